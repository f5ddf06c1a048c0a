/*
 * A mutable property reference bound to one SettingsInfoFragment's binding property: get reads it,
 * and set writes it after casting the value to SettingsInfoFragmentBinding.
 */
package tr.com.sysabex.ui.settings.info

import kotlin.jvm.internal.MutablePropertyReference0Impl

import tr.com.sysabex.ui.settings.SettingsInfoFragmentBinding

internal class SettingsInfoFragmentOnCreateView1(fragment: SettingsInfoFragment) : MutablePropertyReference0Impl(fragment, SettingsInfoFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/settings/SettingsInfoFragmentBinding;", 0) {
    override fun get() = (receiver as SettingsInfoFragment).binding
    override fun set(value: Any?) {
        (receiver as SettingsInfoFragment).binding = value as SettingsInfoFragmentBinding
    }
}
