package tr.com.sysabex.ui.preview

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to PreviewFragment.binding
internal class PreviewFragmentOnSaveInstanceStateBinding(fragment: PreviewFragment) :
    MutablePropertyReference0Impl(
        fragment,
        PreviewFragment::class.java,
        "binding",
        "getBinding()Ltr/com/sysabex/ui/preview/PreviewFragmentBinding;",
        0
    ) {

    /**
     * Same property as the onCreateView reference; both read and write PreviewFragment.binding
     * directly.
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
