/*
 * Onboarding fragment in the authentication flow that inflates a data-bound layout wired to an
 * injected presenter and a lazily created view model. It routes navigation through the host
 * activity cast to AuthNavigator. On creation it may request the media location permission. Once
 * its view exists it may show a bottom sheet about the last session timestamp, which appears only
 * while LifeBoxApplication's initialized flag is set and clears that flag afterwards. Presenter
 * callbacks such as navigateToMain, navigateToAutoSync and finishScreen call proceedToNextScreen
 * with a lambda that starts or leaves an activity.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Completable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tr.com.sysabex.LifeBoxApplication;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;
import com.android.server.pm.permission.PermissionState;
import com.android.volley.toolbox.ImageLoader;
import com.android.server.notification.PermissionHelper;
import timber.log.Timber;

@SourceDebugExtension({"SMAP\nOnBoardingFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnBoardingFragment.kt\ntr/com/sysabex/ui/authentication/onboarding/OnBoardingFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,226:1\n40#2,5:227\n*S KotlinDebug\n*F\n+ 1 OnBoardingFragment.kt\ntr/com/sysabex/ui/authentication/onboarding/OnBoardingFragment\n*L\n53#1:227,5\n*E\n"})
public final class OnBoardingFragment extends BaseLoginFragment implements ViewCallbacks, AutoSyncView2 {

    // Argument key with the same value as the "INVITATION_TOKEN" literal that newInstance writes
    // and onRetry reads.
    @NotNull
    private static final String INVITATION_TOKEN_KEY = "INVITATION_TOKEN";

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Filled in through @InjectPresenter. If the getter reads it while still null, it passes the
    // field name to Intrinsics.S and returns null.
    @InjectPresenter
    public Actions onBoardingPresenter;

    @InjectPresenter
    public AutoSyncFeaturePresenter autoSyncFeaturePresenter;
    private OnBoardingBinding binding;

    // Set in onAttach from the host activity. Until then it is null, so closeScreen and onRetry
    // skip navigation, while onDismiss passes it to Intrinsics.m before use.
    @Nullable
    private AuthNavigator callbacks;

    // Built on the first getViewModel call under a synchronized lazy, from an ImageLoaderProvider
    // bound to this fragment. Later calls return the same object.
    @NotNull
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImageLoaderProvider(this, null, null));

    // Screen event code returned by getObsalioScreenEventCode. It starts as "mms", and the setter
    // can replace it or set it to null.
    @Nullable
    private String type = "mms";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Fragment newInstance(@Nullable String str) {
            // The token goes into the arguments bundle so that onRetry can read it back through
            // requireArguments.
            Fragment fragment = new OnBoardingFragment();
            Bundle bundle = new Bundle(1);
            bundle.putString("INVITATION_TOKEN", str);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private final ImageLoader getViewModel() {
        return (ImageLoader) this.viewModel.getValue();
    }

    // The two flags are added to the auto-sync intent before it starts, and the current activity
    // is then finished, so onboarding does not remain beneath it. z is passed straight to
    // newIntent.
    private static final void openAutoSync(OnBoardingFragment onBoardingFragment, boolean z) {
        onBoardingFragment.proceedToNextScreen(() -> {
            FragmentActivity activity = onBoardingFragment.requireActivity();
            Intrinsics.o(activity, "requireActivity(...)");
            Intent intent = AutoSyncActivity.Companion6.newIntent(activity, z);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            activity.startActivity(intent);
            activity.finish();
        });
    }

    // Closes the keyboard before asking the navigator to go back. If callbacks is null, nothing
    // navigates, but the keyboard is still closed.
    private static final void closeScreen(OnBoardingFragment onBoardingFragment) {
        onBoardingFragment.proceedToNextScreen(() -> {
            FragmentActivity activity = onBoardingFragment.requireActivity();
            Intrinsics.o(activity, "requireActivity(...)");
            ActivityUtils.closeKeyboard(activity);
            AuthNavigator authNavigator = onBoardingFragment.callbacks;
            if (authNavigator != null) {
                authNavigator.goBack();
            }
        });
    }

    // Starts the main screen and finishes the current activity, so Back from main does not return
    // here.
    private static final void openMain(OnBoardingFragment onBoardingFragment) {
        onBoardingFragment.proceedToNextScreen(() -> {
            FragmentActivity activity = onBoardingFragment.requireActivity();
            Intrinsics.o(activity, "requireActivity(...)");
            activity.startActivity(MainActivity.FACTORY.newIntent(activity));
            activity.finish();
        });
    }

    // Completion handler for the media location request; finishing the request needs no further
    // action.
    private static final void onPermissionRequestDone() {
    }

    // Adapts the error callback of the permission subscription to a Kotlin Function1; the Unit
    // result is discarded.
    private static final void invokeCallback(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Tracks the login token and event, closes the keyboard, and asks the auto-sync presenter to
    // check with false plus the current media permission flag and PermissionState, both read from
    // PermissionHelper.
    @Override
    public void showProgress() {
        getAnalytics().trackToken("y0gtrx");
        getAnalytics().trackEvent("LOGIN");
        FragmentActivity activity = requireActivity();
        Intrinsics.o(activity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(activity);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.o(context, "requireContext(...)");
        boolean mediaLocationPermission = permissionHelper.hasMediaPermission(context);
        Context context2 = requireContext();
        Intrinsics.o(context2, "requireContext(...)");
        PermissionState permissionState = permissionHelper.getPermissionState(context2);
        getAutoSyncFeaturePresenter().checkAutoSync(false, mediaLocationPermission, permissionState);
    }

    // The clicked view is ignored; any click on the close button dismisses the sheet.
    private static final void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    @Override
    @Nullable
    protected String getObsalioScreenEventCode() {
        return this.type;
    }

    // Reads the invitation token from the arguments. requireArguments throws IllegalStateException
    // if the fragment was created without arguments, as happens when newInstance is bypassed.
    @Override
    public void onRetry() {
        AuthNavigator authNavigator = this.callbacks;
        if (authNavigator != null) {
            authNavigator.showRegistrationOnboardingScreen(requireArguments().getString("INVITATION_TOKEN"));
        }
    }

    // Runs only on API 29 or later and only when hasMediaPermission returns true. It then requests
    // ACCESS_MEDIA_LOCATION through the delegate router, with an analytics transformer composed in
    // and emitted items ignored.
    private final void requestMediaLocationPermission() {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.o(context, "requireContext(...)");
        boolean mediaLocationPermission = permissionHelper.hasMediaPermission(context);
        if (Build.VERSION.SDK_INT >= 29 && mediaLocationPermission) {
            Completable completable = getDelegateRouter().request("android.permission.ACCESS_MEDIA_LOCATION").compose(new AppPermissionObsalioEventTransformer<>(getAnalytics(), getDelegateRouter(), "android.permission.ACCESS_MEDIA_LOCATION")).ignoreElements();
            ThrowingRunnable throwingRunnable = () -> {
                OnBoardingFragment.onPermissionRequestDone();
            };
            Function1 errorLog = new ErrorLogFunction(Timber.Forest);
            // Success does nothing, and any error goes to ErrorLogFunction, which logs it as a
            // Timber warning instead of passing it on.
            completable.subscribe(throwingRunnable, o -> OnBoardingFragment.invokeCallback(errorLog, o));
        }
    }

    // Unlike the other navigation paths, this one needs callbacks to be set, because it passes
    // callbacks to Intrinsics.m before calling showSplash.
    @Override
    public void onDismiss() {
        AuthNavigator authNavigator = this.callbacks;
        Intrinsics.m(authNavigator);
        authNavigator.showSplash();
    }

    @Override
    protected void setObsalioScreenEventCode(@Nullable String str) {
        this.type = str;
    }

    // Intentionally empty, so title changes from the presenter have no effect here.
    @Override
    public void setTitleRes(int i) {
    }

    @Override
    public void navigateToMain() {
        openMain(this);
    }

    @Override
    public void navigateToAutoSync(boolean z) {
        openAutoSync(this, z);
    }

    // Opens the passcode and Touch ID screen with true on top of this one, without finishing the
    // current activity.
    @Override
    public void hideProgress() {
        FragmentActivity activity = requireActivity();
        Intrinsics.o(activity, "requireActivity(...)");
        startActivity(PasscodeAndTouchIdActivity.newIntent(activity, true));
    }

    @NotNull
    public final AutoSyncFeaturePresenter getAutoSyncFeaturePresenter() {
        AutoSyncFeaturePresenter autoSyncFeaturePresenter = this.autoSyncFeaturePresenter;
        if (autoSyncFeaturePresenter != null) {
            return autoSyncFeaturePresenter;
        }
        Intrinsics.S("autoSyncFeaturePresenter");
        return null;
    }

    @Override
    public void finishScreen() {
        closeScreen(this);
    }

    @Override
    public void showDialog() {
    }

    @NotNull
    public final Actions getOnBoardingPresenter() {
        Actions actions = this.onBoardingPresenter;
        if (actions != null) {
            return actions;
        }
        Intrinsics.S("onBoardingPresenter");
        return null;
    }

    // The host activity is cast to AuthNavigator, so attaching to any other activity throws
    // ClassCastException.
    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.p(context, "context");
        super.onAttach(context);
        this.callbacks = (AuthNavigator) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs on every creation, including recreation, so the permission request can be issued
        // again.
        requestMediaLocationPermission();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.p(layoutInflater, "inflater");
        FragmentActivity activity = requireActivity();
        Intrinsics.o(activity, "requireActivity(...)");
        // The shared toolbar is hidden only when the host is an AuthenticationActivity.
        if (isAdded() && (activity instanceof AuthenticationActivity)) {
            ((AuthenticationActivity) activity).setToolbarVisible(false);
        }
        // Inflated without attaching to the container. The binding field must be set before the
        // presenter and view model are bound below.
        this.binding = (OnBoardingBinding) DataBindingUtil.inflate(layoutInflater, 2131558650, viewGroup, false);
        OnBoardingBinding onBoardingBinding = this.binding;
        ViewDataBinding viewDataBinding = null;
        if (onBoardingBinding == null) {
            Intrinsics.S("binding");
            onBoardingBinding = null;
        }
        // The presenter and view model are bound before the root view is returned, so the layout's
        // bindings have both from the start.
        onBoardingBinding.setPresenter(getOnBoardingPresenter());
        OnBoardingBinding onBoardingBinding2 = this.binding;
        if (onBoardingBinding2 == null) {
            Intrinsics.S("binding");
            onBoardingBinding2 = null;
        }
        onBoardingBinding2.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.S("binding");
        } else {
            viewDataBinding = viewDataBinding2;
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records the tracking event on every start, including returns from the background.
        getAnalytics().getTracker().track("LiveCollectRemember");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, bundle);
        // The session sheet is shown only while the application-level flag is set, and it is
        // cleared below so later views skip it.
        if (LifeBoxApplication.Companion.isInitialized()) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), 2132017461);
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), 2131558500, null, false);
            Intrinsics.o(viewDataBindingInflate, "inflate(...)");
            BindingBase4 bindingBase4 = (BindingBase4) viewDataBindingInflate;
            bottomSheetDialog.setContentView(bindingBase4.getRoot());
            // A positive timestamp chooses the title and message that include the last date,
            // formatted day.month.year in the default locale. Zero or a negative value chooses the
            // other pair of strings.
            long timestamp = getUserSessionStorage().getLastTimestamp();
            bindingBase4.titleView.setText(timestamp > 0 ? getString(2131952312) : getString(2131952310));
            bindingBase4.messageView.setText(timestamp > 0 ? getString(2131952311, new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(timestamp))) : getString(2131952309));
            bindingBase4.closeButton.setOnClickListener(view2 -> {
                OnBoardingFragment.dismissDialog(bottomSheetDialog, view2);
            });
            bottomSheetDialog.show();
            // After the sheet is shown, the session storage is told and the flag is reset, so a
            // recreated fragment does not show it again.
            getUserSessionStorage().onInfoShown();
            LifeBoxApplication.Companion.setInitializedFlag(false);
        }
    }

    public final void setAutoSyncFeaturePresenter(@NotNull AutoSyncFeaturePresenter autoSyncFeaturePresenter) {
        Intrinsics.p(autoSyncFeaturePresenter, "<set-?>");
        this.autoSyncFeaturePresenter = autoSyncFeaturePresenter;
    }

    public final void setOnBoardingPresenter(@NotNull Actions actions) {
        Intrinsics.p(actions, "<set-?>");
        this.onBoardingPresenter = actions;
    }

    @Override
    public void showEmptyState() {
    }
}
