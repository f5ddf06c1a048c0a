/*
 * Implements each ChangePasswordView method in the same order: build the matching ViewCommand,
 * pass it to a.b, call the same method directly on every view in b, and finally pass the command
 * to a.a. When b is null or empty, every method returns right after a.b, so a.a is not reached for
 * that command. Each nested command class keeps the call's arguments in final fields, and its a
 * method repeats the original call on the view it is given. Every command hands
 * OneExecutionStateStrategy.class to ViewCommand.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import tr.com.sysabex.data.ui.PasswordVo;

/** Queues each view command and replays it to all attached views. */
public class LoginViewState extends MvpBasePresenter<ChangePasswordView> implements ChangePasswordView {
    @Override
    public void showPreloadDialog(boolean show) {
        // The command captures show so that its a method can repeat showPreloadDialog with the
        // same value.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);


        // With no views, the method returns here, after a.b but before a.a. The two calls are
        // paired only when at least one view is present.
        if (b == null || b.isEmpty()) {
            return;
        }

        // Views are called in b's iteration order, each with the same argument the command holds.
        for (ChangePasswordView view : b) {
            view.showPreloadDialog(show);
        }

        // Reached only after every view in b has been called.
        a.a(command);
    }

    @Override
    public void showCaptchaError(int string) {
        ShowCaptchaErrorCommand command = new ShowCaptchaErrorCommand(string);
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showCaptchaError(string);
        }

        a.a(command);
    }

    @Override
    public void refreshCaptcha() {
        RefreshCaptchaCommand command = new RefreshCaptchaCommand();
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.refreshCaptcha();
        }

        a.a(command);
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showAppRater();
        }

        a.a(command);
    }

    @Override
    public void showSuccessMessage() {
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand();
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showSuccessMessage();
        }

        a.a(command);
    }

    @Override
    public void onLogout() {
        // Follows the same order as every other method here: the command goes to a.b, each view in
        // b is called directly, and then the command goes to a.a.
        LogoutCommand command = new LogoutCommand();
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.onLogout();
        }

        a.a(command);
    }

    @Override
    public void showPasswordErrorRes(PasswordVo passwordVo, int error) {
        // Carries two arguments, and the command keeps both so its a method calls
        // showPasswordErrorRes with the same pair.
        ShowPasswordErrorResCommand command = new ShowPasswordErrorResCommand(passwordVo, error);
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showPasswordErrorRes(passwordVo, error);
        }

        a.a(command);
    }

    @Override
    public void showError(Throwable error) {
        // The command holds the Throwable by reference in a final field.
        ShowErrorCommand command = new ShowErrorCommand(error);
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showError(error);
        }

        a.a(command);
    }

    @Override
    public void showLoginWithCaptcha() {
        // ShowLoginWithCaptchaCommand has no fields, so this call carries nothing beyond the
        // command's name.
        ShowLoginWithCaptchaCommand command = new ShowLoginWithCaptchaCommand();
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showLoginWithCaptcha();
        }

        a.a(command);
    }

    @Override
    public void showPasswordErrorText(PasswordVo passwordVo, String error) {
        ShowPasswordErrorTextCommand command = new ShowPasswordErrorTextCommand(passwordVo, error);
        a.b(command);


        if (b == null || b.isEmpty()) {
            return;
        }

        for (ChangePasswordView view : b) {
            view.showPasswordErrorText(passwordVo, error);
        }

        a.a(command);
    }

    /**
     * Carries no arguments; its a method only calls showSuccessMessage on the given view.
     */
    public class ShowSuccessMessageCommand extends ViewCommand<ChangePasswordView> {
        ShowSuccessMessageCommand() {
            // The name and OneExecutionStateStrategy.class go to ViewCommand; every command here passes the same OneExecutionStateStrategy.class.
            super("showSuccessMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showSuccessMessage();
        }
    }

    public class RefreshCaptchaCommand extends ViewCommand<ChangePasswordView> {
        RefreshCaptchaCommand() {
            super("refreshCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.refreshCaptcha();
        }
    }

    public class ShowLoginWithCaptchaCommand extends ViewCommand<ChangePasswordView> {
        ShowLoginWithCaptchaCommand() {
            super("showLoginWithCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showLoginWithCaptcha();
        }
    }

    /**
     * Passes the name showPasswordError, the same name ShowPasswordErrorTextCommand passes. The
     * two commands differ only by class and by the type of error (int here, String there).
     */
    public class ShowPasswordErrorResCommand extends ViewCommand<ChangePasswordView> {
        public final PasswordVo passwordVo;
        public final int error;

        ShowPasswordErrorResCommand(PasswordVo passwordVo, int error) {
            super("showPasswordError", OneExecutionStateStrategy.class);
            this.passwordVo = passwordVo;
            this.error = error;
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showPasswordErrorRes(passwordVo, error);
        }
    }

    /**
     * Mirrors ShowPasswordErrorResCommand but keeps a String message instead of an int error.
     */
    public class ShowPasswordErrorTextCommand extends ViewCommand<ChangePasswordView> {
        public final PasswordVo passwordVo;
        public final String error;

        ShowPasswordErrorTextCommand(PasswordVo passwordVo, String error) {
            super("showPasswordError", OneExecutionStateStrategy.class);
            this.passwordVo = passwordVo;
            this.error = error;
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showPasswordErrorText(passwordVo, error);
        }
    }

    /**
     * The field named string holds an int that is passed unchanged to showCaptchaError.
     */
    public class ShowCaptchaErrorCommand extends ViewCommand<ChangePasswordView> {
        public final int string;

        ShowCaptchaErrorCommand(int string) {
            super("showCaptchaError", OneExecutionStateStrategy.class);
            this.string = string;
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showCaptchaError(string);
        }
    }

    /**
     * The name given to ViewCommand is onLogout, matching the view method its a calls.
     */
    public class LogoutCommand extends ViewCommand<ChangePasswordView> {
        LogoutCommand() {
            super("onLogout", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.onLogout();
        }
    }

    /**
     * The name showError matches the view method called in a. The field is named throwable, while
     * the interface method's parameter is named error.
     */
    public class ShowErrorCommand extends ViewCommand<ChangePasswordView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Stores show so that a repeats showPreloadDialog with the same true or false value the
     * command was created with.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<ChangePasswordView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Carries no arguments; a calls showAppRater on the view passed to it.
     */
    public class ShowAppRaterCommand extends ViewCommand<ChangePasswordView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ChangePasswordView mvpView) {
            mvpView.showAppRater();
        }
    }
}
