/*
 * Queues and dispatches presenter calls for the purchase-verification settings views. It follows
 * the same steps as the phone-verification state: build a command, register it before delivery,
 * call the attached views, then let the strategy clear it. All six commands here use the
 * one-execution strategy, so a call made while no view is attached is replayed once to the next
 * view and then dropped.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `VerifyPurchaseMvpView$$State` : MvpViewState<VerifyPurchaseMvpView>(), VerifyPurchaseMvpView {

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showError(error) }

        mViewCommands.afterApply(command)
    }

    /**
     * A preload toggle sent while no view is attached is replayed once; if a show and a hide are
     * both queued, the view receives both in that order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showPreloadDialog(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * Token and length travel together in one command so a replay never delivers one without the
     * other.
     */
    override fun updateReferenceTokenAndCodeLength(referenceToken: String, codeLength: Int) {
        val command = UpdateReferenceTokenAndCodeLengthCommand(referenceToken, codeLength)
        mViewCommands.beforeApply(command)

        // Returning early leaves the command queued, so the token reaches the next view that
        // attaches instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.updateReferenceTokenAndCodeLength(referenceToken, codeLength) }

        // Without afterApply the one-execution command would stay queued, and the token would be
        // replayed on every reattach.
        mViewCommands.afterApply(command)
    }

    override fun showSuccessfulScreen() {
        val command = ShowSuccessfulScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showSuccessfulScreen() }

        mViewCommands.afterApply(command)
    }

    override fun setUserData(phoneNumber: String) {
        val command = SetUserDataCommand(phoneNumber)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.setUserData(phoneNumber) }

        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showAppRater() }

        mViewCommands.afterApply(command)
    }


    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<VerifyPurchaseMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.showError(throwable)
        }
    }


    inner class ShowPreloadDialogCommand(val show: Boolean) :
            ViewCommand<VerifyPurchaseMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.showPreloadDialog(show)
        }

    }

    /**
     * Both values are stored as fields so apply can repeat the call with exactly the arguments the
     * presenter passed.
     */
    inner class UpdateReferenceTokenAndCodeLengthCommand(val referenceToken: String, val codeLength : Int) :
            ViewCommand<VerifyPurchaseMvpView>("updateReferenceTokenAndCodeLength", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.updateReferenceTokenAndCodeLength(referenceToken, codeLength)
        }

    }

    inner class ShowSuccessfulScreenCommand :
            ViewCommand<VerifyPurchaseMvpView>("showSuccessfulScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.showSuccessfulScreen()
        }

    }

    /**
     * Keeps the phone number so that, if setUserData was called while no view was attached, the
     * next view to attach still receives it.
     */
    inner class SetUserDataCommand(val phoneNumber : String) :
            ViewCommand<VerifyPurchaseMvpView>("setUserData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.setUserData(phoneNumber)
        }

    }

    inner class ShowAppRaterCommand :
            ViewCommand<VerifyPurchaseMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VerifyPurchaseMvpView) {
            view.showAppRater()
        }

    }

}
