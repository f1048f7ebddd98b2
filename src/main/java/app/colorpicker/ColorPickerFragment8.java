/*
 * Shows one page of a 26-cell color grid, tinting each cell from ColorPalette.colors8 and
 * reporting taps to a listener as the pair (position, cell index). newInstance packs three ints
 * into the arguments bundle, and onCreate reads them back into fields. The framework then calls
 * onCreateView, which inflates the binding, and after that onActivityCreated, which runs
 * setupColorButtons. That method tints, tags and wires every cell and then calls updateOverlays,
 * which marks the selected cell or applies the white outline flags from ColorPalette.outlines8.
 * The listener is set from outside through setSelectionListener and is dropped in onDestroy.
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
import app.databinding.ColorPickerFragmentBinding;
import palette.ColorPalette;

public class ColorPickerFragment8 extends Fragment {
    /**
     * Identifies this fragment among its siblings. It is compared against pagePosition to decide
     * whether the selection belongs here, and it is sent back as the first value of every click.
     */
    private int position;
    /**
     * pagePosition and colorPosition together name the selected cell. The cell is drawn as
     * selected on this fragment only when pagePosition equals position.
     */
    private int pagePosition;
    private int colorPosition;

    /**
     * Null until onCreateView runs. setupColorButtons and updateOverlays dereference it without a
     * check, so they depend on that ordering.
     */
    private ColorPickerFragmentBinding binding;

    private PalettePagerAdapter.OnColorSelectedListener selectionListener;

    /**
     * One instance is shared by all 26 cell roots. It tells them apart only by the Integer tag
     * that setupColorButtons puts on each root before attaching it.
     */
    private View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The palette index is reported with position, not pagePosition. After the
            // listener is cleared, clicks are silently dropped.
            if (selectionListener != null) selectionListener.onColorSelected(position, (Integer) view.getTag());
        }
    };

    /**
     * These three keys must match the ones read back in onCreate. If a key is renamed on one side only,
     * that value quietly falls back to 0.
     */
    public static ColorPickerFragment8 newInstance(int position, int pagePosition, int colorPosition) {
        // Values travel through the arguments bundle rather than constructor fields. The framework
        // hands that bundle back when it recreates the fragment, so onCreate can read them again.
        ColorPickerFragment8 fragment = new ColorPickerFragment8();
        Bundle args = new Bundle();
        args.putInt("attr_position", position);
        // Passing the same value for position and pagePosition makes this page the one that shows
        // colorPosition as selected. Any other pagePosition leaves every cell on this page
        // unselected.
        args.putInt("attr_page_position", pagePosition);
        args.putInt("attr_color_position", colorPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs binding, which is only assigned in onCreateView, so this must not run before onCreateView has returned.
     */
    private void setupColorButtons() {

        // Palette indices run 0 to 25 without gaps: row 0 holds 0–8, row 1 holds 9–16 (eight
        // cells), and row 2 holds 17–25. ColorPalette.colors8 therefore needs at least 26 entries.
        // Each entry must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.line0Color0.setColorFilter(Color.parseColor(ColorPalette.colors8.get(0)));
        // The tag goes on the Root container, not on the tinted image, because the click listener
        // is attached to the Root. The view passed to onClick is therefore the one carrying the
        // index.
        binding.line0Color0Root.setTag(0);
        binding.line0Color1.setColorFilter(Color.parseColor(ColorPalette.colors8.get(1)));
        binding.line0Color1Root.setTag(1);
        binding.line0Color2.setColorFilter(Color.parseColor(ColorPalette.colors8.get(2)));
        binding.line0Color2Root.setTag(2);
        binding.line0Color3.setColorFilter(Color.parseColor(ColorPalette.colors8.get(3)));
        binding.line0Color3Root.setTag(3);
        binding.line0Color4.setColorFilter(Color.parseColor(ColorPalette.colors8.get(4)));
        binding.line0Color4Root.setTag(4);
        binding.line0Color5.setColorFilter(Color.parseColor(ColorPalette.colors8.get(5)));
        binding.line0Color5Root.setTag(5);
        binding.line0Color6.setColorFilter(Color.parseColor(ColorPalette.colors8.get(6)));
        binding.line0Color6Root.setTag(6);
        binding.line0Color7.setColorFilter(Color.parseColor(ColorPalette.colors8.get(7)));
        binding.line0Color7Root.setTag(7);
        binding.line0Color8.setColorFilter(Color.parseColor(ColorPalette.colors8.get(8)));
        binding.line0Color8Root.setTag(8);

        // Row 1 has only eight cells, so index 17 starts row 2. Adding or removing a cell shifts
        // every later index, and colors8, outlines8 and the checks in updateOverlays must all
        // shift with it.
        binding.line1Color0.setColorFilter(Color.parseColor(ColorPalette.colors8.get(9)));
        binding.line1Color0Root.setTag(9);
        binding.line1Color1.setColorFilter(Color.parseColor(ColorPalette.colors8.get(10)));
        binding.line1Color1Root.setTag(10);
        binding.line1Color2.setColorFilter(Color.parseColor(ColorPalette.colors8.get(11)));
        binding.line1Color2Root.setTag(11);
        binding.line1Color3.setColorFilter(Color.parseColor(ColorPalette.colors8.get(12)));
        binding.line1Color3Root.setTag(12);
        binding.line1Color4.setColorFilter(Color.parseColor(ColorPalette.colors8.get(13)));
        binding.line1Color4Root.setTag(13);
        binding.line1Color5.setColorFilter(Color.parseColor(ColorPalette.colors8.get(14)));
        binding.line1Color5Root.setTag(14);
        binding.line1Color6.setColorFilter(Color.parseColor(ColorPalette.colors8.get(15)));
        binding.line1Color6Root.setTag(15);
        binding.line1Color7.setColorFilter(Color.parseColor(ColorPalette.colors8.get(16)));
        binding.line1Color7Root.setTag(16);

        // Row 2 returns to nine cells, line2Color0 through line2Color8, covering indices 17 to 25.
        binding.line2Color0.setColorFilter(Color.parseColor(ColorPalette.colors8.get(17)));
        binding.line2Color0Root.setTag(17);
        binding.line2Color1.setColorFilter(Color.parseColor(ColorPalette.colors8.get(18)));
        binding.line2Color1Root.setTag(18);
        binding.line2Color2.setColorFilter(Color.parseColor(ColorPalette.colors8.get(19)));
        binding.line2Color2Root.setTag(19);
        binding.line2Color3.setColorFilter(Color.parseColor(ColorPalette.colors8.get(20)));
        binding.line2Color3Root.setTag(20);
        binding.line2Color4.setColorFilter(Color.parseColor(ColorPalette.colors8.get(21)));
        binding.line2Color4Root.setTag(21);
        binding.line2Color5.setColorFilter(Color.parseColor(ColorPalette.colors8.get(22)));
        binding.line2Color5Root.setTag(22);
        binding.line2Color6.setColorFilter(Color.parseColor(ColorPalette.colors8.get(23)));
        binding.line2Color6Root.setTag(23);
        binding.line2Color7.setColorFilter(Color.parseColor(ColorPalette.colors8.get(24)));
        binding.line2Color7Root.setTag(24);
        binding.line2Color8.setColorFilter(Color.parseColor(ColorPalette.colors8.get(25)));
        binding.line2Color8Root.setTag(25);

        // Listeners are attached only after every root has its tag, so a tap can never reach
        // onClick on a root without an index.
        binding.line0Color0Root.setOnClickListener(colorClickListener);
        binding.line0Color1Root.setOnClickListener(colorClickListener);
        binding.line0Color2Root.setOnClickListener(colorClickListener);
        binding.line0Color3Root.setOnClickListener(colorClickListener);
        binding.line0Color4Root.setOnClickListener(colorClickListener);
        binding.line0Color5Root.setOnClickListener(colorClickListener);
        binding.line0Color6Root.setOnClickListener(colorClickListener);
        binding.line0Color7Root.setOnClickListener(colorClickListener);
        binding.line0Color8Root.setOnClickListener(colorClickListener);

        binding.line1Color0Root.setOnClickListener(colorClickListener);
        binding.line1Color1Root.setOnClickListener(colorClickListener);
        binding.line1Color2Root.setOnClickListener(colorClickListener);
        binding.line1Color3Root.setOnClickListener(colorClickListener);
        binding.line1Color4Root.setOnClickListener(colorClickListener);
        binding.line1Color5Root.setOnClickListener(colorClickListener);
        binding.line1Color6Root.setOnClickListener(colorClickListener);
        binding.line1Color7Root.setOnClickListener(colorClickListener);

        binding.line2Color0Root.setOnClickListener(colorClickListener);
        binding.line2Color1Root.setOnClickListener(colorClickListener);
        binding.line2Color2Root.setOnClickListener(colorClickListener);
        binding.line2Color3Root.setOnClickListener(colorClickListener);
        binding.line2Color4Root.setOnClickListener(colorClickListener);
        binding.line2Color5Root.setOnClickListener(colorClickListener);
        binding.line2Color6Root.setOnClickListener(colorClickListener);
        binding.line2Color7Root.setOnClickListener(colorClickListener);
        binding.line2Color8Root.setOnClickListener(colorClickListener);

        // This is the only caller of updateOverlays in this class. The overlays therefore reflect
        // the position values read in onCreate, as they stood when onActivityCreated ran.
        updateOverlays();
    }

    // Marks the selected color on this page; otherwise shows the palette's white overlay where one is set.
    private void updateOverlays() {
        // A cell shows as selected only when this page is the selected page (pagePosition ==
        // position) and the index matches. On every other page, even the same index falls
        // through to the white-overlay rule.
        if((pagePosition == position) && (colorPosition == 0)) {
            // Worked example: position 2, pagePosition 2, colorPosition 13 gives the selected
            // drawable to line1Color4Over (row 1 starts at 9, and 13 − 9 = 4). Every other cell on
            // that page uses its outlines8 flag. A colorPosition outside 0–25 matches no cell, so
            // every cell falls back to the flags.
            binding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            // outlines8 needs an entry for each of indices 0–25. The value is unboxed in the
            // if, so a null entry throws NullPointerException.
            Boolean whiteOverlay = ColorPalette.outlines8.get(0);
            // The selected drawable replaces the white one instead of stacking on it. A cell that
            // is both selected and flagged for a white outline shows only the selected image.
            if (whiteOverlay) {
                binding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                // Clearing the image rather than leaving it alone matters when this method runs on
                // views that already held a selected or white overlay. Without it the old image
                // would stay.
                binding.line0Color0Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 1)) {
            binding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(1);
            if (whiteOverlay) {
                binding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color1Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 2)) {
        binding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
    } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(2);
            if (whiteOverlay) {
                binding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color2Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 3)) {
            binding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(3);
            if (whiteOverlay) {
                binding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color3Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 4)) {
            binding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(4);
            if (whiteOverlay) {
                binding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color4Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 5)) {
            binding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(5);
            if (whiteOverlay) {
                binding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color5Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 6)) {
            binding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(6);
            if (whiteOverlay) {
                binding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color6Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 7)) {
            binding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(7);
            if (whiteOverlay) {
                binding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color7Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 8)) {
            binding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(8);
            if (whiteOverlay) {
                binding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line0Color8Over.setImageDrawable(null);
            }
        }
        // Index 9 is the first cell of row 1, line1Color0. From here on the view name's cell
        // number is the index minus 9.
        if((pagePosition == position) && (colorPosition == 9)) {
            binding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(9);
            if (whiteOverlay) {
                binding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color0Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 10)) {
            binding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(10);
            if (whiteOverlay) {
                binding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color1Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 11)) {
            binding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(11);
            if (whiteOverlay) {
                binding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color2Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 12)) {
            binding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(12);
            if (whiteOverlay) {
                binding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color3Over.setImageDrawable(null);
            }
        }
        // Worked example: with pagePosition 0 and position 1, colorPosition 13 does not match
        // here. line1Color4Over then takes whatever outlines8.get(13) says.
        if((pagePosition == position) && (colorPosition == 13)) {
            binding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(13);
            if (whiteOverlay) {
                binding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color4Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 14)) {
            binding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(14);
            if (whiteOverlay) {
                binding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color5Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 15)) {
            binding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(15);
            if (whiteOverlay) {
                binding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color6Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 16)) {
            binding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(16);
            if (whiteOverlay) {
                binding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line1Color7Over.setImageDrawable(null);
            }
        }
        // Index 17 is the first cell of row 2, line2Color0. From here on the view name's cell
        // number is the index minus 17.
        if((pagePosition == position) && (colorPosition == 17)) {
            binding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(17);
            if (whiteOverlay) {
                binding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color0Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 18)) {
            binding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(18);
            if (whiteOverlay) {
                binding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color1Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 19)) {
            binding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(19);
            if (whiteOverlay) {
                binding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color2Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 20)) {
            binding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(20);
            if (whiteOverlay) {
                binding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color3Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 21)) {
            binding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(21);
            if (whiteOverlay) {
                binding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color4Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 22)) {
            binding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(22);
            if (whiteOverlay) {
                binding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color5Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 23)) {
            binding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(23);
            if (whiteOverlay) {
                binding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color6Over.setImageDrawable(null);
            }
        }
        if((pagePosition == position) && (colorPosition == 24)) {
            binding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(24);
            if (whiteOverlay) {
                binding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color7Over.setImageDrawable(null);
            }
        }
        // Index 25 is the last cell, line2Color8. It is the highest index colors8 and outlines8
        // must provide.
        if((pagePosition == position) && (colorPosition == 25)) {
            binding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else {
            Boolean whiteOverlay = ColorPalette.outlines8.get(25);
            if (whiteOverlay) {
                binding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
            } else {
                binding.line2Color8Over.setImageDrawable(null);
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one. It is cleared again in onDestroy.
     */
    public void setSelectionListener(PalettePagerAdapter.OnColorSelectedListener listener) {
        // The field is read at click time, not copied into colorClickListener. A listener set
        // after the views are wired still receives later clicks.
        selectionListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // setupColorButtons runs here because onCreateView has already assigned binding by the
        // time the framework calls onActivityCreated. With a retained instance this runs again
        // after recreation and wires the newly inflated views.
        setupColorButtons();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The positions below default to 0 when a key is absent. If getArguments() is null, the fields keep
        // their Java default of 0, which makes the selection check match index 0 when the page and
        // position are both 0.
        setRetainInstance(true);

        if (getArguments() != null) {
            // The keys must match the ones written in newInstance. The order of these three reads
            // does not matter, since each one is independent.
            position = getArguments().getInt("attr_position", 0);
            colorPosition = getArguments().getInt("attr_color_position", 0);
            pagePosition = getArguments().getInt("attr_page_position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // Each call replaces binding with a freshly inflated layout, so views from an earlier
        // inflation are no longer referenced. The new views stay untinted and unwired until
        // setupColorButtons runs on them.
        binding = ColorPickerFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, onClick finds a null listener and ignores the tap. This covers any click
        // that arrives once the fragment is being torn down.
        selectionListener = null;
    }
}
