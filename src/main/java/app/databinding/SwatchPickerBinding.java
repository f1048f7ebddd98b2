/*
 * Holds the 78 views of the 26-swatch grid for SwatchPickerFragment as final fields, three per
 * swatch, with no data variables and no bound expressions. The flow runs from inflate, which
 * builds the tree from fragment_color_picker_9, into the constructor. The constructor maps view
 * ids to slots through ColorPickerFragmentBinding's table, casts each slot into its named field,
 * tags the root with this binding and then requests a rebind. SwatchGridBinding supplies the dirty
 * flag and an executeBindings that only clears it, so rebinding changes no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

/**
 * Binding of SwatchPickerFragment (page 2) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (0 to 25) is cell N of the layout: swatchButtonN is its
 * FrameLayout root (the tappable cell), swatchColorN the tinted swatch image and swatchOverlayN the
 * overlay image above it.
 */
public class SwatchPickerBinding extends SwatchGridBinding {
    /**
     * Fields come in groups of three per swatch, read from slots 3N+1, 3N+2 and 3N+3 for swatch N;
     * swatch 0 reads slots 1, 2 and 3, and slot 0 is never read here.
     */
    public final FrameLayout swatchButton0;
    public final ImageView swatchColor0;
    public final ImageView swatchOverlay0;
    public final FrameLayout swatchButton1;
    public final ImageView swatchColor1;
    public final ImageView swatchOverlay1;
    public final FrameLayout swatchButton2;
    public final ImageView swatchColor2;
    public final ImageView swatchOverlay2;
    public final FrameLayout swatchButton3;
    public final ImageView swatchColor3;
    public final ImageView swatchOverlay3;
    public final FrameLayout swatchButton4;
    public final ImageView swatchColor4;
    public final ImageView swatchOverlay4;
    public final FrameLayout swatchButton5;
    public final ImageView swatchColor5;
    public final ImageView swatchOverlay5;
    public final FrameLayout swatchButton6;
    public final ImageView swatchColor6;
    public final ImageView swatchOverlay6;
    public final FrameLayout swatchButton7;
    public final ImageView swatchColor7;
    public final ImageView swatchOverlay7;
    public final FrameLayout swatchButton8;
    public final ImageView swatchColor8;
    public final ImageView swatchOverlay8;
    /**
     * Swatch 9 starts the middle row of 8 cells (swatches 9 to 16).
     */
    public final FrameLayout swatchButton9;
    public final ImageView swatchColor9;
    public final ImageView swatchOverlay9;
    public final FrameLayout swatchButton10;
    public final ImageView swatchColor10;
    public final ImageView swatchOverlay10;
    public final FrameLayout swatchButton11;
    public final ImageView swatchColor11;
    public final ImageView swatchOverlay11;
    public final FrameLayout swatchButton12;
    public final ImageView swatchColor12;
    public final ImageView swatchOverlay12;
    public final FrameLayout swatchButton13;
    public final ImageView swatchColor13;
    public final ImageView swatchOverlay13;
    public final FrameLayout swatchButton14;
    public final ImageView swatchColor14;
    public final ImageView swatchOverlay14;
    public final FrameLayout swatchButton15;
    public final ImageView swatchColor15;
    public final ImageView swatchOverlay15;
    public final FrameLayout swatchButton16;
    public final ImageView swatchColor16;
    public final ImageView swatchOverlay16;
    public final FrameLayout swatchButton17;
    public final ImageView swatchColor17;
    public final ImageView swatchOverlay17;
    /**
     * Swatch 18 starts the last row of 9 cells (swatches 18 to 25).
     */
    public final FrameLayout swatchButton18;
    public final ImageView swatchColor18;
    public final ImageView swatchOverlay18;
    public final FrameLayout swatchButton19;
    public final ImageView swatchColor19;
    public final ImageView swatchOverlay19;
    public final FrameLayout swatchButton20;
    public final ImageView swatchColor20;
    public final ImageView swatchOverlay20;
    public final FrameLayout swatchButton21;
    public final ImageView swatchColor21;
    public final ImageView swatchOverlay21;
    public final FrameLayout swatchButton22;
    public final ImageView swatchColor22;
    public final ImageView swatchOverlay22;
    public final FrameLayout swatchButton23;
    public final ImageView swatchColor23;
    public final ImageView swatchOverlay23;
    public final FrameLayout swatchButton24;
    public final ImageView swatchColor24;
    public final ImageView swatchOverlay24;
    /**
     * Swatch 25 closes the grid and owns the three highest slots, 76, 77 and 78.
     */
    public final FrameLayout swatchButton25;
    public final ImageView swatchColor25;
    public final ImageView swatchOverlay25;


    /**
     * Works only on a fragment_color_picker_9 tree; a slot holding a view of the wrong type makes
     * its cast throw ClassCastException, so renaming or retyping a view in the layout means
     * updating this class too.
     */
    public SwatchPickerBinding(DataBindingComponent bindingComponent, View root) {
        // The superclass registers 0 local field observers with ViewDataBinding, as nothing here
        // observes data.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Each field takes one fixed slot. The slot numbers depend on
        // ColorPickerFragmentBinding.viewIdIndexes, which the other grid bindings also use, so
        // editing that table changes every one of them at once.
        this.swatchButton0 = (FrameLayout) bindings[1];
        this.swatchColor0 = (ImageView) bindings[2];
        this.swatchOverlay0 = (ImageView) bindings[3];
        this.swatchButton1 = (FrameLayout) bindings[4];
        this.swatchColor1 = (ImageView) bindings[5];
        this.swatchOverlay1 = (ImageView) bindings[6];
        this.swatchButton2 = (FrameLayout) bindings[7];
        this.swatchColor2 = (ImageView) bindings[8];
        this.swatchOverlay2 = (ImageView) bindings[9];
        this.swatchButton3 = (FrameLayout) bindings[10];
        this.swatchColor3 = (ImageView) bindings[11];
        this.swatchOverlay3 = (ImageView) bindings[12];
        this.swatchButton4 = (FrameLayout) bindings[13];
        this.swatchColor4 = (ImageView) bindings[14];
        this.swatchOverlay4 = (ImageView) bindings[15];
        // Worked slot: swatch 5 gives 3*5+1 = 16 for swatchButton5, 17 for swatchColor5 and 18 for
        // swatchOverlay5.
        this.swatchButton5 = (FrameLayout) bindings[16];
        this.swatchColor5 = (ImageView) bindings[17];
        this.swatchOverlay5 = (ImageView) bindings[18];
        this.swatchButton6 = (FrameLayout) bindings[19];
        this.swatchColor6 = (ImageView) bindings[20];
        this.swatchOverlay6 = (ImageView) bindings[21];
        this.swatchButton7 = (FrameLayout) bindings[22];
        this.swatchColor7 = (ImageView) bindings[23];
        this.swatchOverlay7 = (ImageView) bindings[24];
        this.swatchButton8 = (FrameLayout) bindings[25];
        this.swatchColor8 = (ImageView) bindings[26];
        this.swatchOverlay8 = (ImageView) bindings[27];
        // First cell of the middle row: 3*9+1 = 28.
        this.swatchButton9 = (FrameLayout) bindings[28];
        this.swatchColor9 = (ImageView) bindings[29];
        this.swatchOverlay9 = (ImageView) bindings[30];
        this.swatchButton10 = (FrameLayout) bindings[31];
        this.swatchColor10 = (ImageView) bindings[32];
        this.swatchOverlay10 = (ImageView) bindings[33];
        this.swatchButton11 = (FrameLayout) bindings[34];
        this.swatchColor11 = (ImageView) bindings[35];
        this.swatchOverlay11 = (ImageView) bindings[36];
        this.swatchButton12 = (FrameLayout) bindings[37];
        this.swatchColor12 = (ImageView) bindings[38];
        this.swatchOverlay12 = (ImageView) bindings[39];
        this.swatchButton13 = (FrameLayout) bindings[40];
        this.swatchColor13 = (ImageView) bindings[41];
        this.swatchOverlay13 = (ImageView) bindings[42];
        this.swatchButton14 = (FrameLayout) bindings[43];
        this.swatchColor14 = (ImageView) bindings[44];
        this.swatchOverlay14 = (ImageView) bindings[45];
        this.swatchButton15 = (FrameLayout) bindings[46];
        this.swatchColor15 = (ImageView) bindings[47];
        this.swatchOverlay15 = (ImageView) bindings[48];
        this.swatchButton16 = (FrameLayout) bindings[49];
        this.swatchColor16 = (ImageView) bindings[50];
        this.swatchOverlay16 = (ImageView) bindings[51];
        this.swatchButton17 = (FrameLayout) bindings[52];
        this.swatchColor17 = (ImageView) bindings[53];
        this.swatchOverlay17 = (ImageView) bindings[54];
        // First cell of the last row: 3*18+1 = 55.
        this.swatchButton18 = (FrameLayout) bindings[55];
        this.swatchColor18 = (ImageView) bindings[56];
        this.swatchOverlay18 = (ImageView) bindings[57];
        this.swatchButton19 = (FrameLayout) bindings[58];
        this.swatchColor19 = (ImageView) bindings[59];
        this.swatchOverlay19 = (ImageView) bindings[60];
        this.swatchButton20 = (FrameLayout) bindings[61];
        this.swatchColor20 = (ImageView) bindings[62];
        this.swatchOverlay20 = (ImageView) bindings[63];
        this.swatchButton21 = (FrameLayout) bindings[64];
        this.swatchColor21 = (ImageView) bindings[65];
        this.swatchOverlay21 = (ImageView) bindings[66];
        this.swatchButton22 = (FrameLayout) bindings[67];
        this.swatchColor22 = (ImageView) bindings[68];
        this.swatchOverlay22 = (ImageView) bindings[69];
        this.swatchButton23 = (FrameLayout) bindings[70];
        this.swatchColor23 = (ImageView) bindings[71];
        this.swatchOverlay23 = (ImageView) bindings[72];
        this.swatchButton24 = (FrameLayout) bindings[73];
        this.swatchColor24 = (ImageView) bindings[74];
        this.swatchOverlay24 = (ImageView) bindings[75];
        this.swatchButton25 = (FrameLayout) bindings[76];
        this.swatchColor25 = (ImageView) bindings[77];
        // The final read, 3*25+3 = 78. Growing the grid past 26 swatches would need new slots from
        // 79 up and a larger count passed to mapBindings.
        this.swatchOverlay25 = (ImageView) bindings[78];
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // it; this happens after every field has been assigned.
        setRootTag(root);
        // Kept as the last step so the requested rebind finds all fields set. In SwatchGridBinding
        // this sets the dirty flag to 1 and calls requestRebind, and the following executeBindings
        // sets it back to 0, which makes hasPendingBindings false.
        invalidateAll();
    }

    /**
     * Builds a new view tree and a new binding on every call; there is no reuse between calls.
     */
    public static SwatchPickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        // The new root becomes this binding's root view, which getRoot() returns.
        return new SwatchPickerBinding(bindingComponent, root);
    }
}
