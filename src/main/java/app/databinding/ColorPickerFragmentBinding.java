/*
 * Holds typed references to the 78 views of a three-row color grid, so callers can reach each view
 * without looking it up by id. A static table gives each view id a slot. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree once and fill an array by that table, then
 * casts each slot into its final field. No variables or observables are bound, so the only state
 * is a dirty flag. Construction and invalidateAll() set it, and executeBindings() clears it.
 * Callers get an instance through inflate() or bind(), and both end in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

/**
 * Each grid cell is exposed as three fields: a FrameLayout with the Root suffix, a plain
 * ImageView, and an ImageView with the Over suffix. Rows 0 and 2 have cells 0 to 8 and row 1 has
 * cells 0 to 7, which makes 26 cells and 78 views.
 */
public class ColorPickerFragmentBinding extends ViewDataBinding {
    /**
     * Keys are layout view ids and values are indices into the array built by mapBindings. The
     * field is created by this declaration before the static block below fills it, because static
     * initializers run in textual order.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Any non-zero value counts as dirty in hasPendingBindings(). Only 0 counts as clean.
     */
    private long dirtyFlags;
    /**
     * Slots follow one rule per row. With base b (1 for row 0, 28 for row 1, 52 for row 2) and
     * cell k, Root is b+3k, the plain image is b+3k+1 and the Over image is b+3k+2. For example,
     * line0Color3 gets 1+9+1 = 11.
     */
    public final ImageView line0Color0;
    public final ImageView line0Color0Over;
    public final FrameLayout line0Color0Root;
    public final ImageView line0Color1;
    public final ImageView line0Color1Over;
    public final FrameLayout line0Color1Root;
    public final ImageView line0Color2;
    public final ImageView line0Color2Over;
    public final FrameLayout line0Color2Root;
    public final ImageView line0Color3;
    public final ImageView line0Color3Over;
    public final FrameLayout line0Color3Root;
    public final ImageView line0Color4;
    public final ImageView line0Color4Over;
    public final FrameLayout line0Color4Root;
    public final ImageView line0Color5;
    public final ImageView line0Color5Over;
    public final FrameLayout line0Color5Root;
    public final ImageView line0Color6;
    public final ImageView line0Color6Over;
    public final FrameLayout line0Color6Root;
    public final ImageView line0Color7;
    public final ImageView line0Color7Over;
    public final FrameLayout line0Color7Root;
    public final ImageView line0Color8;
    public final ImageView line0Color8Over;
    public final FrameLayout line0Color8Root;
    /**
     * Row 1 starts at slot 28 because row 0 used 9 cells of 3 views each, slots 1 to 27. It stops
     * at cell 7, so it ends at 28+21+2 = 51.
     */
    public final ImageView line1Color0;
    public final ImageView line1Color0Over;
    public final FrameLayout line1Color0Root;
    public final ImageView line1Color1;
    public final ImageView line1Color1Over;
    public final FrameLayout line1Color1Root;
    public final ImageView line1Color2;
    public final ImageView line1Color2Over;
    public final FrameLayout line1Color2Root;
    public final ImageView line1Color3;
    public final ImageView line1Color3Over;
    public final FrameLayout line1Color3Root;
    public final ImageView line1Color4;
    public final ImageView line1Color4Over;
    public final FrameLayout line1Color4Root;
    public final ImageView line1Color5;
    public final ImageView line1Color5Over;
    public final FrameLayout line1Color5Root;
    public final ImageView line1Color6;
    public final ImageView line1Color6Over;
    public final FrameLayout line1Color6Root;
    public final ImageView line1Color7;
    public final ImageView line1Color7Over;
    public final FrameLayout line1Color7Root;
    /**
     * Row 2 resumes at 52, right after row 1's last slot, and runs through cell 8, ending at
     * 52+24+2 = 78.
     */
    public final ImageView line2Color0;
    public final ImageView line2Color0Over;
    public final FrameLayout line2Color0Root;
    public final ImageView line2Color1;
    public final ImageView line2Color1Over;
    public final FrameLayout line2Color1Root;
    public final ImageView line2Color2;
    public final ImageView line2Color2Over;
    public final FrameLayout line2Color2Root;
    public final ImageView line2Color3;
    public final ImageView line2Color3Over;
    public final FrameLayout line2Color3Root;
    public final ImageView line2Color4;
    public final ImageView line2Color4Over;
    public final FrameLayout line2Color4Root;
    public final ImageView line2Color5;
    public final ImageView line2Color5Over;
    public final FrameLayout line2Color5Root;
    public final ImageView line2Color6;
    public final ImageView line2Color6Over;
    public final FrameLayout line2Color6Root;
    public final ImageView line2Color7;
    public final ImageView line2Color7Over;
    public final FrameLayout line2Color7Root;
    public final ImageView line2Color8;
    public final ImageView line2Color8Over;
    public final FrameLayout line2Color8Root;

    @Override
    public boolean hasPendingBindings() {
        // Locking on this pairs with markDirty() and executeBindings(). Java does not promise
        // atomic reads and writes of a non-volatile long, so without the lock a read could see a
        // torn value.
        synchronized (this) {
            // True from construction until executeBindings() stores 0, and true again after each
            // markDirty(). The answer depends only on this flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag inside the lock, then calls requestRebind() after releasing it, so requestRebind() never runs while
     * this monitor is held.
     */
    public void markDirty() {
        synchronized (this) {
            // Any non-zero value would do. Storing 1 replaces the -1 set by the constructor, so
            // after construction the flag only ever holds 1 or 0.
            this.dirtyFlags = 1;
        }
        // requestRebind() asks the base class to schedule a pass of executePendingBindings(),
        // which later reaches executeBindings(). hasPendingBindings() stays true until that pass
        // runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind and no view is touched. setVariable() and
            // onFieldChange() accept nothing that could need applying.
            this.dirtyFlags = 0;
        }
    }

    // Maps view ids to their slots in the bindings array.
    static {
        // Row 0 takes slots 1 to 27, in Root, image, Over order per cell. Slot 0 is not read by
        // any field.
        viewIdIndexes.put(R.id.line_0_color_0_root, 1);
        viewIdIndexes.put(R.id.line_0_color_0, 2);
        viewIdIndexes.put(R.id.line_0_color_0_over, 3);
        viewIdIndexes.put(R.id.line_0_color_1_root, 4);
        viewIdIndexes.put(R.id.line_0_color_1, 5);
        viewIdIndexes.put(R.id.line_0_color_1_over, 6);
        viewIdIndexes.put(R.id.line_0_color_2_root, 7);
        viewIdIndexes.put(R.id.line_0_color_2, 8);
        viewIdIndexes.put(R.id.line_0_color_2_over, 9);
        viewIdIndexes.put(R.id.line_0_color_3_root, 10);
        viewIdIndexes.put(R.id.line_0_color_3, 11);
        viewIdIndexes.put(R.id.line_0_color_3_over, 12);
        viewIdIndexes.put(R.id.line_0_color_4_root, 13);
        viewIdIndexes.put(R.id.line_0_color_4, 14);
        viewIdIndexes.put(R.id.line_0_color_4_over, 15);
        viewIdIndexes.put(R.id.line_0_color_5_root, 16);
        viewIdIndexes.put(R.id.line_0_color_5, 17);
        viewIdIndexes.put(R.id.line_0_color_5_over, 18);
        viewIdIndexes.put(R.id.line_0_color_6_root, 19);
        viewIdIndexes.put(R.id.line_0_color_6, 20);
        viewIdIndexes.put(R.id.line_0_color_6_over, 21);
        viewIdIndexes.put(R.id.line_0_color_7_root, 22);
        viewIdIndexes.put(R.id.line_0_color_7, 23);
        viewIdIndexes.put(R.id.line_0_color_7_over, 24);
        viewIdIndexes.put(R.id.line_0_color_8_root, 25);
        viewIdIndexes.put(R.id.line_0_color_8, 26);
        viewIdIndexes.put(R.id.line_0_color_8_over, 27);
        // Slots must stay contiguous. Inserting a view here shifts every later slot, and each
        // shifted slot then needs a matching edit to its cast in the constructor.
        viewIdIndexes.put(R.id.line_1_color_0_root, 28);
        viewIdIndexes.put(R.id.line_1_color_0, 29);
        viewIdIndexes.put(R.id.line_1_color_0_over, 30);
        viewIdIndexes.put(R.id.line_1_color_1_root, 31);
        viewIdIndexes.put(R.id.line_1_color_1, 32);
        viewIdIndexes.put(R.id.line_1_color_1_over, 33);
        viewIdIndexes.put(R.id.line_1_color_2_root, 34);
        viewIdIndexes.put(R.id.line_1_color_2, 35);
        viewIdIndexes.put(R.id.line_1_color_2_over, 36);
        viewIdIndexes.put(R.id.line_1_color_3_root, 37);
        viewIdIndexes.put(R.id.line_1_color_3, 38);
        viewIdIndexes.put(R.id.line_1_color_3_over, 39);
        viewIdIndexes.put(R.id.line_1_color_4_root, 40);
        viewIdIndexes.put(R.id.line_1_color_4, 41);
        viewIdIndexes.put(R.id.line_1_color_4_over, 42);
        viewIdIndexes.put(R.id.line_1_color_5_root, 43);
        viewIdIndexes.put(R.id.line_1_color_5, 44);
        viewIdIndexes.put(R.id.line_1_color_5_over, 45);
        viewIdIndexes.put(R.id.line_1_color_6_root, 46);
        viewIdIndexes.put(R.id.line_1_color_6, 47);
        viewIdIndexes.put(R.id.line_1_color_6_over, 48);
        viewIdIndexes.put(R.id.line_1_color_7_root, 49);
        viewIdIndexes.put(R.id.line_1_color_7, 50);
        viewIdIndexes.put(R.id.line_1_color_7_over, 51);
        viewIdIndexes.put(R.id.line_2_color_0_root, 52);
        viewIdIndexes.put(R.id.line_2_color_0, 53);
        viewIdIndexes.put(R.id.line_2_color_0_over, 54);
        viewIdIndexes.put(R.id.line_2_color_1_root, 55);
        viewIdIndexes.put(R.id.line_2_color_1, 56);
        viewIdIndexes.put(R.id.line_2_color_1_over, 57);
        viewIdIndexes.put(R.id.line_2_color_2_root, 58);
        viewIdIndexes.put(R.id.line_2_color_2, 59);
        viewIdIndexes.put(R.id.line_2_color_2_over, 60);
        viewIdIndexes.put(R.id.line_2_color_3_root, 61);
        viewIdIndexes.put(R.id.line_2_color_3, 62);
        viewIdIndexes.put(R.id.line_2_color_3_over, 63);
        viewIdIndexes.put(R.id.line_2_color_4_root, 64);
        viewIdIndexes.put(R.id.line_2_color_4, 65);
        viewIdIndexes.put(R.id.line_2_color_4_over, 66);
        viewIdIndexes.put(R.id.line_2_color_5_root, 67);
        viewIdIndexes.put(R.id.line_2_color_5, 68);
        viewIdIndexes.put(R.id.line_2_color_5_over, 69);
        viewIdIndexes.put(R.id.line_2_color_6_root, 70);
        viewIdIndexes.put(R.id.line_2_color_6, 71);
        viewIdIndexes.put(R.id.line_2_color_6_over, 72);
        viewIdIndexes.put(R.id.line_2_color_7_root, 73);
        viewIdIndexes.put(R.id.line_2_color_7, 74);
        viewIdIndexes.put(R.id.line_2_color_7_over, 75);
        viewIdIndexes.put(R.id.line_2_color_8_root, 76);
        viewIdIndexes.put(R.id.line_2_color_8, 77);
        // 78 is the highest slot, which is why 79 is passed to mapBindings. Adding a view needs a
        // new index here, a cast in the constructor and a larger array length.
        viewIdIndexes.put(R.id.line_2_color_8_over, 78);
    }

    /**
     * Public, so it can be called directly with an already inflated tree. root must be the top of
     * a tree that holds the views listed in viewIdIndexes.
     */
    public ColorPickerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding watches no observable fields, which matches
        // onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // Non-zero, so the binding counts as pending even before markDirty() runs at the end of
        // the constructor.
        this.dirtyFlags = -1;
        // mapBindings walks root's tree once and puts each view whose id appears in viewIdIndexes
        // at that id's slot in a 79-entry array. Passing null for includes means no nested layouts
        // are mapped. A view missing from the tree leaves its slot null, so the field read from
        // that slot is null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, null, viewIdIndexes);
        // Each cast checks the view type at runtime. If the layout puts a different class at one
        // of these ids, construction fails with a ClassCastException.
        this.line0Color0 = (ImageView) bindings[2];
        this.line0Color0Over = (ImageView) bindings[3];
        // Root fields read the first slot of each triple, so assignments do not follow slot order.
        // line0Color0Root takes slot 1, while its image and Over fields took 2 and 3.
        this.line0Color0Root = (FrameLayout) bindings[1];
        this.line0Color1 = (ImageView) bindings[5];
        this.line0Color1Over = (ImageView) bindings[6];
        this.line0Color1Root = (FrameLayout) bindings[4];
        this.line0Color2 = (ImageView) bindings[8];
        this.line0Color2Over = (ImageView) bindings[9];
        this.line0Color2Root = (FrameLayout) bindings[7];
        this.line0Color3 = (ImageView) bindings[11];
        this.line0Color3Over = (ImageView) bindings[12];
        this.line0Color3Root = (FrameLayout) bindings[10];
        this.line0Color4 = (ImageView) bindings[14];
        this.line0Color4Over = (ImageView) bindings[15];
        this.line0Color4Root = (FrameLayout) bindings[13];
        this.line0Color5 = (ImageView) bindings[17];
        this.line0Color5Over = (ImageView) bindings[18];
        this.line0Color5Root = (FrameLayout) bindings[16];
        this.line0Color6 = (ImageView) bindings[20];
        this.line0Color6Over = (ImageView) bindings[21];
        this.line0Color6Root = (FrameLayout) bindings[19];
        this.line0Color7 = (ImageView) bindings[23];
        this.line0Color7Over = (ImageView) bindings[24];
        this.line0Color7Root = (FrameLayout) bindings[22];
        this.line0Color8 = (ImageView) bindings[26];
        this.line0Color8Over = (ImageView) bindings[27];
        this.line0Color8Root = (FrameLayout) bindings[25];
        // Row 1 reads slots 28 to 51, the same triples as row 0 shifted by 27.
        this.line1Color0 = (ImageView) bindings[29];
        this.line1Color0Over = (ImageView) bindings[30];
        this.line1Color0Root = (FrameLayout) bindings[28];
        this.line1Color1 = (ImageView) bindings[32];
        this.line1Color1Over = (ImageView) bindings[33];
        this.line1Color1Root = (FrameLayout) bindings[31];
        this.line1Color2 = (ImageView) bindings[35];
        this.line1Color2Over = (ImageView) bindings[36];
        this.line1Color2Root = (FrameLayout) bindings[34];
        this.line1Color3 = (ImageView) bindings[38];
        this.line1Color3Over = (ImageView) bindings[39];
        this.line1Color3Root = (FrameLayout) bindings[37];
        this.line1Color4 = (ImageView) bindings[41];
        this.line1Color4Over = (ImageView) bindings[42];
        this.line1Color4Root = (FrameLayout) bindings[40];
        this.line1Color5 = (ImageView) bindings[44];
        this.line1Color5Over = (ImageView) bindings[45];
        this.line1Color5Root = (FrameLayout) bindings[43];
        this.line1Color6 = (ImageView) bindings[47];
        this.line1Color6Over = (ImageView) bindings[48];
        this.line1Color6Root = (FrameLayout) bindings[46];
        this.line1Color7 = (ImageView) bindings[50];
        this.line1Color7Over = (ImageView) bindings[51];
        this.line1Color7Root = (FrameLayout) bindings[49];
        // Row 2 reads slots 52 to 78. line2Color8Over, at 78, takes the last entry of the 79-entry
        // array.
        this.line2Color0 = (ImageView) bindings[53];
        this.line2Color0Over = (ImageView) bindings[54];
        this.line2Color0Root = (FrameLayout) bindings[52];
        this.line2Color1 = (ImageView) bindings[56];
        this.line2Color1Over = (ImageView) bindings[57];
        this.line2Color1Root = (FrameLayout) bindings[55];
        this.line2Color2 = (ImageView) bindings[59];
        this.line2Color2Over = (ImageView) bindings[60];
        this.line2Color2Root = (FrameLayout) bindings[58];
        this.line2Color3 = (ImageView) bindings[62];
        this.line2Color3Over = (ImageView) bindings[63];
        this.line2Color3Root = (FrameLayout) bindings[61];
        this.line2Color4 = (ImageView) bindings[65];
        this.line2Color4Over = (ImageView) bindings[66];
        this.line2Color4Root = (FrameLayout) bindings[64];
        this.line2Color5 = (ImageView) bindings[68];
        this.line2Color5Over = (ImageView) bindings[69];
        this.line2Color5Root = (FrameLayout) bindings[67];
        this.line2Color6 = (ImageView) bindings[71];
        this.line2Color6Over = (ImageView) bindings[72];
        this.line2Color6Root = (FrameLayout) bindings[70];
        this.line2Color7 = (ImageView) bindings[74];
        this.line2Color7Over = (ImageView) bindings[75];
        this.line2Color7Root = (FrameLayout) bindings[73];
        this.line2Color8 = (ImageView) bindings[77];
        this.line2Color8Over = (ImageView) bindings[78];
        this.line2Color8Root = (FrameLayout) bindings[76];
        // setRootTag(root) and markDirty() run only after every field is assigned.
        setRootTag(root);
        // This call replaces the -1 with 1 and queues the first rebind.
        markDirty();
    }

    /**
     * Always inflates the fragment_color_picker_9 layout.
     */
    public static ColorPickerFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and its top
        // element's layout parameters are not created. The caller must add the root to a container
        // itself.
        return bind(inflater.inflate(R.layout.fragment_color_picker_9, null, false), bindingComponent);
    }

    public static ColorPickerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a new binding on each call, without looking for one already attached to view.
        return new ColorPickerFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Only marks the binding dirty. executeBindings() sets no views, so a forced rebind
        // changes nothing on screen.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, which reports that the layout declares no variable with that
        // id. Nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, since 0 was passed to the base constructor, so every
        // change notice is reported as needing no rebind.
        return false;
    }
}
