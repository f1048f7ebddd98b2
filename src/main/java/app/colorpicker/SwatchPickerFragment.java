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
import app.databinding.SwatchPickerBinding;

/**
 * Shows a fixed grid of 26 swatches, indices 0 to 25, that map one to one onto ColorPalette.colors2
 * and ColorPalette.outlines2. Both lists must hold at least 26 entries, or setup throws
 * IndexOutOfBoundsException. Adding a swatch means changing the layout, setupSwatches and
 * updateOverlays together.
 */
public class SwatchPickerFragment extends Fragment {

    private SwatchPickerBinding binding;
    private PalettePagerAdapter.OnColorSelectedListener listener;
    private int position;
    private int colorPosition;
    private int pagePosition;

    /**
     * Values go into the arguments Bundle rather than fields so they survive the fragment being
     * recreated. The keys must match the ones read back in onCreate, or each value silently falls back
     * to 0.
     */
    public static SwatchPickerFragment newInstance(int position, int pagePosition, int colorPosition) {
        SwatchPickerFragment fragment = new SwatchPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("attr_position", position);
        bundle.putInt("attr_page_position", pagePosition);
        bundle.putInt("attr_color_position", colorPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One shared listener serves every swatch and tells them apart only by the view tag. That tag
     * is the Integer index set in setupSwatches.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The listener is null until setListener is called and again after onDestroy clears it. A
            // click in either window is dropped.
            if (listener != null) {
                // The (int) cast unboxes the tag, so a button without an Integer tag would throw
                // here. The click only reports this fragment's position and the swatch index. No
                // overlay changes locally; the highlight moves only when updateOverlays runs again
                // with new arguments.
                listener.onColorSelected(position, (int) view.getTag());
            }
        }
    };

    /**
     * Colors and tags are assigned before the click listeners are attached, so no click can arrive
     * with a missing tag. updateOverlays runs last and reads position, pagePosition and
     * colorPosition, so those must already hold the argument values. Color.parseColor throws
     * IllegalArgumentException on a palette string it cannot parse, which aborts the whole setup.
     */
    private void setupSwatches() {
        // Get the colors in the palette
        List<String> colorPalette = ColorPalette.colors2;

        // Set the colors
        binding.swatchColor0.setColorFilter(Color.parseColor(colorPalette.get(0)));
        // The tag must equal the palette index used for the color on the line above. The click
        // handler reports the tag as the chosen swatch, so a mismatch would select a different
        // color than the one shown.
        binding.swatchButton0.setTag(0);
        binding.swatchColor1.setColorFilter(Color.parseColor(colorPalette.get(1)));
        binding.swatchButton1.setTag(1);
        binding.swatchColor2.setColorFilter(Color.parseColor(colorPalette.get(2)));
        binding.swatchButton2.setTag(2);
        binding.swatchColor3.setColorFilter(Color.parseColor(colorPalette.get(3)));
        binding.swatchButton3.setTag(3);
        binding.swatchColor4.setColorFilter(Color.parseColor(colorPalette.get(4)));
        binding.swatchButton4.setTag(4);
        binding.swatchColor5.setColorFilter(Color.parseColor(colorPalette.get(5)));
        binding.swatchButton5.setTag(5);
        binding.swatchColor6.setColorFilter(Color.parseColor(colorPalette.get(6)));
        binding.swatchButton6.setTag(6);
        binding.swatchColor7.setColorFilter(Color.parseColor(colorPalette.get(7)));
        binding.swatchButton7.setTag(7);
        binding.swatchColor8.setColorFilter(Color.parseColor(colorPalette.get(8)));
        binding.swatchButton8.setTag(8);
        binding.swatchColor9.setColorFilter(Color.parseColor(colorPalette.get(9)));
        binding.swatchButton9.setTag(9);
        binding.swatchColor10.setColorFilter(Color.parseColor(colorPalette.get(10)));
        binding.swatchButton10.setTag(10);
        binding.swatchColor11.setColorFilter(Color.parseColor(colorPalette.get(11)));
        binding.swatchButton11.setTag(11);
        binding.swatchColor12.setColorFilter(Color.parseColor(colorPalette.get(12)));
        binding.swatchButton12.setTag(12);
        binding.swatchColor13.setColorFilter(Color.parseColor(colorPalette.get(13)));
        binding.swatchButton13.setTag(13);
        binding.swatchColor14.setColorFilter(Color.parseColor(colorPalette.get(14)));
        binding.swatchButton14.setTag(14);
        binding.swatchColor15.setColorFilter(Color.parseColor(colorPalette.get(15)));
        binding.swatchButton15.setTag(15);
        binding.swatchColor16.setColorFilter(Color.parseColor(colorPalette.get(16)));
        binding.swatchButton16.setTag(16);
        binding.swatchColor17.setColorFilter(Color.parseColor(colorPalette.get(17)));
        binding.swatchButton17.setTag(17);
        binding.swatchColor18.setColorFilter(Color.parseColor(colorPalette.get(18)));
        binding.swatchButton18.setTag(18);
        binding.swatchColor19.setColorFilter(Color.parseColor(colorPalette.get(19)));
        binding.swatchButton19.setTag(19);
        binding.swatchColor20.setColorFilter(Color.parseColor(colorPalette.get(20)));
        binding.swatchButton20.setTag(20);
        binding.swatchColor21.setColorFilter(Color.parseColor(colorPalette.get(21)));
        binding.swatchButton21.setTag(21);
        binding.swatchColor22.setColorFilter(Color.parseColor(colorPalette.get(22)));
        binding.swatchButton22.setTag(22);
        binding.swatchColor23.setColorFilter(Color.parseColor(colorPalette.get(23)));
        binding.swatchButton23.setTag(23);
        binding.swatchColor24.setColorFilter(Color.parseColor(colorPalette.get(24)));
        binding.swatchButton24.setTag(24);
        binding.swatchColor25.setColorFilter(Color.parseColor(colorPalette.get(25)));
        binding.swatchButton25.setTag(25);

        // Set the click listeners
        binding.swatchButton0.setOnClickListener(clickListener);
        binding.swatchButton1.setOnClickListener(clickListener);
        binding.swatchButton2.setOnClickListener(clickListener);
        binding.swatchButton3.setOnClickListener(clickListener);
        binding.swatchButton4.setOnClickListener(clickListener);
        binding.swatchButton5.setOnClickListener(clickListener);
        binding.swatchButton6.setOnClickListener(clickListener);
        binding.swatchButton7.setOnClickListener(clickListener);
        binding.swatchButton8.setOnClickListener(clickListener);
        binding.swatchButton9.setOnClickListener(clickListener);
        binding.swatchButton10.setOnClickListener(clickListener);
        binding.swatchButton11.setOnClickListener(clickListener);
        binding.swatchButton12.setOnClickListener(clickListener);
        binding.swatchButton13.setOnClickListener(clickListener);
        binding.swatchButton14.setOnClickListener(clickListener);
        binding.swatchButton15.setOnClickListener(clickListener);
        binding.swatchButton16.setOnClickListener(clickListener);
        binding.swatchButton17.setOnClickListener(clickListener);
        binding.swatchButton18.setOnClickListener(clickListener);
        binding.swatchButton19.setOnClickListener(clickListener);
        binding.swatchButton20.setOnClickListener(clickListener);
        binding.swatchButton21.setOnClickListener(clickListener);
        binding.swatchButton22.setOnClickListener(clickListener);
        binding.swatchButton23.setOnClickListener(clickListener);
        binding.swatchButton24.setOnClickListener(clickListener);
        binding.swatchButton25.setOnClickListener(clickListener);

        // Update the overlays
        updateOverlays();
    }

    /**
     * Picks one overlay per swatch, and the selected overlay takes precedence over the white one.
     * A swatch counts as selected only when this fragment's position equals pagePosition. On every
     * other page, no swatch is highlighted even if its index equals colorPosition. For example,
     * position 2, pagePosition 2 and colorPosition 5 highlight swatch 5. Position 1 with the same
     * other values highlights nothing. Unselected swatches get the white overlay when outlines2
     * holds true at that index. Otherwise the drawable is set to null, so an image left by an
     * earlier call is cleared rather than kept.
     */
    private void updateOverlays() {
        // 0
        if (pagePosition == position && colorPosition == 0) {
            // Display the selected overlay
            binding.swatchOverlay0.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(0)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay0.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay0.setImageDrawable(null);
            }
        }

        // 1
        if (pagePosition == position && colorPosition == 1) {
            // Display the selected overlay
            binding.swatchOverlay1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(1)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay1.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay1.setImageDrawable(null);
            }
        }

        // 2
        if (pagePosition == position && colorPosition == 2) {
            // Display the selected overlay image
            binding.swatchOverlay2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(2)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay2.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay2.setImageDrawable(null);
            }
        }

        // 3
        if (pagePosition == position && colorPosition == 3) {
            // Display the selected overlay image
            binding.swatchOverlay3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(3)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay3.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay3.setImageDrawable(null);
            }
        }

        // 4
        if (pagePosition == position && colorPosition == 4) {
            // Display the selected overlay image
            binding.swatchOverlay4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(4)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay4.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay4.setImageDrawable(null);
            }
        }

        // 5
        if (pagePosition == position && colorPosition == 5) {
            // Display the selected overlay image
            binding.swatchOverlay5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(5)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay5.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay5.setImageDrawable(null);
            }
        }

        // 6
        if (pagePosition == position && colorPosition == 6) {
            // Display the selected overlay image
            binding.swatchOverlay6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(6)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay6.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay6.setImageDrawable(null);
            }
        }

        // 7
        if (pagePosition == position && colorPosition == 7) {
            // Display the selected overlay image
            binding.swatchOverlay7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(7)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay7.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay7.setImageDrawable(null);
            }
        }

        // 8
        if (pagePosition == position && colorPosition == 8) {
            // Display the selected overlay image
            binding.swatchOverlay8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(8)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay8.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay8.setImageDrawable(null);
            }
        }

        // 9
        if (pagePosition == position && colorPosition == 9) {
            // Display the selected overlay image
            binding.swatchOverlay9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(9)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay9.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay9.setImageDrawable(null);
            }
        }

        // 10
        if (pagePosition == position && colorPosition == 10) {
            // Display the selected overlay image
            binding.swatchOverlay10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(10)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay10.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay10.setImageDrawable(null);
            }
        }

        // 11
        if (pagePosition == position && colorPosition == 11) {
            // Display the selected overlay image
            binding.swatchOverlay11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(11)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay11.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay11.setImageDrawable(null);
            }
        }

        // 12
        if (pagePosition == position && colorPosition == 12) {
            // Display the selected overlay image
            binding.swatchOverlay12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(12)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay12.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay12.setImageDrawable(null);
            }
        }

        // 13
        if (pagePosition == position && colorPosition == 13) {
            // Display the selected overlay image
            binding.swatchOverlay13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(13)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay13.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay13.setImageDrawable(null);
            }
        }

        // 14
        if (pagePosition == position && colorPosition == 14) {
            // Display the selected overlay image
            binding.swatchOverlay14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(14)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay14.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay14.setImageDrawable(null);
            }
        }

        // 15
        if (pagePosition == position && colorPosition == 15) {
            // Display the selected overlay image
            binding.swatchOverlay15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(15)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay15.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay15.setImageDrawable(null);
            }
        }

        // 16
        if (pagePosition == position && colorPosition == 16) {
            // Display the selected overlay image
            binding.swatchOverlay16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(16)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay16.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay16.setImageDrawable(null);
            }
        }

        // 17
        if (pagePosition == position && colorPosition == 17) {
            // Display the selected overlay image
            binding.swatchOverlay17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(17)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay17.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay17.setImageDrawable(null);
            }
        }

        // 18
        if (pagePosition == position && colorPosition == 18) {
            // Display the selected overlay image
            binding.swatchOverlay18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(18)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay18.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay18.setImageDrawable(null);
            }
        }

        // 19
        if (pagePosition == position && colorPosition == 19) {
            // Display the selected overlay image
            binding.swatchOverlay19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(19)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay19.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay19.setImageDrawable(null);
            }
        }

        // 20
        if (pagePosition == position && colorPosition == 20) {
            // Display the selected overlay image
            binding.swatchOverlay20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(20)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay20.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay20.setImageDrawable(null);
            }
        }

        // 21
        if (pagePosition == position && colorPosition == 21) {
            // Display the selected overlay image
            binding.swatchOverlay21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(21)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay21.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay21.setImageDrawable(null);
            }
        }

        // 22
        if (pagePosition == position && colorPosition == 22) {
            // Display the selected overlay image
            binding.swatchOverlay22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(22)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay22.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay22.setImageDrawable(null);
            }
        }

        // 23
        if (pagePosition == position && colorPosition == 23) {
            // Display the selected overlay image
            binding.swatchOverlay23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(23)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay23.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay23.setImageDrawable(null);
            }
        }

        // 24
        if (pagePosition == position && colorPosition == 24) {
            // Display the selected overlay image
            binding.swatchOverlay24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(24)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay24.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay24.setImageDrawable(null);
            }
        }

        // 25
        if (pagePosition == position && colorPosition == 25) {
            // Display the selected overlay image
            binding.swatchOverlay25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // Display the normal overlay (if there is one)
            if (ColorPalette.outlines2.get(25)) {
                // Display the normal overlay (if there is one)
                binding.swatchOverlay25.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Remove the overlay image
                binding.swatchOverlay25.setImageDrawable(null);
            }
        }
    }

    /**
     * Replaces any earlier listener. The click handler reads the field at click time, so setting
     * it after setup still takes effect for later clicks.
     */
    public void setListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs setupSwatches, which dereferences binding. This must therefore happen only after
     * onCreateView has assigned binding, or the first swatch access throws NullPointerException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The super call comes first so the base class finishes its own work before the swatch
        // views are touched.
        super.onActivityCreated(savedInstanceState);
        // Setup the swatch colors
        setupSwatches();
    }

    /**
     * Copies the three arguments into fields that updateOverlays and the click handler read later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setRetainInstance(true);

        // When no arguments were set, all three fields stay at their default of 0. That makes
        // pagePosition == position true with colorPosition 0, so swatch 0 shows as selected. Any
        // missing key inside a present Bundle also falls back to 0.
        if (getArguments() != null) {
            // Get the position
            position = getArguments().getInt("attr_position", 0);

            // Get the color position
            colorPosition = getArguments().getInt("attr_color_position", 0);

            // Get the page position
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }

    /**
     * Inflates without a parent, so the root view is not attached to the container here. The
     * binding is kept in a field because setupSwatches and updateOverlays reach every swatch view
     * through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the view
        binding = SwatchPickerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());

        // Return the fragment's view
        return binding.getRoot();
    }

    /**
     * Clearing the listener means clicks arriving after this point are ignored instead of reaching
     * the previous receiver. The binding field is left as it is.
     */
    @Override
    public void onDestroy() {
        // The super call runs before the listener is cleared. Nothing in this method depends on
        // the order beyond that.
        super.onDestroy();
        // Reset the listener
        listener = null;
    }
}
