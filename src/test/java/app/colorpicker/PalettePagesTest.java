/*
 * Drives the colouring screen's palette under Robolectric. Each test starts a ColoringActivity for
 * one FLORAS picture, opens the palette only when it is hidden, and reads swatch views out of the
 * page fragment the pager holds for a given index. One test walks all ten pages, checking each
 * swatch's tint against the ColorPalette lists and its overlay against the outline flags, then
 * taps swatches and checks the primary slot. The other test steps the arrows to both ends. Every
 * click is followed by idle(), so posted work has run before any view is read.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.gallery.Category;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.activity.ColoringActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import palette.ColorPalette;

/**
 * The ten palette pages as the colouring screen shows them: its pager, arrows, title and primary
 * colour swatch.
 */
@RunWith(RobolectricTestRunner.class)
public class PalettePagesTest {

    /**
     * Indexed by page. OUTLINES.get(p) is read at every index of COLORS.get(p), so for each page
     * it must be at least as long as the colour list.
     */
    private static final List<List<String>> COLORS = Arrays.asList(ColorPalette.colors0,
            ColorPalette.colors1, ColorPalette.colors2, ColorPalette.colors3, ColorPalette.colors4,
            ColorPalette.colors5, ColorPalette.colors6, ColorPalette.colors7, ColorPalette.colors8,
            ColorPalette.colors9);
    private static final List<List<Boolean>> OUTLINES = Arrays.asList(ColorPalette.outlines0,
            ColorPalette.outlines1, ColorPalette.outlines2, ColorPalette.outlines3,
            ColorPalette.outlines4, ColorPalette.outlines5, ColorPalette.outlines6,
            ColorPalette.outlines7, ColorPalette.outlines8, ColorPalette.outlines9);
    /**
     * One title string per page index, compared with the title view's text in assertPage.
     */
    private static final int[] TITLES = {R.string.basic_colors, R.string.flat_colors,
            R.string.stone_colors, R.string.into_dreams, R.string.ancient, R.string.flowers,
            R.string.beach, R.string.metal, R.string.broken_glas, R.string.sunset};

    private ColoringActivity activity;
    private ViewPager pager;

    @Before
    public void startColoring() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups that follow.
        activity = Robolectric.buildActivity(ColoringActivity.class, ColoringActivity.createIntent(
                RuntimeEnvironment.getApplication(), new ImageItem(0, Category.FLORAS), false))
                .setup().get();
        pager = activity.findViewById(R.id.view_pager);
        // Runs whatever the activity posted during setup before any test reads the pager.
        idle();
    }

    @Test
    public void eachPageShowsItsColoursAndATapAppliesTheColourShown() {
        // The colouring screen starts with swatch 13 of page 0 as its primary colour
        int selectedPage = 0;
        int selectedIndex = 13;
        // cell() finds a page among the pager's attached fragments, so the loop moves the pager
        // forward with the right arrow before it reads the next page.
        for (int page = 0; page < 10; page++) {
            int count = COLORS.get(page).size();
            openPalette();
            for (int i = 0; i < count; i++) {
                // The suffix picks one of three views for the same swatch: the tinted shape (no
                // suffix), its overlay (_over) or the clickable root (_root).
                ImageView swatch = cell(page, i, "");
                ImageView overlay = cell(page, i, "_over");
                String name = "page " + page + " swatch " + i;
                assertEquals(name, shown(page, i), swatch.getColorFilter());
                // Only the last pick is selected. Example: after page 0's picks, selectedPage is
                // 0, so on page 1 no swatch expects the selected overlay until page 1's own first
                // tap.
                boolean selected = page == selectedPage && i == selectedIndex;
                // An unselected swatch whose outline flag is set expects the white overlay; the
                // rest expect no drawable, which assertOverlay checks when it is given 0.
                assertOverlay(name, overlay.getDrawable(), selected
                        ? R.drawable.polygon_picker_overlay_selected
                        : OUTLINES.get(page).get(i) ? R.drawable.polygon_picker_overlay_white : 0);
            }

            // Taps on the first and last swatch, and on swatch 53 of page 1
            for (int i : page == 1 ? new int[] {0, 53, count - 1} : new int[] {0, count - 1}) {
                // The palette is reopened before every tap because the previous pick hid it.
                openPalette();
                cell(page, i, "_root").performClick();
                idle();
                // Recorded so that the overlay checks on later pages expect the selected outline
                // only where this pick happened.
                selectedPage = page;
                selectedIndex = i;

                // color_polygon_1 is the primary slot, so after a pick its tint must match the
                // picked colour.
                ImageView primary = activity.findViewById(R.id.color_polygon_1);
                String name = "page " + page + " pick " + i;
                assertEquals(name, shown(page, i), primary.getColorFilter());
                // The pick rebuilds the pages with the new selection
                ImageView overlay = cell(page, i, "_over");
                assertOverlay(name, overlay.getDrawable(),
                        R.drawable.polygon_picker_overlay_selected);
            }

            // There is no page 10, so the right arrow is clicked only from pages 0 to 8.
            if (page < 9) {
                activity.findViewById(R.id.right_arrow).performClick();
                idle();
            }
        }
    }

    @Test
    public void arrowsPageBackAndForthHideAtTheEndsAndTheTitleFollows() {
        View previous = activity.findViewById(R.id.left_arrow);
        View next = activity.findViewById(R.id.right_arrow);
        TextView title = activity.findViewById(R.id.pallete_title);
        openPalette();

        // The tenth click is made on page 9 while next is hidden, and the following check requires
        // the pager to still be on page 9.
        for (int page = 0; page < 10; page++) {
            assertPage(page, previous, next, title);
            next.performClick();
            idle();
        }
        assertPage(9, previous, next, title);
        // Likewise, the last backward click happens on page 0, and the pager must stay there.
        for (int page = 9; page >= 0; page--) {
            assertPage(page, previous, next, title);
            previous.performClick();
            idle();
        }
        assertPage(0, previous, next, title);
    }

    private void assertPage(int page, View previous, View next, TextView title) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(activity.getString(TITLES[page]), title.getText().toString());
        // Previous is GONE only on page 0, and next only on page 9.
        assertEquals(page == 0 ? View.GONE : View.VISIBLE, previous.getVisibility());
        assertEquals(page == 9 ? View.GONE : View.VISIBLE, next.getVisibility());
    }

    /** What setColorFilter(colour) leaves on a swatch tinted with colour i of the page. */
    private static PorterDuffColorFilter shown(int page, int i) {
        // parseColor turns the palette's hex string into an ARGB int. assertEquals then relies on
        // PorterDuffColorFilter equality of colour and mode, so the swatch must be tinted with
        // SRC_ATOP.
        return new PorterDuffColorFilter(Color.parseColor(COLORS.get(page).get(i)),
                PorterDuff.Mode.SRC_ATOP);
    }

    private void assertOverlay(String name, Drawable drawable, int resId) {
        if (resId == 0) {
            assertNull(name, drawable);
        } else {
            // The drawable's shadow records the resource it was loaded from, which identifies the
            // overlay without comparing pixels.
            assertEquals(name, resId, shadowOf(drawable).getCreatedFromResId());
        }
    }

    /** The palette button opens the palette; a pick closes it again. */
    private void openPalette() {
        // Checking visibility first means a call made while the palette is already open does
        // nothing.
        if (activity.findViewById(R.id.view_pager_root).getVisibility() != View.VISIBLE) {
            activity.findViewById(R.id.color_picker).performClick();
            idle();
        }
    }

    /**
     * The view of swatch i on the given page: rows of 9 on page 1, rows of 9, 8 and 9 elsewhere.
     */
    private <T extends View> T cell(int page, int i, String suffix) {
        int line = page == 1 ? i / 9 : (i < 9 ? 0 : i < 17 ? 1 : 2);
        int column = page == 1 ? i % 9 : (i < 9 ? i : i < 17 ? i - 9 : i - 17);
        // The id name is built at run time, for example line_2_color_3_over. getIdentifier returns
        // 0 when no such id exists.
        int id = activity.getResources().getIdentifier("line_" + line + "_color_" + column + suffix,
                "id", activity.getPackageName());
        Fragment coloring = activity.getSupportFragmentManager()
                .findFragmentById(R.id.colouring_fragment);
        // The pager also keeps neighbouring pages alive, so each child's attr_position argument is
        // matched against page, and fragments without a view are skipped.
        for (Fragment fragment : coloring.getChildFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("attr_position") == page
                    && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("page " + page + " is not shown");
    }

    private void idle() {
        // Advances the main looper's clock by 400 ms and runs whatever falls due in that time,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
