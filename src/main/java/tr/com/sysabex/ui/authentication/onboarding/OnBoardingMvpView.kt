/*
 * Declares the two navigation commands the onboarding presenter sends; SkipStrategy keeps neither
 * for views that attach later.
 */
package tr.com.sysabex.ui.authentication.onboarding

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface OnBoardingMvpView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun startRegisterScreen()

    @StateStrategyType(SkipStrategy::class)
    fun startLoginScreen()
}
