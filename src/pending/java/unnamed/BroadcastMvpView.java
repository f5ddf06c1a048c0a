package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Fans each view call out to every attached MvpView2 while recording it as a command in
 * commandQueue. Each method builds a ViewCommand, hands it to beforeApply, calls the matching
 * method on each attached view, then calls afterApply only if at least one view was attached. The
 * nested command classes carry the call's arguments and replay them through apply.
 */
public class BroadcastMvpView extends MvpBasePresenter<MvpView2> implements MvpView2 {
    @Override
    public void showPreloadDialog(boolean isShow) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(isShow);

        // beforeApply runs even with no attached views, so the command is still offered to the
        // queue, but afterApply is skipped in that case.
        commandQueue.beforeApply(command);
        // A null or empty attachedViews means no view receives the call now.
        Set<MvpView2> views = attachedViews;
        if (views != null && !views.isEmpty()) {
            for (MvpView2 view : attachedViews) {
                view.showPreloadDialog(isShow);
            }

            commandQueue.afterApply(command);
        }
    }

    @Override
    public void showEmptyField() {
        ShowEmptyFieldCommand command = new ShowEmptyFieldCommand();

        commandQueue.beforeApply(command);
        Set<MvpView2> views = attachedViews;
        if (views != null && !views.isEmpty()) {
            for (MvpView2 view : attachedViews) {
                view.showEmptyField();
            }

            commandQueue.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();

        commandQueue.beforeApply(command);
        Set<MvpView2> views = attachedViews;
        if (views != null && !views.isEmpty()) {
            for (MvpView2 view : attachedViews) {
                view.showAppRater();
            }

            commandQueue.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is passed unchanged both to the command and to each view.
        ShowErrorCommand command = new ShowErrorCommand(throwable);

        commandQueue.beforeApply(command);
        Set<MvpView2> views = attachedViews;
        if (views != null && !views.isEmpty()) {
            for (MvpView2 view : attachedViews) {
                view.showError(throwable);
            }

            commandQueue.afterApply(command);
        }
    }

    /**
     * Tagged showAppRater and, like the error and preload-dialog commands, built with
     * SingleEntryStrategy; only the empty-field command uses a different strategy.
     */
    public class ShowAppRaterCommand extends ViewCommand<MvpView2> {
        ShowAppRaterCommand() {
            super("showAppRater", SingleEntryStrategy.class);
        }

        @Override
        public void apply(MvpView2 mvpView2) {
            mvpView2.showAppRater();
        }
    }

    public class ShowEmptyFieldCommand extends ViewCommand<MvpView2> {
        ShowEmptyFieldCommand() {
            // SkipStrategy appends each call, so repeated empty-field calls are all replayed.
            super("showEmptyField", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView2 mvpView2) {
            mvpView2.showEmptyField();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MvpView2> {
        /**
         * Kept so that a replay shows the same error that was first passed to showError.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", SingleEntryStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MvpView2 mvpView2) {
            mvpView2.showError(this.throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<MvpView2> {
        /**
         * Stores the requested visibility so that apply repeats the same show or hide.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", SingleEntryStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView2 mvpView2) {
            mvpView2.showPreloadDialog(this.show);
        }
    }
}
