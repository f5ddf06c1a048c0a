/*
 * A dialog fragment lets the user change their password behind a captcha, and acts as the view for
 * ChangePasswordPresenter. onCreateView inflates the binding, or reuses it. onViewCreated reads
 * the tokens and the analytics flag from the arguments written by Companion.newInstance, builds
 * the view state once, wires Rx click and text listeners, and loads a captcha image keyed by a
 * fresh UUID. The voice button plays audio for that same UUID through a lazily built ExoPlayer,
 * which is paused on pause and released when the view is destroyed. Presenter callbacks write
 * error text into the view state, or show a snackbar or a dialog that leads to logout.
 */
package unnamed;

import android.annotation.SuppressLint;
import androidx.databinding.Bindable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.UUID;

import tr.com.sysabex.data.ui.CaptchaVo;
import tr.com.sysabex.data.ui.ChangePasswordVo;
import tr.com.sysabex.data.ui.PasswordVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;
import tr.com.sysabex.ui.settings.password.ChangePasswordMvpView;
import tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBinding;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.util.SnackBarManager;
import tr.com.sysabex.util.network.RequestUrl;
import com.arellomobile.mvp.presenter.InjectPresenter;
import org.koin.java.KoinJavaComponent;
import kotlin.TuplesKt;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nChangePasswordDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangePasswordDialogFragment.kt\ntr/com/sysabex/ui/settings/password/ChangePasswordDialogFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,233:1\n40#2,5:234\n*S KotlinDebug\n*F\n+ 1 ChangePasswordDialogFragment.kt\ntr/com/sysabex/ui/settings/password/ChangePasswordDialogFragment\n*L\n37#1:234,5\n*E\n")
public final class ChangePasswordDialogFragment extends tr.com.sysabex.common.mvp.BaseMvpDialogFragment implements ChangePasswordMvpView {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * These argument keys are written by Companion.newInstance and read back in onViewCreated, so
     * both sides must use the same names.
     */
    private static final String ARG_APPLE_TOKEN_KEY = "ARG_APPLE_TOKEN";
    private static final String ARG_GOOGLE_TOKEN_KEY = "ARG_GOOGLE_TOKEN";
    private static final String ARG_NEED_TO_SEND_ANALYTICS_KEY = "ARG_NEED_TO_SEND_ANALYTICS";
    
    @NotNull
    public static final String REQUEST_CODE = "REQUEST_CODE_PASSWORD_CHANGE";
    
    @NotNull
    public static final String TAG = "ChangePasswordDialogFragment";
    
    @NotNull
    private final Lazy remoteConfigLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RemoteConfigProvider(this, null, null));
    
    @NotNull
    private String loginType = "GOOGLE";
    
    @Nullable
    private String googleToken;
    
    @Nullable
    private String appleToken;
    
    private boolean needToSendAnalytics;
    
    @NotNull
    private final Lazy captchaSizeLazy$delegate;
    
    @Nullable
    private ExoPlayer player;
    public FragmentChangePasswordBinding binding;
    @InjectPresenter
    public ChangePasswordPresenter presenter;
    /**
     * Resolved from Koin when the fragment object is constructed, so Koin must already be started
     * at that point.
     */
    private final Analytics analytics = KoinJavaComponent.get(Analytics.class);
    
    public ChangePasswordDialogFragment() {
        super();
        // the captcha size is read from remote config on first use
        captchaSizeLazy$delegate = LazyKt.lazy(() -> readCaptchaSize(this));
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy$delegate.getValue();
    }

    private final String getCaptchaSize() {
        return (String) captchaSizeLazy$delegate.getValue();
    }

    /**
     * Each call stamps a new random UUID on the view state and loads the image for that UUID into
     * ivCaptcha. playCaptchaAudio later builds its URL from the same id.
     */
    private final void loadCaptcha() {
        CaptchaVo captchaVo = getBinding().getChangePasswordVo();
        // Throws NullPointerException if the view state has not yet been put on the binding in
        // onViewCreated.
        Intrinsics.checkNotNull(captchaVo);
        String uuid = UUID.randomUUID().toString();
        captchaVo.setUuidCaptcha(uuid);
        String captchaUrl = RequestUrl.INSTANCE.getGET_CAPTCHA_IMAGE() + captchaVo.getUuidCaptcha();
        Glide.with(requireContext()).load(captchaUrl).into(getBinding().captcha.ivCaptcha);
    }

    private static final void onVoiceCaptchaClick(ChangePasswordDialogFragment fragment, Object value) {
        fragment.analytics.getFirebaseAnalytics().logEvent("Functions", "Captcha", "Voice Click");
        fragment.playCaptchaAudio();
    }

    private static final void onChangeCaptchaClick(ChangePasswordDialogFragment fragment, Object value) {
        fragment.analytics.getFirebaseAnalytics().logEvent("Functions", "Captcha", "Change Click");
        fragment.getPresenter().refreshCaptcha();
    }

    /**
     * Clears the captcha error as soon as the field holds text. An empty value leaves any existing
     * error in place.
     */
    private static final Unit onCaptchaTextChanged(ChangePasswordDialogFragment fragment, CharSequence text) {
        Intrinsics.checkNotNull(text);
        if (text.length() > 0) {
            CaptchaVo captchaVo = fragment.getBinding().getChangePasswordVo();
            if (captchaVo != null) {
                captchaVo.setCaptchaErrorMessage("");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets a Kotlin function value act as the Rx subscriber, and the value passed in is the
     * field's current CharSequence.
     */
    private static final void dispatchCaptchaText(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final Unit onReEnterPasswordChanged(ChangePasswordVo changePasswordVo, ChangePasswordDialogFragment fragment, CharSequence text) {
        PasswordVo reEnterPasswordVo = changePasswordVo.getReEnterPasswordVo();
        // only clears the error that this screen set itself
        if (Intrinsics.areEqual(reEnterPasswordVo.getErrorMessage(), fragment.getString(R.string.change_password_dialog_text_2))) {
            reEnterPasswordVo.setErrorMessage("");
        }
        return Unit.INSTANCE;
    }

    private static final void dispatchReEnterPasswordText(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @SuppressLint("UnsafeOptInUsageError")
    private final void playCaptchaAudio() {
        CaptchaVo captchaVo = getBinding().getChangePasswordVo();
        Intrinsics.checkNotNull(captchaVo);
        // The image stays hidden while the audio version is in use, and refreshCaptcha makes it
        // visible again.
        captchaVo.setCaptchaVisibility(false);
        // One player is built lazily and reused for every later voice click, until onDestroyView
        // releases it.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireContext()).setTrackSelector(new DefaultTrackSelector(requireContext())).build();
        }
        ExoPlayer player = this.player;
        if (player != null) {
            Context context = requireContext();
            String audioUrl = RequestUrl.INSTANCE.getGET_CAPTCHA_AUDIO();
            // The view state is read again so the URL carries the UUID current at click time, for
            // example the new one after a refresh.
            CaptchaVo currentCaptcha = getBinding().getChangePasswordVo();
            // Plays the captcha's audio as soon as it is ready.
            player.setMediaItem(androidx.media3.common.MediaItem.fromUri(audioUrl + (currentCaptcha != null ? currentCaptcha.getUuidCaptcha() : null)));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Backs captchaSizeLazy by returning the remote-config string for captcha_size, which
     * onViewCreated passes on as the captcha dimensions.
     */
    private static final String readCaptchaSize(ChangePasswordDialogFragment fragment) {
        return fragment.getRemoteConfig().getString("captcha_size");
    }

    /**
     * Every button of the result dialog leads to the presenter's logout, whatever the value of
     * which.
     */
    private static final void onSuccessDialogClick(ChangePasswordDialogFragment fragment, DialogInterface dialog, int which) {
        fragment.getPresenter().logout();
    }
    
    /**
     * Throws UninitializedPropertyAccessException until onCreateView has set the binding, so the
     * trailing return is never reached.
     */
    @NotNull
    public final FragmentChangePasswordBinding getBinding() {
        FragmentChangePasswordBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    
    @NotNull
    public final ChangePasswordPresenter getPresenter() {
        ChangePasswordPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
    
    public final void setBinding(@NotNull
    FragmentChangePasswordBinding p0) {
        this.binding = p0;
    }
    
    public final void setPresenter(@NotNull
    ChangePasswordPresenter p0) {
        this.presenter = p0;
    }
    
    @Override
    public void showCaptchaError(int stringId) {
        CaptchaVo captchaVo = getBinding().getChangePasswordVo();
        Intrinsics.checkNotNull(captchaVo);
        captchaVo.setCaptchaErrorMessage(getString(stringId));
    }
    
    @Override
    public void refreshCaptcha() {
        // Pauses any captcha audio, shows the image again, empties the typed answer and then loads
        // a new captcha under a fresh UUID.
        Player player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        CaptchaVo captchaVo = getBinding().getChangePasswordVo();
        Intrinsics.checkNotNull(captchaVo);
        captchaVo.setCaptchaVisibility(true);
        CaptchaVo captchaInputVo = getBinding().getChangePasswordVo();
        Intrinsics.checkNotNull(captchaInputVo);
        captchaInputVo.getCaptcha().set("");
        loadCaptcha();
    }
    
    @Override
    public void showSuccessMessage() {
        // Shows a long snackbar on this dialog's view through the helper taken from Koin, and then
        // closes the dialog.
        SnackBarManager snackbarHelper = KoinJavaComponent.get(SnackBarManager.class);
        View view = requireView();
        String message = getString(2131953728);
        snackbarHelper.showNonCriticalMessage(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        dismiss();
    }
    
    public void hideLoading() {
    }
    
    @Override
    public void showPasswordError(@NotNull
    PasswordVo passwordVo, int errorMessageResId) {
        // Resolves the resource id to text and defers to the String overload, so both paths update
        // the PasswordVo in the same way.
        String errorMessage = getString(errorMessageResId);
        showPasswordError(passwordVo, errorMessage);
    }
    
    @NotNull
    @Override
    public View onCreateView(@NotNull
    LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // Keeps an existing binding when the view is recreated, so the view state and listeners
        // set up in onViewCreated carry over.
        if (binding == null) {
            setBinding((FragmentChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_password_dialog, container, false));
        }
        // Set on every call because each new view gets a new view lifecycle owner.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        return root;
    }
    
    @Override
    public void onDestroyView() {
        // Stops and releases the player, then drops the reference so that a later voice click
        // builds a new one.
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
        }
        this.player = null;
        super.onDestroyView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Only pauses playback here, and the player object is kept until onDestroyView.
        Player player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                // full width and its height fits the content.
                window.setLayout(-1, -2);
            }
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        analytics.getFirebaseAnalytics().logScreen("Change Password");
    }
    
    @Override
    public void onViewCreated(@NotNull
    View view, @Nullable
    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if there are no arguments, and instances built by newInstance
        // always have them.
        BaseBundle arguments = requireArguments();
        this.googleToken = arguments.getString(ARG_GOOGLE_TOKEN_KEY);
        appleToken = arguments.getString(ARG_APPLE_TOKEN_KEY);
        needToSendAnalytics = arguments.getBoolean(ARG_NEED_TO_SEND_ANALYTICS_KEY);
        // the view state survives view recreation, so set it up only once
        if (getBinding().getChangePasswordVo() != null) {
            return;
        }
        ChangePasswordVo changePasswordVo = new ChangePasswordVo();
        changePasswordVo.setCaptchaDimensions(getCaptchaSize());
        getBinding().setChangePasswordVo(changePasswordVo);
        getBinding().setPresenter(getPresenter());
        // Worked example: with both tokens set, both rules are switched on and loginType ends as
        // APPLE because that check runs second. With neither token, no rule is set and loginType
        // stays GOOGLE.
        if (this.googleToken != null) {
            changePasswordVo.setGoogleRule(true);
            loginType = "GOOGLE";
            changePasswordVo.setGoogleToken(this.googleToken);
        }
        if (appleToken != null) {
            changePasswordVo.setAppleRule(true);
            loginType = "APPLE";
            changePasswordVo.setAppleToken(appleToken);
        }
        // Clicks on the play and refresh icons go to their handlers, and each handler logs an
        // analytics event before acting.
        RxView.clicks(getBinding().captcha.ivPlayCaptcha).subscribe(value -> onVoiceCaptchaClick(this, value));
        RxView.clicks(getBinding().captcha.ivRefreshCaptcha).subscribe(value -> onChangeCaptchaClick(this, value));
        EditText captchaInput = getBinding().captcha.etCaptcha;
        Observable captchaChanges = RxTextView.textChanges(captchaInput);
        Function1<CharSequence, Unit> captchaHandler = text -> onCaptchaTextChanged(this, text);
        captchaChanges.subscribe(value -> dispatchCaptchaText(captchaHandler, value));
        Observable reEnterPasswordChanges = RxTextView.textChanges(getBinding().reEnterPassword.etPassword);
        // The handler captures this changePasswordVo, which is the same object just placed on the
        // binding.
        Function1<CharSequence, Unit> reEnterPasswordHandler = text -> onReEnterPasswordChanged(changePasswordVo, this, text);
        reEnterPasswordChanges.subscribe(value -> dispatchReEnterPasswordText(reEnterPasswordHandler, value));
        // Runs last because loadCaptcha reads the view state from the binding and needs it already
        // set.
        loadCaptcha();
    }
    
    @Override
    public void onLogout() {
        // Updates the widget state before the application-wide logout runs.
        tr.com.sysabex.widget.LifeboxAppWidget.startWidgetServiceToUpdateState(requireContext());
        ((tr.com.sysabex.LifeBoxApplication) requireActivity().getApplication()).logout();
    }

    @Override
    public void showLoginWithCaptcha() {
        // The presenter may report after the fragment is detached, and requireActivity and
        // getString below would throw then.
        if (!isAdded()) {
            return;
        }
        if (needToSendAnalytics) {
            Bundle bundle = new Bundle();
            bundle.putString("editFields", "Password");
            // Logged only when the caller asked for it through newInstance.
            analytics.getFirebaseAnalytics().logEvent("Functions", "My Profile", "Save Success", "", bundle);
        }
        DialogManager dialogHelper = DialogManager.Companion.getInstance();
        FragmentActivity activity = requireActivity();
        String message = getString(R.string.change_password_dialog_text);
        // Shows the dialog with an empty title, and its button click calls the presenter's logout.
        dialogHelper.showErrorDialog(activity, "", message, (dialog, which) -> onSuccessDialogClick(this, dialog, which));
    }
    
    @Override
    public void showPasswordError(@NotNull
    PasswordVo passwordVo, @NotNull
    String errorMessage) {
        // Turns off the field's warning flag and sets the message. Other handlers clear the error
        // by setting an empty string.
        passwordVo.setWarning(false);
        passwordVo.setErrorMessage(errorMessage);
    }
    
    // Static bridge to the companion's factory (what @JvmStatic gives), so Kotlin callers can reach it.
    @NotNull
    public static ChangePasswordDialogFragment newInstance(@Nullable String googleToken, @Nullable String appleToken, boolean needToSendAnalytics) {
        return Companion.newInstance(googleToken, appleToken, needToSendAnalytics);
    }

    public static final class Companion {

        /**
         * The marker argument only selects this constructor and is ignored, and the static
         * Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }

        // default-argument bridge: each set bit in mask replaces that argument with its default
        public static ChangePasswordDialogFragment newInstance$default(Companion companion, String googleToken, String appleToken, boolean needToSendAnalytics, int mask, Object marker) {
            // Worked example: mask 5 has bits 1 and 4 set, so googleToken becomes null, appleToken
            // is kept and needToSendAnalytics becomes false.
            return companion.newInstance((mask & 1) != 0 ? null : googleToken, (mask & 2) != 0 ? null : appleToken, (mask & 4) != 0 ? false : needToSendAnalytics);
        }

        @NotNull
        public final ChangePasswordDialogFragment newInstance(@Nullable String googleToken, @Nullable String appleToken, boolean needToSendAnalytics) {
            ChangePasswordDialogFragment fragment = new ChangePasswordDialogFragment();
            // Stores the nullable tokens and the flag under the ARG_* keys. A null token comes
            // back as null from getString in onViewCreated.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_GOOGLE_TOKEN_KEY, googleToken), TuplesKt.to(ARG_APPLE_TOKEN_KEY, appleToken),
                    TuplesKt.to(ARG_NEED_TO_SEND_ANALYTICS_KEY, Boolean.valueOf(needToSendAnalytics))));
            return fragment;
        }
    }
}
