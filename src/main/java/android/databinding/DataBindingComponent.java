package android.databinding;

/**
 * The app's binding component, as the data binding compiler would generate it. The app declares
 * no binding adapters, so it has no members; the bindings only pass it along.
 */
public interface DataBindingComponent {
}
