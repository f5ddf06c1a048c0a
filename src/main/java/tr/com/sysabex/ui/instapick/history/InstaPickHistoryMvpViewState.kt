/*
 * Stands between a presenter and the screens showing InstaPick history, recording every view
 * method as a command object before it reaches any screen. Each override builds a command holding
 * its arguments, hands it to mViewCommands.beforeApply, calls the same method on every attached
 * view, then calls afterApply. Every command carries the OneExecutionStateStrategy tag, so the
 * queue keeps a command only until it has been applied once. A call made while no view is attached
 * waits in the queue and is delivered through the command's apply when a view attaches, while a
 * call that already reached views is not replayed.
 */
package tr.com.sysabex.ui.instapick.history

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.InstaPickHistoryVo

/**
 * Feature: InstaPick
 */
class `InstaPickHistoryMvpView$$State` : MvpViewState<InstaPickHistoryMvpView>(), InstaPickHistoryMvpView {
    /**
     * Sets the pattern every override below repeats, with only the command type and the forwarded
     * arguments changing. A new view method therefore needs both an override here and a matching
     * inner command class.
     */
    override fun showSelectPhotosScreenForInstaPick() {
        val command = ShowSelectPhotosScreenForInstaPickCommand()
        // The command must enter the queue before the attached-views check; otherwise a call made
        // with no screen attached would be lost instead of waiting for the next attach.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which is what leaves the command queued. The `!!` below
        // is only reached after this check has ruled out null.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the call directly, and the command object is not used on this
        // path.
        for (view in mViews!!) {
            view.showSelectPhotosScreenForInstaPick()
        }

        // Tells the queue the command reached the views, so under the one-execution strategy it is
        // dropped and a view attaching later will not see it again.
        mViewCommands.afterApply(command)
    }

    /**
     * instagramUsername may be null and is passed through unchanged, both to attached views and
     * into the command for later delivery.
     */
    override fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean) {
        val command = ShowInstagramConnectDialogCommand(instagramUsername, isInstagramAccountConnected)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInstaPickPurchaseDialog() {
        val command = ShowInstaPickPurchaseDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showInstaPickPurchaseDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The show flag is queued as given, so a true followed by a false, both made while detached,
     * are replayed in that order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The throwable is held by the queued command until a view attaches, so an error raised with
     * no screen attached is still shown once, to the view that attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both statistics may be null, and the nulls are forwarded as given because nothing is
     * defaulted here.
     */
    override fun setPhotopickCampaignStatistics(totalUsed: Int?, dailyRemaining: Int?) {
        val command = SetPhotopickCampaignStatisticsCommand(totalUsed, dailyRemaining)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setPhotopickCampaignStatistics(totalUsed, dailyRemaining)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPhotopickCampaignStatistics(show: Boolean) {
        val command = ShowPhotopickCampaignStatisticsCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPhotopickCampaignStatistics(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showBecomePremium() {
        val command = ShowBecomePremiumCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showBecomePremium()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same list instance it was given, since nothing here copies it.
     */
    override fun historiesDeleted(ids: List<String>) {
        val command = HistoriesDeletedCommand(ids)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.historiesDeleted(ids)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAnalyzeDetailsScreen(details: List<InstaPickDetailsVo>) {
        val command = ShowAnalyzeDetailsScreenCommand(details)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAnalyzeDetailsScreen(details)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEndlessScrollEnable(visible: Boolean) {
        val command = SetEndlessScrollEnableCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setEndlessScrollEnable(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued updateAdapter calls are not merged. If several arrive while no view is attached, each
     * is replayed in call order, so the clearItems and hasNextPage of every call reach the view in
     * the order they were made.
     */
    override fun updateAdapter(list: List<InstaPickDetailsVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(list, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.updateAdapter(list, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    override fun setInstaPickHistoryVo(instaPickHistoryVo: InstaPickHistoryVo) {
        val command = SetInstaPickHistoryVoCommand(instaPickHistoryVo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setInstaPickHistoryVo(instaPickHistoryVo)
        }

        mViewCommands.afterApply(command)
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Commands
     */
    inner class SetSwipeProgressVisibleCommand(@JvmField val visible: Boolean) : ViewCommand<InstaPickHistoryMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the stored value on a view that attaches after the call was made. This path and
         * the direct loop in setSwipeProgressVisible must forward the same arguments.
         */
        override fun apply(view: InstaPickHistoryMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    inner class SetInstaPickHistoryVoCommand(@JvmField val instaPickHistoryVo: InstaPickHistoryVo) : ViewCommand<InstaPickHistoryMvpView>("setInstaPickHistoryVo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.setInstaPickHistoryVo(instaPickHistoryVo)
        }
    }

    inner class UpdateAdapterCommand(@JvmField val list: List<InstaPickDetailsVo>, @JvmField val clearItems: Boolean, @JvmField val hasNextPage: Boolean) : ViewCommand<InstaPickHistoryMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.updateAdapter(list, clearItems, hasNextPage)
        }
    }

    inner class SetEndlessScrollEnableCommand(@JvmField val visible: Boolean) : ViewCommand<InstaPickHistoryMvpView>("setEndlessScrollEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.setEndlessScrollEnable(visible)
        }
    }

    inner class ShowAnalyzeDetailsScreenCommand(@JvmField val details: List<InstaPickDetailsVo>) : ViewCommand<InstaPickHistoryMvpView>("showAnalyzeDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showAnalyzeDetailsScreen(details)
        }
    }

    inner class HistoriesDeletedCommand(@JvmField val ids: List<String>) : ViewCommand<InstaPickHistoryMvpView>("historiesDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.historiesDeleted(ids)
        }
    }

    /**
     * Commands with no arguments carry only the method name and strategy. Each instance is a
     * separate queue entry, so two calls made while detached replay twice.
     */
    inner class ShowBecomePremiumCommand : ViewCommand<InstaPickHistoryMvpView>("showBecomePremium", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showBecomePremium()
        }
    }

    inner class ShowPhotopickCampaignStatisticsCommand(@JvmField val show: Boolean) : ViewCommand<InstaPickHistoryMvpView>("showPhotopickCampaignStatistics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showPhotopickCampaignStatistics(show)
        }
    }

    /**
     * Keeps both nullable counts exactly as received, including null.
     */
    inner class SetPhotopickCampaignStatisticsCommand(@JvmField val totalUsed: Int?, @JvmField val dailyRemaining: Int?) : ViewCommand<InstaPickHistoryMvpView>("setPhotopickCampaignStatistics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.setPhotopickCampaignStatistics(totalUsed, dailyRemaining)
        }
    }

    inner class ShowErrorCommand(@JvmField val throwable: Throwable) : ViewCommand<InstaPickHistoryMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean) : ViewCommand<InstaPickHistoryMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<InstaPickHistoryMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowInstaPickPurchaseDialogCommand : ViewCommand<InstaPickHistoryMvpView>("showInstaPickPurchaseDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showInstaPickPurchaseDialog()
        }
    }

    /**
     * Holds the nullable username alongside the connection flag so the deferred call matches the
     * direct one.
     */
    inner class ShowInstagramConnectDialogCommand(@JvmField val instagramUsername: String?, @JvmField val isInstagramAccountConnected: Boolean) : ViewCommand<InstaPickHistoryMvpView>("showInstagramConnectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
        }
    }

    /**
     * Like the other commands, this is an inner class, so each instance also holds a reference to
     * this view state.
     */
    inner class ShowSelectPhotosScreenForInstaPickCommand : ViewCommand<InstaPickHistoryMvpView>("showSelectPhotosScreenForInstaPick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickHistoryMvpView) {
            view.showSelectPhotosScreenForInstaPick()
        }
    }
}
