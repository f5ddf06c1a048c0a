/*
 * Sits between a profile presenter and its attached screens. Each ProfileMvpView call is wrapped
 * in a command object and handed to the inherited command queue, then forwarded to every attached
 * view. The strategy class a command's constructor passes decides whether it stays queued for a
 * view that attaches later. OneExecution commands wait until some view has run them once. Skip
 * commands are dropped when nobody is attached. The auth-rules command is kept as the latest of
 * its kind, so each recreated view gets it again.
 */
package tr.com.sysabex.ui.settings.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import tr.com.sysabex.data.ui.ProfileVo;

/**
 * Inherits mViews, the set of attached views, and mViewCommands, the queue the library replays
 * into a view when it attaches. Every override below uses both fields.
 */
public class ProfileMvpView$$State extends MvpViewState<tr.com.sysabex.ui.settings.profile.ProfileMvpView> implements tr.com.sysabex.ui.settings.profile.ProfileMvpView {

    /**
     * Every override follows the same four steps. It builds the command with the call's arguments
     * and lets its strategy record it. It then forwards the call to each attached view and lets
     * the strategy settle the command. A new interface method needs a matching override here or
     * the class won't compile, and a command class so that it can be queued.
     */
    @Override
    public void profileUpdated() {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ProfileUpdatedCommand profileUpdatedCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ProfileUpdatedCommand();
        // Recording comes first so the command exists in the queue even when no view is attached.
        // With OneExecutionStateStrategy it is appended here.
        mViewCommands.beforeApply(profileUpdatedCommand);

        // Returning before afterApply is what keeps a pending command queued. With nobody to show
        // it, it waits until a view attaches and the queue is replayed into that view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Live delivery calls each attached view directly; the command object is only used for
        // later replay.
        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.profileUpdated();
        }

        // For OneExecutionStateStrategy this removes the command again now that a view has run it.
        // Without this step it would be replayed on the next attach as well.
        mViewCommands.afterApply(profileUpdatedCommand);
    }

    @Override
    public void editingChanged() {
        ProfileMvpView$$State.EditingChangedCommand editingChangedCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.EditingChangedCommand();
        mViewCommands.beforeApply(editingChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.editingChanged();
        }

        mViewCommands.afterApply(editingChangedCommand);
    }

    /**
     * Uses SkipStrategy, so with no view attached the move to phone verification is simply lost.
     * The command holding the entity is never queued.
     */
    @Override
    public void showVerifyPhoneScreen(tr.com.sysabex.data.network.SignUpResultEntity signUpResultEntity) {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowVerifyPhoneScreenCommand showVerifyPhoneScreenCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowVerifyPhoneScreenCommand(signUpResultEntity);
        mViewCommands.beforeApply(showVerifyPhoneScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showVerifyPhoneScreen(signUpResultEntity);
        }

        mViewCommands.afterApply(showVerifyPhoneScreenCommand);
    }

    /**
     * Errors also use SkipStrategy: a failure reported while the screen is detached is not shown
     * when it comes back.
     */
    @Override
    public void showError(java.lang.Throwable throwable) {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowErrorCommand showErrorCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowErrorCommand(throwable);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showTooManyAttempsError() {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowTooManyAttempsErrorCommand showTooManyAttempsErrorCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowTooManyAttempsErrorCommand();
        mViewCommands.beforeApply(showTooManyAttempsErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showTooManyAttempsError();
        }

        mViewCommands.afterApply(showTooManyAttempsErrorCommand);
    }

    /**
     * One-execution. A profile delivered while detached is shown once on the next attach, and not
     * again on later recreations.
     */
    @Override
    public void setUserInfo(ProfileVo profileVo) {
        ProfileMvpView$$State.SetUserInfoCommand setUserInfoCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.SetUserInfoCommand(profileVo);
        mViewCommands.beforeApply(setUserInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.setUserInfo(profileVo);
        }

        mViewCommands.afterApply(setUserInfoCommand);
    }

    @Override
    public void showDialogIncorrectBirthday() {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowDialogIncorrectBirthdayCommand showDialogIncorrectBirthdayCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowDialogIncorrectBirthdayCommand();
        mViewCommands.beforeApply(showDialogIncorrectBirthdayCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showDialogIncorrectBirthday();
        }

        mViewCommands.afterApply(showDialogIncorrectBirthdayCommand);
    }

    /**
     * Unlike the other error calls in this class, this one is one-execution, so it waits for a
     * view instead of being lost.
     */
    @Override
    public void showNoSecurityQuestionsError() {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowNoSecurityQuestionsErrorCommand showNoSecurityQuestionsErrorCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowNoSecurityQuestionsErrorCommand();
        mViewCommands.beforeApply(showNoSecurityQuestionsErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showNoSecurityQuestionsError();
        }

        mViewCommands.afterApply(showNoSecurityQuestionsErrorCommand);
    }

    /**
     * Both arguments travel in the command, so a delayed replay passes the values from the time of
     * the call.
     */
    @Override
    public void verifyEmail(String email, int daysRemainingToVerificate) {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.VerifyEmailCommand verifyEmailCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.VerifyEmailCommand(email, daysRemainingToVerificate);
        mViewCommands.beforeApply(verifyEmailCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.verifyEmail(email, daysRemainingToVerificate);
        }

        mViewCommands.afterApply(verifyEmailCommand);
    }

    /**
     * Each visibility change is queued separately. If true and then false are both sent while
     * detached, both are replayed in that order on attach, and the dialog ends up hidden.
     */
    @Override
    public void showPreloadDialog(boolean visible) {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowPreloadDialogCommand showPreloadDialogCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowPreloadDialogCommand(visible);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showPreloadDialog(visible);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    @Override
    public void showAppRater() {
        tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowAppRaterCommand showAppRaterCommand = new tr.com.sysabex.ui.settings.profile.ProfileMvpView$$State.ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this kind from the queue before adding
     * this one. It does not remove the new one after delivery, so the latest rule list is replayed
     * to every view that attaches later.
     */
    @Override
    public void onAuthRulesLoaded(java.util.List<String> authRuleList) {
        OnAuthRulesLoadedCommand command = new OnAuthRulesLoadedCommand(authRuleList);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.onAuthRulesLoaded(authRuleList);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The token reaches a view once; if it arrives while detached it is held in the queue until a
     * view attaches.
     */
    @Override
    public void onAppleTokenReceived(String appleToken) {
        OnAppleTokenReceivedCommand command = new OnAppleTokenReceivedCommand(appleToken);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.onAppleTokenReceived(appleToken);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRecoveryEmailDialog(String recoveryEmail, int remainingVerificationLimit) {
        ShowRecoveryEmailDialogCommand command = new ShowRecoveryEmailDialogCommand(recoveryEmail, remainingVerificationLimit);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.showRecoveryEmailDialog(recoveryEmail, remainingVerificationLimit);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-execution, so the follow-up to a successful check is neither lost while the screen is
     * detached nor repeated after a view has handled it.
     */
    @Override
    public void onDeleteAccountSuccess() {
        OnDeleteAccountSuccessCommand command = new OnDeleteAccountSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.onDeleteAccountSuccess();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setSyncPaused() {
        SetSyncPausedCommand command = new SetSyncPausedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.settings.profile.ProfileMvpView view : mViews) {
            view.setSyncPaused();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each nested command pairs a tag and a strategy class with an apply method that repeats the
     * original call on one view. The queue calls apply when it replays into a view that attached
     * after the call.
     */
    public class ProfileUpdatedCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        ProfileUpdatedCommand() {
            super("profileUpdated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.profileUpdated();
        }
    }

    public class EditingChangedCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        EditingChangedCommand() {
            super("editingChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.editingChanged();
        }
    }

    /**
     * Holds the entity so the call could be rebuilt, though with SkipStrategy this command never
     * waits in the queue.
     */
    public class ShowVerifyPhoneScreenCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final tr.com.sysabex.data.network.SignUpResultEntity signUpResultEntity;

        ShowVerifyPhoneScreenCommand(tr.com.sysabex.data.network.SignUpResultEntity signUpResultEntity) {
            super("showVerifyPhoneScreen", SkipStrategy.class);
            this.signUpResultEntity = signUpResultEntity;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showVerifyPhoneScreen(signUpResultEntity);
        }
    }

    public class ShowErrorCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final java.lang.Throwable throwable;

        ShowErrorCommand(java.lang.Throwable throwable) {
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowTooManyAttempsErrorCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        ShowTooManyAttempsErrorCommand() {
            super("showTooManyAttempsError", SkipStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showTooManyAttempsError();
        }
    }

    public class SetUserInfoCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        /**
         * Keeps the same ProfileVo reference that was passed in. Any change made to that object
         * before replay is what the replayed view receives.
         */
        public final ProfileVo profileVo;

        SetUserInfoCommand(ProfileVo profileVo) {
            super("setUserInfo", OneExecutionStateStrategy.class);
            this.profileVo = profileVo;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.setUserInfo(profileVo);
        }
    }

    public class ShowDialogIncorrectBirthdayCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        ShowDialogIncorrectBirthdayCommand() {
            super("showDialogIncorrectBirthday", SkipStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showDialogIncorrectBirthday();
        }
    }

    public class ShowNoSecurityQuestionsErrorCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        ShowNoSecurityQuestionsErrorCommand() {
            super("showNoSecurityQuestionsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showNoSecurityQuestionsError();
        }
    }

    /**
     * The second value is stored as emailVerificationRemainingDays and passed back in the same
     * position as daysRemainingToVerificate in the interface.
     */
    public class VerifyEmailCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final String email;
        public final int emailVerificationRemainingDays;

        VerifyEmailCommand(String email, int emailVerificationRemainingDays) {
            super("verifyEmail", OneExecutionStateStrategy.class);
            this.email = email;
            this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.verifyEmail(email, emailVerificationRemainingDays);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
    public class OnAuthRulesLoadedCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        /**
         * Stores the caller's list reference as is. A view replayed later therefore sees the list
         * as it is at replay time, not as it was at the call.
         */
        public final java.util.List<String> authRuleList;

        OnAuthRulesLoadedCommand(java.util.List<String> authRuleList) {
            // Of all the strategies used in this class, this is the only one that leaves its
            // command in the queue after delivery.
            super("onAuthRulesLoaded", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.authRuleList = authRuleList;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.onAuthRulesLoaded(authRuleList);
        }
    }

    public class OnAppleTokenReceivedCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final String appleToken;

        OnAppleTokenReceivedCommand(String appleToken) {
            super("onAppleTokenReceived", OneExecutionStateStrategy.class);
            this.appleToken = appleToken;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.onAppleTokenReceived(appleToken);
        }
    }

    public class ShowRecoveryEmailDialogCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        public final String recoveryEmail;
        public final int remainingVerificationLimit;

        ShowRecoveryEmailDialogCommand(String recoveryEmail, int remainingVerificationLimit) {
            super("showRecoveryEmailDialog", OneExecutionStateStrategy.class);
            this.recoveryEmail = recoveryEmail;
            this.remainingVerificationLimit = remainingVerificationLimit;
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.showRecoveryEmailDialog(recoveryEmail, remainingVerificationLimit);
        }
    }

    public class OnDeleteAccountSuccessCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        OnDeleteAccountSuccessCommand() {
            super("onDeleteAccountSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.onDeleteAccountSuccess();
        }
    }

    public class SetSyncPausedCommand extends ViewCommand<tr.com.sysabex.ui.settings.profile.ProfileMvpView> {
        SetSyncPausedCommand() {
            super("setSyncPaused", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.settings.profile.ProfileMvpView mvpView) {
            mvpView.setSyncPaused();
        }
    }
}
