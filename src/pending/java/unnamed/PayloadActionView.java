/*
 * Declares the commands a presenter can send to a fragment view showing profile, loading,
 * messages, subscriptions and settings toggles, and a helper for calling handlePayloadAction with
 * a default uri. The helper reads bit 1 of a mask to replace uri with null, refuses a non-null
 * handler, and then calls the interface method. DefaultImpls only forwards to that helper, so both
 * entry points behave the same.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * A view whose commands, except setScreenTitle, use the add-to-end-single strategy, so only the
 * latest call of each is kept for the view.
 */
public interface PayloadActionView extends BaseFragmentView {

    // bit 1 of the mask set: uri was omitted and defaults to null
    static void handlePayloadAction$default(PayloadActionView view, String str, Uri uri, int mask, Object handler) {
        // A non-null handler means a super call with default arguments, which cannot be handled
        // here.
        if (handler != null) {
            // The throw comes before the view is touched, so no command runs when a handler is
            // passed, whatever the mask is.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handlePayloadAction");
        }
        // For example, mask 2 passes null instead of uri, while mask 0 passes uri as given.
        view.handlePayloadAction(str, (mask & 2) != 0 ? null : uri);
    }

    /**
     * Because the view state replays its kept commands to a view that attaches again, the latest
     * profile name comes back after the view is recreated.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setProfileName(@Nullable String str);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setMenuVisibility(boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showInfoMessage(@NotNull String str, int i);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openHome();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setProgressValue(int i);

    /**
     * Both strings may be null, but the campaign must not be, so callers need a campaign object
     * before calling this.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showCampaign(@Nullable String str, @Nullable String str2, @NotNull PromotionCampaign campaign);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showProfileImage(@Nullable String str, boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void hideLoading();

    /**
     * The uri may be null here, unlike the message strings of the show commands, which are marked
     * not null.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openLink(@Nullable Uri uri);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openLogin();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showWarningMessage(@NotNull String str, int i);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setStatusBanner(boolean z, @ResId2 int i, @ResId2 int i2);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showDialog(@NotNull String str, @NotNull String str2);

    /**
     * The default helper above ends in this method, so a call that leaves out uri arrives here
     * with uri null.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void handlePayloadAction(@NotNull String str, @Nullable Uri uri);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openSubscriptions();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openSettings();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showErrorMessage(@NotNull String str, int i);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showAccountInfo(@NotNull AccountInfoEntity accountInfo);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setAutoSyncChecked(boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void refreshContent();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setLoading(boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openStorage();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setEmptyViewVisible(boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void openProfile();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setNotificationsEnabled(boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setUnreadCount(int i);

    /**
     * The kept command holds the list it was given, and a replay shows that same list again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showSubscriptionItems(@NotNull List<SubscriptionItemVo> list);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setBackupEnabled(boolean z);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setPasscodeEnabled(boolean z);

    /**
     * Has no strategy annotation, unlike the other commands.
     */
    void setScreenTitle(@Nullable String str);

    /**
     * Static forwarder so callers can reach the default-argument helper through DefaultImpls.
     */
    final class DefaultImpls {
        /**
         * Takes the same mask and handler as the interface helper, so mask 2 also gives a null uri
         * and a non-null handler also throws.
         */
        public static void handlePayloadAction$default(PayloadActionView view, String str, Uri uri, int mask, Object handler) {
            // Every argument is passed on unchanged, so this method adds no behaviour of its own.
            PayloadActionView.handlePayloadAction$default(view, str, uri, mask, handler);
        }
    }
}
