/*
 * Sets how MainPresenter's view state keeps each call while no view is attached. Every method
 * except setAvatarUrl uses OneExecutionStateStrategy. Such a call is queued until one view
 * receives it and is then dropped, so a view that attaches later never sees it. setAvatarUrl uses
 * AddToEndSingleStrategy: only the latest URL is kept, and it is applied again to every view that
 * attaches. A new method needs one of these annotations to choose between a one-time effect and a
 * state that must survive reattaching.
 */
package tr.com.sysabex.ui.main;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import unnamed.PromotionCampaign;

/**
 * View of {@link MainPresenter}: the calls its view state (unnamed.AccountSettingsViewBroadcaster)
 * records and forwards (the preload dialog, errors and the rater come from BaseMvpView). One-shot
 * calls run once; the avatar is kept for a view that attaches later.
 */
public interface MainMvpView extends BaseMvpView {
    /**
     * A request made while no view is attached shows the dialog once at the next attach. It is not
     * shown again after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMobilePaymentPermissionDialog(String eulaURL);

    /**
     * Analytics calls are one-shot, so each presenter call is reported once. The report is not
     * repeated when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendSettingsAnalytics(boolean mobileNetworkAuthEnabled, boolean sysabexPasscodeEnable, boolean passcodeEnabled, boolean haveTouchId, boolean isTwoFactorAuthEnabled);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInvalidEmailDialog(String email, int changeLaterRemainingDays);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onSilentPushNotificationHandled();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendAnalyticsData(int usedPercentage);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendDeeplink(String link, String referrerId, PromotionCampaign subscriptionsViewType);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onAccountDeletionCancelled();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPhotoPickCampaignDetail(String detailUrl, boolean isBackend);

    /**
     * Delivered once. A view that is recreated later does not get it again from the view state.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void initializeScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void handlePaycellDynamicLinks(Uri uri);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkEulaOk();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showVerifyRecoveryEmailDialog(String recoveryEmail, int recoveryEmailVerificationRemainingDays);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendAutoSyncSettingsAnalytics(boolean autoSyncEnabled, int photosSyncState, int videosSyncState);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateInformationRequiredDialog(String email, String phoneNumber);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void handlePayloadAction(String action, Uri data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFilePicker();

    /**
     * One-shot, so a queued restart runs at most once, on the first view to attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void restartApp();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showVerifyEmailDialog(String email, int emailVerificationRemainingDays);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAccountInfoForAnalytics(AccountInfoEntity accountInfoEntity);

    /**
     * One-shot like the rest: the last flag is not restored to a view that attaches after
     * delivery.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void isSelectedFileActive(boolean isSelected);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLocationDialog();

    /**
     * If true and then false are called with no view attached, both wait in the queue. The next
     * view receives them in that order, so it ends with the dialog hidden.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCancelableDialog(boolean isShow);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCameraPicker();

    /**
     * The quota flag is not replayed after it is delivered. A new view instance keeps its default
     * until the presenter calls this again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setOverQuota(boolean isOverQuota);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void initDynamicLink();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendFaceImageAnalytics(boolean isFaceImageRecognitionEnable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendQuotaAnalytics(int percentUsed);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendPackagesAnalytics(List<SubscriptionItemVo> subscriptions);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onRootCheckFinished(boolean isRooted);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onHandleInformationRequiredDialog(boolean needToUpdateProfile);

    /**
     * Each call replaces any earlier queued avatar URL. The last one stays after delivery, so a
     * recreated view still gets the current avatar.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAvatarUrl(String url);
}
