/*
 * Drives the login security settings screen: passcode, touch ID and a two-factor switch. It
 * implements the view interfaces of two presenters. LoginSettingsPresenter feeds login and
 * two-factor flags, and SettingsPasscodePresenter feeds passcode and touch ID state; their
 * callbacks write into two VOs held by the data binding. The arguments seed those VOs in
 * onViewCreated, user clicks and switch changes flow through RxBinding streams into presenter
 * calls, and the passcode screen is opened for a result that reloads state in onActivityResult.
 * The binding from onCreateView and the helper from onViewCreated must exist before any callback,
 * because most methods dereference them through not-null checks.
 */
package tr.com.sysabex.ui.settings.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.analytics.obsalio.events.PasscodeSetObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.TouchIdSetObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.TwoFactorAuthenticationObsalioEvent;
import tr.com.sysabex.data.ui.LoginSettingsVo;
import tr.com.sysabex.data.ui.SettingsPasscodeVo;
import tr.com.sysabex.ui.passcodetouchid.PasscodeActivity;

import unnamed.BaseMvpFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogEmailBinding;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentLoginSettingsBinding;
import kotlin.jvm.functions.Function1;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.Intrinsics;
import unnamed.LoginSettingsPresenter;
import unnamed.LoginSettingsView;
import unnamed.ObsalioAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SettingsPasscodePresenter;
import unnamed.SettingsView;
import unnamed.SnackBarManager;
import unnamed.TouchIdHelper;
import kotlin.Unit;

public final class LoginSettingsFragment extends BaseMvpFragment implements LoginSettingsView, SettingsView {

    /**
     * Request code for every PasscodeActivity launch; onActivityResult reacts only to results that
     * carry it.
     */
    private static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Keys written by newInstance and read in onViewCreated; a missing key reads as false.
     */
    @NotNull private static final String ARG_EMAIL_DIALOG_REQUIRED = "ARG_EMAIL_DIALOG_REQUIRED";
    @NotNull private static final String ARG_IS_SYSABEX_USER = "ARG_IS_SYSABEX_USER";
    @InjectPresenter public LoginSettingsPresenter presenter;
    @InjectPresenter public SettingsPasscodePresenter settingPasscodePresenter;
    /**
     * Returned as the screen event code until setObsalioScreenEventCode replaces it, possibly with
     * null.
     */
    @Nullable private String screenName = "bdr";

    @NotNull
    public static final LoginSettingsFragmentCompanion Companion = new LoginSettingsFragmentCompanion(null);
    /**
     * Inflated once and kept across view recreation; almost every method below assumes it is
     * non-null.
     */
    @Nullable private FragmentLoginSettingsBinding binding;
    /**
     * Created in onViewCreated; onResume relies on that having run first.
     */
    @Nullable private TouchIdHelper touchIdHelper;

    public static final class LoginSettingsFragmentCompanion {
        public LoginSettingsFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private LoginSettingsFragmentCompanion() {
        }

        @NotNull
        public final Fragment newInstance(boolean showEmailDialog, boolean isSysabexUser) {
            Fragment fragment = new LoginSettingsFragment();
            Bundle bundle = new Bundle(2);
            bundle.putBoolean(ARG_EMAIL_DIALOG_REQUIRED, showEmailDialog);
            bundle.putBoolean(ARG_IS_SYSABEX_USER, isSysabexUser);
            fragment.setArguments(bundle);
            return fragment;
        }

    }
    public LoginSettingsFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // An existing binding is reused instead of inflating again, so the VOs it holds survive a
        // view rebuild; attachToRoot is false because the fragment manager attaches the returned
        // root.
        if (this.binding == null) {
            this.binding = DataBindingUtil
                    .inflate(inflater, 2131558636, container, false);
        }

        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Starts true and is cleared when a check fails: enabled and supported gives true, enabled
        // but unsupported gives false, and not enabled gives false without asking about support.
        boolean isTouchIdState = true;
        super.onResume();
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        TouchIdHelper helper = this.touchIdHelper;
        Intrinsics.checkNotNull(helper);
        // Runs on every resume, so a device change made while the fragment was paused is picked up
        // here.
        if (helper.isTouchIdEnabled(this.getActivity())) {
            TouchIdHelper helper1 = this.touchIdHelper;
            Intrinsics.checkNotNull(helper1);
            if (!helper1.isTouchIdSupported(this.getActivity())) {
                isTouchIdState = false;
            }
        } else {
            isTouchIdState = false;
        }

        Intrinsics.checkNotNull(settingsPasscodeVo);
        settingsPasscodeVo.setTouchIdSet(isTouchIdState);
        // When touch ID cannot be used, the presenter is told to turn it off, so a stored "on"
        // flag does not outlive the device's ability.
        if (!isTouchIdState) {
            this.getSettingPasscodePresenter().setTouchIdEnabled(Boolean.valueOf(false));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.getAnalytics().getScreenAnalytics().trackScreen("Login Settings");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.touchIdHelper = new TouchIdHelper();
        SettingsPasscodeVo settingsPasscodeVo = new SettingsPasscodeVo();
        // The email flag is the inverse of the "email dialog required" argument: required true
        // gives userHasEmail(false), so a passcode row click shows the email dialog first.
        settingsPasscodeVo.setSysabexUser(this.requireArguments().getBoolean(ARG_IS_SYSABEX_USER, false));
        settingsPasscodeVo.userHasEmail(!this.requireArguments().getBoolean(ARG_EMAIL_DIALOG_REQUIRED, false));
        TouchIdHelper touchIdHelper = this.touchIdHelper;
        Intrinsics.checkNotNull(touchIdHelper);
        // Enabled and supported are stored separately here; onResume combines them into the touch
        // ID flag.
        settingsPasscodeVo.setEnableTouchId(touchIdHelper.isTouchIdEnabled(this.getActivity()));
        TouchIdHelper touchIdHelper1 = this.touchIdHelper;
        Intrinsics.checkNotNull(touchIdHelper1);
        settingsPasscodeVo.setSupportTouchId(touchIdHelper1.isTouchIdSupported(this.getActivity()));
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.setSettingsPasscodeVo(settingsPasscodeVo);
        // onPasscodeStateChanged reads the VO set just above, so the binding must hold it before
        // this load is started.
        this.getSettingPasscodePresenter().loadPasscodeState();

        FragmentLoginSettingsBinding viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        
        // Each click stream is handed to addDisposable together with the other subscriptions.
        Disposable disposable = RxView.clicks(viewBinding1.toolbar.backButton).subscribe((unused) -> onBackClicked(this, unused));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);

        viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        disposable = RxView.clicks(viewBinding1.passcodeRow)
                .subscribe((unused) -> onPasscodeRowClicked(this, unused));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);

        viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        disposable = RxView.clicks(viewBinding1.changePasscodeButton).subscribe((unused) -> onChangePasscodeClicked(this, unused));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);

        // Second VO for login flags, seeded from the same two arguments as the passcode VO.
        LoginSettingsVo vo = new LoginSettingsVo();
        vo.setEmailDialogRequired(this.requireArguments().getBoolean(ARG_EMAIL_DIALOG_REQUIRED, false));
        vo.setSysabexUser(this.requireArguments().getBoolean(ARG_IS_SYSABEX_USER, false));
        FragmentLoginSettingsBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.setLoginSettingsVo(vo);

        viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RxView.clicks(viewBinding2.toolbar.backButton).subscribe((unused) -> onCloseClicked(this, unused));
        viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        // updateStoredFlag acts as a filter with a side effect. An emission passes only when it
        // differs from the VO's two-factor flag, and then writes it there first. RxBinding also
        // emits the switch's current state on subscribe. Example: the VO holds false and the user
        // turns the switch on, so true passes, the VO becomes true and setTwoFactorEnabled(true)
        // is sent. A repeat of true would be dropped.
        Observable flow = RxCompoundButton.checkedChanges(viewBinding2.twoFactorSwitch);
        Function1 storeFlag = (Function1<Boolean, Boolean>) (enabled) -> updateStoredFlag(this, enabled);
        Function1 twoFactorAction = (Function1<Boolean, Unit>) (enabled) -> onTwoFactorToggled(this, enabled);
        flow
                .filter((predicate) -> testPredicate(storeFlag, predicate))
                .doOnNext((next) -> invokeNext(twoFactorAction, next))
                .subscribe();

        // Its results reach onLoginSettingsChanged, which writes into the login VO bound just
        // above.
        this.getPresenter().loadSettings();
    }

    @Override
    @Nullable
    protected String getObsalioScreenEventCode() {
        return this.screenName;
    }

    @Override
    protected void setObsalioScreenEventCode(@Nullable String eventCode) {
        this.screenName = eventCode;
    }

    @Override
    public void onPasscodeStateChanged(boolean passcodeEnabled, boolean touchIdEnabled) {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        Intrinsics.checkNotNull(settingsPasscodeVo);
        settingsPasscodeVo.setHavePasscode(passcodeEnabled);
        settingsPasscodeVo.setHaveTouchId(touchIdEnabled);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.passcodeSwitch.setChecked(passcodeEnabled);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.touchIdSwitch.setChecked(touchIdEnabled);
        this.bindSubscriptions(settingsPasscodeVo);
    }

    @Override
    public void onLoginSettingsChanged(boolean sysabexPasscodeEnabled, boolean autoLoginEnabled, boolean twoFactorAuthEnabled, boolean passcodeEnabled) {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        LoginSettingsVo loginSettingsVo = viewBinding.getLoginSettingsVo();
        Intrinsics.checkNotNull(loginSettingsVo);
        loginSettingsVo.setSysabexPasscodeEnabled(sysabexPasscodeEnabled);
        loginSettingsVo.setAutoLoginEnabled(autoLoginEnabled);
        loginSettingsVo.setPasscodeEnabled(passcodeEnabled);
        loginSettingsVo.setTwoFactorAuthEnabled(twoFactorAuthEnabled);
    }

    @Override
    public void onLoginFlagsChanged(boolean sysabexPasscodeEnabled, boolean autoLoginEnabled) {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        LoginSettingsVo loginSettingsVo = viewBinding.getLoginSettingsVo();
        Intrinsics.checkNotNull(loginSettingsVo);
        loginSettingsVo.setAutoLoginEnabled(autoLoginEnabled);
        loginSettingsVo.setSysabexPasscodeEnabled(sysabexPasscodeEnabled);
    }

    @Override
    public void onEmailConfirmed() {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        Intrinsics.checkNotNull(settingsPasscodeVo);
        settingsPasscodeVo.userHasEmail(true);
        this.openPasscodeScreen(1);
    }

    @Override
    public void onPasscodeRemoved() {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        Intrinsics.checkNotNull(settingsPasscodeVo);
        settingsPasscodeVo.setHavePasscode(false);
        this.getAnalytics().getObsalioAnalytics().sendEvent(new PasscodeSetObsalioEvent(false));
        SnackBarManager.showResWithDuration(this.getSnackBarManager(), this.getView(), 2131954395, 0, null, 8, null);
    }

    @Override
    public void onTouchIdChanged(boolean state) {
        FragmentLoginSettingsBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        Intrinsics.checkNotNull(settingsPasscodeVo);
        settingsPasscodeVo.setHaveTouchId(state);
        this.getAnalytics().getObsalioAnalytics().sendEvent(new TouchIdSetObsalioEvent(state));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled passcode screen reloads nothing and shows no
        // message.
        if (requestCode == DEFAULT_REQUEST_CODE && resultCode == -1) {
            FragmentLoginSettingsBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
            Intrinsics.checkNotNull(settingsPasscodeVo);
            // Sysabex users load their passcode state from a separate source, so the reload has
            // to pick the matching presenter call.
            if (settingsPasscodeVo.isSysabexUser()) {
                // Sysabex users reload through a separate presenter call, chosen from the VO flag
                // that onViewCreated set from the arguments.
                this.getSettingPasscodePresenter().loadSysabexPasscodeState();
            } else {
                this.getSettingPasscodePresenter().loadPasscodeState();
            }

            // Stays null only when no result intent came back; an intent without the extra yields
            // -1.
            Integer passcodeActionResult = null;
            if (data != null) {
                passcodeActionResult = data.getIntExtra("EXTRA_PASSCODE_ACTION", -1);
            }

            // Action 1 gives 2131954396, action 0 gives 2131954394 and action 3 gives 2131954395.
            // Null or any other value, including the -1 default, gives -1.
            int messageRes;
            if (passcodeActionResult == null || passcodeActionResult != 1) {
                if (passcodeActionResult == null || passcodeActionResult != 0) {
                    if (passcodeActionResult != null && passcodeActionResult == 3) {
                        messageRes = 2131954395;
                    } else {
                        messageRes = -1;
                    }
                } else {
                    messageRes = 2131954394;
                }
            } else {
                messageRes = 2131954396;
            }

            // -1 marks "no message", so unknown actions end silently after the reload.
            if (messageRes != -1) {
                SnackBarManager.showResWithDuration(this.getSnackBarManager(), this.getView(), messageRes, 0, null, 8, null);
            }

        }
    }

    private static final void onBackClicked(LoginSettingsFragment fragment, Object it) {
        fragment.requireActivity().onBackPressed();
    }

    private static final void onCloseClicked(LoginSettingsFragment fragment, Object it) {
        fragment.requireActivity().onBackPressed();
    }

    /**
     * With an email on record the set-passcode screen opens directly; otherwise an email dialog
     * comes first, and its submit calls saveEmail on the passcode presenter.
     */
    private static final void onPasscodeRowClicked(LoginSettingsFragment fragment, Object it) {
        FragmentLoginSettingsBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        SettingsPasscodeVo settingsPasscodeVo = viewBinding.getSettingsPasscodeVo();
        Intrinsics.checkNotNull(settingsPasscodeVo);
        if (settingsPasscodeVo.isUserHasEmail()) {
            fragment.openPasscodeScreen(1);
        } else {
            fragment.showPasscodeChoiceDialog();
        }
    }

    /**
     * Request type 0 is used for changing the passcode, as opposed to type 1 when setting it.
     */
    private static final void onChangePasscodeClicked(LoginSettingsFragment fragment, Object it) {
        fragment.openPasscodeScreen(0);
    }

    /**
     * Returns true only on a real change and writes the new value into the VO before returning.
     * Example: stored true, emitted false, so the VO becomes false and the result is true.
     */
    private static final boolean updateStoredFlag(LoginSettingsFragment fragment, Boolean enabled) {
        Intrinsics.checkNotNullParameter(enabled, "it");
        FragmentLoginSettingsBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        LoginSettingsVo loginSettingsVo = viewBinding.getLoginSettingsVo();
        Intrinsics.checkNotNull(loginSettingsVo);
        if (!Intrinsics.areEqual(enabled, loginSettingsVo.isTwoFactorAuthEnabled())) {
            loginSettingsVo.setTwoFactorAuthEnabled(enabled);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unboxes the filter's Boolean result; a null emission is rejected by the not-null check.
     */
    private static final boolean testPredicate(Function1 predicate, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) predicate.invoke(p0);
    }

    /**
     * Always returns Unit; the Boolean is checked non-null before it is unboxed for the presenter.
     */
    private static final Unit onTwoFactorToggled(LoginSettingsFragment fragment, Boolean enabled) {
        LoginSettingsPresenter presenter = fragment.getPresenter();
        Intrinsics.checkNotNull(enabled);
        presenter.setTwoFactorEnabled(enabled);
        return Unit.INSTANCE;
    }

    private static final void invokeNext(Function1 action, Object value) {
        action.invoke(value);
    }

    @Override
    public void onTwoFactorChanged(boolean enabled) {
        // Analytics gets "On" or "Off", and the user object held by analytics also gets the new
        // two-factor flag.
        String message = enabled ? "On" : "Off";
        ObsalioAnalytics obsalioAnalytics = this.getAnalytics().getObsalioAnalytics();
        obsalioAnalytics.sendEvent(new TwoFactorAuthenticationObsalioEvent(message));
        obsalioAnalytics.getLifeboxUser().setTwoFactorAuthEnabled(enabled);
    }

    /**
     * Builds an email entry dialog from a layout resource with a cancel button that only dismisses
     * and a submit button that goes to submitEmail.
     */
    private final void showPasscodeChoiceDialog() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        final Dialog dialog = new Dialog(context, 2132017477);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558537, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        DialogEmailBinding dialogBinding = (DialogEmailBinding)binding;
        dialogBinding.cancelButton.setOnClickListener((view) -> dismissDialog(dialog, view));
        dialogBinding.submitButton.setOnClickListener((view) -> submitEmail(dialogBinding, dialog, this, view));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private final void showEmailDialog(boolean isEmailDialogRequired, boolean isSysabexUser) {
        Dialog dialog = new Dialog(this.requireContext(), 2132017477);
        DialogEmailBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), 2131558537, null, false);
        dialogBinding.cancelButton.setOnClickListener((view) -> {
            dismissEmailDialog(dialog, view);
        });
        dialogBinding.submitButton.setOnClickListener((view) -> {
            submitEmailAndSetFlags(dialogBinding, dialog, this, isEmailDialogRequired, isSysabexUser, view);
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private static final void dismissDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * Empty text leaves the dialog open and sends nothing; any non-empty text closes it and is
     * saved as entered, without further checks.
     */
    private static final void submitEmail(DialogEmailBinding dialogBinding, Dialog dialog, LoginSettingsFragment fragment, View it) {
        String emailText = dialogBinding.editText.getText().toString();
        if (emailText.length() > 0) {
            dialog.dismiss();
            SettingsPasscodePresenter presenter = fragment.getSettingPasscodePresenter();
            presenter.saveEmail(emailText);
        }
    }

    private static final void dismissEmailDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }

    private static final void submitEmailAndSetFlags(DialogEmailBinding dialogBinding, Dialog dialog, LoginSettingsFragment fragment, boolean isEmailDialogRequired, boolean isSysabexUser, View it) {
        String emailText = dialogBinding.editText.getText().toString();
        if (emailText.length() > 0) {
            dialog.dismiss();
            LoginSettingsPresenter presenter = fragment.getPresenter();
            presenter.saveEmail(emailText, isEmailDialogRequired, isSysabexUser);
        }
    }

    private final void showErrorDialog(@StringRes int messageResId) {
        (new AlertDialog.Builder(this.requireContext()))
                .setTitle(2131954708)
                .setMessage(messageResId)
                .setPositiveButton(2131953626, (dialogInterface, i) -> dismissAlertDialog(dialogInterface, i))
                .show();
    }

    /**
     * The passcode event with true is sent on opening, before any result is known; the outcome is
     * handled later in onActivityResult under DEFAULT_REQUEST_CODE.
     */
    private final void openPasscodeScreen(int requestType) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intent intent = PasscodeActivity.createIntent(context, requestType, false);
        this.startActivityForResult(intent, DEFAULT_REQUEST_CODE);
        this.getAnalytics().getObsalioAnalytics().sendEvent(new PasscodeSetObsalioEvent(true));
    }

    @Override
    public void showPasscodeRemovedDialog() {
        Context context = this.getContext();
        android.app.AlertDialog dialog = (new android.app.AlertDialog.Builder(context))
                .setPositiveButton(2131953626, (dialogInterface, i) -> dismissAlertDialog(dialogInterface, i))
                .setMessage(2131954611)
                .create();
        dialog.show();
    }

    /**
     * Acts only when the switch differs from the VO. Example: the VO holds false and the switch
     * turns on, so the snackbar shows 2131951934 and the presenter gets true; turning it off
     * instead shows 2131954607.
     */
    private final void updateTouchIdState(SettingsPasscodeVo passcodeVo, boolean touchIdEnabled) {
        if (touchIdEnabled != passcodeVo.isHaveTouchId()) {
            SnackBarManager snackBarManager = this.getSnackBarManager();
            SnackBarManager.showResSnackBar(snackBarManager, this.getView(), touchIdEnabled ? 2131951934 : 2131954607, 0, null, 12, null);
            this.getSettingPasscodePresenter().setTouchIdEnabled(touchIdEnabled);
        }

    }

    private static final void dismissAlertDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * A null emission is ignored; any other value goes to updateTouchIdState.
     */
    private static final Unit handleTouchIdSwitch(LoginSettingsFragment fragment, SettingsPasscodeVo passcodeVo, Boolean isTouchIdEnabled) {
        if (isTouchIdEnabled != null) {
            fragment.updateTouchIdState(passcodeVo, isTouchIdEnabled);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeAction(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Subscribes to both switches. It must run after the switches and VO are set in
     * onPasscodeStateChanged, so their initial emissions match the VO and cause no presenter call.
     */
    private final void bindSubscriptions(SettingsPasscodeVo passcodeVo) {
        Disposable disposable;
        Observable passcodePotentialStream;
        FragmentLoginSettingsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        passcodePotentialStream = RxCompoundButton.checkedChanges(binding.passcodeSwitch);
        Function1 passcodeObserver = (Function1<Boolean, Unit>)(checked) -> handlePasscodeSwitch(passcodeVo, this, checked);

        disposable = passcodePotentialStream
                .subscribe((Object t) -> invokeConsumer(passcodeObserver, t));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);

        FragmentLoginSettingsBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        passcodePotentialStream = RxCompoundButton.checkedChanges(binding1.touchIdSwitch);
        Function1 touchIdObserver = (Function1<Boolean, Unit>)(checked) -> handleTouchIdSwitch(this, passcodeVo, checked);
        disposable = passcodePotentialStream
                .subscribe((Object t) -> invokeAction(touchIdObserver, t));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private static final void invokeConsumer(Function1 action, Object p0) {
        action.invoke(p0);
    }

    /**
     * Only turning the switch off while a passcode exists calls removePasscode; turning it on, or
     * matching the VO, does nothing here.
     */
    private static final Unit handlePasscodeSwitch(SettingsPasscodeVo passcodeVo, LoginSettingsFragment fragment, boolean isPasscodeEnabled) {
        if (isPasscodeEnabled != passcodeVo.isHavePasscode()) {
            if (!isPasscodeEnabled && passcodeVo.isHavePasscode()) {
                fragment.getSettingPasscodePresenter().removePasscode();
            }

        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final LoginSettingsPresenter getPresenter() {
        LoginSettingsPresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final void setPresenter(@NotNull LoginSettingsPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @NotNull
    public final SettingsPasscodePresenter getSettingPasscodePresenter() {
        SettingsPasscodePresenter current = this.settingPasscodePresenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingPasscodePresenter");
            return null;
        }
    }

    public final void setSettingPasscodePresenter(@NotNull SettingsPasscodePresenter settingPasscodePresenter) {
        Intrinsics.checkNotNullParameter(settingPasscodePresenter, "<set-?>");
        this.settingPasscodePresenter = settingPasscodePresenter;
    }

}
