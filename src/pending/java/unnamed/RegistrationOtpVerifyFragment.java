/*
 * Runs the one-time-code step of sign-up, by email or by SMS, using the code typed into the
 * binding's input. onViewReady builds state from the fragment arguments in initState, binds the
 * presenter and view object, wires the submit, keyboard and resend listeners, then applies any
 * stored sign-up result. Submitting and resending both need the reference token held in the
 * sign-up result. The presenter reports back through the overridden hooks, which update the timer,
 * errors, token and result. On success it requests auto-sync and opens AutoSyncActivity; step
 * results go to the parent fragment manager under a fixed request key.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import com.jakewharton.rxbinding2.widget.RxTextView;

import timber.log.Timber;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Context;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import java.util.Objects;

import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.ResultSelectVerifyEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.SignUpValueEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;
import kotlin.TuplesKt;

public final class RegistrationOtpVerifyFragment extends BaseVerifyFragment<VerifyPhoneBindingBase> {
   /**
    * These names match the literal keys that Factory.newInstance and initState spell out directly.
    */
   private static final String SIGN_UP_RESULT_ARG = "ARG_SIGN_UP_RESULT";
   private static final String LOGIN_NEED_ARG = "ARG_LOGIN_NEED";
   /**
    * Shared factory; because Factory's constructor is private, this instance is the only route to
    * newInstance.
    */
   public static final RegistrationOtpVerifyFragment.Factory FACTORY = new RegistrationOtpVerifyFragment.Factory();
   private final int layoutRes;

   public RegistrationOtpVerifyFragment() {
      // Layout id returned by getLayoutRes and inflated in inflateBinding.
      this.layoutRes = 2131558675;
   }

   /**
    * Writes one finish time to both the timer view and the bound view object so they stay in step.
    * Callers pass 0 on expiry and timeout and -1 on timer failure.
    */
   private final void applyTimerFinishTime(long finishTime) {
      this.requireBinding().timer.setFinishTime(finishTime);
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.setTimerFinishTime(finishTime);
   }

   private final void initState() {
      String action = null;
      // Arguments are read only when no result is held yet, so a result already set, for example
      // by applySignUpResult, is kept.
      if (this.getSignUpResult() == null) {
         Bundle arguments = this.getArguments();
         int sdkInt = Build.VERSION.SDK_INT;
         SignUpResultEntity signUpResult;
         if (arguments != null) {
            // API 33 and above use the typed getParcelable overload; older levels use the untyped
            // one and cast.
            if (sdkInt >= 33) {
               signUpResult = (SignUpResultEntity)arguments.getParcelable("ARG_SIGN_UP_RESULT", SignUpResultEntity.class);
            } else {
               signUpResult = (SignUpResultEntity)arguments.getParcelable("ARG_SIGN_UP_RESULT");
            }
         } else {
            signUpResult = null;
         }

         this.setSignUpResult(signUpResult);
      }

      if (this.getLoginNeedEntity() == null) {
         Bundle arguments = this.getArguments();
         int sdkInt = Build.VERSION.SDK_INT;
         LoginNeedEntity loginNeed;
         if (arguments != null) {
            if (sdkInt >= 33) {
               loginNeed = (LoginNeedEntity)arguments.getParcelable("ARG_LOGIN_NEED", LoginNeedEntity.class);
            } else {
               loginNeed = (LoginNeedEntity)arguments.getParcelable("ARG_LOGIN_NEED");
            }
         } else {
            loginNeed = null;
         }

         this.setLoginNeedEntity(loginNeed);
      }

      SignUpResultEntity result = this.getSignUpResult();
      boolean mailOtp;
      if (result != null) {
         SignUpValueEntity value = result.getValue();
         if (value != null) {
            action = value.getAction();
         }
      }

      // Only this exact action string selects email mode; a null result, a null value or any other
      // action gives SMS.
      if ("CONTINUE_WITH_EMAIL_VERIFICATION".equals(action)) {
         mailOtp = true;
      } else {
         mailOtp = false;
      }

      this.getVerifyVo().setMailOtp(mailOtp);
      String target;
      // The contact is the email in email mode and the phone number otherwise; both are stored
      // through setPhoneNumber, and it is null when there is no LoginNeedEntity.
      if (this.getVerifyVo().isMailOtp()) {
         LoginNeedEntity loginNeed = this.getLoginNeedEntity();
         if (loginNeed != null) {
            target = loginNeed.getEmail();
         } else {
            target = null;
         }
      } else {
         LoginNeedEntity loginNeed = this.getLoginNeedEntity();
         if (loginNeed != null) {
            target = loginNeed.getPhoneNumber();
         } else {
            target = null;
         }
      }

      String type;
      if (this.getVerifyVo().isMailOtp()) {
         type = "EMAIL_OTP";
      } else {
         type = "SMS_OTP";
      }

      VerifyPhoneVo verifyVo = this.getVerifyVo();
      verifyVo.setCurrentAction(0);
      verifyVo.setRegistration(true);
      verifyVo.setType(type);
      verifyVo.setPhoneNumber(target);
      verifyVo.setLoginVerify(false);
      // Six is the default input length when no sign-up value is present.
      int expectedInputLength = 6;
      SignUpResultEntity lengthResult = this.getSignUpResult();
      if (lengthResult != null) {
         SignUpValueEntity lengthValue = lengthResult.getValue();
         if (lengthValue != null) {
            expectedInputLength = lengthValue.getExpectedInputLength();
         }
      }

      verifyVo.setExpectedInputLength(expectedInputLength);
      long now = System.currentTimeMillis();
      // A finish time still in the future is kept, so rebuilding the view does not restart a
      // running countdown.
      if (this.getVerifyVo().getTimerFinishTime() <= now) {
         SignUpResultEntity timeResult = this.getSignUpResult();
         Long remaining = null;
         if (timeResult != null) {
            SignUpValueEntity timeValue = timeResult.getValue();
            if (timeValue != null) {
               remaining = timeValue.getRemainingTimeInMillis();
            }
         }

         long remainingMillis;
         // Only a positive remaining time is used. Otherwise the value is set to 120 seconds and
         // the timer to 120000 ms; for example, now = 1,000,000 gives a finish time of 1,120,000.
         if (remaining != null && remaining > 0L) {
            remainingMillis = remaining.longValue();
         } else {
            SignUpResultEntity fallbackResult = this.getSignUpResult();
            if (fallbackResult != null) {
               SignUpValueEntity fallbackValue = fallbackResult.getValue();
               if (fallbackValue != null) {
                  fallbackValue.setRemainingTimeInSeconds(120L);
               }
            }

            remainingMillis = 120L * 1000L;
         }

         this.getVerifyVo().setTimerFinishTime(now + remainingMillis);
      }

      // Runs even when no new time was computed, so a kept finish time is pushed to the timer
      // view.
      this.getTimerView().setFinishTime(this.getVerifyVo().getTimerFinishTime());
   }

   private final void resendCode() {
      SignUpResultEntity result = this.getSignUpResult();
      String referenceToken = null;
      SignUpValueEntity value;
      if (result != null) {
         value = result.getValue();
      } else {
         value = null;
      }

      if (value != null) {
         referenceToken = value.getReferenceToken();
      }

      // With an empty or missing token nothing is requested; the case is only logged to
      // Crashlytics.
      if (referenceToken != null && referenceToken.length() != 0) {
         this.getPresenter().fetchVerifyState(referenceToken);
         VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
         // SMS user consent is started only for SMS codes, with no sender given.
         if (!verifyPhone.isMailOtp()) {
            this.getSmsRetrieverClient().startSmsUserConsent((String)null);
         }

         Timber.d("RegistrationOtpVerifyFragment getNewCode");
      } else {
         FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log("RegistrationOtpVerifyFragment Cannot resend code: Reference Token is NULL");
      }
   }

   /**
    * Confirm handler for the timeout dialog; it requests a new code through onResendRequested.
    */
   private static final void onResendDialogConfirm(RegistrationOtpVerifyFragment fragment, DialogInterface dialog, int which) {
      fragment.onResendRequested();
   }

   private final void bindListeners() {
      TextView loginView = this.requireBinding().login;
      ViewExtensionsKt.setDebouncedClickListener$default(loginView, 0L, () -> onSubmitClicked(this), 1, null);
      Observable editorActions = RxTextView.editorActionEvents(this.getVerifyNumberView());
      Function1 editorActionHandler = (Function1<TextViewEditorActionEvent, Unit>) event -> onEditorAction(this, event);
      // Editor actions from the code input are routed to handleKeyAction, and the subscription is
      // handed to addDisposable instead of being kept in this method.
      Disposable disposable = editorActions.subscribe(event -> dispatchEditorAction(editorActionHandler, event));
      this.addDisposable(disposable);
      // The action button resends the code; it does not submit it.
      ViewExtensionsKt.setDebouncedClickListener$default(this.getActionButton(), 0L, () -> onResendClicked(this), 1, null);
   }

   private static final Unit onSubmitClicked(RegistrationOtpVerifyFragment fragment) {
      fragment.submitCode();
      return Unit.INSTANCE;
   }

   private static final Unit onEditorAction(RegistrationOtpVerifyFragment fragment, TextViewEditorActionEvent event) {
      fragment.handleKeyAction(event);
      return Unit.INSTANCE;
   }

   /**
    * Bridges the Rx consumer to the Kotlin function; the event is passed on untyped.
    */
   private static final void dispatchEditorAction(Function1 handler, Object event) {
      handler.invoke(event);
   }

   private static final Unit onResendClicked(RegistrationOtpVerifyFragment fragment) {
      fragment.resendCode();
      return Unit.INSTANCE;
   }

   private final void submitCode() {
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      // Clears any earlier error before the new attempt.
      verifyPhone.setError("");

      String code = String.valueOf(this.requireBinding().codeInput.getText());
      SignUpResultEntity result = this.getSignUpResult();
      String referenceToken = null;
      SignUpValueEntity value;
      if (result != null) {
         value = result.getValue();
      } else {
         value = null;
      }

      if (value != null) {
         referenceToken = value.getReferenceToken();
      }

      // Without a reference token nothing goes to the presenter, and the attempt is only logged.
      if (referenceToken != null && referenceToken.length() != 0) {
         VerifyPhoneVo currentVerifyPhone = this.requireBinding().getVerifyPhone();
         // Email codes go through verifySignUpOtp with only the code and token. SMS codes go
         // through verifyLoginOtp, which also needs the LoginNeedEntity and the mode flags.
         if (currentVerifyPhone.isMailOtp()) {
            this.getPresenter().verifySignUpOtp(code, referenceToken);
         } else {
            VerifyPhonePresenter presenter = this.getPresenter();
            LoginNeedEntity loginNeed = this.getLoginNeedEntity();
            // Throws NullPointerException when no LoginNeedEntity is held, so an SMS submit needs
            // one from the arguments or from applySelectVerifyResult.
            Objects.requireNonNull(loginNeed);

            // Both flags come from the view object fetched at the start of the method.
            boolean registration = verifyPhone.isRegistration();
            boolean loginVerify = verifyPhone.isLoginVerify();
            VerifyPhoneVo latestVerifyPhone = this.requireBinding().getVerifyPhone();
            presenter.verifyLoginOtp(code, referenceToken, loginNeed, registration, loginVerify, latestVerifyPhone.isMailOtp());
         }
      } else {
         FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log("RegistrationOtpVerifyFragment Cannot resend code: Reference Token is NULL");
      }
   }

   /**
    * Starts the auto-sync screen with the chosen flag and finishes the host activity.
    */
   private static final void openAutoSyncScreen(RegistrationOtpVerifyFragment fragment, boolean autoSync) {
      FragmentActivity activity = fragment.requireActivity();
      activity.startActivity(AutoSyncActivity.Companion.createIntent(activity, autoSync));
      activity.finish();
   }

   private final void handleKeyAction(TextViewEditorActionEvent event) {
      KeyEvent keyEvent = event.keyEvent();
      int actionId = event.actionId();
      // Submits on key code 66 from a key event, or on editor action id 6 even when there is no
      // key event.
      if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6) {
         this.submitCode();
      }

   }

   @Override
   public TimerView getTimerView() {
      TimerView timerView = this.requireBinding().timer;
      return timerView;
   }

   @Override
   public VerifyNumberView getVerifyNumberView() {
      VerifyNumberView codeInput = this.requireBinding().codeInput;
      return codeInput;
   }

   @Override
   public void onCodeExpired() {
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      // Shows an expiry error, sets the finish time to 0 and clears the entered code.
      verifyPhone.setError(this.getString(2131953092));
      this.applyTimerFinishTime(0L);
      verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.getCode().set("");
   }

   @Override
   public void onTimerFailed() {
      // A timer failure stores -1 instead of 0 as the finish time, then shows its own error and
      // clears the code.
      this.applyTimerFinishTime(-1L);
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.setError(this.getString(2131954682));
      verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.getCode().set("");
   }

   @Override
   public void onResendRequested() {
      this.resendCode();
   }

   @Override
   public void onVerifyFailed(Throwable error) {
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      // Sign-up failure is tracked only in registration mode, which initState always sets; the
      // failed result is shown either way.
      if (verifyPhone.isRegistration()) {
         this.getAnalyticsTracker().getFirebaseTracker().trackSignUpResult(false, error);
      }

      BaseVerifyFragment.showVerifyResult$default(this, false, null, error, 2, null);
   }

   @Override
   public void applySignUpResult(SignUpResultEntity signUpResultEntity) {
      // Replaces the held result and sets the expected length, falling back to 6 when the value is
      // null. The remaining time and the token go to updateCodeState, each as null when absent.
      this.setSignUpResult(signUpResultEntity);
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      SignUpValueEntity lengthValue = signUpResultEntity.getValue();
      verifyPhone.setExpectedInputLength(lengthValue != null ? lengthValue.getExpectedInputLength() : 6);
      SignUpValueEntity timeValue = signUpResultEntity.getValue();
      Long remainingTime = timeValue != null ? Long.valueOf(timeValue.getRemainingTimeInMillis()) : null;
      SignUpValueEntity tokenValue = signUpResultEntity.getValue();
      this.updateCodeState(remainingTime, tokenValue != null ? tokenValue.getReferenceToken() : null);
   }

   @Override
   public VerifyPhoneBindingBase inflateBinding(LayoutInflater inflater, ViewGroup parent) {
      // Inflates through a copy of the inflater wrapped in a fixed theme, without attaching the
      // view to the parent.
      LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.requireContext(), 2132018116));
      ViewDataBinding binding = DataBindingUtil.inflate(themedInflater, this.getLayoutRes(), parent, false);
      return (VerifyPhoneBindingBase)binding;
   }

   @Override
   protected void onViewReady() {
      // Order matters here. initState needs the binding's timer and fills the view object before
      // it is bound. applySignUpResult reads the view object back from the binding, so it has to
      // run after setVerifyPhone.
      super.onViewReady();
      this.getTimerView().setChangeTimeListener(this);
      this.initState();
      this.requireBinding().setPresenter(this.getPresenter());
      this.requireBinding().setVerifyPhone(this.getVerifyVo());
      this.bindListeners();
      SignUpResultEntity signUpResult = this.getSignUpResult();
      if (signUpResult != null) {
         this.applySignUpResult(signUpResult);
      }

      ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      VerifyNumberView codeInput = this.requireBinding().codeInput;
      // The keyboard is closed once the view is ready and again in onStop.
      keyboardUtils.closeKeyboard(codeInput);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   /**
    * Confirm handler for the error dialog; like the timeout dialog, it requests a new code.
    */
   private static final void onRetryDialogConfirm(RegistrationOtpVerifyFragment fragment, DialogInterface dialog, int which) {
      fragment.onResendRequested();
   }

   @Override
   public void showErrorDialog() {
      DialogManager dialogManager = DialogManager.Companion.getInstance();
      FragmentActivity activity = this.requireActivity();
      dialogManager.showMessageDialogByResource(activity, 2131952516, 2131954158, (dialog, which) -> onRetryDialogConfirm(this, dialog, which));
   }

   @Override
   public void showTimeoutDialog() {
      // The countdown is zeroed and the code cleared before the dialog appears; confirming
      // requests a new code.
      this.applyTimerFinishTime(0L);
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.getCode().set("");

      DialogManager dialogManager = DialogManager.Companion.getInstance();
      FragmentActivity activity = this.requireActivity();
      dialogManager.showMessageDialogByResource(activity, 2131952516, 2131953105, (dialog, which) -> onResendDialogConfirm(this, dialog, which));
   }

   @Override
   public void startVerification() {
      this.getAnalyticsTracker().trackEvent("4todrp");
      this.getAnalyticsTracker().setUserFlow("SIGNUP");
      FirebaseAnalyticsTracker.logEvent$default(this.getAnalyticsTracker().getFirebaseTracker(), "Functions", "Success", false, 4, null);
      // Marks the step successful, then passes the registration flag, the current storage
      // permission and the access level to the auto-sync presenter. The answer comes back through
      // onAutoSyncRequested.
      BaseVerifyFragment.showVerifyResult$default(this, true, null, null, 6, null);
      this.setVerificationCompleted(true);
      PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
      Context context = this.requireContext();
      boolean hasStoragePermission = permissionHelper.hasStoragePermission(context);
      context = this.requireContext();
      ResourceHelper accessLevel = permissionHelper.getAccessLevel(context);
      AutoSyncFeaturePresenter autoSyncPresenter = this.getAutoSyncPresenter();
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      autoSyncPresenter.requestAutoSync(verifyPhone.isRegistration(), hasStoragePermission, accessLevel);
   }

   @Override
   public void onAutoSyncRequested(boolean autoSync) {
      // Navigation is handed to runAction instead of running directly.
      this.runAction(() -> openAutoSyncScreen(this, autoSync));
   }

   @Override
   public void applySelectVerifyResult(ResultSelectVerifyEntity resultSelectVerifyEntity) {
      // Builds a fresh result from the selection response. Expected length, remaining time and
      // status come from the response; only the old reference token is carried over.
      SignUpResultEntity newResult = new SignUpResultEntity();
      SignUpValueEntity newValue = new SignUpValueEntity();
      SignUpResultEntity currentResult = this.getSignUpResult();
      String referenceToken = null;
      SignUpValueEntity currentValue;
      if (currentResult != null) {
         currentValue = currentResult.getValue();
      } else {
         currentValue = null;
      }

      if (currentValue != null) {
         referenceToken = currentValue.getReferenceToken();
      }

      newValue.setExpectedInputLength(resultSelectVerifyEntity.getExpectedInputLengthValue());
      newValue.setRemainingTimeInSeconds(resultSelectVerifyEntity.getRemainingTimeInSecondsValue());
      newResult.setStatus(resultSelectVerifyEntity.getStatusValue());
      newResult.setValue(newValue);
      // The login data is replaced by an empty LoginNeedEntity, and later SMS submits pass that
      // empty object.
      this.setLoginNeedEntity(new LoginNeedEntity());
      newValue.setReferenceToken(referenceToken);
      this.setSignUpResult(newResult);
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      SignUpValueEntity lengthValue = newResult.getValue();
      verifyPhone.setExpectedInputLength(lengthValue != null ? lengthValue.getExpectedInputLength() : 6);

      verifyPhone = this.requireBinding().getVerifyPhone();
      verifyPhone.setStatus(resultSelectVerifyEntity.getStatusValue());
      long now = System.currentTimeMillis();
      SignUpValueEntity timeValue = newResult.getValue();
      // newResult's value was set just above, so it is not null here. The finish time is now plus
      // the new remaining time in milliseconds.
      long finishTime = now + timeValue.getRemainingTimeInMillis();
      this.requireBinding().timer.setChangeTimeListener(this);
      this.applyTimerFinishTime(finishTime);
      // The input length limit follows the new expected length.
      this.requireBinding().codeInput.setMaxLength(newValue.getExpectedInputLength());
   }

   @Override
   public void setReferenceToken(String referenceKey) {
      // Needs a held result whose value is not null; otherwise this throws NullPointerException.
      SignUpResultEntity signUpResult = this.getSignUpResult();
      SignUpValueEntity value = signUpResult.getValue();
      value.setReferenceToken(referenceKey);
   }

   @Override
   public void publishStepResult(SignUpResultEntity signUpResultEntity) {
      // Posts the given result and the current login data to the parent fragment manager under the
      // step-complete key.
      this.getParentFragmentManager().setFragmentResult("REQUEST_KEY_STEP_COMPLETE", BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_SIGN_UP_RESULT", signUpResultEntity), TuplesKt.to("RESULT_KEY_LOGIN_NEED", this.getLoginNeedEntity())));
   }

   @Override
   public void onStepComplete() {
      SignUpResultEntity signUpResult = this.getSignUpResult();
      if (signUpResult != null) {
         SignUpValueEntity value = signUpResult.getValue();
         if (value != null) {
            // The action is cleared on the held result before it is posted, so the posted result
            // carries no action.
            value.setAction$turkcellakillidepo_redesign_googleSysabexRelease((String)null);
         }
      }

      this.getParentFragmentManager().setFragmentResult("REQUEST_KEY_STEP_COMPLETE", BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_SIGN_UP_RESULT", this.getSignUpResult()), TuplesKt.to("RESULT_KEY_LOGIN_NEED", this.getLoginNeedEntity())));
   }

   /**
    * Timer start and received forgot values need no handling in this step.
    */
   @Override
   public void onTimerStarted() {
   }

   @Override
   public void onForgotValueReceived(ForgotValueEntity forgotValue) {
   }

   @Override
   public View getActionButton() {
      // The view named next serves as the action button, which bindListeners wires to resend.
      TextView nextView = this.requireBinding().next;
      return nextView;
   }

   @Override
   public TextView getMessageView() {
      TextView descriptionView = this.requireBinding().description;
      return descriptionView;
   }

   @Override
   public void requestForgotCode() {
      VerifyPhonePresenter presenter = this.getPresenter();
      VerifyPhoneVo verifyPhone = this.requireBinding().getVerifyPhone();
      // Uses the forgot reference token from the view object, not the sign-up reference token.
      presenter.requestForgotMyPassword(verifyPhone.getForgotReferenceToken());
   }

   @Override
   public void onDestroyView() {
      // The timer is stopped before the base class tears down the view.
      this.requireBinding().timer.stop();
      super.onDestroyView();
   }

   @Override
   public void onStop() {
      ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      VerifyNumberView codeInput = this.requireBinding().codeInput;
      keyboardUtils.closeKeyboard(codeInput);
      super.onStop();
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Stores both entities under the keys initState reads. Either may be null, and initState
       * then leaves the matching field null.
       */
      public final RegistrationOtpVerifyFragment newInstance(SignUpResultEntity signUpResultEntity, LoginNeedEntity loginNeedEntity) {
         RegistrationOtpVerifyFragment fragment = new RegistrationOtpVerifyFragment();
         Bundle arguments = new Bundle();
         arguments.putParcelable("ARG_SIGN_UP_RESULT", signUpResultEntity);
         arguments.putParcelable("ARG_LOGIN_NEED", loginNeedEntity);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
