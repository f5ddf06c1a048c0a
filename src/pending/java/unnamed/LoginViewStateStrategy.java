/*
 * Moxy view-state proxy for CardActions. Each of its eight view methods wraps its arguments in a
 * ViewCommand, passes it to viewCommands.beforeApply, forwards the call to every attached view and
 * then calls afterApply. With no view attached, the views are not called and afterApply is
 * skipped, but beforeApply has already run. The command's strategy therefore decides whether the
 * command is kept for a later view, where its apply method repeats the call.
 */
package unnamed;

import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * View state of {@link CardActions}.
 */
public class LoginViewStateStrategy extends MvpBasePresenter<CardActions> implements CardActions {
    @Override
    public void showPreloadDialog(boolean visible) {
        // The visible flag is stored in the command, so a replay shows or hides the dialog the
        // same way.
        ShowPreloadCommand command = new ShowPreloadCommand(visible);
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showPreloadDialog(visible);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showConfirmationDialog() {
        // Uses SkipStrategy, so only views attached at the time of the call receive it.
        ShowConfirmationCommand command = new ShowConfirmationCommand();
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showConfirmationDialog();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        // With AddToEndSingleStrategy, a view that attaches later still receives the most recent
        // call.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showPasscodeScreen() {
        // Uses SkipStrategy, so views that attach later do not receive this call.
        ShowPasscodeCommand command = new ShowPasscodeCommand();
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showPasscodeScreen();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void onLogout() {
        // Uses SkipStrategy, so only views attached at the time of the call receive it.
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.onLogout();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showTermsScreen() {
        ShowTermsCommand command = new ShowTermsCommand();
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showTermsScreen();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Show error.
     *
     * @param error the error
     */
    @Override
    public void showError(Throwable error) {
        // The command keeps a reference to the Throwable, and with AddToEndSingleStrategy the
        // latest error is the one replayed.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showError(error);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Show next screen.
     *
     * @param emailApproved the email approved
     */
    @Override
    public void showNextScreen(boolean emailApproved) {
        // emailApproved is stored so that a replayed call repeats the same value.
        ShowNextScreenCommand command = new ShowNextScreenCommand(emailApproved);
        viewCommands.beforeApply(command);
        Set<CardActions> viewList = views;
        if (viewList != null && !viewList.isEmpty()) {
            for (CardActions view : views) {
                view.showNextScreen(emailApproved);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Show next screen command.
     **/
    public class ShowNextScreenCommand extends ViewCommand<CardActions> {
        /**
         * The Email approved.
         **/
        public final boolean emailApproved;

        ShowNextScreenCommand(boolean emailApproved) {
            // The first argument is the command's tag. AddToEndSingleStrategy drops any earlier
            // queued command with the same tag.
            super("showNextScreen", AddToEndSingleStrategy.class);

            this.emailApproved = emailApproved;
        }

        @Override
        public void apply(CardActions mvpView) {
            // Replays with the value stored at creation, not a current one.
            mvpView.showNextScreen(emailApproved);
        }
    }

    /**
     * Logout command.
     **/
    public class LogoutCommand extends ViewCommand<CardActions> {
        LogoutCommand() {
            // Uses SkipStrategy, unlike the single-strategy commands, so its queuing differs
            // from theirs.
            super("onLogout", SkipStrategy.class);
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.onLogout();
        }
    }

    /**
     * Show passcode command.
     **/
    public class ShowPasscodeCommand extends ViewCommand<CardActions> {
        ShowPasscodeCommand() {
            // SkipStrategy means this command is never queued for replay.
            super("showPasscodeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showPasscodeScreen();
        }
    }

    /**
     * Show terms command.
     **/
    public class ShowTermsCommand extends ViewCommand<CardActions> {
        ShowTermsCommand() {
            super("showTermsScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showTermsScreen();
        }
    }

    /**
     * Show confirmation command.
     **/
    public class ShowConfirmationCommand extends ViewCommand<CardActions> {
        ShowConfirmationCommand() {
            // SkipStrategy means this command is never queued for replay.
            super("showConfirmationDialog", SkipStrategy.class);
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showConfirmationDialog();
        }
    }

    /**
     * Show error command.
     **/
    public class ShowErrorCommand extends ViewCommand<CardActions> {
        /**
         * The Throwable.
         **/
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // A new error replaces the previously queued one because both share this tag.
            super("showError", AddToEndSingleStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Show preload command.
     **/
    public class ShowPreloadCommand extends ViewCommand<CardActions> {
        /**
         * The Visible.
         **/
        public final boolean visible;

        ShowPreloadCommand(boolean visible) {
            // Example: calls with true and then false share one tag, so only false remains queued
            // and a reattached view hides the dialog.
            super("showPreloadDialog", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showPreloadDialog(visible);
        }
    }

    /**
     * Show app rater command.
     **/
    public class ShowAppRaterCommand extends ViewCommand<CardActions> {
        ShowAppRaterCommand() {
            // Kept for replay under its tag like the other AddToEndSingle commands.
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CardActions mvpView) {
            mvpView.showAppRater();
        }
    }
}
