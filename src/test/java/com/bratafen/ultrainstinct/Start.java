/*
 * Drives the launch sequence as one test. With the config server running, it sets up
 * SplashActivity, then repeatedly idles the main looper until the current activity starts another,
 * builds that activity from the intent, and retires the old one. The loop stops once MainActivity
 * is current. show() runs after each screen comes up, numbering screens in order, printing visible
 * texts and list sizes, and writing a PNG of the decor view. A screen that opens nothing in time
 * is printed and then fails the test.
 */
package com.bratafen.ultrainstinct;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratafen.ultrainstinct.activity.MainActivity;
import com.bratafen.ultrainstinct.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric is the app's host. Serves the remote config's stand-in, launches
 * SplashActivity and starts each activity the app asks for until the home screen, printing what
 * each screen shows and saving a screenshot of it under target/screens/.
 * Run with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Position of the screen in the sequence, used in each printout and file name, for example
     * 1-SplashActivity.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        try (ConfigServer server = ConfigServer.serve()) {
            ActivityController<? extends Activity> current = Robolectric.buildActivity(SplashActivity.class).setup();
            show(current.get());
            while (!(current.get() instanceof MainActivity)) {
                Intent next = null;
                // Polls up to 400 times with 25 ms sleeps, about ten seconds, so work finishing
                // off the main thread can post back. Each round idles the looper so those
                // callbacks run.
                for (int i = 0; i < 400 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(current.get()).getNextStartedActivity();
                    if (next == null) {
                        Thread.sleep(25);
                    }
                }
                if (next == null) {
                    show(current.get());
                    fail(current.get().getClass().getSimpleName() + " opened no other screen");
                }
                ActivityController<? extends Activity> previous = current;
                // The old activity is paused before the new one is set up and stopped only
                // afterwards, the order Android uses when one activity starts another.
                previous.pause();
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                // Destroyed only if it called finish(); otherwise it is left stopped, like a
                // back-stack entry.
                if (previous.get().isFinishing()) {
                    previous.stop().destroy();
                } else {
                    previous.stop();
                }
                show(current.get());
            }
        }
    }

    /** Prints the visible texts and list sizes of the activity's window and saves a screenshot. */
    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        screens++;
        System.out.println("== Screen " + screens + ": " + activity.getClass().getSimpleName());
        print(root);

        // The bitmap takes the decor view's laid-out size. Under native graphics mode, draw fills
        // it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screens + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A hidden view is skipped with its whole subtree, since isShown also checks every
        // ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + (view instanceof Button ? "Button" : "Text") + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A list without an id is printed with no name.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
            System.out.println("   List " + id + "with " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
