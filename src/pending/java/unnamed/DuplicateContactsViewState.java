/*
 * Implements DuplicateContactsView by turning each call into a command object and by calling the
 * method directly on every view in b. Each method hands its command to a.b first. Only when b is
 * non-null and non-empty does it call the views and then pass the same command to a.a. With no
 * views attached, only a.b sees the command.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import java.util.HashMap;
import java.util.List;

import tr.com.sysabex.data.ui.DuplicateContactItemVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards {@link DuplicateContactsView} calls to the attached views as commands.
 */
public class DuplicateContactsViewState extends MvpBasePresenter<DuplicateContactsView> implements DuplicateContactsView {

    @Override
    public void setDuplicateList(HashMap<String, Integer> contactsForMerge, List<DuplicateContactItemVo> contactsToDelete) {
        // The command captures the caller's map and list references, so later changes to them are
        // seen when it is applied.
        SetDuplicateListCommand command = new SetDuplicateListCommand(contactsForMerge, contactsToDelete);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (DuplicateContactsView view : b) {
                view.setDuplicateList(contactsForMerge, contactsToDelete);
            }
            a.a(command);
        }
    }

    @Override
    public void updateProgress(int total) {
        // For updateProgress(40), the command holds progress 40, and apply later repeats
        // updateProgress(40) on a view.
        UpdateProgressCommand command = new UpdateProgressCommand(total);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (DuplicateContactsView view : b) {
                view.updateProgress(total);
            }
            a.a(command);
        }
    }

    @Override
    public void finishAnalyze() {
        FinishAnalyzeCommand finishCommand = new FinishAnalyzeCommand();
        a.b(finishCommand);
        if (b != null && !b.isEmpty()) {
            for (DuplicateContactsView view : b) {
                view.finishAnalyze();
            }
            a.a(finishCommand);
        }
    }

    @Override
    public void stopAnalyze() {
        StopAnalyzeCommand command = new StopAnalyzeCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (DuplicateContactsView view : b) {
                view.stopAnalyze();
            }
            a.a(command);
        }
    }

    /**
     * An inner, non-static class, so each command also holds a reference to this view state.
     */
    public class UpdateProgressCommand extends ViewCommand<DuplicateContactsView> {

        public final int progress;

        UpdateProgressCommand(int total) {
            // The first argument is the method name. setDuplicateList passes bg.class, while the
            // other three commands pass OneExecutionStateStrategy.class.
            super("updateProgress", OneExecutionStateStrategy.class);
            this.progress = total;
        }

        /**
         * Replays the stored count onto whichever view apply is called with.
         */
        @Override
        public void apply(DuplicateContactsView mvpView) {
            mvpView.updateProgress(progress);
        }
    }

    public class SetDuplicateListCommand extends ViewCommand<DuplicateContactsView> {

        public final List<DuplicateContactItemVo> contactsToDelete;
        public final HashMap<String, Integer> contactsForMerge;

        SetDuplicateListCommand(HashMap<String, Integer> contactsForMerge, List<DuplicateContactItemVo> contactsToDelete) {
            super("setDuplicateList", bg.class);
            this.contactsForMerge = contactsForMerge;
            this.contactsToDelete = contactsToDelete;
        }

        /**
         * Passes the same two references captured at creation.
         */
        @Override
        public void apply(DuplicateContactsView mvpView) {
            mvpView.setDuplicateList(contactsForMerge, contactsToDelete);
        }
    }

    public class FinishAnalyzeCommand extends ViewCommand<DuplicateContactsView> {

        /**
         * Carries no arguments, so apply only needs the view.
         */
        FinishAnalyzeCommand() {
            super("finishAnalyze", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DuplicateContactsView mvpView) {
            mvpView.finishAnalyze();
        }
    }

    public class StopAnalyzeCommand extends ViewCommand<DuplicateContactsView> {

        StopAnalyzeCommand() {
            super("stopAnalyze", OneExecutionStateStrategy.class);
        }

        /**
         * Same shape as FinishAnalyzeCommand; only the tag and the view method differ.
         */
        @Override
        public void apply(DuplicateContactsView mvpView) {
            mvpView.stopAnalyze();
        }
    }
}
