/*
 * Exercises the share screen under Robolectric, with external storage emulated in a temporary
 * directory. A test saves a painted picture into the image cache, grants or denies storage
 * permissions, starts ShareActivity with the chosen flags and clicks a share target. The save
 * finishes asynchronously, so waitFor polls the main looper until a toast or drawable appears.
 * Results are checked as files in the ColorMe album under Pictures, as pixels of the written PNG,
 * and as toasts, dialogs and started intents.
 */
package com.bratafen.ultrainstinct.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ShareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.gallery.Category;
import app.gallery.ImageCache;
import app.gallery.ImageItem;
import util.RateManager;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    /**
     * Both storage permissions, granted or denied together and echoed back in permission results.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Paint colour of the right half; saved pixels there must equal it exactly.
     */
    private static final int RED = Color.rgb(230, 30, 30);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Pictures/ColorMe under the temporary storage root, where the share screen writes its PNG;
     * saved() treats it as empty while it does not exist.
     */
    private File album;

    @Before
    public void setUp() {
        // As on a device: storage mounted, and Pictures lies inside the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Path root = RuntimeEnvironment.getTempDirectory().create("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ColorMe");
        // Turns the app-wide rating switch on before each test, so the rate test sees the prompt
        // enabled at the launch counts it checks.
        com.bratafen.ultrainstinct.Application.showRatingDialog = true;
    }

    /** Saves a picture whose right half is painted red, as the colouring screen's saveDrawing does. */
    private void paint(int height) {
        // Uses picture 0 of FLORAS, the same picture start() hands to the screen, so the screen
        // finds this painting in the cache.
        ImageItem item = new ImageItem(0, Category.FLORAS);
        Bitmap painted = Bitmap.createBitmap(1024, height, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(RED);
        // Fills x from 512 to 1024 over the full height and leaves the left half transparent.
        new Canvas(painted).drawRect(512, 0, 1024, height, red);
        item.setDate(System.currentTimeMillis());
        ImageCache.saveImage(painted, app, item);
    }

    private ActivityController<ShareActivity> start(boolean onlyShare, boolean isEmpty) {
        // onlyShare and isEmpty go straight into the screen's intent; the third flag stays false
        // in every test.
        Intent intent = ShareActivity.createIntent(app, new ImageItem(0, Category.FLORAS), false, onlyShare, isEmpty);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    /** The save runs on AsyncTask's pool and reports on the main looper: idle it until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds; on timeout it returns quietly and the
        // following asserts report the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File[] saved() {
        File[] files = album.listFiles();
        // listFiles gives null when the album directory is missing, which counts as no saved
        // files.
        return files == null ? new File[0] : files;
    }

    private Bitmap savedPng() throws IOException {
        // Decodes the first listed file; the tests expect the album to hold just one.
        try (InputStream in = new FileInputStream(saved()[0])) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void showsPreviewAndTwitterSavesColoursUnderOutline() throws Exception {
        paint(1024);
        shadowOf(app).grantPermissions(STORAGE);
        ShareActivity activity = start(true, false).get();

        ImageView outline = activity.findViewById(R.id.image_view);
        ImageView colours = activity.findViewById(R.id.image_view_bitmap);
        // The coloured layer appears asynchronously, so it is awaited before both drawables are
        // checked.
        waitFor(() -> colours.getDrawable() != null);
        assertNotNull(outline.getDrawable());
        assertNotNull(colours.getDrawable());
        ViewGroup layers = (ViewGroup) outline.getParent();
        // Both layers share a parent, and the outline has the higher child index, so it is drawn
        // over the colours.
        assertTrue(colours.getParent() == layers && layers.indexOfChild(outline) > layers.indexOfChild(colours));

        activity.findViewById(R.id.social_twitter).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.gallery_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().endsWith(".png"));
        // With onlyShare set, the Twitter button only saves and toasts; no other screen is
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // White where nothing is painted, red where painted, the outline over both.
        Bitmap png = savedPng();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        // inScaled false keeps the drawable at its pixel size regardless of screen density, so its
        // coordinates line up with the 1024-wide PNG.
        Bitmap lines = BitmapFactory.decodeResource(activity.getResources(), R.drawable.floras_0, options);
        assertEquals(1024, png.getWidth());
        int checkedLine = 0, checkedRed = 0, checkedWhite = 0;
        // Samples every eighth pixel in each direction, 128 by 128 points. Opaque outline pixels
        // must appear in the PNG with alpha forced to 255; fully transparent ones must show red
        // from x 512 and white left of it; partly transparent edge pixels are skipped.
        for (int y = 0; y < 1024; y += 8) {
            for (int x = 0; x < 1024; x += 8) {
                int line = lines.getPixel(x, y);
                if (Color.alpha(line) == 255) {
                    assertEquals(line | 0xFF000000, png.getPixel(x, y));
                    checkedLine++;
                } else if (Color.alpha(line) == 0) {
                    assertEquals(x >= 512 ? RED : Color.WHITE, png.getPixel(x, y));
                    if (x >= 512) checkedRed++; else checkedWhite++;
                }
            }
        }
        // Each of the three cases must be hit at least once, so the loop cannot pass by checking
        // nothing.
        assertTrue(checkedLine > 0 && checkedRed > 0 && checkedWhite > 0);

        activity.findViewById(R.id.share_back_button).performClick();
        // The share screen's own back button finishes it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWidePictureIsSavedInItsOwnShape() throws Exception {
        // A 1024 by 512 painting must keep that size in the saved PNG rather than being made
        // square.
        paint(512);
        shadowOf(app).grantPermissions(STORAGE);
        ShareActivity activity = start(true, false).get();

        activity.findViewById(R.id.social_twitter).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        Bitmap png = savedPng();
        assertEquals(1024, png.getWidth());
        assertEquals(512, png.getHeight());
        // Painted right half, clear of the ring's squashed line.
        assertEquals(RED, png.getPixel(1000, 256));
        assertEquals(Color.WHITE, png.getPixel(24, 256));
    }

    @Test
    public void moreSavesAndOpensChooserWithFileProviderUri() throws Exception {
        paint(1024);
        shadowOf(app).grantPermissions(STORAGE);
        ShareActivity activity = start(true, false).get();

        // More saves first, then opens a chooser wrapping a send intent.
        activity.findViewById(R.id.social_more).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.gallery_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content URI under the app's fileprovider authority and its pictures
        // path, ending in the saved file's name; the read grant lets the receiving app open it.
        assertEquals(Uri.parse("content://com.bratafen.ultrainstinct.fileprovider/pictures/" + saved()[0].getName()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionAsksAndSavesOnceBothAreGranted() throws Exception {
        paint(1024);
        shadowOf(app).denyPermissions(STORAGE);
        ShareActivity activity = start(true, false).get();

        activity.findViewById(R.id.social_twitter).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The click asks for both permissions together under request code 73, which the test then
        // passes back in each result.
        assertEquals(73, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Only one of the two granted: no save starts (it would show the loading dialog).
        activity.onRequestPermissionsResult(73, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A half grant starts nothing, so no loading dialog has appeared.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app).grantPermissions(STORAGE);
        // Granting on the application as well makes any permission check the screen does itself
        // agree with this all-granted result array.
        activity.onRequestPermissionsResult(73, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.gallery_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
    }

    @Test
    public void unpaintedPictureToastsEmptyShare() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // isEmpty set and nothing painted: the screen toasts share_is_empty instead of saving, so
        // the album stays empty and no chooser starts.
        ShareActivity activity = start(true, true).get();

        activity.findViewById(R.id.social_more).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.share_is_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ratePromptOnlyOnNamedLaunchCountsAndNeverForShareOnly() {
        RateManager rater = new RateManager(app);
        // At a count of 5 the prompt appears only when the screen is not share-only; at 6 it does
        // not appear at all.
        rater.setLaunchCount(5);
        assertFalse(hasRateDialog(start(true, false).get()));
        assertTrue(hasRateDialog(start(false, false).get()));
        rater.setLaunchCount(6);
        assertFalse(hasRateDialog(start(false, false).get()));
    }

    private static boolean hasRateDialog(FragmentActivity activity) {
        // Idling first lets any pending fragment transaction show the dialog before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("dialog_rate") != null;
    }
}
