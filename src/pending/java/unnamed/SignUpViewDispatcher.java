/*
 * Implements SettingsVerifyPhoneView on top of MvpBasePresenter by turning each of its ten view
 * calls into a command object that captures the call's arguments. All methods share two inherited
 * fields: viewCommands, which sees each command through beforeApply and afterApply, and views,
 * which holds the targets the call is forwarded to. Each nested command keeps what its apply
 * method needs to repeat the same view call on whatever SettingsVerifyPhoneView is passed to it.
 * Each command also names a strategy class from the viewstate strategy package, and across the ten
 * commands five use SkipStrategy and five use AddToEndSingleStrategy.
 */
package unnamed;

import tr.com.sysabex.data.network.SignUpResultEntity;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * This presenter is also a view. Each view call is wrapped in a command, handed to viewCommands,
 * then forwarded to every attached view.
 */
public class SignUpViewDispatcher extends MvpBasePresenter<SettingsVerifyPhoneView> implements SettingsVerifyPhoneView {

    @Override
    public void showPreloadDialog(boolean show) {
        // The show flag is stored in the command, so a later apply repeats the same true or false
        // value that the views receive now.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        // The command goes to viewCommands before the views check, so it is recorded even while no
        // view is attached.
        viewCommands.beforeApply(command);

        // With no attached views the method returns here, and afterApply is never called for this
        // command.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            // If a view's method throws, the exception leaves this method before the remaining
            // views or afterApply are reached.
            view.showPreloadDialog(show);
        }

        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void updateEntity(SignUpResultEntity signUpResultEntity) {
        // The entity reference is stored as given with no null check, so a null entity is both
        // recorded in the command and forwarded to the views.
        UpdateEntityCommand command = new UpdateEntityCommand(signUpResultEntity);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.updateEntity(signUpResultEntity);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNextScreen() {
        // Commands without arguments carry no state, yet each call still builds a fresh instance,
        // so every call reaches viewCommands as a distinct command object.
        ShowNextScreenCommand command = new ShowNextScreenCommand();
        viewCommands.beforeApply(command);
        // Every method below keeps the same order: beforeApply, the views check, forwarding to
        // each view, then afterApply.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.showNextScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMsisdnUpdatedDialogAndLogout() {
        ShowMsisdnUpdatedDialogAndLogoutCommand command = new ShowMsisdnUpdatedDialogAndLogoutCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.showMsisdnUpdatedDialogAndLogout();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateTimer() {
        // updateTimer follows the same pattern, and its command uses SkipStrategy like resendCode
        // and showNextScreen.
        UpdateTimerCommand command = new UpdateTimerCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.updateTimer();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.showAppRater();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMsisdnUpdatedDialogAndNextScreen() {
        ShowMsisdnUpdatedDialogAndNextScreenCommand command = new ShowMsisdnUpdatedDialogAndNextScreenCommand();
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.showMsisdnUpdatedDialogAndNextScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onLogout() {
        // The method is onLogout but the command class is LogoutCommand; the tag it passes is
        // still the method name.
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.onLogout();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The same Throwable object is forwarded to every view and held by the command, so later
        // applies see that exact instance.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void resendCode(Throwable error) {
        // resendCode takes a Throwable just as showError does, but its command is built with
        // SkipStrategy rather than AddToEndSingleStrategy.
        ResendCodeCommand command = new ResendCodeCommand(error);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        for (SettingsVerifyPhoneView view : views) {
            view.resendCode(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command's tag string matches the name of the view method it replays. Its strategy class
     * is passed along with it to ViewCommand.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<SettingsVerifyPhoneView> {
        /**
         * Public and final, so the stored argument can be read from outside the command but is set
         * only once, in the constructor.
         */
        public final boolean show;
        ShowPreloadDialogCommand(boolean show) {
            // The constructor is package-private, and because this is an inner class rather than a
            // static one, each command also holds a reference to the dispatcher that created it.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    public class UpdateEntityCommand extends ViewCommand<SettingsVerifyPhoneView> {
        /**
         * Holds the same reference that updateEntity forwarded, which may be null.
         */
        public final SignUpResultEntity entity;
        UpdateEntityCommand(SignUpResultEntity signUpResultEntity) {
            // updateEntity and onLogout use SkipStrategy. The other commands use
            // AddToEndSingleStrategy or SkipStrategy.
            super("updateEntity", SkipStrategy.class);
            this.entity = signUpResultEntity;
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.updateEntity(entity);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SettingsVerifyPhoneView> {
        /**
         * The field is named error although the constructor parameter is throwable; both refer to
         * the same object.
         */
        public final Throwable error;
        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = throwable;
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ResendCodeCommand extends ViewCommand<SettingsVerifyPhoneView> {
        public final Throwable error;
        ResendCodeCommand(Throwable error) {
            // ResendCodeCommand, UpdateTimerCommand and ShowNextScreenCommand share
            // SkipStrategy.
            super("resendCode", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.resendCode(error);
        }
    }

    public class UpdateTimerCommand extends ViewCommand<SettingsVerifyPhoneView> {
        UpdateTimerCommand() {
            // UpdateTimerCommand has no fields, so every apply makes the same argument-free call.
            super("updateTimer", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.updateTimer();
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<SettingsVerifyPhoneView> {
        ShowAppRaterCommand() {
            // showAppRater, both showMsisdnUpdated commands, showPreloadDialog and showError are
            // the five commands that use AddToEndSingleStrategy.
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowMsisdnUpdatedDialogAndNextScreenCommand extends ViewCommand<SettingsVerifyPhoneView> {
        ShowMsisdnUpdatedDialogAndNextScreenCommand() {
            super("showMsisdnUpdatedDialogAndNextScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showMsisdnUpdatedDialogAndNextScreen();
        }
    }

    public class ShowNextScreenCommand extends ViewCommand<SettingsVerifyPhoneView> {
        ShowNextScreenCommand() {
            // ShowNextScreenCommand uses SkipStrategy, while the combined
            // showMsisdnUpdatedDialogAndNextScreen command uses AddToEndSingleStrategy.
            super("showNextScreen", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showNextScreen();
        }
    }

    public class ShowMsisdnUpdatedDialogAndLogoutCommand extends ViewCommand<SettingsVerifyPhoneView> {
        ShowMsisdnUpdatedDialogAndLogoutCommand() {
            super("showMsisdnUpdatedDialogAndLogout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.showMsisdnUpdatedDialogAndLogout();
        }
    }

    public class LogoutCommand extends ViewCommand<SettingsVerifyPhoneView> {
        LogoutCommand() {
            // The tag is "onLogout", which matches the view method that apply calls, not the
            // command's class name.
            super("onLogout", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsVerifyPhoneView mvpView) {
            mvpView.onLogout();
        }
    }
}
