/*
 * Holds typed references to fifteen views of the coloring screen, found in one walk of the
 * inflated tree: a GLSurfaceView, a palette pager with arrows and title, a top bar of buttons and
 * a bottom panel. The static table gives each view id a slot from 1 to 15. The constructor has
 * mapBindings fill a 16-entry array and casts each slot into a field. No variables or observables
 * are bound, so the only state is a dirty flag set by construction and invalidateAll() and cleared
 * by executeBindings().
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratafen.ultrainstinct.R;

public class ColoringFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the static block below. The largest value, 15, fixes the array length of 16.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    private long dirtyFlags;
    public final RelativeLayout bottomLayout;
    public final FrameLayout panelContainer;
    public final View bottomLayoutLine;
    public final GLSurfaceView surfaceView;
    public final ImageView previousButton;
    public final TextView paletteTitle;
    public final ImageView nextButton;
    public final RelativeLayout topLayout;
    public final FrameLayout quitButton;
    public final View topLayoutLine;
    public final FrameLayout redoButton;
    public final FrameLayout shareButton;
    public final FrameLayout undoButton;
    public final ViewPager palettePager;
    public final LinearLayout paletteLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind() is called outside the synchronized block, after the flag is set to 1.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Maps view ids to their slots in the bindings array.
    static {
        // Slot 0 is left unused. Changing any number here needs the same change to the matching
        // cast in the constructor.
        viewIdIndexes.put(R.id.gl_surface_view, 1);
        viewIdIndexes.put(R.id.view_pager_root, 2);
        viewIdIndexes.put(R.id.view_pager, 3);
        viewIdIndexes.put(R.id.left_arrow, 4);
        viewIdIndexes.put(R.id.right_arrow, 5);
        viewIdIndexes.put(R.id.pallete_title, 6);
        viewIdIndexes.put(R.id.top_layout, 7);
        viewIdIndexes.put(R.id.top_layout_line, 8);
        viewIdIndexes.put(R.id.top_layout_home, 9);
        viewIdIndexes.put(R.id.top_layout_share, 10);
        viewIdIndexes.put(R.id.top_layout_redo, 11);
        viewIdIndexes.put(R.id.top_layout_undo, 12);
        viewIdIndexes.put(R.id.bottom_layout, 13);
        viewIdIndexes.put(R.id.bottom_layout_line, 14);
        viewIdIndexes.put(R.id.bottom_layout_container, 15);
    }

    public ColoringFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // A view id absent from the tree leaves its slot null, and the field read from it is null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndexes);
        // Fields are assigned in a different order from the slots. Each field only has to read the
        // slot its id received, so panelContainer takes 15, from bottom_layout_container.
        this.bottomLayout = (RelativeLayout) bindings[13];
        this.panelContainer = (FrameLayout) bindings[15];
        this.bottomLayoutLine = (View) bindings[14];
        // The view at gl_surface_view must be a GLSurfaceView or a subclass, or construction
        // throws a ClassCastException.
        this.surfaceView = (GLSurfaceView) bindings[1];
        this.previousButton = (ImageView) bindings[4];
        this.paletteTitle = (TextView) bindings[6];
        this.nextButton = (ImageView) bindings[5];
        this.topLayout = (RelativeLayout) bindings[7];
        // Field names do not follow the ids. quitButton reads slot 9, the top_layout_home entry,
        // and paletteLayout reads slot 2, from view_pager_root.
        this.quitButton = (FrameLayout) bindings[9];
        this.topLayoutLine = (View) bindings[8];
        this.redoButton = (FrameLayout) bindings[11];
        this.shareButton = (FrameLayout) bindings[10];
        this.undoButton = (FrameLayout) bindings[12];
        this.palettePager = (ViewPager) bindings[3];
        this.paletteLayout = (LinearLayout) bindings[2];
        // setRootTag(root) and markDirty() run after every field has been assigned.
        setRootTag(root);
        markDirty();
    }

    public static ColoringFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates fragment_coloring with no parent, so the root is detached and the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.fragment_coloring, null, false), bindingComponent);
    }

    public static ColoringFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ColoringFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variable, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 was passed to the base constructor, so no change triggers a
        // rebind.
        return false;
    }
}
