/*
 * Stands between the presenter and FamilySharingManageView. Each method wraps its arguments in a
 * command, lets the command queue apply that command's strategy, then calls the same method on
 * every attached view. Screen state (family data, progress, readiness, the last error) uses
 * AddToEndSingleStrategy, so a view that attaches later gets the newest value. One-off actions use
 * OneExecutionStateStrategy: they are queued until delivered once, then removed.
 */
package unnamed

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.ManageFamilySharingVo

/**
 * Moxy view state of FamilySharingManageView: each call is queued under its strategy and forwarded to the
 * attached views.
 */
class `FamilySharingManageView$$State` : MvpViewState<FamilySharingManageView>(), FamilySharingManageView {

    /**
     * Order matters: beforeApply records the command first, so when no view is attached the early
     * return leaves it queued for Moxy to apply on the next attach.
     */
    override fun showFamilySharing(vo: ManageFamilySharingVo) {
        val command = ShowFamilySharingCommand(vo)
        mViewCommands.beforeApply(command)
        // The early return also skips afterApply. That step is where OneExecutionStateStrategy
        // drops a delivered command; for AddToEndSingleStrategy it does nothing.
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showFamilySharing(vo) }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes the earlier command of this kind before queuing, so the queue
     * holds only the newest family data.
     */
    inner class ShowFamilySharingCommand(private val vo: ManageFamilySharingVo) :
        ViewCommand<FamilySharingManageView>("showFamilySharing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.showFamilySharing(vo)
    }

    /**
     * Example: if this is called while the screen is detached, the command waits in the queue.
     * When a view attaches, Moxy applies it and then removes it because it is one-shot, so the
     * options appear once.
     */
    override fun showInvitationOptions(isTextDialog: Boolean, invitationEmailOrPhoneNumber: String, invitationUrl: String, currentUserPhoneNumber: String) {
        val command = ShowInvitationOptionsCommand(isTextDialog, invitationEmailOrPhoneNumber, invitationUrl, currentUserPhoneNumber)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showInvitationOptions(isTextDialog, invitationEmailOrPhoneNumber, invitationUrl, currentUserPhoneNumber) }
        mViewCommands.afterApply(command)
    }

    inner class ShowInvitationOptionsCommand(private val isTextDialog: Boolean, private val invitationEmailOrPhoneNumber: String, private val invitationUrl: String, private val currentUserPhoneNumber: String) :
        ViewCommand<FamilySharingManageView>("showInvitationOptions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.showInvitationOptions(isTextDialog, invitationEmailOrPhoneNumber, invitationUrl, currentUserPhoneNumber)
    }

    /**
     * Delivered once and then removed in afterApply, so recreating the view after an invite does
     * not show the success again.
     */
    override fun showInviteSuccess() {
        val command = ShowInviteSuccessCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showInviteSuccess() }
        mViewCommands.afterApply(command)
    }

    inner class ShowInviteSuccessCommand() :
        ViewCommand<FamilySharingManageView>("showInviteSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.showInviteSuccess()
    }

    /**
     * One-shot like the invite success, and unlike handleError, which stays queued.
     */
    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.showGenericError() }
        mViewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() :
        ViewCommand<FamilySharingManageView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.showGenericError()
    }

    /**
     * One-shot, so each result is tracked once. A result reported while detached is delivered on
     * the next attach, not lost.
     */
    override fun trackFamilyShareResult(action: String, success: Boolean) {
        val command = TrackFamilyShareResultCommand(action, success)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.trackFamilyShareResult(action, success) }
        mViewCommands.afterApply(command)
    }

    inner class TrackFamilyShareResultCommand(private val action: String, private val success: Boolean) :
        ViewCommand<FamilySharingManageView>("trackFamilyShareResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.trackFamilyShareResult(action, success)
    }

    /**
     * Stopping and leaving are one-shot events; neither stays in the queue once a view has
     * received it.
     */
    override fun onSharingStopped() {
        val command = OnSharingStoppedCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onSharingStopped() }
        mViewCommands.afterApply(command)
    }

    inner class OnSharingStoppedCommand() :
        ViewCommand<FamilySharingManageView>("onSharingStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.onSharingStopped()
    }

    override fun onSharingLeft() {
        val command = OnSharingLeftCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onSharingLeft() }
        mViewCommands.afterApply(command)
    }

    inner class OnSharingLeftCommand() :
        ViewCommand<FamilySharingManageView>("onSharingLeft", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.onSharingLeft()
    }

    /**
     * Only the latest visibility is kept: true then false leaves just false for a view that
     * attaches later.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.setProgressVisible(visible) }
        mViewCommands.afterApply(command)
    }

    inner class SetProgressVisibleCommand(private val visible: Boolean) :
        ViewCommand<FamilySharingManageView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.setProgressVisible(visible)
    }

    /**
     * Readiness is kept as state, so each newly attached view receives it once through replay.
     */
    override fun onFragmentReady() {
        val command = OnFragmentReadyCommand()
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.onFragmentReady() }
        mViewCommands.afterApply(command)
    }

    inner class OnFragmentReadyCommand() :
        ViewCommand<FamilySharingManageView>("onFragmentReady", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.onFragmentReady()
    }

    /**
     * Kept under AddToEndSingleStrategy, so the last error is applied again to every view that
     * attaches later, until another handleError replaces it.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews ?: return
        if (views.isEmpty()) return
        views.forEach { it.handleError(throwable) }
        mViewCommands.afterApply(command)
    }

    inner class HandleErrorCommand(private val throwable: Throwable) :
        ViewCommand<FamilySharingManageView>("handleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FamilySharingManageView) = view.handleError(throwable)
    }
}
