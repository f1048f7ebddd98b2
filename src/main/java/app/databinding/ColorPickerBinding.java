/*
 * Wraps one inflated fragment_color_picker_9 view tree and exposes its 78 bound views as typed
 * final fields, three per swatch. The constructor has ViewDataBinding.mapBindings gather the views
 * into a 79-slot array using the id-to-slot map held by ColorPickerFragmentBinding. It then casts
 * each slot into its field, tags the root with this binding and invalidates it. The static inflate
 * builds the tree from the layout resource and passes it to that constructor. Slot numbers here
 * must stay in step with that shared map, or fields get the wrong views or fail their casts.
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
 * Binding of ColorPickerFragment (page 9) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (0 to 25) is cell N of the layout: colorButtonN is its
 * FrameLayout root (the tappable cell), colorImageN the tinted swatch image and overlayN the
 * overlay image above it.
 */
public class ColorPickerBinding extends SwatchGridBinding {
    /**
     * Swatch N owns three consecutive slots: 3N+1 for the cell, 3N+2 for its image and 3N+3 for
     * its overlay, so swatch 0 reads slots 1, 2 and 3. Every field is final and set once in the
     * constructor. A field is null when the tree has no view for its id, because mapBindings then
     * leaves that slot empty.
     */
    public final FrameLayout colorButton0;
    public final ImageView colorImage0;
    public final ImageView overlay0;
    public final FrameLayout colorButton1;
    public final ImageView colorImage1;
    public final ImageView overlay1;
    public final FrameLayout colorButton2;
    public final ImageView colorImage2;
    public final ImageView overlay2;
    public final FrameLayout colorButton3;
    public final ImageView colorImage3;
    public final ImageView overlay3;
    public final FrameLayout colorButton4;
    public final ImageView colorImage4;
    public final ImageView overlay4;
    public final FrameLayout colorButton5;
    public final ImageView colorImage5;
    public final ImageView overlay5;
    public final FrameLayout colorButton6;
    public final ImageView colorImage6;
    public final ImageView overlay6;
    public final FrameLayout colorButton7;
    public final ImageView colorImage7;
    public final ImageView overlay7;
    public final FrameLayout colorButton8;
    public final ImageView colorImage8;
    public final ImageView overlay8;
    /**
     * Swatch 9 opens the second row, which holds cells 9 to 16. Its slots are 3 × 9 + 1 = 28, then
     * 29 and 30.
     */
    public final FrameLayout colorButton9;
    public final ImageView colorImage9;
    public final ImageView overlay9;
    public final FrameLayout colorButton10;
    public final ImageView colorImage10;
    public final ImageView overlay10;
    public final FrameLayout colorButton11;
    public final ImageView colorImage11;
    public final ImageView overlay11;
    public final FrameLayout colorButton12;
    public final ImageView colorImage12;
    public final ImageView overlay12;
    public final FrameLayout colorButton13;
    public final ImageView colorImage13;
    public final ImageView overlay13;
    public final FrameLayout colorButton14;
    public final ImageView colorImage14;
    public final ImageView overlay14;
    public final FrameLayout colorButton15;
    public final ImageView colorImage15;
    public final ImageView overlay15;
    public final FrameLayout colorButton16;
    public final ImageView colorImage16;
    public final ImageView overlay16;
    /**
     * Swatch 17 opens the third row, cells 17 to 25, because the first two rows hold 9 + 8 = 17
     * cells. Its slots are 52 to 54.
     */
    public final FrameLayout colorButton17;
    public final ImageView colorImage17;
    public final ImageView overlay17;
    public final FrameLayout colorButton18;
    public final ImageView colorImage18;
    public final ImageView overlay18;
    public final FrameLayout colorButton19;
    public final ImageView colorImage19;
    public final ImageView overlay19;
    public final FrameLayout colorButton20;
    public final ImageView colorImage20;
    public final ImageView overlay20;
    public final FrameLayout colorButton21;
    public final ImageView colorImage21;
    public final ImageView overlay21;
    public final FrameLayout colorButton22;
    public final ImageView colorImage22;
    public final ImageView overlay22;
    public final FrameLayout colorButton23;
    public final ImageView colorImage23;
    public final ImageView overlay23;
    public final FrameLayout colorButton24;
    public final ImageView colorImage24;
    public final ImageView overlay24;
    /**
     * Swatch 25 is the last cell and takes the last slots, 76 to 78, which is why the array has 79
     * entries.
     */
    public final FrameLayout colorButton25;
    public final ImageView colorImage25;
    public final ImageView overlay25;


    /**
     * Expects an already inflated fragment_color_picker_9 root; with any other tree the slot map
     * no longer matches. A view of the wrong type in a slot fails its cast with a
     * ClassCastException, while a missing view only leaves its field null.
     */
    public ColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Java requires this call first, so the base constructor runs while every field here is
        // still unassigned.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Slot 0 is never read; the swatch fields start at slot 1. Changing an index here without
        // changing ColorPickerFragmentBinding.viewIdIndexes puts the wrong view in a field.
        this.colorButton0 = (FrameLayout) bindings[1];
        this.colorImage0 = (ImageView) bindings[2];
        this.overlay0 = (ImageView) bindings[3];
        this.colorButton1 = (FrameLayout) bindings[4];
        this.colorImage1 = (ImageView) bindings[5];
        this.overlay1 = (ImageView) bindings[6];
        this.colorButton2 = (FrameLayout) bindings[7];
        this.colorImage2 = (ImageView) bindings[8];
        this.overlay2 = (ImageView) bindings[9];
        this.colorButton3 = (FrameLayout) bindings[10];
        this.colorImage3 = (ImageView) bindings[11];
        this.overlay3 = (ImageView) bindings[12];
        this.colorButton4 = (FrameLayout) bindings[13];
        this.colorImage4 = (ImageView) bindings[14];
        this.overlay4 = (ImageView) bindings[15];
        this.colorButton5 = (FrameLayout) bindings[16];
        this.colorImage5 = (ImageView) bindings[17];
        this.overlay5 = (ImageView) bindings[18];
        this.colorButton6 = (FrameLayout) bindings[19];
        this.colorImage6 = (ImageView) bindings[20];
        this.overlay6 = (ImageView) bindings[21];
        this.colorButton7 = (FrameLayout) bindings[22];
        this.colorImage7 = (ImageView) bindings[23];
        this.overlay7 = (ImageView) bindings[24];
        this.colorButton8 = (FrameLayout) bindings[25];
        this.colorImage8 = (ImageView) bindings[26];
        this.overlay8 = (ImageView) bindings[27];
        this.colorButton9 = (FrameLayout) bindings[28];
        this.colorImage9 = (ImageView) bindings[29];
        this.overlay9 = (ImageView) bindings[30];
        this.colorButton10 = (FrameLayout) bindings[31];
        this.colorImage10 = (ImageView) bindings[32];
        this.overlay10 = (ImageView) bindings[33];
        this.colorButton11 = (FrameLayout) bindings[34];
        this.colorImage11 = (ImageView) bindings[35];
        this.overlay11 = (ImageView) bindings[36];
        // Swatch 12 reads slots 3 × 12 + 1 = 37, 38 and 39.
        this.colorButton12 = (FrameLayout) bindings[37];
        this.colorImage12 = (ImageView) bindings[38];
        this.overlay12 = (ImageView) bindings[39];
        this.colorButton13 = (FrameLayout) bindings[40];
        this.colorImage13 = (ImageView) bindings[41];
        this.overlay13 = (ImageView) bindings[42];
        this.colorButton14 = (FrameLayout) bindings[43];
        this.colorImage14 = (ImageView) bindings[44];
        this.overlay14 = (ImageView) bindings[45];
        this.colorButton15 = (FrameLayout) bindings[46];
        this.colorImage15 = (ImageView) bindings[47];
        this.overlay15 = (ImageView) bindings[48];
        this.colorButton16 = (FrameLayout) bindings[49];
        this.colorImage16 = (ImageView) bindings[50];
        this.overlay16 = (ImageView) bindings[51];
        this.colorButton17 = (FrameLayout) bindings[52];
        this.colorImage17 = (ImageView) bindings[53];
        this.overlay17 = (ImageView) bindings[54];
        this.colorButton18 = (FrameLayout) bindings[55];
        this.colorImage18 = (ImageView) bindings[56];
        this.overlay18 = (ImageView) bindings[57];
        this.colorButton19 = (FrameLayout) bindings[58];
        this.colorImage19 = (ImageView) bindings[59];
        this.overlay19 = (ImageView) bindings[60];
        this.colorButton20 = (FrameLayout) bindings[61];
        this.colorImage20 = (ImageView) bindings[62];
        this.overlay20 = (ImageView) bindings[63];
        this.colorButton21 = (FrameLayout) bindings[64];
        this.colorImage21 = (ImageView) bindings[65];
        this.overlay21 = (ImageView) bindings[66];
        this.colorButton22 = (FrameLayout) bindings[67];
        this.colorImage22 = (ImageView) bindings[68];
        this.overlay22 = (ImageView) bindings[69];
        this.colorButton23 = (FrameLayout) bindings[70];
        this.colorImage23 = (ImageView) bindings[71];
        this.overlay23 = (ImageView) bindings[72];
        this.colorButton24 = (FrameLayout) bindings[73];
        this.colorImage24 = (ImageView) bindings[74];
        this.overlay24 = (ImageView) bindings[75];
        this.colorButton25 = (FrameLayout) bindings[76];
        this.colorImage25 = (ImageView) bindings[77];
        // Slot 78 is the highest index read, one below the array length of 79.
        this.overlay25 = (ImageView) bindings[78];
        // Stores this binding in the root view's tag so DataBindingUtil can find it from the view
        // later. This runs only after every field is assigned.
        setRootTag(root);
        // Runs last, once the fields and the root tag are in place, so whatever invalidation
        // triggers acts on a complete binding.
        invalidateAll();
    }

    /**
     * Builds a fresh view tree and a new binding on each call; nothing is cached between calls.
     * The inflater's context supplies the theme and resources for the new views.
     */
    public static ColorPickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        // The constructor fills the fields, tags the root and invalidates before this returns.
        return new ColorPickerBinding(bindingComponent, root);
    }
}
