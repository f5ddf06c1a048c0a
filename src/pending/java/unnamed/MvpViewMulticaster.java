/*
 * Implements ResetForgotPasswordView by replacing each of the eleven view calls with a matching
 * inner command: the method builds the command, passes it to a.b, calls the same method with the
 * same arguments on the views in b, then passes the command to a.a. Every method keeps this order,
 * so a.b receives the command even when there is no view, while a.a receives it only after views
 * were called. Each command's apply repeats the original call, and its constructor gives
 * ViewCommand a method name and a strategy class.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Each view call is wrapped in a command that holds its arguments, then forwarded to every view in
 * b.
 */
public class MvpViewMulticaster extends MvpViewState<ResetForgotPasswordView>
        implements ResetForgotPasswordView {


    @Override
    public void setResetForgotPasswordSuccess() {
        ResetPasswordSuccessCommand command = new ResetPasswordSuccessCommand();
        // a.b is called before the view check, so the command reaches it even when b is null or
        // empty.
        a.b(command);
        // With no views the method returns here, and a.a is never called for this command.
        if (b == null || b.isEmpty()) {
            return;
        }
        // Views are called in b's iteration order; if one throws, the remaining views are skipped
        // and a.a is not reached.
        for (ResetForgotPasswordView view : b) {
            view.setResetForgotPasswordSuccess();
        }
        // a.a receives the same command instance that was given to a.b.
        a.a(command);

    }

    @Override
    public void showPasswordError(String errorMessageRes) {
        // The string is not checked, so a null errorMessageRes is stored in the command and handed
        // to the views unchanged.
        ShowPasswordErrorCommand command = new ShowPasswordErrorCommand(errorMessageRes);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.showPasswordError(errorMessageRes);
        }
        a.a(command);

    }

    @Override
    public void passwordNotEquals() {
        PasswordNotEqualsCommand command = new PasswordNotEqualsCommand();
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.passwordNotEquals();
        }
        a.a(command);

    }

    /**
     * Overloads showError(Throwable); the two build different command classes, so each keeps its
     * own arguments and strategy class.
     */
    @Override
    public void showError(int errorCode, boolean focus) {
        ShowErrorCommand command = new ShowErrorCommand(errorCode, focus);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.showError(errorCode, focus);
        }
        a.a(command);
    }


    /**
     * Follows the same order as the methods above: a.b, the empty check, the view loop, then a.a.
     */
    @Override
    public void sendFillField() {
        SendFillFieldCommand command = new SendFillFieldCommand();
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.sendFillField();
        }
        a.a(command);
    }

    @Override
    public void sendPasswordCorrect(int successCode) {
        // The int is captured before any view is called, so a.a receives a command holding the
        // same code the views saw.
        SendPasswordCorrectCommand command = new SendPasswordCorrectCommand(successCode);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.sendPasswordCorrect(successCode);
        }
        a.a(command);

    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        // The flag is a primitive, so the command always records true or false and there is no
        // null case.
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(isEnabled);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.setButtonEnabled(isEnabled);
        }
        a.a(command);

    }

    @Override
    public void setGeneralErrorMessage(String errorText) {
        SetGeneralErrorMessageCommand command = new SetGeneralErrorMessageCommand(errorText);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.setGeneralErrorMessage(errorText);
        }
        a.a(command);
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // Each call creates a new command, so two calls with the same flag still give two distinct
        // commands to a.b and a.a.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.showPreloadDialog(show);
        }
        a.a(command);

    }

    @Override
    public void showError(Throwable throwable) {
        // A null throwable is not rejected; it is stored in the command and passed to every view
        // as is.
        ShowThrowableErrorCommand command = new ShowThrowableErrorCommand(throwable);
        a.b(command);
        if (b == null || b.isEmpty()) {
            return;
        }
        for (ResetForgotPasswordView view : b) {
            view.showError(throwable);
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
        for (ResetForgotPasswordView view : b) {
            view.showAppRater();
        }
        a.a(command);

    }

    /**
     * Commands are inner classes, so each holds a reference to this multicaster. Arguments are
     * captured at construction, so apply later calls the view with the same values.
     */
    public class ResetPasswordSuccessCommand
            extends ViewCommand<ResetForgotPasswordView> {
        /**
         * Package-private, so code outside this package cannot construct the command directly.
         */
        ResetPasswordSuccessCommand() {
            super("setResetForgotPasswordSuccess", OneExecutionStateStrategy.class);
        }

        /**
         * Has no state to read and simply repeats the argumentless call on the given view.
         */
        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.setResetForgotPasswordSuccess();
        }
    }

    /**
     * errorMessage stores the errorMessageRes argument as given.
     */
    public class ShowPasswordErrorCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final String errorMessage;

        ShowPasswordErrorCommand(String errorMessageRes) {

            super("showPasswordError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessageRes;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            // Replays with the stored string, so a view receiving apply gets the same text as the
            // original call.
            mvpView.showPasswordError(errorMessage);
        }
    }

    /**
     * passwordNotEquals, showError(int), sendFillField and sendPasswordCorrect pass yX4; every
     * other command passes OneExecutionStateStrategy.
     */
    public class PasswordNotEqualsCommand
            extends ViewCommand<ResetForgotPasswordView> {
        PasswordNotEqualsCommand() {
            super("passwordNotEquals", yX4.class);
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.passwordNotEquals();
        }
    }

    public class ShowErrorCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final int errorCode;
        public final boolean focus;

        ShowErrorCommand(int errorCode, boolean focus) {
            // Registered under "showError", the same name ShowThrowableErrorCommand uses, but with
            // yX4 instead of OneExecutionStateStrategy.
            super("showError", yX4.class);
            this.errorCode = errorCode;
            this.focus = focus;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.showError(errorCode, focus);
        }
    }

    public class SendFillFieldCommand
            extends ViewCommand<ResetForgotPasswordView> {
        SendFillFieldCommand() {
            super("sendFillField", yX4.class);
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.sendFillField();
        }
    }

    public class SendPasswordCorrectCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final int successCode;

        SendPasswordCorrectCommand(int successCode) {

            super("sendPasswordCorrect", yX4.class);
            this.successCode = successCode;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.sendPasswordCorrect(successCode);
        }
    }

    public class SetButtonEnabledCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final boolean isEnabled;

        SetButtonEnabledCommand(boolean isEnabled) {

            super("setButtonEnabled", OneExecutionStateStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            // Passes the captured flag rather than any later value, because the field is final.
            mvpView.setButtonEnabled(isEnabled);
        }
    }

    public class SetGeneralErrorMessageCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final String errorText;

        SetGeneralErrorMessageCommand(String errorText) {

            super("setGeneralErrorMessage", OneExecutionStateStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.setGeneralErrorMessage(errorText);
        }
    }

    public class ShowPreloadDialogCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {

            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    public class ShowThrowableErrorCommand
            extends ViewCommand<ResetForgotPasswordView> {
        public final Throwable throwable;

        ShowThrowableErrorCommand(Throwable throwable) {

            // Shares the "showError" name with ShowErrorCommand; only the strategy class and the
            // stored argument differ.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            // A null throwable recorded earlier reaches the view here unchanged.
            mvpView.showError(throwable);
        }
    }

    public class ShowAppRaterCommand
            extends ViewCommand<ResetForgotPasswordView> {
        ShowAppRaterCommand() {
            // Like every command without arguments, it has no fields, so all its instances apply
            // identically.
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetForgotPasswordView mvpView) {
            mvpView.showAppRater();
        }
    }


}
