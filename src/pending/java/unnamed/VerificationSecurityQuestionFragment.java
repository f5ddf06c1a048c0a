/*
 * Shows a captcha together with a security question picker and reports success of this
 * verification back to its parent. The CaptchaViewModel is resolved lazily through Koin against
 * this fragment's own ViewModelStore, and onCreateView attaches it to a binding that is inflated
 * only once. onViewCreated wires the clicks, observes the navigate and loading events and loads
 * the first captcha. Image and audio are both fetched by a random UUID kept on the captcha vo, so
 * an audio request uses the UUID of the image last loaded. Audio plays through an ExoPlayer built
 * on first use, paused on refresh and in onPause, and released in onDestroyView.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseFragment;

import android.annotation.SuppressLint;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.UUID;

import tr.com.sysabex.data.ui.CaptchaVo;
import tr.com.sysabex.data.ui.SecurityQuestionVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SourceDebugExtension({"SMAP\nVerificationSecurityQuestionFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerificationSecurityQuestionFragment.kt\ntr/com/sampleapp/ui/authentication/verificationStatus/verificationSecurityQuestion/VerificationSecurityQuestionFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,176:1\n43#2,7:177\n*S KotlinDebug\n*F\n+ 1 VerificationSecurityQuestionFragment.kt\ntr/com/sampleapp/ui/authentication/verificationStatus/verificationSecurityQuestion/VerificationSecurityQuestionFragment\n*L\n34#1:177,7\n*E\n"})
public final class VerificationSecurityQuestionFragment extends BaseFragment<CaptchaViewModel> {

    @NotNull
    public static final String TAG = "VerificationSecurityQuestionFragment";
    // Set in onCreateView and never cleared, so a recreated view reuses this binding and its root
    // view.
    public BaseCaptchaBinding binding;

    @NotNull
    private final Lazy viewModel;

    @Nullable
    private AuthNavigator listener;

    @Nullable
    private ExoPlayer player;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final VerificationSecurityQuestionFragment newInstance() {
            return new VerificationSecurityQuestionFragment();
        }
    }

    public VerificationSecurityQuestionFragment() {
        final Fragment fragment = this;
        // The owner producer returns this fragment, so the view model is scoped to this fragment
        // rather than to its activity.
        final Function0<Fragment> function0 = new Function0<>() {
            @Override
            public final Fragment invoke() {
                return fragment;
            }
        };
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CaptchaViewModel>() {
            @Override
            public final CaptchaViewModel invoke() {
                Fragment fragment2 = fragment;
                Qualifier qualifier = null;
                Function0 function02 = function0;
                Function0 function03 = null;
                Function0 function04 = null;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)function02.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras;
                // function03 is always null here, so the fragment's default creation extras are
                // always used.
                if (function03 == null || (defaultViewModelCreationExtras = (CreationExtras)function03.invoke()) == null) {
                    defaultViewModelCreationExtras = fragment2.getDefaultViewModelCreationExtras();
                    Intrinsics.o(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                }

                // mask 4 leaves the null key argument to its default
                return ViewModelResolver.resolveViewModel(Reflection.d(CaptchaViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, FragmentOwnerHelper.getKoinScope(fragment2), function04, 4, null);
            }
        });
        this.viewModel = lazy;
    }

    // Static accessor through which the anonymous click listener in showSecurityQuestions reaches
    // getAnalytics.
    public static final AnalyticsHelper access$getAnalytics(VerificationSecurityQuestionFragment fragment) {
        return fragment.getAnalytics();
    }

    private final void bindClickListeners() {
        BaseCaptchaBinding binding = this.getBinding();

        this.getBinding().toolbarLayout.backButton.setOnClickListener((view) -> {
            // Going through the activity's dispatcher runs any registered back callbacks, the same
            // as the system back action.
            this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.flSecurityQuestion.setOnClickListener((view) -> {
            CaptchaViewModel captchaViewModel = binding.getViewModel();
            Intrinsics.m(captchaViewModel);
            // The list may be null, and showSecurityQuestions then returns without showing a
            // popup.
            this.showSecurityQuestions(captchaViewModel.getSecurityQuestions().getValue());
        });

        binding.captchaLayout.refreshButton.setOnClickListener((view) -> this.refreshCaptcha());
        // Hides the captcha image and plays the spoken version; playCaptchaVideo repeats the hide
        // through the view model.
        binding.captchaLayout.audioButton.setOnClickListener((view) -> {
            CaptchaVo captchaVo = this.getBinding().captchaLayout.getCaptchaVo();
            if (captchaVo != null) {
                captchaVo.setCaptchaVisibility(false);
            }
            this.playCaptchaVideo();
        });
    }

    private final void loadCaptcha() {
        CaptchaViewModel captchaViewModel = this.getBinding().getViewModel();
        Intrinsics.m(captchaViewModel);
        CaptchaVo captcha = captchaViewModel.getCaptcha4();
        // A fresh UUID on every call asks the server for a new image. Storing it on the vo lets
        // playCaptchaVideo request audio for the same captcha.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.o(uuid, "toString(...)");
        captcha.setUuidCaptcha(uuid);

        // The image URL is the endpoint prefix followed directly by the UUID.
        Glide.with(this.requireContext())
                .load(ApiEndpoints.instance.getCaptchaImageUrl() + captcha.getUuidCaptcha())
                .into(this.getBinding().captchaLayout.captchaImage);
    }

    @SuppressLint({"UnsafeOptInUsageError"})
    private final void playCaptchaVideo() {
        CaptchaViewModel captchaViewModel = this.getViewModel();
        captchaViewModel.getCaptcha4().setCaptchaVisibility(false);

        // Built once and reused for later plays until onDestroyView releases it.
        if (this.player == null) {
            this.player = (new ExoPlayer.Builder(this.requireContext())).setTrackSelector(AndroidUtils2.createTrackSelector(this.requireContext())).build();
        }

        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            android.content.Context context = this.requireContext();
            Intrinsics.o(context, "requireContext(...)");
            // mask 4 leaves the null fourth argument to its default
            MediaPlayerHelper.playCachedUrl(exoPlayer, context, ApiEndpoints.instance.getCaptchaAudioUrl() + this.getViewModel().getCaptcha4().getUuidCaptcha(), null, 4, null);
        }

    }

    private final void observeViewModel() {
        CaptchaViewModel captchaViewModel = getViewModel();
        // A navigate event reloads the captcha, which gives a new UUID and empties the input.
        captchaViewModel.getNavigateEvent().observe(this.getViewLifecycleOwner(), new LambdaObserver<Unit>((it) -> {
            Intrinsics.p(it, "it");
            this.refreshCaptcha();
            return Unit.INSTANCE;
        }));
        captchaViewModel.getLoadingState().observe(this.getViewLifecycleOwner(), new LambdaObserver<Boolean>((isSuccess) -> {
            // Only true acts; false emissions are ignored.
            if (isSuccess) {
                Bundle result = new Bundle();
                // The type value tells the parent's listener which verification finished.
                result.putString("VERIFICATION_TYPE_KEY", "SECURITY_QUESTION");
                this.getParentFragmentManager().setFragmentResult("VERIFICATION_RESULT_KEY", result);
                // The result is set before going back, so it is already pending when this fragment
                // leaves.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return Unit.INSTANCE;
        }));
    }

    private final void showSecurityQuestions(List<SecurityQuestionVo> securityQuestions) {
        // Null or empty lists return before the analytics call or the popup.
        if (securityQuestions == null || securityQuestions.isEmpty()) {
            return;
        }

        getAnalytics().getTracker().trackScreen("Security Question - Select");
        android.content.Context context = this.requireContext();
        Intrinsics.o(context, "requireContext(...)");
        SecurityQuestionPopup presenter = new SecurityQuestionPopup(context);
        FrameLayout flSecurityQuestion = this.getBinding().flSecurityQuestion;
        Intrinsics.o(flSecurityQuestion, "flSecurityQuestion");
        presenter.show(securityQuestions, flSecurityQuestion, (new SecurityQuestionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SecurityQuestionVo securityQuestion) {
                Intrinsics.p(securityQuestion, "securityQuestion");
                VerificationSecurityQuestionFragment.this.getViewModel().getSelectedQuestion().setValue(securityQuestion);
                // Picking a question clears any earlier error message.
                VerificationSecurityQuestionFragment.this.getViewModel().getErrorMessage().setValue(null);
                // One-based position for the analytics label; for example, the third item has
                // index 2 and is tracked as Q3.
                int questionNumber = ((List<SecurityQuestionVo>) securityQuestions).indexOf(securityQuestion) + 1;
                VerificationSecurityQuestionFragment.access$getAnalytics(VerificationSecurityQuestionFragment.this).getTracker().trackEvent("Security Question","Click","Q" + questionNumber);
                presenter.dismiss();
            }
        }));
    }

    @NotNull
    public final BaseCaptchaBinding getBinding() {
        BaseCaptchaBinding captchaBinding = binding;
        if (captchaBinding != null) {
            return captchaBinding;
        } else {
            Intrinsics.S("binding");
            return null;
        }
    }

    @Override
    @NotNull
    protected CaptchaViewModel getViewModel() {
        return (CaptchaViewModel)viewModel.getValue();
    }

    public final void setBinding(@NotNull BaseCaptchaBinding captchaBinding) {
        Intrinsics.p(captchaBinding, "<set-?>");
        binding = captchaBinding;
    }

    public final void refreshCaptcha() {
        // Pauses audio so the sound of the previous captcha does not continue over the new image.
        Player exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }

        getViewModel().getErrorMessage().setValue(null);
        getViewModel().getCaptcha4().setCaptchaVisibility(true);
        loadCaptcha();
        // Empties the value of getCaptcha() on the vo after the new image request has started.
        getViewModel().getCaptcha4().getCaptcha().set("");
    }

    @Override
    public void onAttach(@NotNull android.content.Context context) {
        Intrinsics.p(context, "context");
        super.onAttach(context);
        if (context instanceof AuthNavigator)
            this.listener = (AuthNavigator)context;
    }

    @Override
    @NotNull
    public android.view.View onCreateView(@NotNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(inflater, "inflater");
        // Inflated only when no binding exists yet, so together with the kept field the same root
        // view is returned after recreation.
        if (this.binding == null) {
            ViewDataBinding binder = DataBindingUtil.inflate(inflater, 2131558711, container, false);
            BaseCaptchaBinding captchaBinding = (BaseCaptchaBinding)binder;
            this.setBinding(captchaBinding);
        }

        // The view model and the view lifecycle owner are set on every call, because
        // getViewLifecycleOwner changes with each new view.
        this.getBinding().setViewModel(this.getViewModel());
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        android.view.View v = this.getBinding().getRoot();
        Intrinsics.o(v, "getRoot(...)");
        return v;
    }

    @Override
    public void onDestroyView() {
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            // Released and then nulled, so a later audio press builds a new player.
            exoPlayer.release();
        }
        player = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; the player is kept for reuse until onDestroyView.
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onViewCreated(@NotNull android.view.View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners and observers are in place before the first captcha loads.
        this.bindClickListeners();
        this.observeViewModel();
        this.loadCaptcha();
    }
}
