/*
 * Gives Moxy the view state for VerifyPurchasePresenter, creating a new
 * VerifyPurchaseMvpView$$State on each call.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VerifyPurchasePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `VerifyPurchaseMvpView$$State`()
    }
}
