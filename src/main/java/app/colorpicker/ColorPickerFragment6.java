/*
 * Shows one page of a grid of color cells and reports taps on them. newInstance packs three
 * indices into the argument bundle, onCreate copies them into fields, onCreateView inflates the
 * binding, and onActivityCreated then tints every cell, tags each button with its cell index and
 * attaches one shared click handler. updateOverlays runs last and picks each cell's overlay from
 * the stored indices and ColorPalette.outlines6. A tap is passed to the listener given through
 * setListener as this page's index plus the tapped cell's index. The binding has to exist before
 * the cells are set up, which holds because onCreateView runs before onActivityCreated.
 */
package app.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bratafen.ultrainstinct.R;

import java.util.List;

import app.collections.PalettePagerAdapter;
import palette.ColorPalette;
import app.databinding.FragmentColorPickerBinding3;

/**
 * Shows one page of a color grid with 26 cells, indices 0 to 25. Each cell's tint comes from
 * ColorPalette.colors6 and its overlay from ColorPalette.outlines6. Both lists must hold at
 * least 26 entries, or the get calls throw IndexOutOfBoundsException while the views are being
 * built.
 */
public class ColorPickerFragment6 extends Fragment {
    /**
     * Null until setListener is called and again after onDestroy. onClick reads it at tap time, so
     * it may be set before or after the views exist.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;
    /**
     * Index of this page. It is sent as the first argument of onColorSelected and compared with
     * pagePosition to decide whether any cell on this page is marked selected.
     */
    private int position;
    /**
     * Cell index of the current selection. It matters only when pagePosition equals position. For
     * example, position 6, pagePosition 6 and colorPosition 3 mark cell 3, while any value above
     * 25 marks no cell.
     */
    private int colorPosition;
    /**
     * Page that holds the current selection. With position 5 and pagePosition 6, no cell here gets
     * the selected overlay and every overlay comes from outlines6 alone.
     */
    private int pagePosition;
    /**
     * Set in onCreateView and read by initColorViews and updateOverlays. Before onCreateView runs
     * it is null, so neither method may be called earlier.
     */
    private FragmentColorPickerBinding3 binding;
    /**
     * One handler instance serves all 26 buttons. It tells cells apart by the Integer tag each
     * button carries, not by which view was clicked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is cleared in onDestroy and may not be set yet, so a click with no listener
            // does nothing.
            if (listener != null) {
                // The tag is the cell index set in initColorViews, so a tap on cell 7 of page 6
                // reports (6, 7). The page sent is position, not pagePosition.
                listener.onColorSelected(position,
                        (Integer) v.getTag());
            }
        }
    };

    /**
     * Creates the fragment with its indices stored in the argument bundle rather than in fields,
     * so onCreate can read them back when the fragment is recreated. The keys used here must match the
     * keys read in onCreate.
     */
    public static ColorPickerFragment6 newInstance(int position,
                                                   int pagePosition, int colorPosition) {
        // All three indices go into the bundle and none into fields. That makes the bundle the
        // fragment's only source of these values.
        ColorPickerFragment6 fragment = new ColorPickerFragment6();
        Bundle args = new Bundle();
        args.putInt("attr_position", position);
        args.putInt("attr_page_position", pagePosition);
        args.putInt("attr_color_position", colorPosition);
        // The bundle must be attached before the fragment is added. onCreate reads it from getArguments(), and any
        // value not found there falls back to 0.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance is called with true before the arguments are read. Nothing in this fragment depends
        // on that order.
        setRetainInstance(true);
        // Without a bundle, for example when the fragment is built with its plain constructor, all
        // three fields stay at 0. Then position equals pagePosition and colorPosition is 0, so
        // cell 0 shows as selected.
        if (getArguments() != null) {
            // The values are read by key, so reading them in a different order from the one
            // newInstance writes them in changes nothing.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);

        }
    }

    /**
     * Because the instance is retained, onCreate does not run again when the fragment is
     * recreated, but this method does. Each call builds a fresh binding that replaces the field,
     * and the indices keep their earlier values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentColorPickerBinding3.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
        // The root is returned unattached. The binding stays in the field so later methods can
        // reach the cell views by name.
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // By this point onCreateView has run and binding is set, so the cell views can be
        // configured here.
        super.onActivityCreated(savedInstanceState);
        initColorViews();
    }

    private void initColorViews() {
        // Each entry must be a string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
        // Anything else throws IllegalArgumentException here and stops the rest of the setup,
        // overlays included.
        List<String> colors = ColorPalette.colors6;

        // setColorFilter with a plain int uses SRC_ATOP mode, so the parsed color replaces the
        // image's visible pixels and keeps its transparent areas. Given "#FF0000", cell 0 draws
        // red.
        binding.colorImage0.setColorFilter(Color.parseColor(colors.get(0)));
        // The int is autoboxed to an Integer, which onClick later casts back. Image index and tag
        // index must match, or a tap would report a different cell from the color shown.
        binding.colorButton0.
                setTag(0);
        binding.colorImage1.setColorFilter(Color.parseColor(colors.get(1)));
        binding.colorButton1.setTag(1);

        // Each cell follows the same pattern, so image N takes colors.get(N) and button N gets tag
        // N.
        binding.colorImage2.setColorFilter(Color.parseColor(colors.get(2)));
        binding.colorButton2.setTag(2);
        binding.colorImage3.setColorFilter(Color.parseColor(colors.get(3)));
        binding.colorButton3.setTag(3);

        binding.colorImage4.setColorFilter(Color.parseColor(colors.get(4)));
        binding.colorButton4.setTag(4);
        binding.colorImage5.setColorFilter(Color.parseColor(colors.get(5)));
        binding.colorButton5.setTag(5);

        binding.colorImage6.setColorFilter(Color.parseColor(colors.get(6)));
        binding.colorButton6.setTag(6);
        binding.colorImage7.setColorFilter(Color.parseColor(colors.get(7)));
        binding.colorButton7.setTag(7);

        binding.colorImage8.setColorFilter(Color.parseColor(colors.get(8)));
        binding.colorButton8.setTag(8);
        binding.colorImage9.setColorFilter(Color.parseColor(colors.get(9)));
        binding.colorButton9.setTag(9);

        binding.colorImage10.setColorFilter(Color.parseColor(colors.get(10)));
        binding.colorButton10.setTag(10);
        binding.colorImage11.setColorFilter(Color.parseColor(colors.get(11)));
        binding.colorButton11.setTag(11);

        binding.colorImage12.setColorFilter(Color.parseColor(colors.get(12)));
        binding.colorButton12.setTag(12);
        binding.colorImage13.setColorFilter(Color.parseColor(colors.get(13)));
        binding.colorButton13.setTag(13);

        binding.colorImage14.setColorFilter(Color.parseColor(colors.get(14)));
        binding.colorButton14.setTag(14);
        binding.colorImage15.setColorFilter(Color.parseColor(colors.get(15)));
        binding.colorButton15.setTag(15);

        // If colors6 has only 16 entries, this get throws. Cells 0 to 15 are then already tinted,
        // but no listeners or overlays are set.
        binding.colorImage16.setColorFilter(Color.parseColor(colors.get(16)));
        binding.colorButton16.setTag(16);
        binding.colorImage17.setColorFilter(Color.parseColor(colors.get(17)));
        binding.colorButton17.setTag(17);

        binding.colorImage18.setColorFilter(Color.parseColor(colors.get(18)));
        binding.colorButton18.setTag(18);
        binding.colorImage19.setColorFilter(Color.parseColor(colors.get(19)));
        binding.colorButton19.setTag(19);

        binding.colorImage20.setColorFilter(Color.parseColor(colors.get(20)));
        binding.colorButton20.setTag(20);
        binding.colorImage21.setColorFilter(Color.parseColor(colors.get(21)));
        binding.colorButton21.setTag(21);

        binding.colorImage22.setColorFilter(Color.parseColor(colors.get(22)));
        binding.colorButton22.setTag(22);
        binding.colorImage23.setColorFilter(Color.parseColor(colors.get(23)));
        binding.colorButton23.setTag(23);

        binding.colorImage24.setColorFilter(Color.parseColor(colors.get(24)));
        binding.colorButton24.setTag(24);
        // Index 25 is the highest read, so colors6 needs at least 26 entries for this method to
        // finish.
        binding.colorImage25.setColorFilter(Color.parseColor(colors.get(25)));
        binding.colorButton25.setTag(25);

        // Listeners are attached only after every tag has been set, so no click can reach onClick
        // while a button still lacks its tag.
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

        // All buttons share clickListener, so changing how a tap is handled means changing that
        // one field.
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
        // After this line all 26 buttons are live. A tap before setListener is called is ignored
        // by the null check in onClick.
        binding.colorButton25.setOnClickListener(clickListener);

        // Show selected color and overlays
        updateOverlays();
    }

    /**
     * Called only from initColorViews, so overlays reflect the indices as they were when the views
     * were built. For each cell, one of three outcomes applies: the selected overlay, the white
     * overlay, or none.
     */
    private void updateOverlays() {
        // The selection check comes first, so a selected cell shows the selected overlay even if
        // outlines6 marks it white.
        if (pagePosition == position && colorPosition == 0) {
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(0)) {
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // Clearing with null sets every overlay in every branch, so an image from a previous
            // pass cannot stay on a cell that is no longer selected or outlined.
            binding.colorOverlay0.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 1) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(1)) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay1.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 2) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(2)) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay2.setImageDrawable(null);
        }
        // Cells 3 to 25 repeat this test with their own index. outlines6 must therefore be
        // readable at every index up to 25, even for a cell that is selected.
        if (pagePosition == position && colorPosition == 3) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(3)) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay3.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 4) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(4)) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay4.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 5) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(5)) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay5.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 6) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(6)) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay6.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 7) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(7)) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay7.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 8) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(8)) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay8.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 9) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(9)) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay9.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 10) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(10)) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay10.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 11) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(11)) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay11.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 12) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(12)) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay12.setImageDrawable(null);
        }
        // The selected check for a cell uses the same shared fields each time, so at most one cell
        // on the page can show the selected overlay.
        if (pagePosition == position && colorPosition == 13) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(13)) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay13.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 14) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(14)) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay14.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 15) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(15)) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay15.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 16) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(16)) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay16.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 17) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(17)) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay17.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 18) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(18)) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay18.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 19) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(19)) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay19.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 20) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(20)) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay20.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 21) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(21)) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay21.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 22) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(22)) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay22.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 23) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(23)) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay23.setImageDrawable(null);
        }
        if (pagePosition == position && colorPosition == 24) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(24)) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay24.setImageDrawable(null);
        }
        // This is the last cell tested. A colorPosition outside 0 to 25 matches none of the
        // branches, so every overlay then depends on outlines6.
        if (pagePosition == position && colorPosition == 25) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines6.get(25)) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay25.setImageDrawable(null);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns taps into no-ops, the same as after
     * onDestroy.
     */
    public void setListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * onDestroy drops the listener reference so this fragment no longer calls back into its owner. After
     * this runs, clicks do nothing until setListener is called again.
     */
    @Override
    public void onDestroy() {
        // Because the instance is retained, this runs when the fragment is finally destroyed and
        // not on each configuration change, so the listener survives rotation.
        super.onDestroy();
        listener = null;
    }
}
