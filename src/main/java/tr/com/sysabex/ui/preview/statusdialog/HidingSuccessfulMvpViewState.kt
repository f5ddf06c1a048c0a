/*
 * Records each view call as a command object and forwards it to every attached view, so a
 * presenter can call the view whether or not one is attached. Each method builds its command and
 * passes it to mViewCommands.beforeApply. It then calls the same method on each attached view and
 * finally calls afterApply. The four inner classes each replay one call on a given view, and all
 * of them use OneExecutionStateStrategy.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `HidingSuccessfulMvpView$$State` : MvpViewState<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView>(), tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView {

    override fun getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean) {
        val viewCommand: ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView> = GetFaceImageRecognitionEnableCommand(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
        mViewCommands.beforeApply(viewCommand)
        // When mViews is null or empty, the method skips afterApply, so the command stays in
        // mViewCommands as beforeApply left it. When views exist, afterApply runs only after every
        // view has been called.
        mViews?.let { views ->
            if (views.isNotEmpty()) views.forEach { it.getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed) }
            else return
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * showError, showPreloadDialog and showAppRater are inherited through BaseMvpView and follow
     * the same before, forward, after order as above.
     */
    override fun showError(e: Throwable) {
        val viewCommand: ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView> = ShowErrorCommand(e)
        mViewCommands.beforeApply(viewCommand)
        mViews?.let { views ->
            if (views.isNotEmpty()) views.forEach { it.showError(e) }
            else return
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showPreloadDialog(show: Boolean) {
        val viewCommand: ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView> = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)
        mViews?.let { views ->
            if (views.isNotEmpty()) views.forEach { it.showPreloadDialog(show) }
            else return
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showAppRater() {
        val viewCommand: ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView> = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)
        mViews?.let { views ->
            if (views.isNotEmpty()) views.forEach { it.showAppRater() }
            else return
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Stores both flags in the same order as the view method, and apply passes them unchanged to
     * the given view.
     */
    inner class GetFaceImageRecognitionEnableCommand(val isFaceImageRecognitionEnabled: Boolean, val isFaceImageRecognitionAllowed: Boolean) : ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView>("getFaceImageRecognitionEnable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView) {
            view.getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
        }
    }

    /**
     * Keeps a reference to the Throwable itself, so a command that is still queued keeps the error
     * reachable until it is applied or removed.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Has no arguments, yet each call to showAppRater builds a new instance.
     */
    inner class ShowAppRaterCommand : ViewCommand<tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulMvpView) {
            view.showAppRater()
        }
    }
}
