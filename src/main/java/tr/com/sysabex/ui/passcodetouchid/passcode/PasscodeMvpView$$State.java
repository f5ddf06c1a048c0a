/*
 * Records every call made on the passcode view as a Moxy command and forwards it to all attached
 * views, so that a view attaching later can be brought up to date by replaying the stored
 * commands. Each interface method builds its command object from the call's arguments and hands it
 * to mViewCommands.beforeApply, which lets the command's strategy place it in the queue. It then
 * invokes the same method on every attached view and finally calls afterApply. The nested command
 * classes pair a method tag with a strategy, and their apply re-invokes the matching view method
 * when the queue is replayed.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

/**
 * Presenter code reaches the screen only through an instance of this class, returned by
 * getViewState; mViews and mViewCommands are inherited from MvpViewState.
 */
public class PasscodeMvpView$$State extends MvpViewState<PasscodeMvpView> implements PasscodeMvpView {
    /**
     * beforeApply runs before the null-or-empty check, so the command is queued even when no view
     * is attached and reaches the next view that attaches; in that case the method returns early
     * and afterApply is not called.
     */
    @Override
    public void changePasscodeSuccess() {
        ChangePasscodeSuccessCommand changePasscodeSuccessCommand = new ChangePasscodeSuccessCommand();
        mViewCommands.beforeApply(changePasscodeSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same call the presenter made, in the set's iteration order.
        for(PasscodeMvpView view : mViews) {
            view.changePasscodeSuccess();
        }

        // Under AddToEndStrategy, afterApply leaves the command in the queue, so it is replayed to
        // each view that attaches later, not just once.
        mViewCommands.afterApply(changePasscodeSuccessCommand);
    }

    @Override
    public void setPasscodeSuccess(String passcode) {
        // The passcode is captured in the command so that a replay passes the same string the
        // presenter sent.
        SetPasscodeSuccessCommand setPasscodeSuccessCommand = new SetPasscodeSuccessCommand(passcode);
        mViewCommands.beforeApply(setPasscodeSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.setPasscodeSuccess(passcode);
        }

        mViewCommands.afterApply(setPasscodeSuccessCommand);
    }

    @Override
    public void repeatPasscodeSuccess() {
        RepeatPasscodeSuccessCommand repeatPasscodeSuccessCommand = new RepeatPasscodeSuccessCommand();
        mViewCommands.beforeApply(repeatPasscodeSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.repeatPasscodeSuccess();
        }

        mViewCommands.afterApply(repeatPasscodeSuccessCommand);
    }

    @Override
    public void removePasscodeSuccess() {
        RemovePasscodeSuccessCommand removePasscodeSuccessCommand = new RemovePasscodeSuccessCommand();
        mViewCommands.beforeApply(removePasscodeSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.removePasscodeSuccess();
        }

        mViewCommands.afterApply(removePasscodeSuccessCommand);
    }

    @Override
    public void checkPasscodeSuccess() {
        CheckPasscodeSuccessCommand checkPasscodeSuccessCommand = new CheckPasscodeSuccessCommand();
        mViewCommands.beforeApply(checkPasscodeSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.checkPasscodeSuccess();
        }

        mViewCommands.afterApply(checkPasscodeSuccessCommand);
    }

    /**
     * incorrectPasscode and incorrectCheckPasscode are separate commands; PasscodePresenter sends
     * incorrectCheckPasscode after a failed check.
     */
    @Override
    public void incorrectPasscode() {
        IncorrectPasscodeCommand incorrectPasscodeCommand = new IncorrectPasscodeCommand();
        mViewCommands.beforeApply(incorrectPasscodeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.incorrectPasscode();
        }

        mViewCommands.afterApply(incorrectPasscodeCommand);
    }

    @Override
    public void incorrectCheckPasscode() {
        IncorrectCheckPasscodeCommand incorrectCheckPasscodeCommand = new IncorrectCheckPasscodeCommand();
        mViewCommands.beforeApply(incorrectCheckPasscodeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.incorrectCheckPasscode();
        }

        mViewCommands.afterApply(incorrectCheckPasscodeCommand);
    }

    @Override
    public void showProgress(boolean isShow) {
        // isShow is kept in the command; with AddToEndStrategy a true followed by a false both
        // stay queued and replay in that order, so a reattached view ends in the last state sent.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.showProgress(isShow);
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void onLogout() {
        // Queued with AddToEndStrategy, so a logout that completes while no view is attached still
        // reaches the view when one attaches.
        OnLogoutCommand onLogoutCommand = new OnLogoutCommand();
        mViewCommands.beforeApply(onLogoutCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.onLogout();
        }

        mViewCommands.afterApply(onLogoutCommand);
    }

    @Override
    public void isShowTouchId(boolean isShowTouchId) {
        // Uses OneExecutionStateStrategy, so once afterApply runs the command leaves the queue and
        // a view attaching later does not receive it again.
        IsShowTouchIdCommand isShowTouchIdCommand = new IsShowTouchIdCommand(isShowTouchId);
        mViewCommands.beforeApply(isShowTouchIdCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.isShowTouchId(isShowTouchId);
        }

        mViewCommands.afterApply(isShowTouchIdCommand);
    }

    @Override
    public void openPasscodeSettingsSuccessful() {
        OpenPasscodeSettingsSuccessfulCommand openPasscodeSettingsSuccessfulCommand = new OpenPasscodeSettingsSuccessfulCommand();
        mViewCommands.beforeApply(openPasscodeSettingsSuccessfulCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.openPasscodeSettingsSuccessful();
        }

        mViewCommands.afterApply(openPasscodeSettingsSuccessfulCommand);
    }

    @Override
    public void attemptEnterPasscode(int count) {
        // Each call adds its own command; calls with 1, 2 and 3 leave three queued commands that
        // replay in that order, so a reattached view ends with 3.
        AttemptEnterPasscodeCommand attemptEnterPasscodeCommand = new AttemptEnterPasscodeCommand(count);
        mViewCommands.beforeApply(attemptEnterPasscodeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.attemptEnterPasscode(count);
        }

        mViewCommands.afterApply(attemptEnterPasscodeCommand);
    }

    @Override
    public void repeatPasscodeError() {
        RepeatPasscodeErrorCommand repeatPasscodeErrorCommand = new RepeatPasscodeErrorCommand();
        mViewCommands.beforeApply(repeatPasscodeErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.repeatPasscodeError();
        }

        mViewCommands.afterApply(repeatPasscodeErrorCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable stays referenced by the queued command until it is delivered; the
        // one-execution strategy then removes it, so an error is shown once rather than on each
        // reattach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // Also one-execution: after delivery, a preload dialog toggle is not replayed to views
        // that attach later.
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.showPreloadDialog(show);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    @Override
    public void showAppRater() {
        // One-execution, so the rater call is not repeated when a view reattaches after it was
        // delivered.
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PasscodeMvpView view : mViews) {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }

    /**
     * The tag passed to ViewCommand names the view method, and the strategy class decides how the
     * command is kept in or dropped from the queue.
     */
    public class ChangePasscodeSuccessCommand extends ViewCommand<PasscodeMvpView> {
        ChangePasscodeSuccessCommand() {
            super("changePasscodeSuccess", AddToEndStrategy.class);
        }

        /**
         * Called by Moxy when it replays the queue to a newly attached view.
         */
        public void apply(PasscodeMvpView viewState) {
            viewState.changePasscodeSuccess();
        }
    }

    public class SetPasscodeSuccessCommand extends ViewCommand<PasscodeMvpView> {
        /**
         * Final, so the value replayed later is the one captured when the command was queued.
         */
        public final String passcode;

        SetPasscodeSuccessCommand(String passcode) {
            super("setPasscodeSuccess", AddToEndStrategy.class);
            this.passcode = passcode;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.setPasscodeSuccess(passcode);
        }
    }

    public class RepeatPasscodeSuccessCommand extends ViewCommand<PasscodeMvpView> {
        RepeatPasscodeSuccessCommand() {
            super("repeatPasscodeSuccess", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.repeatPasscodeSuccess();
        }
    }

    public class RemovePasscodeSuccessCommand extends ViewCommand<PasscodeMvpView> {
        RemovePasscodeSuccessCommand() {
            super("removePasscodeSuccess", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.removePasscodeSuccess();
        }
    }

    public class CheckPasscodeSuccessCommand extends ViewCommand<PasscodeMvpView> {
        CheckPasscodeSuccessCommand() {
            super("checkPasscodeSuccess", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.checkPasscodeSuccess();
        }
    }

    public class IncorrectPasscodeCommand extends ViewCommand<PasscodeMvpView> {
        IncorrectPasscodeCommand() {
            super("incorrectPasscode", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.incorrectPasscode();
        }
    }

    public class IncorrectCheckPasscodeCommand extends ViewCommand<PasscodeMvpView> {
        IncorrectCheckPasscodeCommand() {
            super("incorrectCheckPasscode", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.incorrectCheckPasscode();
        }
    }

    public class ShowProgressCommand extends ViewCommand<PasscodeMvpView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showProgress", AddToEndStrategy.class);
            this.isShow = isShow;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.showProgress(isShow);
        }
    }

    public class OnLogoutCommand extends ViewCommand<PasscodeMvpView> {
        OnLogoutCommand() {
            super("onLogout", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.onLogout();
        }
    }

    public class IsShowTouchIdCommand extends ViewCommand<PasscodeMvpView> {
        public final boolean isShowTouchId;

        IsShowTouchIdCommand(boolean isShowTouchId) {
            super("isShowTouchId", OneExecutionStateStrategy.class);
            this.isShowTouchId = isShowTouchId;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.isShowTouchId(isShowTouchId);
        }
    }

    public class OpenPasscodeSettingsSuccessfulCommand extends ViewCommand<PasscodeMvpView> {
        OpenPasscodeSettingsSuccessfulCommand() {
            super("openPasscodeSettingsSuccessful", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.openPasscodeSettingsSuccessful();
        }
    }

    public class AttemptEnterPasscodeCommand extends ViewCommand<PasscodeMvpView> {
        /**
         * Holds the count given to this particular call, not a running total.
         */
        public final int count;

        AttemptEnterPasscodeCommand(int count) {
            super("attemptEnterPasscode", AddToEndStrategy.class);
            this.count = count;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.attemptEnterPasscode(count);
        }
    }

    public class RepeatPasscodeErrorCommand extends ViewCommand<PasscodeMvpView> {
        RepeatPasscodeErrorCommand() {
            super("repeatPasscodeError", AddToEndStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.repeatPasscodeError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PasscodeMvpView> {
        /**
         * Kept until the command is applied and then dropped together with the command.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.showError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<PasscodeMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.showPreloadDialog(show);
        }
    }

    /**
     * Carries no arguments; apply simply repeats the call on the view.
     */
    public class ShowAppRaterCommand extends ViewCommand<PasscodeMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        public void apply(PasscodeMvpView viewState) {
            viewState.showAppRater();
        }
    }
}
