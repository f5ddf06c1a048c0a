/*
 * Forwards each delete-duplicate view call (stop analyze, delete failed, delete finished, progress
 * update) to the attached views while recording it as a command in viewCommands. Each call builds
 * a command object whose apply method repeats that same call on one view. All four commands are
 * built with OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * For every view call, the command is given to viewCommands first and then sent to the attached
 * views. afterApply runs only when at least one view received it.
 */
public class DeleteDuplicateViewState extends MvpBasePresenter<DeleteDuplicateView> implements DeleteDuplicateView {

    @Override
    public void onStopAnalyze() {
        StopAnalyzeCommand command = new StopAnalyzeCommand();
        viewCommands.beforeApply(command);

        // A null views field and an empty set are both treated as having no attached views, so the
        // loop and afterApply are both skipped.
        if (views != null && !views.isEmpty()) {
            for (DeleteDuplicateView view : views) {
                view.onStopAnalyze();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, so every instance applies the same way: it calls onStopAnalyze on the
     * view it is given.
     */
    public class StopAnalyzeCommand extends QueuedViewCommand<DeleteDuplicateView> {

        StopAnalyzeCommand() {
            // The base constructor gets a fixed tag and the strategy class, and the other commands
            // follow the same pattern with their own tag.
            super("stopAnalyze", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteDuplicateView mvpView) {
            mvpView.onStopAnalyze();
        }
    }

    @Override
    public void onDeleteFailed() {
        DeleteFailedCommand command = new DeleteFailedCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (DeleteDuplicateView view : views) {
                view.onDeleteFailed();
            }
            viewCommands.afterApply(command);
        }
    }

    public class DeleteFailedCommand extends QueuedViewCommand<DeleteDuplicateView> {

        DeleteFailedCommand() {
            super("deleteFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteDuplicateView mvpView) {
            mvpView.onDeleteFailed();
        }
    }

    @Override
    public void onDeleteFinished() {
        // A new command object is created on every call, so repeated finish events each produce
        // their own command.
        DeleteFinishedCommand command = new DeleteFinishedCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (DeleteDuplicateView view : views) {
                view.onDeleteFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    public class DeleteFinishedCommand extends QueuedViewCommand<DeleteDuplicateView> {

        DeleteFinishedCommand() {
            super("deleteFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteDuplicateView mvpView) {
            mvpView.onDeleteFinished();
        }
    }

    @Override
    public void onUpdateProgress(int progress) {
        // Direct delivery and the recorded command carry the same number: onUpdateProgress(40)
        // calls each view with 40, and a later apply of this command also passes 40.
        UpdateProgressCommand command = new UpdateProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (DeleteDuplicateView view : views) {
                view.onUpdateProgress(progress);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Keeps the progress value so a later apply passes the same number.
     */
    public class UpdateProgressCommand extends QueuedViewCommand<DeleteDuplicateView> {
        /**
         * Final and set only in the constructor, so a command never changes the value it replays.
         */
        public final int progress;

        UpdateProgressCommand(int progress) {
            super("updateProgress", OneExecutionStateStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(DeleteDuplicateView mvpView) {
            mvpView.onUpdateProgress(progress);
        }
    }
}
