/*
 * Runs the email code entry step of registration: it reads a sign-up result and a login-need value
 * from its arguments, sends a verification code once per view model, and binds a countdown timer,
 * the code input and two buttons. Confirm either verifies the typed code or sends a new email
 * code, depending on the action in the sign-up result. View model LiveData drives the timer, input
 * clearing and progress text. It also passes a new sign-up result to the parent through the
 * fragment result API, and opens the verification status screen and finishes the host activity on
 * success or when the user picks later. The parent can change the email through a fragment result,
 * which sends a fresh code.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import tr.com.sysabex.common.viewmodel.BaseFragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SignUpValueEntity;
import tr.com.sysabex.ui.authentication.verificationStatus.VerificationStatusActivity;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.util.livedata.Event;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;
import timber.log.Timber;

@SourceDebugExtension({"SMAP\nRegistrationMailVerifyFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RegistrationMailVerifyFragment.kt\ntr/com/sysabex/ui/authentication/registration/createaccount/registrationFlow/verify/RegistrationMailVerifyFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,241:1\n43#2,7:242\n10#3,4:249\n10#3,4:253\n*S KotlinDebug\n*F\n+ 1 RegistrationMailVerifyFragment.kt\ntr/com/sysabex/ui/authentication/registration/createaccount/registrationFlow/verify/RegistrationMailVerifyFragment\n*L\n35#1:242,7\n101#1:249,4\n102#1:253,4\n*E\n"})
public final class RegistrationMailVerifyFragment extends BaseFragment<VerifyEmailViewModel> implements TimerView.TimerListener {
   @NotNull
   public static final String EXTRA_EMAIL = "ARGS_EMAIL";
   @NotNull
   public static final String EXTRA_SIGN_UP_RESULT = "ARG_SIGN_UP_RESULT";
   @NotNull
   public static final String EXTRA_LOGIN_NEED = "ARG_LOGIN_NEED";
   // Created lazily without locking on first use of getViewModel, so it must only be read from the
   // main thread.
   @NotNull
   private final Lazy viewModel$delegate;
   // Stays set after onDestroyView, so a recreated view reuses the same binding; each access first
   // throws if it was never inflated.
   private BaseOtpVerifyBinding binding;
   // Null when the host context does not implement RegistrationListener, and every use is skipped
   // in that case.
   @Nullable
   private RegistrationListener listener;
   @NotNull
   public static final RegistrationMailVerifyFragment.Factory Companion = new RegistrationMailVerifyFragment.Factory((DefaultConstructorMarker)null);

   public RegistrationMailVerifyFragment() {
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // The supplier passes this fragment as the view model store owner, so the view model lives
      // as long as the fragment and keeps state across view recreation.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, fragmentSupplier, null, null));
   }

   // Every observer is bound to the view lifecycle owner, so it must run after the view exists and
   // is removed when the view is destroyed.
   private final void observeViewModel() {
      LiveData timerTime = this.getViewModel().getTimerTime();
      LifecycleOwner timerOwner = this.getViewLifecycleOwner();
      Function1<Long, Unit> onTimerTime = it -> {
         long finishTime = it;
         // Example: a value 30 s in the future starts the countdown, 0 or less resets it, and a
         // positive time already past leaves the timer as it is.
         if (finishTime > System.currentTimeMillis()) {
            if (this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            this.binding.timer.setFinishTime(it);
         } else if (it <= 0L) {
            if (this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            this.binding.timer.reset();
         }

         return Unit.INSTANCE;
      };
      timerTime.observe(timerOwner, new FunctionObserver(onTimerTime));
      LiveData otp = this.getViewModel().getOtp();
      LifecycleOwner otpOwner = this.getViewLifecycleOwner();
      Function1<String, Unit> onOtp = it -> {
         // Marks the code complete once its length reaches the view model's OTP length; for a
         // length of 6, "12345" is incomplete and "123456" complete.
         this.getViewModel().getOtpComplete().setValue(it.length() >= this.getViewModel().getOtpLength());
         return Unit.INSTANCE;
      };
      otp.observe(otpOwner, new FunctionObserver(onOtp));
      LiveData loading = this.getViewModel().getLoading();
      LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
      Function1<Boolean, Unit> onLoading = it -> {
         // Any start of loading clears the typed code, so a new request never reuses the old
         // input.
         if (it) {
            this.clearCodeInput();
         }

         return Unit.INSTANCE;
      };
      loading.observe(loadingOwner, new FunctionObserver(onLoading));
      this.getViewModel().getSendCodeEvent().observe(this.getViewLifecycleOwner(), new LambdaObserver<>(it -> {
         if ((boolean) it) {
            this.openVerificationStatus();
         }

         return Unit.INSTANCE;
      }));
      // Passes the new sign-up result to the parent fragment manager under the step-complete key;
      // this fragment does not read it itself.
      this.getViewModel().getSignUpResult().observe(this.getViewLifecycleOwner(), new LambdaObserver<>(newSignUpResult -> {
         Intrinsics.checkNotNullParameter(newSignUpResult, "newSignUpResult");
         this.getParentFragmentManager().setFragmentResult("REQUEST_KEY_STEP_COMPLETE", BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_SIGN_UP_RESULT", newSignUpResult)));
         return Unit.INSTANCE;
      }));
      LiveData progressEvents = this.getViewModel().getProgress();
      LifecycleOwner progressOwner = this.getViewLifecycleOwner();
      Function1<Event, Unit> onProgress = it -> {
         AppConfig appConfig = AppConfig.INSTANCE;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         String description = this.getString(2131953924);
         Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         TextView tvDescription = this.binding.tvDescription;
         Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
         Integer icon = Integer.valueOf(2131231013);
         // The event content is read as a Float, and the progress falls back to 0.5 when it is
         // null.
         Float progress = (Float)it.getContent();
         AppConfig.setDescriptionText$default(appConfig, context, description, this, tvDescription, 2131099762, 2131099877, false, 0, icon, progress != null ? progress : 0.5F, 0.0F, false, null, 3648, null);
         return Unit.INSTANCE;
      };
      progressEvents.observe(progressOwner, new FunctionObserver(onProgress));
   }

   private final void openVerificationStatus() {
      VerificationStatusActivity.Companion companion = VerificationStatusActivity.Companion;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The host activity is finished right after the status screen starts, so this registration
      // flow does not stay behind it.
      this.startActivity(companion.newIntent(context));
      this.requireActivity().finish();
   }

   private final void setupButtons(SignUpResultEntity signUpResult) {
      SignUpValueEntity value;
      String action;
      // The action is read once, when the buttons are set up, and the confirm handler keeps that
      // value for the life of the view.
      if (signUpResult != null && (value = signUpResult.getValue()) != null) {
         action = value.getAction();
      } else {
         action = null;
      }

      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView tvVerifyLater = this.binding.tvVerifyLater;
      Intrinsics.checkNotNullExpressionValue(tvVerifyLater, "tvVerifyLater");
      // "Later" records the choice in the view model and leaves for the status screen without
      // checking any code.
      ViewExtensionsKt.setDebouncedClickListener$default(tvVerifyLater, 0L, () -> {
         this.getViewModel().onLaterClicked();
         this.openVerificationStatus();
         return Unit.INSTANCE;
      }, 1, null);
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView tvConfirm = this.binding.tvConfirm;
      Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
      ViewExtensionsKt.setDebouncedClickListener$default(tvConfirm, 0L, () -> {
         // A missing code value is sent as an empty string.
         String otp = (String)this.getViewModel().getOtp().getValue();
         if (otp == null) {
            otp = "";
         }

         // Only the exact action value verifies the typed code; any other action, null included,
         // sends a new email code.
         if (Intrinsics.areEqual(action, "CONTINUE_WITH_EMAIL_VERIFICATION")) {
            this.getViewModel().verifySignUpOtp(otp);
         } else {
            this.getViewModel().sendEmailOtp();
         }

         return Unit.INSTANCE;
      }, 1, null);
   }

   // Sets the host's title and hides its back button; both steps are skipped when the host is not
   // a RegistrationListener.
   private final void setupToolbar() {
      RegistrationListener titleListener = this.listener;
      if (titleListener != null) {
         String title = this.getString(2131954277);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         titleListener.setTitle(title);
      }

      RegistrationListener backListener = this.listener;
      if (backListener != null) {
         backListener.setBackVisible(false);
      }

   }

   // Runs on every onViewCreated; a null loginNeed or a null email falls back to an empty string,
   // and the rest of the call is left to the view model defaults.
   private final void requestLoginCode(LoginNeedEntity loginNeed) {
      String email;
      label17: {
         if (loginNeed != null) {
            email = loginNeed.getEmail();
            if (email != null) {
               break label17;
            }
         }

         email = "";
      }

      VerifyEmailViewModel.sendLoginCode$default(this.getViewModel(), email, 0, (String)null, false, 14, (Object)null);
   }

   private final void clearCodeInput() {
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.etCode.setText((CharSequence)"");
   }

   @Override
   @NotNull
   protected VerifyEmailViewModel getViewModel() {
      return (VerifyEmailViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onTimerFinished(long time) {
      if (time <= 0L) {
         // Only a time at or below zero enables resend, so a report with time left does nothing.
         this.getViewModel().enableResend();
      }

   }

   @Override
   public void onAttach(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      RegistrationListener registrationListener;
      // The listener is taken from the host context when it implements RegistrationListener and is
      // cleared otherwise.
      if (context instanceof RegistrationListener) {
         registrationListener = (RegistrationListener)context;
      } else {
         registrationListener = null;
      }

      this.listener = registrationListener;
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates only on the first call; a later view recreation reuses the binding and only
      // rebinds its lifecycle owner below.
      if (this.binding == null) {
         this.binding = (BaseOtpVerifyBinding)DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(this.requireContext(), 2132018116)), 2131558674, container, false);
      }

      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
      // The listener is tied to this fragment's lifecycle, not the view's, so registering it again
      // on view recreation replaces the earlier one.
      this.getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_CHANGE_EMAIL", this, (requestKey, bundle) -> {
         Intrinsics.checkNotNullParameter(requestKey, "requestKey");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The hash check is a quick filter, and the equals call makes the match exact.
         if (requestKey.hashCode() == 674500605 && requestKey.equals("REQUEST_KEY_CHANGE_EMAIL")) {
            String email = bundle.getString("ARGS_CHANGE_EMAIL");
            // A change-email result without an email throws here.
            Intrinsics.checkNotNull(email);
            Bundle arguments = this.getArguments();
            if (arguments != null) {
               // The new email replaces the one in the arguments, so it survives recreation of the
               // fragment.
               arguments.putString("ARGS_EMAIL", email);
            }

            this.getViewModel().showEmailDescription(email);
            // A code for the new address is sent at once and the old typed code is cleared.
            this.getViewModel().sendVerificationCode(true);
            if (this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            this.binding.etCode.setText((CharSequence)"");
         }

      });
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onDestroyView() {
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The timer is reset before the view goes, since the binding itself is kept.
      this.binding.timer.reset();
      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.getTracker().getAnalytics().log("Enter Security Code");
   }

   @Override
   public void onStop() {
      ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      VerifyNumberView etCode = this.binding.etCode;
      Intrinsics.checkNotNullExpressionValue(etCode, "etCode");
      // Hides the keyboard from the code input whenever the fragment stops.
      keyboardUtils.closeKeyboard(etCode);
      super.onStop();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.setViewModel(this.getViewModel());
      Timber.d("(Verify Email Dialog) runs...");
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Timer end reports come back through onTimerFinished.
      this.binding.timer.setChangeTimeListener(this);
      Bundle arguments = this.getArguments();
      SignUpResultEntity signUpResult;
      if (arguments != null) {
         // On API 33 and later the typed getParcelable overload is used; older versions use the
         // untyped one and cast.
         signUpResult = (SignUpResultEntity)(Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("ARG_SIGN_UP_RESULT", SignUpResultEntity.class) : arguments.getParcelable("ARG_SIGN_UP_RESULT"));
      } else {
         signUpResult = null;
      }

      Bundle loginArguments = this.getArguments();
      LoginNeedEntity loginNeed;
      if (loginArguments != null) {
         loginNeed = (LoginNeedEntity)(Build.VERSION.SDK_INT >= 33 ? loginArguments.getParcelable("ARG_LOGIN_NEED", LoginNeedEntity.class) : loginArguments.getParcelable("ARG_LOGIN_NEED"));
      } else {
         loginNeed = null;
      }

      SignUpValueEntity signUpValue;
      String referenceToken;
      if (signUpResult != null && (signUpValue = signUpResult.getValue()) != null) {
         referenceToken = signUpValue.getReferenceToken();
      } else {
         referenceToken = null;
      }

      // A reference token marks a sign-up result that already carries a code. Setting
      // otpTriggered keeps the send step below from running.
      if (referenceToken != null) {
         // The token is stored before the send step below checks otpTriggered.
         this.getViewModel().setReferenceToken(referenceToken);
         this.getViewModel().setOtpTriggered(true);
         SignUpValueEntity remainingValue = signUpResult.getValue();
         Long remainingTime;
         if (remainingValue != null) {
            remainingTime = remainingValue.getRemainingTimeInMillis();
         } else {
            remainingTime = null;
         }

         // Starts the countdown from the remaining time sent with the sign-up result
         if (remainingTime != null && remainingTime > 0L) {
            // Example: remaining time 120000 ms gives a finish time 2 minutes from now, stored in
            // the view model and shown on the timer.
            long finishElapsedTime = System.currentTimeMillis() + remainingTime;
            this.getViewModel().setTimerTime(finishElapsedTime);
            if (this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            this.binding.timer.setFinishTime(finishElapsedTime);
         }
      }

      // The flag lives in the view model, so a recreated view does not send again, and the token
      // branch above marks it as already sent.
      if (!this.getViewModel().isOtpTriggered()) {
         this.getViewModel().sendVerificationCode(true);
         this.getViewModel().setOtpTriggered(true);
      }

      // The login code request runs after the send step on every view creation, whatever the
      // branch above did.
      this.requestLoginCode(loginNeed);
      this.setupToolbar();
      this.setupButtons(signUpResult);
      // Observers are bound after the flags and timer values above are set, so they see the values
      // already in place.
      this.observeViewModel();
      Long timerTime = (Long)this.getViewModel().getTimerTime().getValue();
      long finishTime;
      if (timerTime != null) {
         finishTime = timerTime;
      } else {
         finishTime = 0L;
      }

      // Example: after the view is recreated with 40 s left, the stored finish time restarts the
      // countdown; with no stored time and no token, the timer is reset.
      if (finishTime > System.currentTimeMillis()) {
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         this.binding.timer.setFinishTime(finishTime);
      } else if (finishTime <= 0L && referenceToken == null) {
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         this.binding.timer.reset();
      }

      ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      VerifyNumberView etCode = this.binding.etCode;
      Intrinsics.checkNotNullExpressionValue(etCode, "etCode");
      // The keyboard is hidden once setup is done.
      keyboardUtils.closeKeyboard(etCode);
   }

   // Builds the fragment with its arguments; Kotlin code reaches it through the Companion field.
   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final RegistrationMailVerifyFragment newInstance(@Nullable SignUpResultEntity signUpResult, @Nullable LoginNeedEntity loginNeedValue) {
         RegistrationMailVerifyFragment fragment = new RegistrationMailVerifyFragment();
         // Either value may be null; the fragment then reads null for that key.
         Pair[] pairs = new Pair[]{TuplesKt.to("ARG_SIGN_UP_RESULT", signUpResult), TuplesKt.to("ARG_LOGIN_NEED", loginNeedValue)};
         fragment.setArguments(BundleKt.bundleOf(pairs));
         return fragment;
      }
   }
}
