package androidx.databinding;

/**
 * The binding-adapter component the data-binding compiler would generate. The app's data-bound
 * layouts use only the library's static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
