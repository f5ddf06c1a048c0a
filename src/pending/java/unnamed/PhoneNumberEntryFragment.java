/*
 * Screen where the user enters a phone number, hosted by an activity that must implement
 * AuthNavigator and may implement ToolbarActivity. Factory.newInstance stores a LoginNeedEntity in
 * the arguments; onSignUpResult later unwraps it, fills in dial code plus number, and hands it to
 * the navigator. The views share one binding and one MsisdnEntryVo: onViewCreated creates the vo,
 * and the Rx listeners, the country-picker result and the error callbacks all read or change it
 * through the binding. PhoneNumberEntryPresenter is bound to the layout, AutoSyncPresenter
 * receives state in onContinue, and the remaining public methods are view callbacks that open the
 * next screen or show errors.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import tr.com.sysabex.util.LocaleUtils;

import tr.com.sysabex.ui.main.common.BackPressedListener;

import org.parceler.Parcels;

import android.content.Context;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.MsisdnEntryVo;
import tr.com.sysabex.ui.authentication.verificationStatus.VerificationStatusActivity;
import tr.com.sysabex.ui.autosync.AutoSyncActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding2.view.RxView;
import tr.com.sysabex.util.DialogManager;
import com.jakewharton.rxbinding2.InitialValueObservable;

public final class PhoneNumberEntryFragment extends BaseMvpFragment implements PhoneNumberEntryView, AutoSyncView2, BackPressedListener, FragmentResultListener {
    /**
     * Bundle key shared by Factory.newInstance, which writes the wrapped LoginNeedEntity, and
     * onSignUpResult, which reads it back.
     */
    @NotNull
    private static final String LOGIN_ENTITY_ARG = "ARG_LOGIN_ENTITY";

    /**
     * Filled by presenter injection; getPresenter throws UninitializedPropertyAccessException if
     * it is still null when read.
     */
    @InjectPresenter
    public PhoneNumberEntryPresenter presenter;
    @InjectPresenter
    public AutoSyncPresenter autoSyncFeaturePresenter;

    /**
     * Inflated once in onCreateView and kept afterwards, so a recreated view reuses the same
     * binding. Each access checks it and throws UninitializedPropertyAccessException while it is
     * null.
     */
    private FragmentPhoneNumberEntryBinding binding;
    /**
     * Set from the host context in onAttach; onSignUpResult skips navigation when it is null.
     */
    @Nullable
    private AuthNavigator signUpListener;
    /**
     * Null when the host is not a ToolbarActivity, in which case configureToolbar does nothing.
     */
    @Nullable
    private ToolbarActivity toolbarHost;

    @NotNull
    public static final Factory Companion = new Factory(null);

    /**
     * Runs only with a ToolbarActivity host: it enables back and the toolbar, sets the title from
     * a string resource and hides the toolbar actions.
     */
    private final void configureToolbar() {
        if (toolbarHost != null) {
            ToolbarActivity toolbarActivity = toolbarHost;
            toolbarActivity.setBackEnabled(true);
            toolbarActivity.setToolbarVisible(true);
            toolbarActivity.setToolbarTitle(getString(2131953398));
            toolbarActivity.setActionsVisible(false);
            // Gravity.START
            toolbarActivity.setTitleGravity(8388611);
        }
    }

    /**
     * Click handler for the country picker view; each click opens a new picker dialog.
     */
    private static final void onCountryPickerClick(PhoneNumberEntryFragment phoneNumberEntryFragment, Object obj) {
        phoneNumberEntryFragment.showCountryPicker();
    }

    /**
     * Runs on every focus change of the number field, including the current state emitted at
     * subscription. Only on focus loss, and only when the vo's phone code equals LocaleUtils'
     * Turkish dial code, is the number's first "0" removed, so "05551234567" becomes "5551234567".
     * With any other code, or while focused, the text is left untouched. The current number must
     * be non-null, or checkNotNull throws.
     */
    private static final Unit normalizePhoneNumber(MsisdnEntryVo msisdnEntryVo, PhoneNumberEntryFragment phoneNumberEntryFragment, Boolean bool) {
        String obj = msisdnEntryVo.getPhoneNumber().get();
        if (!bool && Intrinsics.areEqual(msisdnEntryVo.getPhoneCode(), LocaleUtils.INSTANCE.getTurkishDialCode())) {
            Intrinsics.checkNotNull(obj);
            FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = null;
            // Drop the leading zero of a number typed for the default country code
            if (StringsKt.startsWith$default(obj, "0", false, 2, null)) {
                FragmentPhoneNumberEntryBinding currentBinding = phoneNumberEntryFragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentPhoneNumberEntryBinding = currentBinding;
                }
                TextView phoneNumberInput = fragmentPhoneNumberEntryBinding.phoneNumberInput;
                // substring(1) drops exactly one character, so "00123" keeps one zero. Setting the
                // text also fires the text-change listener, which clears the error hint when the
                // rest is non-empty.
                String withoutLeadingZero = obj.substring(1);
                Intrinsics.checkNotNullExpressionValue(withoutLeadingZero, "substring(...)");
                phoneNumberInput.setText(withoutLeadingZero);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards each focus emission to function1 and drops the Unit result.
     */
    private static final void acceptPhoneEvent(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Clears the error hint as soon as the field holds at least one character. An empty field
     * keeps whatever hint was set, so showInvalidPhoneError's message stays until the user types.
     */
    private static final Unit updatePhoneErrorHint(MsisdnEntryVo msisdnEntryVo, TextViewTextChangeEvent textViewTextChangeEvent) {
        CharSequence text = textViewTextChangeEvent.text();
        Intrinsics.checkNotNullExpressionValue(text, "text(...)");
        if (text.length() > 0) {
            msisdnEntryVo.setPhoneNumberErrorHint("");
        }
        return Unit.INSTANCE;
    }

    private static final void acceptTextEvent(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Shown on the parent fragment manager, the same manager on which onCreate registered the
     * REQUEST_CODE_SELECT_COUNTRY listener, so a result set there reaches onFragmentResult. The
     * class name serves as the tag.
     */
    private final void showCountryPicker() {
        DialogFragment create = CountryPickerFactory.INSTANCE.create();
        create.show(getParentFragmentManager(), create.getClass().getName());
    }

    /**
     * Shows a fixed title resource with messageResId as the body; requireActivity throws if the
     * fragment is not attached.
     */
    private final void showErrorMessage(@StringRes int messageResId) {
        DialogManager.Companion companion = DialogManager.Companion;
        DialogManager companion2 = companion.getInstance();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        companion2.showMessageDialogByResource(requireActivity, 2131952516, messageResId, null);
    }

    @Override
    public void onContinue() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ActivityUtils.closeKeyboard(requireActivity);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        boolean isPermissionGranted = permissionHelper.isPermissionGranted(requireContext);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        getAutoSyncFeaturePresenter().updateState(false, isPermissionGranted, permissionHelper.getAccessLevel(requireContext2));
    }

    @Override
    public void openVerificationStatus() {
        // Tracks success, starts the next activity, then finishes the host, so back does not
        // return to this screen.
        EventTracker.trackEvent(getAnalytics().getTracker(), "Functions", "Success", false, 4, null);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        requireActivity.startActivity(VerificationStatusActivity.Companion.createIntent(requireActivity));
        requireActivity.finish();
    }

    @Override
    public void openAutoSync(boolean z) {
        EventTracker.trackEvent(getAnalytics().getTracker(), "Functions", "Success", false, 4, null);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        requireActivity.startActivity(AutoSyncActivity.Companion.createIntent(requireActivity, z));
        requireActivity.finish();
    }

    @Override
    public void onSignUpResult(@NotNull SignUpResultEntity signUpResultEntity) {
        Intrinsics.checkNotNullParameter(signUpResultEntity, "signUpResultEntity");
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = binding;
        if (fragmentPhoneNumberEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding = null;
        }
        MsisdnEntryVo vo = fragmentPhoneNumberEntryBinding.getVo();
        if (vo != null) {
            LoginNeedEntity loginNeedEntity = (LoginNeedEntity) Parcels.unwrap(requireArguments().getParcelable(LOGIN_ENTITY_ARG));
            loginNeedEntity.setPhoneNumber(vo.getPhoneCode() + vo.getPhoneNumber().get());
            AuthNavigator authNavigator = signUpListener;
            if (authNavigator != null) {
                AuthNavigator.openSignUpVerification(authNavigator, signUpResultEntity, loginNeedEntity, null, null, false, false, false, null, false, 448, null);
            }
        }
    }

    @Override
    public void openPasscodeSetup() {
        // Starts passcode setup without finishing the host, unlike the open methods above; the
        // true flag goes straight to createIntent.
        startActivity(PasscodeAndTouchIdActivity.createIntent(requireContext(), true));
    }

    @Override
    public void onErrorCode(int code) {
        if (isAdded()) {
            if (code == 3) {
                showErrorMessage(2131952932);
            } else if (code == 429) {
                showErrorMessage(2131954601);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void showInvalidPhoneError() {
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = binding;
        if (fragmentPhoneNumberEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding = null;
        }
        MsisdnEntryVo vo = fragmentPhoneNumberEntryBinding.getVo();
        if (vo != null) {
            vo.setPhoneNumberErrorHint(getString(2131953765));
        }
    }

    @NotNull
    public final AutoSyncPresenter getAutoSyncFeaturePresenter() {
        AutoSyncPresenter autoSyncPresenter = autoSyncFeaturePresenter;
        if (autoSyncPresenter != null) {
            return autoSyncPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoSyncFeaturePresenter");
        return null;
    }

    @NotNull
    public final PhoneNumberEntryPresenter getPresenter() {
        PhoneNumberEntryPresenter phoneNumberEntryPresenter = presenter;
        if (phoneNumberEntryPresenter != null) {
            return phoneNumberEntryPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setAutoSyncFeaturePresenter(@NotNull AutoSyncPresenter autoSyncPresenter) {
        Intrinsics.checkNotNullParameter(autoSyncPresenter, "<set-?>");
        autoSyncFeaturePresenter = autoSyncPresenter;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        signUpListener = (AuthNavigator) context;
        this.toolbarHost = context instanceof ToolbarActivity ? (ToolbarActivity) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as the lifecycle owner, so country results are delivered
        // only while it is at least started, and the listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("REQUEST_CODE_SELECT_COUNTRY", this, this);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates only on the first call and never attaches to viewGroup; later calls return the
        // root of the same binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(layoutInflater, 2131558642, viewGroup, false);
        }
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = null;
        // Checked again in case inflate returned null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentPhoneNumberEntryBinding = binding;
        }
        View root = fragmentPhoneNumberEntryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onFragmentResult(@NotNull String str, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "result");
        // Only the country-selection key is handled. The result must carry RESULT_KEY_COUNTRY_CODE
        // and the vo must already exist, or checkNotNull throws.
        if (Intrinsics.areEqual(str, "REQUEST_CODE_SELECT_COUNTRY")) {
            String string = bundle.getString("RESULT_KEY_COUNTRY_CODE");
            Intrinsics.checkNotNull(string);
            FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = binding;
            if (fragmentPhoneNumberEntryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentPhoneNumberEntryBinding = null;
            }
            MsisdnEntryVo vo = fragmentPhoneNumberEntryBinding.getVo();
            Intrinsics.checkNotNull(vo);
            vo.setPhoneCode(string);
            // Read only after setPhoneCode, so the hint reflects the vo's state with the new code.
            int phoneNumberHintRes = vo.getPhoneNumberHintRes();
            FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding2 = binding;
            if (fragmentPhoneNumberEntryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentPhoneNumberEntryBinding2 = null;
            }
            fragmentPhoneNumberEntryBinding2.phoneNumberInput.setHint(phoneNumberHintRes);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new vo is created for every view, starting at "+" plus the device's default dial code;
        // it replaces any earlier vo and its input.
        MsisdnEntryVo msisdnEntryVo = new MsisdnEntryVo();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        msisdnEntryVo.setPhoneCode("+" + LocaleUtils.getDefaultDialCode(requireContext));
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding = binding;
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding2 = null;
        if (fragmentPhoneNumberEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding = null;
        }
        // The presenter and vo are set before the Rx subscriptions. The lambdas capture this same
        // msisdnEntryVo, so they keep acting on it even if the binding later receives another.
        fragmentPhoneNumberEntryBinding.setPresenter(getPresenter());
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding3 = binding;
        if (fragmentPhoneNumberEntryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding3 = null;
        }
        fragmentPhoneNumberEntryBinding3.setVo(msisdnEntryVo);
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding4 = binding;
        if (fragmentPhoneNumberEntryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding4 = null;
        }
        RxView.clicks(fragmentPhoneNumberEntryBinding4.countryPickerView).subscribe((object) -> onCountryPickerClick(this, object));
        configureToolbar();
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding5 = binding;
        if (fragmentPhoneNumberEntryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentPhoneNumberEntryBinding5 = null;
        }
        // focusChanges emits the current focus state right on subscription, so
        // normalizePhoneNumber runs once immediately; if the field is unfocused then, a leading
        // zero is already trimmed.
        InitialValueObservable focusChanges = RxView.focusChanges(fragmentPhoneNumberEntryBinding5.phoneNumberInput);
        final Function1<Boolean, Unit> function12 = (hasFocus) -> normalizePhoneNumber(msisdnEntryVo, this, hasFocus);
        Disposable subscribe2 = focusChanges.subscribe((object) -> acceptPhoneEvent(function12, object));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        // Handed to addDisposable rather than kept in a field here.
        addDisposable(subscribe2);
        FragmentPhoneNumberEntryBinding fragmentPhoneNumberEntryBinding6 = binding;
        if (fragmentPhoneNumberEntryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentPhoneNumberEntryBinding2 = fragmentPhoneNumberEntryBinding6;
        }
        // textChangeEvents also starts with the current text, so a non-empty field clears the
        // error hint at once.
        InitialValueObservable textChangeEvents = RxTextView.textChangeEvents(fragmentPhoneNumberEntryBinding2.phoneNumberInput);
        final Function1<TextViewTextChangeEvent, Unit> function13 = (event) -> updatePhoneErrorHint(msisdnEntryVo, event);
        Disposable subscribe3 = textChangeEvents.subscribe((object) -> acceptTextEvent(function13, object));
        Intrinsics.checkNotNullExpressionValue(subscribe3, "subscribe(...)");
        addDisposable(subscribe3);
    }

    public final void setPresenter(@NotNull PhoneNumberEntryPresenter phoneNumberEntryPresenter) {
        Intrinsics.checkNotNullParameter(phoneNumberEntryPresenter, "<set-?>");
        presenter = phoneNumberEntryPresenter;
    }

    /**
     * Creation path that supplies LOGIN_ENTITY_ARG. The public marker constructor ignores its
     * argument and calls the private one, which is how Companion is built with null.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final Fragment newInstance(@NotNull LoginNeedEntity loginNeedEntity) {
            Intrinsics.checkNotNullParameter(loginNeedEntity, "loginNeedEntity");
            // The Bundle is sized for its single entry. The entity is wrapped with Parcels so that
            // onSignUpResult can unwrap it as a LoginNeedEntity.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(LOGIN_ENTITY_ARG, Parcels.wrap(loginNeedEntity));
            Fragment phoneNumberEntryFragment = new PhoneNumberEntryFragment();
            phoneNumberEntryFragment.setArguments(bundle);
            return phoneNumberEntryFragment;
        }
    }
}
