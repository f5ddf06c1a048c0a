/*
 * Settings screen for the passcode and touch-ID login options, driven by an MVP presenter injected
 * into the presenter field. onViewCreated builds a SettingsPasscodeVo from the fragment arguments
 * and the TouchIdHelper checks, puts it on the binding and asks the presenter for the stored
 * settings. The presenter answers through the SettingPasscodeMvpView callbacks, which update that
 * same object and the switches. Tapping set or change opens PasscodeAndTouchIdActivity with an
 * action code, and its result is handled in onActivityResult. A user without an email first gets a
 * dialog whose input goes to presenter.saveEmail, and emailSaved then opens the set-passcode
 * screen.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.Objects;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.analytics.obsalio.events.PasscodeSetObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.TouchIdSetObsalioEvent;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.ui.SettingsPasscodeVo;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.passcodetouchid.touchid.TouchIdHelper;

public class SettingPasscodeFragment extends BaseMvpFragment implements SettingPasscodeMvpView {

  /**
   * The argument keys are read back in onViewCreated, and the request code is matched again in
   * onActivityResult.
   */
  private static final String ARG_IS_SYSABEX_USER = "ARG_IS_SYSABEX_USER";
  private static final String ARG_SHOW_EMAIL_DIALOG = "ARG_SHOW_EMAIL_DIALOG";
  private static final int REQUEST_CODE_PASSCODE = 0;

  @InjectPresenter SettingPasscodePresenter presenter;

  private TouchIdHelper touchIdHelper;
  private SettingPasscodeFragmentBinding binding;

  /**
   * Arguments must be supplied this way, because onViewCreated calls requireNonNull on
   * getArguments() and throws if they are missing.
   */
  public static Fragment getInstance(boolean showEmailDialog, boolean isSysabexUser) {
    Fragment fragment = new SettingPasscodeFragment();
    Bundle args = new Bundle(2);
    args.putBoolean(ARG_SHOW_EMAIL_DIALOG, showEmailDialog);
    args.putBoolean(ARG_IS_SYSABEX_USER, isSysabexUser);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Keeping the binding means a recreated view reuses the existing root and its
    // SettingsPasscodeVo rather than inflating again.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_passcode, container,
          false);
    }
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    touchIdHelper = new TouchIdHelper();
    boolean showEmailDialog = Objects.requireNonNull(getArguments())
        .getBoolean(ARG_SHOW_EMAIL_DIALOG);
    boolean isSysabexUser = getArguments().getBoolean(ARG_IS_SYSABEX_USER);
    SettingsPasscodeVo settingsVo = new SettingsPasscodeVo();
    settingsVo.setSysabexUser(isSysabexUser);
    // showEmailDialog true means the user has no saved email, so a tap on set passcode goes
    // through the email dialog first.
    settingsVo.userHasEmail(!showEmailDialog);
    FragmentActivity activity = requireActivity();
    settingsVo.setEnableTouchId(touchIdHelper.checkIfHasFingerPrint(activity));
    settingsVo.setSupportTouchId(touchIdHelper.isFingerprintEnabled(activity));
    binding.setSettingPasscodeVo(settingsVo);
    // The answer arrives through setSettingInfo, which sets the switches and only then attaches
    // their listeners.
    presenter.getSettingsInfo();
    registerDisposable(
        RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe(o -> activity.onBackPressed()));
    // action 1 sets a new passcode, action 0 changes the existing one
    registerDisposable(RxView.clicks(binding.llSetPasscode).subscribe(o -> {
      if (binding.getSettingPasscodeVo().isUserHasEmail()) {
        showPasscodeActivity(1);
      } else {
        showEmailDialog();
      }
    }));
    registerDisposable(RxView.clicks(binding.llChangePasscode)
        .subscribe(o -> showPasscodeActivity(0)));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Logged on every onStart, so coming back from the passcode activity logs the screen again.
    getAnalytics().getFirebaseAnalytics().logScreen("Passcode");
  }

  private void showEmailDialog() {
    Context context = requireContext();
    Dialog dialog = new Dialog(context, R.style.DialogStyle);
    SaveEmailDialogBinding dialogBinding =
        (SaveEmailDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_save_email, null, false);
    dialogBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
    dialogBinding.tvSave.setOnClickListener(view -> {
      String result = dialogBinding.etTitle.getText().toString();
      // Empty input leaves the dialog open and sends nothing, while text made only of spaces is
      // not empty and is passed on.
      if (!result.isEmpty()) {
        dialog.dismiss();
        presenter.saveEmail(result);
      }
    });
    dialog.setContentView(dialogBinding.getRoot());
    dialog.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    SettingsPasscodeVo passcodeVo = binding.getSettingPasscodeVo();
    // Rechecked on every resume so the flag matches the device when the screen returns. When
    // either check fails, the stored touch-ID flag is also cleared through the presenter.
    boolean isTouchIdSet =
        touchIdHelper.checkIfHasFingerPrint(getActivity()) && touchIdHelper.isFingerprintEnabled(getActivity());
    passcodeVo.setTouchIdSet(isTouchIdSet);
    if (!isTouchIdSet) {
      presenter.updateHaveTouch(false);
    }
  }

  /**
   * Called from setSettingInfo after the switches are set. checkedChanges emits the current
   * checked state on subscription, and both handlers ignore a value equal to the stored one, so
   * that first emission triggers nothing.
   */
  private void initListener(final SettingsPasscodeVo passcodeVo) {
    registerDisposable(RxCompoundButton.checkedChanges(binding.swPasscode)
        .subscribe(passcode -> {
          // Only switching off while a passcode is stored removes it. With havePasscode true and
          // the switch going to false the presenter is called; turning the switch on does nothing
          // here.
          if (passcode.booleanValue() != passcodeVo.isHavePasscode() && !passcode && passcodeVo.isHavePasscode()) {
            presenter.removePasscode();
          }
        }));
    registerDisposable(RxCompoundButton.checkedChanges(binding.swTouchId)
        .subscribe(touchId -> changeTouchId(passcodeVo, touchId)));
  }

  private void changeTouchId(SettingsPasscodeVo passcodeVo, Boolean touchId) {
    // The switch is compared with the stored flag, not its previous state. Stored true with switch
    // true is ignored, while stored true with switch false shows the cancel message and asks the
    // presenter to clear the flag.
    if (touchId.booleanValue() != passcodeVo.isHaveTouchId()) {
      getSnackBarManager().showCriticalMessage(getView(),
          touchId ? R.string.can_use_fingerprint : R.string.touch_cancel);
      presenter.updateHaveTouch(touchId);
    }
  }

  @Override
  public void setSettingInfo(boolean isPasscode, boolean isTouch) {
    SettingsPasscodeVo passcodeVo = binding.getSettingPasscodeVo();
    passcodeVo.setHavePasscode(isPasscode);
    passcodeVo.setHaveTouchId(isTouch);
    // The model is updated before setChecked so the listeners attached next see matching values.
    binding.swPasscode.setChecked(isPasscode);
    binding.swTouchId.setChecked(isTouch);
    initListener(passcodeVo);
  }

  @Override
  public void changeHaveTouch(Boolean isTouch) {
    binding.getSettingPasscodeVo().setHaveTouchId(isTouch);
    getAnalytics().getObsalioAnalytics().sendEvent(new TouchIdSetObsalioEvent(isTouch));
  }

  @Override
  public void emailSaved() {
    binding.getSettingPasscodeVo().userHasEmail(true);
    showPasscodeActivity(1);
  }

  private void showPasscodeActivity(int action) {
    startActivityForResult(PasscodeAndTouchIdActivity.newIntent(requireContext(), action, false),
        REQUEST_CODE_PASSCODE);
    // The passcode event is sent when the screen is opened, before any result is known.
    getAnalytics().getObsalioAnalytics().sendEvent(new PasscodeSetObsalioEvent(true));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled passcode flow leaves the state untouched. Sysabex users get login methods
    // disabled instead of a plain refresh.
    if (requestCode == REQUEST_CODE_PASSCODE && resultCode == Activity.RESULT_OK) {

      if (binding.getSettingPasscodeVo().isSysabexUser()) {
        presenter.disableSysabexLoginMethods();
      } else {
        presenter.getSettingsInfo();
      }

      // Maps the action code returned by the passcode activity to a message: 1 means set, 0
      // changed and 3 removed. A missing extra gives -1, and any other code also ends at -1, so no
      // message is shown.
      int stringID;
      switch (data.getIntExtra("EXTRA_PASSCODE_ACTION", -1)) {
        case 1:
          stringID = R.string.success_set_passcode;
          break;
        case 0:
          stringID = R.string.success_change_passcode;
          break;
        case 3:
          stringID = R.string.success_remove_passcode;
          break;
        default:
          stringID = -1;
          break;
      }
      if (stringID != -1) {
        getSnackBarManager().showNonCriticalMessage(getView(), stringID, 0);
      }
    }
  }

  @Override
  public void removePasscode() {
    // Only the model flag is cleared here, and the passcode switch itself is not touched.
    binding.getSettingPasscodeVo().setHavePasscode(false);
    getAnalytics().getObsalioAnalytics().sendEvent(new PasscodeSetObsalioEvent(false));
    getSnackBarManager().showNonCriticalMessage(getView(), R.string.success_remove_passcode, 0);
  }

  @Override
  public void showSysabexLoginMethodsWarning() {
    new AlertDialog.Builder(getContext())
        .setPositiveButton(com.meltemex.cropysdk.R.string.ok, (dialog, which) -> dialog.dismiss())
        .setMessage(R.string.sysabex_login_methods_disabled_warning)
        .create()
        .show();
  }

  @Nullable
  @Override
  protected String getObsalioScreenEventCode() {
    return "xlr";
  }
}
