/*
 * Property reference bound to one FileActionFragment; get reads that fragment's binding when
 * called, so it sees the current value, not a snapshot.
 */
package tr.com.sysabex.ui.action

import kotlin.jvm.internal.PropertyReference0Impl

internal class FileActionFragmentOnCreateViewBinding(fragment: FileActionFragment) : PropertyReference0Impl(fragment, FileActionFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/akillidepo/databinding/FileActionFragmentBinding;", 0) {
    override fun get(): Any? {
        return (this.receiver as FileActionFragment).binding
    }
}
