/*
 * Lets code read and write the fragment's binding through a property-reference object. get returns
 * the current value, and set casts its argument to PhotosFragmentBinding, so a null or other-typed
 * value fails the cast.
 */
package tr.com.sysabex.ui.main.photos.item

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to PhotosFragment.binding.
internal class PhotosFragmentOnCreateView1(receiver: PhotosFragment) : MutablePropertyReference0Impl(
    receiver, PhotosFragment::class.java, "binding",
    "getBinding()Ltr/com/sysabex/ui/main/photos/item/PhotosFragmentBinding;", 0
) {

    override fun get(): Any? {
        return (receiver as PhotosFragment).binding
    }

    /**
     * Writing through this reference replaces the fragment's binding directly.
     */
    override fun set(value: Any?) {
        (receiver as PhotosFragment).binding = value as PhotosFragmentBinding
    }
}
