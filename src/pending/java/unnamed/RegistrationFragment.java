/*
 * Runs the user-details step of account creation. A fragment binds a RegistrationVo model to its
 * layout, turns text edits, focus changes, clicks and checkbox toggles into RxBinding streams, and
 * hands them to RegistrationPresenter, which answers through the SignUpView callbacks that set
 * hints, rule colors, banners, captcha state and ETK consent on the same model. Captcha image,
 * audio and typed answer share one random UUID kept in the model, and an ExoPlayer built on first
 * use plays the audio. After signup, the EULA approval flag decides whether an SMS request goes
 * out; country picks and EULA results return through onFragmentResult, while the terms request and
 * step completion are published as fragment results for the parent. The binding is created once
 * and kept across view recreation, and the model is saved to and restored from the instance state,
 * so onViewCreated runs its setup only while the binding has no model yet.
 */
package unnamed;

import kotlin.TuplesKt;

import tr.com.sysabex.util.rx.RxUtils;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import tr.com.sysabex.util.LocaleUtils;

import org.parceler.Parcels;

import android.annotation.SuppressLint;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent;
import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SignUpSendSmsEntity;
import tr.com.sysabex.data.network.SignUpValueEntity;
import tr.com.sysabex.data.network.TermsEntity;
import tr.com.sysabex.data.ui.CaptchaVo;
import tr.com.sysabex.data.ui.RegistrationVo;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity;
import tr.com.sysabex.ui.view.EmailEditText;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding2.view.RxView;
import kotlin.Pair;
import tr.com.sysabex.ui.authentication.registration.RegistrationPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view that RegistrationPresenter drives through SignUpView, and as the
 * FragmentResultListener that onCreate registers for the country picker and EULA keys. Besides the
 * binding and its model, it holds a lazily built player, the ETK subscription handed over by
 * setDisposable, the host used for the toolbar title, and two entity fields that
 * onEmailVerification replaces. Handlers reach the binding through the field every time rather
 * than keeping a local copy across calls.
 */
@SourceDebugExtension("SMAP\nRegistrationFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RegistrationFragment.kt\ntr/com/sysabex/ui/authentication/registration/createaccount/registrationFlow/userDetail/RegistrationFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,916:1\n40#2,5:917\n10#3,4:922\n257#4,2:926\n257#4,2:928\n257#4,2:930\n257#4,2:932\n1#5:934\n*S KotlinDebug\n*F\n+ 1 RegistrationFragment.kt\ntr/com/sysabex/ui/authentication/registration/createaccount/registrationFlow/userDetail/RegistrationFragment\n*L\n72#1:917,5\n131#1:922,4\n154#1:926,2\n155#1:928,2\n156#1:930,2\n157#1:932,2\n*E\n")
public final class RegistrationFragment extends BaseMvpFragment implements SignUpView, FragmentResultListener {
   /**
    * Created on first read, under a lock, by RemoteConfigProvider; getRemoteConfig is the only
    * accessor, and readCaptchaSize is its only caller in this class.
    */
   @NotNull
   private final Lazy remoteConfigLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RemoteConfigProvider(this, null, null));
   @InjectPresenter
   public RegistrationPresenter registrationPresenter;
   /**
    * Null until onCreateView inflates it, then kept for the life of the fragment, so a recreated
    * view reuses the same binding and its bound model; every method rereads this field before each
    * use.
    */
   private FragmentRegistrationBinding binding;
   /**
    * Starts as an empty entity so the field is never null; the only reassignment is in
    * onEmailVerification.
    */
   @NotNull
   private SignUpResultEntity signUpResult = new SignUpResultEntity();
   /**
    * Same pattern as signUpResult: an empty entity at construction, replaced only in
    * onEmailVerification.
    */
   @NotNull
   private LoginNeedEntity loginNeedEntity = new LoginNeedEntity();
   /**
    * Built on the first playCaptchaAudio call, paused by onPause and resetCaptchaPanel, and
    * released and set back to null by onDestroyView.
    */
   @Nullable
   private ExoPlayer exoPlayer;
   /**
    * Holds the subscription the presenter passes to setDisposable; clearEtkApproval disposes it
    * before it resets the ETK state.
    */
   @Nullable
   private Disposable disposable;
   /**
    * Set in onAttach; updateLoginTypeHint is the only user and skips the title update while it is
    * null.
    */
   @Nullable
   private RegistrationHost listener;
   /**
    * Assigned in the constructor rather than here because its initializer needs the fragment
    * instance.
    */
   @NotNull
   private final Lazy captchaSizeLazy;
   /**
    * Returned and replaced through the Obsalio screen event code accessors; the constructor gives
    * it its starting value.
    */
   @Nullable
   private String screenName;
   /**
    * The four argument keys match the literal strings Companion.newInstance writes; onViewCreated
    * and updateLoginTypeHint read them back, so renaming one here means changing newInstance too.
    */
   @NotNull
   private static final String ARG_INVITATION_TOKEN_KEY = "ARG_INVITATION_TOKEN";
   @NotNull
   private static final String ARG_GOOGLE_TOKEN_KEY = "ARG_GOOGLE_TOKEN";
   @NotNull
   private static final String ARG_LOGIN_TYPE_KEY = "ARG_LOGIN_TYPE";
   @NotNull
   private static final String ARG_EMAIL_KEY = "ARG_EMAIL";
   /**
    * Bundle key under which onSaveInstanceState stores the wrapped model and onViewCreated looks
    * for it again.
    */
   @NotNull
   private static final String KEY_REG_VO = "KEY_REG_VO";
   /**
    * Equal to the request codes showTerms (4) and onEtkPermissionClick (5) pass to showInfoDialog
    * as literals.
    */
   public static final int REQUEST_CODE_EULA = 4;
   public static final int REQUEST_CODE_SELECT_COUNTRY = 5;
   /**
    * Same string publishShowTerms uses as its result key, so a parent listening on this constant
    * receives that result.
    */
   @NotNull
   public static final String TERMS_SCREEN_REQUEST_KEY = "REQUEST_SHOW_TERMS_SCREEN";
   /**
    * Holds newInstance, the factory that puts the four arguments into the bundle this fragment
    * reads.
    */
   @NotNull
   public static final RegistrationFragment.Companion Companion = new RegistrationFragment.Companion((DefaultConstructorMarker)null);

   /**
    * The captcha size lazy captures this fragment, so remote config is first touched when
    * onViewCreated asks for the size, not while the fragment is constructed.
    */
   public RegistrationFragment() {
      RegistrationFragment fragment = this;
      this.captchaSizeLazy = LazyKt.lazy(() -> readCaptchaSize(fragment));
      this.screenName = "xyf";
   }

   /**
    * Reads the "captcha_size" remote config string; captchaSizeLazy calls this at most once, so
    * the value seen on the first bind is the one every later bind gets.
    */
   private static final String readCaptchaSize(RegistrationFragment fragment) {
      return fragment.getRemoteConfig().getString("captcha_size");
   }

   /**
    * Returns the injected presenter; when the field is unset the call goes through the same guard
    * the binding accessors use instead of returning it.
    */
   @NotNull
   public final RegistrationPresenter getRegistrationPresenter() {
      RegistrationPresenter presenter = this.registrationPresenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.S("registrationPresenter");
         return null;
      }
   }

   /**
    * Lets the presenter be set from outside; a null argument is checked before the field is
    * written.
    */
   public final void setRegistrationPresenter(@NotNull RegistrationPresenter presenter) {
      Intrinsics.p(presenter, "<set-?>");
      this.registrationPresenter = presenter;
   }

   /**
    * Resolves the lazy on first call and returns the same instance afterwards.
    */
   private final FirebaseRemoteConfig getRemoteConfig() {
      return (FirebaseRemoteConfig)this.remoteConfigLazy.getValue();
   }

   /**
    * The first call runs readCaptchaSize through the lazy; later calls return the cached string.
    */
   private final String getCaptchaSize() {
      return (String)this.captchaSizeLazy.getValue();
   }

   /**
    * Undoes any ETK consent when the phone number no longer qualifies: disposes the pending ETK
    * request, unticks the box, clears the stored approval and hides the consent row so a stale
    * approval cannot be sent with the SMS request.
    */
   private final void clearEtkApproval() {
      RxUtils.dispose(this.disposable);
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setEtkApprove(false);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Unticking a box that was ticked makes the checkedChanges stream emit false, so
      // onEtkCheckChanged also writes false to the model, repeating the write done above.
      current.etkCheckBox.setChecked(false);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      vo = resolved.getVo();
      Intrinsics.m(vo);
      vo.setApproveEtkVisible(false);
   }

   /**
    * Zeroes both analytics counters; onViewCreated calls this only when it binds a model, so a
    * view recreated with its model kept does not reset them.
    */
   private final void resetSignupCounters() {
      this.getAnalytics().getEvents().setCounter(0);
      this.getAnalytics().getObsalio().setCounter(0);
   }

   /**
    * A null content string shows nothing, which is how showTerms behaves for a null terms entity.
    * The dialog cannot be dismissed by back press or outside touch, and the request code is passed
    * through to it: 4 from showTerms, 5 from the ETK permission link.
    */
   private final void showInfoDialog(String content, int requestCode) {
      if (content != null) {
         DialogFragment dialog = InfoDialogFragment.Companion.newInstance(content, requestCode);
         dialog.setCancelable(false);
         dialog.show(this.getParentFragmentManager(), InfoDialogFragment.class.getName());
      }
   }

   /**
    * Shown on the parent fragment manager, the same manager onCreate registered the
    * REQUEST_CODE_SHOW_EULA listener on.
    */
   private final void showEulaDialog() {
      DialogFragment dialog = EulaDialogFragment.Companion.newInstance();
      dialog.show(this.getParentFragmentManager(), dialog.getClass().getName());
   }

   /**
    * Called last in onViewCreated. It builds one text stream per password field, pairs them so
    * each edit yields the latest values of both, and sends each settled pair to validatePasswords;
    * it also shows the re-password rule list on focus. Both subscriptions are added to the
    * fragment's disposables.
    */
   private final void bindValidation() {
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // textChanges emits the field's current text on subscribe, so combineLatest below gets a
      // first value from each field without waiting for typing.
      Observable passwordChanges = RxTextView.textChanges(current.passwordLayout.etPassword);
      Function1 toPassword = (Function1<CharSequence, String>) sequence -> passwordToString(sequence);
      Observable passwords = passwordChanges.map(value -> mapPassword(toPassword, value));
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      Observable rePasswordChanges = RxTextView.textChanges(current.rePasswordLayout.etRePassword);
      Function1 toRePassword = (Function1<CharSequence, String>) sequence -> rePasswordToString(sequence);
      Observable rePasswords = rePasswordChanges.map(value -> mapRePassword(toRePassword, value));
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      // focusChanges also emits the current focus state on subscribe; an unfocused field passes
      // false, which onRePasswordFocusChanged ignores.
      Observable rePasswordFocus = RxView.focusChanges(resolved.rePasswordLayout.etRePassword);
      RegistrationFragment fragment = this;
      Function1 onRePasswordFocus = (Function1<Boolean, Unit>) focused -> onRePasswordFocusChanged(fragment, focused);
      Disposable focusDisposable = rePasswordFocus.subscribe(value -> dispatchRePasswordFocus(onRePasswordFocus, value));
      Intrinsics.o(focusDisposable, "subscribe(...)");
      this.addDisposable(focusDisposable);
      // Validate both password fields together once typing settles
      Observable passwordPairs = Observable.combineLatest(passwords, rePasswords, (password, rePassword) -> combinePasswords((String) password, (String) rePassword))
              .debounce(150L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread());
      // Example: typing "abc" quickly into the password field while the re-password field is empty
      // yields pairs ("a",""), ("ab",""), ("abc",""); the 150 ms debounce passes only ("abc","")
      // on, and onPasswordsChanged hands it to the presenter on the main thread.
      Function1 onPasswords = (Function1<Pair, Unit>) pair -> onPasswordsChanged(fragment, pair);
      Disposable pairDisposable = passwordPairs.subscribe(value -> dispatchPasswordPair(onPasswords, value));
      Intrinsics.o(pairDisposable, "subscribe(...)");
      this.addDisposable(pairDisposable);
   }

   /**
    * passwordToString and mapPassword only adapt the Rx callback to a Kotlin function; the same
    * pair exists for the re-password field below.
    */
   private static final String passwordToString(CharSequence it) {
      Intrinsics.p(it, "it");
      return it.toString();
   }

   /**
    * Invokes the given function on each emitted value and casts the result to String.
    */
   private static final String mapPassword(Function1 function, Object p0) {
      Intrinsics.p(p0, "p0");
      return (String)function.invoke(p0);
   }

   private static final String rePasswordToString(CharSequence it) {
      Intrinsics.p(it, "it");
      return it.toString();
   }

   private static final String mapRePassword(Function1 function, Object p0) {
      Intrinsics.p(p0, "p0");
      return (String)function.invoke(p0);
   }

   /**
    * Only focus gain acts; losing focus leaves the rule list visible and does not scroll.
    */
   private static final Unit onRePasswordFocusChanged(RegistrationFragment fragment, Boolean focused) {
      if (focused) {
         FragmentRegistrationBinding current = fragment.binding;
         ViewDataBinding resolved = null;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         current.llRePasswordRule.setVisibility(0);
         ViewDataBinding next = fragment.binding;
         if (next == null) {
            Intrinsics.S("binding");
         } else {
            resolved = next;
         }

         // The 200 ms delay lets the rule list become visible and lay out before scrolling, so the
         // bottom of the field is measured after it shows.
         resolved.getRoot().postDelayed(() -> scrollToRePassword(fragment), 200L);
      }

      return Unit.INSTANCE;
   }

   /**
    * Scrolls the scroll view so its vertical offset equals the bottom edge of the re-password
    * layout as measured in that layout's parent.
    */
   private static final void scrollToRePassword(RegistrationFragment fragment) {
      FragmentRegistrationBinding current = fragment.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      View rePasswordRoot = current.rePasswordLayout.getRoot();
      Intrinsics.o(rePasswordRoot, "getRoot(...)");
      current = fragment.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      resolved.scrollView.smoothScrollTo(0, rePasswordRoot.getBottom());
   }

   /**
    * Passes each focus value to the handler; the value is not transformed.
    */
   private static final void dispatchRePasswordFocus(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Packs the latest password and re-password into one Pair so the debounce works on both fields
    * at once.
    */
   private static final Pair combinePasswords(String password, String rePassword) {
      Intrinsics.p(password, "password");
      Intrinsics.p(rePassword, "rePassword");
      return new Pair<>(password, rePassword);
   }

   /**
    * Unpacks the pair in order, password first, and asks the presenter to check both together.
    */
   private static final Unit onPasswordsChanged(RegistrationFragment fragment, Pair pair) {
      String password = (String)pair.component1();
      String rePassword = (String)pair.component2();
      fragment.getRegistrationPresenter().validatePasswords(password, rePassword);
      return Unit.INSTANCE;
   }

   /**
    * Forwards each debounced pair to onPasswordsChanged.
    */
   private static final void dispatchPasswordPair(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Hides the captcha panel through the model's captcha visibility flag before playing;
    * resetCaptchaPanel turns it back on.
    */
   @SuppressLint("UnsafeOptInUsageError")
   private final void playCaptchaAudio() {
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      CaptchaVo captchaVo = current.getVo();
      if (captchaVo != null) {
         captchaVo.setCaptchaVisibility(false);
      }

      // The player is built lazily on first use and reused; onDestroyView releases it and nulls
      // the field so a later view builds a new one.
      if (this.exoPlayer == null) {
         this.exoPlayer = (new ExoPlayer.Builder(this.requireContext())).setTrackSelector(AndroidUtils2.createTrackSelector(this.requireContext())).build();
      }

      ExoPlayer player = this.exoPlayer;
      if (player != null) {
         Context context = this.requireContext();
         Intrinsics.o(context, "requireContext(...)");
         String audioUrl = ApiEndpoints.instance.getCaptchaAudioUrl();
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
         } else {
            resolved = current;
         }

         CaptchaVo vo = resolved.getVo();
         Intrinsics.m(vo);
         // The audio URL is the base URL plus the current captcha UUID, so it matches the image
         // loaded by refreshCaptcha.
         MediaSourceFactoryKt.playFromUrl(player, context, audioUrl + vo.getUuidCaptcha(), null, 4, null);
      }
   }

   /**
    * Sets showCaptcha, the flag that validateFields, handleError, showPasswordError and onStart
    * check, and then loads a new image; nothing in this class sets the flag back to false.
    */
   private final void showCaptchaAndReload() {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setShowCaptcha(true);
      this.refreshCaptcha();
   }

   /**
    * On a second attempt an already registered phone number is reported as a password error; the
    * first time the user is asked to confirm, and confirming resubmits with the resignup flag set.
    */
   private final void showResignupDialog() {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      final RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      // The resignup flag is set only by onResignupConfirmed, so this branch is reached after the
      // user has confirmed once and the server still reports the number as taken.
      if (vo.getResignup()) {
         String message = this.getString(2131952534);
         Intrinsics.o(message, "getString(...)");
         this.showPasswordError(message);
      } else {
         String message = this.getString(2131953203);
         Intrinsics.o(message, "getString(...)");
         String buttonText = this.getString(2131953396);
         Intrinsics.o(buttonText, "getString(...)");
         final RegistrationFragment fragment = this;
         // Confirming runs onResignupConfirmed with the same model instance read above, not a
         // fresh read from the binding.
         DialogHelper.showConfirmDialog(this, "", message, 2131231623, buttonText, (Function1<DialogInterface, Unit>) dialog -> onResignupConfirmed(vo, fragment, dialog), null, true, 32, null);
      }

   }

   /**
    * Sets the flag before resubmitting, so if the number is reported again showResignupDialog
    * takes its error branch instead of asking a second time.
    */
   private static final Unit onResignupConfirmed(RegistrationVo vo, RegistrationFragment fragment, DialogInterface it) {
      Intrinsics.p(it, "it");
      vo.setResignup(true);
      fragment.getRegistrationPresenter().submitRegistration(vo, true);
      return Unit.INSTANCE;
   }

   /**
    * Runs after a successful signup. Without an approved EULA it only records the refusal and
    * shows a dialog; with approval it stamps the EULA id on the stored login entity and asks the
    * presenter to send the SMS.
    */
   private final void applySignUpResult(final SignUpResultEntity signUpResultEntity, final LoginNeedEntity loginNeedEntity) {
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      // The login entity is stored on the model before the approval check, so it is kept even when
      // the EULA branch below stops the flow.
      vo.setLoginNeedEntity(loginNeedEntity);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      vo = current.getVo();
      Intrinsics.m(vo);
      // The approval flag is set by the EULA fragment result and cleared whenever the EULA box is
      // unticked.
      if (vo.isApprove()) {
         this.getAnalytics().getEvents().trackEvent("Functions", "action", "action_eula_approved");
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         Boolean isEtkApproved;
         if (current.etkCheckBox.isChecked()) {
            isEtkApproved = Boolean.TRUE;
         } else {
            isEtkApproved = null;
         }

         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         vo = current.getVo();
         Intrinsics.m(vo);
         // Both ETK flags are sent only while the consent row is visible, and only as TRUE when
         // ticked; an unticked box yields null rather than FALSE.
         Boolean etkApproveFlag = vo.getApproveEtkVisible() ? isEtkApproved : null;
         // Example: row visible and box ticked gives TRUE for both flags; row visible and box
         // unticked gives null for both; row hidden gives null for both, whatever the box shows.
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         vo = current.getVo();
         Intrinsics.m(vo);
         Boolean etkPermissionFlag = vo.getApproveEtkVisible() ? isEtkApproved : null;
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         vo = current.getVo();
         Intrinsics.m(vo);
         Integer eulaIdValue = vo.getEulaId();
         Intrinsics.m(eulaIdValue);
         // Assumes showTerms has already stored an id; a null eulaId fails here because the terms
         // were never loaded.
         String eulaId = String.valueOf(eulaIdValue.intValue());
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
         } else {
            resolved = current;
         }

         vo = resolved.getVo();
         Intrinsics.m(vo);
         LoginNeedEntity storedLoginNeed = vo.getLoginNeedEntity();
         Intrinsics.m(storedLoginNeed);
         // The id string is written onto the login entity held by the model as well as into the
         // SMS entity below.
         storedLoginNeed.setEulaId(eulaId);
         // The return value of this first call is unused; the null check that follows decides the
         // token.
         signUpResultEntity.getValue();
         String referenceToken;
         // With no value in the result the SMS request goes out with an empty reference token
         // instead of failing.
         if (signUpResultEntity.getValue() != null) {
            SignUpValueEntity value = signUpResultEntity.getValue();
            Intrinsics.m(value);
            referenceToken = value.getReferenceToken();
            Intrinsics.m(referenceToken);
         } else {
            referenceToken = "";
         }

         SignUpSendSmsEntity signUpSendSmsEntity = new SignUpSendSmsEntity(referenceToken, eulaId, false, etkApproveFlag, null, etkPermissionFlag, 4, null);
         // The presenter receives the loginNeedEntity argument, not the copy read back from the
         // model.
         this.getRegistrationPresenter().sendSms(signUpSendSmsEntity, loginNeedEntity);
      } else {
         // Not approved: only the refusal is tracked and a dialog with one button, and no click
         // action, is shown; no request is sent.
         this.getAnalytics().getEvents().trackEvent("Functions", "action", "action_eula_not_approved");
         (new AlertDialog.Builder(this.requireContext())).setMessage(2131952354).setPositiveButton(2131953626, null).show();
      }

   }

   /**
    * Resolves the string and shows it as an alert banner; unlike showErrorMessageRes, it records
    * no analytics and does not touch the captcha.
    */
   @Override
   public void showErrorRes(@StringRes int messageRes) {
      String message = this.getString(messageRes);
      Intrinsics.o(message, "getString(...)");
      this.showAlertBanner(message);
   }

   /**
    * An unknown or missing login type falls back to the default title.
    */
   private final void updateLoginTypeHint() {
      LoginMethodType loginType = LoginMethodType.Companion.fromString(this.requireArguments().getString(ARG_LOGIN_TYPE_KEY));
      int mapped;
      int navigationTitleRes;
      if (loginType == null) {
         mapped = -1;
      } else {
         // Example: APPLE maps to case 1 and GOOGLE to case 2 through the WhenMappings table; any
         // other constant reads 0 from the table and takes the default title.
         mapped = RegistrationFragment.WhenMappings.$SwitchMap$unnamed$LoginMethodType[loginType.ordinal()];
      }

      switch (mapped) {
         case 1:
            navigationTitleRes = 2131954262;
            break;
         case 2:
            navigationTitleRes = 2131954264;
            break;
         default:
            navigationTitleRes = 2131954263;
      }

      // The back button and title are set only when a host exists, and both are set again on every
      // resume.
      RegistrationHost host = this.listener;
      if (host != null) {
         host.setBackVisible(true);
         String title = this.getString(navigationTitleRes);
         Intrinsics.o(title, "getString(...)");
         host.setTitle(title);
      }

   }

   /**
    * Each call makes a new random UUID, stores it in the model and loads the image for it; the
    * UUID ties image, audio and answer to one captcha.
    */
   private final void refreshCaptcha() {
      UUID uuid = UUID.randomUUID();
      String uuidCaptcha = uuid.toString();
      Intrinsics.o(uuidCaptcha, "toString(...)");
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      CaptchaVo captchaVo = current.getVo();
      Intrinsics.m(captchaVo);
      captchaVo.setUuidCaptcha(uuidCaptcha);
      // The image URL is the base captcha image URL with the UUID stored just above appended, the
      // same suffix playCaptchaAudio adds to the audio URL.
      RequestBuilder<Drawable> request = Glide.with(this.requireContext()).load(ApiEndpoints.instance.getCaptchaImageUrl() + captchaVo.getUuidCaptcha());
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      request.into(resolved.captchaLayout.ivCaptcha);
   }

   /**
    * Each sentence is formatted with its link text as the only argument, then just that link text
    * is made clickable in the given font. The terms link loads the terms in the device language;
    * the privacy link opens the privacy policy screen.
    */
   private final void setupTermsLinks() {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      TextView termsView = current.tvTermsText;
      Object[] termsArgs = new Object[1];
      String termsLink = this.getString(2131954274);
      termsArgs[0] = termsLink;
      Intrinsics.o(termsLink, "getString(...)");
      termsView.setText(this.getString(2131954273, termsArgs));
      Intrinsics.m(termsView);
      // The click lambda keeps the binding current at setup time, and onTermsClick uses it
      // directly instead of rereading the field.
      final FragmentRegistrationBinding termsBinding = current;
      final RegistrationFragment fragment = this;
      ViewExtensionsKt.setClickablePart(termsView, termsLink, false, ResourcesCompat.getFont(this.requireContext(), 2131296256), () -> onTermsClick(termsBinding, fragment), null);
      TextView privacyView = current.tvPrivacyText;
      Object[] privacyArgs = new Object[1];
      String privacyLink = this.getString(2131953923);
      privacyArgs[0] = privacyLink;
      Intrinsics.o(privacyLink, "getString(...)");
      privacyView.setText(this.getString(2131953922, privacyArgs));
      Intrinsics.m(privacyView);
      ViewExtensionsKt.setClickablePart(privacyView, privacyLink, false, ResourcesCompat.getFont(this.requireContext(), 2131296256), () -> onPrivacyClick(fragment), null);
   }

   /**
    * Does the same as the unapproved branch of onEulaCheckChanged except that it leaves the
    * checkbox alone; the error view stays visible until showTerms hides it.
    */
   private static final Unit onTermsClick(FragmentRegistrationBinding binding, RegistrationFragment fragment) {
      binding.eulaErrorView.setVisibility(0);
      RegistrationPresenter presenter = fragment.getRegistrationPresenter();
      // Only the language part of the default locale is sent, so two regional variants of one
      // language load the same terms.
      String language = Locale.getDefault().getLanguage();
      Intrinsics.o(language, "getLanguage(...)");
      presenter.loadTerms(language);
      return Unit.INSTANCE;
   }

   /**
    * Opens the privacy screen as a separate activity by passing the "FRAGMENT_PRIVACY_POLICY" name
    * to the activity's intent factory; no result comes back.
    */
   private static final Unit onPrivacyClick(RegistrationFragment fragment) {
      EtkActionActivity.EtkActionIntentFactory factory = EtkActionActivity.Factory;
      Context context = fragment.requireContext();
      Intrinsics.o(context, "requireContext(...)");
      fragment.startActivity(factory.createIntent(context, "FRAGMENT_PRIVACY_POLICY"));
      return Unit.INSTANCE;
   }

   @Override
   public void onAttach(@NotNull Context context) {
      Intrinsics.p(context, "context");
      super.onAttach(context);
      RegistrationHost host;
      // A host that does not implement RegistrationHost leaves the listener null, and title
      // updates are then skipped.
      if (context instanceof RegistrationHost) {
         host = (RegistrationHost)context;
      } else {
         host = null;
      }

      // onAttach runs before onCreate and onResume, so the listener is in place before the first
      // title update.
      this.listener = host;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This fragment handles both the country picker and the EULA results; onFragmentResult tells
      // them apart by request key.
      this.getParentFragmentManager().setFragmentResultListener("REQUEST_CODE_SELECT_COUNTRY", this, this);
      // Both registrations use this fragment as the lifecycle owner, so a result is held until the
      // fragment is at least started and the listeners are removed when it is destroyed.
      this.getParentFragmentManager().setFragmentResultListener("REQUEST_CODE_SHOW_EULA", this, this);
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.p(inflater, "inflater");
      // The binding outlives the view and is reused when the view is recreated, which keeps the
      // bound model and its state.
      if (this.binding == null) {
         // Inflated without attaching to the container; the fragment manager adds the returned
         // root itself.
         this.binding = (FragmentRegistrationBinding)DataBindingUtil.inflate(inflater, 2131558671, container, false);
      }

      ViewDataBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      View root = current.getRoot();
      Intrinsics.o(root, "getRoot(...)");
      return root;
   }

   /**
    * Whenever the captcha is already required, each start reloads it under a new UUID and clears
    * the typed answer; the screen view is tracked on every start.
    */
   @Override
   public void onStart() {
      super.onStart();
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      if (vo.isShowCaptcha()) {
         this.resetCaptchaPanel();
      }

      this.getAnalytics().getEvents().trackScreen("Signup");
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.p(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // A model on the kept binding means this view is a recreation; everything below, including
      // the subscriptions and the captcha request, runs only on the bind that first sets a model.
      if (current.getVo() != null) {
         return;
      }

      RegistrationVo vo;
      // A restored state wins over the binding's model; a bundle with no saved model falls back to
      // a new one.
      if (savedInstanceState != null) {
         // The typed getParcelable overload exists only from API 33, so older versions use the
         // untyped call.
         vo = (RegistrationVo)Parcels.unwrap((Parcelable)(Build.VERSION.SDK_INT >= 33
                 ? savedInstanceState.getParcelable(KEY_REG_VO, Parcelable.class) : savedInstanceState.getParcelable(KEY_REG_VO)));
         if (vo == null) {
            vo = new RegistrationVo();
         }
      } else {
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         vo = current.getVo();
         if (vo == null) {
            vo = new RegistrationVo();
         }
      }

      // The captcha size comes from remote config and is applied to the model on every full bind,
      // including a restored one.
      vo.setCaptchaDimensions(this.getCaptchaSize());
      Context context = this.requireContext();
      Intrinsics.o(context, "requireContext(...)");
      // The dial code is prefixed with "+" and written over any restored phone code; for example a
      // returned code of 44 becomes "+44".
      vo.setPhoneCode("+" + LocaleUtils.getDefaultDialCode(context));
      // Missing in the arguments means null, which the model stores as is.
      vo.setInvitationToken(this.requireArguments().getString(ARG_INVITATION_TOKEN_KEY));
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      final EmailEditText emailEditText = current.etEmail;
      Intrinsics.o(emailEditText, "etEmail");
      // The Google token argument carries the token for both Apple and Google logins; which field
      // receives it depends only on the login type.
      LoginMethodType loginType = LoginMethodType.Companion.fromString(this.requireArguments().getString(ARG_LOGIN_TYPE_KEY));
      String token = this.requireArguments().getString(ARG_GOOGLE_TOKEN_KEY);
      LoginMethodType apple = LoginMethodType.APPLE;
      if (loginType == apple) {
         vo.setAppleToken(token);
      } else if (loginType == LoginMethodType.GOOGLE) {
         vo.setGoogleToken(token);
      }

      // Apple and Google signups carry their own token, so both password fields and their rule
      // lists are hidden and the email is locked to the one passed in.
      if (loginType == apple || loginType == LoginMethodType.GOOGLE) {
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         View hiddenView = current.rePasswordLayout.getRoot();
         Intrinsics.o(hiddenView, "getRoot(...)");
         hiddenView.setVisibility(8);
         hiddenView = current.passwordLayout.getRoot();
         Intrinsics.o(hiddenView, "getRoot(...)");
         hiddenView.setVisibility(8);
         hiddenView = current.llPasswordRule;
         Intrinsics.o(hiddenView, "llPasswordRule");
         hiddenView.setVisibility(8);
         hiddenView = current.llRePasswordRule;
         Intrinsics.o(hiddenView, "llRePasswordRule");
         hiddenView.setVisibility(8);
         ViewExtensionsKt.setFocusDisabled(emailEditText, true);
         String argEmail = this.requireArguments().getString(ARG_EMAIL_KEY);
         if (argEmail != null) {
            vo.getEmail().set(argEmail);
         }
      }

      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // The model is bound before the presenter and before the subscriptions below, because
      // several handlers read it back from the binding when they run.
      current.setVo(vo);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      current.setPresenter(this.getRegistrationPresenter());
      this.resetSignupCounters();
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Each captcha edit is checked by onCaptchaTextChanged, which clears the captcha error once
      // the answer is not empty.
      Observable captchaChanges = RxTextView.textChanges(current.captchaLayout.etCaptcha);
      final RegistrationFragment fragment = this;
      Function1 onCaptchaText = (Function1<CharSequence, Unit>) sequence -> onCaptchaTextChanged(fragment, sequence);
      Disposable captchaDisposable = captchaChanges.subscribe(value -> dispatchCaptchaText(onCaptchaText, value));
      Intrinsics.o(captchaDisposable, "subscribe(...)");
      this.addDisposable(captchaDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Each click on the EULA link opens the EULA dialog; the click value is ignored.
      Disposable eulaLinkDisposable = RxView.clicks(current.tvEulaLink).subscribe(value -> onEulaLinkClick(fragment, value));
      Intrinsics.o(eulaLinkDisposable, "subscribe(...)");
      this.addDisposable(eulaLinkDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      Observable phoneFocus = RxView.focusChanges(current.etPhone);
      final RegistrationVo registrationVo = vo;
      // The phone handlers get the local model captured here, not a fresh read from the binding.
      Function1 onPhoneFocus = (Function1<Boolean, Unit>) focused -> onPhoneFocusChanged(registrationVo, fragment, focused);
      Disposable phoneFocusDisposable = phoneFocus.subscribe(value -> dispatchPhoneFocus(onPhoneFocus, value));
      Intrinsics.o(phoneFocusDisposable, "subscribe(...)");
      this.addDisposable(phoneFocusDisposable);
      // Each email edit goes to onEmailTextChanged with the captured model, so typing clears the
      // email hint.
      Observable emailEvents = RxTextView.textChangeEvents(emailEditText);
      Function1 onEmailText = (Function1<TextViewTextChangeEvent, Unit>) event -> onEmailTextChanged(registrationVo, event);
      Disposable emailTextDisposable = emailEvents.subscribe(value -> dispatchEmailText(onEmailText, value));
      Intrinsics.o(emailTextDisposable, "subscribe(...)");
      this.addDisposable(emailTextDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      Observable phoneEvents = RxTextView.textChangeEvents(current.etPhone);
      // Each phone edit is checked against the dial code and length to load ETK text or clear ETK
      // approval.
      Function1 onPhoneText = (Function1<TextViewTextChangeEvent, Unit>) event -> onPhoneTextChanged(registrationVo, fragment, event);
      Disposable phoneTextDisposable = phoneEvents.subscribe(value -> dispatchPhoneText(onPhoneText, value));
      Intrinsics.o(phoneTextDisposable, "subscribe(...)");
      this.addDisposable(phoneTextDisposable);
      // Filters for focus loss and writes the normalized email back into the field. Because
      // focusChanges emits the current state on subscribe, an unfocused field is normalized once
      // at bind time, and each write back fires the email text stream above.
      Observable emailFocus = RxView.focusChanges(emailEditText);
      Function1 focusLost = (Function1<Boolean, Boolean>) focused -> isFocusLost(focused);
      Observable lostFocus = emailFocus.filter(value -> filterFocusLost(focusLost, value));
      Function1 toEmail = (Function1<Boolean, String>) focused -> readEmail(emailEditText, focused);
      Observable emails = lostFocus.map(value -> mapEmail(toEmail, value));
      Function1 setEmail = (Function1<String, Unit>) text -> onEmailFocusLost(emailEditText, text);
      Disposable emailSetDisposable = emails.subscribe(value -> dispatchEmailSet(setEmail, value));
      Intrinsics.o(emailSetDisposable, "subscribe(...)");
      this.addDisposable(emailSetDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Tracks the voice click, then plays the audio for the current captcha UUID.
      Disposable voiceDisposable = RxView.clicks(current.captchaLayout.tvCaptchaVoice).subscribe(value -> onCaptchaVoiceClick(fragment, value));
      Intrinsics.o(voiceDisposable, "subscribe(...)");
      this.addDisposable(voiceDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Tracks the change click, then asks the presenter's onAction, the same call the error paths
      // make while the captcha is shown.
      RxView.clicks(current.captchaLayout.tvCaptchaChange).subscribe(value -> onCaptchaChangeClick(fragment, value));
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Every password edit is validated at once with the focus flag true, in addition to the
      // debounced two-field check set up in bindValidation.
      Observable passwordChanges = RxTextView.textChanges(current.passwordLayout.etPassword);
      Function1 onPasswordText = (Function1<CharSequence, Unit>) sequence -> onPasswordTextChanged(fragment, sequence);
      passwordChanges.subscribe(value -> dispatchPasswordText(onPasswordText, value));
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      Observable passwordFocus = RxView.focusChanges(current.passwordLayout.etPassword);
      Function1 onPasswordFocus = (Function1<Boolean, Unit>) focused -> onPasswordFocusChanged(fragment, focused);
      Disposable passwordFocusDisposable = passwordFocus.subscribe(value -> dispatchPasswordFocus(onPasswordFocus, value));
      Intrinsics.o(passwordFocusDisposable, "subscribe(...)");
      this.addDisposable(passwordFocusDisposable);
      // Requested once for each full bind, after the captcha and password listeners are attached.
      this.getRegistrationPresenter().loadCaptcha();
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // checkedChanges emits the current state on subscribe, so an unticked box at bind time runs
      // onEulaCheckChanged with false, clearing approval and disabling Next.
      Observable eulaChecks = RxCompoundButton.checkedChanges(current.eulaCheckBox);
      Function1 onEulaCheck = (Function1<Boolean, Unit>) checked -> onEulaCheckChanged(fragment, checked);
      Disposable eulaCheckDisposable = eulaChecks.subscribe(value -> dispatchEulaCheck(onEulaCheck, value));
      Intrinsics.o(eulaCheckDisposable, "subscribe(...)");
      this.addDisposable(eulaCheckDisposable);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      // The current ETK box state is likewise written into the model as soon as the subscription
      // starts.
      Observable etkChecks = RxCompoundButton.checkedChanges(resolved.etkCheckBox);
      Function1 onEtkCheck = (Function1<Boolean, Unit>) checked -> onEtkCheckChanged(fragment, checked);
      Disposable etkCheckDisposable = etkChecks.subscribe(value -> dispatchEtkCheck(onEtkCheck, value));
      Intrinsics.o(etkCheckDisposable, "subscribe(...)");
      this.addDisposable(etkCheckDisposable);
      // The links and the password validation are set up last, once the model and presenter are
      // bound.
      this.setupTermsLinks();
      this.bindValidation();
   }

   /**
    * Only a non-empty answer clears the error; deleting the answer does not bring the error back.
    */
   private static final Unit onCaptchaTextChanged(RegistrationFragment fragment, CharSequence sequence) {
      Intrinsics.m(sequence);
      if (sequence.length() > 0) {
         FragmentRegistrationBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         CaptchaVo captchaVo = current.getVo();
         if (captchaVo != null) {
            captchaVo.setCaptchaErrorMessage("");
         }
      }

      return Unit.INSTANCE;
   }

   private static final void dispatchCaptchaText(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Opens the EULA dialog on each click; the click value is ignored.
    */
   private static final void onEulaLinkClick(RegistrationFragment fragment, Object click) {
      fragment.showEulaDialog();
   }

   /**
    * Applies only when focus leaves the field and the default country code is selected. Example:
    * "05321234567" becomes "5321234567".
    */
   private static final Unit onPhoneFocusChanged(RegistrationVo vo, RegistrationFragment fragment, Boolean focused) {
      String phoneNumber = vo.getPhoneNumber().get();
      if (!focused && Intrinsics.g(vo.getPhoneCode(), LocaleUtils.INSTANCE.getTurkishDialCode())) {
         Intrinsics.m(phoneNumber);
         FragmentRegistrationBinding resolved = null;
         // Drop a leading trunk zero from the number
         if (StringsKt.B2(phoneNumber, "0", false, 2, null)) {
            FragmentRegistrationBinding current = fragment.binding;
            if (current == null) {
               Intrinsics.S("binding");
            } else {
               resolved = current;
            }

            TextView phoneView = resolved.etPhone;
            String trimmed = phoneNumber.substring(1);
            Intrinsics.o(trimmed, "substring(...)");
            // Example: "05321234567" (11 characters) becomes "5321234567" (10 characters), and
            // that edit runs onPhoneTextChanged, which with this dial code requests the ETK text.
            phoneView.setText(trimmed);
         }
      }

      return Unit.INSTANCE;
   }

   private static final void dispatchPhoneFocus(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Only a non-empty event clears the hint; emptying the field leaves any earlier hint in place.
    */
   private static final Unit onEmailTextChanged(RegistrationVo vo, TextViewTextChangeEvent event) {
      CharSequence text = event.e();
      Intrinsics.o(text, "text(...)");
      if (text.length() > 0) {
         vo.setEmailErrorHint("");
      }

      return Unit.INSTANCE;
   }

   private static final void dispatchEmailText(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Any typed text clears the phone error. With the default code, exactly 10 digits requests ETK
    * text; lengths 9 or 11 clear any ETK approval. Other lengths, and any length under another
    * code, leave ETK state unchanged.
    */
   private static final Unit onPhoneTextChanged(RegistrationVo vo, RegistrationFragment fragment, TextViewTextChangeEvent event) {
      CharSequence text = event.e();
      Intrinsics.o(text, "text(...)");
      if (text.length() > 0) {
         vo.setPhoneNumberErrorHint("");
      }

      if (Intrinsics.g(vo.getPhoneCode(), LocaleUtils.INSTANCE.getTurkishDialCode()) && event.e().length() == 10) {
         fragment.getRegistrationPresenter().loadEtkText(event.e().toString());
      } else if (event.e().length() == 9 || event.e().length() == 11) {
         fragment.clearEtkApproval();
      }

      return Unit.INSTANCE;
   }

   private static final void dispatchPhoneText(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Keeps only focus-loss events, so the email is normalized when the user leaves the field, not
    * when entering it.
    */
   private static final boolean isFocusLost(Boolean focused) {
      Intrinsics.p(focused, "focused");
      return !focused;
   }

   /**
    * Adapts the Kotlin predicate to the Rx filter callback.
    */
   private static final boolean filterFocusLost(Function1 function, Object p0) {
      Intrinsics.p(p0, "p0");
      return (Boolean)function.invoke(p0);
   }

   /**
    * The focus flag only triggers the read; the text comes from the field itself at the moment
    * focus is lost.
    */
   private static final String readEmail(EmailEditText emailEditText, Boolean it) {
      Intrinsics.p(it, "it");
      Editable text = emailEditText.getText();
      Intrinsics.m(text);
      return text.toString();
   }

   /**
    * Maps each focus-loss event to the field's text through the given function.
    */
   private static final String mapEmail(Function1 function, Object p0) {
      Intrinsics.p(p0, "p0");
      return (String)function.invoke(p0);
   }

   /**
    * Writes the normalized text back, which triggers the email text stream and clears the email
    * hint when the result is not empty.
    */
   private static final Unit onEmailFocusLost(EmailEditText emailEditText, String email) {
      Intrinsics.m(email);
      emailEditText.setText(HtmlTextUtils.normalize(email));
      return Unit.INSTANCE;
   }

   /**
    * Passes each normalized email to onEmailFocusLost.
    */
   private static final void dispatchEmailSet(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * The event is tracked before playback starts, so a click is counted even if playback fails.
    */
   private static final void onCaptchaVoiceClick(RegistrationFragment fragment, Object click) {
      fragment.getAnalytics().getEvents().trackEvent("Functions", "Captcha", "Voice Click");
      fragment.playCaptchaAudio();
   }

   /**
    * The captcha is replaced by the presenter here; this handler does not call refreshCaptcha
    * itself.
    */
   private static final void onCaptchaChangeClick(RegistrationFragment fragment, Object click) {
      fragment.getAnalytics().getEvents().trackEvent("Functions", "Captcha", "Change Click");
      fragment.getRegistrationPresenter().onAction();
   }

   /**
    * Passes true as the focus flag, so typing is validated as if the field were focused.
    */
   private static final Unit onPasswordTextChanged(RegistrationFragment fragment, CharSequence sequence) {
      fragment.getRegistrationPresenter().validatePassword(sequence.toString(), true);
      return Unit.INSTANCE;
   }

   private static final void dispatchPasswordText(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Focus gain shows the rule list, and it is not hidden on focus loss; both gain and loss
    * validate the current text with the new focus flag.
    */
   private static final Unit onPasswordFocusChanged(RegistrationFragment fragment, Boolean focused) {
      boolean hasFocus = focused;
      FragmentRegistrationBinding resolved = null;
      if (hasFocus) {
         FragmentRegistrationBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         current.llPasswordRule.setVisibility(0);
      }

      FragmentRegistrationBinding current = fragment.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      // Reads the text directly from the field, so the check covers what is typed even if no text
      // event has arrived yet.
      String password = resolved.passwordLayout.etPassword.getText().toString();
      RegistrationPresenter presenter = fragment.getRegistrationPresenter();
      Intrinsics.m(focused);
      presenter.validatePassword(password, focused);
      return Unit.INSTANCE;
   }

   private static final void dispatchPasswordFocus(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Ticking the EULA box before the terms have been approved is reverted at once and the terms
    * are loaded instead; the box is ticked again only when the EULA result arrives. Unticking
    * always withdraws approval and disables Next.
    */
   private static final Unit onEulaCheckChanged(RegistrationFragment fragment, Boolean checked) {
      boolean isChecked = checked;
      FragmentRegistrationBinding resolved = null;
      if (isChecked) {
         FragmentRegistrationBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         RegistrationVo vo = current.getVo();
         Intrinsics.m(vo);
         // Example: ticking before approval resets the box, which reruns this handler with false
         // and disables Next, then loads the terms. When the REQUEST_CODE_SHOW_EULA result
         // arrives, onFragmentResult sets approval before ticking the box, so this handler then
         // takes the approved branch and enables Next.
         if (!vo.isApprove()) {
            // Terms not yet accepted: keep the box unchecked and load the terms first
            current = fragment.binding;
            if (current == null) {
               Intrinsics.S("binding");
               current = null;
            }

            // Here checked is true, so this sets the box back to false, which fires this handler
            // again through the unchecked branch.
            current.eulaCheckBox.setChecked(!checked);
            current = fragment.binding;
            if (current == null) {
               Intrinsics.S("binding");
            } else {
               resolved = current;
            }

            resolved.eulaErrorView.setVisibility(0);
            RegistrationPresenter presenter = fragment.getRegistrationPresenter();
            String language = Locale.getDefault().getLanguage();
            Intrinsics.o(language, "getLanguage(...)");
            presenter.loadTerms(language);
         } else {
            current = fragment.binding;
            if (current == null) {
               Intrinsics.S("binding");
            } else {
               resolved = current;
            }

            RegistrationVo resolvedVo = resolved.getVo();
            Intrinsics.m(resolvedVo);
            // Reached only with checked true and approval already set, so Next becomes enabled.
            resolvedVo.setNextEnable(checked);
         }
      } else {
         FragmentRegistrationBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         RegistrationVo vo = current.getVo();
         Intrinsics.m(vo);
         // Clearing approval here means a later tick has to go through the terms again.
         vo.setApprove(checked);
         current = fragment.binding;
         if (current == null) {
            Intrinsics.S("binding");
         } else {
            resolved = current;
         }

         RegistrationVo resolvedVo = resolved.getVo();
         Intrinsics.m(resolvedVo);
         resolvedVo.setNextEnable(checked);
      }

      return Unit.INSTANCE;
   }

   private static final void dispatchEulaCheck(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Copies each box state straight into the model; the ETK flags sent by applySignUpResult come
    * from the box itself, not from this model value.
    */
   private static final Unit onEtkCheckChanged(RegistrationFragment fragment, Boolean checked) {
      FragmentRegistrationBinding current = fragment.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setEtkApprove(checked);
      return Unit.INSTANCE;
   }

   private static final void dispatchEtkCheck(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Pauses playback only; the player is kept until onDestroyView releases it.
    */
   @Override
   public void onPause() {
      super.onPause();
      ExoPlayer player = this.exoPlayer;
      if (player != null) {
         player.setPlayWhenReady(false);
      }

   }

   /**
    * Keyboard and player are torn down before the superclass call, while the activity and player
    * are still reachable.
    */
   @Override
   public void onDestroyView() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.o(activity, "requireActivity(...)");
      ActivityUtils.closeKeyboard(activity);
      ExoPlayer player = this.exoPlayer;
      if (player != null) {
         player.setPlayWhenReady(false);
         player.release();
      }

      this.exoPlayer = null;
      super.onDestroyView();
   }

   /**
    * Stops any playing audio, shows the captcha, loads a new one and clears the typed answer,
    * because an old answer does not match the new UUID.
    */
   @Override
   public void resetCaptchaPanel() {
      ExoPlayer player = this.exoPlayer;
      if (player != null) {
         player.setPlayWhenReady(false);
      }

      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      CaptchaVo captchaVo = current.getVo();
      Intrinsics.m(captchaVo);
      captchaVo.setCaptchaVisibility(true);
      this.refreshCaptcha();
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
      } else {
         resolved = current;
      }

      captchaVo = resolved.getVo();
      Intrinsics.m(captchaVo);
      captchaVo.getCaptcha().set("");
   }

   /**
    * The title is set again on every resume, so it follows the login type argument after the host
    * changes it elsewhere.
    */
   @Override
   public void onResume() {
      super.onResume();
      this.updateLoginTypeHint();
   }

   /**
    * Supplies the screen event code held in screenName.
    */
   @Override
   @Nullable
   protected String getObsalioScreenEventCode() {
      return this.screenName;
   }

   /**
    * Replaces the screen event code; the next read of the getter returns the new value.
    */
   @Override
   protected void setObsalioScreenEventCode(@Nullable String screenName) {
      this.screenName = screenName;
   }

   /**
    * Hiding only clears the visibility flag: the box and the ETK approval are left as they are,
    * unlike in clearEtkApproval. Showing rebuilds the permission text so that its link opens the
    * latest permission text in an info dialog.
    */
   @Override
   public void onEtkPermission(boolean visible, @NotNull final String etkPermissionText) {
      Intrinsics.p(etkPermissionText, "etkPermissionText");
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setApproveEtkVisible(visible);
      if (visible) {
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
         } else {
            resolved = current;
         }

         TextView permissionView = resolved.tvEtkPermission;
         Object[] args = new Object[1];
         String permissionLink = this.getString(2131954271);
         args[0] = permissionLink;
         Intrinsics.o(permissionLink, "getString(...)");
         permissionView.setText(this.getString(2131954270, args));
         Intrinsics.m(permissionView);
         final RegistrationFragment fragment = this;
         ViewExtensionsKt.setClickablePart(permissionView, permissionLink, false, ResourcesCompat.getFont(this.requireContext(), 2131296256), () -> onEtkPermissionClick(fragment, etkPermissionText), null);
      }

   }

   /**
    * Uses request code 5 for the info dialog, the value of REQUEST_CODE_SELECT_COUNTRY.
    */
   private static final Unit onEtkPermissionClick(RegistrationFragment fragment, String etkPermissionText) {
      fragment.showInfoDialog(etkPermissionText, 5);
      return Unit.INSTANCE;
   }

   @Override
   public void onFragmentResult(@NotNull String requestKey, @NotNull Bundle result) {
      Intrinsics.p(requestKey, "requestKey");
      Intrinsics.p(result, "result");
      FragmentRegistrationBinding current = this.binding;
      FragmentRegistrationBinding resolved = null;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      // After a country change the hint follows the new code. Only the default code with a
      // 10-digit number reloads ETK text and returns early; every other case clears ETK approval.
      if (Intrinsics.g(requestKey, "REQUEST_CODE_SELECT_COUNTRY")) {
         String countryCode = result.getString("RESULT_KEY_COUNTRY_CODE");
         // The country result must carry a code; a missing one fails here.
         Intrinsics.m(countryCode);
         vo.setPhoneCode(countryCode);
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         // The hint resource is read from the model after the new code is stored, so it matches
         // that code.
         current.etPhone.setHint(vo.getPhoneNumberHintRes());
         if (Intrinsics.g(countryCode, LocaleUtils.INSTANCE.getTurkishDialCode())) {
            current = this.binding;
            if (current == null) {
               Intrinsics.S("binding");
               current = null;
            }

            // Example: switching to this code with "5321234567" in the field (10 characters)
            // reloads the ETK text; with 9 characters, or after switching to any other code, ETK
            // approval is cleared.
            if (current.etPhone.length() == 10) {
               RegistrationPresenter presenter = this.getRegistrationPresenter();
               current = this.binding;
               if (current == null) {
                  Intrinsics.S("binding");
               } else {
                  resolved = current;
               }

               presenter.loadEtkText(resolved.etPhone.getText().toString());
               return;
            }
         }

         this.clearEtkApproval();
      } else if (Intrinsics.g(requestKey, "REQUEST_CODE_SHOW_EULA")) {
         // Approval is set before the box is ticked, so the check handler that the tick fires sees
         // it approved.
         vo.setApprove(true);
         current = this.binding;
         if (current == null) {
            Intrinsics.S("binding");
         } else {
            resolved = current;
         }

         resolved.eulaCheckBox.setChecked(true);
      }

   }

   /**
    * Stores the subscription that clearEtkApproval will dispose.
    */
   @Override
   public void setDisposable(@NotNull Disposable disposable) {
      Intrinsics.p(disposable, "disposable");
      this.disposable = disposable;
   }

   /**
    * Hides both banners; their texts stay in the model.
    */
   @Override
   public void clearBanners() {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setShowInfoBanner(false);
      vo.setShowAlertBanner(false);
   }

   /**
    * Records INVALID_PASSWORD for every message passed in, including those from
    * showErrorMessageRes and the resignup path. While the captcha is shown it also asks the
    * presenter to act before the banner appears.
    */
   @Override
   public void showPasswordError(@NotNull String errorText) {
      Intrinsics.p(errorText, "errorText");
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      this.getAnalytics().getEvents().trackSignUp(false, "INVALID_PASSWORD");
      this.getAnalytics().getObsalio().track(new SignupObsalioEvent(false, "INVALID_PASSWORD"));
      if (vo.isShowCaptcha()) {
         this.getRegistrationPresenter().onAction();
      }

      this.showAlertBanner(errorText);
   }

   /**
    * The text is set before the banner is made visible, so it never appears with the previous
    * message.
    */
   public final void showAlertBanner(@NotNull String text) {
      Intrinsics.p(text, "text");
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setAlertBannerText(text);
      vo.setShowAlertBanner(true);
   }

   /**
    * Only the info banner flag is set; the banner shows whatever text the model already holds.
    */
   @Override
   public void showInfoBannerRes(@StringRes int messageRes) {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      vo.setShowInfoBanner(true);
   }

   /**
    * Resolves the message and takes the full showPasswordError path, analytics and captcha
    * handling included.
    */
   @Override
   public void showErrorMessageRes(@StringRes int messageRes) {
      String message = this.getString(messageRes);
      Intrinsics.o(message, "getString(...)");
      this.showPasswordError(message);
   }

   /**
    * Closes the keyboard first, then jumps the scroll view to its top.
    */
   @Override
   public void scrollToTop() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.o(activity, "requireActivity(...)");
      ActivityUtils.closeKeyboard(activity);
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      current.scrollView.fullScroll(33);
   }

   /**
    * Marks each empty field with its hint, checking email, the re-entered password and the phone
    * number. Example: email and both passwords filled, phone empty and captcha shown but empty:
    * both the phone hint and the captcha error are set, isValid is false, and no analytics event
    * is sent.
    */
   @Override
   public void validateFields() {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      CharSequence email = vo.getEmail().get();
      Intrinsics.o(email, "get(...)");
      boolean isValid;
      if (email.length() == 0) {
         vo.setEmailErrorHint(this.getString(2131954798));
         isValid = false;
      } else {
         isValid = true;
      }

      if (vo.getReEnterPasswordVo().getPassword().length() == 0) {
         vo.getReEnterPasswordVo().setErrorMessage(this.getString(2131954800));
         isValid = false;
      }

      CharSequence phoneNumber = vo.getPhoneNumber().get();
      Intrinsics.o(phoneNumber, "get(...)");
      if (phoneNumber.length() == 0) {
         vo.setPhoneNumberErrorHint(this.getString(2131954797));
         isValid = false;
      }

      // The empty-captcha analytics event fires only when every other field passed, so a missing
      // captcha is reported only as the sole cause.
      if (vo.isShowCaptcha() && vo.getCaptcha().isEmpty()) {
         vo.setCaptchaErrorMessage(this.getString(2131954462));
         if (isValid) {
            this.getAnalytics().getEvents().trackSignUp(false, "EMPTY_CAPTCHA");
            this.getAnalytics().getObsalio().track(new SignupObsalioEvent(false, "INCORRECT_CAPTCHA"));
         }
      }

   }

   @Override
   public void handleError(@NotNull Throwable throwable) {
      Intrinsics.p(throwable, "throwable");
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      // Every error is recorded in both analytics streams before any message is chosen.
      this.getAnalytics().getEvents().trackSignUpError(false, throwable);
      this.getAnalytics().getObsalio().track(new SignupObsalioEvent(false, throwable));
      // Whenever the captcha is visible, any error triggers the presenter action before the status
      // is read.
      if (vo.isShowCaptcha()) {
         this.getRegistrationPresenter().onAction();
      }

      // Maps server status strings to messages; unknown statuses go to the base handler. Captcha
      // failures set an inline error if the captcha is already shown, otherwise reveal and reload
      // it with a banner.
      if (throwable instanceof PreconditionFailedException) {
         // A null status skips the switch and goes to the base handler at the end.
         String status = ((PreconditionFailedException)throwable).getErrorEntity().getStatusValue();
         if (status != null) {
            switch (status) {
               case "PHONE_NUMBER_IS_INVALID":
                  this.showErrorRes(2131952932);
                  return;
               case "SECURITY_QUESTION_ID_IS_INVALID":
                  if (vo.isShowCaptcha()) {
                     vo.setCaptchaErrorMessage(this.getString(2131952537));
                     return;
                  }
                  this.showCaptchaAndReload();
                  this.showErrorRes(2131951948);
                  return;
               // This status and "4001" both break out of the switch into the shared wrong-answer
               // handling below.
               case "SEQURITY_QUESTION_ANSWER_IS_INVALID":
                  break;
               case "EMAIL_IS_INVALID":
                  this.showErrorRes(2131953093);
                  return;
               case "TOO_MANY_REQUESTS":
                  this.showErrorRes(2131952538);
                  return;
               case "EMAIL_IS_ALREADY_EXIST":
                  this.showErrorRes(2131952521);
                  return;
               case "INVALID_EMAIL":
                  this.showErrorRes(2131953093);
                  return;
               case "EMAIL_FIELD_IS_INVALID":
                  this.showErrorRes(2131953093);
                  return;
               case "4001":
                  break;
               // Unlike the security question id case, "4002" always reveals and reloads the
               // captcha, even when it is already shown.
               case "4002":
                  this.showCaptchaAndReload();
                  this.showErrorRes(2131951948);
                  return;
               // Goes to the confirm dialog first, or to the password error once the user has
               // confirmed.
               case "PHONE_NUMBER_IS_ALREADY_EXIST":
                  this.showResignupDialog();
                  return;
               case "INVALID_PASSWORD":
                  this.showErrorRes(2131952528);
                  return;
               default:
                  super.handleError(throwable);
                  return;
            }

            // Wrong captcha answer
            if (vo.isShowCaptcha()) {
               vo.setCaptchaErrorMessage(this.getString(2131953091));
               return;
            }

            this.showCaptchaAndReload();
            this.showErrorRes(2131951948);
            return;
         }
      }

      super.handleError(throwable);
   }

   /**
    * Records the error in both analytics streams only; no message is shown.
    */
   @Override
   public void reportError(@NotNull Throwable error) {
      Intrinsics.p(error, "error");
      this.getAnalytics().getEvents().trackSignUpError(false, error);
      this.getAnalytics().getObsalio().track(new SignupObsalioEvent(false, error));
   }

   /**
    * Unlike validateFields, an empty password status marks the new password, not the re-entered
    * one. An unknown status keeps isValid true, so only the captcha check below can act.
    */
   @Override
   public void handlePreconditionError(@NotNull PreconditionErrorEntity preconditionErrorEntity) {
      Intrinsics.p(preconditionErrorEntity, "preconditionErrorEntity");
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      String status = preconditionErrorEntity.getStatusValue();
      boolean isValid = true;
      if (status != null) {
         switch (status) {
            case "PASSWORD_FIELD_IS_EMPTY":
               vo.getNewPasswordVo().setErrorMessage(this.getString(2131954800));
               isValid = false;
               break;
            case "EMAIL_FIELD_IS_EMPTY":
               vo.setEmailErrorHint(this.getString(2131954798));
               isValid = false;
               break;
            case "PHONE_NUMBER_FIELD_IS_EMPTY":
               vo.setPhoneNumberErrorHint(this.getString(2131954797));
               isValid = false;
               break;
            default:
               break;
         }
      }

      if (vo.isShowCaptcha() && vo.getCaptcha().isEmpty()) {
         vo.setCaptchaErrorMessage(this.getString(2131954462));
         if (isValid) {
            this.getAnalytics().getEvents().trackSignUp(false, "EMPTY_CAPTCHA");
            this.getAnalytics().getObsalio().track(new SignupObsalioEvent(false, "INCORRECT_CAPTCHA"));
         }
      }

   }

   @Override
   public void onSaveInstanceState(@NotNull Bundle outState) {
      Intrinsics.p(outState, "outState");
      // The model is saved only when a binding and a bound model exist; onViewCreated reads it
      // back from the same key.
      FragmentRegistrationBinding current = this.binding;
      if (current != null) {
         FragmentRegistrationBinding resolved = null;
         if (current == null) {
            Intrinsics.S("binding");
            current = null;
         }

         if (current.getVo() != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.S("binding");
            } else {
               resolved = current;
            }

            // Parcels.wrap turns the model into a Parcelable; onViewCreated reverses it with
            // Parcels.unwrap.
            outState.putParcelable(KEY_REG_VO, Parcels.wrap(resolved.getVo()));
         }
      }

      super.onSaveInstanceState(outState);
   }

   /**
    * Goes straight to the shared post-signup path with the entities as given.
    */
   @Override
   public void onSignUpSuccess(@NotNull SignUpResultEntity signUpResultEntity, @NotNull LoginNeedEntity loginNeedEntity) {
      Intrinsics.p(signUpResultEntity, "signUpResultEntity");
      Intrinsics.p(loginNeedEntity, "loginNeedEntity");
      this.applySignUpResult(signUpResultEntity, loginNeedEntity);
   }

   /**
    * Stores both entities in the fragment fields first, then runs the same post-signup path as
    * onSignUpSuccess and tracks the pop-up impression.
    */
   @Override
   public void onEmailVerification(@NotNull String eMail, @NotNull SignUpResultEntity signUpResultEntity, @NotNull LoginNeedEntity loginNeedEntity, boolean verified) {
      Intrinsics.p(eMail, "eMail");
      Intrinsics.p(signUpResultEntity, "signUpResultEntity");
      Intrinsics.p(loginNeedEntity, "loginNeedEntity");
      this.signUpResult = signUpResultEntity;
      this.loginNeedEntity = loginNeedEntity;
      this.applySignUpResult(signUpResultEntity, loginNeedEntity);
      this.getAnalytics().getEvents().trackEvent("POP UP", "Email Verification", "Impression");
   }

   @Override
   public void showTerms(@Nullable TermsEntity termsEntity) {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      // Hides the error view that onTermsClick and onEulaCheckChanged show before loading terms.
      current.eulaErrorView.setVisibility(8);
      current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      Integer eulaId;
      // A null terms entity clears the EULA id and shows no dialog.
      if (termsEntity != null) {
         eulaId = Integer.valueOf(termsEntity.getId());
      } else {
         eulaId = null;
      }

      // The stored id is what applySignUpResult later writes onto the login entity and into the
      // SMS request.
      vo.setEulaId(eulaId);
      String content = null;
      if (termsEntity != null) {
         content = termsEntity.getContent();
      }

      this.showInfoDialog(content, 4);
   }

   /**
    * Published on this fragment's parent manager under the TERMS_SCREEN_REQUEST_KEY string, with
    * the same two bundle keys publishStepComplete uses; bundleOf accepts the entities only if they
    * are Parcelable or Serializable and throws otherwise.
    */
   @Override
   public void publishShowTerms(@NotNull SignUpResultEntity signUpResultEntity, @NotNull LoginNeedEntity loginNeedEntity) {
      Intrinsics.p(signUpResultEntity, "signUpResultEntity");
      Intrinsics.p(loginNeedEntity, "loginNeedEntity");
      FragmentKt.setFragmentResult(this, "REQUEST_SHOW_TERMS_SCREEN", BundleKt.bundleOf(new Pair[]{TuplesKt.to("RESULT_KEY_SIGN_UP_RESULT", signUpResultEntity), TuplesKt.to("RESULT_KEY_LOGIN_NEED", loginNeedEntity)}));
   }

   /**
    * Same bundle layout as publishShowTerms under the step-complete key, so one parent listener
    * can read both results alike.
    */
   @Override
   public void publishStepComplete(@NotNull SignUpResultEntity signUpResultEntity, @NotNull LoginNeedEntity loginNeedEntity) {
      Intrinsics.p(signUpResultEntity, "signUpResultEntity");
      Intrinsics.p(loginNeedEntity, "loginNeedEntity");
      FragmentKt.setFragmentResult(this, "REQUEST_KEY_STEP_COMPLETE", BundleKt.bundleOf(new Pair[]{TuplesKt.to("RESULT_KEY_SIGN_UP_RESULT", signUpResultEntity), TuplesKt.to("RESULT_KEY_LOGIN_NEED", loginNeedEntity)}));
   }

   /**
    * Always hides the progress indicator; a required captcha is also revealed and reloaded.
    */
   @Override
   public void onLoadingChanged(boolean captchaRequired) {
      this.setProgressVisible(false);
      if (captchaRequired) {
         this.showCaptchaAndReload();
      }

   }

   /**
    * Rule codes 1 and 5 to 7 color the password rule rows, 2 to 4 set phone or email errors, and
    * 12 marks the passwords as equal; any other code refreshes the captcha when it is shown.
    */
   @Override
   public void updatePasswordRuleState(int rule, boolean isValid) {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      RegistrationVo vo = current.getVo();
      Intrinsics.m(vo);
      // One color resource for a passing rule and another for a failing one; every rule row below
      // uses the same icon resource.
      int color = isValid ? 2131099901 : 2131099970;
      TextView ruleView;
      switch (rule) {
         case 1:
            ruleView = current.tvPasswordRuleChar;
            Intrinsics.o(ruleView, "tvPasswordRuleChar");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            ruleView = current.tvPasswordRuleUpperLower;
            Intrinsics.o(ruleView, "tvPasswordRuleUpperLower");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            ruleView = current.tvPasswordRuleSequential;
            Intrinsics.o(ruleView, "tvPasswordRuleSequential");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            break;
         case 2:
            vo.setPhoneNumberErrorHint(this.getString(2131953245));
            break;
         case 3:
            vo.setPhoneNumberErrorHint(this.getString(2131952932));
            break;
         case 4:
            vo.setEmailErrorHint(this.getString(2131953093));
            break;
         case 5:
            ruleView = current.tvPasswordRuleChar;
            Intrinsics.o(ruleView, "tvPasswordRuleChar");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            break;
         case 6:
            ruleView = current.tvPasswordRuleUpperLower;
            Intrinsics.o(ruleView, "tvPasswordRuleUpperLower");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            break;
         case 7:
            ruleView = current.tvPasswordRuleSequential;
            Intrinsics.o(ruleView, "tvPasswordRuleSequential");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            break;
         // Rule 12 also replaces the text of the match row; rule 11 in updatePasswordRule sets it
         // to another string.
         case 12:
            current.tvPasswordSame.setText(this.getString(2131953733));
            ruleView = current.tvPasswordSame;
            Intrinsics.o(ruleView, "tvPasswordSame");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231455, color);
            break;
         default:
            if (vo.isShowCaptcha()) {
               this.getRegistrationPresenter().onAction();
            }
      }

   }

   /**
    * Codes 8 to 11 reset one rule row to its neutral icon and color; other codes are ignored.
    */
   @Override
   public void updatePasswordRule(int rule) {
      FragmentRegistrationBinding current = this.binding;
      if (current == null) {
         Intrinsics.S("binding");
         current = null;
      }

      TextView ruleView;
      switch (rule) {
         // Each case here undoes one row colored by updatePasswordRuleState: 8 the rule 5 row, 9
         // the rule 6 row, 10 the rule 7 row, and 11 the rule 12 match row.
         case 8:
            ruleView = current.tvPasswordRuleChar;
            Intrinsics.o(ruleView, "tvPasswordRuleChar");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231686, 2131100026);
            break;
         case 9:
            ruleView = current.tvPasswordRuleUpperLower;
            Intrinsics.o(ruleView, "tvPasswordRuleUpperLower");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231686, 2131100026);
            break;
         case 10:
            ruleView = current.tvPasswordRuleSequential;
            Intrinsics.o(ruleView, "tvPasswordRuleSequential");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231686, 2131100026);
            break;
         case 11:
            current.tvPasswordSame.setText(this.getString(2131953732));
            ruleView = current.tvPasswordSame;
            Intrinsics.o(ruleView, "tvPasswordSame");
            ViewExtensionsKt.setIconAndTextColor(ruleView, 2131231686, 2131100026);
            break;
         default:
            break;
      }

   }

   /**
    * Holds only the factory; the private constructor and the marker overload keep it from being
    * built elsewhere.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Any argument may be null: a missing login type falls to the default title and leaves the
       * password fields shown, and a missing token or email leaves the model fields they would
       * fill alone.
       */
      @NotNull
      public final RegistrationFragment newInstance(@Nullable String invitationToken, @Nullable String googleToken, @Nullable String loginType, @Nullable String email) {
         RegistrationFragment fragment = new RegistrationFragment();
         fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("ARG_INVITATION_TOKEN", invitationToken), TuplesKt.to("ARG_GOOGLE_TOKEN", googleToken), TuplesKt.to("ARG_LOGIN_TYPE", loginType), TuplesKt.to("ARG_EMAIL", email)}));
         return fragment;
      }
   }

   /**
    * Maps enum ordinals to switch cases; a constant missing at run time leaves its slot at 0 and
    * hits the default case.
    */
   public static final class WhenMappings {
      public static final int[] $SwitchMap$unnamed$LoginMethodType;

      static {
         // Sized by the number of constants, so every ordinal is a valid index and unmapped
         // constants stay 0.
         int[] mapping = new int[LoginMethodType.values().length];
         try {
            mapping[LoginMethodType.APPLE.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }

         try {
            mapping[LoginMethodType.GOOGLE.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }

         $SwitchMap$unnamed$LoginMethodType = mapping;
      }
   }
}
