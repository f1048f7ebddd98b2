package androidx.databinding;

/**
 * The component that bindings receive their binding adapters from. The app's layouts use no
 * instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
