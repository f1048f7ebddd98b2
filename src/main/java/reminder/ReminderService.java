/*
 * Each start posts one reminder notification whose tap opens SplashActivity, then stops the
 * service, so nothing runs between alarms and no state is kept.
 */
package reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.SplashActivity;

/**
 * Started by the daily alarm that MainFragment sets: posts a reminder notification that opens the
 * app, then stops itself.
 */
public class ReminderService extends Service {

    private static final String CHANNEL_ID = "reminder";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel must exist before notify on Android 8 and later; creating one that already
        // exists leaves the existing channel unchanged.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later drop notifications posted without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Starting an activity from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        Intent open = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder
        // instead of making a new one each day.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.reminder_title))
                .setContentText(getString(R.string.reminder_text))
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true);
        // The fixed ID makes each reminder replace the previous one rather than stack.
        manager.notify(NOTIFICATION_ID, builder.build());

        // Passing startId stops the service only if no newer start has arrived since this one.
        stopSelf(startId);
        // A killed service is not restarted; the next alarm starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
