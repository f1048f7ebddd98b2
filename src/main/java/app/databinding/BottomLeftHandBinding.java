package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

/**
 * Binding for layout_bottom_left_hand; every view field is final and assigned once in the
 * constructor.
 */
public class BottomLeftHandBinding extends ViewDataBinding {
    public final ImageView colorPicker;
    public final ImageView colorPolygon1;
    public final ImageView colorPolygon1Over;
    public final ImageView colorPolygon2;
    public final ImageView colorPolygon2Over;
    public final ImageView colorPolygon3;
    public final ImageView colorPolygon3Over;
    public final ImageView swapButton;
    /**
     * Any nonzero value counts as dirty, so the initial -1 already reads as dirty before
     * markAllDirty runs.
     */
    private long mDirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is never used here, so the indices run 1..8 and the mapped array needs length 9.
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
        // With a null parent and attachToRoot false, the root is returned unattached and the
        // caller must add it.
        return bind(inflater.inflate(R.layout.layout_bottom_left_hand, null, false), bindingComponent);
    }

    public static BottomLeftHandBinding bind(View view, DataBindingComponent bindingComponent) {
        return new BottomLeftHandBinding(bindingComponent, view);
    }

    public BottomLeftHandBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        // Each field below must read the index given to its id in sViewsWithIds; a mismatch gives
        // the wrong view or a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.colorPicker = (ImageView) bindings[1];
        this.colorPolygon1 = (ImageView) bindings[3];
        this.colorPolygon1Over = (ImageView) bindings[4];
        this.colorPolygon2 = (ImageView) bindings[5];
        this.colorPolygon2Over = (ImageView) bindings[6];
        this.colorPolygon3 = (ImageView) bindings[7];
        this.colorPolygon3Over = (ImageView) bindings[8];
        this.swapButton = (ImageView) bindings[2];
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        // The flag is written under the instance lock, the same lock k and f use to read and clear
        // it.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
