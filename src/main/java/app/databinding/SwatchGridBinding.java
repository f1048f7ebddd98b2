package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The dirty-flag members that the bindings of the 26-swatch layout fragment_color_picker_9 share;
 * each subclass holds the swatch fields under the names its picker reads.
 */
public abstract class SwatchGridBinding extends ViewDataBinding {
    /**
     * Any non-zero value counts as dirty in hasPendingBindings(). Only 0 counts as clean.
     */
    private long dirtyFlags;

    protected SwatchGridBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the local field count, so no observable fields are tracked. That is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag inside the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No binding variables exist, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
