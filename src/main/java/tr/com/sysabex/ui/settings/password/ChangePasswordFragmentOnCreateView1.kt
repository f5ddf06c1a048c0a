/*
 * Reads and writes the binding property of one ChangePasswordFragment given as owner. get returns
 * the field, and set casts the value to FragmentChangePasswordBinding, so a null or a value of
 * another type throws.
 */
package tr.com.sysabex.ui.settings.password

import kotlin.jvm.internal.MutablePropertyReference0Impl
import tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBinding

internal class ChangePasswordFragmentOnCreateView1(owner: ChangePasswordFragment) :
    MutablePropertyReference0Impl(owner, ChangePasswordFragment::class.java, "binding",
        "getBinding()Ltr/com/sysabex/akillidepo/databinding/FragmentChangePasswordBinding;", 0) {

    override fun get(): Any? {
        return (receiver as ChangePasswordFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as ChangePasswordFragment).binding = value as FragmentChangePasswordBinding
    }
}
