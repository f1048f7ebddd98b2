/*
 * Wraps the left-hand bottom layout and exposes eight of its image views as typed fields that
 * callers use directly. inflate builds the view tree, and bind and the constructor find the tagged
 * views through the static id-to-slot table, then mark the binding dirty. No variables or observed
 * fields are bound, so the dirty flag is the only state and each rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

public class BottomLeftHandBinding extends ViewDataBinding {
    public final ImageView paletteButton;
    public final ImageView primarySwatch;
    public final ImageView primaryOutline;
    public final ImageView secondarySwatch;
    public final ImageView secondaryOutline;
    public final ImageView tertiarySwatch;
    public final ImageView tertiaryOutline;
    public final ImageView switchHandButton;
    /**
     * Starts nonzero so hasPendingBindings already reports true before the constructor's
     * markAllDirty runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_picker, 1);
        sViewsWithIds.put(R.id.swap_button, 2);
        sViewsWithIds.put(R.id.color_polygon_1, 3);
        sViewsWithIds.put(R.id.color_polygon_1_over, 4);
        sViewsWithIds.put(R.id.color_polygon_2, 5);
        sViewsWithIds.put(R.id.color_polygon_2_over, 6);
        sViewsWithIds.put(R.id.color_polygon_3, 7);
        sViewsWithIds.put(R.id.color_polygon_3_over, 8);
    }

    public static BottomLeftHandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflater returns the detached layout
        // root, which bind then wraps.
        return bind(inflater.inflate(R.layout.layout_bottom_left_hand, null, false), bindingComponent);
    }

    public static BottomLeftHandBinding bind(View view, DataBindingComponent bindingComponent) {
        return new BottomLeftHandBinding(bindingComponent, view);
    }

    public BottomLeftHandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots are requested because the table uses indices 1 through 8; slot 0 is not read
        // here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        // Fields follow the table's slots, not declaration order: paletteButton reads slot 1
        // (color_picker) and switchHandButton slot 2 (swap_button), and a view that is not an
        // ImageView fails the cast.
        this.paletteButton = (ImageView) bindings[1];
        this.primarySwatch = (ImageView) bindings[3];
        this.primaryOutline = (ImageView) bindings[4];
        this.secondarySwatch = (ImageView) bindings[5];
        this.secondaryOutline = (ImageView) bindings[6];
        this.tertiarySwatch = (ImageView) bindings[7];
        this.tertiaryOutline = (ImageView) bindings[8];
        this.switchHandButton = (ImageView) bindings[2];
        // The root is tagged with this binding, then the first rebind is scheduled, so the fields
        // are ready once the constructor returns.
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and executeBindings use to read and clear
        // it.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate;
            // hasPendingBindings stays false until markAllDirty runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, because this layout declares no variables, so any variableId is rejected
        // rather than stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
