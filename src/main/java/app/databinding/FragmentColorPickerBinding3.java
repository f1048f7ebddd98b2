package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bratafen.ultrainstinct.R;

/**
 * Binding of ColorPickerFragment6 (page 6) on fragment_color_picker_9. It reads the same fields as
 * FragmentColorPickerBinding2 (colorButtonN, colorImageN and colorOverlayN for swatch N), so it
 * takes them from there.
 */
public class FragmentColorPickerBinding3 extends FragmentColorPickerBinding2 {

    public FragmentColorPickerBinding3(DataBindingComponent bindingComponent, View root) {
        // This call assigns every swatch field and runs the initial invalidateAll(). This class
        // adds no state, so it binds exactly like FragmentColorPickerBinding2.
        super(bindingComponent, root);
    }

    public static FragmentColorPickerBinding3 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching; the caller adds the root to a container.
        View root = inflater.inflate(R.layout.fragment_color_picker_9, null, false);
        return new FragmentColorPickerBinding3(bindingComponent, root);
    }
}
