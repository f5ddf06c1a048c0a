/*
 * Routes calls on MainMvpView through Moxy's command queue. Each interface method builds a
 * ViewCommand holding its arguments, hands it to mViewCommands.beforeApply, calls the same method
 * on every view in mViews, and then calls afterApply. Every command except SetAvatarUrlCommand
 * uses OneExecutionStateStrategy: it waits in the queue while no view is attached and is removed
 * once it has reached the views. SetAvatarUrlCommand uses AddToEndSingleStrategy, so only its
 * newest instance stays for views that attach later. The nested command classes keep the arguments
 * in public final fields and repeat the call in apply.
 */
package unnamed;


import android.net.Uri;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.ui.main.MainMvpView;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * View-state proxy for MainMvpView: every view call is first wrapped in a command and handed
 * to mViewCommands, then forwarded to each attached view. Views that attach later can then get the
 * recorded commands replayed, depending on each command's strategy.
 */
public class AccountSettingsViewBroadcaster extends MvpViewState<MainMvpView> implements MainMvpView {

    /**
     * Shows the pattern every forwarding method follows: register the command, forward it, and
     * only then confirm it, so a call made while no view is attached is not lost.
     */
    @Override
    public void showMobilePaymentPermissionDialog(String eulaURL) {
        ShowMobilePaymentPermissionDialogCommand command = new ShowMobilePaymentPermissionDialogCommand(eulaURL);
        // beforeApply lets the command's strategy record it first; without this step a view that
        // attaches later would never receive this dialog.
        mViewCommands.beforeApply(command);
        // When mViews is null or empty, both the loop and afterApply are skipped, which leaves the
        // command queued for the next view that attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showMobilePaymentPermissionDialog(eulaURL);
            }
            // Runs only after every current view has handled the call; under
            // OneExecutionStateStrategy it removes the command, so a view attaching afterwards
            // does not show the dialog again.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The five flags travel by position through the command constructor, its fields and apply;
     * swapping two of them would still compile, because all are boolean, but would report the
     * wrong setting.
     */
    @Override
    public void sendSettingsAnalytics(boolean mobileNetworkAuthEnabled, boolean sysabexPasscodeEnable, boolean passcodeEnabled, boolean haveTouchId, boolean isTwoFactorAuthEnabled) {
        SendSettingsAnalyticsCommand command = new SendSettingsAnalyticsCommand(mobileNetworkAuthEnabled, sysabexPasscodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendSettingsAnalytics(mobileNetworkAuthEnabled, sysabexPasscodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * While detached, two calls such as (email, 3) and then (email, 2) queue two separate
     * commands, and an attaching view receives both dialogs in that order, because each one-shot
     * command stays until it runs.
     */
    @Override
    public void showInvalidEmailDialog(String email, int changeLaterRemainingDays) {
        ShowInvalidEmailDialogCommand command = new ShowInvalidEmailDialogCommand(email, changeLaterRemainingDays);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showInvalidEmailDialog(email, changeLaterRemainingDays);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Even an argument-free event passes through the queue, so a notification handled while the
     * screen is detached is delivered once when a view attaches.
     */
    @Override
    public void onSilentPushNotificationHandled() {
        OnSilentPushNotificationHandledCommand command = new OnSilentPushNotificationHandledCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.onSilentPushNotificationHandled();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The percentage is passed on unchanged; nothing here checks its range, so a negative value or
     * one above 100 reaches the view as given.
     */
    @Override
    public void sendAnalyticsData(int usedPercentage) {
        SendAnalyticsDataCommand command = new SendAnalyticsDataCommand(usedPercentage);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendAnalyticsData(usedPercentage);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide requests are queued separately: showPreloadDialog(true) followed by
     * showPreloadDialog(false) while detached replays as true, then false, so the last value given
     * is the last one applied.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showPreloadDialog(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * All three arguments, including the PromotionCampaign value, are stored and forwarded exactly
     * as received; null is not rejected at this layer.
     */
    @Override
    public void sendDeeplink(String link, String referrerId, PromotionCampaign subscriptionsViewType) {
        SendDeeplinkCommand command = new SendDeeplinkCommand(link, referrerId, subscriptionsViewType);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendDeeplink(link, referrerId, subscriptionsViewType);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Every attached view gets the callback in the iteration order of mViews before afterApply
     * removes the command.
     */
    @Override
    public void onAccountDeletionCancelled() {
        OnAccountDeletionCancelledCommand command = new OnAccountDeletionCancelledCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.onAccountDeletionCancelled();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The command freezes detailUrl and isBackend at call time, so a replay after reattachment
     * uses the values from this call, not any later ones.
     */
    @Override
    public void showPhotoPickCampaignDetail(String detailUrl, boolean isBackend) {
        ShowPhotoPickCampaignDetailCommand command = new ShowPhotoPickCampaignDetailCommand(detailUrl, isBackend);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showPhotoPickCampaignDetail(detailUrl, isBackend);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Because the command is removed after its first delivery, a view that attaches after a
     * completed call gets no second initializeScreen from this queue; a new view needs a new call.
     */
    @Override
    public void initializeScreen() {
        InitializeScreenCommand command = new InitializeScreenCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.initializeScreen();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The Uri is held by reference until delivery, so a link that arrives while no view is
     * attached goes to the first view that attaches.
     */
    @Override
    public void handlePaycellDynamicLinks(Uri uri) {
        HandlePaycellDynamicLinksCommand command = new HandlePaycellDynamicLinksCommand(uri);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.handlePaycellDynamicLinks(uri);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Each call queues its own command: two calls while detached mean two checkEulaOk deliveries
     * once a view attaches.
     */
    @Override
    public void checkEulaOk() {
        CheckEulaOkCommand command = new CheckEulaOkCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.checkEulaOk();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The address and the day count are kept together in one command, so a replay cannot pair an
     * address from one call with a count from another.
     */
    @Override
    public void showVerifyRecoveryEmailDialog(String recoveryEmail, int recoveryEmailVerificationRemainingDays) {
        ShowVerifyRecoveryEmailDialogCommand command = new ShowVerifyRecoveryEmailDialogCommand(recoveryEmail, recoveryEmailVerificationRemainingDays);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showVerifyRecoveryEmailDialog(recoveryEmail, recoveryEmailVerificationRemainingDays);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The two int states are neither checked nor converted here; the view gets the same numbers
     * the presenter passed.
     */
    @Override
    public void sendAutoSyncSettingsAnalytics(boolean autoSyncEnabled, int photosSyncState, int videosSyncState) {
        SendAutoSyncSettingsAnalyticsCommand command = new SendAutoSyncSettingsAnalyticsCommand(autoSyncEnabled, photosSyncState, videosSyncState);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendAutoSyncSettingsAnalytics(autoSyncEnabled, photosSyncState, videosSyncState);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * email and phoneNumber share the String type, so their order must match the view method; the
     * command repeats them in this same order in apply.
     */
    @Override
    public void showUpdateInformationRequiredDialog(String email, String phoneNumber) {
        ShowUpdateInformationRequiredDialogCommand command = new ShowUpdateInformationRequiredDialogCommand(email, phoneNumber);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showUpdateInformationRequiredDialog(email, phoneNumber);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The action string and its Uri are queued as one unit and delivered together, even when the
     * view attaches long after the call.
     */
    @Override
    public void handlePayloadAction(String action, Uri data) {
        HandlePayloadActionCommand command = new HandlePayloadActionCommand(action, data);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.handlePayloadAction(action, data);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Each call produces one command; if no view is attached, the rater request waits and is shown
     * once to the first view that attaches.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showAppRater();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Attached views each receive the request before the command is dropped, so a view that
     * attaches later does not open the picker again.
     */
    @Override
    public void showFilePicker() {
        ShowFilePickerCommand command = new ShowFilePickerCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showFilePicker();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * With several views attached, each of them receives restartApp in turn before afterApply
     * removes the command.
     */
    @Override
    public void restartApp() {
        RestartAppCommand command = new RestartAppCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.restartApp();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Same flow as the recovery-address variant but with its own command class, so the two dialogs
     * are queued and replayed independently.
     */
    @Override
    public void showVerifyEmailDialog(String email, int emailVerificationRemainingDays) {
        ShowVerifyEmailDialogCommand command = new ShowVerifyEmailDialogCommand(email, emailVerificationRemainingDays);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showVerifyEmailDialog(email, emailVerificationRemainingDays);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The entity is stored by reference; if the presenter changes that object before a queued
     * command is replayed, the view sees the changed object.
     */
    @Override
    public void setAccountInfoForAnalytics(AccountInfoEntity accountInfoEntity) {
        SetAccountInfoForAnalyticsCommand command = new SetAccountInfoForAnalyticsCommand(accountInfoEntity);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.setAccountInfoForAnalytics(accountInfoEntity);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Despite its question-like name this is a void call: the flag is pushed to the views and
     * nothing is returned.
     */
    @Override
    public void isSelectedFileActive(boolean isSelected) {
        IsSelectedFileActiveCommand command = new IsSelectedFileActiveCommand(isSelected);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.isSelectedFileActive(isSelected);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * If a view's showError throws, the loop stops before afterApply, so the command stays queued
     * and will be applied again when a view attaches.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showError(throwable);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Queued while detached and removed after one delivery, so the location dialog is not
     * requested again on reattachment.
     */
    @Override
    public void showLocationDialog() {
        ShowLocationDialogCommand command = new ShowLocationDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showLocationDialog();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The boolean is stored in the command's field named show and passed back unchanged in apply.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showCancelableDialog(isShow);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Mirrors showFilePicker: one queued command per call, removed after the attached views have
     * received it.
     */
    @Override
    public void showCameraPicker() {
        ShowCameraPickerCommand command = new ShowCameraPickerCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.showCameraPicker();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Unlike setAvatarUrl, the quota flag is not kept once delivered: after setOverQuota(true)
     * reaches a view, a view attaching later does not receive it from this queue.
     */
    @Override
    public void setOverQuota(boolean isOverQuota) {
        SetOverQuotaCommand command = new SetOverQuotaCommand(isOverQuota);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.setOverQuota(isOverQuota);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Calls made while detached are not merged; each one is delivered when a view attaches.
     */
    @Override
    public void initDynamicLink() {
        InitDynamicLinkCommand command = new InitDynamicLinkCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.initDynamicLink();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The single flag is captured at call time and replayed as it was, even if the setting has
     * changed since.
     */
    @Override
    public void sendFaceImageAnalytics(boolean isFaceImageRecognitionEnable) {
        SendFaceImageAnalyticsCommand command = new SendFaceImageAnalyticsCommand(isFaceImageRecognitionEnable);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendFaceImageAnalytics(isFaceImageRecognitionEnable);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The value is forwarded as given, without clamping; 120 stays 120.
     */
    @Override
    public void sendQuotaAnalytics(int percentUsed) {
        SendQuotaAnalyticsCommand command = new SendQuotaAnalyticsCommand(percentUsed);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendQuotaAnalytics(percentUsed);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The same list object goes into the command and to every view, so changes made to it by a
     * view or by the presenter before a replay are visible at replay time.
     */
    @Override
    public void sendPackagesAnalytics(List<SubscriptionItemVo> subscriptions) {
        SendPackagesAnalyticsCommand command = new SendPackagesAnalyticsCommand(subscriptions);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.sendPackagesAnalytics(subscriptions);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Carries the check result to the views; a result produced while detached still arrives, once,
     * when a view attaches.
     */
    @Override
    public void onRootCheckFinished(boolean isRooted) {
        OnRootCheckFinishedCommand command = new OnRootCheckFinishedCommand(isRooted);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.onRootCheckFinished(isRooted);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The flag is captured in the command, so a queued delivery uses the value from the moment of
     * the call.
     */
    @Override
    public void onHandleInformationRequiredDialog(boolean needToUpdateProfile) {
        OnHandleInformationRequiredDialogCommand command = new OnHandleInformationRequiredDialogCommand(needToUpdateProfile);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.onHandleInformationRequiredDialog(needToUpdateProfile);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * This is the only forwarding method whose command uses AddToEndSingleStrategy instead of
     * OneExecutionStateStrategy, so its replay behaviour can differ from every other call here.
     */
    @Override
    public void setAvatarUrl(String url) {
        SetAvatarUrlCommand command = new SetAvatarUrlCommand(url);
        // Before appending, AddToEndSingleStrategy removes any earlier SetAvatarUrlCommand:
        // setAvatarUrl("a") followed by setAvatarUrl("b") leaves only the "b" command.
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (MainMvpView view : mViews) {
                view.setAvatarUrl(url);
            }
            // Under this strategy afterApply leaves the command in place, so any view attaching
            // later is still given the newest URL.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The tag passed to super is the interface method's name, and the strategy class decides how
     * the queue treats this command; apply repeats the call with no arguments.
     */
    public class ShowFilePickerCommand extends ViewCommand<MainMvpView> {
        ShowFilePickerCommand() {
            super("showFilePicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showFilePicker();
        }
    }

    /**
     * Has no fields, so every instance is interchangeable; each one still counts as its own queued
     * delivery.
     */
    public class ShowCameraPickerCommand extends ViewCommand<MainMvpView> {
        ShowCameraPickerCommand() {
            super("showCameraPicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showCameraPicker();
        }
    }

    /**
     * Holds the one int from sendAnalyticsData so a later apply can pass the same value.
     */
    public class SendAnalyticsDataCommand extends ViewCommand<MainMvpView> {
        /**
         * Being final, the value captured at call time cannot be replaced before apply runs.
         */
        public final int usedPercentage;

        SendAnalyticsDataCommand(int usedPercentage) {
            super("sendAnalyticsData", OneExecutionStateStrategy.class);
            this.usedPercentage = usedPercentage;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendAnalyticsData(usedPercentage);
        }
    }

    /**
     * apply may run either during a live call or later, when a view attaches, so the view sees the
     * same restartApp call either way.
     */
    public class RestartAppCommand extends ViewCommand<MainMvpView> {
        RestartAppCommand() {
            super("restartApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.restartApp();
        }
    }

    /**
     * One-shot like the rest: once applied and confirmed through afterApply, it is gone from the
     * queue.
     */
    public class InitializeScreenCommand extends ViewCommand<MainMvpView> {
        InitializeScreenCommand() {
            super("initializeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.initializeScreen();
        }
    }

    /**
     * Argument-free; apply simply repeats showLocationDialog on the given view.
     */
    public class ShowLocationDialogCommand extends ViewCommand<MainMvpView> {
        ShowLocationDialogCommand() {
            super("showLocationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showLocationDialog();
        }
    }

    /**
     * The constructor parameter isShow is stored as show; apply passes that field back to
     * showCancelableDialog.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<MainMvpView> {
        public final boolean show;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showCancelableDialog(show);
        }
    }

    /**
     * The three values are set once in the constructor and read only in apply, which passes them
     * in the original order.
     */
    public class SendAutoSyncSettingsAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final boolean autoSyncEnabled;
        public final int photosSyncState;
        public final int videosSyncState;

        SendAutoSyncSettingsAnalyticsCommand(boolean autoSyncEnabled, int photosSyncState, int videosSyncState) {
            super("sendAutoSyncSettingsAnalytics", OneExecutionStateStrategy.class);
            this.autoSyncEnabled = autoSyncEnabled;
            this.photosSyncState = photosSyncState;
            this.videosSyncState = videosSyncState;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendAutoSyncSettingsAnalytics(autoSyncEnabled, photosSyncState, videosSyncState);
        }
    }

    /**
     * Keeps the address and its day count side by side so one apply delivers both.
     */
    public class ShowVerifyRecoveryEmailDialogCommand extends ViewCommand<MainMvpView> {
        public final String recoveryEmail;
        public final int recoveryEmailVerificationRemainingDays;

        ShowVerifyRecoveryEmailDialogCommand(String recoveryEmail, int recoveryEmailVerificationRemainingDays) {
            super("showVerifyRecoveryEmailDialog", OneExecutionStateStrategy.class);
            this.recoveryEmail = recoveryEmail;
            this.recoveryEmailVerificationRemainingDays = recoveryEmailVerificationRemainingDays;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showVerifyRecoveryEmailDialog(recoveryEmail, recoveryEmailVerificationRemainingDays);
        }
    }

    /**
     * Both strings are stored as given, null included, and passed back in the same order.
     */
    public class ShowUpdateInformationRequiredDialogCommand extends ViewCommand<MainMvpView> {
        public final String email;
        public final String phoneNumber;

        ShowUpdateInformationRequiredDialogCommand(String email, String phoneNumber) {
            super("showUpdateInformationRequiredDialog", OneExecutionStateStrategy.class);
            this.email = email;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showUpdateInformationRequiredDialog(email, phoneNumber);
        }
    }

    /**
     * Carries only the needToUpdateProfile flag to the view's handler.
     */
    public class OnHandleInformationRequiredDialogCommand extends ViewCommand<MainMvpView> {
        public final boolean needToUpdateProfile;

        OnHandleInformationRequiredDialogCommand(boolean needToUpdateProfile) {
            super("onHandleInformationRequiredDialog", OneExecutionStateStrategy.class);
            this.needToUpdateProfile = needToUpdateProfile;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.onHandleInformationRequiredDialog(needToUpdateProfile);
        }
    }

    /**
     * Stores the URL and the isBackend flag from the same call so apply reproduces that exact
     * call.
     */
    public class ShowPhotoPickCampaignDetailCommand extends ViewCommand<MainMvpView> {
        public final String detailUrl;
        public final boolean isBackend;

        ShowPhotoPickCampaignDetailCommand(String detailUrl, boolean isBackend) {
            super("showPhotoPickCampaignDetail", OneExecutionStateStrategy.class);
            this.detailUrl = detailUrl;
            this.isBackend = isBackend;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showPhotoPickCampaignDetail(detailUrl, isBackend);
        }
    }

    /**
     * The parameter eulaURL is stored in the field eulaUrl; apply reads the field.
     */
    public class ShowMobilePaymentPermissionDialogCommand extends ViewCommand<MainMvpView> {
        public final String eulaUrl;

        ShowMobilePaymentPermissionDialogCommand(String eulaURL) {
            super("showMobilePaymentPermissionDialog", OneExecutionStateStrategy.class);
            this.eulaUrl = eulaURL;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showMobilePaymentPermissionDialog(eulaUrl);
        }
    }

    /**
     * Holds the link, the referrer id and the PromotionCampaign value, which apply hands back in
     * constructor order.
     */
    public class SendDeeplinkCommand extends ViewCommand<MainMvpView> {
        public final String link;
        public final String referrerId;
        public final PromotionCampaign subscriptionsViewType;

        SendDeeplinkCommand(String link, String referrerId, PromotionCampaign subscriptionsViewType) {
            super("sendDeeplink", OneExecutionStateStrategy.class);
            this.link = link;
            this.referrerId = referrerId;
            this.subscriptionsViewType = subscriptionsViewType;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendDeeplink(link, referrerId, subscriptionsViewType);
        }
    }

    /**
     * The action string and the Uri are kept in one command so they cannot be separated on replay.
     */
    public class HandlePayloadActionCommand extends ViewCommand<MainMvpView> {
        public final String action;
        public final Uri data;

        HandlePayloadActionCommand(String action, Uri data) {
            super("handlePayloadAction", OneExecutionStateStrategy.class);
            this.action = action;
            this.data = data;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.handlePayloadAction(action, data);
        }
    }

    /**
     * No payload; apply only repeats checkEulaOk.
     */
    public class CheckEulaOkCommand extends ViewCommand<MainMvpView> {
        CheckEulaOkCommand() {
            super("checkEulaOk", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.checkEulaOk();
        }
    }

    /**
     * Holds the selection flag under the same name as the parameter it came from.
     */
    public class IsSelectedFileActiveCommand extends ViewCommand<MainMvpView> {
        public final boolean isSelected;

        IsSelectedFileActiveCommand(boolean isSelected) {
            super("isSelectedFileActive", OneExecutionStateStrategy.class);
            this.isSelected = isSelected;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.isSelectedFileActive(isSelected);
        }
    }

    /**
     * Uses AddToEndSingleStrategy. The stored field is avatarUrl while the incoming parameter is url.
     */
    public class SetAvatarUrlCommand extends ViewCommand<MainMvpView> {
        public final String avatarUrl;

        SetAvatarUrlCommand(String url) {
            // Because this strategy removes earlier instances by command class, the queue never
            // holds more than one SetAvatarUrlCommand.
            super("setAvatarUrl", AddToEndSingleStrategy.class);
            this.avatarUrl = url;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.setAvatarUrl(avatarUrl);
        }
    }

    /**
     * Unlike the avatar command, this flag is dropped after delivery under
     * OneExecutionStateStrategy.
     */
    public class SetOverQuotaCommand extends ViewCommand<MainMvpView> {
        public final boolean isOverQuota;

        SetOverQuotaCommand(boolean isOverQuota) {
            super("setOverQuota", OneExecutionStateStrategy.class);
            this.isOverQuota = isOverQuota;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.setOverQuota(isOverQuota);
        }
    }

    /**
     * Stores the check result so a replay reports the same value.
     */
    public class OnRootCheckFinishedCommand extends ViewCommand<MainMvpView> {
        public final boolean isRooted;

        OnRootCheckFinishedCommand(boolean isRooted) {
            super("onRootCheckFinished", OneExecutionStateStrategy.class);
            this.isRooted = isRooted;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.onRootCheckFinished(isRooted);
        }
    }

    /**
     * No fields; apply repeats initDynamicLink.
     */
    public class InitDynamicLinkCommand extends ViewCommand<MainMvpView> {
        InitDynamicLinkCommand() {
            super("initDynamicLink", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.initDynamicLink();
        }
    }

    /**
     * Holds the Uri reference until apply passes it to the view.
     */
    public class HandlePaycellDynamicLinksCommand extends ViewCommand<MainMvpView> {
        public final Uri uri;

        HandlePaycellDynamicLinksCommand(Uri uri) {
            super("handlePaycellDynamicLinks", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.handlePaycellDynamicLinks(uri);
        }
    }

    /**
     * Keeps the list reference itself, not a snapshot, so apply passes whatever the list holds at
     * that moment.
     */
    public class SendPackagesAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final List<SubscriptionItemVo> subscriptions;

        SendPackagesAnalyticsCommand(List<SubscriptionItemVo> subscriptions) {
            super("sendPackagesAnalytics", OneExecutionStateStrategy.class);
            this.subscriptions = subscriptions;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendPackagesAnalytics(subscriptions);
        }
    }

    /**
     * Stores the single recognition flag for apply.
     */
    public class SendFaceImageAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final boolean isFaceImageRecognitionEnable;

        SendFaceImageAnalyticsCommand(boolean isFaceImageRecognitionEnable) {
            super("sendFaceImageAnalytics", OneExecutionStateStrategy.class);
            this.isFaceImageRecognitionEnable = isFaceImageRecognitionEnable;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendFaceImageAnalytics(isFaceImageRecognitionEnable);
        }
    }

    /**
     * Five booleans in a fixed order; the constructor, the fields and apply must all keep the same
     * order, or values land on the wrong parameter.
     */
    public class SendSettingsAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final boolean mobileNetworkAuthEnabled;
        public final boolean sysabexPasscodeEnable;
        public final boolean passcodeEnabled;
        public final boolean haveTouchId;
        public final boolean isTwoFactorAuthEnabled;

        SendSettingsAnalyticsCommand(boolean mobileNetworkAuthEnabled, boolean sysabexPasscodeEnable, boolean passcodeEnabled, boolean haveTouchId, boolean isTwoFactorAuthEnabled) {
            super("sendSettingsAnalytics", OneExecutionStateStrategy.class);
            this.mobileNetworkAuthEnabled = mobileNetworkAuthEnabled;
            this.sysabexPasscodeEnable = sysabexPasscodeEnable;
            this.passcodeEnabled = passcodeEnabled;
            this.haveTouchId = haveTouchId;
            this.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendSettingsAnalytics(mobileNetworkAuthEnabled, sysabexPasscodeEnable, passcodeEnabled, haveTouchId, isTwoFactorAuthEnabled);
        }
    }

    /**
     * Holds the percentage exactly as passed, without range checks.
     */
    public class SendQuotaAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final int percentUsed;

        SendQuotaAnalyticsCommand(int percentUsed) {
            super("sendQuotaAnalytics", OneExecutionStateStrategy.class);
            this.percentUsed = percentUsed;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.sendQuotaAnalytics(percentUsed);
        }
    }

    /**
     * The entity reference is what apply passes on, so its state at apply time is what the view
     * sees.
     */
    public class SetAccountInfoForAnalyticsCommand extends ViewCommand<MainMvpView> {
        public final AccountInfoEntity accountInfoEntity;

        SetAccountInfoForAnalyticsCommand(AccountInfoEntity accountInfoEntity) {
            super("setAccountInfoForAnalytics", OneExecutionStateStrategy.class);
            this.accountInfoEntity = accountInfoEntity;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.setAccountInfoForAnalytics(accountInfoEntity);
        }
    }

    /**
     * Has no payload; apply repeats onSilentPushNotificationHandled.
     */
    public class OnSilentPushNotificationHandledCommand extends ViewCommand<MainMvpView> {
        OnSilentPushNotificationHandledCommand() {
            super("onSilentPushNotificationHandled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.onSilentPushNotificationHandled();
        }
    }

    /**
     * Pairs the address with its remaining-day count for a single apply.
     */
    public class ShowVerifyEmailDialogCommand extends ViewCommand<MainMvpView> {
        public final String email;
        public final int emailVerificationRemainingDays;

        ShowVerifyEmailDialogCommand(String email, int emailVerificationRemainingDays) {
            super("showVerifyEmailDialog", OneExecutionStateStrategy.class);
            this.email = email;
            this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showVerifyEmailDialog(email, emailVerificationRemainingDays);
        }
    }

    /**
     * Stores the address and the change-later day count together for apply.
     */
    public class ShowInvalidEmailDialogCommand extends ViewCommand<MainMvpView> {
        public final String email;
        public final int changeLaterRemainingDays;

        ShowInvalidEmailDialogCommand(String email, int changeLaterRemainingDays) {
            super("showInvalidEmailDialog", OneExecutionStateStrategy.class);
            this.email = email;
            this.changeLaterRemainingDays = changeLaterRemainingDays;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showInvalidEmailDialog(email, changeLaterRemainingDays);
        }
    }

    /**
     * No fields; apply repeats onAccountDeletionCancelled.
     */
    public class OnAccountDeletionCancelledCommand extends ViewCommand<MainMvpView> {
        OnAccountDeletionCancelledCommand() {
            super("onAccountDeletionCancelled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.onAccountDeletionCancelled();
        }
    }

    /**
     * Keeps the Throwable object itself so a replayed showError receives the original exception.
     */
    public class ShowErrorCommand extends ViewCommand<MainMvpView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Holds the flag so queued show and hide requests replay in the order they were made.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<MainMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * No payload; apply repeats showAppRater.
     */
    public class ShowAppRaterCommand extends ViewCommand<MainMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
