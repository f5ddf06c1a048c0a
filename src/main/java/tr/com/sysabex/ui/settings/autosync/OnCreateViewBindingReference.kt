/*
 * Mutable property reference bound to one SettingsAutoSyncFragment; get returns its binding and
 * set stores a value cast to SettingsAutoSyncFragmentBinding, and reading before the lateinit
 * binding is set throws.
 */
package tr.com.sysabex.ui.settings.autosync

import kotlin.jvm.internal.MutablePropertyReference0Impl

/* synthetic accessor */
internal class OnCreateViewBindingReference internal constructor(fragment: SettingsAutoSyncFragment) : MutablePropertyReference0Impl(fragment, SettingsAutoSyncFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/settings/autosync/SettingsAutoSyncFragmentBinding;", 0) {
    override fun get(): Any {
        return (receiver as SettingsAutoSyncFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as SettingsAutoSyncFragment).binding = (value as SettingsAutoSyncFragmentBinding)
    }
}
