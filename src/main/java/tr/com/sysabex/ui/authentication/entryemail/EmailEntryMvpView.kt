/*
 * View contract for the e-mail entry screen. Calls default to SkipStrategy and are dropped when no
 * view is attached, while navigation to the next screen and to the terms screen use
 * OneExecutionStateStrategy so each is delivered exactly once.
 */
package tr.com.sysabex.ui.authentication.entryemail

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

@StateStrategyType(value = SkipStrategy::class)
interface EmailEntryMvpView : BaseMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNextScreen(isEmailApproved: Boolean)

    fun onLogout()

    fun showPasscodeScreen()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTermsScreen()

    fun showConfirmationDialog()

}
