/*
 * Like the reference above, this mutable property reference reads and writes a given
 * SettingsInfoFragment's binding. set casts its argument to SettingsInfoFragmentBinding, so any
 * other type fails the cast.
 */
package tr.com.sysabex.ui.settings.info

import kotlin.jvm.internal.MutablePropertyReference0Impl

import tr.com.sysabex.ui.settings.SettingsInfoFragmentBinding

internal class SettingsInfoFragmentOnSaveInstanceState1(fragment: SettingsInfoFragment) : MutablePropertyReference0Impl(fragment, SettingsInfoFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/settings/SettingsInfoFragmentBinding;", 0) {
    override fun get() = (receiver as SettingsInfoFragment).binding
    override fun set(value: Any?) {
        (receiver as SettingsInfoFragment).binding = value as SettingsInfoFragmentBinding
    }
}
