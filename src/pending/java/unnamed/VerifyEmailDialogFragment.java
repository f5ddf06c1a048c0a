/*
 * Dialog fragment that shows an email verification screen, driven by a lazily created
 * VerificationViewModel. The email and the remaining days arrive as arguments from
 * Companion.newInstance, and setupViews pushes them into the view model. View model LiveData then
 * drives the timer, the verify button, input clearing, messages and dismissal. A change-email
 * dialog returns its result through a fragment result listener, which rewrites the stored email
 * argument; a later successful verification then posts that new address on the EventBus.
 * onViewCreated runs setupViews and then observeViewModel once the binding exists, and
 * onDestroyView stops the timer first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import tr.com.sysabex.data.bus.EmailChangedEvent;
import tr.com.sysabex.ui.view.TimerView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.greenrobot.eventbus.EventBus;
import tr.com.sysabex.util.livedata.Event;
import tr.com.sysabex.util.SnackBarManager;
import timber.log.Timber;

@SourceDebugExtension("SMAP\nVerifyEmailDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifyEmailDialogFragment.kt\ntr/com/sysabex/ui/main/verifyEmail/VerifyEmailDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,172:1\n43#2,7:173\n*S KotlinDebug\n*F\n+ 1 VerifyEmailDialogFragment.kt\ntr/com/sysabex/ui/main/verifyEmail/VerifyEmailDialogFragment\n*L\n27#1:173,7\n*E\n")
public final class VerifyEmailDialogFragment extends BaseBottomSheetDialogFragment<VerificationViewModel, OtpVerifyBindingBase> implements TimerView.ChangeTimeListener {

    /**
     * Single Companion instance, assigned in the static initializer. Callers build the fragment
     * through its newInstance method.
     */
    @NotNull
    public static final Companion Companion;

    /**
     * Argument key read by setupViews and onEmailVerified, and rewritten by onChangeEmailResult
     * after the email changes.
     */
    @NotNull
    private static final String ARGS_EMAIL = "ARGS_EMAIL";

    /**
     * Argument key for the remaining days, read once in setupViews. A missing entry reads as 0
     * through Bundle.getInt.
     */
    @NotNull
    private static final String ARGS_REMAINING_DAYS = "ARGS_REMAINING_DAYS";

    /**
     * Holds the view model lazily with LazyThreadSafetyMode.NONE. It is built on the first
     * getViewModel call without locking, so it must be read from one thread only.
     */
    @NotNull
    private final Lazy viewModelDelegate;

    private final int layoutId = 2131558549;

    @Nullable
    private String obsalioScreenEventCode = "ncs";

    public static final class Companion {
        /**
         * Constructor that takes a placeholder marker and is used only by the static initializer.
         * It delegates to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final VerifyEmailDialogFragment newInstance(@NotNull String email, int remainingDays) {
            Intrinsics.checkNotNullParameter(email, "email");
            VerifyEmailDialogFragment verifyEmailDialogFragment = new VerifyEmailDialogFragment();
            Bundle bundle = new Bundle(2);
            bundle.putString(VerifyEmailDialogFragment.ARGS_EMAIL, email);
            bundle.putInt(VerifyEmailDialogFragment.ARGS_REMAINING_DAYS, remainingDays);
            verifyEmailDialogFragment.setArguments(bundle);
            return verifyEmailDialogFragment;
        }

        private Companion() {
        }
    }

    @Override
    @Nullable
    protected String getObsalioScreenEventCode() {
        return this.obsalioScreenEventCode;
    }

    @Override
    protected void setObsalioScreenEventCode(@Nullable String str) {
        this.obsalioScreenEventCode = str;
    }

    public VerifyEmailDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Passes this fragment, a FragmentProvider as the store producer, and null for the
        // qualifier, extras and parameters. As a result, ViewModelCreator falls back to the
        // fragment's default creation extras.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, fragmentProvider, null, null));
    }

    @Override
    @NotNull
    protected VerificationViewModel getViewModel() {
        return (VerificationViewModel) this.viewModelDelegate.getValue();
    }

    private final void observeViewModel() {
        // Every observer is tied to the view lifecycle owner, so it stops when the view is
        // destroyed. This method must run after the view exists, which onViewCreated ensures.
        getViewModel().getTimerFinishTime().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<Long, Unit>) l -> setTimerFinishTime(this, l)));
        getViewModel().getEmailInput().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<String, Unit>) s -> updateButtonEnabled(this, s)));
        getViewModel().getClearInputEvent().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<Boolean, Unit>) b -> onClearRequested(this, b)));
        getViewModel().getEmailVerifiedEvent().observe(getViewLifecycleOwner(), new LambdaObserver<>(z -> onEmailVerified(this, (boolean) z)));
        getViewModel().getMessageEvent().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<Event, Unit>) g -> showMessage(this, g)));
    }

    private static final Unit setTimerFinishTime(VerifyEmailDialogFragment verifyEmailDialogFragment, Long l) {
        TimerView timerView = verifyEmailDialogFragment.getBinding().timerView;
        // A null finish time from the LiveData throws here instead of reaching the timer.
        Intrinsics.checkNotNull(l);
        timerView.setFinishTime(l);
        return Unit.INSTANCE;
    }

    private static final Unit updateButtonEnabled(VerifyEmailDialogFragment verifyEmailDialogFragment, String it) {
        // Enables the button once the input reaches the view model's minimum length. With a
        // minimum of 6, five characters keep it disabled and six enable it; an empty string has
        // length 0.
        verifyEmailDialogFragment.getBinding().btnVerify.setEnabled(it.length() >= verifyEmailDialogFragment.getViewModel().getMinEmailLength());
        return Unit.INSTANCE;
    }

    private static final Unit onClearRequested(VerifyEmailDialogFragment verifyEmailDialogFragment, Boolean bool) {
        // Only a true value clears the input; false is ignored.
        if (bool.booleanValue()) {
            verifyEmailDialogFragment.clearEmailInput();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onEmailVerified(VerifyEmailDialogFragment verifyEmailDialogFragment, boolean z) {
        // On success, shows a snackbar on the activity's decor view, posts the email currently
        // held in the arguments, then dismisses. That email may be one set by onChangeEmailResult.
        // A false value does nothing.
        if (z) {
            SnackBarManager snackBarManager = verifyEmailDialogFragment.getSnackBarManager();
            View decorView = verifyEmailDialogFragment.requireActivity().getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            String string = verifyEmailDialogFragment.getString(2131953581);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SnackBarManager.show$default(snackBarManager, decorView, string, null, 0, null, 2131559090, 28, null);
            String string2 = verifyEmailDialogFragment.requireArguments().getString(ARGS_EMAIL);
            // Throws if the arguments hold no email, whereas setupViews substitutes an empty
            // string in that case.
            Intrinsics.checkNotNull(string2);
            EventBus.getDefault().post(new EmailChangedEvent(string2));
            verifyEmailDialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showMessage(VerifyEmailDialogFragment verifyEmailDialogFragment, Event event) {
        AppConfig appConfig = AppConfig.INSTANCE;
        Context requireContext = verifyEmailDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String string = verifyEmailDialogFragment.getString(2131953924);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView tvTitle = verifyEmailDialogFragment.getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        Integer iconRes = 2131231013;
        // The event value is read as a Float position, and null falls back to 0.5f. A value of any
        // other type would fail the cast.
        Float position = (Float) event.getValue();
        AppConfig.show$default(appConfig, requireContext, string, verifyEmailDialogFragment, tvTitle, 2131099762, 2131099877, false, 0, iconRes, position != null ? position.floatValue() : 0.5f, 0.0f, false, null, 3648, null);
        return Unit.INSTANCE;
    }

    private final void setupViews() {
        getBinding().setViewModel(getViewModel());
        String string = requireArguments().getString(ARGS_EMAIL);
        // A missing email argument becomes an empty string before it reaches the view model.
        if (string == null) {
            string = "";
        }
        getViewModel().setupEmail(string, 2131953571, null, true);
        getViewModel().getRemainingDays().setValue(Integer.valueOf(requireArguments().getInt(ARGS_REMAINING_DAYS)));
        TextView tvVerifyLater = getBinding().tvVerifyLater;
        Intrinsics.checkNotNullExpressionValue(tvVerifyLater, "tvVerifyLater");
        // Debounced click listeners with the default interval route taps to onVerifyLater and
        // onChangeEmailClick.
        ViewExtensionsKt.setDebouncedClickListener$default(tvVerifyLater, 0L, () -> onVerifyLater(this), 1, null);
        TextView tvChangeEmail = getBinding().tvChangeEmail;
        Intrinsics.checkNotNullExpressionValue(tvChangeEmail, "tvChangeEmail");
        ViewExtensionsKt.setDebouncedClickListener$default(tvChangeEmail, 0L, () -> onChangeEmailClick(this), 1, null);
        // Registering this fragment as the listener lets onTimeChanged receive each timer update.
        getBinding().timerView.setChangeTimeListener(this);
    }

    private static final Unit onVerifyLater(VerifyEmailDialogFragment verifyEmailDialogFragment) {
        // Tells the view model to skip verification, then dismisses without posting any email
        // event.
        verifyEmailDialogFragment.getViewModel().skipVerification();
        verifyEmailDialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onChangeEmailClick(VerifyEmailDialogFragment verifyEmailDialogFragment) {
        // Opens the change-email dialog as non-cancelable on the activity's fragment manager,
        // tagged with its class name. Its result comes back through the REQUEST_KEY_CHANGE_EMAIL
        // listener registered in onCreateView.
        DialogFragment changeEmailDialogFragment = ChangeEmailDialogFragment.Companion.newInstance();
        changeEmailDialogFragment.setCancelable(false);
        changeEmailDialogFragment.show(verifyEmailDialogFragment.requireActivity().getSupportFragmentManager(), changeEmailDialogFragment.getClass().getName());
        verifyEmailDialogFragment.getAnalytics().getTracker().trackEvent("E-mail verification", "OTP-1", "Change Email");
        return Unit.INSTANCE;
    }

    private final void clearEmailInput() {
        getBinding().etInput.setText("");
    }

    @Override
    public void onTimeChanged(long time) {
        // Only a time at or below zero tells the view model that the timer has finished; positive
        // ticks are ignored.
        if (time <= 0) {
            getViewModel().onTimerFinished();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registered before the view is built, with this fragment as the lifecycle owner, so the
        // listener is removed when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_CHANGE_EMAIL", this, (s, bundle) -> onChangeEmailResult(this, s, bundle));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static final void onChangeEmailResult(VerifyEmailDialogFragment verifyEmailDialogFragment, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Other request keys are ignored. A matching result must carry ARGS_CHANGE_EMAIL, or
        // checkNotNull throws.
        if (Intrinsics.areEqual(requestKey, "REQUEST_KEY_CHANGE_EMAIL")) {
            String string = bundle.getString("ARGS_CHANGE_EMAIL");
            Intrinsics.checkNotNull(string);
            // The new email is written back into the arguments so that onEmailVerified posts it.
            // If there is no arguments bundle, only the view model is updated.
            Bundle arguments = verifyEmailDialogFragment.getArguments();
            if (arguments != null) {
                arguments.putString(ARGS_EMAIL, string);
            }
            verifyEmailDialogFragment.getViewModel().setEmail(string);
            // After the email is switched, the view model is set to loading and the input is
            // emptied.
            verifyEmailDialogFragment.getViewModel().setLoading(true);
            verifyEmailDialogFragment.getBinding().etInput.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped before super.onDestroyView, while the binding can still be reached.
        getBinding().timerView.stop();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen is tracked on every start, so each return to the dialog is counted again.
        getAnalytics().getTracker().trackScreen("Email verification - Popup");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Timber.d("(Verify Email Dialog) runs...");
        // setupViews binds the view model and seeds the email and remaining days before the
        // observers attach. Loading is switched on last.
        setupViews();
        observeViewModel();
        getViewModel().setLoading(true);
        Dialog dialog = getDialog();
        // The dialog is null when the fragment is not shown as a dialog, and in that case no IME
        // insets listener is installed.
        if (dialog != null) {
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            DialogExtensionsKt.setupImeInsetsListener(dialog, root);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    static {
        Companion = new Companion(null);
    }
}
