package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratafen.ultrainstinct.Application;

/**
 * Keeps the launch count, the rating state, the chosen colouring layout and the time the app was
 * last shown, all in one preferences file.
 */
public class RateManager {

    private static final String PREFERENCES_NAME = "PREFERENCES_NAME_RATE";

    private static final String PREF_LAUNCH_COUNT = "PREF_LAUNCH_COUNT";
    private static final String PREF_RATED = "PREF_RATED";
    /**
     * The key name differs from the accessor names. Renaming it would drop the saved layout
     * choice.
     */
    private static final String PREF_SECONDARY_LAYOUT = "PREF_SECONDARY_LAYOUT";
    private static final String PREF_LAST_SHOWN = "PREF_LAST_SHOWN";

    private SharedPreferences sharedPreferences;

    public RateManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public long getLaunchCount() {
        // Reads 0 until the first write.
        return sharedPreferences.getLong(PREF_LAUNCH_COUNT, 0L);
    }

    public void setLaunchCount(long launchCount) {
        // commit() writes to disk before returning and blocks the calling thread. Its success
        // result is ignored in all the setters.
        sharedPreferences.edit().putLong(PREF_LAUNCH_COUNT, launchCount).commit();
    }

    public boolean isRated() {
        return sharedPreferences.getBoolean(PREF_RATED, false);
    }

    public void setRated(boolean rated) {
        sharedPreferences.edit().putBoolean(PREF_RATED, rated).commit();
    }

    public boolean isLeftHanded() {
        return sharedPreferences.getBoolean(PREF_SECONDARY_LAYOUT, false);
    }

    public void setLeftHanded(boolean leftHanded) {
        sharedPreferences.edit().putBoolean(PREF_SECONDARY_LAYOUT, leftHanded).commit();
    }

    public void setLastShown(long time) {
        sharedPreferences.edit().putLong(PREF_LAST_SHOWN, time).commit();
    }

    /**
     * The rating prompt is off when the remote config says not to show it, and for good once the
     * user has rated.
     */
    public boolean isDisabled() {
        // The static flag is read on every call, so the result follows the config once it has been
        // stored.
        return !Application.showRatingDialog || isRated();
    }
}
