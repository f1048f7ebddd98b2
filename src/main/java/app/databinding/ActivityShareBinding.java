package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of activity_share, a layout without bound views: the activity only keeps what
 * DataBindingUtil.setContentView returns for it.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    protected ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, so no change listeners are registered for
        // this layout.
        super(bindingComponent, root, 0);
    }
}
