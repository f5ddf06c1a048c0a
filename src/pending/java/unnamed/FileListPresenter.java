/*
 * Relays login-settings view calls to every attached view while logging calls no view received.
 * Each view method wraps its arguments in a nested command, adds it to the inherited command log,
 * forwards the call to each attached view, and removes the command once delivered. A command left
 * in the log keeps the arguments its apply method needs to repeat the call on a view.
 */
package unnamed;

import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Acts both as presenter and as a LoginSettingsView, so callers invoke view methods on it
 * directly.
 */
public class FileListPresenter extends MvpBasePresenter<LoginSettingsView> implements LoginSettingsView {

    //region preload dialog
    @Override
    public void showPreloadDialog(boolean show) {
        // The command is logged before delivery; with a null or empty view set the loop is skipped
        // and the command stays in the log.
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        commandLog.add(showPreloadDialogCommand);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.showPreloadDialog(show);
            }
            // Removal runs only after every view was called; if a view throws, the command stays
            // logged.
            commandLog.remove(showPreloadDialogCommand);
        }
    }

    /**
     * Captures the show flag so apply repeats the same call on a view.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<LoginSettingsView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.showPreloadDialog(show);
        }
    }
    //endregion

    //region app rater
    @Override
    public void showAppRater() {
        // Same log-then-deliver pattern, with no arguments to capture.
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        commandLog.add(showAppRaterCommand);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.showAppRater();
            }
            commandLog.remove(showAppRaterCommand);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<LoginSettingsView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.showAppRater();
        }
    }
    //endregion

    //region email saved
    @Override
    public void emailSaved(boolean passcodeEnable, boolean mobileNetworkAuthEnabled) {
        // Parameter passcodeEnable is stored as passcodeEnabled and forwarded in the same
        // position.
        EmailSavedCommand emailSavedCommand = new EmailSavedCommand(passcodeEnable, mobileNetworkAuthEnabled);
        commandLog.add(emailSavedCommand);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.emailSaved(passcodeEnable, mobileNetworkAuthEnabled);
            }
            commandLog.remove(emailSavedCommand);
        }
    }

    public class EmailSavedCommand extends ViewCommand<LoginSettingsView> {
        public final boolean passcodeEnabled;
        public final boolean mobileNetworkAuthEnabled;

        EmailSavedCommand(boolean passcodeEnable, boolean mobileNetworkAuthEnabled) {
            super("emailSaved", AddToEndSingleStrategy.class);
            this.passcodeEnabled = passcodeEnable;
            this.mobileNetworkAuthEnabled = mobileNetworkAuthEnabled;
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.emailSaved(passcodeEnabled, mobileNetworkAuthEnabled);
        }
    }
    //endregion

    //region set login settings
    @Override
    public void setLoginSettings(boolean isSysabexPasswordEnabled, boolean mobileNetworkAuthEnabled, boolean isTwoFactorAuthEnabled, boolean passcodeEnabled) {
        // Argument order must match both the command constructor and the view method; all four are
        // booleans, so a swap would still compile.
        SetLoginSettingsCommand command = new SetLoginSettingsCommand(isSysabexPasswordEnabled, mobileNetworkAuthEnabled, isTwoFactorAuthEnabled, passcodeEnabled);
        commandLog.add(command);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.setLoginSettings(isSysabexPasswordEnabled, mobileNetworkAuthEnabled, isTwoFactorAuthEnabled, passcodeEnabled);
            }
            commandLog.remove(command);
        }
    }

    public class SetLoginSettingsCommand extends ViewCommand<LoginSettingsView> {
        public final boolean passcodeEnabled;
        public final boolean carrierPasswordEnabled;
        public final boolean twoFactorAuthEnabled;
        public final boolean mobileNetworkAuthEnabled;

        /**
         * The isSysabexPasswordEnabled argument is stored in carrierPasswordEnabled, and apply
         * passes it back first, so the original call is reproduced.
         */
        SetLoginSettingsCommand(boolean isSysabexPasswordEnabled, boolean mobileNetworkAuthEnabled, boolean twoFactorAuthEnabled, boolean passcodeEnabled) {
            // Only this command uses SkipStrategy; every other command here uses
            // AddToEndSingleStrategy.
            super("setLoginSettings", SkipStrategy.class);
            this.carrierPasswordEnabled = isSysabexPasswordEnabled;
            this.mobileNetworkAuthEnabled = mobileNetworkAuthEnabled;
            this.twoFactorAuthEnabled = twoFactorAuthEnabled;
            this.passcodeEnabled = passcodeEnabled;
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.setLoginSettings(carrierPasswordEnabled, mobileNetworkAuthEnabled, twoFactorAuthEnabled, passcodeEnabled);
        }
    }
    //endregion

    //region show error
    @Override
    public void showError(Throwable throwable) {
        // The throwable is held by reference in the command while it stays in the log.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        commandLog.add(showErrorCommand);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.showError(throwable);
            }
            commandLog.remove(showErrorCommand);
        }
    }

    public class ShowErrorCommand extends ViewCommand<LoginSettingsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.showError(throwable);
        }
    }
    //endregion

    //region two factor analytics
    @Override
    public void sendTwoFactorAnalytics(boolean enabled) {
        SendTwoFactorAnalyticsCommand sendTwoFactorAnalyticsCommand = new SendTwoFactorAnalyticsCommand(enabled);
        commandLog.add(sendTwoFactorAnalyticsCommand);
        Set<LoginSettingsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (LoginSettingsView view : this.views) {
                view.sendTwoFactorAnalytics(enabled);
            }
            commandLog.remove(sendTwoFactorAnalyticsCommand);
        }
    }

    public class SendTwoFactorAnalyticsCommand extends ViewCommand<LoginSettingsView> {
        public final boolean enabled;

        /**
         * The enabled flag is captured so apply repeats the same analytics call.
         */
        SendTwoFactorAnalyticsCommand(boolean enabled) {
            super("sendTwoFactorAnalytics", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(LoginSettingsView view) {
            view.sendTwoFactorAnalytics(enabled);
        }

    }
    //endregion
}
