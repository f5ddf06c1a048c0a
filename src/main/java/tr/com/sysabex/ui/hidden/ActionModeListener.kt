/*
 * Callback for starting an action mode, which may be null, and for finishing it.
 */
package tr.com.sysabex.ui.hidden

import android.view.ActionMode

interface ActionModeListener {
    fun startActionMode(actionMode: ActionMode?)
    fun finishActionMode()
}
