/*
 * Lets presenter code drive the login screen by calling ViewCallbacks methods on this class, which
 * both extends MvpBasePresenter<ViewCallbacks> and implements ViewCallbacks. Each of the fifteen
 * overriding methods follows the same steps: it builds its command and passes along any argument,
 * calls commandLog.beforeApply, copies the inherited views field to a local, calls the same method
 * on every view, and finishes with commandLog.afterApply. Each of the fifteen inner command
 * classes fixes a tag string and a strategy class in its ViewCommand constructor and keeps its
 * arguments in public final fields for apply to pass back. The only shared state is the inherited
 * views set and commandLog.
 */
package unnamed;

import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Every view call here becomes a ViewCommand that is logged with commandLog and then forwarded to
 * each attached view. Each command's apply makes the same view call again, so a creating method
 * and its command must keep calling the same view method, whatever the command's name says.
 */
public class LoginViewCommands2 extends MvpBasePresenter<ViewCallbacks> implements ViewCallbacks {

    /**
     * Paired with ShowMainScreenCommand, so the log records this call under the tag
     * "showMainScreen" rather than under the method name.
     */
    @Override
    public void showProgress() {
        // beforeApply runs even when no view is attached, so the command is recorded either way.
        // afterApply runs only after every attached view has received the call. With no views, or
        // if a view throws, afterApply is skipped.
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        commandLog.beforeApply(command);
        // The field is read once into a local, so the null check, the empty check and the loop all
        // see the same set.
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                // Views are called in the set's iteration order. An exception from one view also
                // leaves the views after it uncalled.
                view.showProgress();
            }
            // afterApply is reached only when the set is non-null and non-empty, so a logged
            // command with no receiving view never gets afterApply.
            commandLog.afterApply(command);
        }
    }

    @Override
    public void setProgressVisible(boolean show) {
        // The flag is stored in the command so that a later apply passes the same value that was
        // passed here.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        // Example: setProgressVisible(true) logs a ShowPreloadDialogCommand with show == true, and
        // then each view receives setProgressVisible(true).
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.setProgressVisible(show);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onRetry() {
        // Logged under "startRegisterScreen" with SkipStrategy. onRetry takes no arguments, so the
        // command carries no fields.
        StartRegisterScreenCommand command = new StartRegisterScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.onRetry();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDismiss() {
        // Logged under "startLoginScreen", the other SkipStrategy start-screen tag. Its apply
        // calls onDismiss.
        StartLoginScreenCommand command = new StartLoginScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.onDismiss();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFragmentReady() {
        // Logged under "showAppRater" with SingleStateStrategy. Its apply calls onFragmentReady.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.onFragmentReady();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void hideProgress() {
        // hideProgress is logged under "showPasscodeScreen", a different tag from the
        // "showMainScreen" that showProgress uses.
        ShowPasscodeScreenCommand command = new ShowPasscodeScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.hideProgress();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void setTitleRes(int errorCode) {
        // The error code is recorded under SkipStrategy. ShowThrowableErrorCommand shares the
        // "showError" tag but uses SingleStateStrategy.
        ShowErrorCommand command = new ShowErrorCommand(errorCode);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                // Every view receives the same int, which is also kept in command.errorCode for a
                // later apply.
                view.setTitleRes(errorCode);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void setEnabledState(boolean successful) {
        // The flag is captured in the command's successful field. For example,
        // setEnabledState(false) yields a command whose apply calls setEnabledState(false).
        SendLoggedInAnalyticsCommand command = new SendLoggedInAnalyticsCommand(successful);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.setEnabledState(successful);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void finishScreen() {
        // Logged under "showTermsScreen" with SingleStateStrategy. Its apply calls finishScreen.
        ShowTermsScreenCommand command = new ShowTermsScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.finishScreen();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showDialog() {
        // Logged under "showMsisdnEntryScreen" with SingleStateStrategy. Its apply calls
        // showDialog.
        ShowMsisdnEntryScreenCommand command = new ShowMsisdnEntryScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.showDialog();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // The command keeps a reference to the throwable as long as the command itself is held.
        ShowThrowableErrorCommand command = new ShowThrowableErrorCommand(throwable);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                // Every view receives the same Throwable instance, not wrapped.
                view.handleError(throwable);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showEmptyState() {
        // Logged under "showEmailEntryScreen" with SingleStateStrategy. Its apply calls
        // showEmptyState.
        ShowEmailEntryScreenCommand command = new ShowEmailEntryScreenCommand();
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.showEmptyState();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showMessageRes(int message) {
        // Logged under "errorBottomSheetMessage" with SkipStrategy. The int is kept in
        // command.message for apply.
        ErrorBottomSheetMessageCommand command = new ErrorBottomSheetMessageCommand(message);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.showMessageRes(message);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showMessage(String errorType) {
        // errorType is stored and forwarded as given; nothing here checks it for null.
        SendLoginErrorAnalyticsCommand command = new SendLoginErrorAnalyticsCommand(errorType);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.showMessage(errorType);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showErrorRes(int loginType) {
        // The int is stored as loginType and passed unchanged to showErrorRes, both now and on
        // apply. For example, showErrorRes(2) gives a command whose apply calls showErrorRes(2).
        SetLoginTypeForAnalyticsCommand command = new SetLoginTypeForAnalyticsCommand(loginType);
        commandLog.beforeApply(command);
        Set<ViewCallbacks> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ViewCallbacks view : views) {
                view.showErrorRes(loginType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Commands are non-static inner classes, so each one holds a reference to the enclosing
     * instance for as long as the command itself is held.
     */
    public class StartRegisterScreenCommand extends ViewCommand<ViewCallbacks> {
        StartRegisterScreenCommand() {
            // Only the two start-screen commands, ShowErrorCommand and
            // ErrorBottomSheetMessageCommand use SkipStrategy. Every other command uses
            // SingleStateStrategy.
            super("startRegisterScreen", SkipStrategy.class);
        }

        /**
         * apply receives a single view and makes one call on it. Any arguments come from fields
         * set at construction.
         */
        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.onRetry();
        }
    }

    public class StartLoginScreenCommand extends ViewCommand<ViewCallbacks> {
        StartLoginScreenCommand() {
            super("startLoginScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.onDismiss();
        }
    }

    public class ShowMainScreenCommand extends ViewCommand<ViewCallbacks> {
        ShowMainScreenCommand() {
            super("showMainScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowPasscodeScreenCommand extends ViewCommand<ViewCallbacks> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowTermsScreenCommand extends ViewCommand<ViewCallbacks> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.finishScreen();
        }
    }

    public class ShowEmailEntryScreenCommand extends ViewCommand<ViewCallbacks> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowMsisdnEntryScreenCommand extends ViewCommand<ViewCallbacks> {
        ShowMsisdnEntryScreenCommand() {
            super("showMsisdnEntryScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showDialog();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ViewCallbacks> {
        /**
         * Set once in the constructor, so apply passes the exact value that was given to
         * setTitleRes.
         */
        public final int errorCode;

        ShowErrorCommand(int errorCode) {
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.setTitleRes(errorCode);
        }
    }

    public class SendLoggedInAnalyticsCommand extends ViewCommand<ViewCallbacks> {
        /**
         * Holds the setEnabledState argument for apply to pass back.
         */
        public final boolean successful;

        SendLoggedInAnalyticsCommand(boolean successful) {
            super("sendLoggedInAnalytics", SingleStateStrategy.class);
            this.successful = successful;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.setEnabledState(successful);
        }
    }

    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<ViewCallbacks> {
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(int loginType) {
            super("setLoginTypeForAnalytics", SingleStateStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showErrorRes(loginType);
        }
    }

    public class SendLoginErrorAnalyticsCommand extends ViewCommand<ViewCallbacks> {
        /**
         * May hold null, because showMessage stores whatever it was given.
         */
        public final String errorType;

        SendLoginErrorAnalyticsCommand(String errorType) {
            super("sendLoginErrorAnalytics", SingleStateStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showMessage(errorType);
        }
    }

    public class ErrorBottomSheetMessageCommand extends ViewCommand<ViewCallbacks> {
        public final int message;

        ErrorBottomSheetMessageCommand(int message) {
            super("errorBottomSheetMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.showMessageRes(message);
        }
    }

    public class ShowThrowableErrorCommand extends ViewCommand<ViewCallbacks> {
        /**
         * A final reference to the Throwable given to handleError. apply hands the same instance
         * back.
         */
        public final Throwable throwable;

        ShowThrowableErrorCommand(Throwable throwable) {
            // This uses the same tag, "showError", as ShowErrorCommand but a different strategy
            // class, so a change to either should consider the other.
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.handleError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<ViewCallbacks> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.setProgressVisible(show);
        }
    }

    /**
     * The last command class. Like the other no-argument commands, it has no fields and only calls
     * onFragmentReady on apply.
     */
    public class ShowAppRaterCommand extends ViewCommand<ViewCallbacks> {
        ShowAppRaterCommand() {
            super("showAppRater", SingleStateStrategy.class);
        }

        @Override
        public void apply(ViewCallbacks mvpView) {
            mvpView.onFragmentReady();
        }
    }
}
