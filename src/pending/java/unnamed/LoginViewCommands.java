/*
 * Implements every LoginView method by wrapping the call in a command object, handing it to
 * commandLog, and forwarding the same call to each attached view. Each public method follows the
 * same order: build a command holding the call's arguments, pass it to commandLog.add, return
 * early if views is null or empty, call the same method on every view in views, then pass the same
 * command to commandLog.apply. The nested command classes pass a tag string and a strategy class
 * to ViewCommand and keep the arguments in public final fields. Their apply methods repeat the
 * original call on a given view with those stored values. Shared state is commandLog and views,
 * both inherited from MvpBasePresenter.
 */
package unnamed;

import java.util.Set;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * View state for the login screen. Each call is first recorded in commandLog so that views
 * attaching later can replay it, and then sent to the views that are attached now.
 */
public class LoginViewCommands extends MvpBasePresenter<unnamed.LoginView> implements unnamed.LoginView {

    /**
     * showMainScreen takes no arguments, so its command carries only a tag and a strategy; every
     * method below repeats this template with its own command type and arguments.
     */
    @Override
    public void showMainScreen() {
        // A new command object is built on every call, so repeated calls pass separate instances
        // to commandLog.add rather than reusing one.
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        // The command is logged before the empty check so that it is kept even when no view is
        // attached.
        commandLog.add(command);
        // views is read once into a local for the check, and a null set is handled the same way as
        // an empty one.
        Set<unnamed.LoginView> currentViews = views;
        // With no views attached the method returns here, after logging but before apply, so the
        // command stays only as recorded.
        if (currentViews == null || currentViews.isEmpty()) return;
        // Views are visited in the iteration order of the set, which the Set interface does not
        // fix; if any view throws, the loop stops and the apply call below is not reached for this
        // command.
        for (unnamed.LoginView view : views) {
            // The view gets the call directly here; the command's own apply method is not used on
            // this path.
            view.showMainScreen();
        }
        // apply runs only after every current view has received the call, so the log can update
        // its state knowing the command was delivered.
        commandLog.apply(command);
    }

    /**
     * The three arguments go to the command constructor and to each view in signature order, so a
     * replayed command calls showMsisdnEntryWithToken with the values from this call.
     */
    @Override
    public void showMsisdnEntryWithToken(String token, String email, LoginMethodType loginType) {
        ShowMsisdnEntryWithTokenCommand command = new ShowMsisdnEntryWithTokenCommand(token, email, loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showMsisdnEntryWithToken(token, email, loginType);
        }
        // apply receives the same instance that was passed to add above, not a new command.
        commandLog.apply(command);
    }

    /**
     * No arguments are captured, so every replay of this command makes the same call.
     */
    @Override
    public void startGoogleRegisterFlow() {
        StartGoogleRegisterCommand command = new StartGoogleRegisterCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startGoogleRegisterFlow();
        }
        commandLog.apply(command);
    }

    /**
     * The boolean is captured at this call, so a replayed command shows or hides the dialog
     * according to the value passed here.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showPreloadDialog(show);
        }
        commandLog.apply(command);
    }

    /**
     * token, email and loginType are forwarded unchanged, with LoginMethodType kept as the
     * enum-like type the view expects.
     */
    @Override
    public void startRegisterWithLoginType(String token, String email, LoginMethodType loginType) {
        StartRegisterWithLoginTypeCommand command = new StartRegisterWithLoginTypeCommand(token, email, loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startRegisterWithLoginType(token, email, loginType);
        }
        commandLog.apply(command);
    }

    /**
     * Like the other no-argument methods, the command built here holds nothing but its tag and
     * strategy.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showAppRater();
        }
        commandLog.apply(command);
    }

    @Override
    public void showPasscodeScreen() {
        ShowPasscodeScreenCommand command = new ShowPasscodeScreenCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showPasscodeScreen();
        }
        commandLog.apply(command);
    }

    /**
     * errorCode is a primitive int, so the value stored in the command cannot change after this
     * call.
     */
    @Override
    public void showError(int errorCode) {
        ShowErrorCommand command = new ShowErrorCommand(errorCode);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showError(errorCode);
        }
        commandLog.apply(command);
    }

    /**
     * The arguments arrive as email, token, loginType and are forwarded in that order both to the
     * views and to the command constructor, matching the field order of
     * ShowPopupSocialLoginCommand.
     */
    @Override
    public void showPopupSocialLogin(String email, String token, LoginMethodType loginType) {
        ShowPopupSocialLoginCommand command = new ShowPopupSocialLoginCommand(email, token, loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showPopupSocialLogin(email, token, loginType);
        }
        commandLog.apply(command);
    }

    /**
     * successful is stored as a primitive, so a replayed command reports the value from this call.
     */
    @Override
    public void sendLoggedInAnalytics(boolean successful) {
        SendLoggedInAnalyticsCommand command = new SendLoggedInAnalyticsCommand(successful);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.sendLoggedInAnalytics(successful);
        }
        commandLog.apply(command);
    }

    /**
     * email is stored and forwarded with no null or format check; whatever the caller passes is
     * what the views and any replay receive.
     */
    @Override
    public void showAppleLoginEmailError(String email) {
        ShowAppleLoginEmailErrorCommand command = new ShowAppleLoginEmailErrorCommand(email);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showAppleLoginEmailError(email);
        }
        commandLog.apply(command);
    }

    @Override
    public void showTermsScreen() {
        ShowTermsScreenCommand command = new ShowTermsScreenCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showTermsScreen();
        }
        commandLog.apply(command);
    }

    /**
     * loginType is a String here, so this path does not check it against LoginMethodType.
     */
    @Override
    public void startLoginScreenWithLoginType(String token, String email, String loginType) {
        StartLoginWithLoginTypeCommand command = new StartLoginWithLoginTypeCommand(token, email, loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startLoginScreenWithLoginType(token, email, loginType);
        }
        commandLog.apply(command);
    }

    @Override
    public void showMsisdnEntryScreen() {
        ShowMsisdnEntryScreenCommand command = new ShowMsisdnEntryScreenCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showMsisdnEntryScreen();
        }
        commandLog.apply(command);
    }

    /**
     * The command keeps a reference to the Throwable, so the exception object and everything it
     * references stay reachable for as long as the command is held.
     */
    @Override
    public void showErrorThrowable(Throwable throwable) {
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showErrorThrowable(throwable);
        }
        commandLog.apply(command);
    }

    @Override
    public void startAppleRegisterFlow() {
        StartAppleRegisterCommand command = new StartAppleRegisterCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startAppleRegisterFlow();
        }
        commandLog.apply(command);
    }

    /**
     * All four arguments are stored by reference in the command; the entity object is not
     * duplicated, so a replay sees that same object in whatever state it is in at replay time.
     */
    @Override
    public void showSelectVerify(LoginRequiredVerifyEntity loginRequiredVerifyEntity, String token, String email, LoginMethodType loginType) {
        ShowSelectVerifyCommand command = new ShowSelectVerifyCommand(loginRequiredVerifyEntity, token, email, loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showSelectVerify(loginRequiredVerifyEntity, token, email, loginType);
        }
        commandLog.apply(command);
    }

    @Override
    public void showEmailEntryScreen() {
        ShowEmailEntryScreenCommand command = new ShowEmailEntryScreenCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.showEmailEntryScreen();
        }
        commandLog.apply(command);
    }

    /**
     * message is an int passed through unchanged to the views and the command.
     */
    @Override
    public void errorBottomSheetMessage(int message) {
        ErrorBottomSheetMessageCommand command = new ErrorBottomSheetMessageCommand(message);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.errorBottomSheetMessage(message);
        }
        commandLog.apply(command);
    }

    @Override
    public void startEmailRegisterScreen() {
        StartEmailRegisterCommand command = new StartEmailRegisterCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startEmailRegisterScreen();
        }
        commandLog.apply(command);
    }

    /**
     * errorType is stored as given, including null, and replayed the same way.
     */
    @Override
    public void sendLoginErrorAnalytics(String errorType) {
        SendLoginErrorAnalyticsCommand command = new SendLoginErrorAnalyticsCommand(errorType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.sendLoginErrorAnalytics(errorType);
        }
        commandLog.apply(command);
    }

    @Override
    public void startEmailLoginScreen() {
        StartEmailLoginCommand command = new StartEmailLoginCommand();
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.startEmailLoginScreen();
        }
        commandLog.apply(command);
    }

    /**
     * loginType is an int here, unlike the String and LoginMethodType arguments of the navigation
     * methods.
     */
    @Override
    public void setLoginTypeForAnalytics(int loginType) {
        SetLoginTypeForAnalyticsCommand command = new SetLoginTypeForAnalyticsCommand(loginType);
        commandLog.add(command);
        Set<unnamed.LoginView> currentViews = views;
        if (currentViews == null || currentViews.isEmpty()) return;
        for (unnamed.LoginView view : views) {
            view.setLoginTypeForAnalytics(loginType);
        }
        commandLog.apply(command);
    }


    /**
     * AddToEndSingleStrategy is given to every command that should keep only its latest instance
     * in the log for its tag.
     */
    public class ShowMainScreenCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The constructor is package-private, so code outside this package cannot create the
         * command; within this class showMainScreen does.
         */
        ShowMainScreenCommand() {
            super("showMainScreen", unnamed.AddToEndSingleStrategy.class);
        }

        /**
         * Replaying needs no stored state, so apply simply repeats the call on the view it is
         * given.
         */
        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showMainScreen();
        }


    }


    /**
     * The tag is showMsisdnEntryScreen, the same one ShowMsisdnEntryScreenCommand uses, so a
     * strategy that groups by tag treats the two as one entry.
     */
    public class ShowMsisdnEntryWithTokenCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The fields are public final: set once in the constructor, then readable by any code that
         * holds the command.
         */
        public final String token;
        public final String email;
        public final LoginMethodType loginType;

        ShowMsisdnEntryWithTokenCommand(String token, String email, LoginMethodType loginType) {
            // SkipStrategy is given to commands whose every instance is logged.
            super("showMsisdnEntryScreen", SkipStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        /**
         * apply passes the stored fields in the same order the constructor received them, so a
         * replay matches the original call.
         */
        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showMsisdnEntryWithToken(token, email, loginType);
        }


    }


    /**
     * Register and login flow starts use SkipStrategy, so each call is logged again.
     */
    public class StartGoogleRegisterCommand extends ViewCommand<unnamed.LoginView> {
        StartGoogleRegisterCommand() {
            super("startGoogleRegisterFlow", SkipStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.startGoogleRegisterFlow();
        }


    }


    /**
     * Single strategy means only the latest show or hide value is replayed.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * Holds the show flag from the original call; being final, it keeps that value for the
         * life of the command.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", unnamed.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showPreloadDialog(show);
        }


    }


    /**
     * Captures the three arguments of startRegisterWithLoginType so the call can be repeated on a
     * view attached later.
     */
    public class StartRegisterWithLoginTypeCommand extends ViewCommand<unnamed.LoginView> {
        public final String token;
        public final String email;
        public final LoginMethodType loginType;

        StartRegisterWithLoginTypeCommand(String token, String email, LoginMethodType loginType) {
            // This tag, startRegisterScreenWithLoginType, differs from the method name
            // startRegisterWithLoginType.
            super("startRegisterScreenWithLoginType", SkipStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            // Calls startRegisterWithLoginType, not a method named after the tag, so the tag
            // string and the replayed method differ.
            mvpView.startRegisterWithLoginType(token, email, loginType);
        }


    }


    /**
     * No fields: the tag and strategy are all this command holds.
     */
    public class ShowAppRaterCommand extends ViewCommand<unnamed.LoginView> {
        ShowAppRaterCommand() {
            super("showAppRater", unnamed.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            // Replays the call with no arguments.
            mvpView.showAppRater();
        }


    }


    /**
     * Has no arguments; it is one of the no-argument screen commands built with the single
     * strategy.
     */
    public class ShowPasscodeScreenCommand extends ViewCommand<unnamed.LoginView> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", unnamed.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showPasscodeScreen();
        }


    }


    /**
     * Error codes use SkipStrategy and keep every instance; errors given as a throwable use
     * the single strategy.
     */
    public class ShowErrorCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The code the caller passed to showError, replayed unchanged by apply.
         */
        public final int errorCode;

        ShowErrorCommand(int errorCode) {
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showError(errorCode);
        }


    }


    /**
     * The email comes before the token here, the reverse of the other token commands.
     */
    public class ShowPopupSocialLoginCommand extends ViewCommand<unnamed.LoginView> {
        public final String email;
        public final String token;
        public final LoginMethodType loginType;

        /**
         * Constructor parameters follow the email, token, loginType order of showPopupSocialLogin,
         * so callers must not swap email and token.
         */
        ShowPopupSocialLoginCommand(String email, String token, LoginMethodType loginType) {
            super("showPopupSocialLogin", unnamed.AddToEndSingleStrategy.class);
            this.email = email;
            this.token = token;
            this.loginType = loginType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showPopupSocialLogin(email, token, loginType);
        }


    }


    /**
     * Analytics commands use the single strategy, so a view attached later is replayed only the
     * latest value.
     */
    public class SendLoggedInAnalyticsCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * Keeps the flag sendLoggedInAnalytics received, so a replay sends the same success value
         * again.
         */
        public final boolean successful;

        SendLoggedInAnalyticsCommand(boolean successful) {
            super("sendLoggedInAnalytics", unnamed.AddToEndSingleStrategy.class);
            this.successful = successful;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.sendLoggedInAnalytics(successful);
        }


    }


    public class ShowAppleLoginEmailErrorCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The email from showAppleLoginEmailError; it may be null, since nothing here checks it.
         */
        public final String email;

        ShowAppleLoginEmailErrorCommand(String email) {
            super("showAppleLoginEmailError", unnamed.AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showAppleLoginEmailError(email);
        }


    }


    /**
     * Holds no arguments, so each instance replays the same call.
     */
    public class ShowTermsScreenCommand extends ViewCommand<unnamed.LoginView> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", unnamed.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showTermsScreen();
        }


    }


    /**
     * This command takes the login type as a String, whereas the other token commands use
     * LoginMethodType.
     */
    public class StartLoginWithLoginTypeCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The fields follow the signature of startLoginScreenWithLoginType, with loginType stored
         * as a String.
         */
        public final String token;
        public final String email;
        public final String loginType;

        StartLoginWithLoginTypeCommand(String token, String email, String loginType) {
            super("startLoginScreenWithLoginType", SkipStrategy.class);
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            // Replays with the stored String login type, exactly as the view first received it.
            mvpView.startLoginScreenWithLoginType(token, email, loginType);
        }


    }


    /**
     * Shares its tag with ShowMsisdnEntryWithTokenCommand but uses a different strategy.
     */
    public class ShowMsisdnEntryScreenCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * Its constructor takes no arguments, so a replay of this command calls
         * showMsisdnEntryScreen without a token.
         */
        ShowMsisdnEntryScreenCommand() {
            super("showMsisdnEntryScreen", unnamed.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showMsisdnEntryScreen();
        }


    }


    public class ShowErrorThrowableCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * Holds the same Throwable reference passed to showErrorThrowable, not a copy.
         */
        public final Throwable throwable;

        ShowErrorThrowableCommand(Throwable throwable) {
            // This tag, showError, is the same one ShowErrorCommand uses, so the two error
            // commands share one tag.
            super("showError", unnamed.AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showErrorThrowable(throwable);
        }


    }


    /**
     * Takes no arguments and replays startAppleRegisterFlow as given.
     */
    public class StartAppleRegisterCommand extends ViewCommand<unnamed.LoginView> {
        StartAppleRegisterCommand() {
            super("startAppleRegisterFlow", SkipStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.startAppleRegisterFlow();
        }


    }


    /**
     * Holds the verification entity together with the login details so that a later view gets the
     * same selection screen.
     */
    public class ShowSelectVerifyCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The entity is kept by reference, so later changes to that object show up when the
         * command is replayed.
         */
        public final LoginRequiredVerifyEntity loginRequiredVerifyEntity;
        public final String token;
        public final String email;
        public final LoginMethodType loginType;

        ShowSelectVerifyCommand(LoginRequiredVerifyEntity loginRequiredVerifyEntity, String token, String email, LoginMethodType loginType) {
            super("showSelectVerify", unnamed.AddToEndSingleStrategy.class);
            this.loginRequiredVerifyEntity = loginRequiredVerifyEntity;
            this.token = token;
            this.email = email;
            this.loginType = loginType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            // The stored values are passed in constructor order: entity, token, email, login type.
            mvpView.showSelectVerify(loginRequiredVerifyEntity, token, email, loginType);
        }


    }


    /**
     * No fields: every replay makes the same showEmailEntryScreen call.
     */
    public class ShowEmailEntryScreenCommand extends ViewCommand<unnamed.LoginView> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", unnamed.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.showEmailEntryScreen();
        }


    }


    /**
     * Every bottom sheet message is kept, because this command uses SkipStrategy.
     */
    public class ErrorBottomSheetMessageCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The int given to errorBottomSheetMessage, replayed as is.
         */
        public final int message;

        ErrorBottomSheetMessageCommand(int message) {
            super("errorBottomSheetMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.errorBottomSheetMessage(message);
        }


    }


    /**
     * Takes no arguments; its tag matches the view method startEmailRegisterScreen.
     */
    public class StartEmailRegisterCommand extends ViewCommand<unnamed.LoginView> {
        StartEmailRegisterCommand() {
            super("startEmailRegisterScreen", SkipStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.startEmailRegisterScreen();
        }


    }


    public class SendLoginErrorAnalyticsCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * The error type string from sendLoginErrorAnalytics, stored unchanged.
         */
        public final String errorType;

        SendLoginErrorAnalyticsCommand(String errorType) {
            super("sendLoginErrorAnalytics", unnamed.AddToEndSingleStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.sendLoginErrorAnalytics(errorType);
        }


    }


    /**
     * Holds no arguments; its tag matches the view method startEmailLoginScreen.
     */
    public class StartEmailLoginCommand extends ViewCommand<unnamed.LoginView> {
        StartEmailLoginCommand() {
            super("startEmailLoginScreen", SkipStrategy.class);
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            mvpView.startEmailLoginScreen();
        }


    }


    /**
     * The login type is an int here, unlike the LoginMethodType that the navigation commands use.
     */
    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<unnamed.LoginView> {
        /**
         * Stored as a primitive int, so the replayed value is fixed when the command is built.
         */
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(int loginType) {
            super("setLoginTypeForAnalytics", unnamed.AddToEndSingleStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public void apply(unnamed.LoginView mvpView) {
            // Replays setLoginTypeForAnalytics with the value captured at construction.
            mvpView.setLoginTypeForAnalytics(loginType);
        }


    }
}
