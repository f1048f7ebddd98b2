/*
 * Shows one page of a color picker: 26 swatches tinted from the shared ColorPalette.colors3 list,
 * each with an overlay that marks the current choice or a palette flag from
 * ColorPalette.outlines3. The Android lifecycle sets the order of work. onCreate reads the three
 * ints that newInstance stored, onCreateView inflates the binding, and onActivityCreated then
 * tints, tags and wires every swatch and draws the overlays. A tap passes this page's position and
 * the swatch's tag index to the registered listener. The fragment does not redraw its own overlays
 * on a tap, so the marks reflect the arguments and the palette state at draw time.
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
import app.databinding.ColorPickerBinding3;
import palette.ColorPalette;

import com.bratafen.ultrainstinct.R;

import java.util.List;

/**
 * Each instance is one page. position names this page, while pagePosition and colorPosition name
 * the page and the swatch that hold the current choice, so at most one page shows a selected mark.
 */
public class ColorPickerFragment4 extends Fragment {

    /**
     * Assigned in onCreateView and used by initColorViews and updateOverlays, which both assume it
     * is non-null; that holds because they run from onActivityCreated, which follows onCreateView.
     */
    private ColorPickerBinding3 binding;

    /**
     * Null until setOnColorSelectedListener is called and again after onDestroy; the click handler
     * checks for null and drops the tap in either case.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;

    /**
     * This page's own index, read from "attr_position". It is both the first value reported on a
     * tap and the value compared against pagePosition when choosing overlays.
     */
    private int position;

    /**
     * Swatch index of the current choice. It only has an effect on the page where pagePosition
     * equals position; a value outside 0 to 25 leaves every swatch on that page without the
     * selected mark.
     */
    private int colorPosition;

    /**
     * Index of the page that holds the current choice; compared with position in every overlay
     * block of updateOverlays.
     */
    private int pagePosition;

    /**
     * One handler instance is shared by all 26 swatch items, and the tapped swatch is told apart
     * only by the Integer tag that initColorViews sets on it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The cast works because setTag received an int that Java autoboxed to Integer.
                // For example, a tap on colorItem7 on the fragment with position 3 calls
                // onColorSelected(3, 7).
                listener.onColorSelected(position, (Integer) view.getTag());
            }
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment {@link ColorPickerFragment4}.
     */
    public static ColorPickerFragment4 newInstance(int position, int pagePosition, int colorPosition) {
        // Passing values through arguments rather than a constructor lets them travel with the
        // fragment's saved state, so a fragment that the system recreates reads the same three
        // ints again in onCreate.
        ColorPickerFragment4 fragment = new ColorPickerFragment4();
        Bundle args = new Bundle();

        // These keys must match the ones read in onCreate exactly. All three values are ints, so
        // swapping pagePosition and colorPosition at a call site still compiles but moves the
        // selected mark.
        args.putInt("attr_position", position);
        args.putInt("attr_page_position", pagePosition);
        args.putInt("attr_color_position", colorPosition);

        // The bundle must be attached before the fragment is added; onCreate reads it back with
        // getArguments.
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Tints each color swatch from the palette, tags each item with its color index
     * and attaches the click listener to it.
     */
    private void initColorViews() {
        // The layout has a fixed set of 26 swatches, indexes 0 to 25. ColorPalette.colors3 must
        // hold at least that many entries, or get throws IndexOutOfBoundsException. Entries past
        // 25 are never shown here.
        List<String> colorList = ColorPalette.colors3;

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry used here must be a valid color string such as "#FF0000", which tints the swatch
        // image with that color.
        binding.colorImage0.setColorFilter(Color.parseColor(colorList.get(0)));
        // The int index is stored as an Integer tag, and the click handler reads it back with an
        // Integer cast.
        binding.colorItem0.setTag(0);
        binding.colorImage1.setColorFilter(Color.parseColor(colorList.get(1)));
        binding.colorItem1.setTag(1);
        binding.colorImage2.setColorFilter(Color.parseColor(colorList.get(2)));
        binding.colorItem2.setTag(2);
        binding.colorImage3.setColorFilter(Color.parseColor(colorList.get(3)));
        binding.colorItem3.setTag(3);
        binding.colorImage4.setColorFilter(Color.parseColor(colorList.get(4)));
        binding.colorItem4.setTag(4);
        binding.colorImage5.setColorFilter(Color.parseColor(colorList.get(5)));
        binding.colorItem5.setTag(5);
        binding.colorImage6.setColorFilter(Color.parseColor(colorList.get(6)));
        binding.colorItem6.setTag(6);
        binding.colorImage7.setColorFilter(Color.parseColor(colorList.get(7)));
        binding.colorItem7.setTag(7);
        binding.colorImage8.setColorFilter(Color.parseColor(colorList.get(8)));
        binding.colorItem8.setTag(8);
        binding.colorImage9.setColorFilter(Color.parseColor(colorList.get(9)));
        binding.colorItem9.setTag(9);
        binding.colorImage10.setColorFilter(Color.parseColor(colorList.get(10)));
        binding.colorItem10.setTag(10);
        binding.colorImage11.setColorFilter(Color.parseColor(colorList.get(11)));
        binding.colorItem11.setTag(11);
        binding.colorImage12.setColorFilter(Color.parseColor(colorList.get(12)));
        binding.colorItem12.setTag(12);
        binding.colorImage13.setColorFilter(Color.parseColor(colorList.get(13)));
        binding.colorItem13.setTag(13);
        binding.colorImage14.setColorFilter(Color.parseColor(colorList.get(14)));
        binding.colorItem14.setTag(14);
        binding.colorImage15.setColorFilter(Color.parseColor(colorList.get(15)));
        binding.colorItem15.setTag(15);
        binding.colorImage16.setColorFilter(Color.parseColor(colorList.get(16)));
        binding.colorItem16.setTag(16);
        binding.colorImage17.setColorFilter(Color.parseColor(colorList.get(17)));
        binding.colorItem17.setTag(17);
        binding.colorImage18.setColorFilter(Color.parseColor(colorList.get(18)));
        binding.colorItem18.setTag(18);
        binding.colorImage19.setColorFilter(Color.parseColor(colorList.get(19)));
        binding.colorItem19.setTag(19);
        binding.colorImage20.setColorFilter(Color.parseColor(colorList.get(20)));
        binding.colorItem20.setTag(20);
        binding.colorImage21.setColorFilter(Color.parseColor(colorList.get(21)));
        binding.colorItem21.setTag(21);
        binding.colorImage22.setColorFilter(Color.parseColor(colorList.get(22)));
        binding.colorItem22.setTag(22);
        binding.colorImage23.setColorFilter(Color.parseColor(colorList.get(23)));
        binding.colorItem23.setTag(23);
        binding.colorImage24.setColorFilter(Color.parseColor(colorList.get(24)));
        binding.colorItem24.setTag(24);
        // The last swatch reads colorList.get(25), so this line is the one that fails first if the
        // palette list is shorter than 26.
        binding.colorImage25.setColorFilter(Color.parseColor(colorList.get(25)));
        binding.colorItem25.setTag(25);

        // Each item receives the listener in this same call, after its tag is set, so a tap can
        // only reach the handler once the tag exists.
        binding.colorItem0.setOnClickListener(clickListener);
        binding.colorItem1.setOnClickListener(clickListener);
        binding.colorItem2.setOnClickListener(clickListener);
        binding.colorItem3.setOnClickListener(clickListener);
        binding.colorItem4.setOnClickListener(clickListener);
        binding.colorItem5.setOnClickListener(clickListener);
        binding.colorItem6.setOnClickListener(clickListener);
        binding.colorItem7.setOnClickListener(clickListener);
        binding.colorItem8.setOnClickListener(clickListener);
        binding.colorItem9.setOnClickListener(clickListener);
        binding.colorItem10.setOnClickListener(clickListener);
        binding.colorItem11.setOnClickListener(clickListener);
        binding.colorItem12.setOnClickListener(clickListener);
        binding.colorItem13.setOnClickListener(clickListener);
        binding.colorItem14.setOnClickListener(clickListener);
        binding.colorItem15.setOnClickListener(clickListener);
        binding.colorItem16.setOnClickListener(clickListener);
        binding.colorItem17.setOnClickListener(clickListener);
        binding.colorItem18.setOnClickListener(clickListener);
        binding.colorItem19.setOnClickListener(clickListener);
        binding.colorItem20.setOnClickListener(clickListener);
        binding.colorItem21.setOnClickListener(clickListener);
        binding.colorItem22.setOnClickListener(clickListener);
        binding.colorItem23.setOnClickListener(clickListener);
        binding.colorItem24.setOnClickListener(clickListener);
        binding.colorItem25.setOnClickListener(clickListener);

        // Overlays are drawn once, after tinting and tagging. They show the state of pagePosition,
        // colorPosition and ColorPalette.outlines3 as it stands at this moment.
        updateOverlays();
    }

    /**
     * Each of the 26 overlays takes exactly one of three states, checked in this order. First, the
     * selected drawable when this fragment is the page named by pagePosition and the index equals
     * colorPosition. Next, the white drawable when ColorPalette.outlines3 is true for that index.
     * Otherwise the overlay is cleared. The current choice is tested first, so it wins over the
     * palette flag. For example, with position 2, pagePosition 2 and colorPosition 5, swatch 5
     * shows the selected drawable even if outlines3.get(5) is true. On every other page, swatch 5
     * falls through to the flag check.
     */
    private void updateOverlays() {
        // The same three-way choice repeats for every index from 0 to 25, so any change in
        // precedence or drawables has to be made to all 26 blocks in the same way.
        if (pagePosition == position && colorPosition == 0) {
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(0)) {
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // Clearing with null removes a drawable left from an earlier draw, so a repeated call
            // cannot keep a stale selected or white mark.
            binding.colorOverlay0.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 1) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(1)) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay1.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 2) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(2)) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay2.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 3) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(3)) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay3.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 4) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(4)) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay4.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 5) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(5)) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay5.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 6) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(6)) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay6.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 7) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(7)) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay7.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 8) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(8)) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay8.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 9) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(9)) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay9.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 10) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(10)) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay10.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 11) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(11)) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay11.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 12) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(12)) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay12.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 13) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(13)) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay13.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 14) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(14)) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay14.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 15) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(15)) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay15.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 16) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(16)) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay16.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 17) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(17)) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay17.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 18) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(18)) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay18.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 19) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(19)) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay19.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 20) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(20)) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay20.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 21) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(21)) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay21.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 22) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(22)) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay22.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 23) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(23)) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay23.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 24) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(24)) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay24.setImageDrawable(null);
        }

        // This is the last block; ColorPalette.outlines3 must answer get for index 25, just as
        // colors3 must.
        if (pagePosition == position && colorPosition == 25) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines3.get(25)) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay25.setImageDrawable(null);
        }
    }

    /**
     * May be called before or after the views exist, because the click handler reads the field
     * only at tap time. The listener is not stored in the arguments, so a recreated fragment has
     * none until its owner sets it again.
     */
    public void setOnColorSelectedListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs after onCreateView, so binding is already set and the fields read in onCreate are
     * available to initColorViews.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every swatch's tint, tag, click wiring and overlay is set up inside this single call.
        initColorViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        // Without arguments, for example when the plain constructor is used, all three fields stay
        // 0. Then position equals pagePosition, so swatch 0 on this page is drawn as selected.
        if (getArguments() != null) {
            // A missing key also yields 0 through the default value, with the same effect as
            // having no arguments at all.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container, so the root is not attached here; the fragment
        // manager attaches the returned view. DataBindingUtil supplies the default binding
        // component.
        binding = ColorPickerBinding3.inflate(inflater, DataBindingUtil.getDefaultComponent());

        // The returned root becomes this fragment's view, and it holds every swatch, image and
        // overlay that the binding fields refer to.
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the owner's listener, so any tap that still arrives finds null
        // and does nothing.
        listener = null;
    }
}
