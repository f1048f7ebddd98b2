/*
 * Wraps the right-hand bottom layout and exposes eight of its image views through the same fields
 * as the left-hand binding, while its table numbers those views in a different order. Callers
 * inflate or bind. The constructor maps the tagged views into slots and requests a first rebind.
 * The dirty flag is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

public class BottomRightHandBinding extends ViewDataBinding {
    public final ImageView paletteButton;
    public final ImageView primarySwatch;
    public final ImageView primaryOutline;
    public final ImageView secondarySwatch;
    public final ImageView secondaryOutline;
    public final ImageView tertiarySwatch;
    public final ImageView tertiaryOutline;
    public final ImageView switchHandButton;
    /**
     * Nonzero from the start, so a binding counts as pending even before its constructor finishes.
     */
    private long mDirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_polygon_1, 1);
        sViewsWithIds.put(R.id.color_polygon_1_over, 2);
        sViewsWithIds.put(R.id.color_polygon_2, 3);
        sViewsWithIds.put(R.id.color_polygon_2_over, 4);
        sViewsWithIds.put(R.id.color_polygon_3, 5);
        sViewsWithIds.put(R.id.color_polygon_3_over, 6);
        sViewsWithIds.put(R.id.swap_button, 7);
        // Here the picker and swap button take the last two slots, 8 and 7, and the polygons take
        // 1 to 6, which is the reverse of the left-hand table's placement.
        sViewsWithIds.put(R.id.color_picker, 8);
    }

    public static BottomRightHandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bottom_right_hand, null, false), bindingComponent);
    }

    public static BottomRightHandBinding bind(View view, DataBindingComponent bindingComponent) {
        return new BottomRightHandBinding(bindingComponent, view);
    }

    public BottomRightHandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        // For example, color_picker maps to slot 8, so paletteButton reads bindings[8]; in the
        // left-hand binding the same field reads slot 1.
        this.paletteButton = (ImageView) bindings[8];
        this.primarySwatch = (ImageView) bindings[1];
        this.primaryOutline = (ImageView) bindings[2];
        this.secondarySwatch = (ImageView) bindings[3];
        this.secondaryOutline = (ImageView) bindings[4];
        this.tertiarySwatch = (ImageView) bindings[5];
        this.tertiaryOutline = (ImageView) bindings[6];
        this.switchHandButton = (ImageView) bindings[7];
        // Tagging the root before markAllDirty lets the view later be matched back to this
        // binding; the first rebind is then scheduled.
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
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
            // No expressions are bound, so a rebind only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }
}
