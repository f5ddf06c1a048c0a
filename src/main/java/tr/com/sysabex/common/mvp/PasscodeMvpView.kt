/*
 * Declares a single call telling the view whether passcode protection is on, delivered once per
 * attached view.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PasscodeMvpView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasscode(
        passcodeEnabled: Boolean
    )
}
