/*
 * Screen for entering a four-digit passcode whose meaning depends on an action code read from the
 * arguments and kept in a PasscodeVo bound to the layout. Each text change updates the digit
 * count, and a full entry is sent after a short delay to the presenter method that matches the
 * current action. The presenter answers through the PasscodeMvpView callbacks, which either move
 * the action forward (change to set new to repeat) and clear the field, or close the activity with
 * a result. Wrong entries raise a counter in the same PasscodeVo until the attempt limit logs the
 * user out.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Objects;

import tr.com.sysabex.LifeBoxApplication;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import tr.com.sysabex.data.ui.PasscodeVo;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.passcodetouchid.touchid.TouchIdDialogFragment;
import tr.com.sysabex.ui.passcodetouchid.touchid.TouchIdHelper;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public class PasscodeFragment extends BaseMvpFragment implements PasscodeMvpView {

    /**
     * Used both as the argument key in getInstance and as the extra in the result intents.
     */
    public static final String EXTRA_PASSCODE_ACTION = "EXTRA_PASSCODE_ACTION";

    private static final int COUNT_DIGIT_PASSCODE = 4;
    /**
     * With this limit, incorrectPasscode shows 5 minus the wrong-entry count as remaining tries,
     * and incorrectCheckPasscode logs out once the count reaches it.
     */
    private static final int LIMIT_COUNT_INCORRECT_ENTER_PASSCODE = 5;
    /**
     * Delay in milliseconds between the fourth digit and the presenter call.
     */
    public static final int TIME_SHOW_CONFIRM_SCREEN = 200;

    @InjectPresenter
    PasscodePresenter presenter;

    private SetPasscodeFragmentBinding binding;

    /**
     * The action code is carried in the arguments so that onViewCreated can read it.
     */
    public static Fragment getInstance(int passcodeAction) {
        final Fragment fragment = new PasscodeFragment();
        final Bundle args = new Bundle(1);
        args.putInt(EXTRA_PASSCODE_ACTION, passcodeAction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is reused when the view is recreated for the same fragment instance, so the
        // layout and its PasscodeVo survive.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_passcode, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An existing PasscodeVo means setup already ran, so returning keeps the action state and
        // avoids registering the listeners a second time.
        if (binding.getPasscodeVo() != null) {
            return;
        }

        final PasscodeVo vo = new PasscodeVo();
        // Fails if the arguments are missing, and a missing key reads as 0 (change passcode).
        final int passcodeAction = Objects.requireNonNull(getArguments()).getInt(EXTRA_PASSCODE_ACTION);
        vo.setCurrentAction(passcodeAction);
        // The start action stays fixed while the current action moves forward, and
        // repeatPasscodeSuccess chooses its result from it.
        vo.setStartAction(passcodeAction);
        binding.setPasscodeVo(vo);

        // Offer Touch ID when checking the passcode, otherwise open the keyboard
        final TouchIdHelper touchIdHelper = new TouchIdHelper();
        final FragmentActivity activity = requireActivity();
        // Touch ID is offered only for the check action and only when fingerprints are enabled,
        // and the presenter's answer arrives in isShowTouchId.
        if (touchIdHelper.isFingerprintEnabled(activity) && vo.getCurrentAction() == 4 /* check passcode */) {
            presenter.checkShowTouchId();
        } else {
            ActivityUtils.showKeyboard(activity, binding.etPasscode);
        }

        final Handler handler = new Handler();
        // Clearing the field with setText("") also passes through here, which resets the
        // filled-digit count to 0.
        registerDisposable(RxTextView.textChanges(binding.etPasscode).subscribe(text -> {
            vo.setCountFillDigit(text.length());
            // Only an exact length of 4 sends the entry, and each success or error callback clears
            // the field for the next entry.
            if (text.length() == COUNT_DIGIT_PASSCODE) {
                performPasscodeAction(text, handler);
            }
        }));

        // Navigation
        registerDisposable(RxView.clicks(binding.ivBack).subscribe(ignored -> activity.onBackPressed()));

        // Gestures
        registerDisposable(RxView.clicks(binding.llRoot).subscribe(ignored -> ActivityUtils.showKeyboard(requireContext(), binding.etPasscode)));

        // Load data
        presenter.getCountEnterPasscode();
    }

    private void performPasscodeAction(@NonNull final CharSequence text, @NonNull final Handler handler) {
        // The delay lets the fourth filled digit show before the check, and the entered text is
        // captured when the digit is typed.
        handler.postDelayed(() -> confirmEnterPasscode(text), TIME_SHOW_CONFIRM_SCREEN);
    }

    private void confirmEnterPasscode(@NonNull final CharSequence text) {
        final PasscodeVo passcodeVo = binding.getPasscodeVo();
        // The wrong-entry count goes to every presenter call except the set and repeat steps.
        final int countIncorrectEnterPasscode = passcodeVo.getCountIncorrectEnterPasscode();

        // Any other action value does nothing.
        switch (passcodeVo.getCurrentAction()) {
            case 0: // change passcode
                presenter.changePasscode(text.toString(), countIncorrectEnterPasscode);
                break;
            case 1: // set new passcode
                presenter.setNewPasscode(text.toString());
                break;
            case 2: // repeat new passcode
                // Compares the first entry saved by setPasscodeSuccess with this second entry.
                presenter.repeatPasscode(passcodeVo.getNewPasscode(), text.toString());
                break;
            case 3: // remove passcode
                presenter.removePasscode(text.toString(), countIncorrectEnterPasscode);
                break;
            case 4: // check passcode
                presenter.checkPasscode(text.toString(), countIncorrectEnterPasscode);
                break;
            case 5: // open passcode settings
                presenter.openPasscodeSettings(text.toString(), countIncorrectEnterPasscode);
                break;
        }
    }

    @Override
    public void changePasscodeSuccess() {
        // Once the old passcode is accepted, the screen moves to the set-new step.
        binding.getPasscodeVo().setCurrentAction(1);
        binding.etPasscode.setText("");
    }

    @Override
    public void setPasscodeSuccess(final String passcode) {
        final PasscodeVo passcodeVo = binding.getPasscodeVo();
        // Moves to the repeat step and keeps the first entry for the comparison.
        passcodeVo.setCurrentAction(2);
        passcodeVo.setNewPasscode(passcode);
        binding.etPasscode.setText("");
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void repeatPasscodeSuccess() {
        ActivityUtils.closeKeyboard(getActivity());
        int startAction = binding.getPasscodeVo().getStartAction();
        final Activity activity = requireActivity();
        // Start action 1 reports a newly set passcode and 0 a changed one. Any other start action
        // finishes without setting a result here.
        switch (startAction) {
            case 1:
                getAnalytics().sendAdjustEvent("qi5m0v");
                getAnalytics().sendFacebookEvent("PASSCODE_SET");
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PASSCODE_ACTION, 1));
                break;
            case 0:
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PASSCODE_ACTION, 0));
                break;
        }
        activity.finish();
    }

    @Override
    public void removePasscodeSuccess() {
        final Activity activity = requireActivity();
        ActivityUtils.closeKeyboard(activity);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PASSCODE_ACTION, 3));
        activity.finish();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void checkPasscodeSuccess() {
        ActivityUtils.closeKeyboard(getActivity());
        final FragmentActivity activity = getActivity();
        // Only a PasscodeAndTouchIdActivity host is notified, and any other host just loses the
        // keyboard.
        if (activity instanceof PasscodeAndTouchIdActivity) {
            ((PasscodeAndTouchIdActivity) activity).passcodeCheckSuccessful();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void incorrectPasscode() {
        final PasscodeVo passcodeVo = binding.getPasscodeVo();
        // For example, 3 wrong entries give 5 - 3 = 2 tries shown in the error message.
        int remainingTryCount = LIMIT_COUNT_INCORRECT_ENTER_PASSCODE - passcodeVo.getCountIncorrectEnterPasscode();
        // At zero remaining tries no dialog is shown, because the logout path has already started.
        if (remainingTryCount != 0) {
            showErrorDialog(getString(R.string.passcode_not_match, remainingTryCount));
        }
        binding.etPasscode.setText("");
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void incorrectCheckPasscode() {
        final PasscodeVo passcodeVo = binding.getPasscodeVo();
        // The counter rises before the check, so the fifth wrong entry (count 5) triggers logout
        // and then incorrectPasscode only clears the field.
        passcodeVo.addCountIncorrectEnterPasscode();

        if (passcodeVo.getCountIncorrectEnterPasscode() >= LIMIT_COUNT_INCORRECT_ENTER_PASSCODE) {
            ActivityUtils.closeKeyboard(getActivity());
            presenter.logout();
        }
        incorrectPasscode();
    }

    @Override
    public void showProgress(boolean show) {
        DialogManager manager = DialogManager.Companion.getInstance();
        final FragmentActivity activity = requireActivity();
        if (show) {
            manager.showPreloadDialog(activity);
        } else {
            manager.dismissPreloadDialog(activity);
        }
    }

    @Override
    public void onLogout() {
        LifeBoxApplication application = (LifeBoxApplication) requireActivity().getApplication();
        application.logout();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void isShowTouchId(boolean isShow) {
        final FragmentActivity activity = requireActivity();
        // The Touch ID dialog needs both the presenter's flag and an enrolled fingerprint,
        // otherwise the keyboard is shown instead. The dialog cannot be cancelled.
        if (isShow && new TouchIdHelper().checkIfHasFingerPrint(getActivity())) {
            final DialogFragment dialogFragment = TouchIdDialogFragment.getInstance();
            dialogFragment.setCancelable(false);
            dialogFragment.show(activity.getSupportFragmentManager(), null);
        } else {
            ActivityUtils.showKeyboard(activity, binding.etPasscode);
        }
    }

    @Override
    public void openPasscodeSettingsSuccessful() {
        final Activity activity = requireActivity();
        ActivityUtils.closeKeyboard(activity);
        // The result is OK with no data intent, unlike the other finishing callbacks.
        activity.setResult(Activity.RESULT_OK, null);
        activity.finish();
    }

    @Override
    public void attemptEnterPasscode(int countIncorrectEnterPasscode) {
        // Replaces the local counter with the count the presenter loaded, which becomes the base
        // for later limit checks.
        binding.getPasscodeVo().setCountIncorrectEnterPasscode(countIncorrectEnterPasscode);
    }

    @Override
    public void repeatPasscodeError() {
        // A mismatch goes back to the set-new step. The earlier entry stays in the PasscodeVo
        // until setPasscodeSuccess overwrites it.
        binding.getPasscodeVo().setCurrentAction(1);
        showErrorDialog(getString(R.string.passcodes_does_not_match));
        binding.etPasscode.setText("");
    }

    private void showErrorDialog(@NonNull String message) {
        DialogManager.Companion.getInstance().showErrorDialog(requireActivity(), getString(R.string.error), message, null);
    }
}
