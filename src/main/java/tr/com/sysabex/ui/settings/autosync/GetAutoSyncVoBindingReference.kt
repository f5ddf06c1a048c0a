/*
 * Property reference tied to one SettingsAutoSyncFragment that reads and writes its binding
 * property, casting the receiver to the fragment and a written value to
 * SettingsAutoSyncFragmentBinding; get throws while the lateinit binding is unset.
 */
package tr.com.sysabex.ui.settings.autosync

import kotlin.jvm.internal.MutablePropertyReference0Impl

/* synthetic accessor */
internal class GetAutoSyncVoBindingReference internal constructor(fragment: SettingsAutoSyncFragment) : MutablePropertyReference0Impl(fragment, SettingsAutoSyncFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/settings/autosync/SettingsAutoSyncFragmentBinding;", 0) {
    override fun get(): Any {
        return (receiver as SettingsAutoSyncFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as SettingsAutoSyncFragment).binding = (value as SettingsAutoSyncFragmentBinding)
    }
}
