/*
 * Wraps the fragment's binding property as a mutable property reference whose get and set go
 * through the stored receiver.
 */
package tr.com.sysabex.ui.photoedit

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PhotoEditFragmentBindingProperty(
  fragment: PhotoEditFragment
) : MutablePropertyReference0Impl(fragment, PhotoEditFragment::class.java, "binding",
    "getBinding()Ltr/com/sysabex/ui/photoedit/PhotoEditFragmentBinding;", 0) {
  public override fun get(): Any? = (receiver as PhotoEditFragment).binding

  public override fun set(value: Any?) {
    (receiver as PhotoEditFragment).binding = value as PhotoEditFragmentBinding
  }
}
