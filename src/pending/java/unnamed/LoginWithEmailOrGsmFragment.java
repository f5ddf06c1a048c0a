/*
 * A login screen that signs a user in with a phone number, an email address, or a Google or Apple
 * account whose email arrives prefilled, together with a password and, when the presenter asks for
 * it, a captcha. onCreateView inflates one binding and keeps it. onViewCreated then creates or
 * restores the vo, applies the phone code and login type, shows the number or email section, and
 * wires the Rx listeners and click handlers before calling presenter.init(). A login click builds
 * the login string, checks it locally and hands the vo to the presenter. The presenter answers
 * through the view callbacks, which mostly write into the vo on the binding, and navigation it
 * requests is deferred with runWhenResumed and sent to the host activity. The captcha image and
 * its audio share one UUID set in refreshCaptchaImage, and one ExoPlayer lives from
 * playCaptchaVideo until onDestroyView.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import tr.com.sysabex.util.LocaleUtils;

import org.parceler.Parcels;

import android.annotation.SuppressLint;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.ui.CaptchaVo;
import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.common.viewmodel.BaseFragment;

/**
 * Serves as the view for two injected presenters and as the listener for the country picker
 * result. The state shown on screen is kept in the binding's vo. The fragment's own fields hold
 * only the binding, the player, the page tag and the two host references taken from the attached
 * activity.
 */
@SourceDebugExtension({"SMAP\nLoginWithEmailOrGsmFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginWithEmailOrGsmFragment.kt\ntr/com/sysabex/ui/authentication/login/withEmailOrGsm/LoginWithEmailOrGsmFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,607:1\n40#2,5:608\n*S KotlinDebug\n*F\n+ 1 LoginWithEmailOrGsmFragment.kt\ntr/com/sysabex/ui/authentication/login/withEmailOrGsm/LoginWithEmailOrGsmFragment\n*L\n73#1:608,5\n*E\n"})
public final class LoginWithEmailOrGsmFragment extends BaseFragment implements LoginView, AutoSyncView2, FragmentResultListener {
    // Bundle key under which onSaveInstanceState stores the parcelled vo and onViewCreated reads
    // it back. Both sides must use this same key, or a recreated fragment starts from an empty
    // LoginVo.
    @NotNull
    private static final String STATE_LOGIN_VO = "STATE_LOGIN_VO";

    // Argument key for the social sign-in token. onViewCreated stores it as the Google token or
    // the Apple token, depending on the login type; for GSM and EMAIL it is never read.
    @NotNull
    private static final String SOCIAL_LOGIN_TOKEN = "SOCIAL_LOGIN_TOKEN";

    // Argument key for the prefilled email. onViewCreated reads it only for GOOGLE and APPLE, and
    // copies it both into the vo's login and into the email field.
    @NotNull
    private static final String EMAIL = "EMAIL";
    // Argument key holding the login type as an enum name string. It is read twice, by
    // setupToolbar for the title and by onViewCreated for the vo, so both always agree with the
    // arguments.
    @NotNull
    private static final String ARG_LOGIN_TYPE = "ARG_LOGIN_TYPE";
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Injected through @InjectPresenter before use. Callers should go through getPresenter, which
    // throws a clear uninitialized-property error instead of a NullPointerException if injection
    // has not happened yet.
    @InjectPresenter
    public LoginWithEmailOrGsmPresenter presenter;

    // Second presenter, used here only by trackLoginScreen to report the gallery permission state.
    // Access goes through getAutoSyncFeaturePresenter, which throws if injection has not happened.
    @InjectPresenter
    public AutoSyncPresenter autoSyncFeaturePresenter;

    // Assigned once in onCreateView and never cleared, so it outlives onDestroyView and is reused
    // for the next view. Every read checks it for null and throws, so any method that touches the
    // UI must run after the first onCreateView.
    private FragmentLoginWithEmailOrGsmBinding binding;

    // Null when the attached activity is not a ToolbarActivity. setupToolbar and onPause then
    // leave the toolbar alone instead of failing.
    @Nullable
    private ToolbarActivity toolbarHost;

    // Set in onAttach by a plain cast. Every navigation call below checks it for null and silently
    // does nothing when it is absent.
    @Nullable
    private AuthNavigator host;

    // Null until the first audio request. It is paused by showProgress, clearError and onPause,
    // and released and reset to null in onDestroyView, so no more than one instance is alive per
    // view.
    @Nullable
    private ExoPlayer player;

    // Resolved at most once: the synchronized lazy makes concurrent first reads share one
    // container lookup. Later reads return the cached instance.
    @NotNull
    private final Lazy remoteConfig$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<FirebaseRemoteConfig>() {
        @Override
        public FirebaseRemoteConfig invoke() {
            // The FirebaseRemoteConfig instance is resolved from the dependency container on first
            // use.
            ComponentCallbacks callbacks = LoginWithEmailOrGsmFragment.this;
            // Looks the instance up from the Koin container by its class with no qualifier or
            // parameters. The lookup fails at first use if no FirebaseRemoteConfig is registered.
            return (FirebaseRemoteConfig) ComponentCallbackExtKt.getKoin(callbacks).i(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
        }
    });

    // Reads the "captcha_size" remote config string on first use and keeps it for the life of the
    // fragment instance. A config fetched later is not seen until a new fragment is created.
    @NotNull
    private final Lazy captchaSize$delegate = LazyKt.lazy(() -> readCaptchaSize(this));

    // Returned by getPageTag until setPageTag replaces it. It may become null, since the setter
    // accepts null.
    @Nullable
    private String pageTag = "quu";

    // Requires a vo on the binding; checkNotNull throws if the view has not been set up. It is
    // called from showLoginDialog, showProgress and clearError, and each call starts a new captcha
    // challenge.
    private final void refreshCaptchaImage() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = null;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        CaptchaVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        // A new UUID is made on every refresh, so any text typed for the previous image no longer
        // matches.
        vo.setUuidCaptcha(UUID.randomUUID().toString());
        // The captcha image URL is the endpoint followed by a freshly generated UUID. The audio
        // URL in playCaptchaVideo reuses that UUID, so both describe the same challenge.
        RequestBuilder<Drawable> load = Glide.with(requireContext()).load(ApiEndpoints.instance.getCaptchaImageUrl() + vo.getUuidCaptcha());
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentLoginWithEmailOrGsmBinding2 = fragmentLoginWithEmailOrGsmBinding3;
        }
        // Glide is started with requireContext, so this throws if the fragment is no longer
        // attached when a callback arrives. The image loads into the captcha layout's image view.
        load.into(fragmentLoginWithEmailOrGsmBinding2.captchaLayout.captchaImage);
    }

    // The first call triggers readCaptchaSize through the lazy delegate. It is read once in
    // onViewCreated, when the vo is set up.
    private final String getCaptchaSize() {
        return (String) this.captchaSize$delegate.getValue();
    }

    // Runs from onStart on each return to the foreground, because onPause hides the toolbar. It
    // needs fragment arguments: requireArguments throws for an instance built without newInstance.
    private final void setupToolbar() {
        ToolbarActivity toolbarActivity = this.toolbarHost;
        if (toolbarActivity != null) {
            toolbarActivity.setBackButtonVisible(true);
            LoginMethodType fromValue = LoginMethodType.Companion.fromValue(requireArguments().getString(ARG_LOGIN_TYPE));
            // A null or unknown type falls back to the GSM title; GOOGLE and APPLE share one
            // title.
            String string = fromValue == null ? getString(2131953242) : switch (fromValue) {
                case GSM -> getString(2131953242);
                case EMAIL -> getString(2131953239);
                case GOOGLE -> getString(2131952055);
                case APPLE -> getString(2131952055);
            };
            Intrinsics.checkNotNull(string);
            toolbarActivity.setToolbarTitle(string);
            toolbarActivity.setToolbarVisible(true);
            toolbarActivity.setTitleVisible(true);
            // 8388611 is Gravity.START.
            toolbarActivity.setTitleGravity(8388611);
        }
    }

    // Runs on each edit of the number field after subscription, because the initial value is
    // skipped. It stores only the typed digits in the login, for example "532" while the phone
    // code stays separate. onLoginClick later joins the two.
    private static final Unit onNumberTextChanged(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, CharSequence charSequence) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = loginWithEmailOrGsmFragment.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        if (vo != null) {
            vo.getLogin().set(charSequence.toString());
            // The "+" prefix is restored only when it is missing, so a code picked from the
            // country list is kept.
            if (!StringsKt.startsWith(vo.getPhoneCode(), "+", false)) {
                Context lifecycleContext = loginWithEmailOrGsmFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(lifecycleContext, "requireContext(...)");
                vo.setPhoneCode(Intrinsics.stringPlus("+", LocaleUtils.getDefaultDialCode(lifecycleContext)));
            }
        }
        return Unit.INSTANCE;
    }

    // Adapter that lets a Kotlin function act as the Rx consumer. The other accept helpers below
    // follow the same pattern for their own streams.
    private static final void acceptNumberText(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // This stream keeps its initial value, so it also fires once at subscription with the current
    // captcha text. With empty text that first call changes nothing.
    private static final Unit onCaptchaTextChanged(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, CharSequence charSequence) {
        Intrinsics.checkNotNull(charSequence);
        // Only non-empty text clears the captcha error, so clearing the field does not hide the
        // message.
        if (((CharSequence) charSequence).length() > 0) {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = loginWithEmailOrGsmFragment.binding;
            if (fragmentLoginWithEmailOrGsmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding = null;
            }
            CaptchaVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
            if (vo != null) {
                vo.setCaptchaErrorMessage("");
            }
        }
        return Unit.INSTANCE;
    }

    private static final void acceptCaptchaText(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Sends the voice-click analytics event before starting audio, so the event is recorded even
    // if the player setup later fails.
    private static final Unit onPlayCaptchaClick(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        loginWithEmailOrGsmFragment.getAnalytics().getTracker().sendEvent("Functions", "Captcha", "Voice Click");
        loginWithEmailOrGsmFragment.playCaptchaVideo();
        return Unit.INSTANCE;
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) this.remoteConfig$delegate.getValue();
    }

    // Only the analytics event and the presenter's refreshCaptcha are called here. The image
    // itself is not reloaded in this method.
    private static final Unit onRefreshCaptchaClick(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        loginWithEmailOrGsmFragment.getAnalytics().getTracker().sendEvent("Functions", "Captcha", "Change Click");
        loginWithEmailOrGsmFragment.getPresenter().refreshCaptcha();
        return Unit.INSTANCE;
    }

    // Receives the LoginVo captured in onViewCreated, not the binding's vo at click time. The
    // login string is rebuilt from the visible field on each click, so edits made since the last
    // text event are included.
    private static final Unit onLoginClick(LoginVo loginVo, LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        // For GSM the login is the phone code followed by the typed digits; for example "+90" and
        // "5321234567" give "+905321234567". setCaptchaRequiredState gets 0 for GSM and 1 for
        // every other type.
        if (loginVo.getLoginType() == LoginMethodType.GSM) {
            BindableString login = loginVo.getLogin();
            String phoneCode = loginVo.getPhoneCode();
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = loginWithEmailOrGsmFragment.binding;
            if (fragmentLoginWithEmailOrGsmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding = null;
            }
            login.set(phoneCode + ((Object) fragmentLoginWithEmailOrGsmBinding.numberLayout.etNumber.getText()));
            loginWithEmailOrGsmFragment.setCaptchaRequiredState(0);
        } else {
            BindableString login2 = loginVo.getLogin();
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = loginWithEmailOrGsmFragment.binding;
            if (fragmentLoginWithEmailOrGsmBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding2 = null;
            }
            // For EMAIL, GOOGLE, APPLE and a null type, the login is taken from the email field's
            // text. For social types that is the email prefilled in onViewCreated.
            login2.set(String.valueOf(fragmentLoginWithEmailOrGsmBinding2.emailLayout.etEmail.getText()));
            loginWithEmailOrGsmFragment.setCaptchaRequiredState(1);
        }
        // The presenter is called only after validation passes; a failed check leaves its message
        // in the error hint.
        if (loginWithEmailOrGsmFragment.validateInput()) {
            loginWithEmailOrGsmFragment.getPresenter().login(loginVo);
            loginWithEmailOrGsmFragment.hideKeyboard();
        }
        return Unit.INSTANCE;
    }

    // Opens the dialog built by DialogFactory. A new phone code is applied to the vo only when
    // onFragmentResult receives the country picker result.
    private static final Unit onNumberCodeClick(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        loginWithEmailOrGsmFragment.showInfoDialog();
        return Unit.INSTANCE;
    }

    // focusChanges also emits the current focus state at subscription, so trimEmail runs once
    // during onViewCreated as well. At that point it writes the email field's text into the login
    // even for the GSM type.
    private static final Unit onEmailFocusChanged(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, Boolean bool) {
        loginWithEmailOrGsmFragment.trimEmail();
        return Unit.INSTANCE;
    }

    // Closes the keyboard and then scrolls the form to the top. It is called only after a login
    // passes local validation.
    private final void hideKeyboard() {
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        // 33 is View.FOCUS_UP, which scrolls the form back to the top.
        fragmentLoginWithEmailOrGsmBinding.scrollView.fullScroll(33);
    }

    private static final void acceptEmailFocus(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Also fires once at subscription with the current focus, which is normally false. So the zero
    // strip, the hint restore and the login write all run once during setup.
    private static final Unit onNumberFocusChanged(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, EditText editText, Boolean bool) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = loginWithEmailOrGsmFragment.binding;
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = null;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        // Read before any change, so the value stored at the end of this method is the unstripped
        // text.
        String obj = fragmentLoginWithEmailOrGsmBinding.numberLayout.etNumber.getText().toString();
        // On leaving the field, drop a leading zero typed before a number with the default country code
        if (!bool.booleanValue()) {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = loginWithEmailOrGsmFragment.binding;
            if (fragmentLoginWithEmailOrGsmBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding3 = null;
            }
            LoginVo vo = fragmentLoginWithEmailOrGsmBinding3.getVo();
            Intrinsics.checkNotNull(vo);
            // Both conditions must hold: the vo's phone code equals LocaleUtils' Turkish dial
            // code, and the text starts with "0". Only one character is removed, so "0532" becomes
            // "532" and "00532" becomes "0532".
            if (Intrinsics.areEqual(vo.getPhoneCode(), LocaleUtils.INSTANCE.getTurkishDialCode()) && StringsKt.startsWith(obj, "0", false)) {
                String substring = obj.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                editText.setText(substring);
            }
        }
        if (bool.booleanValue()) {
            // The hint is cleared while focused and restored for the current code on blur.
            editText.setHint("");
        } else {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding4 = loginWithEmailOrGsmFragment.binding;
            if (fragmentLoginWithEmailOrGsmBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding4 = null;
            }
            LoginVo vo2 = fragmentLoginWithEmailOrGsmBinding4.getVo();
            Intrinsics.checkNotNull(vo2);
            // getHintResForCode is passed to setHint as a string resource id and depends on the
            // current phone code, so a code change also changes this hint.
            editText.setHint(vo2.getHintResForCode());
        }
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding5 = loginWithEmailOrGsmFragment.binding;
        if (fragmentLoginWithEmailOrGsmBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentLoginWithEmailOrGsmBinding2 = fragmentLoginWithEmailOrGsmBinding5;
        }
        LoginVo vo3 = fragmentLoginWithEmailOrGsmBinding2.getVo();
        Intrinsics.checkNotNull(vo3);
        // This stores the text read before the zero was stripped. The setText above then fires
        // onNumberTextChanged, which stores the stripped text.
        vo3.getLogin().set(obj);
        return Unit.INSTANCE;
    }

    private static final void acceptNumberFocus(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Clears the shared error hint once the email field has any text, including text that setText
    // places there from trimEmail or the social prefill. It writes into the LoginVo captured in
    // onViewCreated.
    private static final Unit onEmailTextEvent(LoginVo loginVo, TextViewTextChangeEvent textViewTextChangeEvent) {
        CharSequence text = textViewTextChangeEvent.text();
        Intrinsics.checkNotNullExpressionValue(text, "text(...)");
        if (text.length() > 0) {
            loginVo.setErrorHint("");
        }
        return Unit.INSTANCE;
    }

    private static final void acceptEmailTextEvent(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Clears only the password's own error message, kept on the vo's PasswordVo, and only for
    // non-empty text. Emptying the field leaves any message in place.
    private static final Unit onPasswordTextEvent(LoginVo loginVo, TextViewTextChangeEvent textViewTextChangeEvent) {
        PasswordVo newPasswordVo = loginVo.getNewPasswordVo();
        CharSequence text = textViewTextChangeEvent.text();
        Intrinsics.checkNotNullExpressionValue(text, "text(...)");
        if (text.length() > 0) {
            newPasswordVo.setErrorMessage("");
        }
        return Unit.INSTANCE;
    }

    private static final void acceptPasswordTextEvent(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Needs a vo on the binding and an attached fragment, because requireContext is used to build
    // the player and to prepare the source.
    @SuppressLint({"UnsafeOptInUsageError"})
    private final void playCaptchaVideo() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        CaptchaVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        // The image is hidden while audio plays; showProgress and clearError make it visible
        // again.
        vo.setCaptchaVisibility(false);
        // One player is built lazily and reused until onDestroyView releases it.
        if (this.player == null) {
            // The player is built with the track selector that AndroidUtils2 creates for this
            // context. The instance is then reused for every later play until the view is
            // destroyed.
            this.player = new ExoPlayer.Builder(requireContext()).setTrackSelector(AndroidUtils2.createTrackSelector(requireContext())).build();
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            Context lifecycleContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(lifecycleContext, "requireContext(...)");
            String captchaAudioUrl = ApiEndpoints.instance.getCaptchaAudioUrl();
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding2 = null;
            }
            CaptchaVo vo2 = fragmentLoginWithEmailOrGsmBinding2.getVo();
            Intrinsics.checkNotNull(vo2);
            // The source URL is the audio endpoint followed by the vo's current captcha UUID, for
            // example the endpoint plus the UUID that the latest refreshCaptchaImage call
            // generated.
            MediaSourceFactoryKt.prepareSource$default(exoPlayer, lifecycleContext, Intrinsics.stringPlus(captchaAudioUrl, vo2.getUuidCaptcha()), null, 4, null);
        }
    }

    // Runs from the email focus listener. setText here fires the email text listeners, so
    // onEmailTextEvent sees the trimmed text and clears the error hint when it is not empty.
    private final void trimEmail() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = null;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        EmailEditText emailEditText = fragmentLoginWithEmailOrGsmBinding.emailLayout.etEmail;
        Intrinsics.checkNotNullExpressionValue(emailEditText, "etEmail");
        Editable text = emailEditText.getText();
        Intrinsics.checkNotNull(text);
        // Whitespace is trimmed on every focus change, in both directions, and the trimmed text
        // becomes the login.
        String trimWhitespace = HtmlTextUtils.trimWhitespace(text.toString());
        // The field is rewritten even when nothing was trimmed. This keeps the field and the login
        // identical after every focus change.
        emailEditText.setText(trimWhitespace);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentLoginWithEmailOrGsmBinding2 = fragmentLoginWithEmailOrGsmBinding3;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding2.getVo();
        Intrinsics.checkNotNull(vo);
        vo.getLogin().set(trimWhitespace);
    }

    // Reached only through captchaSize$delegate, so the remote config is read for this key once
    // per fragment instance.
    private static final String readCaptchaSize(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        return loginWithEmailOrGsmFragment.getRemoteConfig().getString("captcha_size");
    }

    // The flag comes from openAutoSyncFromPresenter and is passed to AutoSyncActivity unchanged.
    // The current activity is finished after the start, so back navigation does not return to this
    // login screen.
    private static final void openAutoSync(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, boolean z) {
        FragmentActivity lifecycleActivity = loginWithEmailOrGsmFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK; the current
        // activity is then finished.
        Intent flags = AutoSyncActivity.Companion.newIntent(lifecycleActivity, z).addFlags(67108864);
        Intrinsics.checkNotNullExpressionValue(flags, "addFlags(...)");
        lifecycleActivity.startActivity(flags.addFlags(268435456));
        lifecycleActivity.finish();
    }

    // Shown on the parent fragment manager, the same manager onCreate registered the country
    // result listener on, and tagged with the dialog's class name.
    private final void showInfoDialog() {
        DialogFactory factory = DialogFactory.INSTANCE;
        DialogFragment dialog = factory.createDialog();
        dialog.show(getParentFragmentManager(), dialog.getClass().getName());
    }

    // Runs only through onCancelFromPresenter, after the fragment is resumed. It closes the
    // keyboard and then tells the host that login was cancelled.
    private static final void cancelLogin(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        FragmentActivity lifecycleActivity = loginWithEmailOrGsmFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        AuthNavigator host = loginWithEmailOrGsmFragment.host;
        if (host != null) {
            host.onLoginCancelled();
        }
    }

    // Copies the vo's current login and password into a new LoginNeedEntity. For GSM after a login
    // click the login holds the joined value, for example "+905321234567".
    private static final void sendLoginNeed(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = loginWithEmailOrGsmFragment.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        LoginNeedEntity loginNeed = new LoginNeedEntity();
        loginNeed.setEmail(vo.getLogin().get());
        loginNeed.setPassword(vo.getNewPasswordVo().getPassword());
        FragmentActivity lifecycleActivity = loginWithEmailOrGsmFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        AuthNavigator host = loginWithEmailOrGsmFragment.host;
        if (host != null) {
            host.openLoginNeed(loginNeed);
        }
    }

    // The dialog and button index are ignored. Any click opens forgot-password with every optional
    // argument left at its default.
    private static final void onRetryDialogClick(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment, DialogInterface dialogInterface, int i) {
        AuthNavigator host = loginWithEmailOrGsmFragment.host;
        if (host != null) {
            AuthNavigator.openForgotPassword$default(host, null, null, null, null, 15, null);
        }
    }

    // Closes the keyboard before handing over to the host, so it does not stay open over the
    // register screen.
    private static final void openRegister(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        FragmentActivity lifecycleActivity = loginWithEmailOrGsmFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        AuthNavigator host = loginWithEmailOrGsmFragment.host;
        if (host != null) {
            host.openRegister();
        }
    }

    // Starts MainActivity from the factory intent and finishes the current activity, which removes
    // the login screen from the back stack.
    private static final void openMain(LoginWithEmailOrGsmFragment loginWithEmailOrGsmFragment) {
        FragmentActivity lifecycleActivity = loginWithEmailOrGsmFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        lifecycleActivity.startActivity(MainActivity.FACTORY.createIntent(lifecycleActivity));
        lifecycleActivity.finish();
    }

    // Clears the previous hint and then checks only the GSM and EMAIL types; any other or null
    // type always passes.
    private final boolean validateInput() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        // The hint is cleared first, so a passing check leaves no message from an earlier attempt.
        // Each failing branch sets one message and returns at once.
        vo.setErrorHint("");
        LoginMethodType loginType = vo.getLoginType();
        if (loginType != null) {
            switch (loginType) {
                case GSM:
                    String str = vo.getLogin().get();
                    if (str == null) {
                        str = "";
                    }
                    String phoneCode = vo.getPhoneCode();
                    // isBlank treats whitespace-only text as empty. For GSM the login reaching
                    // this check already includes the code, so an empty number field gives "+90"
                    // rather than a blank string.
                    if (StringsKt.isBlank(str)) {
                        vo.setErrorHint(getString(2131953243));
                        return false;
                    }
                    // The ten-digit length rule applies only when the phone code equals "+90"
                    // exactly, and counts the digits after the phone code.
                    if (Intrinsics.areEqual(phoneCode, "+90") && str.length() - phoneCode.length() != 10) {
                        vo.setErrorHint(getString(2131953245));
                        return false;
                    }
                    // Reached for codes other than "+90", or for a "+90" login with exactly ten
                    // digits, for example "+905321234567" with 13 − 3 = 10. The whole string, code
                    // included, goes to isValidPhoneNumber.
                    if (!EmailUtils.isValidPhoneNumber(str)) {
                        vo.setErrorHint(getString(2131953765));
                        return false;
                    }
                    break;
                case EMAIL:
                    String str2 = vo.getLogin().get();
                    if (str2 == null) {
                        str2 = "";
                    }
                    if (StringsKt.isBlank(str2)) {
                        vo.setErrorHint(getString(2131953229));
                        return false;
                    }
                    // An EMAIL login that is not blank still has to pass EmailUtils.isValidEmail.
                    // GOOGLE, APPLE and a null type skip this switch and return true.
                    if (!EmailUtils.isValidEmail(str2)) {
                        vo.setErrorHint(getString(2131953228));
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @NotNull
    public final LoginWithEmailOrGsmPresenter getPresenter() {
        LoginWithEmailOrGsmPresenter loginWithEmailOrGsmPresenter = this.presenter;
        if (loginWithEmailOrGsmPresenter != null) {
            return loginWithEmailOrGsmPresenter;
        }
        // Throws when the presenter was not injected before use.
        Intrinsics.throwUninitializedPropertyAccessException("loginWithEmailOrGsmPresenter");
        return null;
    }

    // Restores the captcha state rather than showing a spinner: it makes the image visible, pauses
    // any captcha audio and may reload the image. It needs a vo on the binding.
    @Override
    public void showProgress() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        CaptchaVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setCaptchaVisibility(true);
        Player player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // The captcha input is cleared and a new image loaded only when something was typed; an
        // empty field keeps the current image.
        if (!vo.getCaptcha().isEmpty()) {
            vo.getCaptcha().set("");
            refreshCaptchaImage();
        }
    }

    // Passes the email field's current text, not the vo's login, to the host's email verification
    // screen. Nothing happens when there is no host.
    @Override
    public void hideProgress() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        String valueOf = String.valueOf(fragmentLoginWithEmailOrGsmBinding.emailLayout.etEmail.getText());
        AuthNavigator host = this.host;
        if (host != null) {
            host.openEmailVerification(valueOf);
        }
    }

    @Override
    public void trackLoginScreen() {
        // Sets the analytics screen id and name before closing the keyboard and reporting the
        // gallery permission state to the auto-sync presenter.
        getAnalytics().setScreenId("y0gtrx");
        getAnalytics().setScreenName("LOGIN");
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        Context lifecycleContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(lifecycleContext, "requireContext(...)");
        // The gallery permission state and access level are read on each call and passed on with
        // false as the first flag.
        final boolean permissionGranted = PermissionHelper.INSTANCE.isGalleryPermissionGranted(lifecycleContext);
        Context lifecycleContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(lifecycleContext2, "requireContext(...)");
        final GalleryAccessLevel accessLevel = PermissionHelper.INSTANCE.getGalleryAccessLevel(lifecycleContext2);
        getAutoSyncFeaturePresenter().setPermissionState(false, permissionGranted, accessLevel);
    }

    @Override
    @Nullable
    protected String getPageTag() {
        return this.pageTag;
    }

    // Closes the keyboard first so it does not cover the dialog. The dialog is built by the shared
    // DialogManager from two string resources and a click callback.
    @Override
    public void showRetry() {
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        DialogManager instance = DialogManager.Companion.getInstance();
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // The dialog's button opens forgot-password with all defaults; 15 is the default-argument
        // mask.
        instance.showMessageDialogByResource(fragmentActivity, 2131952516, 2131954303, (dialogInterface, i) -> onRetryDialogClick(this, dialogInterface, i));
    }

    // Turns the captcha on and loads a fresh image with a new UUID. It is reached from
    // setRefreshing(true) and from the first showEmptyState.
    @Override
    public void showLoginDialog() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setShowCaptcha(true);
        refreshCaptchaImage();
    }

    // Closes the keyboard and forwards the entity to the host. The second argument is true only
    // when the vo's login type is EMAIL; GSM, social and null types pass false.
    @Override
    public void showLoginRequiredVerify(@NotNull LoginRequiredVerifyEntity loginRequiredVerifyEntity) {
        Intrinsics.checkNotNullParameter(loginRequiredVerifyEntity, "loginRequiredVerifyEntity");
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        AuthNavigator host = this.host;
        if (host != null) {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding = null;
            }
            LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
            Intrinsics.checkNotNull(vo);
            host.openLoginRequiredVerify(loginRequiredVerifyEntity, vo.getLoginType() == LoginMethodType.EMAIL);
        }
    }

    // The message appears in the vo's alert banner, not in a system toast. navigateBack hides the
    // banner again.
    @Override
    public void showToastMessage(@StringRes int messageResId) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setAlertBannerText(getString(messageResId));
        vo.setShowAlertBanner(true);
    }

    // Writes into the same error hint slot that validateInput uses, so the next validation run
    // clears it.
    @Override
    public void showSnackbar(int messageResId) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setErrorHint(getString(messageResId));
    }

    @Override
    protected void setPageTag(@Nullable String pageTag) {
        this.pageTag = pageTag;
    }

    public final void setAutoSyncFeaturePresenter(@NotNull AutoSyncPresenter autoSyncPresenter) {
        Intrinsics.checkNotNullParameter(autoSyncPresenter, "<set-?>");
        this.autoSyncFeaturePresenter = autoSyncPresenter;
    }

    // Opening the main screen also finishes the current activity; see openMain.
    @Override
    public void openMainFromSync() {
        // Navigation from presenter callbacks waits for the resumed state, so no fragment or
        // activity transition starts while the fragment is paused.
        runWhenResumed(() -> openMain(this));
    }

    public final void setPresenter(@NotNull LoginWithEmailOrGsmPresenter loginWithEmailOrGsmPresenter) {
        Intrinsics.checkNotNullParameter(loginWithEmailOrGsmPresenter, "<set-?>");
        this.presenter = loginWithEmailOrGsmPresenter;
    }

    // The flag is captured now and read when the deferred call runs, so the value passed at call
    // time is the one used.
    @Override
    public void openAutoSyncFromPresenter(final boolean isLogoutRequired) {
        runWhenResumed(() -> openAutoSync(this, isLogoutRequired));
    }

    // Only hides the info and alert banners on the vo. No screen change happens in this method.
    @Override
    public void navigateBack() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setShowInfoBanner(false);
        vo.setShowAlertBanner(false);
    }

    // Steps run in order: clear the typed captcha, show the image, pause audio, then reload. It is
    // called from showServerError, showEmptyState and onViewCreated when an existing vo is reused.
    @Override
    public void clearError() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.getCaptcha().set("");
        vo.setCaptchaVisibility(true);
        Player player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // A new image is fetched only while the captcha is shown.
        if (vo.isShowCaptcha()) {
            refreshCaptchaImage();
        }
    }

    // Starts the passcode activity without finishing the current one, so the login screen stays
    // beneath it.
    @Override
    public void openPasscodeScreen() {
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        startActivity(PasscodeAndTouchIdActivity.newIntent(lifecycleActivity, true));
    }

    @Override
    public void showServerError(final int errorCode) {
        // The captcha and its input are reset before the error is shown, whichever code arrives.
        clearError();
        switch (errorCode) {
            case 0:
                showToastMessage(2131952530);
                return;
            case 3:
                showToastMessage(2131952531);
                return;
            case 10:
                showToastMessage(2131951645);
                return;
            default:
                // Codes other than 0, 3 and 10 show their raw number in a snackbar, for example
                // "Unhandled error: 7".
                String format = String.format(Locale.getDefault(), "Unhandled error: %d", Arrays.copyOf(new Object[]{Integer.valueOf(errorCode)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                SnackBarManager snackBarManager = getSnackBarManager();
                View view = requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                // 60 is the default-argument mask for the omitted snackbar options.
                SnackBarManager.showTextSnackBar$default(snackBarManager, view, format, null, 0, null, 0, 60, null);
                return;
        }
    }

    // Unlike most callbacks, a null vo is tolerated here. The hint is set to the same string
    // resource that validateInput shows when isValidPhoneNumber fails.
    @Override
    public void hideError() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        if (vo != null) {
            vo.setErrorHint(getString(2131953765));
        }
    }

    // Deferred so the host switches screens only while this fragment is resumed.
    @Override
    public void onRegister() {
        runWhenResumed(() -> openRegister(this));
    }

    // Deferred like the other navigation calls. sendLoginNeed reads the vo when it runs, not at
    // the time of this call.
    @Override
    public void submitLoginNeed() {
        runWhenResumed(() -> sendLoginNeed(this));
    }

    // Only true has an effect. A false value never hides the captcha, so the captcha stays shown
    // once turned on.
    @Override
    public void setRefreshing(boolean isShow) {
        if (isShow) {
            showLoginDialog();
        }
    }

    // The first call turns the captcha on and logs CAPTCHA_REQUIRED. Each later call, while the
    // captcha is shown, resets it with a new image, sets the captcha error text and logs
    // INCORRECT_CAPTCHA.
    @Override
    public void showEmptyState() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = null;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        // When the captcha is already shown, this counts as a wrong answer. Otherwise it is the
        // first time a captcha is required, and the captcha gets shown.
        if (vo.isShowCaptcha()) {
            clearError();
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentLoginWithEmailOrGsmBinding2 = fragmentLoginWithEmailOrGsmBinding3;
            }
            CaptchaVo vo2 = fragmentLoginWithEmailOrGsmBinding2.getVo();
            if (vo2 != null) {
                vo2.setCaptchaErrorMessage(getString(2131953091));
            }
            logEvent("INCORRECT_CAPTCHA");
            return;
        }
        showLoginDialog();
        logEvent("CAPTCHA_REQUIRED");
    }

    // The message is set on the vo's PasswordVo. onPasswordTextEvent clears it as soon as the
    // password field has any text.
    @Override
    public void showPasswordError(int messageResId) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.getNewPasswordVo().setErrorMessage(getString(messageResId));
    }

    // Runs before onCreate and onCreateView, so both host references are set before any callback
    // can use them.
    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement AuthNavigator; any other activity makes this cast
        // throw. The toolbar host is optional.
        this.host = (AuthNavigator) context;
        this.toolbarHost = context instanceof ToolbarActivity ? (ToolbarActivity) context : null;
    }

    // Using this fragment as the lifecycle owner means results arrive only while it is at least
    // started, and the listener is removed when the fragment is destroyed.
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Country picker results are delivered through the parent fragment manager under this key
        // and handled in onFragmentResult.
        getParentFragmentManager().setFragmentResultListener("REQUEST_CODE_SELECT_COUNTRY", this, this);
    }

    // Reusing the binding means the same root view is returned each time. attachToRoot is false,
    // so the fragment manager adds the view to the container.
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated once and reused for later views. onViewCreated relies on this
        // when it finds an existing vo.
        if (this.binding == null) {
            this.binding = (FragmentLoginWithEmailOrGsmBinding) DataBindingUtil.inflate(inflater, 2131558637, group, false);
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // The binding is not cleared here, so the next onCreateView reuses it and onViewCreated takes
    // the early return when a vo is already set.
    @Override
    public void onDestroyView() {
        // The player is released and dropped here, so playCaptchaVideo builds a new one for the
        // next view.
        FragmentActivity lifecycleActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(lifecycleActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(lifecycleActivity);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.release();
        }
        this.player = null;
        super.onDestroyView();
    }

    // Applies the picked code to the vo and refreshes the number hint. For example, a result code
    // of "+44" becomes the phone code, and the hint comes from getHintResForCode for that code.
    @Override
    public void onFragmentResult(@NotNull String requestKey, @NotNull Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        // The result must carry RESULT_KEY_COUNTRY_CODE; checkNotNull throws if it is missing.
        if (Intrinsics.areEqual(requestKey, "REQUEST_CODE_SELECT_COUNTRY")) {
            String string = result.getString("RESULT_KEY_COUNTRY_CODE");
            Intrinsics.checkNotNull(string);
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = null;
            if (fragmentLoginWithEmailOrGsmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding = null;
            }
            LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
            Intrinsics.checkNotNull(vo);
            vo.setPhoneCode(string);
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding3 = null;
            }
            LoginVo vo2 = fragmentLoginWithEmailOrGsmBinding3.getVo();
            Intrinsics.checkNotNull(vo2);
            // The hint is recomputed after the phone code changes, because getHintResForCode
            // depends on the current code.
            int hintResForCode = vo2.getHintResForCode();
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding4 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentLoginWithEmailOrGsmBinding2 = fragmentLoginWithEmailOrGsmBinding4;
            }
            fragmentLoginWithEmailOrGsmBinding2.numberLayout.etNumber.setHint(hintResForCode);
        }
    }

    // Pausing sets playWhenReady to false without releasing the player, so the same instance can
    // be used again after the fragment resumes.
    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and the toolbar is hidden when the fragment leaves the foreground;
        // setupToolbar shows it again in onStart.
        Player player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        ToolbarActivity toolbarActivity = this.toolbarHost;
        if (toolbarActivity != null) {
            toolbarActivity.setToolbarVisible(false);
        }
    }

    // Parcels.wrap needs a vo type that the Parceler library can wrap. The saved vo is read back
    // in onViewCreated only when the binding has no vo yet.
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        // State is saved only once a binding and vo exist; before the view is built nothing is
        // written.
        if (fragmentLoginWithEmailOrGsmBinding != null) {
            if (fragmentLoginWithEmailOrGsmBinding.getVo() != null) {
                outState.putParcelable(STATE_LOGIN_VO, Parcels.wrap(fragmentLoginWithEmailOrGsmBinding.getVo()));
            }
        }
        super.onSaveInstanceState(outState);
    }

    // Runs after onViewCreated, so the vo exists here. setupToolbar runs first so the title is in
    // place before the screen view is tracked.
    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        // The screen view is tracked as mail only for EMAIL; GSM, social and null types are all
        // tracked as phone.
        if (vo.getLoginType() == LoginMethodType.EMAIL) {
            getAnalytics().getTracker().sendScreenView("LoginWithMail");
            return;
        }
        getAnalytics().getTracker().sendScreenView("LoginWithPhone");
    }

    // The early return below skips all listener setup when the binding already holds a vo. Text
    // and focus listeners are subscribed only the first time a vo is created.
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        // The binding survives view recreation, so an existing state only needs a reset
        if (fragmentLoginWithEmailOrGsmBinding.getVo() != null) {
            clearError();
            return;
        }
        // Restores the state saved in onSaveInstanceState, or starts a new LoginVo when the bundle
        // is absent or holds nothing.
        LoginVo vo = (LoginVo) Parcels.unwrap(bundle != null ? bundle.getParcelable(STATE_LOGIN_VO) : null);
        if (vo == null) {
            vo = new LoginVo();
        }
        // Captcha dimensions come from the remote config value read lazily through
        // captchaSize$delegate.
        vo.setCaptchaDimensions(getCaptchaSize());
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding2 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding2 = null;
        }
        // The vo is attached to the binding before its phone code, captcha flag and login type are
        // set. The layout and the later listeners then work on this same instance.
        fragmentLoginWithEmailOrGsmBinding2.setVo(vo);
        Context lifecycleContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(lifecycleContext, "requireContext(...)");
        // Any phone code restored from saved state is overwritten here with the device-derived
        // code, always prefixed with "+".
        vo.setPhoneCode("+" + LocaleUtils.getDefaultDialCode(lifecycleContext));
        // The captcha starts hidden; showLoginDialog turns it on when the presenter asks for it.
        vo.setShowCaptcha(false);
        // The login type always comes from the arguments, not from saved state, so a restored
        // LoginVo still follows the arguments the fragment was created with.
        vo.setLoginType(LoginMethodType.Companion.fromValue(requireArguments().getString(ARG_LOGIN_TYPE)));
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding3 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding3 = null;
        }
        // The binding gets the presenter so layout expressions can call it directly, alongside the
        // click handlers wired below.
        fragmentLoginWithEmailOrGsmBinding3.setPresenter(getPresenter());
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding4 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding4 = null;
        }
        EmailEditText etEmail = fragmentLoginWithEmailOrGsmBinding4.emailLayout.etEmail;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding5 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding5 = null;
        }
        EditText etNumber = fragmentLoginWithEmailOrGsmBinding5.numberLayout.etNumber;
        Intrinsics.checkNotNullExpressionValue(etNumber, "etNumber");
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding6 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding6 = null;
        }
        EditText etPassword = fragmentLoginWithEmailOrGsmBinding6.passwordLayout.etPassword;
        Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
        // The branch is chosen on the login type just read from the arguments. GOOGLE and APPLE
        // keep both section visibilities from the layout, while GSM and every other type set them
        // explicitly below.
        LoginMethodType loginType = vo.getLoginType();
        // Social logins prefill the email from the arguments and lock the field, so the account
        // cannot be switched on this screen.
        if (loginType == LoginMethodType.GOOGLE || loginType == LoginMethodType.APPLE) {
            if (vo.getLoginType() == LoginMethodType.GOOGLE) {
                vo.setGoogleToken(requireArguments().getString(SOCIAL_LOGIN_TOKEN));
            } else {
                vo.setAppleToken(requireArguments().getString(SOCIAL_LOGIN_TOKEN));
            }
            String string = requireArguments().getString(EMAIL);
            if (string != null) {
                vo.getLogin().set(string);
                etEmail.setText(string);
            }
            // Locks the email field so a social login cannot change the account. The prefilled
            // value reaches both the field and the vo's login.
            ViewExtensionsKt.setFocusDisabled(etEmail, true);
        } else if (loginType == LoginMethodType.GSM) {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding7 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding7 = null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: GSM shows the number section and hides the
            // email section.
            fragmentLoginWithEmailOrGsmBinding7.numberLayout.getRoot().setVisibility(0);
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding8 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding8 = null;
            }
            fragmentLoginWithEmailOrGsmBinding8.emailLayout.getRoot().setVisibility(8);
        } else {
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding7 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding7 = null;
            }
            fragmentLoginWithEmailOrGsmBinding7.numberLayout.getRoot().setVisibility(8);
            FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding8 = this.binding;
            if (fragmentLoginWithEmailOrGsmBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentLoginWithEmailOrGsmBinding8 = null;
            }
            fragmentLoginWithEmailOrGsmBinding8.emailLayout.getRoot().setVisibility(0);
        }
        // Every subscription below goes to addDisposable. The focus streams emit the current focus
        // at once, so their handlers run during this setup as well.
        Observable<Boolean> emailFocusChanges = RxView.focusChanges(etEmail);
        Function1<Boolean, Unit> emailFocusListener = focused -> onEmailFocusChanged(this, focused);
        Disposable emailFocusDisposable = emailFocusChanges.subscribe(obj -> acceptEmailFocus(emailFocusListener, obj));
        Intrinsics.checkNotNullExpressionValue(emailFocusDisposable, "subscribe(...)");
        addDisposable(emailFocusDisposable);
        Observable<Boolean> numberFocusChanges = RxView.focusChanges(etNumber);
        Function1<Boolean, Unit> numberFocusListener = focused -> onNumberFocusChanged(this, etNumber, focused);
        Disposable numberFocusDisposable = numberFocusChanges.subscribe(obj -> acceptNumberFocus(numberFocusListener, obj));
        Intrinsics.checkNotNullExpressionValue(numberFocusDisposable, "subscribe(...)");
        addDisposable(numberFocusDisposable);
        Observable<TextViewTextChangeEvent> emailTextEvents = RxTextView.textChangeEvents(etEmail);
        // A single LoginVo instance is captured by the listeners below, so they keep writing to it
        // even if the binding is later given another vo.
        LoginVo loginVo = vo;
        Function1<TextViewTextChangeEvent, Unit> emailTextListener = event -> onEmailTextEvent(loginVo, event);
        Disposable emailTextDisposable = emailTextEvents.subscribe(obj -> acceptEmailTextEvent(emailTextListener, obj));
        Intrinsics.checkNotNullExpressionValue(emailTextDisposable, "subscribe(...)");
        addDisposable(emailTextDisposable);
        Observable<TextViewTextChangeEvent> passwordTextEvents = RxTextView.textChangeEvents(etPassword);
        Function1<TextViewTextChangeEvent, Unit> passwordTextListener = event -> onPasswordTextEvent(loginVo, event);
        Disposable passwordTextDisposable = passwordTextEvents.subscribe(obj -> acceptPasswordTextEvent(passwordTextListener, obj));
        Intrinsics.checkNotNullExpressionValue(passwordTextDisposable, "subscribe(...)");
        addDisposable(passwordTextDisposable);
        // skipInitialValue keeps the first emission from writing the field's current text into the
        // login before the user types.
        Observable<CharSequence> numberTextChanges = RxTextView.textChanges(etNumber).skipInitialValue();
        Function1<CharSequence, Unit> numberTextListener = text -> onNumberTextChanged(this, text);
        Disposable numberTextDisposable = numberTextChanges.subscribe(obj -> acceptNumberText(numberTextListener, obj));
        Intrinsics.checkNotNullExpressionValue(numberTextDisposable, "subscribe(...)");
        addDisposable(numberTextDisposable);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding9 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding9 = null;
        }
        // Unlike the number stream, the captcha stream keeps its initial value;
        // onCaptchaTextChanged ignores that first emission when the text is empty.
        Observable<CharSequence> captchaTextChanges = RxTextView.textChanges(fragmentLoginWithEmailOrGsmBinding9.captchaLayout.etCaptcha);
        Function1<CharSequence, Unit> captchaTextListener = text -> onCaptchaTextChanged(this, text);
        Disposable captchaTextDisposable = captchaTextChanges.subscribe(obj -> acceptCaptchaText(captchaTextListener, obj));
        Intrinsics.checkNotNullExpressionValue(captchaTextDisposable, "subscribe(...)");
        addDisposable(captchaTextDisposable);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding10 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding10 = null;
        }
        ImageView ivPlayCaptcha = fragmentLoginWithEmailOrGsmBinding10.captchaLayout.ivPlayCaptcha;
        Intrinsics.checkNotNullExpressionValue(ivPlayCaptcha, "ivPlayCaptcha");
        // onSingleClick is called with its defaults, wrapping the play and refresh captcha
        // handlers, the login button and the code selector alike.
        ViewExtensionsKt.onSingleClick$default(ivPlayCaptcha, 0L, () -> onPlayCaptchaClick(this), 1, null);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding11 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding11 = null;
        }
        ImageView ivRefreshCaptcha = fragmentLoginWithEmailOrGsmBinding11.captchaLayout.ivRefreshCaptcha;
        Intrinsics.checkNotNullExpressionValue(ivRefreshCaptcha, "ivRefreshCaptcha");
        ViewExtensionsKt.onSingleClick$default(ivRefreshCaptcha, 0L, () -> onRefreshCaptchaClick(this), 1, null);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding12 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding12 = null;
        }
        TextView tvLogin = fragmentLoginWithEmailOrGsmBinding12.tvLogin;
        Intrinsics.checkNotNullExpressionValue(tvLogin, "tvLogin");
        // The login handler gets the captured loginVo, the same instance the email and password
        // text listeners write into.
        ViewExtensionsKt.onSingleClick$default(tvLogin, 0L, () -> onLoginClick(loginVo, this), 1, null);
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding13 = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding13 = null;
        }
        LinearLayout llNumberCode = fragmentLoginWithEmailOrGsmBinding13.numberLayout.llNumberCode;
        Intrinsics.checkNotNullExpressionValue(llNumberCode, "llNumberCode");
        ViewExtensionsKt.onSingleClick$default(llNumberCode, 0L, () -> onNumberCodeClick(this), 1, null);
        // init runs last, after the vo, presenter binding and all listeners are in place.
        getPresenter().init();
    }

    // The resource id is not used here; only the info banner flag on the vo is set, and
    // navigateBack clears it.
    @Override
    public void showInfoMessage(@StringRes int messageResId) {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setShowInfoBanner(true);
    }

    // Deferred until resumed; cancelLogin then closes the keyboard and notifies the host.
    @Override
    public void onCancelFromPresenter() {
        runWhenResumed(() -> cancelLogin(this));
    }

    // Checks the vo's stored login, password and captcha independently, so several messages can
    // appear at once. For GSM the stored login is the field's digits or the value joined at the
    // last login click.
    @Override
    public void showEmptyFieldErrors() {
        FragmentLoginWithEmailOrGsmBinding fragmentLoginWithEmailOrGsmBinding = this.binding;
        if (fragmentLoginWithEmailOrGsmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLoginWithEmailOrGsmBinding = null;
        }
        LoginVo vo = fragmentLoginWithEmailOrGsmBinding.getVo();
        Intrinsics.checkNotNull(vo);
        CharSequence login = vo.getLogin().get();
        Intrinsics.checkNotNullExpressionValue(login, "get(...)");
        // Each empty field gets its own message. The captcha field is checked only while the
        // captcha is shown.
        if (login.length() == 0) {
            vo.setErrorHint(getString(2131954799));
        }
        // This assumes getPassword never returns null; a null password would throw here.
        if (vo.getNewPasswordVo().getPassword().length() == 0) {
            vo.getNewPasswordVo().setErrorMessage(getString(2131954800));
        }
        if (vo.isShowCaptcha()) {
            CharSequence captcha = vo.getCaptcha().get();
            Intrinsics.checkNotNullExpressionValue(captcha, "get(...)");
            if (captcha.length() == 0) {
                vo.setCaptchaErrorMessage(getString(2131951947));
            }
        }
    }

    // Throws an uninitialized-property error when injection has not happened, instead of returning
    // null.
    @NotNull
    public final AutoSyncPresenter getAutoSyncFeaturePresenter() {
        AutoSyncPresenter autoSyncPresenter = this.autoSyncFeaturePresenter;
        if (autoSyncPresenter != null) {
            return autoSyncPresenter;
        }
        // Throws when the presenter was not injected before use.
        Intrinsics.throwUninitializedPropertyAccessException("autoSyncFeaturePresenter");
        return null;
    }

    // Holder for the factory method; the marker constructor only forwards to the private one.
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the fragment with its three string arguments. Any of them may be null: a null
         * login type is stored as a null string, and on screen setup that leaves the login type
         * unresolved.
         */
        @NotNull
        public final Fragment newInstance(@Nullable String socialLoginToken, @Nullable String email, @Nullable LoginMethodType loginType) {
            // Bundle(2) sets only an initial capacity. Three strings are stored, and the bundle
            // grows as needed.
            Fragment fragment = new LoginWithEmailOrGsmFragment();
            Bundle args = new Bundle(2);
            args.putString(LoginWithEmailOrGsmFragment.SOCIAL_LOGIN_TOKEN, socialLoginToken);
            args.putString(LoginWithEmailOrGsmFragment.EMAIL, email);
            // The enum name is stored, so LoginMethodType.fromValue must accept name() output when
            // it reads this back.
            args.putString(LoginWithEmailOrGsmFragment.ARG_LOGIN_TYPE, loginType != null ? loginType.name() : null);
            // Arguments are set before the fragment is returned, so requireArguments in
            // setupToolbar and onViewCreated succeeds for instances made here.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
