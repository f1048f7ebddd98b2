/*
 * Exposes the views of one inflated fragment_color_picker_9 tree as 78 final fields, three for
 * each of the 26 swatches. In the constructor, ViewDataBinding.mapBindings places the tree's views
 * into a 79-slot array according to ColorPickerFragmentBinding's id-to-slot map. The constructor
 * then casts each slot into its field, records the binding on the root and invalidates. The static
 * inflate inflates the layout resource and passes the result to that constructor. If that shared
 * map and the indexes below drift apart, fields hold the wrong views or their casts fail.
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
 * Binding of ColorPickerFragment5 (page 5) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (0 to 25) is cell N of the layout: colorButtonN is its
 * FrameLayout root (the tappable cell), colorImageN the tinted swatch image and colorOverlayN the
 * overlay image above it.
 */
public class FragmentColorPickerBinding2 extends SwatchGridBinding {
    /**
     * Swatch N takes slots 3N+1, 3N+2 and 3N+3 for the button, image and overlay, so swatch 0
     * reads slots 1, 2 and 3. Each field is final and is set only in the constructor. It is null
     * when the tree has no view for that id, because mapBindings leaves the slot empty.
     */
    public final FrameLayout colorButton0;
    public final ImageView colorImage0;
    public final ImageView colorOverlay0;
    public final FrameLayout colorButton1;
    public final ImageView colorImage1;
    public final ImageView colorOverlay1;
    public final FrameLayout colorButton2;
    public final ImageView colorImage2;
    public final ImageView colorOverlay2;
    public final FrameLayout colorButton3;
    public final ImageView colorImage3;
    public final ImageView colorOverlay3;
    public final FrameLayout colorButton4;
    public final ImageView colorImage4;
    public final ImageView colorOverlay4;
    public final FrameLayout colorButton5;
    public final ImageView colorImage5;
    public final ImageView colorOverlay5;
    public final FrameLayout colorButton6;
    public final ImageView colorImage6;
    public final ImageView colorOverlay6;
    public final FrameLayout colorButton7;
    public final ImageView colorImage7;
    public final ImageView colorOverlay7;
    public final FrameLayout colorButton8;
    public final ImageView colorImage8;
    public final ImageView colorOverlay8;
    /**
     * Button 9 is the first cell of the second row, which runs from cell 9 to cell 16. It reads
     * slot 3 × 9 + 1 = 28, then 29 and 30.
     */
    public final FrameLayout colorButton9;
    public final ImageView colorImage9;
    public final ImageView colorOverlay9;
    public final FrameLayout colorButton10;
    public final ImageView colorImage10;
    public final ImageView colorOverlay10;
    public final FrameLayout colorButton11;
    public final ImageView colorImage11;
    public final ImageView colorOverlay11;
    public final FrameLayout colorButton12;
    public final ImageView colorImage12;
    public final ImageView colorOverlay12;
    public final FrameLayout colorButton13;
    public final ImageView colorImage13;
    public final ImageView colorOverlay13;
    public final FrameLayout colorButton14;
    public final ImageView colorImage14;
    public final ImageView colorOverlay14;
    public final FrameLayout colorButton15;
    public final ImageView colorImage15;
    public final ImageView colorOverlay15;
    public final FrameLayout colorButton16;
    public final ImageView colorImage16;
    public final ImageView colorOverlay16;
    /**
     * Button 17 is the first cell of the third row, cells 17 to 25, as the first two rows hold 9 +
     * 8 = 17 cells. It reads slots 52 to 54.
     */
    public final FrameLayout colorButton17;
    public final ImageView colorImage17;
    public final ImageView colorOverlay17;
    public final FrameLayout colorButton18;
    public final ImageView colorImage18;
    public final ImageView colorOverlay18;
    public final FrameLayout colorButton19;
    public final ImageView colorImage19;
    public final ImageView colorOverlay19;
    public final FrameLayout colorButton20;
    public final ImageView colorImage20;
    public final ImageView colorOverlay20;
    public final FrameLayout colorButton21;
    public final ImageView colorImage21;
    public final ImageView colorOverlay21;
    public final FrameLayout colorButton22;
    public final ImageView colorImage22;
    public final ImageView colorOverlay22;
    public final FrameLayout colorButton23;
    public final ImageView colorImage23;
    public final ImageView colorOverlay23;
    public final FrameLayout colorButton24;
    public final ImageView colorImage24;
    public final ImageView colorOverlay24;
    /**
     * Button 25 is the last cell, so it uses the last slots, 76 to 78, which sets the array size
     * at 79.
     */
    public final FrameLayout colorButton25;
    public final ImageView colorImage25;
    public final ImageView colorOverlay25;


    /**
     * Assumes the root was inflated from fragment_color_picker_9, normally through inflate, so
     * that the shared slot map fits this tree. A slot whose view has an unexpected type makes its
     * cast throw ClassCastException. A missing view only leaves the matching field null.
     */
    public FragmentColorPickerBinding2(DataBindingComponent bindingComponent, View root) {
        // Java runs this call first, so the base constructor executes before any field below is
        // assigned.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Slot 0 is skipped; the button fields start at slot 1. Each index must match
        // ColorPickerFragmentBinding.viewIdIndexes, or the field gets a different view than its
        // name says.
        this.colorButton0 = (FrameLayout) bindings[1];
        this.colorImage0 = (ImageView) bindings[2];
        this.colorOverlay0 = (ImageView) bindings[3];
        this.colorButton1 = (FrameLayout) bindings[4];
        this.colorImage1 = (ImageView) bindings[5];
        this.colorOverlay1 = (ImageView) bindings[6];
        this.colorButton2 = (FrameLayout) bindings[7];
        this.colorImage2 = (ImageView) bindings[8];
        this.colorOverlay2 = (ImageView) bindings[9];
        this.colorButton3 = (FrameLayout) bindings[10];
        this.colorImage3 = (ImageView) bindings[11];
        this.colorOverlay3 = (ImageView) bindings[12];
        this.colorButton4 = (FrameLayout) bindings[13];
        this.colorImage4 = (ImageView) bindings[14];
        this.colorOverlay4 = (ImageView) bindings[15];
        this.colorButton5 = (FrameLayout) bindings[16];
        this.colorImage5 = (ImageView) bindings[17];
        this.colorOverlay5 = (ImageView) bindings[18];
        this.colorButton6 = (FrameLayout) bindings[19];
        this.colorImage6 = (ImageView) bindings[20];
        this.colorOverlay6 = (ImageView) bindings[21];
        // Button 7 reads slots 3 × 7 + 1 = 22, 23 and 24.
        this.colorButton7 = (FrameLayout) bindings[22];
        this.colorImage7 = (ImageView) bindings[23];
        this.colorOverlay7 = (ImageView) bindings[24];
        this.colorButton8 = (FrameLayout) bindings[25];
        this.colorImage8 = (ImageView) bindings[26];
        this.colorOverlay8 = (ImageView) bindings[27];
        this.colorButton9 = (FrameLayout) bindings[28];
        this.colorImage9 = (ImageView) bindings[29];
        this.colorOverlay9 = (ImageView) bindings[30];
        this.colorButton10 = (FrameLayout) bindings[31];
        this.colorImage10 = (ImageView) bindings[32];
        this.colorOverlay10 = (ImageView) bindings[33];
        this.colorButton11 = (FrameLayout) bindings[34];
        this.colorImage11 = (ImageView) bindings[35];
        this.colorOverlay11 = (ImageView) bindings[36];
        this.colorButton12 = (FrameLayout) bindings[37];
        this.colorImage12 = (ImageView) bindings[38];
        this.colorOverlay12 = (ImageView) bindings[39];
        this.colorButton13 = (FrameLayout) bindings[40];
        this.colorImage13 = (ImageView) bindings[41];
        this.colorOverlay13 = (ImageView) bindings[42];
        this.colorButton14 = (FrameLayout) bindings[43];
        this.colorImage14 = (ImageView) bindings[44];
        this.colorOverlay14 = (ImageView) bindings[45];
        this.colorButton15 = (FrameLayout) bindings[46];
        this.colorImage15 = (ImageView) bindings[47];
        this.colorOverlay15 = (ImageView) bindings[48];
        this.colorButton16 = (FrameLayout) bindings[49];
        this.colorImage16 = (ImageView) bindings[50];
        this.colorOverlay16 = (ImageView) bindings[51];
        this.colorButton17 = (FrameLayout) bindings[52];
        this.colorImage17 = (ImageView) bindings[53];
        this.colorOverlay17 = (ImageView) bindings[54];
        this.colorButton18 = (FrameLayout) bindings[55];
        this.colorImage18 = (ImageView) bindings[56];
        this.colorOverlay18 = (ImageView) bindings[57];
        this.colorButton19 = (FrameLayout) bindings[58];
        this.colorImage19 = (ImageView) bindings[59];
        this.colorOverlay19 = (ImageView) bindings[60];
        this.colorButton20 = (FrameLayout) bindings[61];
        this.colorImage20 = (ImageView) bindings[62];
        this.colorOverlay20 = (ImageView) bindings[63];
        this.colorButton21 = (FrameLayout) bindings[64];
        this.colorImage21 = (ImageView) bindings[65];
        this.colorOverlay21 = (ImageView) bindings[66];
        this.colorButton22 = (FrameLayout) bindings[67];
        this.colorImage22 = (ImageView) bindings[68];
        this.colorOverlay22 = (ImageView) bindings[69];
        this.colorButton23 = (FrameLayout) bindings[70];
        this.colorImage23 = (ImageView) bindings[71];
        this.colorOverlay23 = (ImageView) bindings[72];
        this.colorButton24 = (FrameLayout) bindings[73];
        this.colorImage24 = (ImageView) bindings[74];
        this.colorOverlay24 = (ImageView) bindings[75];
        this.colorButton25 = (FrameLayout) bindings[76];
        this.colorImage25 = (ImageView) bindings[77];
        // Slot 78 is the largest index read, one less than the array length of 79.
        this.colorOverlay25 = (ImageView) bindings[78];
        // Puts this binding in the root view's tag, where DataBindingUtil looks for it when given
        // the view. It runs only after every field is assigned.
        setRootTag(root);
        // Placed last, after the fields and the root tag, so any rebinding it triggers acts on a
        // complete binding.
        invalidateAll();
    }

    /**
     * Every call inflates a new tree and returns a new binding for it; no instance is reused. The
     * inflater's context decides the theme and resources of the inflated views.
     */
    public static FragmentColorPickerBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        // The constructor fills the fields, tags the root and invalidates, all before this
        // returns.
        return new FragmentColorPickerBinding2(bindingComponent, root);
    }
}
