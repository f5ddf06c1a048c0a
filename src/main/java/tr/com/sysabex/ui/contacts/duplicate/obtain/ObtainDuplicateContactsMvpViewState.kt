/*
 * Sits between the presenter and the attached fragment views, turning each view call into a
 * command. Each method records its command in the queue first, then applies it to all attached
 * views and lets the strategy update the queue. With no view attached, the method stops after
 * recording, so the queued command is replayed when a view attaches. One-execution commands leave
 * the queue once delivered, while the duplicate list command stays queued.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.DuplicateContactItemVo

class `ObtainDuplicateContactsMvpView$$State` : MvpViewState<ObtainDuplicateContactsMvpView>(),
        ObtainDuplicateContactsMvpView {

    override fun updateProgress(progress: Int) {

        val viewCommand = UpdateProgressCommand(progress)
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so the command stays queued for the next view that
        // attaches.
        if (mViews == null || mViews.isEmpty())
            return

        mViews.forEach { view ->
            view.updateProgress(progress)
        }

        // Under the one-execution strategy this removes the command, so progress values are not
        // replayed later.
        mViewCommands.afterApply(viewCommand)
    }

    override fun setDuplicateList(contactsForMerge: HashMap<String, Int>, contactsToDelete: List<DuplicateContactItemVo>) {

        val viewCommand = SetDuplicateListCommand(contactsForMerge, contactsToDelete)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        mViews.forEach { view ->
            view.setDuplicateList(contactsForMerge, contactsToDelete)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun finishAnalyze() {

        val viewCommand = FinishAnalyzeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        mViews.forEach { view ->
            view.finishAnalyze()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun stopAnalyze() {
        val viewCommand = StopAnalyzeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        mViews.forEach { view ->
            view.stopAnalyze()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The tag and strategy here match the annotation on updateProgress in the view interface.
     */
    inner class UpdateProgressCommand(val progress: Int) : ViewCommand<ObtainDuplicateContactsMvpView>(
            "updateProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ObtainDuplicateContactsMvpView) {
            view.updateProgress(progress)
        }
    }

    /**
     * AddToEndStrategy keeps this command after delivery, so a view attached later, for example
     * after recreation, still receives both lists.
     */
    inner class SetDuplicateListCommand(val contactsForMerge: HashMap<String, Int>, val contactsToDelete: List<DuplicateContactItemVo>) : ViewCommand<ObtainDuplicateContactsMvpView>(
            "setDuplicateList",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: ObtainDuplicateContactsMvpView) {
            view.setDuplicateList(contactsForMerge, contactsToDelete)
        }
    }

    /**
     * Stays queued only until a view receives it, so finishing does not run again when a view
     * reattaches.
     */
    inner class FinishAnalyzeCommand : ViewCommand<ObtainDuplicateContactsMvpView>(
            "finishAnalyze",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ObtainDuplicateContactsMvpView) {
            view.finishAnalyze()
        }
    }

    /**
     * stopAnalyze comes from the shared view interface; here it is delivered once, like
     * finishAnalyze.
     */
    inner class StopAnalyzeCommand : ViewCommand<ObtainDuplicateContactsMvpView>(
            "stopAnalyze",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ObtainDuplicateContactsMvpView) {
            view.stopAnalyze()
        }
    }

}
