/*
 * Shows one page of a color grid with 26 swatches, tinted from ColorPalette.colors7, and reports
 * which one is tapped. newInstance stores three ints as arguments, and onCreate reads them back
 * into fields. onCreateView inflates the binding, and onActivityCreated then calls bindColors,
 * which tints every swatch, tags every button with its index, attaches one shared click handler
 * and draws the overlays. A tap reaches the listener given to setListener, passing this page's
 * position and the tapped index. An overlay shows the selected drawable only when the stored page
 * position equals this page's position and the index matches colorPosition.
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

import app.collections.PalettePagerAdapter;
import palette.ColorPalette;
import databinding.ColorPickerBinding;

/**
 * One page of a pager: position is the index this page reports on taps, and pagePosition and
 * colorPosition mark where the current selection sits, which decides which overlay gets the
 * selected drawable.
 */
public class ColorPickerFragment7 extends Fragment {

    /**
     * Builds the fragment and passes the three values through arguments, so the fragment's own
     * onCreate can read them. For example, newInstance(2, 2, 5) leads updateOverlays to give
     * overlay5 the selected drawable, while newInstance(2, 4, 5) gives no overlay on this page
     * that drawable.
     */
    public static ColorPickerFragment7 newInstance(int position, int pagePosition, int colorPosition) {
        ColorPickerFragment7 frag = new ColorPickerFragment7();
        Bundle b = new Bundle();
        // These keys must match the ones read back in onCreate, or the values silently fall back to 0.
        b.putInt("attr_position", position);
        b.putInt("attr_page_position", pagePosition);
        b.putInt("attr_color_position", colorPosition);
        frag.setArguments(b);
        return frag;
    }

    /**
     * Null until onCreateView runs, so bindColors and updateOverlays depend on being called after
     * it. Each new view replaces it.
     */
    private ColorPickerBinding binding;
    /**
     * Each is 0 when the fragment has no arguments. None of them changes after onCreate, so a tap
     * does not move the selected overlay inside this fragment.
     */
    private int position, colorPosition, pagePosition;
    /**
     * Null until setListener is called and set back to null in onDestroy, so every use checks for
     * null first.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;

    /**
     * A single handler shared by all 26 buttons. The button is identified only by the Integer tag
     * that bindColors sets on it, not by its view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is cleared in onDestroy and may never have been set, so a tap then does
            // nothing.
            if (listener!=null) {
                // Sends this page's position, not pagePosition, together with the tapped index.
                // Tapping button7 on a page created with position 3 calls onColorSelected(3, 7).
                // The cast depends on the tag being an Integer, which bindColors sets before
                // attaching this handler.
                listener.onColorSelected(position, (Integer) v.getTag());
            }
        }
    };

    /**
     * Swatch N, button N and overlay N all use palette index N, so ColorPalette.colors7 and
     * ColorPalette.outlines7 need at least 26 entries (0 to 25), or get throws.
     */
    private void bindColors() {
        // Color.parseColor throws IllegalArgumentException if the palette string is not a color
        // format it accepts, so one bad entry stops the whole binding at that swatch.
        binding.swatch0.setColorFilter(Color.parseColor(ColorPalette.colors7.get(0)));
        // The int is boxed to an Integer here, which is the type onClick casts back to.
        binding.button0.setTag(0);
        binding.swatch1.setColorFilter(Color.parseColor(ColorPalette.colors7.get(1)));
        binding.button1.setTag(1);
        binding.swatch2.setColorFilter(Color.parseColor(ColorPalette.colors7.get(2)));
        binding.button2.setTag(2);
        binding.swatch3.setColorFilter(Color.parseColor(ColorPalette.colors7.get(3)));
        binding.button3.setTag(3);
        binding.swatch4.setColorFilter(Color.parseColor(ColorPalette.colors7.get(4)));
        binding.button4.setTag(4);
        binding.swatch5.setColorFilter(Color.parseColor(ColorPalette.colors7.get(5)));
        binding.button5.setTag(5);
        binding.swatch6.setColorFilter(Color.parseColor(ColorPalette.colors7.get(6)));
        binding.button6.setTag(6);
        binding.swatch7.setColorFilter(Color.parseColor(ColorPalette.colors7.get(7)));
        binding.button7.setTag(7);
        binding.swatch8.setColorFilter(Color.parseColor(ColorPalette.colors7.get(8)));
        binding.button8.setTag(8);
        binding.swatch9.setColorFilter(Color.parseColor(ColorPalette.colors7.get(9)));
        binding.button9.setTag(9);
        binding.swatch10.setColorFilter(Color.parseColor(ColorPalette.colors7.get(10)));
        binding.button10.setTag(10);
        binding.swatch11.setColorFilter(Color.parseColor(ColorPalette.colors7.get(11)));
        binding.button11.setTag(11);
        binding.swatch12.setColorFilter(Color.parseColor(ColorPalette.colors7.get(12)));
        binding.button12.setTag(12);
        binding.swatch13.setColorFilter(Color.parseColor(ColorPalette.colors7.get(13)));
        binding.button13.setTag(13);
        binding.swatch14.setColorFilter(Color.parseColor(ColorPalette.colors7.get(14)));
        binding.button14.setTag(14);
        binding.swatch15.setColorFilter(Color.parseColor(ColorPalette.colors7.get(15)));
        binding.button15.setTag(15);
        binding.swatch16.setColorFilter(Color.parseColor(ColorPalette.colors7.get(16)));
        binding.button16.setTag(16);
        binding.swatch17.setColorFilter(Color.parseColor(ColorPalette.colors7.get(17)));
        binding.button17.setTag(17);
        binding.swatch18.setColorFilter(Color.parseColor(ColorPalette.colors7.get(18)));
        binding.button18.setTag(18);
        binding.swatch19.setColorFilter(Color.parseColor(ColorPalette.colors7.get(19)));
        binding.button19.setTag(19);
        binding.swatch20.setColorFilter(Color.parseColor(ColorPalette.colors7.get(20)));
        binding.button20.setTag(20);
        binding.swatch21.setColorFilter(Color.parseColor(ColorPalette.colors7.get(21)));
        binding.button21.setTag(21);
        binding.swatch22.setColorFilter(Color.parseColor(ColorPalette.colors7.get(22)));
        binding.button22.setTag(22);
        binding.swatch23.setColorFilter(Color.parseColor(ColorPalette.colors7.get(23)));
        binding.button23.setTag(23);
        binding.swatch24.setColorFilter(Color.parseColor(ColorPalette.colors7.get(24)));
        binding.button24.setTag(24);
        binding.swatch25.setColorFilter(Color.parseColor(ColorPalette.colors7.get(25)));
        binding.button25.setTag(25);
        // All handlers are attached after every tag is set, so any button that can deliver a tap
        // already has its index tag.
        binding.button0.setOnClickListener(clickListener);
        binding.button1.setOnClickListener(clickListener);
        binding.button2.setOnClickListener(clickListener);
        binding.button3.setOnClickListener(clickListener);
        binding.button4.setOnClickListener(clickListener);
        binding.button5.setOnClickListener(clickListener);
        binding.button6.setOnClickListener(clickListener);
        binding.button7.setOnClickListener(clickListener);
        binding.button8.setOnClickListener(clickListener);
        binding.button9.setOnClickListener(clickListener);
        binding.button10.setOnClickListener(clickListener);
        binding.button11.setOnClickListener(clickListener);
        binding.button12.setOnClickListener(clickListener);
        binding.button13.setOnClickListener(clickListener);
        binding.button14.setOnClickListener(clickListener);
        binding.button15.setOnClickListener(clickListener);
        binding.button16.setOnClickListener(clickListener);
        binding.button17.setOnClickListener(clickListener);
        binding.button18.setOnClickListener(clickListener);
        binding.button19.setOnClickListener(clickListener);
        binding.button20.setOnClickListener(clickListener);
        binding.button21.setOnClickListener(clickListener);
        binding.button22.setOnClickListener(clickListener);
        binding.button23.setOnClickListener(clickListener);
        binding.button24.setOnClickListener(clickListener);
        binding.button25.setOnClickListener(clickListener);
        // Runs last, once the swatches and buttons are set up. It reads the three fields set in
        // onCreate, so it draws the same selection each time the view is rebuilt.
        updateOverlays();
    }

    // The current color on this page gets the selected overlay; other colors get a white overlay where the palette asks for one.
    private void updateOverlays() {
        // Both conditions must hold. With position 1, pagePosition 1 and colorPosition 0, overlay0
        // is selected. With pagePosition 2, this page falls through to the outline check instead.
        // Since colorPosition holds one value, at most one overlay per page gets the selected
        // drawable.
        if (pagePosition == position && colorPosition == 0) {
            binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // When the index is not the selected one, the palette flag at the same index picks
            // between the white outline and no image.
            if (ColorPalette.outlines7.get(0)) {
                binding.overlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Each branch sets the overlay explicitly, including clearing it here, so the
                // result depends only on the current fields and the palette and not on what the
                // layout or an earlier call left in the view.
                binding.overlay0.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 1) {
            binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(1)) {
                binding.overlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay1.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 2) {
            binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(2)) {
                binding.overlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay2.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 3) {
            binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(3)) {
                binding.overlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay3.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 4) {
            binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(4)) {
                binding.overlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay4.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 5) {
            binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(5)) {
                binding.overlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay5.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 6) {
            binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(6)) {
                binding.overlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay6.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 7) {
            binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(7)) {
                binding.overlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay7.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 8) {
            binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(8)) {
                binding.overlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay8.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 9) {
            binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(9)) {
                binding.overlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay9.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 10) {
            binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(10)) {
                binding.overlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay10.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 11) {
            binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(11)) {
                binding.overlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay11.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 12) {
            binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(12)) {
                binding.overlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay12.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 13) {
            binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(13)) {
                binding.overlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay13.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 14) {
            binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(14)) {
                binding.overlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay14.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 15) {
            binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(15)) {
                binding.overlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay15.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 16) {
            binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(16)) {
                binding.overlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay16.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 17) {
            binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(17)) {
                binding.overlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay17.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 18) {
            binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(18)) {
                binding.overlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay18.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 19) {
            binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(19)) {
                binding.overlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay19.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 20) {
            binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(20)) {
                binding.overlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay20.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 21) {
            binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(21)) {
                binding.overlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay21.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 22) {
            binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(22)) {
                binding.overlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay22.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 23) {
            binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(23)) {
                binding.overlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay23.setImageDrawable(null);
            }
        }
        if (pagePosition == position && colorPosition == 24) {
            binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(24)) {
                binding.overlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay24.setImageDrawable(null);
            }
        }
        // The last index handled. Adding swatches means adding a block here, a tint and tag pair,
        // and a handler line in bindColors, plus a matching palette entry.
        if (pagePosition == position && colorPosition == 25) {
            binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            if (ColorPalette.outlines7.get(25)) {
                binding.overlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.overlay25.setImageDrawable(null);
            }
        }
    }

    /**
     * Replaces any earlier listener, and null is accepted. The listener is not stored in the
     * arguments, so it lives only in this instance's field and must be set by whoever creates the
     * page.
     */
    public void setListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs after onCreateView in the fragment lifecycle, so the binding exists when bindColors
     * dereferences it. It runs again after each new view, which re-tints and re-tags the fresh
     * views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes true to setRetainInstance before reading the arguments.
        setRetainInstance(true);
        // A fragment built with its no-argument constructor rather than newInstance has no
        // arguments, and its three fields keep their default of 0.
        if (getArguments()!=null) {
            // Each key has a default of 0. A missing or misspelled key yields 0, which also
            // matches colorPosition 0 and would select swatch 0 whenever the page positions agree.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container as parent and returned as the root, which leaves adding
        // it to the container to the fragment framework. The new binding replaces any earlier one.
        binding = ColorPickerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Because the instance is retained, the platform skips onDestroy on configuration changes
        // and calls it only when the fragment is really torn down, so the listener survives a
        // rotation but not removal.
        super.onDestroy();

        // Dropping the listener here means taps that still arrive after onDestroy cannot call back into
        // the pager.
        this.listener = null;
    }
}
