/*
 * No-op dialog callback, for parameters that require a (DialogInterface) -> Unit when nothing
 * needs doing.
 */
package tr.com.sysabex.ui.common.autosync

import android.content.DialogInterface

internal object ShowDialogInitializer : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        // empty action
    }
}
