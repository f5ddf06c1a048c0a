/*
 * Buffers and forwards every ConnectedAccountsMvpView call, so a presenter can send commands while
 * no view is attached. Each override wraps its arguments in an inner ViewCommand and passes it to
 * mViewCommands.beforeApply, so the command's strategy can queue it. It then calls the same method
 * on each attached view in mViews, and then calls afterApply so the strategy can drop what was
 * delivered. When no view is attached, the method returns before afterApply, and the queued
 * commands are replayed through their apply methods when a view attaches. Every command here uses
 * OneExecutionStateStrategy except SetProgressDropboxCommand, which uses SkipStrategy.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.ConnectedAccountsVo

// Moxy locates the view state by this exact class name
class `ConnectedAccountsMvpView$$State` : MvpViewState<ConnectedAccountsMvpView>(), ConnectedAccountsMvpView {

    /**
     * Step order matters: beforeApply must run before the early return, or a call made while
     * detached would never be recorded. With OneExecutionStateStrategy, the command is queued,
     * delivered here to each attached view, then removed by afterApply, so a view attaching later
     * does not receive it again. Example: called with no view attached, the command stays queued
     * and is applied once to the next view that attaches.
     */
    override fun setConnectedAccountsVo(connectedAccountsVo: ConnectedAccountsVo) {
        val command = SetConnectedAccountsVoCommand(connectedAccountsVo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.setConnectedAccountsVo(connectedAccountsVo)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * importType is captured in the command, so a replay after reattach passes the same value the
     * presenter sent.
     */
    override fun accountConnected(importType: Int) {
        val command = AccountConnectedCommand(importType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.accountConnected(importType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, beforeApply stores nothing, so with no view attached this progress value
     * is lost. When views are attached, it is delivered and afterApply has nothing to remove.
     * Example: progress 40 sent while no view is attached is never shown, and the next progress
     * call updates the view instead.
     */
    override fun setProgressDropbox(progress: Int) {
        val command = SetProgressDropboxCommand(progress)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.setProgressDropbox(progress)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both Longs are stored in the command, so a finish reported while detached still reaches the
     * view with the original date and successCount once it attaches.
     */
    override fun importDropboxFinished(date: Long, successCount: Long) {
        val command = ImportDropboxFinishedCommand(date, successCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.importDropboxFinished(date, successCount)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The flag is forwarded as is. Being one-shot, a later attach replays only calls not yet
     * delivered, not the latest value.
     */
    override fun setFacebookEnabled(isMigrationEnabled: Boolean) {
        val command = SetFacebookEnabledCommand(isMigrationEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.setFacebookEnabled(isMigrationEnabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun onMigrationStopped(importType: Int) {
        val command = OnMigrationStoppedCommand(importType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.onMigrationStopped(importType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so the command is only a marker that is replayed once if no view was
     * attached.
     */
    override fun instagramDisconnected() {
        val command = InstagramDisconnectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.instagramDisconnected()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * instagramUsername may be null and is passed through unchanged, both in live delivery and in
     * replay.
     */
    override fun updateInstagramStatus(instagramConnected: Boolean, instagramUsername: String?) {
        val command = UpdateInstagramStatusCommand(instagramConnected, instagramUsername)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.updateInstagramStatus(instagramConnected, instagramUsername)
        }
        mViewCommands.afterApply(command)
    }

    override fun facebookDisconnected() {
        val command = FacebookDisconnectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.facebookDisconnected()
        }
        mViewCommands.afterApply(command)
    }

    override fun dropboxDisconnected() {
        val command = DropboxDisconnectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.dropboxDisconnected()
        }
        mViewCommands.afterApply(command)
    }

    override fun importDropboxStarted() {
        val command = ImportDropboxStartedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.importDropboxStarted()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The entity is kept in the command until it is delivered, so a status sent while detached is
     * replayed with that same object.
     */
    override fun updateSpotifyStatus(spocifyStatus: SpotifyStatusEntity) {
        val command = UpdateSpotifyStatusCommand(spocifyStatus)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.updateSpotifyStatus(spocifyStatus)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The token string stays in the queued command until a view receives it, so the view gets it
     * even if it attached only after the exchange finished.
     */
    override fun onAppleTokenReceived(appleToken: String) {
        val command = OnAppleTokenReceivedCommand(appleToken)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.onAppleTokenReceived(appleToken)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Google and Apple password prompts are separate commands, so queuing one while detached
     * does not replace the other.
     */
    override fun showGoogleLoginPasswordRequired() {
        val command = ShowGoogleLoginPasswordRequiredCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showGoogleLoginPasswordRequired()
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppleLoginPasswordRequired() {
        val command = ShowAppleLoginPasswordRequiredCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showAppleLoginPasswordRequired()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * importType is replayed as sent, so the view can tell which connection failed.
     */
    override fun accountConnectionError(importType: Int) {
        val command = AccountConnectionErrorCommand(importType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.accountConnectionError(importType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView, and here they get
     * one-shot command classes of their own with the same forwarding steps.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * With one-shot delivery, a show=true followed by a show=false while detached are both queued
     * and then replayed in order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and replays them in apply when queued
     * commands are restored to an attaching view. The first constructor argument is the tag, and
     * the second is the strategy class that beforeApply and afterApply consult.
     */
    inner class ShowAppRaterCommand : ViewCommand<ConnectedAccountsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<ConnectedAccountsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ConnectedAccountsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.showError(throwable)
        }
    }

    inner class AccountConnectionErrorCommand(val importType: Int) : ViewCommand<ConnectedAccountsMvpView>("accountConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.accountConnectionError(importType)
        }
    }

    inner class UpdateSpotifyStatusCommand(val spocifyStatus: SpotifyStatusEntity) : ViewCommand<ConnectedAccountsMvpView>("updateSpotifyStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.updateSpotifyStatus(spocifyStatus)
        }
    }

    inner class ImportDropboxStartedCommand : ViewCommand<ConnectedAccountsMvpView>("importDropboxStarted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.importDropboxStarted()
        }
    }

    inner class DropboxDisconnectedCommand : ViewCommand<ConnectedAccountsMvpView>("dropboxDisconnected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.dropboxDisconnected()
        }
    }

    inner class FacebookDisconnectedCommand : ViewCommand<ConnectedAccountsMvpView>("facebookDisconnected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.facebookDisconnected()
        }
    }


    inner class UpdateInstagramStatusCommand(val instagramConnected: Boolean, val instagramUsername: String?) : ViewCommand<ConnectedAccountsMvpView>("updateInstagramStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.updateInstagramStatus(instagramConnected, instagramUsername)
        }
    }

    inner class InstagramDisconnectedCommand : ViewCommand<ConnectedAccountsMvpView>("instagramDisconnected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.instagramDisconnected()
        }
    }

    inner class OnMigrationStoppedCommand(val importType: Int) : ViewCommand<ConnectedAccountsMvpView>("onMigrationStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.onMigrationStopped(importType)
        }
    }


    inner class SetFacebookEnabledCommand(val isMigrationEnabled: Boolean) : ViewCommand<ConnectedAccountsMvpView>("setFacebookEnabled", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.setFacebookEnabled(isMigrationEnabled)
        }
    }


    inner class ImportDropboxFinishedCommand(val date: Long, val successCount: Long) : ViewCommand<ConnectedAccountsMvpView>("importDropboxFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.importDropboxFinished(date, successCount)
        }
    }


    /**
     * The only command built with SkipStrategy, matching the annotation on setProgressDropbox in
     * the view interface, so the two must be kept in step when either changes.
     */
    inner class SetProgressDropboxCommand(val progress: Int) : ViewCommand<ConnectedAccountsMvpView>("setProgressDropbox", SkipStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.setProgressDropbox(progress)
        }
    }


    inner class OnAppleTokenReceivedCommand(val appleToken: String) : ViewCommand<ConnectedAccountsMvpView>("onAppleTokenReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.onAppleTokenReceived(appleToken)
        }
    }

    inner class ShowGoogleLoginPasswordRequiredCommand : ViewCommand<ConnectedAccountsMvpView>("showGoogleLoginPasswordRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.showGoogleLoginPasswordRequired()
        }
    }

    inner class ShowAppleLoginPasswordRequiredCommand : ViewCommand<ConnectedAccountsMvpView>("showAppleLoginPasswordRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.showAppleLoginPasswordRequired()
        }
    }


    inner class AccountConnectedCommand(val importType: Int) : ViewCommand<ConnectedAccountsMvpView>("accountConnected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.accountConnected(importType)
        }
    }


    /**
     * Holds the whole ConnectedAccountsVo until delivery. Being one-shot, a view that attaches
     * after it was delivered does not receive it again.
     */
    inner class SetConnectedAccountsVoCommand(val connectedAccountsVo: ConnectedAccountsVo) : ViewCommand<ConnectedAccountsMvpView>("setConnectedAccountsVo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConnectedAccountsMvpView) {
            view.setConnectedAccountsVo(connectedAccountsVo)
        }
    }
}
