/*
 * Implements LoginView so that each of its calls becomes a ViewCommand object that can be run
 * again later on a LoginView. A method builds its command from its own arguments, passes it to
 * a.b, calls the matching LoginView method on the views in b in iteration order, and then passes
 * that same command object to a.a. The nested command classes keep the arguments in final fields
 * and, in a(LoginView), repeat the call they were built for. That call is often not the one their
 * class name or tag suggests. The tag and strategy class each command hands to ViewCommand are its
 * only settings, and two commands share the tag "showError".
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

// Every call is wrapped in a command that is registered through a.b, forwarded to the attached views
// and then passed to a.a.
public class LoginViewState2 extends MvpBasePresenter<LoginView> implements LoginView {
    /**
     * a.b is called before b is checked, so every call reaches a.b even when b is null or empty
     * and no view receives it. a.a is reached only when b holds at least one view, and only after
     * every view has been called. Moving a.a above the loop would pass the command on before any
     * view had run it.
     */
    @Override
    public void showProgress() {
        // The command built here is a TryRefreshCaptchaCommand, and its replay calls showProgress.
        // Search for that class, not for this method's name.
        TryRefreshCaptchaCommand tryRefreshCaptchaCommand = new TryRefreshCaptchaCommand();
        a.b(tryRefreshCaptchaCommand);
        // The null test has to come first, because isEmpty on a null b would throw before any view
        // was reached, and the two nested ifs keep that order.
        if (b != null)
            if (!b.isEmpty()) {
                // The loop calls showProgress on each view directly rather than running the
                // command's a(LoginView). Both paths end in the same call, so changing the view
                // call here means changing TryRefreshCaptchaCommand to match, or a replay will
                // differ from the live call.
                for (LoginView loginView : b) {
                    loginView.showProgress();
                }
                // If any view's showProgress throws, the loop stops, views after it are not called
                // and this line is skipped, while a.b already holds the command.
                a.a(tryRefreshCaptchaCommand);
            }
    }

    @Override
    public void hideProgress() {
        // ShowForgotScreenCommand replays hideProgress, with tag "showForgotScreen" and
        // SkipStrategy.
        ShowForgotScreenCommand showForgotScreenCommand = new ShowForgotScreenCommand();
        // a.b and a.a receive the very same ShowForgotScreenCommand object. With two views in b,
        // hideProgress runs on the first, then on the second, and only then does a.a see the
        // command.
        a.b(showForgotScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.hideProgress();
                }
                a.a(showForgotScreenCommand);
            }
    }

    @Override
    public void showMainScreen() {
        // A new command is built on each call, so calling showMainScreen twice passes two distinct
        // objects to a.b and two to a.a.
        ShowMainScreenCommand showMainScreenCommand = new ShowMainScreenCommand();
        a.b(showMainScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showMainScreen();
                }
                a.a(showMainScreenCommand);
            }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // The flag is stored in the command, so a replay passes the same value the views got here.
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        // For showPreloadDialog(false) with three views in b, a.b gets a command whose show field
        // is false. Each view then gets showPreloadDialog(false) in the order b yields them, and
        // a.a gets that command last. With b empty, only the a.b step happens.
        a.b(showPreloadDialogCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showPreloadDialog(show);
                }
                a.a(showPreloadDialogCommand);
            }
    }

    @Override
    public void showRetry() {
        // ShowSignupRequiredDialogCommand is the command whose replay calls showRetry.
        ShowSignupRequiredDialogCommand showSignupRequiredDialogCommand = new ShowSignupRequiredDialogCommand();
        a.b(showSignupRequiredDialogCommand);
        if (b != null)
            if (!b.isEmpty()) {
                // The live call and a replay of the command both end in showRetry, so the
                // signup-dialog name on the class changes nothing a view sees.
                for (LoginView loginView : b) {
                    loginView.showRetry();
                }
                a.a(showSignupRequiredDialogCommand);
            }
    }

    @Override
    public void showLoginDialog() {
        // ShowCaptchaCommand replays showLoginDialog and uses OneExecutionStateStrategy rather than SkipStrategy.
        ShowCaptchaCommand showCaptchaCommand = new ShowCaptchaCommand();
        a.b(showCaptchaCommand);
        if (b != null)
            if (!b.isEmpty()) {
                // The view call takes no arguments and ShowCaptchaCommand holds no fields, so
                // every replay of it is identical.
                for (LoginView loginView : b) {
                    loginView.showLoginDialog();
                }
                a.a(showCaptchaCommand);
            }
    }

    @Override
    public void showLoginRequiredVerify(LoginRequiredVerifyEntity loginRequiredVerifyEntity) {
        // The entity is neither checked for null nor copied. The views and the command share the
        // same reference.
        ShowSelectVerifyCommand showSelectVerifyCommand = new ShowSelectVerifyCommand(loginRequiredVerifyEntity);
        a.b(showSelectVerifyCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    // Because the views and the command hold one entity object, a view that
                    // changes it during this loop also changes what a later replay of the command
                    // passes.
                    loginView.showLoginRequiredVerify(loginRequiredVerifyEntity);
                }
                a.a(showSelectVerifyCommand);
            }
    }

    @Override
    public void showToastMessage(int stringRes) {
        // ShowAlertBannerCommand carries stringRes for showToastMessage.
        ShowAlertBannerCommand showAlertBannerCommand = new ShowAlertBannerCommand(stringRes);
        // stringRes goes through unchecked: 0, a negative int or any other value reaches both the
        // views and the command exactly as given.
        a.b(showAlertBannerCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showToastMessage(stringRes);
                }
                a.a(showAlertBannerCommand);
            }
    }

    @Override
    public void showSnackbar(int stringRes) {
        // ShowLoginHintCommand carries stringRes for showSnackbar.
        ShowLoginHintCommand showLoginHintCommand = new ShowLoginHintCommand(stringRes);
        // A call of showSnackbar(42) stores 42 in ShowLoginHintCommand.stringRes, so running that
        // command on a view later calls showSnackbar(42) again.
        a.b(showLoginHintCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showSnackbar(stringRes);
                }
                a.a(showLoginHintCommand);
            }
    }

    @Override
    public void navigateBack() {
        // DismissBannersCommand replays navigateBack.
        DismissBannersCommand dismissBannersCommand = new DismissBannersCommand();
        // Navigation goes through the same steps as any other call: a.b receives the command
        // before any view navigates back, and then each view in b is asked to navigate back in
        // turn.
        a.b(dismissBannersCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.navigateBack();
                }
                a.a(dismissBannersCommand);
            }
    }

    @Override
    public void clearError() {
        // RefreshCaptchaCommand replays clearError, not a captcha call.
        RefreshCaptchaCommand refreshCaptchaCommand = new RefreshCaptchaCommand();
        a.b(refreshCaptchaCommand);
        if (b != null)
            if (!b.isEmpty()) {
                // Every view clears its error before a.a is reached. The command's name refers to
                // a captcha, but the only view call on this path is clearError.
                for (LoginView loginView : b) {
                    loginView.clearError();
                }
                a.a(refreshCaptchaCommand);
            }
    }

    @Override
    public void showAppRater() {
        // There are no arguments, so ShowAppRaterCommand carries no fields and every instance
        // replays the same showAppRater call.
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();

        a.b(showAppRaterCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showAppRater();
                }
                // If a view's showAppRater throws, this line is skipped, but the command has
                // already gone to a.b.
                a.a(showAppRaterCommand);
            }
    }

    @Override
    public void showPasscodeScreen() {
        ShowPasscodeScreenCommand showPasscodeScreenCommand = new ShowPasscodeScreenCommand();

        a.b(showPasscodeScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showPasscodeScreen();
                }
                a.a(showPasscodeScreenCommand);
            }
    }

    @Override
    public void showError(int errorCode) {
        // This command's tag "showError" is also used by the command built in showThrowable.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorCode);
        // showError(3) stores 3 in ShowErrorCommand.errorCode, and running that command later on a
        // view calls showError(3) on it.
        a.b(showErrorCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showError(errorCode);
                }
                a.a(showErrorCommand);
            }
    }

    @Override
    public void hideError() {
        // InvalidPhoneNumberCommand replays hideError under tag "invalidTurkiyePhoneNumber".
        InvalidPhoneNumberCommand invalidPhoneNumberCommand = new InvalidPhoneNumberCommand();
        a.b(invalidPhoneNumberCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.hideError();
                }
                a.a(invalidPhoneNumberCommand);
            }
    }

    @Override
    public void sendLoggedInAnalytics(boolean successful) {
        // Analytics calls go through the same path as view calls. With no views attached, no view
        // sends the event, but a.b still gets the command.
        SendLoggedInAnalyticsCommand sendLoggedInAnalyticsCommand = new SendLoggedInAnalyticsCommand(successful);
        a.b(sendLoggedInAnalyticsCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    // With three views in b, the event is sent three times, once by each view,
                    // because the loop does not stop after the first view.
                    loginView.sendLoggedInAnalytics(successful);
                }
                a.a(sendLoggedInAnalyticsCommand);
            }
    }

    @Override
    public void showTermsScreen() {
        ShowTermsScreenCommand showTermsScreenCommand = new ShowTermsScreenCommand();
        // The tag "showTermsScreen" on this command matches this method's name, unlike the tags of
        // many commands built above.
        a.b(showTermsScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showTermsScreen();
                }
                a.a(showTermsScreenCommand);
            }
    }

    @Override
    public void showMsisdnEntryScreen() {
        ShowMsisdnEntryScreenCommand showMsisdnEntryScreenCommand = new ShowMsisdnEntryScreenCommand();
        a.b(showMsisdnEntryScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showMsisdnEntryScreen();
                }
                // This method and showEmailEntryScreen follow identical steps and differ only in
                // the view method called and the command built.
                a.a(showMsisdnEntryScreenCommand);
            }
    }

    @Override
    public void setRefreshing(boolean required) {
        // SetCaptchaRequiredCommand stores the flag named required and replays setRefreshing with
        // it.
        SetCaptchaRequiredCommand setCaptchaRequiredCommand = new SetCaptchaRequiredCommand(required);
        // Calling setRefreshing(true) and then setRefreshing(false) builds two commands holding
        // true and false, so each one replays the value of its own call.
        a.b(setCaptchaRequiredCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.setRefreshing(required);
                }
                a.a(setCaptchaRequiredCommand);
            }
    }

    @Override
    public void showThrowable(Throwable throwable) {
        // The throwable is stored as given, with no null check. Its command reuses the tag
        // "showError" but with OneExecutionStateStrategy.
        ShowThrowableCommand showThrowableCommand = new ShowThrowableCommand(throwable);
        a.b(showThrowableCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    // Every view receives the same Throwable object, and nothing on this path
                    // rethrows, logs or wraps it.
                    loginView.showThrowable(throwable);
                }
                a.a(showThrowableCommand);
            }
    }

    @Override
    public void showEmptyState() {
        // HandleInvalidCaptchaCommand replays showEmptyState.
        HandleInvalidCaptchaCommand handleInvalidCaptchaCommand = new HandleInvalidCaptchaCommand();
        // The command is named for an invalid captcha, yet this method and its replay both call
        // showEmptyState on the view.
        a.b(handleInvalidCaptchaCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showEmptyState();
                }
                a.a(handleInvalidCaptchaCommand);
            }
    }


    @Override
    public void showErrorMessage(int stringRes) {
        // ShowPasswordHintCommand carries stringRes for showErrorMessage.
        ShowPasswordHintCommand showPasswordHintCommand = new ShowPasswordHintCommand(stringRes);
        // stringRes is stored in ShowPasswordHintCommand, which replays it through
        // showErrorMessage and not through any hint method.
        a.b(showPasswordHintCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showErrorMessage(stringRes);
                }
                a.a(showPasswordHintCommand);
            }
    }

    @Override
    public void showInfoMessage(int stringRes) {
        // ShowInfoBannerCommand carries stringRes for showInfoMessage.
        ShowInfoBannerCommand showInfoBannerCommand = new ShowInfoBannerCommand(stringRes);
        // showInfoMessage and showToastMessage both take an int and follow the same steps. They
        // differ in the view method called and in their commands' tags.
        a.b(showInfoBannerCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showInfoMessage(stringRes);
                }
                a.a(showInfoBannerCommand);
            }
    }

    @Override
    public void showEmailEntryScreen() {
        ShowEmailEntryScreenCommand showEmailEntryScreenCommand = new ShowEmailEntryScreenCommand();
        a.b(showEmailEntryScreenCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showEmailEntryScreen();
                }
                a.a(showEmailEntryScreenCommand);
            }
    }

    @Override
    public void hideEmptyState() {
        // NeedFillFieldCommand replays hideEmptyState.
        NeedFillFieldCommand needFillFieldCommand = new NeedFillFieldCommand();
        // hideEmptyState and showEmptyState go through different commands, NeedFillFieldCommand
        // and HandleInvalidCaptchaCommand, and those commands carry different tags.
        a.b(needFillFieldCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.hideEmptyState();
                }
                a.a(needFillFieldCommand);
            }
    }


    @Override
    public void showErrorBottomSheet(int message) {
        // message is an int, stored in ErrorBottomSheetMessageCommand.message and passed unchanged
        // to every view.
        ErrorBottomSheetMessageCommand errorBottomSheetMessageCommand = new ErrorBottomSheetMessageCommand(message);
        a.b(errorBottomSheetMessageCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.showErrorBottomSheet(message);
                }
                a.a(errorBottomSheetMessageCommand);
            }
    }

    @Override
    public void sendLoginErrorAnalytics(String errorType) {
        // A null errorType is passed through unchanged to every view and kept in the command.
        SendLoginErrorAnalyticsCommand sendLoginErrorAnalyticsCommand = new SendLoginErrorAnalyticsCommand(errorType);
        a.b(sendLoginErrorAnalyticsCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    // Each view gets the same String reference, null included, in the order b
                    // yields the views.
                    loginView.sendLoginErrorAnalytics(errorType);
                }
                a.a(sendLoginErrorAnalyticsCommand);
            }
    }

    @Override
    public void setLoginTypeForAnalytics(int loginType) {
        // loginType can be any int. It is kept in the command and passed to each view with no
        // range check.
        SetLoginTypeForAnalyticsCommand setLoginTypeForAnalyticsCommand = new SetLoginTypeForAnalyticsCommand(loginType);
        a.b(setLoginTypeForAnalyticsCommand);
        if (b != null)
            if (!b.isEmpty()) {
                for (LoginView loginView : b) {
                    loginView.setLoginTypeForAnalytics(loginType);
                }
                a.a(setLoginTypeForAnalyticsCommand);
            }
    }


    /**
     * Each command saves the call's arguments in final fields when it is built, and a(LoginView)
     * repeats that call on the view it is given. The tag and strategy class passed to super are
     * the only per-command settings. Constructors are package-private, so commands are built only
     * inside this package.
     */
    public class ShowForgotScreenCommand extends ViewCommand<LoginView> {
        /**
         * hideProgress has no parameters, so this command holds no state of its own. Like every
         * command here, it is a non-static inner class, so each instance also keeps a reference to
         * the enclosing LoginViewState2.
         */
        ShowForgotScreenCommand() {
            super("showForgotScreen", SkipStrategy.class);
        }

        /**
         * The final modifier keeps any subclass from changing which view method a replay calls.
         */
        @Override
        public final void a(final LoginView loginView) {
            loginView.hideProgress();
        }
    }

    public class TryRefreshCaptchaCommand extends ViewCommand<LoginView> {
        /**
         * showProgress builds this command. Its tag mentions a captcha refresh, but a(LoginView)
         * below shows progress.
         */
        TryRefreshCaptchaCommand() {
            super("tryRefreshCaptcha", SkipStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showProgress();
        }
    }

    public class RefreshCaptchaCommand extends ViewCommand<LoginView> {
        /**
         * The tag "refreshCaptcha" differs from "tryRefreshCaptcha" on TryRefreshCaptchaCommand,
         * so the commands for clearError and showProgress carry distinct tags.
         */
        RefreshCaptchaCommand() {
            super("refreshCaptcha", SkipStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.clearError();
        }
    }

    /**
     * OneExecutionStateStrategy here versus SkipStrategy on ShowForgotScreenCommand: the class passed to super is
     * the only difference between these two setups.
     */
    public class ShowCaptchaCommand extends ViewCommand<LoginView> {
        ShowCaptchaCommand() {
            super("showCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showLoginDialog();
        }
    }

    public class NeedFillFieldCommand extends ViewCommand<LoginView> {
        /**
         * The tag speaks of a field that must be filled, but a replay hides the empty state.
         */
        NeedFillFieldCommand() {
            super("needFillField", SkipStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.hideEmptyState();
        }
    }

    /**
     * The tag names a phone-number check, but replaying this command calls hideError.
     */
    public class InvalidPhoneNumberCommand extends ViewCommand<LoginView> {
        InvalidPhoneNumberCommand() {
            super("invalidTurkiyePhoneNumber", SkipStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.hideError();
        }
    }

    public class ShowLoginHintCommand extends ViewCommand<LoginView> {
        /**
         * The field is public final and set once in the constructor, so any holder of the command
         * can read the int that a replay will pass to showSnackbar.
         */
        public final int stringRes;

        ShowLoginHintCommand(final int stringRes) {
            super("showLoginHint", SkipStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showSnackbar(stringRes);
        }
    }

    public class ShowPasswordHintCommand extends ViewCommand<LoginView> {
        /**
         * Same layout as ShowLoginHintCommand, but the stored int goes to showErrorMessage on
         * replay.
         */
        public final int stringRes;

        ShowPasswordHintCommand(final int stringRes) {
            super("showPasswordHint", SkipStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showErrorMessage(stringRes);
        }
    }

    public class ShowSignupRequiredDialogCommand extends ViewCommand<LoginView> {
        /**
         * Holds nothing because showRetry takes no arguments. The tag names a signup dialog.
         */
        ShowSignupRequiredDialogCommand() {
            super("showSignupRequiredDialog", SkipStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showRetry();
        }
    }

    public class SetCaptchaRequiredCommand extends ViewCommand<LoginView> {
        /**
         * Named for a captcha requirement, but holds the flag that setRefreshing received and
         * passes it back on replay.
         */
        public final boolean required;

        SetCaptchaRequiredCommand(final boolean required) {
            super("setCaptchaRequired", OneExecutionStateStrategy.class);
            this.required = required;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.setRefreshing(required);
        }
    }

    public class ShowAlertBannerCommand extends ViewCommand<LoginView> {
        public final int stringRes;

        ShowAlertBannerCommand(final int stringRes) {
            // Uses the tag "showAlertBanner" with OneExecutionStateStrategy. Both the live call
            // and a replay go to showToastMessage.
            super("showAlertBanner", OneExecutionStateStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showToastMessage(stringRes);
        }
    }

    public class ShowInfoBannerCommand extends ViewCommand<LoginView> {
        public final int stringRes;

        ShowInfoBannerCommand(final int stringRes) {
            // Built like ShowAlertBannerCommand, with the same strategy class but a different tag,
            // and its replay goes to showInfoMessage.
            super("showInfoBanner", OneExecutionStateStrategy.class);
            this.stringRes = stringRes;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showInfoMessage(stringRes);
        }
    }

    public class DismissBannersCommand extends ViewCommand<LoginView> {
        DismissBannersCommand() {
            // The tag speaks of dismissing banners, while a replay calls navigateBack.
            super("dismissBanners", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.navigateBack();
        }
    }

    public class ShowSelectVerifyCommand extends ViewCommand<LoginView> {
        public final LoginRequiredVerifyEntity verifyEntity;

        ShowSelectVerifyCommand(final LoginRequiredVerifyEntity verifyEntity) {
            super("showSelectVerify", OneExecutionStateStrategy.class);
            // A null entity is stored as null, and a replay then passes null to
            // showLoginRequiredVerify.
            this.verifyEntity = verifyEntity;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showLoginRequiredVerify(verifyEntity);
        }
    }

    public class HandleInvalidCaptchaCommand extends ViewCommand<LoginView> {
        HandleInvalidCaptchaCommand() {
            // Built by showEmptyState, whose name has nothing in common with this tag.
            super("handleInvalidCaptcha", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showEmptyState();
        }
    }

    public class ShowMainScreenCommand extends ViewCommand<LoginView> {
        ShowMainScreenCommand() {
            // From here through ShowMsisdnEntryScreenCommand, each screen command's tag equals the
            // name of the method it replays, and each one passes OneExecutionStateStrategy.
            super("showMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showMainScreen();
        }
    }

    public class ShowPasscodeScreenCommand extends ViewCommand<LoginView> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showPasscodeScreen();
        }
    }

    public class ShowTermsScreenCommand extends ViewCommand<LoginView> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showTermsScreen();
        }
    }

    public class ShowEmailEntryScreenCommand extends ViewCommand<LoginView> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showEmailEntryScreen();
        }
    }

    public class ShowMsisdnEntryScreenCommand extends ViewCommand<LoginView> {
        ShowMsisdnEntryScreenCommand() {
            super("showMsisdnEntryScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showMsisdnEntryScreen();
        }
    }

    /**
     * Shares the tag "showError" with ShowThrowableCommand, which uses OneExecutionStateStrategy. Renaming one tag
     * separates the two.
     */
    public class ShowErrorCommand extends ViewCommand<LoginView> {
        /**
         * Holds the errorCode given to showError. ShowThrowableCommand, under the same tag, holds
         * a Throwable instead.
         */
        public final int errorCode;

        ShowErrorCommand(final int errorCode) {
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showError(errorCode);
        }
    }

    public class SendLoggedInAnalyticsCommand extends ViewCommand<LoginView> {
        /**
         * A replay sends the outcome recorded here again; it does not look up a new one.
         */
        public final boolean successful;

        SendLoggedInAnalyticsCommand(final boolean successful) {
            super("sendLoggedInAnalytics", OneExecutionStateStrategy.class);
            this.successful = successful;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.sendLoggedInAnalytics(successful);
        }
    }

    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<LoginView> {
        /**
         * Kept exactly as given, and replaying passes this int unchanged to
         * setLoginTypeForAnalytics.
         */
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(final int loginType) {
            super("setLoginTypeForAnalytics", OneExecutionStateStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.setLoginTypeForAnalytics(loginType);
        }
    }

    public class SendLoginErrorAnalyticsCommand extends ViewCommand<LoginView> {
        /**
         * May be null, because sendLoginErrorAnalytics stores errorType without checking it.
         */
        public final String errorType;

        SendLoginErrorAnalyticsCommand(final String errorType) {
            super("sendLoginErrorAnalytics", OneExecutionStateStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.sendLoginErrorAnalytics(errorType);
        }
    }

    public class ErrorBottomSheetMessageCommand extends ViewCommand<LoginView> {
        /**
         * An int despite its name, replayed through showErrorBottomSheet.
         */
        public final int message;

        ErrorBottomSheetMessageCommand(final int message) {
            // This tag differs from the method name, and SkipStrategy is passed here, unlike the
            // analytics commands above it.
            super("errorBottomSheetMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showErrorBottomSheet(message);
        }
    }

    /**
     * The tag is "showError", not "showThrowable", so it matches ShowErrorCommand's tag.
     */
    public class ShowThrowableCommand extends ViewCommand<LoginView> {
        /**
         * Refers to the same Throwable the views received, so a replay passes that object and not
         * a copy.
         */
        public final Throwable throwable;

        ShowThrowableCommand(final Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showThrowable(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowPreloadDialogCommand(final boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showPreloadDialog(show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<LoginView> {
        ShowAppRaterCommand() {
            // The tag matches showAppRater, the call this command replays.
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public final void a(final LoginView loginView) {
            loginView.showAppRater();
        }
    }
}
