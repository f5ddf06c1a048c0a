/*
 * Acts as the view seen by the InstaPick analyze-process presenter: each call is wrapped in a
 * command object, handed to the Moxy command queue, and forwarded to every attached view. Every
 * method uses OneExecutionStateStrategy, so a call made while no view is attached waits in the
 * queue and is replayed once when a view attaches, after which it is dropped. The nested command
 * classes hold each call's arguments so that replay can reissue the same call later.
 */
package tr.com.sysabex.ui.instapick.analyze

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.PhotopickCampaignVo

class `InstaPickAnalyzeProcessMvpView$$State` : MvpViewState<InstaPickAnalyzeProcessMvpView>(), InstaPickAnalyzeProcessMvpView {

    /**
     * Before forwarding, beforeApply queues the command; the details list and campaign object are
     * held by reference until the command leaves the queue, so later changes to them are seen on
     * replay.
     */
    override fun showInstaPickDetailsScreen(details: List<InstaPickDetailsVo>, analysesTotal: Int, analysesLeft: Int, isFree: Boolean, campaignVo: PhotopickCampaignVo?) {
        val command = ShowInstaPickDetailsScreenCommand(details, analysesTotal, analysesLeft, isFree, campaignVo)
        mViewCommands.beforeApply(command)

        // When mViews is null or empty nothing is forwarded and afterApply is skipped, leaving the
        // command queued so its apply runs when a view attaches.
        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showInstaPickDetailsScreen(details, analysesTotal, analysesLeft, isFree, campaignVo)
                }
                // Called only after the loop, so the command is removed once at least one view has
                // received it; if a view throws during the loop, the command stays queued.
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showInstaPickProgressScreen(isShow: Boolean) {
        val command = ShowInstaPickProgressScreenCommand(isShow)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showInstaPickProgressScreen(isShow)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Queued like the screen commands, so an analytics event raised while no view is attached is
     * sent once, when the next view attaches, rather than lost.
     */
    override fun sendAnalyseFailureAnalytics(isFree: Boolean, remaining: Int) {
        val command = SendAnalyseFailureAnalyticsCommand(isFree, remaining)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.sendAnalyseFailureAnalytics(isFree, remaining)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showError(throwable)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showPreloadDialog(show)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        mViews?.run {
            if (!isEmpty()) {
                forEach {
                    it.showAppRater()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Captures all five arguments; the tag string matches the method name, and the strategy class
     * tells the queue when to keep or drop the command.
     */
    inner class ShowInstaPickDetailsScreenCommand(val details: List<InstaPickDetailsVo>,
                                                  val analysesTotal: Int, val analysesLeft: Int,
                                                  val isFree: Boolean,
                                                  val campaignVo: PhotopickCampaignVo?) : ViewCommand<InstaPickAnalyzeProcessMvpView>("showInstaPickDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.showInstaPickDetailsScreen(details, analysesTotal, analysesLeft, isFree, campaignVo)
        }
    }

    inner class ShowInstaPickProgressScreenCommand(val isShow: Boolean) : ViewCommand<InstaPickAnalyzeProcessMvpView>("showInstaPickProgressScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.showInstaPickProgressScreen(isShow)
        }
    }

    inner class SendAnalyseFailureAnalyticsCommand(val isFree: Boolean, val remaining: Int) : ViewCommand<InstaPickAnalyzeProcessMvpView>("sendAnalyseFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.sendAnalyseFailureAnalytics(isFree, remaining)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<InstaPickAnalyzeProcessMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<InstaPickAnalyzeProcessMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Carries no arguments; each queued instance still counts as a separate pending call.
     */
    inner class ShowAppRaterCommand : ViewCommand<InstaPickAnalyzeProcessMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstaPickAnalyzeProcessMvpView) {
            view.showAppRater()
        }
    }
}
