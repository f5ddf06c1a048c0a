/*
 * Extends the base auto-sync view with a call that opens the main screen.
 */
package tr.com.sysabex.ui.autosync

import tr.com.sysabex.ui.common.autosync.BaseAutoSyncMvpView

interface AutoSyncMvpView : BaseAutoSyncMvpView {
    fun showMainScreen()
}
