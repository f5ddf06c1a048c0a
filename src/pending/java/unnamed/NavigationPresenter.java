/*
 * Implements the navigation view interface on the presenter side, so a caller can drive screens
 * and analytics through it as if it were a view. Each public method builds a command from its
 * arguments, adds it to the inherited commandLog, then, if the inherited views set holds any
 * views, calls the same method directly on each view and finally passes the same command to
 * commandLog.apply. The nested command classes close the loop: each passes a tag and a strategy
 * class to ViewCommand, and its apply calls the matching view method with the stored arguments.
 * Calls take effect in the order they are made, and each one completes its add, forward and apply
 * steps before it returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Forwards each view call to every attached view, and records it in the command log as a command
 * object. The log keeps the call and its arguments, so each command class below mirrors one view
 * method.
 */
public class NavigationPresenter extends MvpBasePresenter<NavigationMvpView> implements NavigationMvpView {


    /**
     * This method takes no arguments, so its command holds only the tag "showMainScreen" and
     * AddToEndSingleStrategy. A later replay of that command calls showMainScreen on whichever
     * view it is given.
     */
    @Override
    public void showMainScreen() {
        // The command is added to the log before the view check, so it is recorded even when no
        // view is attached. The same add, check, forward, apply order repeats in every method
        // below.
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        // Because the add comes first, the log already holds the command if a view throws during
        // forwarding below.
        this.commandLog.add(command);
        // A null or empty view set skips both the forwarding and commandLog.apply, leaving the
        // command only added.
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            // Views get the call in the set's iteration order. A view that throws stops the rest
            // and skips commandLog.apply.
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                // Live views get a direct method call. The command object is used only by the log,
                // not by this loop.
                view.showMainScreen();
            }

            // Runs only after every current view has received the call.
            this.commandLog.apply(command);
        }

    }

    /**
     * No argument is captured. Whatever analytics work happens is done by the view's
     * implementation, not by this class, which only records and forwards the call.
     */
    @Override
    public void sendRememberMeLoginAnalytics() {
        SendRememberMeLoginAnalyticsCommand command = new SendRememberMeLoginAnalyticsCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.sendRememberMeLoginAnalytics();
            }

            // The same command instance that was passed to add is the one passed here.
            this.commandLog.apply(command);
        }

    }

    /**
     * Calling showPreloadDialog(true) and then showPreloadDialog(false) reaches each attached view
     * as true followed by false, in call order, and leaves two commands in the log, the later one
     * holding show = false.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        // The flag travels with the command, so showing and hiding the dialog are two commands
        // with the same tag.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showPreloadDialog(show);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * A call with nextScreen 2 stores 2 in ShowLandingScreenCommand.nextScreen, and a replay
     * passes that same 2 back to showLandingScreen.
     */
    @Override
    public void showLandingScreen(int nextScreen) {
        // nextScreen is stored on the command as given, with no range check here.
        ShowLandingScreenCommand command = new ShowLandingScreenCommand(nextScreen);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showLandingScreen(nextScreen);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * The command carries the tag "showEmailEntryScreenAndNavigateAutoSync". That tag differs from
     * the one used by showEmailEntryScreen, so the two calls are logged as separate kinds of
     * command.
     */
    @Override
    public void showEmailEntryScreenAndNavigateAutoSync() {
        ShowEmailEntryScreenAndNavigateAutoSyncCommand command = new ShowEmailEntryScreenAndNavigateAutoSyncCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showEmailEntryScreenAndNavigateAutoSync();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call with its own command class and tag, and it is handled in the same
     * way as showTermsScreen and showTermsAndNavigateToMainScreen, each of which has its own tag
     * too.
     */
    @Override
    public void showTermsAndThenOnEmptyEmailScreen() {
        ShowTermsAndThenOnEmptyEmailScreenCommand command = new ShowTermsAndThenOnEmptyEmailScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showTermsAndThenOnEmptyEmailScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * For example, a call with (true, false) stores isFirstSession = true and hasAccount = false.
     * Each view, and any later replay, then receives true as the first argument and false as the
     * second.
     */
    @Override
    public void finishCheckClearRememberMeToken(boolean isFirstSession, boolean hasAccount) {
        // Both flags are captured on the command in this order and passed to views in the same
        // order.
        FinishCheckClearRememberMeTokenCommand command = new FinishCheckClearRememberMeTokenCommand(isFirstSession, hasAccount);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.finishCheckClearRememberMeToken(isFirstSession, hasAccount);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call. Its command uses the tag "showAppRater" and
     * AddToEndSingleStrategy.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showAppRater();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call. Its command class is declared first among the nested commands,
     * but declaration order plays no part in how the log treats it.
     */
    @Override
    public void showOnBoardingScreen() {
        ShowOnBoardingScreenCommand command = new ShowOnBoardingScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showOnBoardingScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call, logged under the tag "showPasscodeScreen" with
     * AddToEndSingleStrategy.
     */
    @Override
    public void showPasscodeScreen() {
        ShowPasscodeScreenCommand command = new ShowPasscodeScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showPasscodeScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * The int is copied into the command's final errorCode field. Views and any replay receive
     * that same value unchanged.
     */
    @Override
    public void showErrorCode(int errorCode) {
        // This command uses the tag "showError", the same tag as the Throwable overload below, but
        // with SkipStrategy rather than AddToEndSingleStrategy.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showErrorCode(errorCode);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * Both outcomes share the tag "sendLoggedInAnalytics". A true call and a false call differ
     * only in the stored successful field.
     */
    @Override
    public void sendLoggedInAnalytics(boolean successful) {
        SendLoggedInAnalyticsCommand command = new SendLoggedInAnalyticsCommand(successful);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.sendLoggedInAnalytics(successful);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call with the tag "showTermsScreen", which is distinct from the tags
     * of the two combined terms calls above and below.
     */
    @Override
    public void showTermsScreen() {
        ShowTermsScreenCommand command = new ShowTermsScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showTermsScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call, logged under the tag "showMsisdnEntryScreen".
     */
    @Override
    public void showMsisdnEntryScreen() {
        ShowMsisdnEntryScreenCommand command = new ShowMsisdnEntryScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showMsisdnEntryScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * Java chooses between the two error overloads by argument type: an int goes to showErrorCode
     * and a Throwable comes here. Both resulting commands carry the tag "showError".
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable is stored by reference, and a null is passed on to views as null.
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showError(throwable);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call. The presenter receives no ad identifier, so nothing about it is
     * stored on the command.
     */
    @Override
    public void onAdIdRetrieved() {
        OnAdIdRetrievedCommand command = new OnAdIdRetrievedCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.onAdIdRetrieved();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * The int is kept in the command's final field under the same name and handed on unchanged,
     * both now and on replay.
     */
    @Override
    public void showGoogleServicesUpdateDialog(int googleServicesInstallTlsErrorCode) {
        ShowGoogleServicesUpdateDialogCommand command = new ShowGoogleServicesUpdateDialogCommand(googleServicesInstallTlsErrorCode);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showGoogleServicesUpdateDialog(googleServicesInstallTlsErrorCode);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * Despite the similar name, this method builds ShowEmailEntryScreenCommand, not the AutoSync
     * variant, and views receive showEmailEntryScreen.
     */
    @Override
    public void showEmailEntryScreen() {
        ShowEmailEntryScreenCommand command = new ShowEmailEntryScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showEmailEntryScreen();
            }

            this.commandLog.apply(command);
        }

    }

    @Override
    public void errorBottomSheetMessage(int message) {
        // message is an int, handed to views unchanged, and its command uses SkipStrategy.
        ErrorBottomSheetMessageCommand command = new ErrorBottomSheetMessageCommand(message);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.errorBottomSheetMessage(message);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * This is a no-argument call with its own tag, "showTermsAndNavigateToMainScreen". The same
     * tag is not used by any other command here.
     */
    @Override
    public void showTermsAndNavigateToMainScreen() {
        ShowTermsAndNavigateToMainScreenCommand command = new ShowTermsAndNavigateToMainScreenCommand();
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.showTermsAndNavigateToMainScreen();
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * The boolean is frozen in OnRootCheckFinishedCommand.isRooted, so a replay reports the value
     * from this call even if a later call passes the opposite value.
     */
    @Override
    public void onRootCheckFinished(boolean isRooted) {
        OnRootCheckFinishedCommand command = new OnRootCheckFinishedCommand(isRooted);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.onRootCheckFinished(isRooted);
            }

            this.commandLog.apply(command);
        }

    }

    @Override
    public void sendLoginErrorAnalytics(String errorType) {
        // errorType may be null, because nothing here checks it.
        SendLoginErrorAnalyticsCommand command = new SendLoginErrorAnalyticsCommand(errorType);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.sendLoginErrorAnalytics(errorType);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * The int login type is stored in SetLoginTypeForAnalyticsCommand.loginType and passed
     * unchanged to views and to any replay.
     */
    @Override
    public void setLoginTypeForAnalytics(int loginType) {
        SetLoginTypeForAnalyticsCommand command = new SetLoginTypeForAnalyticsCommand(loginType);
        this.commandLog.add(command);
        Set<NavigationMvpView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<NavigationMvpView> currentViewsIterator = this.views.iterator();

            while(currentViewsIterator.hasNext()) {
                NavigationMvpView view = currentViewsIterator.next();
                view.setLoginTypeForAnalytics(loginType);
            }

            this.commandLog.apply(command);
        }

    }

    /**
     * Each nested command stores its method's arguments in final fields and replays them through
     * apply. The string passed to super is the command's tag, and the class names the log
     * strategy.
     */
    public class ShowOnBoardingScreenCommand extends ViewCommand<NavigationMvpView> {
        /**
         * The constructor has no access modifier, so only code in this package can create the
         * command.
         */
        ShowOnBoardingScreenCommand() {
            super("showOnBoardingScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showOnBoardingScreen();
        }
    }

    /**
     * Like every command in this class, this is a non-static inner class. Each instance therefore
     * holds a reference to the presenter that created it, and a presenter instance is needed to
     * construct one.
     */
    public class ShowTermsScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showTermsScreen();
        }
    }

    /**
     * Both booleans are public final fields. They can be read after construction but never
     * changed, so a replay always sees the values from the original call.
     */
    public class FinishCheckClearRememberMeTokenCommand extends ViewCommand<NavigationMvpView> {
        public final boolean isFirstSession;
        public final boolean hasAccount;

        FinishCheckClearRememberMeTokenCommand(boolean isFirstSession, boolean hasAccount) {
            super("finishCheckClearRememberMeToken", AddToEndSingleStrategy.class);
            this.isFirstSession = isFirstSession;
            this.hasAccount = hasAccount;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.finishCheckClearRememberMeToken(this.isFirstSession, this.hasAccount);
        }
    }

    public class ShowTermsAndThenOnEmptyEmailScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowTermsAndThenOnEmptyEmailScreenCommand() {
            super("showTermsAndThenOnEmptyEmailScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showTermsAndThenOnEmptyEmailScreen();
        }
    }

    /**
     * nextScreen is the only state the command adds beyond its tag and strategy.
     */
    public class ShowLandingScreenCommand extends ViewCommand<NavigationMvpView> {
        public final int nextScreen;

        ShowLandingScreenCommand(int nextScreen) {
            super("showLandingScreen", AddToEndSingleStrategy.class);
            this.nextScreen = nextScreen;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showLandingScreen(this.nextScreen);
        }
    }

    public class ShowEmailEntryScreenAndNavigateAutoSyncCommand extends ViewCommand<NavigationMvpView> {
        ShowEmailEntryScreenAndNavigateAutoSyncCommand() {
            super("showEmailEntryScreenAndNavigateAutoSync", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showEmailEntryScreenAndNavigateAutoSync();
        }
    }

    public class ShowTermsAndNavigateToMainScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowTermsAndNavigateToMainScreenCommand() {
            super("showTermsAndNavigateToMainScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showTermsAndNavigateToMainScreen();
        }
    }

    public class SendRememberMeLoginAnalyticsCommand extends ViewCommand<NavigationMvpView> {
        SendRememberMeLoginAnalyticsCommand() {
            super("sendRememberMeLoginAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.sendRememberMeLoginAnalytics();
        }
    }

    public class OnAdIdRetrievedCommand extends ViewCommand<NavigationMvpView> {
        OnAdIdRetrievedCommand() {
            super("onAdIdRetrieved", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.onAdIdRetrieved();
        }
    }

    /**
     * This command keeps the int under the same name as the view method's parameter, and apply
     * passes it straight back.
     */
    public class ShowGoogleServicesUpdateDialogCommand extends ViewCommand<NavigationMvpView> {
        public final int googleServicesInstallTlsErrorCode;

        ShowGoogleServicesUpdateDialogCommand(int googleServicesInstallTlsErrorCode) {
            super("showGoogleServicesUpdateDialog", AddToEndSingleStrategy.class);
            this.googleServicesInstallTlsErrorCode = googleServicesInstallTlsErrorCode;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showGoogleServicesUpdateDialog(this.googleServicesInstallTlsErrorCode);
        }
    }

    /**
     * The command stores isRooted once at construction, and apply forwards it without change.
     */
    public class OnRootCheckFinishedCommand extends ViewCommand<NavigationMvpView> {
        public final boolean isRooted;

        OnRootCheckFinishedCommand(boolean isRooted) {
            super("onRootCheckFinished", AddToEndSingleStrategy.class);
            this.isRooted = isRooted;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.onRootCheckFinished(this.isRooted);
        }
    }

    public class ShowMainScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowMainScreenCommand() {
            super("showMainScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showMainScreen();
        }
    }

    public class ShowPasscodeScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showPasscodeScreen();
        }
    }

    public class ShowEmailEntryScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showEmailEntryScreen();
        }
    }

    public class ShowMsisdnEntryScreenCommand extends ViewCommand<NavigationMvpView> {
        ShowMsisdnEntryScreenCommand() {
            super("showMsisdnEntryScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showMsisdnEntryScreen();
        }
    }

    /**
     * Of the commands here, this one and ErrorBottomSheetMessageCommand are the only two
     * registered with SkipStrategy.
     */
    public class ShowErrorCodeCommand extends ViewCommand<NavigationMvpView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // The tag is "showError", not "showErrorCode", so it matches
            // ShowErrorThrowableCommand's tag.
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showErrorCode(this.errorCode);
        }
    }

    /**
     * The stored successful flag is the only state that varies between instances of this command.
     */
    public class SendLoggedInAnalyticsCommand extends ViewCommand<NavigationMvpView> {
        public final boolean successful;

        SendLoggedInAnalyticsCommand(boolean successful) {
            super("sendLoggedInAnalytics", AddToEndSingleStrategy.class);
            this.successful = successful;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.sendLoggedInAnalytics(this.successful);
        }
    }

    /**
     * loginType is a plain int, with no check on its range at construction or in apply.
     */
    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<NavigationMvpView> {
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(int loginType) {
            super("setLoginTypeForAnalytics", AddToEndSingleStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.setLoginTypeForAnalytics(this.loginType);
        }
    }

    /**
     * errorType is kept as given, including null, and apply hands it back as is.
     */
    public class SendLoginErrorAnalyticsCommand extends ViewCommand<NavigationMvpView> {
        public final String errorType;

        SendLoginErrorAnalyticsCommand(String errorType) {
            super("sendLoginErrorAnalytics", AddToEndSingleStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.sendLoginErrorAnalytics(this.errorType);
        }
    }

    /**
     * The message field is an int, not text, and apply passes it back unchanged.
     */
    public class ErrorBottomSheetMessageCommand extends ViewCommand<NavigationMvpView> {
        public final int message;

        ErrorBottomSheetMessageCommand(int message) {
            // Unlike most commands here, this one uses SkipStrategy.
            super("errorBottomSheetMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.errorBottomSheetMessage(this.message);
        }
    }

    /**
     * The field keeps the same Throwable reference, so a replay gives the view the very object
     * from the original call, with its stack trace.
     */
    public class ShowErrorThrowableCommand extends ViewCommand<NavigationMvpView> {
        public final Throwable throwable;

        ShowErrorThrowableCommand(Throwable throwable) {
            // This tag is shared with ShowErrorCodeCommand, which registers it with a different
            // strategy.
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * A single class covers both showing and hiding the dialog, with the show field telling the
     * two apart.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<NavigationMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    /**
     * This is a no-argument command whose apply only calls showAppRater on the view it is given.
     */
    public class ShowAppRaterCommand extends ViewCommand<NavigationMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
