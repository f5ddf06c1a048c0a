/*
 * Lists the commands a presenter sends to its view; the view state forwards each one and, per its
 * strategy annotation, keeps or drops it for views attached later.
 */
package tr.com.sysabex.ui.authentication.terms

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.network.SignUpResultEntity

interface TermsMvpView : BaseMvpView {

    fun showError(error: String?)

    fun showTermsText(text: String,id:Int)

    /**
     * SkipStrategy commands reach only views attached at call time and are never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showVerifyScreen(signUpResultEntity: SignUpResultEntity)

    @StateStrategyType(SkipStrategy::class)
    fun prepareToShowAutoSyncScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showPasscodeScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showNextScreen(passcodeEnabled: Boolean)

    /**
     * Kept until a view applies it once, then dropped from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEtkPermission(show:Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGlobalPermission(show:Boolean)
}
