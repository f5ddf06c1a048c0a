package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.*
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SubscriptionItemVo

class `PremiumMvpView$$State` : MvpViewState<PremiumMvpView>(), PremiumMvpView {

    override fun setSubscriptionOffersInfo(subscriptionItems: List<SubscriptionItemVo>, userName: String) {
        val viewCommand = SetSubscriptionOffersInfoCommand(subscriptionItems, userName)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSubscriptionOffersInfo(subscriptionItems, userName)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SetSubscriptionOffersInfoCommand(val subscriptionItems: List<SubscriptionItemVo>, val userName: String) :
        ViewCommand<PremiumMvpView>("setSubscriptionOffersInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.setSubscriptionOffersInfo(subscriptionItems, userName)
        }
    }

    override fun onInAppPurchaseComplete(productId: String, orderId: String) {
        val viewCommand = OnInAppPurchaseCompleteCommand(productId, orderId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInAppPurchaseComplete(productId, orderId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnInAppPurchaseCompleteCommand(val productId: String, val orderId: String) :
        ViewCommand<PremiumMvpView>("onInAppPurchaseComplete", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.onInAppPurchaseComplete(productId, orderId)
        }
    }

    override fun onInAppPurchaseFailure(productId: String) {
        val viewCommand = OnInAppPurchaseFailureCommand(productId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInAppPurchaseFailure(productId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnInAppPurchaseFailureCommand(val productId: String) :
        ViewCommand<PremiumMvpView>("onInAppPurchaseFailure", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.onInAppPurchaseFailure(productId)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val viewCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<PremiumMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    override fun showError(throwable: Throwable) {
        val viewCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<PremiumMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.showError(throwable)
        }
    }

    override fun showAppRater() {
        val viewCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowAppRaterCommand() :
        ViewCommand<PremiumMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PremiumMvpView) {
            mvpView.showAppRater()
        }
    }
}
