/*
 * Declares what the purchase-verification settings screen must show: a reference token with its
 * code length, a success screen and the user's phone number. Each call is kept until one view has
 * run it.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface VerifyPurchaseMvpView : BaseMvpView {


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateReferenceTokenAndCodeLength(referenceToken: String, codeLength: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessfulScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUserData(phoneNumber: String)

}
