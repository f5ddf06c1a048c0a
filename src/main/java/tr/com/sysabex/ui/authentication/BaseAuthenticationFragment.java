/*
 * Base for authentication screens; it forwards login, subscription, settings, face-grouping and
 * storage data to the Firebase and Obsalio analytics objects returned by getAnalytics(). It can
 * also hold back the next screen behind a deleted-account notice. shouldShowAccountDeletedDialog
 * stores the flag and startNextScreen reads it, so the flag must be set before startNextScreen for
 * the dialog to appear.
 */
package tr.com.sysabex.ui.authentication;

import android.Manifest;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.analytics.obsalio.events.PasscodeSetObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.TouchIdSetObsalioEvent;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.ui.authentication.login.DeletedAccountDialogBinding;
import tr.com.sysabex.util.annotations.LoginTypeDef;

public abstract class BaseAuthenticationFragment extends BaseMvpFragment implements BaseAuthenticationMvpView {

    /**
     * Keeps its last value: once true, every later startNextScreen call shows the dialog until
     * shouldShowAccountDeletedDialog(false) is called.
     */
    private boolean isAccountDeleted = false;

    @Override
    public void sendLoginErrorAnalytics(@NonNull String reasonText) {
        getAnalytics().getFirebaseAnalytics().logLoginEvent(false, reasonText);
        getAnalytics().getObsalioAnalytics().sendLoginEvent(false);
    }

    @Override
    public void sendPackagesAnalytics(@NotNull List<SubscriptionItemVo> packages) {
        getAnalytics().getFirebaseAnalytics().setSubscriptions(packages);

        // Firebase receives the list first; a null display name then throws NullPointerException
        // before Obsalio is updated. Example: two packages give a two-element array of their
        // display names, and an empty list gives an empty array.
        String[] subscriptions = Stream.of(packages).map(vo -> Objects.requireNonNull(vo.getDisplayName())).toArray(String[]::new);
        getAnalytics().getObsalioAnalytics().getUser().setPackages(subscriptions);
    }

    @Override
    public void sendLoggedInAnalytics(final boolean newRegister) {
        // A false value sends nothing, so only new registrations are logged as successful logins.
        if (newRegister) {
            getAnalytics().getFirebaseAnalytics().logSuccessLoginEvent();
            getAnalytics().getObsalioAnalytics().sendLoginEvent(true);
        }
    }

    @Override
    public void sendSettingsAnalytics(final boolean autoLogin,
                                      final boolean sysabexPassword,
                                      final boolean passcode,
                                      final boolean touchId,
                                      final boolean twoFactorAuthentication) {
        getAnalytics().getObsalioAnalytics().sendEvent(new PasscodeSetObsalioEvent(passcode));
        getAnalytics().getObsalioAnalytics().sendEvent(new TouchIdSetObsalioEvent(touchId));


        getAnalytics().getObsalioAnalytics().getUser().setTwoFactorAuthentication(twoFactorAuthentication);
        getAnalytics().getObsalioAnalytics().getUser().setAutoLogin(autoLogin);
        getAnalytics().getObsalioAnalytics().getUser().setSysabexPassword(sysabexPassword);



        // The contact permission is not a parameter; it is read from the current permission state
        // each time this runs.
        boolean granted = getRxPermissions().isGranted(Manifest.permission.READ_CONTACTS);
        getAnalytics().getObsalioAnalytics().getUser().setContactPermission(granted);
    }

    @Override
    public void sendFaceImageAnalytics(final boolean faceImageGrouping) {
        getAnalytics().getObsalioAnalytics().getUser().setFaceImageGrouping(faceImageGrouping);
    }

    protected void startNextScreen(Runnable screenFlow) {
        if (isAccountDeleted) {
            Dialog dialog = new Dialog(requireContext(), R.style.DialogStyle);
            DeletedAccountDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_deleted_account, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            // Not cancelable, so back presses and taps outside cannot dismiss it; the flow
            // continues only through the OK button.
            dialog.setCancelable(false);

            dialogBinding.tvOk.setOnClickListener(v -> {
                // screenFlow runs only after the dialog is dismissed, once per tap on OK.
                dialog.dismiss();
                screenFlow.run();
            });

            dialog.show();

            // The event is logged when the dialog is shown, not when OK is tapped.
            getAnalytics().getFirebaseAnalytics().logEvent("POP UP", "Delete Account", "Login");
        } else {
            screenFlow.run();
        }
    }

    @Override
    public void shouldShowAccountDeletedDialog(final boolean isAccountDeleted) {
        this.isAccountDeleted = isAccountDeleted;
    }

    @Override
    public void sendQuotaAnalytics(final int occupiedPercent) {
        // The same percentage goes unchanged to both analytics targets.
        getAnalytics().getObsalioAnalytics().getUser().setLifeboxStorage(occupiedPercent);
        getAnalytics().getFirebaseAnalytics().setLifeboxStorage(occupiedPercent);
    }

    @Override
    public void setLoginTypeForAnalytics(@LoginTypeDef int loginType) {
        getAnalytics().getFirebaseAnalytics().setLoginType(loginType);
        getAnalytics().getObsalioAnalytics().setLoginType(loginType);
    }
}
