/*
 * Shows a bottom-sheet dialog that verifies a recovery email with a one-time code. On view
 * creation it asks the view model to send a code, enables confirm once the typed code is long
 * enough, and clears the input while loading. The view model is resolved lazily through Koin from
 * the email and remaining-days arguments, so the arguments must be set before first use, as
 * newInstance does. Changing the address opens a second dialog whose result returns through
 * onActivityResult, which rewrites the email argument and resends the code. A navigation event
 * shows a message, posts the current email on EventBus and closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.app.Activity;
import org.koin.core.parameter.DefinitionParameters;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.bus.EmailChangedEvent;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.util.livedata.Event;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.greenrobot.eventbus.EventBus;

@SourceDebugExtension("SMAP\nVerifyRecoveryEmailDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifyRecoveryEmailDialogFragment.kt\ntr/com/acme/ui/main/verifyEmail/recovery/VerifyRecoveryEmailDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,117:1\n43#2,7:118\n*S KotlinDebug\n*F\n+ 1 VerifyRecoveryEmailDialogFragment.kt\ntr/com/acme/ui/main/verifyEmail/recovery/VerifyRecoveryEmailDialogFragment\n*L\n23#1:118,7\n*E\n")
public final class VerifyRecoveryEmailDialogFragment
    extends BaseBottomSheetDialogFragment<VerifyRecoveryEmailViewModel, VerifyNumberBinding4> {
  /**
   * Resolved on first getValue with LazyThreadSafetyMode.NONE, so there is no locking, and access
   * has to stay on one thread such as the main thread.
   */
  @NotNull
  private final Lazy viewModelDelegate;

  private final int layoutId;

  @NotNull
  public static final Companion Companion;

  @NotNull
  public static final String ARGS_RECOVERY_EMAIL = "ARGS_RECOVERY_EMAIL";

  @NotNull
  public static final String ARGS_RECOVERY_DAYS = "ARGS_RECOVERY_DAYS";

  public VerifyRecoveryEmailDialogFragment() {
    final var fragment = this;
    // Defers reading the arguments until the view model is first requested, because the fragment
    // has no arguments yet while its constructor runs.
    final Function0 parametersProducer = () -> fragment.createViewModelParams();
    this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(fragment,
        Reflection.getOrCreateKotlinClass(VerifyRecoveryEmailViewModel.class), null, parametersProducer));
    this.layoutId = R.layout.fragment_verify_recovery_email;
  }

  @Override
  @NotNull
  protected VerifyRecoveryEmailViewModel getViewModel() {
    return (VerifyRecoveryEmailViewModel) this.viewModelDelegate.getValue();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 matches setTargetFragment below.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      Intrinsics.checkNotNull(data);
      // Both the returned intent and its ARGS_CHANGE_EMAIL extra are required; checkNotNull throws
      // if either is missing.
      String newEmail = data.getStringExtra("ARGS_CHANGE_EMAIL");
      Intrinsics.checkNotNull(newEmail);
      Bundle bundle = this.getArguments();
      // Overwriting the argument keeps the email posted by the navigation-event handler in step
      // with the newly chosen address.
      if (bundle != null) {
        bundle.putString("ARGS_RECOVERY_EMAIL", newEmail);
      }

      this.getViewModel().updateEmail(newEmail);
      // Clears any code typed for the old address before a fresh code is sent to the new one.
      this.getBinding().codeInput.setText("");
      this.getViewModel().sendVerificationCodeToEmail(false);
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so both screen events are logged again each time the dialog returns to
    // the foreground.
    this.getAnalytics().getFirebaseAnalytics().logScreen("Recovery Email verification - Popup");
    this.getAnalytics().getObsalioAnalytics().sendScreenEvent("kwn");
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.getBinding().setModel(this.getViewModel());
    // Fires each time the view is created, including after recreation, not just once per fragment.
    this.getViewModel().sendVerificationCodeToEmail(false);
    LiveData otpCode = this.getViewModel().getOtpCode();
    LifecycleOwner owner = (LifecycleOwner) this;
    Function1<String, Unit> onOtpChanged = code -> {
      // Confirm stays disabled until the code reaches the required length: with an OTP length of
      // 6, "12345" leaves it off and "123456" turns it on.
      this.getBinding().confirmText
          .setEnabled(code.length() >= this.getViewModel().getOtpLength());
      return Unit.INSTANCE;
    };
    otpCode.observe(owner, new FunctionObserver(onOtpChanged));
    this.getBinding().laterText.setOnClickListener(it -> {
      this.getViewModel().trackLater();
      this.dismiss();
    });
    this.getBinding().changeEmailButton.setOnClickListener(it -> {
      // The change-address dialog targets this fragment with request code 1, and because it is not
      // cancelable, back presses and outside taps do not dismiss it.
      DialogFragment dialog = ChangeRecoveryEmailDialogFragment.Companion.newInstance();
      dialog.setTargetFragment(this, 1);
      dialog.setCancelable(false);
      dialog.show(this.requireActivity().getSupportFragmentManager(),
        dialog.getClass().getName());
      this.getAnalytics().getFirebaseAnalytics().logEvent("Recovery E-mail verification",
        "OTP-1",
        "Change Email");
    });
    LiveData loadingData = this.getViewModel().getLoading();
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Function1<Boolean, Unit> onLoadingChanged = loading -> {
      // A true loading value clears the code input; false leaves it unchanged.
      if (loading) {
        this.clearEmailInput();
      }
      return Unit.INSTANCE;
    };
    loadingData.observe(viewLifecycleOwner, new FunctionObserver(onLoadingChanged));
    LiveData navigationEvent = this.getViewModel().getNavigationEvent();
    viewLifecycleOwner = this.getViewLifecycleOwner();
    // The event's content is never read: any emission shows the message dialog, announces the
    // current recovery email through EventBus and closes this dialog.
    Function1<Event, Unit> onNavigationEvent = event -> {
      DialogManager dialogManager = DialogManager.Companion.getInstance();
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      String title = this.getString(R.string.verify_recovery_email_dialog_text);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      String message = this.getString(2131954514);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      String buttonText = this.getString(R.string.button_text);
      // This version's DialogManager shows a titled message with an OK button; it takes no icon
      // (2131231791) and no button text (buttonText).
      dialogManager.showErrorDialog(activity, title, message, null);
      // Reads the argument rather than the view model, so it reflects any address set in
      // onActivityResult; requireArguments and checkNotNull throw if the arguments or the email
      // are absent.
      String recoveryEmail = this.requireArguments().getString("ARGS_RECOVERY_EMAIL");
      Intrinsics.checkNotNull(recoveryEmail);
      EventBus.getDefault().post(new EmailChangedEvent(recoveryEmail));
      this.dismiss();
      return Unit.INSTANCE;
    };
    navigationEvent.observe(viewLifecycleOwner, new FunctionObserver(onNavigationEvent));
  }

  private final void clearEmailInput() {
    this.getBinding().codeInput.setText("");
  }

  private final DefinitionParameters createViewModelParams() {
    String recoveryEmail = this.requireArguments().getString("ARGS_RECOVERY_EMAIL");
    // getInt yields 0 when the days key is absent, whereas a missing email yields null.
    int recoveryDays = this.requireArguments().getInt("ARGS_RECOVERY_DAYS");
    // The values reach the view-model definition by position, email first and then days.
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(recoveryEmail, recoveryDays);
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  static {
    // Creates the single Companion instance when the class loads.
    Companion = new Companion((DefaultConstructorMarker) null);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    @NotNull
    public static VerifyRecoveryEmailDialogFragment newInstance(@NotNull String recoveryEmail,
        int daysLeft) {
      // A null email fails here before any fragment is made; the bundle is sized for its two
      // entries.
      Intrinsics.checkNotNullParameter(recoveryEmail, "recoveryEmail");
      VerifyRecoveryEmailDialogFragment fragment = new VerifyRecoveryEmailDialogFragment();
      Bundle arguments = new Bundle(2);
      arguments.putString("ARGS_RECOVERY_EMAIL", recoveryEmail);
      arguments.putInt("ARGS_RECOVERY_DAYS", daysLeft);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
