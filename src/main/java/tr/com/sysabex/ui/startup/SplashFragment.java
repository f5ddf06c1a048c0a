/*
 * Runs the splash screen that decides where app start leads. onCreate starts an update check and a
 * remote config fetch. When the update check completes and the device is online, the presenter
 * fetches an ad id. onAdIdRetrieved logs the screen and asks the presenter to check the
 * remember-me token. finishCheckClearRememberMeToken then passes the connection type back to the
 * presenter. The presenter answers by calling one of the show methods, and each of those starts
 * another activity without animation and finishes this one. While the fragment is started,
 * connectivity broadcasts rerun the update check.
 */
package tr.com.sysabex.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.presentation.authentication.SplashPresenter;
import tr.com.sysabex.receivers.WifiConnectivityChangeBroadcastReceiver;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.authentication.BaseAuthenticationFragment;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.util.annotations.NextScreenActionDef;
import tr.com.sysabex.util.network.NetworkUtils;
import tr.com.sysabex.util.rx.RxUtils;
import tr.com.turkcellteknoloji.turkcellupdater.Message;
import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

public class SplashFragment extends BaseAuthenticationFragment implements SplashMvpView, AutoSyncFeatureMvpView, UpdaterDialogManager.UpdaterUiListener {

    /**
     * The presenter binder assigns this field. It must stay non-private so the binder can write
     * it.
     */
    @InjectPresenter
    SplashPresenter presenter;
    @InjectPresenter
    AutoSyncFeaturePresenter autoSyncFeaturePresenter;

    private WifiConnectivityChangeBroadcastReceiver connectionReceiver;
    /**
     * Taken from Koin when the fragment is constructed, so it is ready before onCreate runs.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig = KoinJavaComponent.get(FirebaseRemoteConfig.class);
    /**
     * Created in onStart and disposed in onStop, so it only lives while the fragment is started.
     */
    private Disposable wifiStateChangeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // The completion callback of this check, onUpdateCheckCompleted, drives the rest of the
        // start flow.
        checkForAppUpdate();
        // The returned task is not observed, so the fetch finishes asynchronously and nothing here
        // waits for it.
        firebaseRemoteConfig.fetchAndActivate();
        // The receiver is created once per fragment instance. onStart and onStop reuse it, so they
        // depend on onCreate having run first.
        connectionReceiver = new WifiConnectivityChangeBroadcastReceiver(activity);
    }

    @Override
    public void onExitApplication() {
        // getActivity is used instead of requireActivity, so a detached fragment does nothing
        // instead of throwing.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onUpdateCheckCompleted() {
        FragmentActivity activity = requireActivity();
        // When offline, only the error dialog is shown and the flow stops. A later connectivity
        // broadcast reruns the update check, which calls back here.
        if (NetworkUtils.isConnected(activity)) {
            presenter.retrieveAdId();
        } else {
            DialogManager.Companion.getInstance().showInternetErrorDialog(activity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver acts as the ObservableOnSubscribe source. Every emission reruns the update
        // check, whatever the emitted value is.
        wifiStateChangeDisposable = Observable.create(connectionReceiver)
                .subscribe(connected -> onConnectionStateChanged());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // This registration is paired with unregisterReceiver in onStop.
        requireActivity().registerReceiver(connectionReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        RxUtils.dispose(wifiStateChangeDisposable);
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onStart having registered it.
        requireActivity().unregisterReceiver(connectionReceiver);
        super.onStop();
    }

    private void onConnectionStateChanged() {
        checkForAppUpdate();
    }

    private void checkForAppUpdate() {
        // A new manager is built for every check, so each connectivity change starts a separate
        // check against the flavor's updater URL.
        UpdaterDialogManager updaterDialogManager = new UpdaterDialogManager(EnvironmentFactory.flavorConfig.getUpdaterUrl());
        updaterDialogManager.setPostProperties(true);
        // Passing this makes the fragment the UpdaterUiListener, so the results arrive in
        // onExitApplication, onUpdateCheckCompleted and onDisplayMessage.
        updaterDialogManager.startUpdateCheck(getActivity(), this);
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        // Only a LoginException with error code 401 goes to the landing screen through the
        // presenter. Other codes and other throwables fall through to the base handler.
        if (throwable instanceof LoginException && ((LoginException) throwable).getErrorCode() == 401) {
            presenter.showLandingScreen();
            return;
        }

        super.showError(throwable);
    }

    @Override
    public void showOnBoardingScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentOnBoarding(context));
    }

    @Override
    public void showLandingScreen(@NextScreenActionDef int nextScreenActionCode) {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentLanding(context, nextScreenActionCode));
    }

    @Override
    public void showEmailEntryScreenAndNavigateAutoSync() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentEmailEntryAndNavigateToAutoSync(context));
    }

    @Override
    public void showTermsAndNavigateToMainScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentTermsAndNavigateToMainScreen(context));
    }

    @Override
    public void startMainScreen() {
        showActivity(MainActivity.Companion.newIntent(requireActivity()));
    }

    @Override
    public void showMainScreen() {
        // Both interface methods lead to the same MainActivity start.
        startMainScreen();
    }

    @Override
    public void showPasscodeScreen() {
        showActivity(PasscodeAndTouchIdActivity.newIntent(requireContext(), true));
    }

    @Override
    public void showTermsScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentTerms(context));
    }

    @Override
    public void showTermsAndThenOnEmptyEmailScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentTermsAndThenOnEmptyEmail(context));
    }

    @Override
    public void showEmailEntryScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentEmailEntryAndNavigateToMainScreen(context));
    }

    @Override
    public void showMsisdnEntryScreen() {
        Context context = requireContext();
        showActivity(AuthenticationActivity.Companion.newIntentToFragmentMsisdnEntry(context));
    }

    @Override
    public void showError(int errorCodeResId) {
        // Only codes 3 and 10 show a dialog, and any other value is ignored without a message. For
        // example, 10 shows the account_blocked text under the error title.
        switch (errorCodeResId) {
            case 3:
                showErrorDialog(R.string.error_message_sysabex_password_disabled);
                break;
            case 10:
                showErrorDialog(R.string.account_blocked);
                break;
        }
    }

    private void showErrorDialog(@StringRes int id) {
        DialogManager.Companion.getInstance().showErrorDialog(requireActivity(), R.string.error, id, null);
    }

    @Override
    public void finishCheckClearRememberMeToken(boolean isRemembered, boolean isRememberMeTokenCleared) {
        // Both boolean arguments are ignored. Only the current connection type is forwarded to the
        // presenter.
        boolean isDataPlanConnection = NetworkUtils.isDataPlanConnection(requireContext());
        presenter.hasRememberMeToken(isDataPlanConnection);
    }

    @Override
    public void prepareToShowSyncScreen() {
        // The auto-sync presenter reports its result back through the AutoSyncFeatureMvpView
        // callbacks, such as showAutoSyncScreen.
        autoSyncFeaturePresenter.checkAutoSyncFeatureStatus();
    }

    /**
     * Show activity without animation.
     *
     * @param intent Intent which will be used for effect the screen transition
     */
    private void showActivity(@NonNull Intent intent) {
        Activity activity = getActivity();
        // With no activity attached, nothing is started and the splash stays as it is.
        if (activity == null) {
            return;
        }
        // Passing 0 for both the enter and exit animation resources gives a transition with no
        // animation.
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity, 0, 0);
        ContextCompat.startActivity(requireContext(), intent, options.toBundle());
        // Finishing after the start takes the splash off the back stack, so pressing back does not
        // return to it.
        activity.finish();
    }

    @Override
    public void sendRememberMeLoginAnalytics() {
        // Logs the login to two analytics sinks: Firebase, and the Obsalio login event with true.
        getAnalytics().getFirebaseAnalytics().logSuccessLoginEvent();
        getAnalytics().getObsalioAnalytics().sendLoginEvent(true);
    }

    @Override
    public void onAdIdRetrieved() {
        getAnalytics().getFirebaseAnalytics().logScreen("Splash");
        // The screen view is logged before the token check starts the next step of the flow.
        presenter.checkClearRememberMeToken();
    }

    @Override
    public void showGoogleServicesUpdateDialog(int googleApiAvailabilityResultCode) {
        // Posts the Play services error notification for the given result code, not a dialog.
        GoogleApiAvailability.getInstance().showErrorNotification(requireContext(), googleApiAvailabilityResultCode);
    }

    @Override
    public void showAutoSyncScreen() {
        showActivity(AutoSyncActivity.newIntent(requireContext()));
    }

    @Nullable
    @Override
    public String getObsalioScreenEventCode() {
        // This fixed code identifies the screen in Obsalio events.
        return "vgg";
    }
    @Override
    public boolean onDisplayMessage(Message updateMessage) {
        // Returns false for every message it receives.
        return false;
    }
}
