/*
 * Drives the main screen under Robolectric through five flows: browsing a collection into its
 * pictures and on to the colouring screen, the choices offered for an already coloured picture,
 * the gallery of saved pictures, the rate tab, and the daily reminder. Each test first seeds state
 * through the application (image cache, gallery store or launch count) and then launches the
 * activity. Every interaction is followed by idling the main looper, so that fragment commits,
 * dialogs and started intents exist before anything is asserted.
 */
package com.bratafen.ultrainstinct.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ColoringActivity;
import com.bratafen.ultrainstinct.activity.MainActivity;
import com.bratafen.ultrainstinct.activity.ShareActivity;
import com.bratafen.ultrainstinct.activity.SplashActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import app.gallery.Category;
import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;
import reminder.ReminderService;
import util.RateManager;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * The application every test writes images and launch counts through before launching, so the
     * activity reads that state when it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reassigned by each launch, so a test that launches twice works on the newest activity only.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void launch() {
        // setup() runs create, start, post-create, resume and visible in order, so the lists exist
        // before the looper is idled.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Runs the tasks already posted to the paused main looper; without it, clicks and fragment
        // commits would not take effect before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String title() {
        return this.<TextView>view(R.id.title_text_view).getText().toString();
    }

    private View item(int listId, int position) {
        RecyclerView list = view(listId);
        // A RecyclerView binds only rows in view, so scrolling first and idling for layout makes
        // findViewHolderForAdapterPosition return a holder instead of null for rows further down.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int listId, int position) {
        item(listId, position).performClick();
        idle();
    }

    /** Presses the dialog's button and returns the intent the screen then started, if any. */
    private Intent press(String tag, int button) {
        // The dialog must be showing under this tag, or the cast and button lookup fail. After the
        // click the fragment must be gone, so each button is expected to dismiss its dialog. The
        // returned intent is null when the button starts nothing, as the gallery's delete does.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ImageItem started(Intent intent, Class<?> screen) {
        // Compares only the target class name, then reads the picture passed along under the extra
        // key the screens share.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (ImageItem) intent.getSerializableExtra("EXTRA_COLLECTION_OBJECT");
    }

    @Test
    public void collectionOpensPicturesAndColouringScreen() {
        launch();
        // On first launch the title reads COLLECTIONS, the back button is hidden and there is
        // exactly one collection, FLORAS.
        assertEquals("COLLECTIONS", title());
        assertEquals(View.GONE, view(R.id.main_back_button).getVisibility());
        assertEquals(1, this.<RecyclerView>view(R.id.recycler_view_collections).getAdapter().getItemCount());
        assertEquals("FLORAS", ((TextView) item(R.id.recycler_view_collections, 0).findViewById(R.id.text_view)).getText().toString());

        tap(R.id.recycler_view_collections, 0);
        assertEquals("FLORAS", title());
        assertEquals(View.VISIBLE, view(R.id.main_back_button).getVisibility());
        assertEquals(View.GONE, view(R.id.recycler_view_collections).getVisibility());
        // The 22 rows are one header at position 0 (a bare TextView reading Collection 1) plus 21
        // pictures, whose drawables floras_0 to floras_20 must all exist.
        assertEquals(22, this.<RecyclerView>view(R.id.recycler_view_pictures).getAdapter().getItemCount());
        assertEquals("Collection 1", ((TextView) item(R.id.recycler_view_pictures, 0)).getText().toString());
        for (int i = 0; i < 21; i++) {
            assertNotEquals(0, app.getResources().getIdentifier("floras_" + i, "drawable", app.getPackageName()));
        }

        // Because the header takes position 0, a picture's id is its position minus one: tapping
        // position 3 opens picture 2.
        tap(R.id.recycler_view_pictures, 3);
        ImageItem picture = started(shadowOf(activity).getNextStartedActivity(), ColoringActivity.class);
        assertEquals(2, picture.getId());
        assertEquals(Category.FLORAS, picture.getCategory());

        // The in-screen back button returns to the collections without finishing; only a system
        // back press from the collections level finishes the activity.
        view(R.id.main_back_button).performClick();
        idle();
        assertEquals("COLLECTIONS", title());
        assertEquals(View.VISIBLE, view(R.id.recycler_view_collections).getVisibility());
        assertEquals(View.GONE, view(R.id.recycler_view_pictures).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colouredPictureOffersEditShareAndRestart() {
        // Caches a coloured bitmap for picture 0, which sits at adapter position 1 after the
        // header, so tapping it opens the choice dialog instead of going straight to colouring.
        ImageItem coloured = new ImageItem(0, Category.FLORAS);
        ImageCache.saveImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), app, coloured);
        launch();
        tap(R.id.recycler_view_collections, 0);

        tap(R.id.recycler_view_pictures, 1);
        // Positive continues colouring and neutral opens sharing; each press dismisses the dialog,
        // so the picture is tapped again before the next button.
        started(press("dialog_collection", DialogInterface.BUTTON_POSITIVE), ColoringActivity.class);
        tap(R.id.recycler_view_pictures, 1);
        started(press("dialog_collection", DialogInterface.BUTTON_NEUTRAL), ShareActivity.class);
        tap(R.id.recycler_view_pictures, 1);
        // Negative restarts: it still opens colouring for picture 0, but it first removes the
        // cached image, so findImage then returns null.
        assertEquals(0, started(press("dialog_collection", DialogInterface.BUTTON_NEGATIVE), ColoringActivity.class).getId());
        assertNull(ImageCache.findImage(app, coloured));
    }

    @Test
    public void galleryListsNewestFirstAndDeletesAtOnce() {
        // Saves three pictures dated 1000, 2000 and 3000 with ids 1, 2 and 3; the cast applies to
        // date before the division, so (int) 2000 / 1000 is 2.
        for (long date = 1000; date <= 3000; date += 1000) {
            ImageItem saved = new ImageItem((int) date / 1000, Category.FLORAS);
            saved.setDate(date);
            GalleryStore.saveImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), app, saved);
        }
        launch();
        view(R.id.tab_root_gallery).performClick();
        idle();
        assertEquals("MY GALLERY", title());
        RecyclerView gallery = view(R.id.recycler_view_gallery);
        assertEquals(View.VISIBLE, gallery.getVisibility());

        // Newest first: position 0 holds date 3000, position 1 date 2000 and position 2 the
        // oldest, 1000.
        tap(R.id.recycler_view_gallery, 0);
        assertEquals(3000, started(press("dialog_gallery", DialogInterface.BUTTON_POSITIVE), ColoringActivity.class).getDate());
        tap(R.id.recycler_view_gallery, 1);
        assertEquals(2000, started(press("dialog_gallery", DialogInterface.BUTTON_NEUTRAL), ShareActivity.class).getDate());
        tap(R.id.recycler_view_gallery, 2);
        // Delete starts no screen and removes the picture at once: the adapter shrinks to two rows
        // and the date-keyed store no longer holds 1000.
        assertNull(press("dialog_gallery", DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, gallery.getAdapter().getItemCount());
        assertFalse(GalleryStore.loadAll(app).containsKey(1000L));
    }

    @Test
    public void rateTabShowsFromFourthLaunchUntilRated() {
        RateManager rater = new RateManager(app);
        // Seeds the stored count at 2. The first launch raises it to 3 and the tab stays hidden;
        // the second raises it to 4 and the tab appears.
        rater.setLaunchCount(2);
        launch();
        assertEquals(View.GONE, view(R.id.tab_root_rate).getVisibility());

        launch();
        assertEquals(4, rater.getLaunchCount());
        assertEquals(View.VISIBLE, view(R.id.tab_root_rate).getVisibility());
        view(R.id.tab_root_rate).performClick();
        idle();
        // Accepting opens the market page for this package and marks the app rated.
        Intent market = press("dialog_rate", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertTrue(rater.isRated());
        // Pausing and resuming makes the screen check the rate state again, which now hides the
        // tab.
        controller.pause().resume();
        assertEquals(View.GONE, view(R.id.tab_root_rate).getVisibility());

        // Even at a count of 10 the tab stays hidden, since the rated flag outlasts a fresh
        // launch.
        rater.setLaunchCount(10);
        launch();
        assertEquals(View.GONE, view(R.id.tab_root_rate).getVisibility());
    }

    @Test
    public void dailyReminderPostsNotificationThatOpensApp() {
        launch();
        // Launching schedules a repeating alarm with a one-day interval, first firing at 17:30
        // local time, whose pending intent targets ReminderService.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderService.class.getName(), fired.getComponent().getClassName());

        // Starts the service with the very intent the alarm holds; it must post a notification
        // titled from reminder_title whose tap opens SplashActivity, and then stop itself.
        ServiceController<ReminderService> service = Robolectric.buildService(ReminderService.class, fired).create().startCommand(0, 1);
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.reminder_title), shadowOf(posted).getContentTitle());
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
