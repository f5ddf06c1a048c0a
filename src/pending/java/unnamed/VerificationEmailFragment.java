/*
 * Runs an email verification screen where the user types a code sent to an address, and reports
 * the outcome to the screen that opened it as fragment results. The companion's newInstance stores
 * the email and an optional request key in the arguments. onCreateView inflates the themed binding
 * and listens for an email change. onViewCreated then initializes the view model with the email,
 * attaches the observers, the timer listener and the cancel button. From then on the view model
 * drives the screen through live data: timer end time, typed code, loading, send-code event and
 * progress. The send-code event posts a verified result and leaves the screen, while cancel posts
 * an unverified one.
 */
package unnamed;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Context;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import tr.com.sysabex.util.livedata.Event;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;
import kotlin.TuplesKt;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.viewmodel.BaseFragment;

/**
 * A BaseFragment bound to VerifyEmailViewModel that also listens to the timer view's ticks, so it
 * can allow a resend once the countdown ends.
 */
@SourceDebugExtension({"SMAP\nVerificationEmailFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerificationEmailFragment.kt\ntr/com/sysabex/ui/authentication/verificationStatus/verificationEmail/VerificationEmailFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,176:1\n43#2,7:177\n*S KotlinDebug\n*F\n+ 1 VerificationEmailFragment.kt\ntr/com/sysabex/ui/authentication/verificationStatus/verificationEmail/VerificationEmailFragment\n*L\n27#1:177,7\n*E\n"})
public final class VerificationEmailFragment extends BaseFragment<VerifyEmailViewModel> implements TimerView.ChangeTimeListener {
    // Argument key for the email address. The methods below use the literal "ARGS_EMAIL" instead
    // of this constant, so both must change together.
    @NotNull
    public static final String ARGS_EMAIL = "ARGS_EMAIL";

    // Argument key for the caller's result key. When it is null, only the generic
    // VERIFICATION_RESULT_KEY result is posted, and no per-caller result is sent.
    @NotNull
    public static final String ARGS_REQUEST_KEY = "ARGS_REQUEST_KEY";

    @NotNull
    public static final String TAG = "VerificationEmailFragment";

    // Result bundle key holding the email that was being verified, taken from the arguments at the
    // moment the result is sent.
    @NotNull
    public static final String RESULT_KEY_EMAIL = "RESULT_KEY_EMAIL";

    // Result bundle key holding true when the code was accepted and false when the user cancelled.
    @NotNull
    public static final String RESULT_KEY_IS_EMAIL_VERIFIED = "RESULT_KEY_IS_EMAIL_VERIFIED";

    // Created on the first onCreateView and kept afterwards, so later view creations reuse the
    // same binding instead of inflating again.
    private DialogVerificationEmailBinding binding;

    // The fragment itself is the ViewModelStoreOwner for its view model.
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> viewModel_delegate$lambda$0(this, () -> this));

    @NotNull
    public static final Companion Companion = new Companion();

    // Resolves the view model from the owner's ViewModelStore using the fragment's default
    // creation extras and its Koin scope. Because the store keeps the instance, the same view
    // model survives view recreation.
    private static final VerifyEmailViewModel viewModel_delegate$lambda$0(Fragment $this_viewModel, Function0 ownerProducer) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Function0 extrasProducer = null;
        CreationExtras extras;
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = $this_viewModel.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        Qualifier qualifier = null;
        Function0 parameters = null;
        Scope scope = FragmentOwnerHelper.getKoinScope($this_viewModel);
        return (VerifyEmailViewModel) ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(VerifyEmailViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }

    // Requests a code first, then subscribes to each stream. The observers are tied to the view
    // lifecycle, so they are dropped in onDestroyView and added again on the next onViewCreated.
    private final void observeViewModel() {
        getViewModel().sendVerificationCode(true);
        getViewModel().getTimerTime().observe(getViewLifecycleOwner(), new FunctionObserver(it -> observeViewModel$lambda$3(this, (Long) it)));
        getViewModel().getOtp().observe(getViewLifecycleOwner(), new FunctionObserver(it -> observeViewModel$lambda$4(this, (String) it)));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(it -> observeViewModel$lambda$6(this, (Boolean) it)));
        getViewModel().getSendCodeEvent().observe(getViewLifecycleOwner(), new FunctionObserver(it -> observeViewModel$lambda$8(this, (Event) it)));
        getViewModel().getProgress().observe(getViewLifecycleOwner(), new FunctionObserver(it -> observeViewModel$lambda$9(this, (Event) it)));
    }

    // Feeds the timer view its end time. checkNotNull throws if the live data ever holds null.
    private static final Unit observeViewModel$lambda$3(VerificationEmailFragment $this, Long it) {
        Intrinsics.checkNotNull(it);
        $this.binding.timerView.setFinishTime(it);
        return Unit.INSTANCE;
    }

    // Marks the code complete once its length reaches the view model's OTP length. For example,
    // with a length of 6, "12345" gives false and "123456" gives true.
    private static final Unit observeViewModel$lambda$4(VerificationEmailFragment $this, String it) {
        $this.getViewModel().getOtpComplete().setValue((Boolean)(it.length() >= $this.getViewModel().getOtpLength()));
        return Unit.INSTANCE;
    }

    // Clears the code field whenever loading turns true, so an old code is never left in place
    // while a request is running.
    private static final Unit observeViewModel$lambda$6(VerificationEmailFragment $this, Boolean isVerify) {
        if (isVerify) {
            $this.clearInput();
        }
        return Unit.INSTANCE;
    }

    // Always posts a result with type EMAIL under VERIFICATION_RESULT_KEY. If a request key was
    // supplied, it also posts the email with verified true under that key, then closes the screen
    // through the back dispatcher. The event's content is not read here.
    private static final Unit observeViewModel$lambda$8(VerificationEmailFragment $this, Event it) {
        Object content = new Bundle();
        ((Bundle)content).putString("VERIFICATION_TYPE_KEY", "EMAIL");
        FragmentManager parentFragmentManager = $this.getParentFragmentManager();
        parentFragmentManager.setFragmentResult("VERIFICATION_RESULT_KEY", (Bundle)content);
        String requestKey = (String)$this.requireArguments().getString("ARGS_REQUEST_KEY");
        if (requestKey != null) {
            content = BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_EMAIL", $this.requireArguments().getString("ARGS_EMAIL")), TuplesKt.to("RESULT_KEY_IS_EMAIL_VERIFIED", Boolean.TRUE));
            parentFragmentManager = $this.getParentFragmentManager();
            parentFragmentManager.setFragmentResult(requestKey, (Bundle)content);
        }
        $this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    // Shows the "resent" text in the description view with green styling and a check icon. The
    // progress comes from the event content and falls back to 0.5 when the content is null.
    private static final Unit observeViewModel$lambda$9(VerificationEmailFragment $this, Event it) {
        Context context = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String string = $this.getString(R.string.registration_resent);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Float progress = (Float) it.getContent();
        AppConfig.setDescriptionText$default(AppConfig.INSTANCE, context, string, $this, $this.binding.tvDescription, R.color.greenValue_1, 2131099877, false, 0, R.drawable.ic_green_check, progress != null ? progress.floatValue() : 0.5f, 0.0f, false, null, 3648, null);
        return Unit.INSTANCE;
    }

    // Handles a changed address. Writing it back into the arguments makes later results carry the
    // new email. The method then shows the new description, sends a fresh code and empties the
    // field. checkNotNull throws if the bundle lacks ARGS_CHANGE_EMAIL.
    private static final void onEmailChanged(VerificationEmailFragment $this, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)requestKey, "requestKey");
        Intrinsics.checkNotNullParameter((Object)bundle, "bundle");
        if (Intrinsics.areEqual((Object)requestKey, (Object)"REQUEST_KEY_CHANGE_EMAIL")) {
            String string = bundle.getString("ARGS_CHANGE_EMAIL");
            Intrinsics.checkNotNull(string);
            Object object = $this.getArguments();
            if (object != null) {
                ((Bundle)object).putString("ARGS_EMAIL", string);
            }
            $this.getViewModel().showEmailDescription(string);
            $this.getViewModel().sendVerificationCode(true);
            $this.binding.etCode.setText((CharSequence)"");
        }
    }

    // Cancel sends the same result shape as success but with verified false, and only when a
    // request key exists. In either case the screen is then closed through the back dispatcher.
    private static final void onCancelClicked(VerificationEmailFragment $this, View it) {
        String requestKey = (String)$this.requireArguments().getString("ARGS_REQUEST_KEY");
        if (requestKey != null) {
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_EMAIL", $this.requireArguments().getString("ARGS_EMAIL")), TuplesKt.to("RESULT_KEY_IS_EMAIL_VERIFIED", Boolean.FALSE));
            FragmentManager parentFragmentManager = $this.getParentFragmentManager();
            parentFragmentManager.setFragmentResult(requestKey, bundle);
        }
        $this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private final void clearInput() {
        binding.etCode.setText((CharSequence)"");
    }

    // The first call creates the view model through the lazy delegate. Its NONE thread-safety mode
    // means it should only be called from the main thread.
    @Override
    @NotNull
    protected VerifyEmailViewModel getViewModel() {
        return (VerifyEmailViewModel) this.viewModel$delegate.getValue();
    }

    // A remaining time of zero or less, for example 0 on the final tick, turns the resend option
    // back on in the view model.
    @Override
    public void onTimerTick(long remainingTimeSeconds) {
        if (remainingTimeSeconds <= 0L) {
            getViewModel().enableResend();
        }
    }

    // Inflates only when no binding exists yet, using an inflater wrapped in AppTheme so the
    // layout gets that theme whatever the host's theme is.
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            LayoutInflater inflaterWithTheme = inflater.cloneInContext(new ContextThemeWrapper(this.requireContext(), R.style.AppTheme));
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflaterWithTheme, R.layout.dialog_verification_email, container, false);
            this.binding = (DialogVerificationEmailBinding) viewDataBinding;
        }
        // Set on every call because each new view gets a new view lifecycle owner, and bindings
        // tied to the old one would stop updating.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // The listener is tied to the fragment's lifecycle, not the view's. Registering it again
        // for the same key replaces the earlier one, so repeated view creation does not stack
        // listeners.
        this.getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_CHANGE_EMAIL", this, (requestKey, bundle) -> VerificationEmailFragment.onEmailChanged(VerificationEmailFragment.this, requestKey, bundle));
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    // Stops the countdown before the view goes away, so no tick reaches a screen that is no longer
    // shown.
    @Override
    public void onDestroyView() {
        this.binding.timerView.stop();
        super.onDestroyView();
    }

    // Hides the soft keyboard opened for the code field when the screen is no longer visible.
    @Override
    public void onStop() {
        ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
        FragmentActivity fragmentActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        VerifyNumberView verifyNumberView = this.binding.etCode;
        Intrinsics.checkNotNullExpressionValue(verifyNumberView, "etCode");
        keyboardUtils.closeKeyboard((View)verifyNumberView);
        super.onStop();
    }

    // The order matters here. The view model is initialized with the email, or "" when no email
    // argument exists, before observeViewModel sends the first code. Only after that are the timer
    // listener and the cancel button attached.
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.binding.setViewModel(this.getViewModel());
        AppLog.INSTANCE.log("(Verify Email Dialog) runs...");
        Bundle arguments = this.getArguments();
        String string = arguments != null ? arguments.getString("ARGS_EMAIL") : null;
        if (string == null) {
            string = "";
        }
        VerifyEmailViewModel.initialize$default(this.getViewModel(), string, 0, null, false, 14, null);
        this.observeViewModel();
        this.binding.timerView.setChangeTimeListener(this);
        this.binding.toolbar.cancelButton.setOnClickListener((v$iv) -> VerificationEmailFragment.onCancelClicked(VerificationEmailFragment.this, v$iv));
    }

    // Builds instances with their arguments set. Both values may be null, and a null request key
    // disables the per-caller result.
    public static final class Companion {
        @NotNull
        public final VerificationEmailFragment newInstance(@Nullable String email, @Nullable String requestKey) {
            Bundle bundle = new Bundle();
            VerificationEmailFragment fragment = new VerificationEmailFragment();
            bundle.putString("ARGS_EMAIL", email);
            bundle.putString("ARGS_REQUEST_KEY", requestKey);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        // Default-argument bridge: bit 2 of the mask means requestKey was omitted.
        public static VerificationEmailFragment newInstance$default(Companion companion, String email, String requestKey, int mask, Object object) {
            return companion.newInstance(email, (mask & 0x2) != 0 ? null : requestKey);
        }
    }
}
