/*
 * Forwards AppRaterView calls to the attached views while recording each call as a command in
 * viewCommands. Every call follows the same order: build the command and call beforeApply. Then,
 * only when at least one view is attached, it invokes the method on each view and calls
 * afterApply. The command classes carry the arguments, so a stored command can replay the call on
 * a view later through apply.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ViewStateProxy extends MvpBasePresenter<AppRaterView> implements AppRaterView {
    @Override
    public void showPreloadDialog(boolean show) {
        final ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        // beforeApply runs even when no view is attached, so the command still reaches the command
        // state.
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AppRaterView viewState : views) {
                viewState.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        final ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AppRaterView viewState : views) {
                viewState.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        final ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AppRaterView viewState : views) {
                viewState.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<AppRaterView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            // The tag and AddToEndSingleStrategy decide how the queue stores the command. That
            // strategy keeps only the latest command of the same class, at the end.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AppRaterView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AppRaterView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AppRaterView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<AppRaterView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AppRaterView mvpView) {
            mvpView.showAppRater();
        }
    }
}
