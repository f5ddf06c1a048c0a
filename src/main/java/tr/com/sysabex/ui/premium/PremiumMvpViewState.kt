/*
 * Queues and forwards PremiumMvpView calls. Each override wraps its arguments in a command and
 * passes it to run, which applies it to every attached view. All six commands use
 * OneExecutionStateStrategy, showPreloadDialog, showError and showAppRater included, so none of
 * them is replayed once it has reached a view.
 */
package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.SubscriptionItemVo

// Moxy locates the view state by the "$$State" suffix on the view interface name
class `PremiumMvpView$$State` : MvpViewState<PremiumMvpView>(), PremiumMvpView {

    /**
     * Applying through command.apply keeps the direct call and a later replay on the same code
     * path.
     */
    private fun run(command: ViewCommand<PremiumMvpView>) {
        // beforeApply comes first so the strategy can store the command even when the return below
        // skips the loop.
        mViewCommands.beforeApply(command)
        // With no view attached the command stays queued and runs on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            command.apply(view)
        }
        // afterApply lets each one-execution command leave the queue once every attached view has
        // received it.
        mViewCommands.afterApply(command)
    }

    override fun setSubscriptionOffersInfo(subscriptionItems: List<SubscriptionItemVo>, userName: String) =
        run(SetSubscriptionOffersInfoCommand(subscriptionItems, userName))

    override fun onInAppPurchaseComplete(productId: String, orderId: String) =
        run(OnInAppPurchaseCompleteCommand(productId, orderId))

    override fun onInAppPurchaseFailure(productId: String) = run(OnInAppPurchaseFailureCommand(productId))

    /**
     * showPreloadDialog runs once too, so a show or hide queued while detached is delivered a
     * single time on the next attach.
     */
    override fun showPreloadDialog(show: Boolean) = run(ShowPreloadDialogCommand(show))

    override fun showError(throwable: Throwable) = run(ShowErrorCommand(throwable))

    override fun showAppRater() = run(ShowAppRaterCommand())

    /**
     * Holds the offers and user name given by the caller until the command is applied.
     */
    inner class SetSubscriptionOffersInfoCommand(val subscriptionItems: List<SubscriptionItemVo>, val userName: String) :
        ViewCommand<PremiumMvpView>("setSubscriptionOffersInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.setSubscriptionOffersInfo(subscriptionItems, userName)
    }

    inner class OnInAppPurchaseCompleteCommand(val productId: String, val orderId: String) :
        ViewCommand<PremiumMvpView>("onInAppPurchaseComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.onInAppPurchaseComplete(productId, orderId)
    }

    inner class OnInAppPurchaseFailureCommand(val productId: String) :
        ViewCommand<PremiumMvpView>("onInAppPurchaseFailure", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.onInAppPurchaseFailure(productId)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<PremiumMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.showPreloadDialog(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<PremiumMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.showError(throwable)
    }

    inner class ShowAppRaterCommand : ViewCommand<PremiumMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PremiumMvpView) = view.showAppRater()
    }
}
