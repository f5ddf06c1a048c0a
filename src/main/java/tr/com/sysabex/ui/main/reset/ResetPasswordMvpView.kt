/*
 * Declares the view contract for the reset screen. SkipStrategy keeps showEmptyField from being
 * replayed to a reattached view.
 */
package tr.com.sysabex.ui.main.reset

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface ResetPasswordMvpView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showEmptyField()
}
