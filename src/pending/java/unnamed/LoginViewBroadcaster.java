/*
 * Turns each LoginVerifyContract call into a nested ViewCommand that captures the call's arguments
 * and whose apply repeats one contract method on a single view. The views set and commandLog are
 * not declared here, yet every method reads both, so they are the state all calls share. Each
 * command also carries a tag string and either OneShotStrategy or RetainedStrategy, which is all
 * the log is given about how to treat it. Several command classes are named after another screen
 * than the method they repeat, so the apply body, not the class name, shows which view method a
 * logged command calls.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Set;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;

/**
 * Relays each contract call to every attached view and records it as a command in commandLog, so a
 * view that attaches later can be brought up to date. Every method follows the same order: build
 * the command, log begin, fan out to views, then log end.
 */
public class LoginViewBroadcaster extends MvpBasePresenter<LoginVerifyContract> implements LoginVerifyContract {
    /**
     * Nothing is returned and no result is read back from the views; calls reach them in the
     * iteration order of the views set.
     */
    @Override
    public void showRegisterStart() {
        // ShowForgotScreenCommand serves this call: its apply invokes showRegisterStart, and it is
        // tagged "showForgotScreen" with OneShotStrategy.
        ShowForgotScreenCommand command = new ShowForgotScreenCommand();
        // The command is logged before the views are checked, so it is recorded even when no view
        // is attached and the call reaches nobody.
        commandLog.begin(command);
        // The views field is read once into a local for the null and empty test, while the loop
        // below iterates the field itself.
        Set<LoginVerifyContract> attachedViews = views;
        // A null set and an empty set take the same path: both skip the loop and the end call.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            // Views are visited in the Set's own iteration order, and a view equal to one already
            // in the set is held once, so it gets one call.
            for (LoginVerifyContract view : views) {
                // If a view throws, the loop stops there: views later in the iteration miss the
                // call, and commandLog.end is skipped for this command.
                view.showRegisterStart();
            }
            // end is reached only when at least one view was attached; with no views, the command
            // stays begun but never ended.
            commandLog.end(command);
        }
    }

    @Override
    public void showMainScreen() {
        // This command is built with RetainedStrategy, unlike the one-shot commands, so the logged
        // state is kept for views that attach afterwards.
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        // begin comes before the view calls here as in every other method, so the log has the
        // command before any view acts on it.
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showMainScreen();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void registerWithCaptcha(String token, String email, LoginMethodType loginType) {
        // The command class name does not match the method; its apply calls registerWithCaptcha
        // with the same three arguments in the same order.
        ShowMsisdnEntryScreenCommand command = new ShowMsisdnEntryScreenCommand(token, email, loginType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.registerWithCaptcha(token, email, loginType);
            }
            // end receives the same command instance that was given to begin a few lines above.
            commandLog.end(command);
        }
    }

    /**
     * The view method called is showLoginRequired, while the log is given the tag
     * "navigateAutoSyncScreen".
     */
    @Override
    public void showLoginRequired() {
        // NavigateAutoSyncScreenCommand replays as showLoginRequired, so the command name and the
        // view call differ.
        NavigateAutoSyncScreenCommand command = new NavigateAutoSyncScreenCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showLoginRequired();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // The show flag is stored in the command so that a replay passes the same value as the
        // original call.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showPreloadDialog(show);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void startRegisterScreen(String token, String email, LoginMethodType loginType) {
        // StartRegisterScreenCommand stores token, email and loginType in that order and is tagged
        // "startRegisterScreenWithLoginType" with OneShotStrategy.
        StartRegisterScreenCommand command = new StartRegisterScreenCommand(token, email, loginType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                // The same three references reach each view in the order this method received
                // them, and apply later uses the copies held in the command's fields.
                view.startRegisterScreen(token, email, loginType);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showLoginVerify(LoginRequiredVerifyEntity loginRequiredVerifyEntity) {
        // The entity is held by the command and handed as is to each view and to any later replay.
        ShowSelectVerifyCommand command = new ShowSelectVerifyCommand(loginRequiredVerifyEntity);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showLoginVerify(loginRequiredVerifyEntity);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showAppRater() {
        // ShowAppRaterCommand has no fields, so every instance repeats the same call; it is marked
        // RetainedStrategy.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showAppRater();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showPasscodeScreen() {
        // The passcode command has no fields, and its tag is the same as the method name,
        // "showPasscodeScreen".
        ShowPasscodeScreenCommand command = new ShowPasscodeScreenCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showPasscodeScreen();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showError(int errorCode) {
        // showError is one-shot here, while showThrowable is retained under the same "showError"
        // tag.
        ShowErrorCommand command = new ShowErrorCommand(errorCode);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                // errorCode is passed through unchanged; neither this method nor ShowErrorCommand
                // checks its range.
                view.showError(errorCode);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void sendLoggedInAnalytics(boolean successful) {
        // The flag is copied into the command when it is built, so a later call with the other
        // value makes a separate command and leaves this one unchanged.
        SendLoggedInAnalyticsCommand command = new SendLoggedInAnalyticsCommand(successful);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.sendLoggedInAnalytics(successful);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showTermsScreen() {
        // ShowTermsScreenCommand takes no arguments and is marked RetainedStrategy under a tag
        // equal to the method name.
        ShowTermsScreenCommand command = new ShowTermsScreenCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showTermsScreen();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void submitCode(String token, String email, String loginType) {
        // loginType is a String here, unlike the LoginMethodType used by the register calls.
        StartLoginScreenCommand command = new StartLoginScreenCommand(token, email, loginType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.submitCode(token, email, loginType);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showMsisdnEntryScreen() {
        // ShowMsisdnEntryCommand serves this method, not ShowMsisdnEntryScreenCommand; the latter
        // belongs to registerWithCaptcha, although both use the tag "showMsisdnEntryScreen".
        ShowMsisdnEntryCommand command = new ShowMsisdnEntryCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showMsisdnEntryScreen();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void resendWithCaptcha(String email, String token, LoginMethodType loginType) {
        // Arguments go in as email, token, loginType, the order resendWithCaptcha takes, not the
        // token-first order of the register calls.
        ShowAppleLoginEmailErrorCommand command = new ShowAppleLoginEmailErrorCommand(email, token, loginType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.resendWithCaptcha(email, token, loginType);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showVerifyError() {
        // StartAppleLoginFlowCommand replays as showVerifyError.
        StartAppleLoginFlowCommand command = new StartAppleLoginFlowCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showVerifyError();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showThrowable(Throwable throwable) {
        // The command keeps the Throwable by reference without wrapping it, so apply hands the
        // same object to the view.
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showThrowable(throwable);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showEmailEntryScreen() {
        // ShowEmailEntryScreenCommand carries no state and is marked RetainedStrategy.
        ShowEmailEntryScreenCommand command = new ShowEmailEntryScreenCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showEmailEntryScreen();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showErrorBottomSheetMessage(int message) {
        // message is an int handed to each view unchanged; ErrorBottomSheetMessageCommand is
        // tagged "errorBottomSheetMessage" with OneShotStrategy.
        ErrorBottomSheetMessageCommand command = new ErrorBottomSheetMessageCommand(message);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showErrorBottomSheetMessage(message);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void sendLoginErrorAnalytics(String errorType) {
        // errorType is stored and forwarded with no check, so a null or empty String passes
        // through to the views and into the command as it is.
        SendLoginErrorAnalyticsCommand command = new SendLoginErrorAnalyticsCommand(errorType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.sendLoginErrorAnalytics(errorType);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showVerifySuccess() {
        // StartGoogleLoginFlowCommand replays as showVerifySuccess.
        StartGoogleLoginFlowCommand command = new StartGoogleLoginFlowCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showVerifySuccess();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void hideProgress() {
        // StartEmailLoginCommand replays as hideProgress.
        StartEmailLoginCommand command = new StartEmailLoginCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.hideProgress();
            }
            commandLog.end(command);
        }
    }

    @Override
    public void setLoginTypeForAnalytics(int loginType) {
        // loginType is an int here, a String in submitCode and a LoginMethodType in the register
        // calls, and each form is passed on as it arrives.
        SetLoginTypeForAnalyticsCommand command = new SetLoginTypeForAnalyticsCommand(loginType);
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.setLoginTypeForAnalytics(loginType);
            }
            commandLog.end(command);
        }
    }

    @Override
    public void showRetry() {
        // StartGsmLoginCommand replays as showRetry.
        StartGsmLoginCommand command = new StartGsmLoginCommand();
        commandLog.begin(command);
        Set<LoginVerifyContract> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (LoginVerifyContract view : views) {
                view.showRetry();
            }
            commandLog.end(command);
        }
    }

    /**
     * Each nested command stores its call's arguments and, in apply, repeats that call on one
     * view. The tag and strategy passed to super decide how the log keeps it.
     */
    public class StartEmailLoginCommand extends ViewCommand<LoginVerifyContract> {
        /**
         * The log gets the tag "startEmailLoginScreen" for this command, even though its apply
         * calls hideProgress.
         */
        StartEmailLoginCommand() {
            super("startEmailLoginScreen", OneShotStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            // apply takes one view per call and repeats the contract method on it with no further
            // checks.
            mvpView.hideProgress();
        }
    }


    /**
     * Tagged "startGsmLoginScreen" with OneShotStrategy; that tag is the only name the log gets
     * for showRetry calls.
     */
    public class StartGsmLoginCommand extends ViewCommand<LoginVerifyContract> {
        StartGsmLoginCommand() {
            super("startGsmLoginScreen", OneShotStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showRetry();
        }
    }


    /**
     * The tag "startGoogleLoginFlow" with OneShotStrategy is what the log receives for each
     * showVerifySuccess call.
     */
    public class StartGoogleLoginFlowCommand extends ViewCommand<LoginVerifyContract> {
        StartGoogleLoginFlowCommand() {
            super("startGoogleLoginFlow", OneShotStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showVerifySuccess();
        }
    }


    /**
     * The tag "startAppleLoginFlow" with OneShotStrategy labels showVerifyError calls in the log.
     */
    public class StartAppleLoginFlowCommand extends ViewCommand<LoginVerifyContract> {
        StartAppleLoginFlowCommand() {
            super("startAppleLoginFlow", OneShotStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showVerifyError();
        }
    }


    public class ShowForgotScreenCommand extends ViewCommand<LoginVerifyContract> {
        ShowForgotScreenCommand() {
            super("showForgotScreen", OneShotStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showRegisterStart();
        }
    }


    /**
     * The fields are public and final, set once in the constructor, so apply always repeats the
     * call with the values first passed in.
     */
    public class StartRegisterScreenCommand extends ViewCommand<LoginVerifyContract> {
        public final String token;
        public final String email;
        public final LoginMethodType loginType;

        StartRegisterScreenCommand(String token, String email, LoginMethodType loginType) {
            super("startRegisterScreenWithLoginType", OneShotStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.startRegisterScreen(token, email, loginType);
        }
    }


    /**
     * Holds the registerWithCaptcha arguments; despite its tag, its apply never calls
     * showMsisdnEntryScreen.
     */
    public class ShowMsisdnEntryScreenCommand extends ViewCommand<LoginVerifyContract> {
        public final String token;
        public final String email;
        public final LoginMethodType loginType;

        ShowMsisdnEntryScreenCommand(String token, String email, LoginMethodType loginType) {
            super("showMsisdnEntryScreen", OneShotStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.registerWithCaptcha(token, email, loginType);
        }
    }


    /**
     * The only command here whose loginType field is a String; apply passes token, email and
     * loginType to submitCode in constructor order.
     */
    public class StartLoginScreenCommand extends ViewCommand<LoginVerifyContract> {
        public final String token;
        public final String email;
        public final String loginType;

        StartLoginScreenCommand(String token, String email, String loginType) {
            super("startLoginScreenWithLoginType", OneShotStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.submitCode(token, email, loginType);
        }
    }


    public class ShowSelectVerifyCommand extends ViewCommand<LoginVerifyContract> {
        public final LoginRequiredVerifyEntity verifyEntity;

        ShowSelectVerifyCommand(LoginRequiredVerifyEntity verifyEntity) {
            // Retained, so the verify selection with its entity replays to views that attach
            // later.
            super("showSelectVerify", RetainedStrategy.class);
            this.verifyEntity = verifyEntity;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            // The stored entity reference is passed each time apply runs; nothing here copies it,
            // so changes made to that object elsewhere are seen by the view.
            mvpView.showLoginVerify(verifyEntity);
        }
    }


    /**
     * The fields are declared email first, matching the parameter order of resendWithCaptcha, so
     * apply passes them straight through without reordering.
     */
    public class ShowAppleLoginEmailErrorCommand extends ViewCommand<LoginVerifyContract> {
        public final String email;
        public final String token;
        public final LoginMethodType loginType;

        ShowAppleLoginEmailErrorCommand(String email, String token, LoginMethodType loginType) {
            super("showAppleLoginEmailError", RetainedStrategy.class);
            this.email = email;
            this.token = token;
            this.loginType = loginType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.resendWithCaptcha(email, token, loginType);
        }
    }


    /**
     * The tag "navigateAutoSyncScreen" with RetainedStrategy labels showLoginRequired calls.
     */
    public class NavigateAutoSyncScreenCommand extends ViewCommand<LoginVerifyContract> {
        NavigateAutoSyncScreenCommand() {
            super("navigateAutoSyncScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showLoginRequired();
        }
    }


    /**
     * The class name, the tag and the method apply calls all use the showMainScreen name.
     */
    public class ShowMainScreenCommand extends ViewCommand<LoginVerifyContract> {
        ShowMainScreenCommand() {
            super("showMainScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showMainScreen();
        }
    }


    /**
     * No arguments; the tag matches the method name.
     */
    public class ShowPasscodeScreenCommand extends ViewCommand<LoginVerifyContract> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showPasscodeScreen();
        }
    }


    public class ShowTermsScreenCommand extends ViewCommand<LoginVerifyContract> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showTermsScreen();
        }
    }


    public class ShowEmailEntryScreenCommand extends ViewCommand<LoginVerifyContract> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showEmailEntryScreen();
        }
    }


    /**
     * Shares the tag "showMsisdnEntryScreen" with ShowMsisdnEntryScreenCommand but uses
     * RetainedStrategy instead of OneShotStrategy.
     */
    public class ShowMsisdnEntryCommand extends ViewCommand<LoginVerifyContract> {
        ShowMsisdnEntryCommand() {
            super("showMsisdnEntryScreen", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showMsisdnEntryScreen();
        }
    }


    public class ShowErrorCommand extends ViewCommand<LoginVerifyContract> {
        public final int errorCode;

        ShowErrorCommand(int errorCode) {
            super("showError", OneShotStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showError(errorCode);
        }
    }


    /**
     * Analytics calls go through the same tag and strategy path as screen calls; this one stores
     * the success flag and is marked RetainedStrategy.
     */
    public class SendLoggedInAnalyticsCommand extends ViewCommand<LoginVerifyContract> {
        public final boolean successful;

        SendLoggedInAnalyticsCommand(boolean successful) {
            super("sendLoggedInAnalytics", RetainedStrategy.class);
            this.successful = successful;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.sendLoggedInAnalytics(successful);
        }
    }


    /**
     * loginType is kept as a plain int and passed unchanged to setLoginTypeForAnalytics when apply
     * runs.
     */
    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<LoginVerifyContract> {
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(int loginType) {
            super("setLoginTypeForAnalytics", RetainedStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.setLoginTypeForAnalytics(loginType);
        }
    }


    /**
     * errorType is stored under the tag "sendLoginErrorAnalytics" with RetainedStrategy and passed
     * unchanged in apply.
     */
    public class SendLoginErrorAnalyticsCommand extends ViewCommand<LoginVerifyContract> {
        public final String errorType;

        SendLoginErrorAnalyticsCommand(String errorType) {
            super("sendLoginErrorAnalytics", RetainedStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.sendLoginErrorAnalytics(errorType);
        }
    }


    /**
     * The class name and tag drop the leading "show" of the method apply calls,
     * showErrorBottomSheetMessage; the strategy is OneShotStrategy.
     */
    public class ErrorBottomSheetMessageCommand extends ViewCommand<LoginVerifyContract> {
        public final int message;

        ErrorBottomSheetMessageCommand(int message) {
            super("errorBottomSheetMessage", OneShotStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showErrorBottomSheetMessage(message);
        }
    }


    public class ShowErrorThrowableCommand extends ViewCommand<LoginVerifyContract> {
        public final Throwable throwable;

        ShowErrorThrowableCommand(Throwable throwable) {
            // Same tag as ShowErrorCommand but retained, so the two error commands share a name
            // and differ in lifetime.
            super("showError", RetainedStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showThrowable(throwable);
        }
    }


    /**
     * show is captured for each command, so a call with true and a later call with false make two
     * commands under the same "showPreloadDialog" tag.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<LoginVerifyContract> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", RetainedStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }


    /**
     * Has no fields; apply calls only showAppRater.
     */
    public class ShowAppRaterCommand extends ViewCommand<LoginVerifyContract> {
        ShowAppRaterCommand() {
            super("showAppRater", RetainedStrategy.class);
        }

        @Override
        public void apply(LoginVerifyContract mvpView) {
            mvpView.showAppRater();
        }
    }


}
