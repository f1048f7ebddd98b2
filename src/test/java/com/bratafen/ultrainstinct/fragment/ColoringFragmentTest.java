/*
 * Exercises the colouring fragment inside ColoringActivity under Robolectric. It sends real touch
 * events to the GL surface and reads the fragment's private canvas bitmap through reflection.
 * Helpers build the activity from an ImageItem, find buttons in whichever hand panel is current,
 * and synthesize taps and two-finger pinches. The tests cover fills bounded by the outline, undo
 * and redo, slot swaps, the remembered hand choice, zoom limits, zoom and pan kept across
 * recreation, sharing, and saving to and reloading from the cache and gallery. Each action idles
 * the main looper; pinches also wait for the GL thread.
 */
package com.bratafen.ultrainstinct.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ColoringActivity;
import com.bratafen.ultrainstinct.activity.ShareActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.gallery.Category;
import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;
import render.GlRenderer;
import util.RateManager;

@RunWith(RobolectricTestRunner.class)
public class ColoringFragmentTest {

    // floras_0 is a ring: (512, 512) lies inside it, (10, 10) outside and (286, 512) on its line.
    private static final int RED = Color.parseColor("#F44336");   // primary slot, colors0[13]
    private static final int BLACK = Color.parseColor("#000000"); // secondary slot, colors0[3]
    private static final int BLUE = Color.parseColor("#2196F3");  // tertiary slot, colors0[19]

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageItem picture = new ImageItem(0, Category.FLORAS);
    /**
     * Kept so a test can call recreate(). Each open() replaces the controller, activity and
     * fragment together.
     */
    private ActivityController<ColoringActivity> controller;
    private ColoringActivity activity;
    private ColoringFragment fragment;

    private void open(ImageItem item, boolean fromGallery) {
        controller = Robolectric.buildActivity(ColoringActivity.class,
                ColoringActivity.createIntent(context, item, fromGallery)).setup();
        activity = controller.get();
        idle();
        // Looked up after idling so the fragment is attached by then.
        fragment = (ColoringFragment) activity.getSupportFragmentManager().findFragmentById(R.id.colouring_fragment);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private View panelButton(int id) {
        // The bottom container's first child is the current hand panel. Buttons are searched there
        // so that the copy in the panel now shown is the one found.
        return ((ViewGroup) view(R.id.bottom_layout_container)).getChildAt(0).findViewById(id);
    }

    private int pixel(int x, int y) {
        // The field is read again on every call, so each pixel reflects the latest fill.
        return ReflectionHelpers.<Bitmap>getField(fragment, "canvasBitmap").getPixel(x, y);
    }

    private void click(View button) {
        button.performClick();
        idle();
    }

    // Runs the events queued to the GL thread before this point.
    private void glIdle() throws InterruptedException {
        // The GL thread runs queued events in order, so the latch counts down only after
        // everything queued before it. The five-second bound fails the test instead of hanging.
        CountDownLatch done = new CountDownLatch(1);
        this.<GLSurfaceView>view(R.id.gl_surface_view).queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private void touch(long down, int action, float... xy) {
        // xy holds one x,y pair per pointer, so 4 floats make 2 pointers with ids 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Every event of a gesture shares the down time, and the event time is now. The trailing
        // arguments are metaState and buttonState, x and y precision of 1, then deviceId,
        // edgeFlags, source and flags, all zero.
        view(R.id.gl_surface_view).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // Taps at a fraction of the surface size; at zoom 1 that is the same fraction of the canvas.
    private void tap(float fx, float fy) {
        View surface = view(R.id.gl_surface_view);
        long down = SystemClock.uptimeMillis();
        // A down and an up at the same point with no move between them makes a tap.
        touch(down, MotionEvent.ACTION_DOWN, fx * surface.getWidth(), fy * surface.getHeight());
        touch(down, MotionEvent.ACTION_UP, fx * surface.getWidth(), fy * surface.getHeight());
        idle();
    }

    // Two fingers about the centre of the surface, moving from distance `from` to `to` in steps.
    private void pinch(float from, float to) throws InterruptedException {
        pinch(0.5f, from, to);
    }

    // The same, about the point at fraction fx of the surface's width.
    private void pinch(float fx, float from, float to) throws InterruptedException {
        View surface = view(R.id.gl_surface_view);
        float cx = surface.getWidth() * fx;
        float cy = surface.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, cx - from, cy);
        // Pointer index 1 shifted into the action's index bits marks the second finger going down;
        // the event carries both pointers.
        touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - from, cy, cx + from, cy);
        for (int i = 1; i <= 10; i++) {
            // Each finger sits d from the centre, and d moves linearly. Example: from 20 to 150, d
            // takes the values 33, 46, ... up to 150.
            float d = from + (to - from) * i / 10;
            // Spaces the event times 10 ms apart.
            SystemClock.sleep(10);
            touch(down, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy);
        }
        // The second finger lifts first, then the first finger's up ends the gesture.
        touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - to, cy, cx + to, cy);
        touch(down, MotionEvent.ACTION_UP, cx - to, cy);
        idle();
        // Anything the gesture queued to the GL thread has run before the test reads state.
        glIdle();
    }

    private void answerQuit(int button) {
        // Finds the quit dialog by its tag and clicks the given AlertDialog button; idling then
        // runs its handler.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_choise");
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void fillsQuitsWithSaveAndReopensWithItsColours() {
        open(picture, false);
        tap(0.5f, 0.5f);
        assertEquals(RED, pixel(512, 512));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));

        // Back raises the save question; the negative answer keeps the screen open and writes
        // nothing to the cache.
        activity.onBackPressed();
        idle();
        answerQuit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertNull(ImageCache.findImage(context, picture));

        // Home raises the same question; the positive answer finishes the screen, writes the cache
        // copy and adds exactly one gallery entry.
        click(view(R.id.top_layout_home));
        answerQuit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertNotNull(ImageCache.findImage(context, picture));
        assertEquals(1, GalleryStore.loadAll(context).size());

        // Reopening the same item must restore the saved colours at the same pixels.
        open(picture, false);
        assertEquals(RED, pixel(512, 512));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
    }

    @Test
    public void fillsStopAtTheOutlineAndUndoRedoReplayThem() {
        open(picture, false);
        tap(0.5f, 0.5f);
        click(panelButton(R.id.color_polygon_2));
        // With the secondary slot chosen, a tap near the corner fills outside the ring in black.
        // The outline pixel stays transparent, so each fill stops at the line.
        tap(0.01f, 0.01f);
        assertEquals(RED, pixel(512, 512));
        assertEquals(BLACK, pixel(10, 10));
        assertEquals(Color.TRANSPARENT, pixel(286, 512));

        click(view(R.id.top_layout_undo));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        assertEquals(RED, pixel(512, 512));
        click(view(R.id.top_layout_redo));
        assertEquals(BLACK, pixel(10, 10));

        // Black on black changes nothing and records no step: undo still takes back the outside.
        tap(0.01f, 0.01f);
        click(view(R.id.top_layout_undo));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        // The second undo removes the red centre fill, so only two steps were recorded.
        click(view(R.id.top_layout_undo));
        assertEquals(Color.TRANSPARENT, pixel(512, 512));
    }

    @Test
    public void swatchesSwapWithThePrimaryAndTheHandChoiceIsRemembered() {
        open(picture, false);
        // Tapping the tertiary slot swaps its colour with the primary: blue moves to slot 1 and
        // red to slot 3.
        click(panelButton(R.id.color_polygon_3));
        assertEquals(new PorterDuffColorFilter(BLUE, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) panelButton(R.id.color_polygon_1)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(RED, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) panelButton(R.id.color_polygon_3)).getColorFilter());
        tap(0.5f, 0.5f);
        assertEquals(BLUE, pixel(512, 512));

        // The right-hand panel shows first; the switch puts up the left-hand one.
        View rightHand = ((ViewGroup) view(R.id.bottom_layout_container)).getChildAt(0);
        click(panelButton(R.id.swap_button));
        View leftHand = ((ViewGroup) view(R.id.bottom_layout_container)).getChildAt(0);
        assertTrue(leftHand != rightHand);
        assertEquals(new PorterDuffColorFilter(BLUE, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) panelButton(R.id.color_polygon_1)).getColorFilter());
        // The choice is written through RateManager's preferences, so it outlives the activity.
        assertTrue(new RateManager(context).isLeftHanded());

        open(picture, false);
        // After reopening, the palette button must sit in the panel's first child, which is how
        // this test recognises the remembered left-hand layout.
        View first = ((ViewGroup) ((ViewGroup) view(R.id.bottom_layout_container)).getChildAt(0)).getChildAt(0);
        assertNotNull(first.findViewById(R.id.color_picker));
    }

    @Test
    public void pinchZoomsBetweenOneAndSixteenAndAHalf() throws InterruptedException {
        open(picture, false);
        for (int i = 0; i < 10; i++) {
            // Ten outward pinches overshoot on purpose; the zoom must stop at exactly 16.5.
            pinch(20, 150);
        }
        assertEquals(16.5f, ReflectionHelpers.<Float>getField(fragment, "zoomLevel"), 0f);

        // Zoomed in on the centre, a tap near the corner lands inside the ring.
        tap(0.1f, 0.1f);
        assertEquals(RED, pixel(512, 512));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));

        for (int i = 0; i < 10; i++) {
            // Ten inward pinches must bring the zoom back to exactly 1, the lower limit.
            pinch(150, 20);
        }
        assertEquals(1f, ReflectionHelpers.<Float>getField(fragment, "zoomLevel"), 0f);
    }

    @Test
    public void zoomAndPanSurviveRotation() throws InterruptedException {
        open(picture, false);
        // Pinching off centre, at 30% of the width, leaves a nonzero horizontal translation to
        // carry across.
        pinch(0.3f, 20, 150);
        GlRenderer before = ReflectionHelpers.getField(fragment, "renderer");
        float x = before.getTranslateX();
        assertTrue(x != 0);

        // recreate() builds a new activity and fragment; the new renderer must start from the old
        // translation.
        controller.recreate();
        activity = controller.get();
        idle();
        fragment = (ColoringFragment) activity.getSupportFragmentManager().findFragmentById(R.id.colouring_fragment);
        GlRenderer after = ReflectionHelpers.getField(fragment, "renderer");
        assertTrue(after != before);
        assertEquals(x, after.getTranslateX(), 0f);
        assertEquals(before.getTranslateY(), after.getTranslateY(), 0f);
    }

    @Test
    public void shareSavesToTheCacheAndSaysWhetherAnythingWasPainted() {
        open(picture, false);
        // Sharing an unpainted picture sends EXTRA_IS_EMPTY as true and caches nothing.
        click(view(R.id.top_layout_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("EXTRA_IS_EMPTY", false));
        assertNull(ImageCache.findImage(context, picture));

        // After a fill, sharing marks the picture non-empty and writes a cache copy, but adds
        // nothing to the gallery.
        tap(0.5f, 0.5f);
        click(view(R.id.top_layout_share));
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("EXTRA_IS_EMPTY", true));
        assertNotNull(ImageCache.findImage(context, picture));
        assertTrue(GalleryStore.loadAll(context).isEmpty());
    }

    @Test
    public void aGalleryPictureIsReloadedFromAndRewrittenToTheGallery() {
        // A black 1024x1024 bitmap saved with date 1 creates a gallery entry whose rewrite can be
        // told apart by a later date.
        Bitmap saved = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        saved.eraseColor(BLACK);
        picture.setDate(1);
        GalleryStore.saveImage(saved, context, picture);

        // Opened with the gallery flag, the canvas starts from the saved black bitmap.
        open(picture, true);
        assertEquals(BLACK, pixel(512, 512));
        tap(0.5f, 0.5f);
        click(view(R.id.top_layout_home));
        answerQuit(DialogInterface.BUTTON_POSITIVE);

        // The save replaces the entry rather than adding a second one: it has a later date, holds
        // the red fill, and leaves no cache copy.
        ImageItem rewritten = GalleryStore.loadAll(context).values().iterator().next();
        assertEquals(1, GalleryStore.loadAll(context).size());
        assertTrue(rewritten.getDate() > 1);
        assertEquals(RED, GalleryStore.loadBitmap(context, rewritten).getPixel(512, 512));
        assertNull(ImageCache.findImage(context, picture));
    }
}
