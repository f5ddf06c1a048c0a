/*
 * Queues splash-screen view calls and passes them on to the views through Moxy's view state. Each
 * interface method wraps its arguments in a command object and hands it to
 * mViewCommands.beforeApply. It then calls the same method on every attached view in mViews and
 * finally calls afterApply. If no view is attached, the method returns right after beforeApply, so
 * any command its strategy queued stays in mViewCommands until a view attaches. Every command
 * except ShowErrorCommand uses OneExecutionStateStrategy, which queues on beforeApply and removes
 * on afterApply, so such a call reaches views once, either live or on the next attach;
 * ShowErrorCommand uses SkipStrategy and is never queued.
 */
package tr.com.sysabex.ui.startup;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

/**
 * Stands in for the real view, so a presenter can call view methods at any time, including while
 * no view is attached. mViews (the attached views) and mViewCommands (the pending command queue)
 * are inherited from MvpViewState and shared by every method below.
 */
public class SplashMvpView$$State extends MvpViewState<tr.com.sysabex.ui.startup.SplashMvpView> implements tr.com.sysabex.ui.startup.SplashMvpView {
    @Override
    public void showOnBoardingScreen() {
        // A new command is built on every call, so two calls made while no view is attached queue
        // two separate entries, and both run on the next attach.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowOnBoardingScreenCommand showOnBoardingScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowOnBoardingScreenCommand();
        // beforeApply runs before the attached-view check so the strategy always sees the command;
        // OneExecutionStateStrategy appends it to the pending queue here.
        mViewCommands.beforeApply(showOnBoardingScreenCommand);

        // Returning here skips afterApply, so the queued command is not removed. For example, if
        // showOnBoardingScreen is called between a view detaching and a new one attaching, the
        // command waits in mViewCommands and is applied to the new view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Delivers the call to each attached view directly; the command object is only used for
        // the queue.
        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showOnBoardingScreen();
        }

        // Under OneExecutionStateStrategy this removes the command queued in beforeApply, so a
        // call already delivered live is not replayed on a later attach. If any view throws inside
        // the loop, this line is not reached and the command stays queued.
        mViewCommands.afterApply(showOnBoardingScreenCommand);
    }

    @Override
    public void showTermsScreen() {
        // No arguments, so the command only records that the call happened; the flow matches
        // showOnBoardingScreen.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsScreenCommand showTermsScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsScreenCommand();
        mViewCommands.beforeApply(showTermsScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showTermsScreen();
        }

        mViewCommands.afterApply(showTermsScreenCommand);
    }

    @Override
    public void finishCheckClearRememberMeToken(boolean isFirstSession, boolean hasAccount) {
        // Both flags are frozen into the command's final fields, so a call made with (true, false)
        // while no view is attached is replayed later with exactly (true, false), whatever the
        // presenter's state is by then.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.FinishCheckClearRememberMeTokenCommand finishCheckClearRememberMeTokenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.FinishCheckClearRememberMeTokenCommand(isFirstSession, hasAccount);
        mViewCommands.beforeApply(finishCheckClearRememberMeTokenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.finishCheckClearRememberMeToken(isFirstSession, hasAccount);
        }

        mViewCommands.afterApply(finishCheckClearRememberMeTokenCommand);
    }

    @Override
    public void prepareToShowSyncScreen() {
        // Queued like the other one-shot calls, so the sync-screen preparation runs once, either
        // now or on the next attach.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.PrepareToShowSyncScreenCommand prepareToShowSyncScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.PrepareToShowSyncScreenCommand();
        mViewCommands.beforeApply(prepareToShowSyncScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.prepareToShowSyncScreen();
        }

        mViewCommands.afterApply(prepareToShowSyncScreenCommand);
    }

    @Override
    public void showTermsAndThenOnEmptyEmailScreen() {
        // Same one-shot queue-then-deliver flow as the other calls; the command carries no data.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsAndThenOnEmptyEmailScreenCommand showTermsAndThenOnEmptyEmailScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsAndThenOnEmptyEmailScreenCommand();
        mViewCommands.beforeApply(showTermsAndThenOnEmptyEmailScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showTermsAndThenOnEmptyEmailScreen();
        }

        mViewCommands.afterApply(showTermsAndThenOnEmptyEmailScreenCommand);
    }

    @Override
    public void showLandingScreen(int nextScreen) {
        // nextScreen is stored in the command, so a replay after reattach navigates using the
        // value passed here, not a later one.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowLandingScreenCommand showLandingScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowLandingScreenCommand(nextScreen);
        mViewCommands.beforeApply(showLandingScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showLandingScreen(nextScreen);
        }

        mViewCommands.afterApply(showLandingScreenCommand);
    }

    @Override
    public void showEmailEntryScreenAndNavigateAutoSync() {
        // A separate command from showEmailEntryScreen; each of the two is queued and removed on
        // its own.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowEmailEntryScreenAndNavigateAutoSyncCommand showEmailEntryScreenAndNavigateAutoSyncCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowEmailEntryScreenAndNavigateAutoSyncCommand();
        mViewCommands.beforeApply(showEmailEntryScreenAndNavigateAutoSyncCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showEmailEntryScreenAndNavigateAutoSync();
        }

        mViewCommands.afterApply(showEmailEntryScreenAndNavigateAutoSyncCommand);
    }

    @Override
    public void showTermsAndNavigateToMainScreen() {
        // One-shot like the rest; if the presenter calls this and showMainScreen while no view is
        // attached, both are queued and both run on attach.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsAndNavigateToMainScreenCommand showTermsAndNavigateToMainScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowTermsAndNavigateToMainScreenCommand();
        mViewCommands.beforeApply(showTermsAndNavigateToMainScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showTermsAndNavigateToMainScreen();
        }

        mViewCommands.afterApply(showTermsAndNavigateToMainScreenCommand);
    }

    @Override
    public void sendRememberMeLoginAnalytics() {
        // Analytics calls go through the same queue, so an event raised while no view is attached
        // is sent once, when a view attaches.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendRememberMeLoginAnalyticsCommand sendRememberMeLoginAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendRememberMeLoginAnalyticsCommand();
        mViewCommands.beforeApply(sendRememberMeLoginAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendRememberMeLoginAnalytics();
        }

        mViewCommands.afterApply(sendRememberMeLoginAnalyticsCommand);
    }

    @Override
    public void onAdIdRetrieved() {
        // No payload; the command only marks that the call was made, so the view is told once.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.OnAdIdRetrievedCommand onAdIdRetrievedCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.OnAdIdRetrievedCommand();
        mViewCommands.beforeApply(onAdIdRetrievedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.onAdIdRetrieved();
        }

        mViewCommands.afterApply(onAdIdRetrievedCommand);
    }

    @Override
    public void showGoogleServicesUpdateDialog(int googleServicesInstallTlsErrorCode) {
        // The int code is kept in the command and passed unchanged to the view, live or on replay.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowGoogleServicesUpdateDialogCommand showGoogleServicesUpdateDialogCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowGoogleServicesUpdateDialogCommand(googleServicesInstallTlsErrorCode);
        mViewCommands.beforeApply(showGoogleServicesUpdateDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showGoogleServicesUpdateDialog(googleServicesInstallTlsErrorCode);
        }

        mViewCommands.afterApply(showGoogleServicesUpdateDialogCommand);
    }

    @Override
    public void showMainScreen() {
        // One-shot, so after it runs on an attached view it is not shown again when the view is
        // recreated.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowMainScreenCommand showMainScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowMainScreenCommand();
        mViewCommands.beforeApply(showMainScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showMainScreen();
        }

        mViewCommands.afterApply(showMainScreenCommand);
    }

    @Override
    public void showPasscodeScreen() {
        // Same flow as showMainScreen; the command is removed once delivered.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowPasscodeScreenCommand showPasscodeScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowPasscodeScreenCommand();
        mViewCommands.beforeApply(showPasscodeScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showPasscodeScreen();
        }

        mViewCommands.afterApply(showPasscodeScreenCommand);
    }

    @Override
    public void showEmailEntryScreen() {
        // Distinct from showEmailEntryScreenAndNavigateAutoSync; calling one does not replace a
        // queued instance of the other.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowEmailEntryScreenCommand showEmailEntryScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowEmailEntryScreenCommand();
        mViewCommands.beforeApply(showEmailEntryScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showEmailEntryScreen();
        }

        mViewCommands.afterApply(showEmailEntryScreenCommand);
    }

    @Override
    public void showMsisdnEntryScreen() {
        // One-shot navigation command; queued while no view is attached, removed after it runs.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowMsisdnEntryScreenCommand showMsisdnEntryScreenCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowMsisdnEntryScreenCommand();
        mViewCommands.beforeApply(showMsisdnEntryScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showMsisdnEntryScreen();
        }

        mViewCommands.afterApply(showMsisdnEntryScreenCommand);
    }

    @Override
    public void showError(int errorCode) {
        // ShowErrorCommand uses SkipStrategy, whose beforeApply queues nothing, so if no view is
        // attached this int error is dropped at the early return below and never shown.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowErrorCommand showErrorCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowErrorCommand(errorCode);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            // Only views attached at this moment see the error.
            view.showError(errorCode);
        }

        // SkipStrategy's afterApply does nothing, since the command was never queued.
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void sendPackagesAnalytics(List<SubscriptionItemVo> subscriptionItemVos) {
        // The list reference is stored as given, not copied. If the caller changes the list before
        // a queued replay, the view sees the changed contents. A null list is passed through
        // unchanged.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendPackagesAnalyticsCommand sendPackagesAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendPackagesAnalyticsCommand(subscriptionItemVos);
        mViewCommands.beforeApply(sendPackagesAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendPackagesAnalytics(subscriptionItemVos);
        }

        mViewCommands.afterApply(sendPackagesAnalyticsCommand);
    }

    @Override
    public void sendLoggedInAnalytics(boolean successful) {
        // The success flag is fixed at call time; a false result queued while no view is attached
        // is still reported as false on replay.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendLoggedInAnalyticsCommand sendLoggedInAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendLoggedInAnalyticsCommand(successful);
        mViewCommands.beforeApply(sendLoggedInAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendLoggedInAnalytics(successful);
        }

        mViewCommands.afterApply(sendLoggedInAnalyticsCommand);
    }

    @Override
    public void setLoginTypeForAnalytics(int loginType) {
        // loginType is stored as a plain int and passed through unchanged; no range is checked
        // here.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SetLoginTypeForAnalyticsCommand setLoginTypeForAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SetLoginTypeForAnalyticsCommand(loginType);
        mViewCommands.beforeApply(setLoginTypeForAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.setLoginTypeForAnalytics(loginType);
        }

        mViewCommands.afterApply(setLoginTypeForAnalyticsCommand);
    }

    @Override
    public void sendFaceImageAnalytics(boolean isEnabled) {
        // Captures the flag at call time, as the other analytics commands do.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendFaceImageAnalyticsCommand sendFaceImageAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendFaceImageAnalyticsCommand(isEnabled);
        mViewCommands.beforeApply(sendFaceImageAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendFaceImageAnalytics(isEnabled);
        }

        mViewCommands.afterApply(sendFaceImageAnalyticsCommand);
    }

    @Override
    public void sendSettingsAnalytics(boolean mobileNetworkAuthEnabled, boolean passcodeEnable, boolean passcodeEnabled, boolean haveTouchId, boolean isTwoFactorAuthEnabled) {
        // The five booleans are stored and passed on in this exact order. passcodeEnable and
        // passcodeEnabled are separate positions of the same type, so swapping arguments would
        // still compile.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendSettingsAnalyticsCommand sendSettingsAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendSettingsAnalyticsCommand(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
        mViewCommands.beforeApply(sendSettingsAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
        }

        mViewCommands.afterApply(sendSettingsAnalyticsCommand);
    }

    @Override
    public void sendLoginErrorAnalytics(String errorType) {
        // errorType is passed through as given, including null.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendLoginErrorAnalyticsCommand sendLoginErrorAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendLoginErrorAnalyticsCommand(errorType);
        mViewCommands.beforeApply(sendLoginErrorAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendLoginErrorAnalytics(errorType);
        }

        mViewCommands.afterApply(sendLoginErrorAnalyticsCommand);
    }

    @Override
    public void shouldShowAccountDeletedDialog(boolean isAccountDeleted) {
        // The flag is delivered once; a view attached after delivery does not receive it again.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShouldShowAccountDeletedDialogCommand shouldShowAccountDeletedDialogCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShouldShowAccountDeletedDialogCommand(isAccountDeleted);
        mViewCommands.beforeApply(shouldShowAccountDeletedDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.shouldShowAccountDeletedDialog(isAccountDeleted);
        }

        mViewCommands.afterApply(shouldShowAccountDeletedDialogCommand);
    }

    @Override
    public void sendQuotaAnalytics(int percentUsed) {
        // percentUsed is kept as given; no bounds are applied, so values outside 0 to 100 pass
        // through.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.SendQuotaAnalyticsCommand sendQuotaAnalyticsCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.SendQuotaAnalyticsCommand(percentUsed);
        mViewCommands.beforeApply(sendQuotaAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.sendQuotaAnalytics(percentUsed);
        }

        mViewCommands.afterApply(sendQuotaAnalyticsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable overload uses ShowError1Command with OneExecutionStateStrategy. Unlike the
        // int overload, it is queued while no view is attached and shown on the next attach.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowError1Command showError1Command = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowError1Command(throwable);
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // Each call queues its own command, so show(true) then show(false) while no view is
        // attached replays both, in the order they were queued, leaving the dialog hidden.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowPreloadDialogCommand showPreloadDialogCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showPreloadDialog(show);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    @Override
    public void showAppRater() {
        // Last one-shot call; delivered once, live or on the next attach.
        tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowAppRaterCommand showAppRaterCommand = new tr.com.sysabex.ui.startup.SplashMvpView$$State.ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (tr.com.sysabex.ui.startup.SplashMvpView view : mViews) {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }

    /**
     * The command pairs a tag, which is the method name, with a strategy class. apply repeats the
     * view call when the queue is replayed.
     */
    public class ShowOnBoardingScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowOnBoardingScreenCommand() {
            // The strategy passed here decides whether beforeApply queues this command.
            super("showOnBoardingScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showOnBoardingScreen();
        }
    }

    public class ShowTermsScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowTermsScreenCommand() {
            super("showTermsScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showTermsScreen();
        }
    }

    public class FinishCheckClearRememberMeTokenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * Public final fields hold the arguments of the original call for apply to reuse on
         * replay.
         */
        public final boolean isFirstSession;

        public final boolean hasAccount;

        FinishCheckClearRememberMeTokenCommand(boolean isFirstSession, boolean hasAccount) {
            super("finishCheckClearRememberMeToken", OneExecutionStateStrategy.class);
            this.isFirstSession = isFirstSession;
            this.hasAccount = hasAccount;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.finishCheckClearRememberMeToken(isFirstSession, hasAccount);
        }
    }

    public class PrepareToShowSyncScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        PrepareToShowSyncScreenCommand() {
            super("prepareToShowSyncScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.prepareToShowSyncScreen();
        }
    }

    public class ShowTermsAndThenOnEmptyEmailScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowTermsAndThenOnEmptyEmailScreenCommand() {
            super("showTermsAndThenOnEmptyEmailScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showTermsAndThenOnEmptyEmailScreen();
        }
    }

    public class ShowLandingScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * Holds the navigation target given to showLandingScreen.
         */
        public final int nextScreen;

        ShowLandingScreenCommand(int nextScreen) {
            super("showLandingScreen", OneExecutionStateStrategy.class);
            this.nextScreen = nextScreen;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showLandingScreen(nextScreen);
        }
    }

    public class ShowEmailEntryScreenAndNavigateAutoSyncCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowEmailEntryScreenAndNavigateAutoSyncCommand() {
            super("showEmailEntryScreenAndNavigateAutoSync", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showEmailEntryScreenAndNavigateAutoSync();
        }
    }

    public class ShowTermsAndNavigateToMainScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowTermsAndNavigateToMainScreenCommand() {
            super("showTermsAndNavigateToMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showTermsAndNavigateToMainScreen();
        }
    }

    public class SendRememberMeLoginAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        SendRememberMeLoginAnalyticsCommand() {
            super("sendRememberMeLoginAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendRememberMeLoginAnalytics();
        }
    }

    public class OnAdIdRetrievedCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        OnAdIdRetrievedCommand() {
            super("onAdIdRetrieved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.onAdIdRetrieved();
        }
    }

    public class ShowGoogleServicesUpdateDialogCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * Holds the code passed to showGoogleServicesUpdateDialog, unchanged.
         */
        public final int googleServicesInstallTlsErrorCode;

        ShowGoogleServicesUpdateDialogCommand(int googleServicesInstallTlsErrorCode) {
            super("showGoogleServicesUpdateDialog", OneExecutionStateStrategy.class);
            this.googleServicesInstallTlsErrorCode = googleServicesInstallTlsErrorCode;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showGoogleServicesUpdateDialog(googleServicesInstallTlsErrorCode);
        }
    }

    public class ShowMainScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowMainScreenCommand() {
            super("showMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showMainScreen();
        }
    }

    public class ShowPasscodeScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowPasscodeScreenCommand() {
            super("showPasscodeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showPasscodeScreen();
        }
    }

    public class ShowEmailEntryScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowEmailEntryScreenCommand() {
            super("showEmailEntryScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showEmailEntryScreen();
        }
    }

    public class ShowMsisdnEntryScreenCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowMsisdnEntryScreenCommand() {
            super("showMsisdnEntryScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showMsisdnEntryScreen();
        }
    }

    public class ShowErrorCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final int errorCode;

        ShowErrorCommand(int errorCode) {
            // SkipStrategy keeps this command out of the queue, so apply is only reached if
            // something other than the view state's own methods invokes it.
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showError(errorCode);
        }
    }

    public class SendPackagesAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * Same list instance the caller passed; see sendPackagesAnalytics.
         */
        public final List<SubscriptionItemVo> subscriptionItemVos;

        SendPackagesAnalyticsCommand(List<SubscriptionItemVo> subscriptionItemVos) {
            super("sendPackagesAnalytics", OneExecutionStateStrategy.class);
            this.subscriptionItemVos = subscriptionItemVos;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendPackagesAnalytics(subscriptionItemVos);
        }
    }

    public class SendLoggedInAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final boolean successful;

        SendLoggedInAnalyticsCommand(boolean successful) {
            super("sendLoggedInAnalytics", OneExecutionStateStrategy.class);
            this.successful = successful;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendLoggedInAnalytics(successful);
        }
    }

    public class SetLoginTypeForAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final int loginType;

        SetLoginTypeForAnalyticsCommand(int loginType) {
            super("setLoginTypeForAnalytics", OneExecutionStateStrategy.class);
            this.loginType = loginType;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.setLoginTypeForAnalytics(loginType);
        }
    }

    public class SendFaceImageAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final boolean isEnabled;

        SendFaceImageAnalyticsCommand(boolean isEnabled) {
            super("sendFaceImageAnalytics", OneExecutionStateStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendFaceImageAnalytics(isEnabled);
        }
    }

    public class SendSettingsAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * One field per argument, in the order sendSettingsAnalytics takes them.
         */
        public final boolean mobileNetworkAuthEnabled;

        public final boolean passcodeEnable;

        public final boolean passcodeEnabled;

        public final boolean haveTouchId;

        public final boolean isTwoFactorAuthEnabled;

        SendSettingsAnalyticsCommand(boolean mobileNetworkAuthEnabled, boolean passcodeEnable, boolean passcodeEnabled, boolean haveTouchId, boolean isTwoFactorAuthEnabled) {
            super("sendSettingsAnalytics", OneExecutionStateStrategy.class);
            this.mobileNetworkAuthEnabled = mobileNetworkAuthEnabled;
            this.passcodeEnable = passcodeEnable;
            this.passcodeEnabled = passcodeEnabled;
            this.haveTouchId = haveTouchId;
            this.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendSettingsAnalytics(mobileNetworkAuthEnabled, passcodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
        }
    }

    public class SendLoginErrorAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * May be null, exactly as passed.
         */
        public final String errorType;

        SendLoginErrorAnalyticsCommand(String errorType) {
            super("sendLoginErrorAnalytics", OneExecutionStateStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendLoginErrorAnalytics(errorType);
        }
    }

    public class ShouldShowAccountDeletedDialogCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final boolean isAccountDeleted;

        ShouldShowAccountDeletedDialogCommand(boolean isAccountDeleted) {
            super("shouldShowAccountDeletedDialog", OneExecutionStateStrategy.class);
            this.isAccountDeleted = isAccountDeleted;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.shouldShowAccountDeletedDialog(isAccountDeleted);
        }
    }

    public class SendQuotaAnalyticsCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final int percentUsed;

        SendQuotaAnalyticsCommand(int percentUsed) {
            super("sendQuotaAnalytics", OneExecutionStateStrategy.class);
            this.percentUsed = percentUsed;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.sendQuotaAnalytics(percentUsed);
        }
    }

    public class ShowError1Command extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        public final Throwable throwable;

        ShowError1Command(Throwable throwable) {
            // The tag matches ShowErrorCommand's, but neither OneExecutionStateStrategy nor
            // SkipStrategy matches commands by tag, so the shared name has no effect on queuing.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        /**
         * true or false is replayed exactly as requested, one command per call.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<tr.com.sysabex.ui.startup.SplashMvpView> {
        ShowAppRaterCommand() {
            // Same one-shot strategy as the other navigation and dialog commands.
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.startup.SplashMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
