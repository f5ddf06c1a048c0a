/*
 * Works as a relay for the settings view interface. Each view call is wrapped in a command object
 * that carries its arguments, recorded in the inherited commandLog, and then forwarded directly to
 * every view in the inherited views collection. The command is dropped from the log only after
 * that forwarding loop finishes, so it stays only when there was no view to receive it. Each
 * command's apply calls the matching view method again with the captured arguments, which is what
 * lets a logged call be delivered later.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Each view call is logged as a command before it is sent, so views attached later can replay it.
 */
public class SettingsViewState extends MvpBasePresenter<SettingsView> implements SettingsView {

    @Override
    public void setSettingInfo(boolean setPasscode, boolean haveTouchId) {
        SetSettingInfoCommand command = new SetSettingInfoCommand(setPasscode, haveTouchId);
        // Added before checking for views, so a call made while no view is attached stays in the
        // log for replay.
        commandLog.addCommand(command);

        // A null views collection is handled the same as an empty one. Returning here skips the
        // removeCommand call at the end, and that is what keeps the command logged.
        if(views == null || views.isEmpty()) {
            return;
        }

        // The command object is not applied here; attached views receive the original arguments
        // directly.
        for(SettingsView view : views) {
            view.setSettingInfo(setPasscode, haveTouchId);
        }

        // Removed only after every attached view has received the call; when no view is attached
        // the command stays logged.
        commandLog.removeCommand(command);
    }

    public class SetSettingInfoCommand extends ViewCommand<SettingsView> {
        /**
         * Captured call arguments. apply passes them back unchanged, so a replayed call sees the
         * same values as the first call.
         */
        public final boolean setPasscode;
        public final boolean haveTouchId;

        SetSettingInfoCommand(boolean setPasscode, boolean haveTouchId) {
            // Uses the add-to-end-single strategy under this tag, so at most one pending
            // setSettingInfo command is kept.
            super("setSettingInfo", AddToEndSingleStrategy.class);
            this.setPasscode = setPasscode;
            this.haveTouchId = haveTouchId;
        }

        /**
         * Calls the view method this command stands for, using only the stored fields.
         */
        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setSettingInfo(setPasscode, haveTouchId);
        }
    }

    @Override
    public void showPreloadDialog(boolean isShow) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(isShow);
        // With a preload dialog toggled while detached, the logged command lets a view that
        // attaches later show or hide it.
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.showPreloadDialog(isShow);
        }

        // For example, a call made while one view is attached reaches that view in the loop and is
        // then removed, so nothing is left logged for it.
        commandLog.removeCommand(command);
    }

    public class ShowPreloadDialogCommand extends ViewCommand<SettingsView> {
        public final boolean isShow;

        ShowPreloadDialogCommand(boolean isShow) {
            // The tag is the view method name, the same pattern every command class in this file
            // follows.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showPreloadDialog(isShow);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.addCommand(command);

        // When no view is attached, the call ends here and the command stays logged.
        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.showAppRater();
        }

        commandLog.removeCommand(command);
    }

    public class ShowAppRaterCommand extends ViewCommand<SettingsView> {

        /**
         * Holds no fields, so every instance replays the same call.
         */
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showAppRater();
        }
    }

    @Override
    public void removePasscode() {
        RemovePasscodeCommand command = new RemovePasscodeCommand();
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.removePasscode();
        }

        commandLog.removeCommand(command);
    }

    public class RemovePasscodeCommand extends ViewCommand<SettingsView> {

        RemovePasscodeCommand() {
            super("removePasscode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.removePasscode();
        }
    }

    @Override
    public void emailSaved() {
        EmailSavedCommand command = new EmailSavedCommand();
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.emailSaved();
        }

        commandLog.removeCommand(command);
    }

    public class EmailSavedCommand extends ViewCommand<SettingsView> {

        EmailSavedCommand() {
            super("emailSaved", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.emailSaved();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        // The throwable is held by the command, so it stays referenced for as long as the command
        // remains in the log.
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.showError(throwable);
        }

        commandLog.removeCommand(command);
    }

    public class ShowErrorCommand extends ViewCommand<SettingsView> {
        /**
         * Holds the same Throwable reference that was passed to showError, since the constructor
         * only assigns it.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SettingsView mvpView) {
            // Passes that stored Throwable to the view, so a replayed error is the very object
            // first reported.
            mvpView.showError(throwable);
        }
    }

    @Override
    public void changeHaveTouch(boolean haveTouch) {
        ChangeHaveTouchCommand command = new ChangeHaveTouchCommand(haveTouch);
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.changeHaveTouch(haveTouch);
        }

        commandLog.removeCommand(command);
    }

    public class ChangeHaveTouchCommand extends ViewCommand<SettingsView> {
        /**
         * The boolean passed to changeHaveTouch; apply hands it back to the view unchanged.
         */
        public final boolean haveTouch;

        ChangeHaveTouchCommand(boolean haveTouch) {
            super("changeHaveTouch", AddToEndSingleStrategy.class);
            this.haveTouch = haveTouch;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.changeHaveTouch(haveTouch);
        }
    }

    @Override
    public void showSysabexLoginMethodsWarning() {
        ShowSysabexLoginMethodsWarningCommand command = new ShowSysabexLoginMethodsWarningCommand();
        commandLog.addCommand(command);

        if(views == null || views.isEmpty()) {
            return;
        }

        for(SettingsView view : views) {
            view.showSysabexLoginMethodsWarning();
        }

        // Reached only when at least one view was attached and has received the warning.
        commandLog.removeCommand(command);
    }

    public class ShowSysabexLoginMethodsWarningCommand
            extends ViewCommand<SettingsView> {

        /**
         * Takes no arguments, so the command only records that the warning was requested.
         */
        ShowSysabexLoginMethodsWarningCommand() {
            super("showSysabexLoginMethodsWarning", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            // Replays the warning by calling the view method with no arguments.
            mvpView.showSysabexLoginMethodsWarning();
        }
    }
}
