/*
 * Records every view call as a command object and forwards it to the attached views, so a
 * presenter can call the view even when none is attached. Each method builds its command, hands it
 * to mViewCommands, returns early if no view is attached, and otherwise calls each view directly
 * and then reports completion. Under the one-execution strategy, beforeApply queues the command
 * and afterApply removes it. A call made while detached therefore waits in the queue and is
 * applied once to the next view that attaches.
 */
package tr.com.sysabex.ui.mystorage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.SubscriptionInfoVo

/**
 * View state for [MyStorageMvpView]; commands are only applied and completed
 * while at least one view is attached.
 */
class `MyStorageMvpView$$State` : MvpViewState<MyStorageMvpView>(), MyStorageMvpView {

    /**
     * Holds the argument so the same call can be replayed later through apply when the queue is
     * restored onto a view.
     */
    inner class SetSubscriptionInfoCommand(
        val subscriptionInfoVo: SubscriptionInfoVo
    ) : ViewCommand<MyStorageMvpView>("setSubscriptionInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyStorageMvpView) {
            view.setSubscriptionInfo(subscriptionInfoVo)
        }
    }

    override fun setSubscriptionInfo(subscriptionInfoVo: SubscriptionInfoVo) {
        val setSubscriptionInfoCommand = SetSubscriptionInfoCommand(subscriptionInfoVo)
        // Queuing must happen before the attachment check, or a call made with no view attached
        // would be lost.
        mViewCommands.beforeApply(setSubscriptionInfoCommand)

        // Returning here skips afterApply, which leaves the command queued for the next attach.
        if (mViews == null || mViews!!.isEmpty())
            return

        for (view in mViews!!) {
            // Views are called directly here; apply runs only when queued commands are replayed.
            view.setSubscriptionInfo(subscriptionInfoVo)
        }
        // Removes the delivered command from the queue so that a later reattach does not repeat
        // it.
        mViewCommands.afterApply(setSubscriptionInfoCommand)
    }

    inner class SendPlatinUserAnalyticsCommand(
        val slcmOfferId : String?
    ) : ViewCommand<MyStorageMvpView>("sendPlatinUserAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MyStorageMvpView) {
            view.sendPlatinUserAnalytics(slcmOfferId)
        }

    }

    override fun sendPlatinUserAnalytics(slcmOfferId: String?) {
        // A null offer id is stored and forwarded unchanged.
        val sendPlatinUserAnalyticsCommand=SendPlatinUserAnalyticsCommand(slcmOfferId)
        mViewCommands.beforeApply(sendPlatinUserAnalyticsCommand)

        if(mViews == null || mViews!!.isEmpty())
            return

        for (view in mViews!!){
            view.sendPlatinUserAnalytics(slcmOfferId)
        }

        mViewCommands.afterApply(sendPlatinUserAnalyticsCommand)
    }

    inner class SetAuthorityRoleTypeCommand(
        val authorityRoleType: Int
    ) : ViewCommand<MyStorageMvpView>("setAuthorityRoleType", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MyStorageMvpView) {
            view.setAuthorityRoleType(authorityRoleType)
        }
    }

    override fun setAuthorityRoleType(authorityRoleType:Int) {

        val setAuthorityRoleTypeCommand = SetAuthorityRoleTypeCommand(authorityRoleType)
        mViewCommands.beforeApply(setAuthorityRoleTypeCommand)

        // Same order as above: queue first, bail out while detached, and clear only after
        // delivery.
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) view.setAuthorityRoleType(authorityRoleType)

        mViewCommands.afterApply(setAuthorityRoleTypeCommand)

    }

    inner class ShowPreloadDialogCommand(
        val show: Boolean
    ) : ViewCommand<MyStorageMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyStorageMvpView) {
            view.showPreloadDialog(show)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        // Every call made while detached is queued in order, so calling true and then false
        // replays both, ending with the dialog hidden.
        mViewCommands.beforeApply(showPreloadDialogCommand)

        if (mViews == null || mViews!!.isEmpty())
            return

        for (view in mViews!!) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(showPreloadDialogCommand)
    }

    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<MyStorageMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyStorageMvpView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        // The throwable stays referenced by the queue until a view receives it.
        val showErrorCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews!!.isEmpty())
            return

        for (view in mViews!!) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Carries no argument, but each detached call queues its own instance, so two calls made while
     * detached replay the prompt twice.
     */
    inner class ShowAppRaterCommand : ViewCommand<MyStorageMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyStorageMvpView) {
            view.showAppRater()
        }
    }

    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(showAppRaterCommand)

        if (mViews == null || mViews!!.isEmpty())
            return

        for (view in mViews!!) {
            view.showAppRater()
        }
        mViewCommands.afterApply(showAppRaterCommand)
    }

}
