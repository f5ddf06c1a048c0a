/*
 * Lists what the phone-verification settings screen must show: entity updates, resend errors,
 * timer ticks, navigation, logout and dialogs about a changed number. The annotations tell Moxy's
 * view state how to keep each call.
 */
package tr.com.sysabex.ui.settings.verifyphone

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.network.SignUpResultEntity

interface SettingVerifyPhoneMvpView : BaseMvpView {


    fun updateEntity(entity: SignUpResultEntity?)

    /**
     * A SkipStrategy call reaches only the views attached at that moment; if none is attached, the
     * call is dropped and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun resendCode(error: Throwable)

    @StateStrategyType(SkipStrategy::class)
    fun updateTimer()

    @StateStrategyType(SkipStrategy::class)
    fun showNextScreen()

    fun onLogout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMsisdnUpdatedDialogAndLogout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMsisdnUpdatedDialogAndNextScreen()

}
