/*
 * Queues calls aimed at the face recognition settings view and delivers them to the attached
 * views. Each interface method wraps its arguments in a matching command. It hands that command to
 * the shared queue in mViewCommands, applies it to every view in mViews, and then lets the queue
 * drop it. Because every command uses OneExecutionStateStrategy, a call made while no view is
 * attached stays queued and is delivered once to the next view that attaches.
 */
package tr.com.sysabex.ui.settings.face

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.SettingFaceRecognitionVo

class `SettingFaceRecognitionMvpView$$State` : MvpViewState<SettingFaceRecognitionMvpView>(), SettingFaceRecognitionMvpView {
    /**
     * The command is built first so that one object is both queued and applied, and run makes it
     * the receiver, which is why beforeApply and apply take this.
     */
    override fun showAppRater() = ShowAppRaterCommand().run {
        // beforeApply must come before delivery: it hands the command to its strategy, and
        // OneExecutionStateStrategy appends it to the queue, so it is kept even if no view is
        // present.
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        // With mViews null or empty, the command is neither applied nor released by afterApply, so
        // it waits in the queue; a showAppRater call made while the screen is detached therefore
        // runs once when a view attaches again.
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            // Every attached view receives the same command object, in the set's iteration order.
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            // This runs only after all views were reached, and for OneExecutionStateStrategy it
            // removes the command from the queue so that a later reattach does not replay it.
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    /**
     * The Boolean is captured in the command, so if showPreloadDialog(true) and then
     * showPreloadDialog(false) are issued while detached, both stay queued and replay in that
     * order on reattach.
     */
    override fun showPreloadDialog(show: Boolean) = ShowPreloadDialogCommand(show).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    /**
     * The queued command holds the Throwable until a view receives it, so an error raised while
     * detached is still shown once on reattach.
     */
    override fun showError(throwable: Throwable) = ShowErrorCommand(throwable).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    /**
     * The command stores the reference that was passed in, so the view receives that same
     * SettingFaceRecognitionVo object when the command is delivered, whether now or after a
     * reattach.
     */
    override fun setSettingFaceRecognitionVo(settingFaceRecognitionVo: SettingFaceRecognitionVo) =
            SetSettingFaceRecognitionVoCommand(settingFaceRecognitionVo).run {
                this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
                if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
                    this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                        this.apply(it)
                    }
                    this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
                }
            }

    override fun showPremiumScreen() = ShowPremiumScreenCommand().run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    override fun setFaceImageFeatureAllowed(allowed: Boolean) = SetFaceImageFeatureAllowedCommand(allowed).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    /**
     * sendAnalytics goes through the queue like the setters, so a call made while detached reaches
     * the view only when a view next attaches, not at call time.
     */
    override fun sendAnalytics(checked: Boolean) = SendAnalyticsCommand(checked).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    override fun setImportFacebookEnable(facebookEnabled: Boolean) = SetImportFacebookEnableCommand(facebookEnabled).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    override fun setFacebookTagEnable(checked: Boolean) = SetFacebookTagEnableCommand(checked).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }

    override fun setFaceRecognitionEnable(checked: Boolean) = SetFaceRecognitionEnableCommand(checked).run {
        this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.beforeApply(this)
        if (!this@`SettingFaceRecognitionMvpView$$State`.mViews.isNullOrEmpty()) {
            this@`SettingFaceRecognitionMvpView$$State`.mViews.iterator().forEach {
                this.apply(it)
            }
            this@`SettingFaceRecognitionMvpView$$State`.mViewCommands.afterApply(this)
        }
    }


    /**
     * The tag string and strategy class passed to ViewCommand decide how the queue treats this
     * command; this strategy matches the annotation on the interface method, and the two should
     * change together.
     */
    inner class SetFaceRecognitionEnableCommand(val checked: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("setFaceRecognitionEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.setFaceRecognitionEnable(checked)
        }
    }


    inner class SetFacebookTagEnableCommand(val checked: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("setFacebookTagEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.setFacebookTagEnable(checked)
        }
    }


    inner class SetImportFacebookEnableCommand(val facebookEnabled: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("setImportFacebookEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.setImportFacebookEnable(facebookEnabled)
        }
    }


    inner class SendAnalyticsCommand(val checked: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("sendAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.sendAnalytics(checked)
        }
    }


    inner class SetFaceImageFeatureAllowedCommand(val allowed: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("setFaceImageFeatureAllowed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.setFaceImageFeatureAllowed(allowed)
        }
    }


    inner class ShowPremiumScreenCommand : ViewCommand<SettingFaceRecognitionMvpView>("showPremiumScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.showPremiumScreen()
        }
    }


    inner class SetSettingFaceRecognitionVoCommand(val settingFaceRecognitionVo: SettingFaceRecognitionVo) : ViewCommand<SettingFaceRecognitionMvpView>("setSettingFaceRecognitionVo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.setSettingFaceRecognitionVo(settingFaceRecognitionVo)
        }
    }


    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SettingFaceRecognitionMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.showError(throwable)
        }
    }


    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SettingFaceRecognitionMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.showPreloadDialog(show)
        }
    }


    /**
     * As inner classes, the commands hold a reference to the outer state object, as well as their
     * argument, for as long as they stay queued.
     */
    inner class ShowAppRaterCommand : ViewCommand<SettingFaceRecognitionMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingFaceRecognitionMvpView) {
            view.showAppRater()
        }
    }
}
