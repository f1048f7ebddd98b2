/*
 * Shows one page of a paged color picker. newInstance stores three indices in the fragment's
 * arguments, and onCreate reads them back. onCreateView inflates the swatch layout.
 * onActivityCreated then tints 26 swatches from ColorPalette.colors9, tags and wires their
 * buttons, and draws overlays from ColorPalette.outlines9. Taps are reported to the listener given
 * through setListener, and onDestroy drops that listener. The binding is created in onCreateView
 * and first used in setupViews, so the view must exist before onActivityCreated.
 */
package app.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.collections.PalettePagerAdapter.OnColorSelectedListener;
import app.databinding.ColorPickerBinding;
import palette.ColorPalette;

import com.bratafen.ultrainstinct.R;

import java.util.List;

/**
 * Page fragment showing 26 color swatches (indices 0..25) from ColorPalette; a tap reports the
 * swatch index to an OnColorSelectedListener together with this page's position.
 */
public class ColorPickerFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores the three indices and onCreate reads them back.
     * Writer and reader must use the same key for each value, or onCreate silently falls back to 0
     * for that value.
     */
    private static final String ATTR_POSITION = "attr_position";
    private static final String ATTR_PAGE_POSITION = "attr_page_position";
    private static final String ATTR_COLOR_POSITION = "attr_color_position";

    /**
     * Index of the page this fragment shows; it is sent as the first argument of onColorSelected
     * and compared with pagePosition to decide whether the selection belongs here.
     */
    private int position;
    /**
     * Index of the selected swatch, meaningful in 0..25. It is highlighted only when pagePosition
     * equals position, so the same value on another page highlights nothing.
     */
    private int colorPosition;
    /**
     * Page that holds the current selection. Example: position 2, pagePosition 2 and colorPosition
     * 7 highlight swatch 7 here, while position 3 with the same other values highlights none.
     */
    private int pagePosition;

    /**
     * Set in onCreateView and read by setupViews and updateOverlays. Any use before onCreateView
     * would dereference null.
     */
    private ColorPickerBinding binding;
    /**
     * Receiver of taps. It is null until setListener is called and again after onDestroy, and a
     * tap while it is null does nothing.
     */
    private OnColorSelectedListener listener;

    /**
     * Puts the indices into the arguments Bundle rather than into fields. The framework re-creates
     * fragments through the no-argument constructor and restores only their arguments, which
     * onCreate then reads.
     */
    public static ColorPickerFragment newInstance(int position, int pagePosition, int colorPosition) {
        ColorPickerFragment fragment = new ColorPickerFragment();

        Bundle args = new Bundle();
        args.putInt(ATTR_POSITION, position);
        args.putInt(ATTR_PAGE_POSITION, pagePosition);
        args.putInt(ATTR_COLOR_POSITION, colorPosition);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener is shared by all 26 buttons and tells them apart only through the Integer tag
     * set in setupViews, so each button must be tagged for its tap to report the right index.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A null listener turns the tap into a no-op instead of a crash, for example a tap
            // before setListener or after onDestroy.
            if (listener != null) {
                // setupViews stored each tag as an int that setTag boxed to Integer, so this cast
                // holds for every button wired to clickListener.
                final Integer swatchIndex = (Integer) view.getTag();

                // The value passed is the swatch index in 0..25; the fragment
                // does not update its own overlays here, so a new highlight
                // depends on the page being rebuilt with a new colorPosition.
                listener.onColorSelected(position, swatchIndex);
            }
        }
    };

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so binding is already set when setupViews
        // reads it. Moving this call earlier, such as into onCreate, would dereference a null
        // binding.
        setupViews();
    }

    /**
     * Pairs each swatch image with palette entry i and tags the matching button with the same i;
     * image, tag and overlay indices must stay aligned. ColorPalette.colors9 needs at least 26
     * entries in a form Color.parseColor accepts, such as "#RRGGBB", or this throws.
     */
    private void setupViews() {
        List<String> colors = ColorPalette.colors9;
        // Image, palette entry and tag share one index. Example: swatch 3 is tinted with
        // colors.get(3) and its button is tagged 3, so tapping it reports 3. An off-by-one here
        // would report a neighbour's index while showing this color.
        binding.colorImage0.setColorFilter(Color.parseColor(colors.get(0)));
        binding.colorButton0.setTag(0);
        binding.colorImage1.setColorFilter(Color.parseColor(colors.get(1)));
        binding.colorButton1.setTag(1);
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
        binding.colorImage25.setColorFilter(Color.parseColor(colors.get(25)));
        binding.colorButton25.setTag(25);

        // Every one of the 26 buttons gets the same clickListener. A button left out here would
        // still show its color but ignore taps.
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

        // Called after tinting and tagging, and from nowhere else in this class, so the overlays
        // reflect only the indices read in onCreate.
        updateOverlays();
    }

    // Selected color gets the selection overlay; otherwise flagged colors get the white one.
    private void updateOverlays() {
        // Each of the first 26 entries is unboxed inside an if test. The list therefore needs at
        // least 26 entries, none of them null, or this throws.
        List<Boolean> enabled = ColorPalette.outlines9;
        // The selection test comes first, so a selected swatch shows the selected overlay even
        // when its outline flag is true. Example: position 1, pagePosition 1 and colorPosition 0
        // give overlay0 the selected drawable. With pagePosition 2 instead, the flag alone chooses
        // between the white drawable and none.
        if (pagePosition == position && colorPosition == 0) {
            binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(0)) {
            binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // Clears the image explicitly, so this overlay ends up empty whatever drawable it held
            // before.
            binding.overlay0.setImageDrawable(null);
        }

        // The same three-way choice repeats for every index up to 25. In each block, the
        // colorPosition value, the outlines9 index and the overlay view must all match. A mismatch
        // would highlight one swatch while a tap on it reports another.
        if (pagePosition == position && colorPosition == 1) {
            binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(1)) {
            binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay1.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 2) {
            binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(2)) {
            binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay2.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 3) {
            binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(3)) {
            binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay3.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 4) {
            binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(4)) {
            binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay4.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 5) {
            binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(5)) {
            binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay5.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 6) {
            binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(6)) {
            binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay6.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 7) {
            binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(7)) {
            binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay7.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 8) {
            binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(8)) {
            binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay8.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 9) {
            binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(9)) {
            binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay9.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 10) {
            binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(10)) {
            binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay10.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 11) {
            binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(11)) {
            binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay11.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 12) {
            binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(12)) {
            binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay12.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 13) {
            binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(13)) {
            binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay13.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 14) {
            binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(14)) {
            binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay14.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 15) {
            binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(15)) {
            binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay15.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 16) {
            binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(16)) {
            binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay16.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 17) {
            binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(17)) {
            binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay17.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 18) {
            binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(18)) {
            binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay18.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 19) {
            binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(19)) {
            binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay19.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 20) {
            binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(20)) {
            binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay20.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 21) {
            binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(21)) {
            binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay21.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 22) {
            binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(22)) {
            binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay22.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 23) {
            binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(23)) {
            binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay23.setImageDrawable(null);
        }

        if (pagePosition == position && colorPosition == 24) {
            binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(24)) {
            binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay24.setImageDrawable(null);
        }

        // Index 25 is the highest value any block matches. A colorPosition outside 0..25 therefore
        // leaves every overlay to its outline flag and shows no selection on any page.
        if (pagePosition == position && colorPosition == 25) {
            binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (enabled.get(25)) {
            binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlay25.setImageDrawable(null);
        }
    }

    /**
     * Must be called for taps to reach anyone. The listener is not kept in the arguments, so after
     * the framework re-creates this fragment it stays null until set again.
     */
    public void setListener(final OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the host's options menu, so the framework
        // calls the fragment's menu callbacks.
        setHasOptionsMenu(true);

        // Without arguments, for example when the fragment is constructed directly instead of
        // through newInstance, all three fields stay 0. That makes pagePosition equal position and
        // highlights swatch 0.
        if (getArguments() != null) {
            // The 0 default applies to each missing key on its own. A Bundle lacking only
            // ATTR_COLOR_POSITION still selects swatch 0 on the page where pagePosition equals
            // position.
            position = getArguments().getInt(ATTR_POSITION, 0);
            colorPosition = getArguments().getInt(ATTR_COLOR_POSITION, 0);
            pagePosition = getArguments().getInt(ATTR_PAGE_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // adds the returned view to the container itself. The binding is kept in a field because
        // setupViews and updateOverlays need it later.
        binding = ColorPickerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener drops this fragment's reference to the receiver. Any tap handled
        // afterwards falls into the null check in onClick and is ignored.
        listener = null;
    }
}
