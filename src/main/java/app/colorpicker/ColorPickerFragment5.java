/*
 * Shows one page of a color picker: 26 tappable swatches tinted from ColorPalette.colors5, each
 * with an overlay picked from ColorPalette.outlines5 and the current selection. newInstance packs
 * three indices into the arguments Bundle, and onCreate unpacks them into fields. onCreateView
 * inflates the binding, and onActivityCreated then calls setupViews, which needs that binding.
 * setupViews tints each swatch, tags its button with its slot index, hooks every button to one
 * shared click listener and draws the overlays through updateOverlays. A tap sends this page's
 * index and the tapped slot to the listener stored by setListener, and the fragment never changes
 * its own index fields after onCreate.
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
import palette.ColorPalette;
import com.bratafen.ultrainstinct.R;
import app.databinding.FragmentColorPickerBinding2;

/**
 * Fragment displaying a grid of selectable colors.
 */

public class ColorPickerFragment5 extends Fragment {

    /**
     * This page's own index. It is sent with every tap and compared with pagePosition to decide
     * whether any slot on this page is drawn as selected.
     */
    private int position;
    /**
     * Slot index, 0 to 25, of the selected color. It only takes effect when pagePosition equals
     * position. On any other page no slot matches, whatever value it holds.
     */
    private int colorPosition;
    /**
     * Compared with position in every overlay check. When the two differ, the selected overlay is
     * skipped on all 26 slots of this page.
     */
    private int  pagePosition;

    /**
     * Receiver of tap callbacks. It may be null, before setListener is called or after
     * onDestroyView clears it, and taps are then ignored.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;

    /**
     * Set in onCreateView and used by setupViews and updateOverlays. Both would throw a
     * NullPointerException if they ran before onCreateView had assigned it.
     */
    private FragmentColorPickerBinding2 binding;

    /**
     * One instance is shared by all 26 buttons and tells them apart only by the view tag. It reads
     * the listener field at click time, not at wiring time, so setListener may be called before or
     * after setupViews.
     */
    private View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Without this check, a tap arriving before setListener or after onDestroyView would
            // throw. With it, such taps are dropped silently and nothing else happens.
            if (listener != null) {
                // The tag is always an Integer set in setupViews, so the cast holds for every
                // button wired there. The callback passes this page's position
                // together with the tapped slot index.
                listener.onColorSelected(position, (Integer) view.getTag());
            }
        }
    };


    /**
     * The values go into the arguments Bundle rather than fields, so onCreate can read them back
     * when the fragment is created again. The parameter named position is stored as
     * "attr_position" and read into position.
     */
    public static ColorPickerFragment5 newInstance(int position, int pagePosition, int colorPosition) {
        ColorPickerFragment5 f = new ColorPickerFragment5();

        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate. A misspelled key does not fail; getInt
        // falls back to 0 there, which can wrongly mark slot 0 as selected.
        args.putInt("attr_position", position);
        args.putInt("attr_page_position", pagePosition);
        args.putInt("attr_color_position", colorPosition);

        // The arguments must be attached here, before the fragment is added to a host. onCreate
        // reads them only through getArguments.
        f.setArguments(args);

        return f;
    }


    /**
     * Binds the 26 fixed slots (0 to 25) to the first 26 entries of ColorPalette.colors5, so that
     * list must hold at least 26 parseable color strings or setup throws. Each button's tag is its
     * slot index, which the click listener reads back.
     */
    private void setupViews() {


        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and get
        // throws IndexOutOfBoundsException past the list's end, so a bad palette entry fails here,
        // while the view is being built. The int tag is autoboxed to Integer, which the click
        // listener casts back.
        binding.colorImage0.setColorFilter(Color.parseColor(ColorPalette.colors5.get(0)));
        // The tag must equal the slot index used for the color just above. For example,
        // colorButton7 tagged 7 reports slot 7, the color taken from colors5.get(7).
        binding.colorButton0.setTag(0);

        binding.colorImage1.setColorFilter(Color.parseColor(ColorPalette.colors5.get(1)));
        binding.colorButton1.setTag(1);

        binding.colorImage2.setColorFilter(Color.parseColor(ColorPalette.colors5.get(2)));
        binding.colorButton2.setTag(2);

        binding.colorImage3.setColorFilter(Color.parseColor(ColorPalette.colors5.get(3)));
        binding.colorButton3.setTag(3);

        binding.colorImage4.setColorFilter(Color.parseColor(ColorPalette.colors5.get(4)));
        binding.colorButton4.setTag(4);

        binding.colorImage5.setColorFilter(Color.parseColor(ColorPalette.colors5.get(5)));
        binding.colorButton5.setTag(5);

        binding.colorImage6.setColorFilter(Color.parseColor(ColorPalette.colors5.get(6)));
        binding.colorButton6.setTag(6);

        binding.colorImage7.setColorFilter(Color.parseColor(ColorPalette.colors5.get(7)));
        binding.colorButton7.setTag(7);

        binding.colorImage8.setColorFilter(Color.parseColor(ColorPalette.colors5.get(8)));
        binding.colorButton8.setTag(8);

        binding.colorImage9.setColorFilter(Color.parseColor(ColorPalette.colors5.get(9)));
        binding.colorButton9.setTag(9);

        binding.colorImage10.setColorFilter(Color.parseColor(ColorPalette.colors5.get(10)));
        binding.colorButton10.setTag(10);

        binding.colorImage11.setColorFilter(Color.parseColor(ColorPalette.colors5.get(11)));
        binding.colorButton11.setTag(11);

        binding.colorImage12.setColorFilter(Color.parseColor(ColorPalette.colors5.get(12)));
        binding.colorButton12.setTag(12);

        binding.colorImage13.setColorFilter(Color.parseColor(ColorPalette.colors5.get(13)));
        binding.colorButton13.setTag(13);

        binding.colorImage14.setColorFilter(Color.parseColor(ColorPalette.colors5.get(14)));
        binding.colorButton14.setTag(14);

        binding.colorImage15.setColorFilter(Color.parseColor(ColorPalette.colors5.get(15)));
        binding.colorButton15.setTag(15);

        binding.colorImage16.setColorFilter(Color.parseColor(ColorPalette.colors5.get(16)));
        binding.colorButton16.setTag(16);

        binding.colorImage17.setColorFilter(Color.parseColor(ColorPalette.colors5.get(17)));
        binding.colorButton17.setTag(17);

        binding.colorImage18.setColorFilter(Color.parseColor(ColorPalette.colors5.get(18)));
        binding.colorButton18.setTag(18);

        binding.colorImage19.setColorFilter(Color.parseColor(ColorPalette.colors5.get(19)));
        binding.colorButton19.setTag(19);

        binding.colorImage20.setColorFilter(Color.parseColor(ColorPalette.colors5.get(20)));
        binding.colorButton20.setTag(20);

        binding.colorImage21.setColorFilter(Color.parseColor(ColorPalette.colors5.get(21)));
        binding.colorButton21.setTag(21);

        binding.colorImage22.setColorFilter(Color.parseColor(ColorPalette.colors5.get(22)));
        binding.colorButton22.setTag(22);

        binding.colorImage23.setColorFilter(Color.parseColor(ColorPalette.colors5.get(23)));
        binding.colorButton23.setTag(23);

        binding.colorImage24.setColorFilter(Color.parseColor(ColorPalette.colors5.get(24)));
        binding.colorButton24.setTag(24);

        binding.colorImage25.setColorFilter(Color.parseColor(ColorPalette.colors5.get(25)));
        // Slot 25 is the last one. Adding a slot means adding a matching image, button, tag, click
        // hookup and overlay block, plus one more entry in both palette lists.
        binding.colorButton25.setTag(25);


        // Every button needs both a tag from the block above and this listener. A button given the
        // listener but no tag would cause the cast in onClick to throw, and one given a tag but no
        // listener never reports taps.
        binding.colorButton0.setOnClickListener(tagClickListener);
        binding.colorButton1.setOnClickListener(tagClickListener);
        binding.colorButton2.setOnClickListener(tagClickListener);
        binding.colorButton3.setOnClickListener(tagClickListener);
        binding.colorButton4.setOnClickListener(tagClickListener);
        binding.colorButton5.setOnClickListener(tagClickListener);
        binding.colorButton6.setOnClickListener(tagClickListener);
        binding.colorButton7.setOnClickListener(tagClickListener);
        binding.colorButton8.setOnClickListener(tagClickListener);
        binding.colorButton9.setOnClickListener(tagClickListener);
        binding.colorButton10.setOnClickListener(tagClickListener);
        binding.colorButton11.setOnClickListener(tagClickListener);
        binding.colorButton12.setOnClickListener(tagClickListener);
        binding.colorButton13.setOnClickListener(tagClickListener);
        binding.colorButton14.setOnClickListener(tagClickListener);
        binding.colorButton15.setOnClickListener(tagClickListener);
        binding.colorButton16.setOnClickListener(tagClickListener);
        binding.colorButton17.setOnClickListener(tagClickListener);
        binding.colorButton18.setOnClickListener(tagClickListener);
        binding.colorButton19.setOnClickListener(tagClickListener);
        binding.colorButton20.setOnClickListener(tagClickListener);
        binding.colorButton21.setOnClickListener(tagClickListener);
        binding.colorButton22.setOnClickListener(tagClickListener);
        binding.colorButton23.setOnClickListener(tagClickListener);
        binding.colorButton24.setOnClickListener(tagClickListener);
        binding.colorButton25.setOnClickListener(tagClickListener);



        // This runs last, so overlays are drawn once the colors and tags are in place.
        // outlines5 must also cover indices 0 to 25.
        updateOverlays();

    }

    /**
     * For each slot, the selected overlay wins over the white one. The selected overlay is shown
     * only when this page is the selected page and colorPosition equals the slot index. Otherwise
     * the slot gets the white overlay if ColorPalette.outlines5 flags it, and no overlay at
     * all if not. For example, with pagePosition 2, position 2 and colorPosition 5, only
     * slot 5 gets the selected overlay. With pagePosition 3 on that same setup, no slot does.
     */
    private void updateOverlays() {

        // the selected color on the selected page gets the selected overlay, other colors may get a white one
        if ((pagePosition == position) && colorPosition == 0) {
            // The selected overlay is checked first, so it replaces the white outline even when
            // outlines5 flags this slot.
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(0)) {
            binding.colorOverlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // Setting a null drawable clears whatever image the overlay view held, so an
            // unflagged, unselected slot shows no overlay at all.
            binding.colorOverlay0.setImageDrawable(null);
        }

        // The same three-way choice repeats for every slot. The index in the colorPosition test,
        // the outlines5.get call and the overlay view name must all be the same number, or one
        // slot's state shows on another.
        if ((pagePosition == position) && colorPosition == 1) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(1)) {
            binding.colorOverlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay1.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 2) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(2)) {
            binding.colorOverlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay2.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 3) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(3)) {
            binding.colorOverlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay3.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 4) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(4)) {
            binding.colorOverlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay4.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 5) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(5)) {
            binding.colorOverlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay5.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 6) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(6)) {
            binding.colorOverlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay6.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 7) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(7)) {
            binding.colorOverlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay7.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 8) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(8)) {
            binding.colorOverlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay8.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 9) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(9)) {
            binding.colorOverlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay9.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 10) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(10)) {
            binding.colorOverlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay10.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 11) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(11)) {
            binding.colorOverlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay11.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 12) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(12)) {
            binding.colorOverlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay12.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 13) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(13)) {
            binding.colorOverlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay13.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 14) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(14)) {
            binding.colorOverlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay14.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 15) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(15)) {
            binding.colorOverlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay15.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 16) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(16)) {
            binding.colorOverlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay16.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 17) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(17)) {
            binding.colorOverlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay17.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 18) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(18)) {
            binding.colorOverlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay18.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 19) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(19)) {
            binding.colorOverlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay19.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 20) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(20)) {
            binding.colorOverlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay20.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 21) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(21)) {
            binding.colorOverlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay21.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 22) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(22)) {
            binding.colorOverlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay22.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 23) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(23)) {
            binding.colorOverlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay23.setImageDrawable(null);
        }

        if ((pagePosition == position) && colorPosition == 24) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(24)) {
            binding.colorOverlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay24.setImageDrawable(null);
        }

        // Slot 25 is the last block, so outlines5 must have at least 26 entries. A shorter list
        // makes get throw IndexOutOfBoundsException here, after the colors and tags are already
        // set.
        if ((pagePosition == position) && colorPosition == 25) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines5.get(25)) {
            binding.colorOverlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.colorOverlay25.setImageDrawable(null);
        }


    }


    /**
     * The listener is kept only in this field, not in the arguments Bundle. An instance the
     * framework creates again starts with null here and stays silent until its owner calls this
     * again.
     */
    public void setListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * By this point in the fragment lifecycle, onCreate has filled the three index fields and
     * onCreateView has assigned binding. setupViews depends on both, so it is called from here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this fragment for options-menu callbacks from its host.
        setHasOptionsMenu(true);

        // With no arguments, all three positions stay 0. pagePosition then equals
        // position, so slot 0 is drawn as selected.
        if (getArguments() != null) {
            // Each missing key falls back to 0. Keys present in the Bundle keep whatever int
            // newInstance stored, and no range check is made, so a colorPosition outside 0 to 25
            // selects no slot at all.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent ViewGroup, so the root is not attached here. The
        // framework adds the returned view to its container itself.
        binding = FragmentColorPickerBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // The listener is cleared along with the view so that no late callback reaches it. binding
        // is not reset here, so it still refers to the old views until onCreateView replaces it.
        super.onDestroyView();
        // After this, taps are ignored until setListener supplies a new listener, because
        // tagClickListener checks for null.
        listener = null;
    }
}
