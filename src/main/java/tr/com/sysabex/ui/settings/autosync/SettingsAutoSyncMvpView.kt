/*
 * View contract for the auto-sync settings screen, adding a close action whose single-state
 * strategy resets queued view commands.
 */
package tr.com.sysabex.ui.settings.autosync

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.ui.common.autosync.BaseAutoSyncMvpView

interface SettingsAutoSyncMvpView : BaseAutoSyncMvpView {

    @StateStrategyType(SingleStateStrategy::class)
    fun closeCurrentFragment()
}
