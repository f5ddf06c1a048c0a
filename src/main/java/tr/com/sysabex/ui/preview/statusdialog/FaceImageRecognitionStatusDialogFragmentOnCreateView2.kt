/*
 * Implements a mutable property reference to the fragment's binding property. get reads binding
 * from the receiver and set writes it there; set casts its argument, so a value of any other type
 * throws ClassCastException.
 */
package tr.com.sysabex.ui.preview.statusdialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class FaceImageRecognitionStatusDialogFragmentOnCreateView2(receiver: FaceImageRecognitionStatusDialogFragment) : MutablePropertyReference0Impl(receiver, FaceImageRecognitionStatusDialogFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/preview/statusdialog/FaceImageRecognitionStatusDialogFragmentBinding;", 0) {
    override fun get() = (receiver as FaceImageRecognitionStatusDialogFragment).binding

    override fun set(value: Any?) {
        (receiver as FaceImageRecognitionStatusDialogFragment).binding = value as FaceImageRecognitionStatusDialogFragmentBinding
    }
}
