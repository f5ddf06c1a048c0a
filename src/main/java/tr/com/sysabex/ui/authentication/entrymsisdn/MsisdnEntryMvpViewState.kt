/*
 * Relays each view call from the presenter to every attached MsisdnEntryMvpView, with the same
 * pattern in all seven methods: wrap the call in a ViewCommand, pass it to
 * mViewCommands.beforeApply, call the method on each attached view, then call afterApply. The
 * strategy of the command decides what is queued. SkipStrategy commands are never stored, while
 * OneExecutionStateStrategy commands stay queued until they are delivered once. Because afterApply
 * runs only when at least one view is attached, a OneExecution command issued with no view is kept
 * and replayed on attach, whereas a Skip command is lost.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import tr.com.sysabex.data.network.SignUpResultEntity

class `MsisdnEntryMvpView$$State` : MvpViewState<MsisdnEntryMvpView>(), MsisdnEntryMvpView {
    override fun showVerifyPhoneScreen(signUpResultEntity: SignUpResultEntity) {
        val command = ShowVerifyPhoneScreenCommand(signUpResultEntity)
        // Queues or discards the command according to its strategy before any view sees it.
        this.mViewCommands.beforeApply(command)
        // mViews may be null before the first view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showVerifyPhoneScreen(signUpResultEntity)
            }

            // afterApply lets the strategy remove a delivered command so it is not replayed.
            this.mViewCommands.afterApply(command)
        }
    }

    override fun prepareToShowAutoSyncScreen() {
        val command = PrepareToShowAutoSyncScreenCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.prepareToShowAutoSyncScreen()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showPasscodeScreen() {
        val command = ShowPasscodeScreenCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showPasscodeScreen()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowErrorCommand(errorCode)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showError(errorCode)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This overload comes from the base view interface and uses OneExecutionStateStrategy, so an
     * error raised while detached is shown on the next attach, unlike the Int form.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowError1Command(throwable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showError(throwable)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Also from the base view interface; a preload toggle sent while detached is replayed once a
     * view attaches.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command: ViewCommand<MsisdnEntryMvpView> =
            ShowPreloadDialogCommand(show)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showPreloadDialog(show)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * From the base view interface as well, and queued until delivered once, like
     * showPreloadDialog.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: MutableIterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as MsisdnEntryMvpView
                view.showAppRater()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowPasscodeScreenCommand : ViewCommand<MsisdnEntryMvpView>(
        "showPasscodeScreen", SkipStrategy::class.java
    ) {
        /**
         * apply is how a queued command is re-run on a newly attached view.
         */
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showPasscodeScreen()
        }
    }

    /**
     * The show flag is captured when the command is created, so a replay uses the value from that
     * call.
     */
    inner class ShowPreloadDialogCommand
        (val show: Boolean) : ViewCommand<MsisdnEntryMvpView>(
        "showPreloadDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showPreloadDialog(this.show)
        }
    }

    /**
     * Keeps the sign-up result for apply; under SkipStrategy the command is not queued for replay.
     */
    inner class ShowVerifyPhoneScreenCommand
    (val signUpResultEntity: SignUpResultEntity) : ViewCommand<MsisdnEntryMvpView>(
        "showVerifyPhoneScreen", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showVerifyPhoneScreen(this.signUpResultEntity)
        }
    }

    inner class PrepareToShowAutoSyncScreenCommand : ViewCommand<MsisdnEntryMvpView>(
        "prepareToShowAutoSyncScreen", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.prepareToShowAutoSyncScreen()
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<MsisdnEntryMvpView>(
        "showAppRater", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showAppRater()
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand but carries a Throwable and uses
     * OneExecutionStateStrategy.
     */
    inner class ShowError1Command
    (val throwable: Throwable) : ViewCommand<MsisdnEntryMvpView>(
        "showError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showError(this.throwable)
        }
    }

    /**
     * Carries the numeric code, which the fragment maps to a message; under SkipStrategy it is not
     * queued.
     */
    inner class ShowErrorCommand
        (val errorCode: Int) : ViewCommand<MsisdnEntryMvpView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MsisdnEntryMvpView) {
            mvpView!!.showError(this.errorCode)
        }
    }
}
