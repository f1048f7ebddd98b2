/*
 * Binds one inflated fragment_color_picker_9 tree to 78 final view fields, three per swatch,
 * numbered 0 to 25. The constructor collects the views into a 79-slot array through
 * ViewDataBinding.mapBindings and ColorPickerFragmentBinding's id-to-slot map. It casts each slot
 * into its field, ties the binding to its root view and invalidates it. The static inflate
 * produces the tree from the layout resource and feeds it to that constructor. The index in each
 * assignment must match that shared map for every field to hold the view its name suggests.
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
 * Binding of ColorPickerFragment4 (page 3) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (0 to 25) is cell N of the layout: colorItemN is its
 * FrameLayout root (the tappable cell), colorImageN the tinted swatch image and colorOverlayN the
 * overlay image above it.
 */
public class ColorPickerBinding3 extends SwatchGridBinding {
    /**
     * Swatch N occupies slots 3N+1, 3N+2 and 3N+3 for the item, image and overlay, so swatch 0
     * reads slots 1 to 3. The fields are final and assigned once in the constructor. Each is null
     * if the inflated tree has no view with the matching id, because that slot then stays empty.
     */
    public final FrameLayout colorItem0;
    public final ImageView colorImage0;
    public final ImageView colorOverlay0;
    public final FrameLayout colorItem1;
    public final ImageView colorImage1;
    public final ImageView colorOverlay1;
    public final FrameLayout colorItem2;
    public final ImageView colorImage2;
    public final ImageView colorOverlay2;
    public final FrameLayout colorItem3;
    public final ImageView colorImage3;
    public final ImageView colorOverlay3;
    public final FrameLayout colorItem4;
    public final ImageView colorImage4;
    public final ImageView colorOverlay4;
    public final FrameLayout colorItem5;
    public final ImageView colorImage5;
    public final ImageView colorOverlay5;
    public final FrameLayout colorItem6;
    public final ImageView colorImage6;
    public final ImageView colorOverlay6;
    public final FrameLayout colorItem7;
    public final ImageView colorImage7;
    public final ImageView colorOverlay7;
    public final FrameLayout colorItem8;
    public final ImageView colorImage8;
    public final ImageView colorOverlay8;
    /**
     * Item 9 starts the second row, which spans cells 9 to 16. It reads slots 3 × 9 + 1 = 28, then
     * 29 and 30.
     */
    public final FrameLayout colorItem9;
    public final ImageView colorImage9;
    public final ImageView colorOverlay9;
    public final FrameLayout colorItem10;
    public final ImageView colorImage10;
    public final ImageView colorOverlay10;
    public final FrameLayout colorItem11;
    public final ImageView colorImage11;
    public final ImageView colorOverlay11;
    public final FrameLayout colorItem12;
    public final ImageView colorImage12;
    public final ImageView colorOverlay12;
    public final FrameLayout colorItem13;
    public final ImageView colorImage13;
    public final ImageView colorOverlay13;
    public final FrameLayout colorItem14;
    public final ImageView colorImage14;
    public final ImageView colorOverlay14;
    public final FrameLayout colorItem15;
    public final ImageView colorImage15;
    public final ImageView colorOverlay15;
    public final FrameLayout colorItem16;
    public final ImageView colorImage16;
    public final ImageView colorOverlay16;
    /**
     * Item 17 starts the third row, cells 17 to 25, since the first two rows hold 9 + 8 = 17
     * cells. Its slots are 52, 53 and 54.
     */
    public final FrameLayout colorItem17;
    public final ImageView colorImage17;
    public final ImageView colorOverlay17;
    public final FrameLayout colorItem18;
    public final ImageView colorImage18;
    public final ImageView colorOverlay18;
    public final FrameLayout colorItem19;
    public final ImageView colorImage19;
    public final ImageView colorOverlay19;
    public final FrameLayout colorItem20;
    public final ImageView colorImage20;
    public final ImageView colorOverlay20;
    public final FrameLayout colorItem21;
    public final ImageView colorImage21;
    public final ImageView colorOverlay21;
    public final FrameLayout colorItem22;
    public final ImageView colorImage22;
    public final ImageView colorOverlay22;
    public final FrameLayout colorItem23;
    public final ImageView colorImage23;
    public final ImageView colorOverlay23;
    public final FrameLayout colorItem24;
    public final ImageView colorImage24;
    public final ImageView colorOverlay24;
    /**
     * Item 25 is the final cell and fills slots 76 to 78, the last entries of the 79-slot array.
     */
    public final FrameLayout colorItem25;
    public final ImageView colorImage25;
    public final ImageView colorOverlay25;


    /**
     * Needs a root inflated from fragment_color_picker_9, usually by inflate, for the shared slot
     * map to line up. A view of an unexpected type in any slot makes its cast throw
     * ClassCastException. A view missing from the tree only leaves its field null.
     */
    public ColorPickerBinding3(DataBindingComponent bindingComponent, View root) {
        // Java runs this before any field assignment, so the base constructor runs while these
        // fields are still unset.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Slot 0 is never read here; item fields start at slot 1. Slots must match
        // ColorPickerFragmentBinding.viewIdIndexes, or a field ends up with another cell's view.
        this.colorItem0 = (FrameLayout) bindings[1];
        this.colorImage0 = (ImageView) bindings[2];
        this.colorOverlay0 = (ImageView) bindings[3];
        this.colorItem1 = (FrameLayout) bindings[4];
        this.colorImage1 = (ImageView) bindings[5];
        this.colorOverlay1 = (ImageView) bindings[6];
        this.colorItem2 = (FrameLayout) bindings[7];
        this.colorImage2 = (ImageView) bindings[8];
        this.colorOverlay2 = (ImageView) bindings[9];
        this.colorItem3 = (FrameLayout) bindings[10];
        this.colorImage3 = (ImageView) bindings[11];
        this.colorOverlay3 = (ImageView) bindings[12];
        this.colorItem4 = (FrameLayout) bindings[13];
        this.colorImage4 = (ImageView) bindings[14];
        this.colorOverlay4 = (ImageView) bindings[15];
        this.colorItem5 = (FrameLayout) bindings[16];
        this.colorImage5 = (ImageView) bindings[17];
        this.colorOverlay5 = (ImageView) bindings[18];
        this.colorItem6 = (FrameLayout) bindings[19];
        this.colorImage6 = (ImageView) bindings[20];
        this.colorOverlay6 = (ImageView) bindings[21];
        this.colorItem7 = (FrameLayout) bindings[22];
        this.colorImage7 = (ImageView) bindings[23];
        this.colorOverlay7 = (ImageView) bindings[24];
        this.colorItem8 = (FrameLayout) bindings[25];
        this.colorImage8 = (ImageView) bindings[26];
        this.colorOverlay8 = (ImageView) bindings[27];
        this.colorItem9 = (FrameLayout) bindings[28];
        this.colorImage9 = (ImageView) bindings[29];
        this.colorOverlay9 = (ImageView) bindings[30];
        this.colorItem10 = (FrameLayout) bindings[31];
        this.colorImage10 = (ImageView) bindings[32];
        this.colorOverlay10 = (ImageView) bindings[33];
        this.colorItem11 = (FrameLayout) bindings[34];
        this.colorImage11 = (ImageView) bindings[35];
        this.colorOverlay11 = (ImageView) bindings[36];
        this.colorItem12 = (FrameLayout) bindings[37];
        this.colorImage12 = (ImageView) bindings[38];
        this.colorOverlay12 = (ImageView) bindings[39];
        this.colorItem13 = (FrameLayout) bindings[40];
        this.colorImage13 = (ImageView) bindings[41];
        this.colorOverlay13 = (ImageView) bindings[42];
        this.colorItem14 = (FrameLayout) bindings[43];
        this.colorImage14 = (ImageView) bindings[44];
        this.colorOverlay14 = (ImageView) bindings[45];
        this.colorItem15 = (FrameLayout) bindings[46];
        this.colorImage15 = (ImageView) bindings[47];
        this.colorOverlay15 = (ImageView) bindings[48];
        this.colorItem16 = (FrameLayout) bindings[49];
        this.colorImage16 = (ImageView) bindings[50];
        this.colorOverlay16 = (ImageView) bindings[51];
        this.colorItem17 = (FrameLayout) bindings[52];
        this.colorImage17 = (ImageView) bindings[53];
        this.colorOverlay17 = (ImageView) bindings[54];
        this.colorItem18 = (FrameLayout) bindings[55];
        this.colorImage18 = (ImageView) bindings[56];
        this.colorOverlay18 = (ImageView) bindings[57];
        this.colorItem19 = (FrameLayout) bindings[58];
        this.colorImage19 = (ImageView) bindings[59];
        this.colorOverlay19 = (ImageView) bindings[60];
        // Item 20 reads slots 3 × 20 + 1 = 61, 62 and 63.
        this.colorItem20 = (FrameLayout) bindings[61];
        this.colorImage20 = (ImageView) bindings[62];
        this.colorOverlay20 = (ImageView) bindings[63];
        this.colorItem21 = (FrameLayout) bindings[64];
        this.colorImage21 = (ImageView) bindings[65];
        this.colorOverlay21 = (ImageView) bindings[66];
        this.colorItem22 = (FrameLayout) bindings[67];
        this.colorImage22 = (ImageView) bindings[68];
        this.colorOverlay22 = (ImageView) bindings[69];
        this.colorItem23 = (FrameLayout) bindings[70];
        this.colorImage23 = (ImageView) bindings[71];
        this.colorOverlay23 = (ImageView) bindings[72];
        this.colorItem24 = (FrameLayout) bindings[73];
        this.colorImage24 = (ImageView) bindings[74];
        this.colorOverlay24 = (ImageView) bindings[75];
        this.colorItem25 = (FrameLayout) bindings[76];
        this.colorImage25 = (ImageView) bindings[77];
        // Slot 78 is the highest index this constructor reads, one under the array length of 79.
        this.colorOverlay25 = (ImageView) bindings[78];
        // Stores this binding in the root view's tag so DataBindingUtil can retrieve it from that
        // view. It is called once every field is filled.
        setRootTag(root);
        // Comes last, after the fields and the root tag are set, so anything invalidation starts
        // sees the whole binding.
        invalidateAll();
    }

    /**
     * Inflates a brand-new tree and wraps it in a new binding on every call; nothing is kept
     * between calls. The inflater's context provides the theme and resources the new views use.
     */
    public static ColorPickerBinding3 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        // The constructor fills the fields, tags the root and invalidates, all before this
        // returns.
        return new ColorPickerBinding3(bindingComponent, root);
    }
}
