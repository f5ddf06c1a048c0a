/*
 * Adds one call to the base view for showing the standard-user quality warning dialog once.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface StandardUserQualityWarningMvpView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStandardUserQualityWarningDialog()
}
