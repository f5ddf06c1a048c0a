/*
 * Debug menu type whose one method has an empty body, so a call does nothing.
 */
package tr.com.sysabex.util.debugmenu

import android.content.Context

class DebugMenu {
    fun showEnvironmentFlavorDialog(context: Context) {}
}
