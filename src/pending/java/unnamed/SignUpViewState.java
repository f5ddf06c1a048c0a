/*
 * Implements each view method here by turning the call into a new command object that captures the
 * call's arguments. The command is passed to a.b, the same method is called on each view in b, and
 * the same command is then passed to a.a. Each nested command class passes a tag string and a
 * strategy class (OneExecutionStateStrategy or yX4) to the ViewCommand constructor, stores its
 * arguments in public final fields, and in apply calls one ProfileView method with those fields.
 * The inherited fields a and b are the state that all view methods share.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import java.util.List;

import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.ProfileVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards each view call to the attached views and records it as a command,
 * so views attached later get the state replayed.
 */
public class SignUpViewState extends MvpBasePresenter<ProfileView> implements ProfileView {
    /**
     * Every view method below keeps the same order: the command goes to a.b first, the attached
     * views get the call next, and a.a gets the same command last. A new view method needs its own
     * command class and this same order.
     */
    @Override
    public void showLoading() {
        // A new command is made on each call, so a.b and a.a get this one instance, and two
        // successive showLoading calls hand over two distinct objects.
        ProfileUpdatedCommand command = new ProfileUpdatedCommand();
        // a.b receives the command even when no view is attached.
        a.b(command);
        // With b null or empty, no view is called and a.a is never reached for this command.
        if (b != null && !b.isEmpty()) {
            // Views are called in b's iteration order; a view that throws ends the loop, so the
            // views after it in b miss this call too.
            for (ProfileView view : b) {
                view.showLoading();
            }
            // Reached only after every view has returned; an exception thrown by any view skips
            // this call.
            a.a(command);
        }
    }

    @Override
    public void hideLoading() {
        ShowDeleteAccountPopUpCommand command = new ShowDeleteAccountPopUpCommand();
        a.b(command);
        // Same guard in every method: the null check runs first, so isEmpty is never called on a
        // null b.
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.hideLoading();
            }
            a.a(command);
        }
    }

    @Override
    public void showNetworkError() {
        // No arguments are captured, so each TryRefreshCaptchaCommand replays the same
        // showNetworkError call.
        TryRefreshCaptchaCommand command = new TryRefreshCaptchaCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showNetworkError();
            }
            a.a(command);
        }
    }

    @Override
    public void showErrorCode(String recoveryEmail, int emailVerificationRemainingDays) {
        // Both arguments are captured now, so a replay passes these exact values, not later ones.
        VerifyRecoveryEmailCommand command = new VerifyRecoveryEmailCommand(recoveryEmail, emailVerificationRemainingDays);
        // For example, showErrorCode(s, 3) puts s and 3 in the command's final fields before any
        // view runs, so the command given to a.b already carries both values even if a view later
        // throws.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showErrorCode(recoveryEmail, emailVerificationRemainingDays);
            }
            // emailVerificationRemainingDays is not checked; zero or negative values reach the
            // views and the command as given.
            a.a(command);
        }
    }

    @Override
    public void showEmptyState() {
        // showEmptyState is paired with ShowNoSecurityQuestionsErrorCommand, which uses
        // OneExecutionStateStrategy; showEmpty has its own command, which uses yX4.
        ShowNoSecurityQuestionsErrorCommand command = new ShowNoSecurityQuestionsErrorCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showEmptyState();
            }
            a.a(command);
        }
    }

    @Override
    public void showServerError() {
        // The command's tag is showHasForeignCountry, but its apply calls showServerError; that
        // pairing, not the tag, decides what a replay calls.
        ShowHasForeignCountryCommand command = new ShowHasForeignCountryCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showServerError();
            }
            a.a(command);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // The flag is captured at call time; a replay passes this value of show even if a later
        // call passed the other one.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        // True and false take the same path; the guard looks only at b, never at the value of
        // show.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    @Override
    public void showTimeout() {
        // ShowTooManyAttemptsErrorCommand has no fields, so replaying showTimeout restores no
        // data.
        ShowTooManyAttemptsErrorCommand command = new ShowTooManyAttemptsErrorCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showTimeout();
            }
            a.a(command);
        }
    }

    @Override
    public void showSuccess() {
        // DeleteSuccessCommand maps back to showSuccess; its tag deleteSuccess is only the
        // identifier handed to ViewCommand.
        DeleteSuccessCommand command = new DeleteSuccessCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showSuccess();
            }
            a.a(command);
        }
    }

    @Override
    public void clearForm() {
        // clearForm is paired with ShowCaptchaCommand, whose apply calls clearForm whatever its
        // tag says.
        ShowCaptchaCommand command = new ShowCaptchaCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.clearForm();
            }
            a.a(command);
        }
    }

    @Override
    public void showProfile(ProfileVo profileVo) {
        // The command keeps the profileVo reference itself, so changes made to that object after
        // this call are what a replay sees.
        SetUserInfoCommand command = new SetUserInfoCommand(profileVo);
        a.b(command);
        // A null profileVo is neither rejected nor replaced; it reaches each view and the
        // command's profile field unchanged.
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showProfile(profileVo);
            }
            a.a(command);
        }
    }

    @Override
    public void showContent() {
        // showContent and hideContent use separate commands, DeleteAccountCommand and
        // HandleInvalidCaptchaCommand, both built with OneExecutionStateStrategy.
        DeleteAccountCommand command = new DeleteAccountCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showContent();
            }
            a.a(command);
        }
    }

    @Override
    public void showSignUpResult(SignUpResultEntity signUpResultEntity) {
        // The result entity is stored by reference, as with profileVo above.
        ShowVerifyPhoneScreenCommand command = new ShowVerifyPhoneScreenCommand(signUpResultEntity);
        a.b(command);
        // The views get signUpResultEntity here and the command later reads the same reference
        // from its signUpResult field.
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showSignUpResult(signUpResultEntity);
            }
            a.a(command);
        }
    }

    @Override
    public void showRetry() {
        // ShowPaidSubscriptionWarningCommand takes no constructor arguments because showRetry
        // takes none; its apply calls showRetry.
        ShowPaidSubscriptionWarningCommand command = new ShowPaidSubscriptionWarningCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showRetry();
            }
            a.a(command);
        }
    }

    @Override
    public void showGenericError() {
        // RefreshCaptchaCommand and TryRefreshCaptchaCommand differ only in tag and in the method
        // their apply calls: showGenericError here, showNetworkError there.
        RefreshCaptchaCommand command = new RefreshCaptchaCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showGenericError();
            }
            a.a(command);
        }
    }

    @Override
    public void showAppRater() {
        // The tag showAppRater matches the method name, as do the tags for showPreloadDialog and
        // onLogout; every other command's tag differs from its method name.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    @Override
    public void showTitle(String appleToken) {
        // The token stays reachable through the command's public field for as long as the command
        // is held.
        AppleTokenReceivedCommand command = new AppleTokenReceivedCommand(appleToken);
        // The argument named appleToken is what showTitle gets, both now and when the command's
        // apply runs.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showTitle(appleToken);
            }
            a.a(command);
        }
    }

    @Override
    public void showConnectionError() {
        // showConnectionError and showNetworkError each get a separate command without fields,
        // both built with yX4.class.
        ShowHasSlcmSubscriptionCommand command = new ShowHasSlcmSubscriptionCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showConnectionError();
            }
            a.a(command);
        }
    }

    @Override
    public void onLogout() {
        // Logout follows the same guard; with b null or empty, the command reaches a.b and no view
        // is called.
        LogoutCommand command = new LogoutCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.onLogout();
            }
            a.a(command);
        }
    }

    @Override
    public void setRefreshing(boolean required) {
        // The value is stored in SetCaptchaRequiredCommand's required field, and apply hands it
        // back to setRefreshing, so setRefreshing(true) replays as setRefreshing(true).
        SetCaptchaRequiredCommand command = new SetCaptchaRequiredCommand(required);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.setRefreshing(required);
            }
            a.a(command);
        }
    }

    @Override
    public void showException(Throwable throwable) {
        // A replay passes the same Throwable instance, with the stack trace from where it was
        // created.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        // A null throwable is accepted; it is stored in error and passed to each view without a
        // check.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showException(throwable);
            }
            a.a(command);
        }
    }

    @Override
    public void hideContent() {
        // HandleInvalidCaptchaCommand takes no arguments, so hideContent replays with nothing
        // captured.
        HandleInvalidCaptchaCommand command = new HandleInvalidCaptchaCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.hideContent();
            }
            a.a(command);
        }
    }

    @Override
    public void showCodeMessage(String email, int emailVerificationRemainingDays) {
        // Parallels showErrorCode with a String and an int captured together, but in
        // VerifyEmailCommand, whose apply calls showCodeMessage instead.
        VerifyEmailCommand command = new VerifyEmailCommand(email, emailVerificationRemainingDays);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showCodeMessage(email, emailVerificationRemainingDays);
            }
            a.a(command);
        }
    }

    @Override
    public void setButtonEnabled(boolean isFlag) {
        // The command stores the argument as flag and passes it to setButtonEnabled both now and
        // on replay.
        ShowVerifyPhoneErrorCommand command = new ShowVerifyPhoneErrorCommand(isFlag);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.setButtonEnabled(isFlag);
            }
            a.a(command);
        }
    }

    @Override
    public void showEmpty() {
        // No arguments; the command exists so this call goes to a.b and a.a like the other view
        // methods.
        ShowDialogIncorrectBirthdayCommand command = new ShowDialogIncorrectBirthdayCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showEmpty();
            }
            a.a(command);
        }
    }

    @Override
    public void showItems(List<String> rules) {
        // The rules list is stored by reference, not copied; later changes to the list reach the
        // view on replay as they are.
        SetUpdatePasswordRuleCommand command = new SetUpdatePasswordRuleCommand(rules);
        // An empty rules list is still passed on; only b, not rules, is checked for emptiness.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.showItems(rules);
            }
            a.a(command);
        }
    }

    @Override
    public void dismissDialog() {
        // dismissDialog is paired with EditingChangedCommand, which sits second among the nested
        // classes, so the order of commands in the file does not follow the order of methods.
        EditingChangedCommand command = new EditingChangedCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (ProfileView view : b) {
                view.dismissDialog();
            }
            a.a(command);
        }
    }

    /**
     * Each command replays exactly one ProfileView method, fixed by apply and not by the class or
     * tag name; this one replays showLoading. Being inner classes, all commands hold a reference
     * to this SignUpViewState.
     */
    public class ProfileUpdatedCommand extends ViewCommand<ProfileView> {
        ProfileUpdatedCommand() {
            // The tag and strategy class go to the ViewCommand constructor as given; the
            // constructor is package-private, so code outside package unnamed cannot create this
            // command.
            super("profileUpdated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showLoading();
        }
    }

    /**
     * Replays dismissDialog.
     */
    public class EditingChangedCommand extends ViewCommand<ProfileView> {
        EditingChangedCommand() {
            super("editingChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.dismissDialog();
        }
    }

    public class ShowVerifyPhoneScreenCommand extends ViewCommand<ProfileView> {
        /**
         * Set once in the constructor and read only by apply.
         */
        public final SignUpResultEntity signUpResult;

        ShowVerifyPhoneScreenCommand(SignUpResultEntity signUpResultEntity) {
            // Only the commands for showSignUpResult, showException, showTimeout,
            // setButtonEnabled, showServerError, showConnectionError, showEmpty, showNetworkError
            // and showGenericError pass yX4.class; all others pass OneExecutionStateStrategy.class.
            super("showVerifyPhoneScreen", yX4.class);
            signUpResult = signUpResultEntity;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showSignUpResult(signUpResult);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProfileView> {
        /**
         * Holds the Throwable object itself, not its message.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable throwable) {
            super("showError", yX4.class);
            error = throwable;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showException(error);
        }
    }

    public class ShowTooManyAttemptsErrorCommand extends ViewCommand<ProfileView> {
        ShowTooManyAttemptsErrorCommand() {
            super("showTooManyAttemptsError", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showTimeout();
        }
    }

    public class ShowVerifyPhoneErrorCommand extends ViewCommand<ProfileView> {
        /**
         * true or false is stored exactly as passed to setButtonEnabled.
         */
        public final boolean flag;

        ShowVerifyPhoneErrorCommand(boolean isFlag) {
            super("showVerifyPhoneError", yX4.class);
            flag = isFlag;
        }

        @Override
        public void apply(final ProfileView view) {
            view.setButtonEnabled(flag);
        }
    }

    /**
     * Replays showServerError.
     */
    public class ShowHasForeignCountryCommand extends ViewCommand<ProfileView> {
        ShowHasForeignCountryCommand() {
            super("showHasForeignCountry", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showServerError();
        }
    }

    /**
     * Replays showConnectionError.
     */
    public class ShowHasSlcmSubscriptionCommand extends ViewCommand<ProfileView> {
        ShowHasSlcmSubscriptionCommand() {
            super("showHasSlcmSubscription", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showConnectionError();
        }
    }

    public class SetUserInfoCommand extends ViewCommand<ProfileView> {
        /**
         * May be null if showProfile got null; apply passes it on without a check.
         */
        public final ProfileVo profile;

        SetUserInfoCommand(ProfileVo profileVo) {
            super("setUserInfo", OneExecutionStateStrategy.class);
            profile = profileVo;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showProfile(profile);
        }
    }

    public class ShowDialogIncorrectBirthdayCommand extends ViewCommand<ProfileView> {
        ShowDialogIncorrectBirthdayCommand() {
            super("showDialogIncorrectBirthday", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showEmpty();
        }
    }

    public class ShowNoSecurityQuestionsErrorCommand extends ViewCommand<ProfileView> {
        ShowNoSecurityQuestionsErrorCommand() {
            super("showNoSecurityQuestionsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showEmptyState();
        }
    }

    /**
     * Replays showCodeMessage with both captured values.
     */
    public class VerifyEmailCommand extends ViewCommand<ProfileView> {
        public final String email;
        /**
         * Any int, zero or negative included, is kept as passed.
         */
        public final int emailVerificationRemainingDays;

        VerifyEmailCommand(String email, int emailVerificationRemainingDays) {
            super("verifyEmail", OneExecutionStateStrategy.class);
            this.email = email;
            this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        }

        @Override
        public void apply(final ProfileView view) {
            // Argument order matches showCodeMessage: the string first, then the day count.
            view.showCodeMessage(email, emailVerificationRemainingDays);
        }
    }

    /**
     * Replays showErrorCode with both captured values.
     */
    public class VerifyRecoveryEmailCommand extends ViewCommand<ProfileView> {
        public final String recoveryEmail;
        public final int emailVerificationRemainingDays;

        VerifyRecoveryEmailCommand(String recoveryEmail, int emailVerificationRemainingDays) {
            super("verifyRecoveryEmail", OneExecutionStateStrategy.class);
            this.recoveryEmail = recoveryEmail;
            this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showErrorCode(recoveryEmail, emailVerificationRemainingDays);
        }
    }

    public class SetUpdatePasswordRuleCommand extends ViewCommand<ProfileView> {
        /**
         * The same list instance the views got; nothing here wraps it or makes it unmodifiable.
         */
        public final List<String> rules;

        SetUpdatePasswordRuleCommand(List<String> rules) {
            super("setUpdatePasswordRule", OneExecutionStateStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showItems(rules);
        }
    }

    public class AppleTokenReceivedCommand extends ViewCommand<ProfileView> {
        public final String appleToken;

        AppleTokenReceivedCommand(String appleToken) {
            super("onAppleTokenReceived", OneExecutionStateStrategy.class);
            this.appleToken = appleToken;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showTitle(appleToken);
        }
    }

    public class SetCaptchaRequiredCommand extends ViewCommand<ProfileView> {
        /**
         * Holds the value that was passed to setRefreshing.
         */
        public final boolean required;

        SetCaptchaRequiredCommand(boolean required) {
            super("setCaptchaRequired", OneExecutionStateStrategy.class);
            this.required = required;
        }

        @Override
        public void apply(final ProfileView view) {
            view.setRefreshing(required);
        }
    }

    /**
     * Replays showNetworkError.
     */
    public class TryRefreshCaptchaCommand extends ViewCommand<ProfileView> {
        TryRefreshCaptchaCommand() {
            super("tryRefreshCaptcha", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showNetworkError();
        }
    }

    /**
     * Replays showGenericError.
     */
    public class RefreshCaptchaCommand extends ViewCommand<ProfileView> {
        RefreshCaptchaCommand() {
            super("refreshCaptcha", yX4.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showGenericError();
        }
    }

    public class HandleInvalidCaptchaCommand extends ViewCommand<ProfileView> {
        HandleInvalidCaptchaCommand() {
            super("handleInvalidCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.hideContent();
        }
    }

    public class ShowCaptchaCommand extends ViewCommand<ProfileView> {
        ShowCaptchaCommand() {
            super("showCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.clearForm();
        }
    }

    /**
     * Replays showContent.
     */
    public class DeleteAccountCommand extends ViewCommand<ProfileView> {
        /**
         * Has no fields, so any two instances behave the same in apply.
         */
        DeleteAccountCommand() {
            super("deleteAccount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showContent();
        }
    }

    public class DeleteSuccessCommand extends ViewCommand<ProfileView> {
        DeleteSuccessCommand() {
            super("deleteSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showSuccess();
        }
    }

    public class ShowPaidSubscriptionWarningCommand extends ViewCommand<ProfileView> {
        ShowPaidSubscriptionWarningCommand() {
            super("showPaidSubscriptionWarning", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showRetry();
        }
    }

    /**
     * Replays hideLoading.
     */
    public class ShowDeleteAccountPopUpCommand extends ViewCommand<ProfileView> {
        ShowDeleteAccountPopUpCommand() {
            super("showDeleteAccountPopUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.hideLoading();
        }
    }

    public class LogoutCommand extends ViewCommand<ProfileView> {
        LogoutCommand() {
            super("onLogout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.onLogout();
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<ProfileView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            // Each command keeps its own boolean, so a command holding true and one holding false
            // can both exist at once.
            this.show = show;
        }

        @Override
        public void apply(final ProfileView view) {
            view.showPreloadDialog(show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<ProfileView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileView view) {
            view.showAppRater();
        }
    }
}
