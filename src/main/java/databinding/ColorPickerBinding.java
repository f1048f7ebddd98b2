/*
 * Gives ColorPickerFragment7 final references to the 78 views of the 26-swatch grid, three per
 * swatch, and binds no variables or expressions. inflate creates the tree from
 * fragment_color_picker_9. The constructor uses mapBindings with ColorPickerFragmentBinding's
 * id-to-slot table, casts every slot into its field, tags the root and marks the binding dirty.
 * Rebinding comes from SwatchGridBinding, whose executeBindings only clears the dirty flag and
 * never writes to the views held here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ColorPickerFragmentBinding;
import app.databinding.SwatchGridBinding;

import com.bratafen.ultrainstinct.R;

/**
 * Binding of ColorPickerFragment7 (page 7) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (0 to 25) is cell N of the layout: buttonN is its FrameLayout
 * root (the tappable cell), swatchN the tinted swatch image and overlayN the overlay image above
 * it.
 */
public class ColorPickerBinding extends SwatchGridBinding {
    /**
     * Each swatch takes three consecutive slots in the order button, swatch, overlay: 3N+1, 3N+2
     * and 3N+3 for swatch N. Swatch 0 reads slots 1 to 3, and slot 0 is not read.
     */
    public final FrameLayout button0;
    public final ImageView swatch0;
    public final ImageView overlay0;
    public final FrameLayout button1;
    public final ImageView swatch1;
    public final ImageView overlay1;
    public final FrameLayout button2;
    public final ImageView swatch2;
    public final ImageView overlay2;
    public final FrameLayout button3;
    public final ImageView swatch3;
    public final ImageView overlay3;
    public final FrameLayout button4;
    public final ImageView swatch4;
    public final ImageView overlay4;
    public final FrameLayout button5;
    public final ImageView swatch5;
    public final ImageView overlay5;
    public final FrameLayout button6;
    public final ImageView swatch6;
    public final ImageView overlay6;
    public final FrameLayout button7;
    public final ImageView swatch7;
    public final ImageView overlay7;
    public final FrameLayout button8;
    public final ImageView swatch8;
    public final ImageView overlay8;
    /**
     * Swatch 9 begins the middle row of 8 (swatches 9 to 16).
     */
    public final FrameLayout button9;
    public final ImageView swatch9;
    public final ImageView overlay9;
    public final FrameLayout button10;
    public final ImageView swatch10;
    public final ImageView overlay10;
    public final FrameLayout button11;
    public final ImageView swatch11;
    public final ImageView overlay11;
    public final FrameLayout button12;
    public final ImageView swatch12;
    public final ImageView overlay12;
    public final FrameLayout button13;
    public final ImageView swatch13;
    public final ImageView overlay13;
    public final FrameLayout button14;
    public final ImageView swatch14;
    public final ImageView overlay14;
    public final FrameLayout button15;
    public final ImageView swatch15;
    public final ImageView overlay15;
    public final FrameLayout button16;
    public final ImageView swatch16;
    public final ImageView overlay16;
    public final FrameLayout button17;
    public final ImageView swatch17;
    public final ImageView overlay17;
    /**
     * Swatch 18 begins the last row of 9 (swatches 18 to 25).
     */
    public final FrameLayout button18;
    public final ImageView swatch18;
    public final ImageView overlay18;
    public final FrameLayout button19;
    public final ImageView swatch19;
    public final ImageView overlay19;
    public final FrameLayout button20;
    public final ImageView swatch20;
    public final ImageView overlay20;
    public final FrameLayout button21;
    public final ImageView swatch21;
    public final ImageView overlay21;
    public final FrameLayout button22;
    public final ImageView swatch22;
    public final ImageView overlay22;
    public final FrameLayout button23;
    public final ImageView swatch23;
    public final ImageView overlay23;
    public final FrameLayout button24;
    public final ImageView swatch24;
    public final ImageView overlay24;
    /**
     * Swatch 25 is the final cell, at slots 76 to 78.
     */
    public final FrameLayout button25;
    public final ImageView swatch25;
    public final ImageView overlay25;


    /**
     * root must be an inflated fragment_color_picker_9 tree; a view of an unexpected type at a
     * slot read here makes its cast throw ClassCastException.
     */
    public ColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field observers are passed up, since the binding watches no observable data.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Slot numbers come from ColorPickerFragmentBinding.viewIdIndexes, shared by all the grid
        // bindings, so a change to that table shifts fields in this class as well.
        this.button0 = (FrameLayout) bindings[1];
        this.swatch0 = (ImageView) bindings[2];
        this.overlay0 = (ImageView) bindings[3];
        this.button1 = (FrameLayout) bindings[4];
        this.swatch1 = (ImageView) bindings[5];
        this.overlay1 = (ImageView) bindings[6];
        this.button2 = (FrameLayout) bindings[7];
        this.swatch2 = (ImageView) bindings[8];
        this.overlay2 = (ImageView) bindings[9];
        this.button3 = (FrameLayout) bindings[10];
        this.swatch3 = (ImageView) bindings[11];
        this.overlay3 = (ImageView) bindings[12];
        this.button4 = (FrameLayout) bindings[13];
        this.swatch4 = (ImageView) bindings[14];
        this.overlay4 = (ImageView) bindings[15];
        this.button5 = (FrameLayout) bindings[16];
        this.swatch5 = (ImageView) bindings[17];
        this.overlay5 = (ImageView) bindings[18];
        this.button6 = (FrameLayout) bindings[19];
        this.swatch6 = (ImageView) bindings[20];
        this.overlay6 = (ImageView) bindings[21];
        this.button7 = (FrameLayout) bindings[22];
        this.swatch7 = (ImageView) bindings[23];
        this.overlay7 = (ImageView) bindings[24];
        this.button8 = (FrameLayout) bindings[25];
        this.swatch8 = (ImageView) bindings[26];
        this.overlay8 = (ImageView) bindings[27];
        // Worked slot: 3*9+1 = 28 for button9, the first cell of the middle row.
        this.button9 = (FrameLayout) bindings[28];
        this.swatch9 = (ImageView) bindings[29];
        this.overlay9 = (ImageView) bindings[30];
        this.button10 = (FrameLayout) bindings[31];
        this.swatch10 = (ImageView) bindings[32];
        this.overlay10 = (ImageView) bindings[33];
        this.button11 = (FrameLayout) bindings[34];
        this.swatch11 = (ImageView) bindings[35];
        this.overlay11 = (ImageView) bindings[36];
        this.button12 = (FrameLayout) bindings[37];
        this.swatch12 = (ImageView) bindings[38];
        this.overlay12 = (ImageView) bindings[39];
        this.button13 = (FrameLayout) bindings[40];
        this.swatch13 = (ImageView) bindings[41];
        this.overlay13 = (ImageView) bindings[42];
        this.button14 = (FrameLayout) bindings[43];
        this.swatch14 = (ImageView) bindings[44];
        this.overlay14 = (ImageView) bindings[45];
        this.button15 = (FrameLayout) bindings[46];
        this.swatch15 = (ImageView) bindings[47];
        this.overlay15 = (ImageView) bindings[48];
        this.button16 = (FrameLayout) bindings[49];
        this.swatch16 = (ImageView) bindings[50];
        this.overlay16 = (ImageView) bindings[51];
        this.button17 = (FrameLayout) bindings[52];
        this.swatch17 = (ImageView) bindings[53];
        this.overlay17 = (ImageView) bindings[54];
        // Worked slot: 3*18+1 = 55 for button18, the first cell of the last row.
        this.button18 = (FrameLayout) bindings[55];
        this.swatch18 = (ImageView) bindings[56];
        this.overlay18 = (ImageView) bindings[57];
        this.button19 = (FrameLayout) bindings[58];
        this.swatch19 = (ImageView) bindings[59];
        this.overlay19 = (ImageView) bindings[60];
        this.button20 = (FrameLayout) bindings[61];
        this.swatch20 = (ImageView) bindings[62];
        this.overlay20 = (ImageView) bindings[63];
        this.button21 = (FrameLayout) bindings[64];
        this.swatch21 = (ImageView) bindings[65];
        this.overlay21 = (ImageView) bindings[66];
        this.button22 = (FrameLayout) bindings[67];
        this.swatch22 = (ImageView) bindings[68];
        this.overlay22 = (ImageView) bindings[69];
        this.button23 = (FrameLayout) bindings[70];
        this.swatch23 = (ImageView) bindings[71];
        this.overlay23 = (ImageView) bindings[72];
        this.button24 = (FrameLayout) bindings[73];
        this.swatch24 = (ImageView) bindings[74];
        this.overlay24 = (ImageView) bindings[75];
        this.button25 = (FrameLayout) bindings[76];
        this.swatch25 = (ImageView) bindings[77];
        // The last slot read, 3*25+3 = 78. More swatches would need slots from 79 upward and a
        // larger count passed to mapBindings.
        this.overlay25 = (ImageView) bindings[78];
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) can return
        // it, after every field has been set.
        setRootTag(root);
        // Runs after all fields are assigned so that the rebind it requests finds them ready. The
        // flag is set to 1 here and cleared by executeBindings, after which hasPendingBindings
        // reports false.
        invalidateAll();
    }

    /**
     * Every call yields a new tree and a new binding, with nothing cached.
     */
    public static ColorPickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        return new ColorPickerBinding(bindingComponent, root);
    }
}
