/*
 * Commands the presenter sends to the phone-entry screen. The SkipStrategy on the interface also
 * covers the two unannotated methods, so a call made while no view is attached is dropped rather
 * than replayed.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.network.SignUpResultEntity

@StateStrategyType(SkipStrategy::class)
interface MsisdnEntryMvpView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showVerifyPhoneScreen(signUpResultEntity: SignUpResultEntity)

    fun prepareToShowAutoSyncScreen()

    fun showPasscodeScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showError(errorCode: Int)

    companion object {
        // The fragment's showError maps this code to the invalid number message.
        const val ERROR_WRONG_GSM_NUMBER: Int = 3
    }
}
