// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime is not
// served by the registry). Only the members the app calls; written from its callers.
package androidx.databinding;

/**
 * The component handed to bindings. The app's binding adapters are all static, so no binding asks
 * the component for an adapter instance and the interface has no members.
 */
public interface DataBindingComponent {
}
