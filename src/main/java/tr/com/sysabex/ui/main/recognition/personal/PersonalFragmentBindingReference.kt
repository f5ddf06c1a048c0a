/*
 * Exposes PersonalFragment.binding as a mutable property reference whose get and set read and
 * write the field on the receiver they were built with.
 */
package tr.com.sysabex.ui.main.recognition.personal

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PersonalFragmentBindingReference(receiver: PersonalFragment) : MutablePropertyReference0Impl(
    receiver,
    PersonalFragment::class.java,
    "binding",
    "getBinding()Ltr/com/sysabex/ui/main/recognition/personal/PersonalFragmentBinding;",
    0
) {
    /**
     * The receiver is cast to PersonalFragment, so any other receiver throws ClassCastException.
     */
    override fun get(): Any? {
        return (receiver as PersonalFragment).binding
    }

    /**
     * The binding is a non-null lateinit property, so a null value throws.
     */
    override fun set(value: Any?) {
        (receiver as PersonalFragment).binding = value as PersonalFragmentBinding
    }
}
