/*
 * Holds the views of one inflated fragment_color_picker_9 tree as 78 final fields, three per
 * swatch, numbered from 1 rather than 0. The constructor fills a 79-slot array through
 * ViewDataBinding.mapBindings, using the id-to-slot map from ColorPickerFragmentBinding. It then
 * copies and casts each slot into its field, marks the root with this binding and invalidates. The
 * static inflate creates the tree from the layout resource and runs that constructor on it. The
 * mapping holds only while that shared map keeps the same slots for the same ids.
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
 * Binding of ColorPickerFragment3 (page 0) on fragment_color_picker_9, the 26-swatch layout with
 * rows of 9, 8 and 9 cells. Swatch N (1 to 26) is cell N - 1 of the layout: colorTileN is its
 * FrameLayout root (the tappable cell), colorImageN the tinted swatch image and overlayImageN the
 * overlay image above it.
 */
public class ColorPickerBinding2 extends SwatchGridBinding {
    /**
     * Because numbering starts at 1, swatch N owns slots 3N − 2, 3N − 1 and 3N, so swatch 1 reads
     * slots 1, 2 and 3. Each field is assigned exactly once in the constructor. It is null if the
     * tree lacks the matching id, since mapBindings leaves that slot empty.
     */
    public final FrameLayout colorTile1;
    public final ImageView colorImage1;
    public final ImageView overlayImage1;
    public final FrameLayout colorTile2;
    public final ImageView colorImage2;
    public final ImageView overlayImage2;
    public final FrameLayout colorTile3;
    public final ImageView colorImage3;
    public final ImageView overlayImage3;
    public final FrameLayout colorTile4;
    public final ImageView colorImage4;
    public final ImageView overlayImage4;
    public final FrameLayout colorTile5;
    public final ImageView colorImage5;
    public final ImageView overlayImage5;
    public final FrameLayout colorTile6;
    public final ImageView colorImage6;
    public final ImageView overlayImage6;
    public final FrameLayout colorTile7;
    public final ImageView colorImage7;
    public final ImageView overlayImage7;
    public final FrameLayout colorTile8;
    public final ImageView colorImage8;
    public final ImageView overlayImage8;
    public final FrameLayout colorTile9;
    public final ImageView colorImage9;
    public final ImageView overlayImage9;
    /**
     * Tile 10 is cell 9, the first cell of the second row, which covers cells 9 to 16. Its slots
     * are 3 × 10 − 2 = 28, then 29 and 30.
     */
    public final FrameLayout colorTile10;
    public final ImageView colorImage10;
    public final ImageView overlayImage10;
    public final FrameLayout colorTile11;
    public final ImageView colorImage11;
    public final ImageView overlayImage11;
    public final FrameLayout colorTile12;
    public final ImageView colorImage12;
    public final ImageView overlayImage12;
    public final FrameLayout colorTile13;
    public final ImageView colorImage13;
    public final ImageView overlayImage13;
    public final FrameLayout colorTile14;
    public final ImageView colorImage14;
    public final ImageView overlayImage14;
    public final FrameLayout colorTile15;
    public final ImageView colorImage15;
    public final ImageView overlayImage15;
    public final FrameLayout colorTile16;
    public final ImageView colorImage16;
    public final ImageView overlayImage16;
    public final FrameLayout colorTile17;
    public final ImageView colorImage17;
    public final ImageView overlayImage17;
    /**
     * Tile 18 is cell 17, the first cell of the third row, because the first two rows hold 9 + 8 =
     * 17 cells. Its slots are 52 to 54.
     */
    public final FrameLayout colorTile18;
    public final ImageView colorImage18;
    public final ImageView overlayImage18;
    public final FrameLayout colorTile19;
    public final ImageView colorImage19;
    public final ImageView overlayImage19;
    public final FrameLayout colorTile20;
    public final ImageView colorImage20;
    public final ImageView overlayImage20;
    public final FrameLayout colorTile21;
    public final ImageView colorImage21;
    public final ImageView overlayImage21;
    public final FrameLayout colorTile22;
    public final ImageView colorImage22;
    public final ImageView overlayImage22;
    public final FrameLayout colorTile23;
    public final ImageView colorImage23;
    public final ImageView overlayImage23;
    public final FrameLayout colorTile24;
    public final ImageView colorImage24;
    public final ImageView overlayImage24;
    public final FrameLayout colorTile25;
    public final ImageView colorImage25;
    public final ImageView overlayImage25;
    /**
     * Tile 26 is cell 25, the last one. It takes slots 76 to 78, the top of the 79-entry array.
     */
    public final FrameLayout colorTile26;
    public final ImageView colorImage26;
    public final ImageView overlayImage26;


    /**
     * The root must be a fragment_color_picker_9 tree, normally one built by inflate, or the
     * shared slot map points at the wrong views. A slot holding a view of another type throws
     * ClassCastException on its cast. An absent view just yields a null field.
     */
    public ColorPickerBinding2(DataBindingComponent bindingComponent, View root) {
        // Java runs this first, so the base constructor sees none of this class's fields set yet.
        super(bindingComponent, root);
        // The layout is the one ColorPickerFragmentBinding binds, so its ids take the slots given
        // there; 79 is one more than the highest slot, 78.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, ColorPickerFragmentBinding.viewIdIndexes);
        // Slot 0 is left unread; the tiles begin at slot 1. Slot indexes here must match
        // ColorPickerFragmentBinding.viewIdIndexes, or fields receive the wrong views.
        this.colorTile1 = (FrameLayout) bindings[1];
        this.colorImage1 = (ImageView) bindings[2];
        this.overlayImage1 = (ImageView) bindings[3];
        this.colorTile2 = (FrameLayout) bindings[4];
        this.colorImage2 = (ImageView) bindings[5];
        this.overlayImage2 = (ImageView) bindings[6];
        this.colorTile3 = (FrameLayout) bindings[7];
        this.colorImage3 = (ImageView) bindings[8];
        this.overlayImage3 = (ImageView) bindings[9];
        this.colorTile4 = (FrameLayout) bindings[10];
        this.colorImage4 = (ImageView) bindings[11];
        this.overlayImage4 = (ImageView) bindings[12];
        this.colorTile5 = (FrameLayout) bindings[13];
        this.colorImage5 = (ImageView) bindings[14];
        this.overlayImage5 = (ImageView) bindings[15];
        this.colorTile6 = (FrameLayout) bindings[16];
        this.colorImage6 = (ImageView) bindings[17];
        this.overlayImage6 = (ImageView) bindings[18];
        this.colorTile7 = (FrameLayout) bindings[19];
        this.colorImage7 = (ImageView) bindings[20];
        this.overlayImage7 = (ImageView) bindings[21];
        this.colorTile8 = (FrameLayout) bindings[22];
        this.colorImage8 = (ImageView) bindings[23];
        this.overlayImage8 = (ImageView) bindings[24];
        this.colorTile9 = (FrameLayout) bindings[25];
        this.colorImage9 = (ImageView) bindings[26];
        this.overlayImage9 = (ImageView) bindings[27];
        this.colorTile10 = (FrameLayout) bindings[28];
        this.colorImage10 = (ImageView) bindings[29];
        this.overlayImage10 = (ImageView) bindings[30];
        this.colorTile11 = (FrameLayout) bindings[31];
        this.colorImage11 = (ImageView) bindings[32];
        this.overlayImage11 = (ImageView) bindings[33];
        this.colorTile12 = (FrameLayout) bindings[34];
        this.colorImage12 = (ImageView) bindings[35];
        this.overlayImage12 = (ImageView) bindings[36];
        // Tile 13 reads slots 3 × 13 − 2 = 37, 38 and 39.
        this.colorTile13 = (FrameLayout) bindings[37];
        this.colorImage13 = (ImageView) bindings[38];
        this.overlayImage13 = (ImageView) bindings[39];
        this.colorTile14 = (FrameLayout) bindings[40];
        this.colorImage14 = (ImageView) bindings[41];
        this.overlayImage14 = (ImageView) bindings[42];
        this.colorTile15 = (FrameLayout) bindings[43];
        this.colorImage15 = (ImageView) bindings[44];
        this.overlayImage15 = (ImageView) bindings[45];
        this.colorTile16 = (FrameLayout) bindings[46];
        this.colorImage16 = (ImageView) bindings[47];
        this.overlayImage16 = (ImageView) bindings[48];
        this.colorTile17 = (FrameLayout) bindings[49];
        this.colorImage17 = (ImageView) bindings[50];
        this.overlayImage17 = (ImageView) bindings[51];
        this.colorTile18 = (FrameLayout) bindings[52];
        this.colorImage18 = (ImageView) bindings[53];
        this.overlayImage18 = (ImageView) bindings[54];
        this.colorTile19 = (FrameLayout) bindings[55];
        this.colorImage19 = (ImageView) bindings[56];
        this.overlayImage19 = (ImageView) bindings[57];
        this.colorTile20 = (FrameLayout) bindings[58];
        this.colorImage20 = (ImageView) bindings[59];
        this.overlayImage20 = (ImageView) bindings[60];
        this.colorTile21 = (FrameLayout) bindings[61];
        this.colorImage21 = (ImageView) bindings[62];
        this.overlayImage21 = (ImageView) bindings[63];
        this.colorTile22 = (FrameLayout) bindings[64];
        this.colorImage22 = (ImageView) bindings[65];
        this.overlayImage22 = (ImageView) bindings[66];
        this.colorTile23 = (FrameLayout) bindings[67];
        this.colorImage23 = (ImageView) bindings[68];
        this.overlayImage23 = (ImageView) bindings[69];
        this.colorTile24 = (FrameLayout) bindings[70];
        this.colorImage24 = (ImageView) bindings[71];
        this.overlayImage24 = (ImageView) bindings[72];
        this.colorTile25 = (FrameLayout) bindings[73];
        this.colorImage25 = (ImageView) bindings[74];
        this.overlayImage25 = (ImageView) bindings[75];
        this.colorTile26 = (FrameLayout) bindings[76];
        this.colorImage26 = (ImageView) bindings[77];
        // Slot 78 is the last index read, one below the array size of 79.
        this.overlayImage26 = (ImageView) bindings[78];
        // Tags the root view with this binding so DataBindingUtil can look it up from the view. It
        // comes after all fields are set.
        setRootTag(root);
        // Runs as the final step, after the fields and the root tag are in place, so any rebinding
        // it triggers works on a finished object.
        invalidateAll();
    }

    /**
     * Each call inflates a new tree and builds a new binding around it; nothing is reused. The new
     * views take their theme and resources from the inflater's context.
     */
    public static ColorPickerBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        // The constructor fills the fields, tags the root and invalidates, all before this
        // returns.
        return new ColorPickerBinding2(bindingComponent, root);
    }
}
