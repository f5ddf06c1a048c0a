/*
 * Records each call on the subscriptions screen as a command object and forwards it to all views
 * attached to this view state. Each method builds its command, hands it to the command queue
 * through beforeApply, calls the same method on each attached view, then calls afterApply. Whether
 * a command stays queued for views that attach later depends on the strategy class given to the
 * command, which mirrors the annotation on the interface method.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.SubscriptionInfoVo

// Moxy locates the view state by the "$$State" suffix on the view interface name
class `SubscriptionsMvpView$$State` :
    MvpViewState<SubscriptionsMvpView>(), SubscriptionsMvpView {
    override fun setSubscriptionInfo(vo: SubscriptionInfoVo) {
        val command = SetSubscriptionInfoCommand(vo)
        // beforeApply has to run before the early return, because it is the step that stores the
        // command for later replay according to its strategy.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so a
        // OneExecutionStateStrategy command stays queued and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Attached views get the call directly, not through the command's apply.
        for (view in mViews) {
            view.setSubscriptionInfo(vo)
        }
        // afterApply lets the strategy drop the command now that it has run; for
        // OneExecutionStateStrategy this removes it, so a view that attaches later does not see it
        // again.
        mViewCommands.afterApply(command)
    }

    override fun onPromocodeActivated() {
        val command = OnPromocodeActivatedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onPromocodeActivated()
        }
        mViewCommands.afterApply(command)
    }

    override fun onPromocodeEmpty() {
        val command = OnPromocodeEmptyCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onPromocodeEmpty()
        }
        mViewCommands.afterApply(command)
    }

    override fun onPromocodeInvalid() {
        val command = OnPromocodeInvalidCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onPromocodeInvalid()
        }
        mViewCommands.afterApply(command)
    }

    override fun onInAppPurchaseComplete(productId: String, orderId: String) {
        val command = OnInAppPurchaseCompleteCommand(productId, orderId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onInAppPurchaseComplete(productId, orderId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy makes beforeApply store nothing, so if no view is attached this call is lost
     * rather than replayed.
     */
    override fun manyRequestPromocode() {
        val command = ManyRequestPromocodeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.manyRequestPromocode()
        }
        mViewCommands.afterApply(command)
    }

    override fun onInAppPurchaseFailure(productId: String) {
        val command = OnInAppPurchaseFailureCommand(productId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onInAppPurchaseFailure(productId)
        }
        mViewCommands.afterApply(command)
    }

    override fun sendPromocodeActionFailedAnalytics() {
        val command = SendPromocodeActionFailedAnalyticsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendPromocodeActionFailedAnalytics()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView, and their commands here
     * are built with OneExecutionStateStrategy.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each ShowPreloadDialogCommand keeps its own flag, so a true followed by a false while no
     * view is attached are replayed in that order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command keeps the call's arguments so apply can repeat the call on a view that attaches
     * later. The tag is the method name, and the strategy class must match the interface
     * annotation, or queuing differs from what the interface declares.
     */
    inner class SetSubscriptionInfoCommand(val subscriptionInfoVo: SubscriptionInfoVo) : ViewCommand<SubscriptionsMvpView>("setSubscriptionInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.setSubscriptionInfo(subscriptionInfoVo)
    }

    inner class OnPromocodeActivatedCommand : ViewCommand<SubscriptionsMvpView>("onPromocodeActivated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.onPromocodeActivated()
    }

    inner class OnPromocodeEmptyCommand : ViewCommand<SubscriptionsMvpView>("onPromocodeEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.onPromocodeEmpty()
    }

    inner class OnPromocodeInvalidCommand : ViewCommand<SubscriptionsMvpView>("onPromocodeInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.onPromocodeInvalid()
    }

    inner class OnInAppPurchaseCompleteCommand(val productId: String, val orderId: String) : ViewCommand<SubscriptionsMvpView>("onInAppPurchaseComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.onInAppPurchaseComplete(productId, orderId)
    }

    /**
     * This is the only command built with SkipStrategy, matching manyRequestPromocode on the
     * interface.
     */
    inner class ManyRequestPromocodeCommand : ViewCommand<SubscriptionsMvpView>("manyRequestPromocode", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.manyRequestPromocode()
    }

    inner class OnInAppPurchaseFailureCommand(val productId: String) : ViewCommand<SubscriptionsMvpView>("onInAppPurchaseFailure", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.onInAppPurchaseFailure(productId)
    }

    inner class SendPromocodeActionFailedAnalyticsCommand : ViewCommand<SubscriptionsMvpView>("sendPromocodeActionFailedAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.sendPromocodeActionFailedAnalytics()
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SubscriptionsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.showError(throwable)
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SubscriptionsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.showPreloadDialog(show)
    }

    inner class ShowAppRaterCommand : ViewCommand<SubscriptionsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionsMvpView) = view.showAppRater()
    }
}
