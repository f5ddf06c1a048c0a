/*
 * Declares the callback a logout presenter sends to its view once logout has finished.
 */
package tr.com.sysabex.ui.settings.logout

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface BaseLogoutMvpView : BaseMvpView {
    /**
     * One-execution strategy delivers onLogout a single time and does not replay it to views that
     * attach later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogout()
}
