package tr.com.sysabex.ui.preview

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to PreviewFragment.binding
internal class PreviewFragmentOnCreateViewBinding(fragment: PreviewFragment) :
    MutablePropertyReference0Impl(
        fragment,
        PreviewFragment::class.java,
        "binding",
        "getBinding()Ltr/com/sysabex/ui/preview/PreviewFragmentBinding;",
        0
    ) {

    /**
     * Reads through the receiver each time, so it sees the fragment's current binding, including
     * null.
     */
    override fun get(): Any? {
        return (receiver as PreviewFragment).binding
    }

    /**
     * The binding is a non-null lateinit property, so a null value throws.
     */
    override fun set(value: Any?) {
        (receiver as PreviewFragment).binding = value as PreviewFragmentBinding
    }
}
