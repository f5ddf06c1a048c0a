package androidx.databinding;

/**
 * The component that the data binding compiler generates for the app and hands to bindings. The
 * app's binding adapters are all static, so no binding asks it for an adapter instance.
 */
public interface DataBindingComponent {
}
