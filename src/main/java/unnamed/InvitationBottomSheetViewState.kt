/*
 * Stands between the invitation presenter and its bottom sheet views in Moxy. Each view call is
 * wrapped in a command and handed to the command queue, which keeps or drops it by the strategy
 * named in the command. The call is then forwarded to every attached view. When no view is
 * attached, the call stops after queueing. Moxy later replays the queued commands to a view that
 * attaches, so a result that arrives while the sheet is away still reaches it. Every method
 * follows the same three steps, and only the strategy differs.
 */
package unnamed

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo

/**
 * Moxy view state of InvitationBottomSheetView: each call is queued under its strategy and forwarded to the
 * attached views.
 */
class `InvitationBottomSheetView$$State` : MvpViewState<InvitationBottomSheetView>(), InvitationBottomSheetView {

    override fun showPreview(vo: PreviewFamilyMemberInvitationBottomSheetVo) {
        val command = ShowPreviewCommand(vo)
        // Queueing comes before the check for views, so a call made while no view is attached is
        // still kept for replay.
        mViewCommands.beforeApply(command)
        // With no view list, or an empty one, the call returns here and afterApply is skipped; the
        // command stays queued until a view attaches.
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showPreview(vo) }
        // For a one-execution command this removes it from the queue once views have run it, so a
        // reattached view doesn't run it again.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the latest preview, so a recreated sheet shows the most recent
     * invitation details.
     */
    inner class ShowPreviewCommand(private val vo: PreviewFamilyMemberInvitationBottomSheetVo) :
        ViewCommand<InvitationBottomSheetView>("showPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.showPreview(vo)
    }

    override fun showSuccessAndDismiss() {
        val command = ShowSuccessAndDismissCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showSuccessAndDismiss() }
        mViewCommands.afterApply(command)
    }

    /**
     * One execution means a view that reattaches after the success doesn't dismiss itself a second
     * time.
     */
    inner class ShowSuccessAndDismissCommand() :
        ViewCommand<InvitationBottomSheetView>("showSuccessAndDismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.showSuccessAndDismiss()
    }

    override fun showErrorWithRetry() {
        val command = ShowErrorWithRetryCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showErrorWithRetry() }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorWithRetryCommand() :
        ViewCommand<InvitationBottomSheetView>("showErrorWithRetry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.showErrorWithRetry()
    }

    override fun showOpenFamilySharingDialog() {
        val command = ShowOpenFamilySharingDialogCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showOpenFamilySharingDialog() }
        mViewCommands.afterApply(command)
    }

    inner class ShowOpenFamilySharingDialogCommand() :
        ViewCommand<InvitationBottomSheetView>("showOpenFamilySharingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.showOpenFamilySharingDialog()
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showError(throwable) }
        mViewCommands.afterApply(command)
    }

    /**
     * This error is shown once, unlike handleError's command below, which stays queued and is
     * replayed to a reattached view.
     */
    inner class ShowErrorCommand(private val throwable: Throwable) :
        ViewCommand<InvitationBottomSheetView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.showError(throwable)
    }

    override fun trackAction(action: String, success: Boolean) {
        val command = TrackActionCommand(action, success)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.trackAction(action, success) }
        mViewCommands.afterApply(command)
    }

    /**
     * Tracking runs once, so replaying the queue to a new view doesn't record the same action
     * twice.
     */
    inner class TrackActionCommand(private val action: String, private val success: Boolean) :
        ViewCommand<InvitationBottomSheetView>("trackAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.trackAction(action, success)
    }

    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.setProgressVisible(visible) }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last visibility is kept, so a reattached view gets the current progress state
     * rather than every toggle.
     */
    inner class SetProgressVisibleCommand(private val visible: Boolean) :
        ViewCommand<InvitationBottomSheetView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.setProgressVisible(visible)
    }

    override fun onFragmentReady() {
        val command = OnFragmentReadyCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onFragmentReady() }
        mViewCommands.afterApply(command)
    }

    inner class OnFragmentReadyCommand() :
        ViewCommand<InvitationBottomSheetView>("onFragmentReady", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.onFragmentReady()
    }

    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.handleError(throwable) }
        mViewCommands.afterApply(command)
    }

    inner class HandleErrorCommand(private val throwable: Throwable) :
        ViewCommand<InvitationBottomSheetView>("handleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InvitationBottomSheetView) = view.handleError(throwable)
    }
}
