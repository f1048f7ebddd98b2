/*
 * Shows one page of a paged color picker: a grid of 26 swatches whose tints come from
 * ColorPalette.colors4 and whose outline overlays come from ColorPalette.outlines4. newInstance
 * stores three indices as arguments: the page index, the page holding the current selection, and
 * the selected swatch. onCreate copies them into fields. After onCreateView inflates the binding,
 * onActivityCreated runs bindColors, which tints and tags every swatch, attaches one shared click
 * handler and then draws the overlays through updateOverlays. Taps go to the listener given to
 * setListener, which onDestroy drops again; the fragment never redraws its own overlays in
 * response to a tap.
 */
package app.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.collections.PalettePagerAdapter;
import app.databinding.PickerBinding;
import palette.ColorPalette;

import com.bratafen.ultrainstinct.R;

/**
 * Grid of 26 color swatches (indices 0 to 25). A tap reports this page's position and
 * the tapped swatch index to the listener; swatch 0 is overlay0, swatch 25 is overlay25.
 */
public class PolygonPickerFragment extends Fragment {

    /**
     * Index of this page among the picker pages. It is sent as the first argument of every
     * onColorSelected call and compared with pagePosition to decide whether this page may show the
     * selected marker.
     */
    private int position;
    /**
     * Index of the page that holds the current selection. When it differs from position, no
     * overlay on this page gets the selected marker, whatever colorPosition holds.
     */
    private int pagePosition;
    /**
     * Selected swatch index, used only on the page where pagePosition equals position. For
     * example, position 2, pagePosition 2 and colorPosition 5 mark overlay5 as selected, while the
     * same colorPosition on page 3 marks nothing.
     */
    private int colorPosition;

    /**
     * Receives swatch taps. It is null until setListener runs and null again after onDestroy, and
     * taps are dropped while it is null.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;

    /**
     * Replaced by a fresh inflation on every onCreateView. Because the instance is retained, one
     * fragment can bind several view hierarchies over its life, and each one gets its tints, tags
     * and listeners from the bindColors call that follows.
     */
    private PickerBinding binding;
    /**
     * One handler shared by all 26 swatch buttons. It tells them apart only by the Integer tag
     * that bindColors stores on each button, so every button wired to it needs such a tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked on every tap because the listener can be installed after the views are bound
            // and is cleared in onDestroy.
            if (listener != null) {
                // Reports the page index, not pagePosition, so the receiver learns which page was
                // tapped. A button tagged 7 on page 1 yields onColorSelected(1, 7).
                listener.onColorSelected(position, (Integer) v.getTag());
            }
        }
    };

    /**
     * Builds a page with its three indices stored in the argument bundle, to be read back in
     * onCreate through getArguments. The listener is not part of the arguments and must be
     * supplied separately through setListener.
     */
    public static PolygonPickerFragment newInstance(int position, int pagePosition, int colorPosition) {
        final PolygonPickerFragment fragment = new PolygonPickerFragment();
        final Bundle args = new Bundle();
        // These key strings must match the ones read in onCreate exactly; for a key that does not
        // match, getInt there falls back to 0.
        args.putInt("attr_position", position);
        args.putInt("attr_page_position", pagePosition);
        args.putInt("attr_color_position", colorPosition);
        // Arguments are attached right after construction, before the fragment is handed to any
        // manager, so they are in place by the time onCreate reads them.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after onCreateView, since every line dereferences binding. ColorPalette.colors4
     * needs at least 26 parseable color strings: fewer gives an IndexOutOfBoundsException, and a
     * bad string makes Color.parseColor throw IllegalArgumentException.
     */
    private void bindColors() {
        // Local counter that shadows the position field inside this method. It walks colors4 from
        // index 0 to 25 and never changes the page index used by the click handler.
        int position = 0;

        // Each pair reads the color at the counter and advances it, then tags the button with
        // counter minus one, which is the index just read. Here get(0) moves the counter to 1 and
        // button 0 gets tag 0, so every tag equals its button's number.
        binding.colorView0.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton0.setTag(position - 1);
        binding.colorView1.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton1.setTag(position - 1);
        binding.colorView2.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton2.setTag(position - 1);
        binding.colorView3.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton3.setTag(position - 1);
        binding.colorView4.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton4.setTag(position - 1);
        binding.colorView5.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton5.setTag(position - 1);
        binding.colorView6.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton6.setTag(position - 1);
        binding.colorView7.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton7.setTag(position - 1);
        binding.colorView8.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton8.setTag(position - 1);
        binding.colorView9.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton9.setTag(position - 1);
        binding.colorView10.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton10.setTag(position - 1);
        binding.colorView11.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton11.setTag(position - 1);
        binding.colorView12.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton12.setTag(position - 1);
        binding.colorView13.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton13.setTag(position - 1);
        binding.colorView14.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton14.setTag(position - 1);
        binding.colorView15.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton15.setTag(position - 1);
        binding.colorView16.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton16.setTag(position - 1);
        binding.colorView17.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton17.setTag(position - 1);
        binding.colorView18.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton18.setTag(position - 1);
        binding.colorView19.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton19.setTag(position - 1);
        binding.colorView20.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton20.setTag(position - 1);
        binding.colorView21.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton21.setTag(position - 1);
        binding.colorView22.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton22.setTag(position - 1);
        binding.colorView23.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton23.setTag(position - 1);
        binding.colorView24.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        binding.colorButton24.setTag(position - 1);
        binding.colorView25.setColorFilter(Color.parseColor(ColorPalette.colors4.get(position++)));
        // After this line the counter is 26, so entries of colors4 beyond index 25 are never read
        // and the last tag is 25.
        binding.colorButton25.setTag(position - 1);


        // Set click listeners
        binding.colorButton0.setOnClickListener(clickListener);
        binding.colorButton1.setOnClickListener(clickListener);
        binding.colorButton2.setOnClickListener(clickListener);
        binding.colorButton3.setOnClickListener(clickListener);
        binding.colorButton4.setOnClickListener(clickListener);
        binding.colorButton5.setOnClickListener(clickListener);
        binding.colorButton6.setOnClickListener(clickListener);
        binding.colorButton7.setOnClickListener(clickListener);
        binding.colorButton8.setOnClickListener(clickListener);
        binding.colorButton9.setOnClickListener(clickListener);
        binding.colorButton10.setOnClickListener(clickListener);
        binding.colorButton11.setOnClickListener(clickListener);
        binding.colorButton12.setOnClickListener(clickListener);
        binding.colorButton13.setOnClickListener(clickListener);
        binding.colorButton14.setOnClickListener(clickListener);
        binding.colorButton15.setOnClickListener(clickListener);
        binding.colorButton16.setOnClickListener(clickListener);
        binding.colorButton17.setOnClickListener(clickListener);
        binding.colorButton18.setOnClickListener(clickListener);
        binding.colorButton19.setOnClickListener(clickListener);
        binding.colorButton20.setOnClickListener(clickListener);
        binding.colorButton21.setOnClickListener(clickListener);
        binding.colorButton22.setOnClickListener(clickListener);
        binding.colorButton23.setOnClickListener(clickListener);
        binding.colorButton24.setOnClickListener(clickListener);
        binding.colorButton25.setOnClickListener(clickListener);

        // Drawn last, after every button has its tint, tag and listener. This is the only call to
        // updateOverlays, and the fields it reads are set only in onCreate, so the overlays keep
        // showing the selection passed to newInstance until the view is rebuilt.
        updateOverlays();
    }

    /**
     * Each overlay shows the selected marker when this page holds the selection and colorPosition
     * matches its index; otherwise the white overlay if outlines4 is true there; otherwise it
     * is cleared. The selected marker takes priority over the white one.
     */
    private void updateOverlays() {
        // Add overlays
        if (pagePosition == position && colorPosition == 0) {
            // The selected marker takes effect even when outlines4 is true at the same index, so a
            // swatch's white outline is replaced while that swatch is selected.
            binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(0)) {
            // The white overlay depends only on outlines4 at this index. It therefore appears the
            // same way on every page, including pages that hold no selection.
            binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // Setting a null drawable leaves the overlay blank, whatever image it showed before.
            binding.overlay0.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 1) {
            binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(1)) {
            binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay1.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 2) {
            binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(2)) {
            binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay2.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 3) {
            binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(3)) {
            binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay3.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 4) {
            binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(4)) {
            binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay4.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 5) {
            binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(5)) {
            binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay5.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 6) {
            binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(6)) {
            binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay6.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 7) {
            binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(7)) {
            binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay7.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 8) {
            binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(8)) {
            binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay8.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 9) {
            binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(9)) {
            binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay9.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 10) {
            binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(10)) {
            binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay10.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 11) {
            binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(11)) {
            binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay11.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 12) {
            binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(12)) {
            binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay12.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 13) {
            binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(13)) {
            binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay13.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 14) {
            binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(14)) {
            binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay14.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 15) {
            binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(15)) {
            binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay15.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 16) {
            binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(16)) {
            binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay16.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 17) {
            binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(17)) {
            binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay17.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 18) {
            binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(18)) {
            binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay18.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 19) {
            binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(19)) {
            binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay19.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 20) {
            binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(20)) {
            binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay20.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 21) {
            binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(21)) {
            binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay21.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 22) {
            binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(22)) {
            binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay22.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 23) {
            binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(23)) {
            binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay23.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 24) {
            binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(24)) {
            binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay24.setImageDrawable(null);
        }
        // On pages where pagePosition differs from position, all 26 blocks fall through to the
        // outlines4 check, so outlines4 alone decides the overlays there.
        if (pagePosition == position && colorPosition == 25) {
            binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines4.get(25)) {
            binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay25.setImageDrawable(null);
        }
    }

    /**
     * Can be called before or after the views exist, since the click handler reads this field at
     * tap time rather than capturing its value.
     */
    public void setListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView has returned, so binding is set when
        // bindColors dereferences it. It runs again for each new view hierarchy, rebinding tints,
        // tags and overlays.
        bindColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate and onDestroy are skipped
        // then and the index fields keep their values. The views are still recreated and rebound
        // through onCreateView and onActivityCreated.
        setRetainInstance(true);
        // Without arguments all three positions stay 0, which makes pagePosition equal
        // position and marks swatch 0 as selected.
        if (getArguments() != null) {
            // The default of 0 applies to each key on its own. A bundle missing only
            // attr_page_position therefore treats page 0 as the page that holds the selection.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached to any parent here; the
        // fragment framework attaches the returned view itself.
        binding = PickerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference when the fragment is really destroyed, which, given
        // setRetainInstance, excludes configuration changes. Any later tap on still-existing views
        // is then ignored by the null check in the click handler.
        listener = null;
    }
}
