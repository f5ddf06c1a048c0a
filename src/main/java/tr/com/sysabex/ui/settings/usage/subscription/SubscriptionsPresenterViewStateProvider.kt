/*
 * Supplies a new SubscriptionsMvpView$$State instance as the view state for SubscriptionsPresenter
 * on each getViewState call.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SubscriptionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubscriptionsMvpView$$State`()
    }
}
