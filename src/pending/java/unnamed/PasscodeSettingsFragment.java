/*
 * Settings screen for switching a passcode and fingerprint unlock on or off. onViewCreated builds
 * the view object from the fragment arguments and the fingerprint checks, binds it, and asks the
 * presenter to refresh state. The SettingsView callbacks then update that shared view object;
 * setPasscodeState sets the switches and only then subscribes to their changes. Switch and button
 * events either call the presenter or launch the passcode activity, and a successful result from
 * that activity triggers another refresh and a snackbar message.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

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

import java.util.Objects;

import tr.com.sysabex.analytics.obsalio.events.PasscodeSetObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.TouchIdSetObsalioEvent;
import tr.com.sysabex.data.ui.SettingsPasscodeVo;
import tr.com.sysabex.ui.passcodetouchid.PasscodeActivity;
import tr.com.sysabex.akillidepo.R;

public class PasscodeSettingsFragment extends BaseMvpFragment implements SettingsView {

    private static final String SHOW_EMAIL_DIALOG_KEY = "ARG_SHOW_EMAIL_DIALOG";
    private static final String IS_SYSABEX_USER_KEY = "ARG_IS_SYSABEX_USER";

    private PasscodeSettingsBinding binding;
    private FingerprintAuthHelper touchIdHelper;

    @InjectPresenter
    PasscodeSettingsPresenter presenter;

    /**
     * Matched in onActivityResult to recognise the passcode activity's reply.
     */
    private static final int REQUEST_CODE_PASSCODE = 0;

    /**
     * Both flags are read back in onViewCreated. A true showEmailDialog means the user has no
     * email yet, so pressing setup first asks for one.
     */
    public static Fragment newInstance(boolean showEmailDialog, boolean isSysabexUser) {
        Fragment fragment = new PasscodeSettingsFragment();
        Bundle args = new Bundle(2);
        args.putBoolean(SHOW_EMAIL_DIALOG_KEY, showEmailDialog);
        args.putBoolean(IS_SYSABEX_USER_KEY, isSysabexUser);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call adds two more subscriptions through addDisposable, and both handlers act on the vo
     * passed in here.
     */
    private void subscribeToChanges(final SettingsPasscodeVo vo) {
        addDisposable(CompoundButtonObservables.checkedChanges(binding.passcodeSwitch).subscribe(aBoolean -> onPasscodeToggled(vo, aBoolean)));
        addDisposable(CompoundButtonObservables.checkedChanges(binding.touchIdSwitch).subscribe(aBoolean -> onTouchIdToggled(vo, aBoolean)));
    }

    private void onPasscodeToggled(final SettingsPasscodeVo vo, Boolean checked) throws Exception {
        final boolean newPasscodeValue = checked;
        final boolean oldPasscodeValue = vo.isHavePasscode();

        // Only the change from having a passcode to the switch off reaches the presenter; turning
        // the switch on does nothing here.
        if (newPasscodeValue != oldPasscodeValue) {
            if (!newPasscodeValue && vo.isHavePasscode()) {
                presenter.disablePasscode();
            }
        }
    }

    private void onTouchIdToggled(SettingsPasscodeVo vo, Boolean b) throws Exception {
        applyTouchIdChange(vo, b);
    }

    private void onSetupPasscodeClicked(Object o) throws Exception {
        // Without an email on file, the user is asked for one. onEmailAddedAndSetPasscode then
        // marks the email as present and makes the same mode 1 launch.
        if (binding.getVo().isUserHasEmail()) {
            launchPasscodeActivity(1);
        } else {
            showEmailDialog();
        }
    }

    private void onChangePasscodeClicked(Object o) throws Exception {
        launchPasscodeActivity(0);
    }

    private void applyTouchIdChange(SettingsPasscodeVo vo, Boolean b) {
        final boolean newTouchIdValue = b;
        final boolean oldTouchIdValue = vo.isHaveTouchId();

        // A value equal to the stored state is ignored, so setting a switch to its current value
        // sends nothing to the presenter. The stored value itself changes only later, in
        // onTouchIdChanged.
        if (newTouchIdValue != oldTouchIdValue) {
            getSnackBarManager().showInfo(getView(), newTouchIdValue ? R.string.passcodetouchid_touch_id_regiter : R.string.passcodetouchid_touch_id_remove);
            presenter.setTouchIdEnabled(b);
        }
    }

    private void onEmailDialogConfirmed(EmailDialogBinding emailBinding, Dialog dialog, View v) {
        String email = emailBinding.emailInput.getText().toString();
        // With an empty field the dialog stays open and nothing is sent.
        if (!email.isEmpty()) {
            dialog.dismiss();
            presenter.saveEmail(email);
        }
    }

    private void showEmailDialog() {
        Context context = requireContext();
        Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
        // Inflated without a parent because the dialog becomes its container through
        // setContentView.
        EmailDialogBinding emailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.passcode_email_dialog, null, false);
        emailBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());

        emailBinding.confirmButton.setOnClickListener(v -> onEmailDialogConfirmed(emailBinding, dialog, v));

        dialog.setContentView(emailBinding.getRoot());
        dialog.show();
    }

    private void launchPasscodeActivity(int mode) {
        // The analytics event below is sent at launch, before the activity returns any result.
        startActivityForResult(PasscodeActivity.createIntent(requireContext(), mode, false), REQUEST_CODE_PASSCODE);
        getAnalytics().getObsalioTracker().sendEvent(new PasscodeSetObsalioEvent(true));
    }

    @Override
    public void onEmailAddedAndSetPasscode() {
        // Marking the email as present means a later setup click launches the passcode activity
        // directly instead of showing the dialog.
        binding.getVo().userHasEmail(true);
        launchPasscodeActivity(1);
    }

    @Override
    public void onTouchIdChanged(boolean on) {
        binding.getVo().setHaveTouchId(on);
        getAnalytics().getObsalioTracker().sendEvent(new TouchIdSetObsalioEvent(on));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PASSCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A value of -1 means no snackbar. Modes 0, 1 and 3 each pick a message; any other
                // mode, or a missing extra (default -1), leaves it at -1.
                int messageId = -1;
                // The user-type flag from the arguments decides which presenter refresh runs.
                if (binding.getVo().isSysabexUser()) {
                    presenter.refreshSysabexUserState();
                } else {
                    presenter.refreshState();
                }

                int passcodeMode = data.getIntExtra("EXTRA_PASSCODE_ACTION", -1);
                switch (passcodeMode) {
                    case 0:
                        messageId = R.string.passcodetouchid_passcode_registered;
                        break;
                    case 1:
                        messageId = R.string.passcodetouchid_passcode_entered;
                        break;
                    case 3:
                        messageId = R.string.passcodetouchid_passcode_removed;
                        break;
                    default:
                        break;
                }

                if (messageId != -1) {
                    getSnackBarManager().showMessage(getView(), messageId, 0);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an existing binding, so a repeated onCreateView on this instance returns the same
        // root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.passcode_fragment_setting, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        SettingsPasscodeVo vo = binding.getVo();
        // Re-checked on every resume. If either check fails, fingerprint unlock is switched off
        // through the presenter.
        final boolean isTouchIdAvailable = touchIdHelper.isFingerprintAvailable(getActivity()) && touchIdHelper.isHardwareAvailable(getActivity());

        vo.setTouchIdSet(isTouchIdAvailable);
        if (!isTouchIdAvailable) {
            presenter.setTouchIdEnabled(Boolean.FALSE);
        }
    }

    @Override
    public void setPasscodeState(boolean isSetPasscode, boolean isHaveTouchId) {
        // The view object and switches are updated before subscribing, and the subscriptions are
        // attached only here, not in onViewCreated.
        SettingsPasscodeVo vo = binding.getVo();
        vo.setHavePasscode(isSetPasscode);
        vo.setHaveTouchId(isHaveTouchId);

        binding.passcodeSwitch.setChecked(isSetPasscode);
        binding.touchIdSwitch.setChecked(isHaveTouchId);

        subscribeToChanges(vo);
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getScreenTracker().trackScreen("Passcode");
    }

    @Nullable
    @Override
    protected String getObsalioScreenEventCode() {
        return "xlr";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here so that it exists before onResume reads it.
        touchIdHelper = new FingerprintAuthHelper();

        Bundle args = getArguments();
        // A fragment created without arguments, that is not through newInstance, fails at this
        // point.
        Objects.requireNonNull(args);
        boolean showEmailDialog = args.getBoolean(SHOW_EMAIL_DIALOG_KEY);
        boolean isSysabexUser = args.getBoolean(IS_SYSABEX_USER_KEY);
        SettingsPasscodeVo vo = new SettingsPasscodeVo();
        vo.setSysabexUser(isSysabexUser);
        // Inverse of the dialog flag: showEmailDialog true gives userHasEmail false.
        vo.userHasEmail(!showEmailDialog);

        FragmentActivity activity = requireActivity();
        vo.setEnableTouchId(touchIdHelper.isFingerprintAvailable(activity));
        vo.setSupportTouchId(touchIdHelper.isHardwareAvailable(activity));

        binding.setVo(vo);
        presenter.refreshState();

        addDisposable(ViewObservables.clicks(binding.toolbar.backButton).subscribe(aClick -> activity.onBackPressed()));

        addDisposable(ViewObservables.clicks(binding.setupPasscodeButton).subscribe(aClick -> onSetupPasscodeClicked(aClick)));
        addDisposable(ViewObservables.clicks(binding.changePasscodeButton).subscribe(aClick -> onChangePasscodeClicked(aClick)));
    }

    @Override
    public void onPasscodeRemoved() {
        // Only the view object is updated; the passcode switch is not touched here.
        binding.getVo().setHavePasscode(false);
        getAnalytics().getObsalioTracker().sendEvent(new PasscodeSetObsalioEvent(false));
        getSnackBarManager().showMessage(getView(), R.string.passcodetouchid_passcode_removed, 0);
    }

    @Override
    public void showInfoDialog() {
        new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.common_alert_ok, (dialog, which) -> dialog.dismiss())
                .setMessage(R.string.passcodetouchid_touch_id_fail)
                .create().show();
    }
}
