/*
 * Dialog fragment that asks for AI consent on one photo and returns an AI URL to its parent
 * fragment. newInstance stores the photo UUID in the arguments. onCreateView inflates the layout,
 * and onViewCreated links the checkbox to the view model's consentChecked value and calls
 * initialize. It then sets debounced click handlers: cancel dismisses the dialog, and continue
 * passes the stored UUID to continueWithPhoto. When the view model's aiUrl emits a non-null value,
 * the URL is posted as a fragment result under RequestKey with key ArgAiUrl, and the dialog
 * closes. onStart and onConfigurationChanged both call updateDialogWidth, so the window width
 * follows the current screen after rotation.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nAiConsentDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiConsentDialogFragment.kt\ntr/com/sysabex/ui/dialogs/aiConsentDialog/AiConsentDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n43#2,7:96\n1#3:103\n*S KotlinDebug\n*F\n+ 1 AiConsentDialogFragment.kt\ntr/com/sysabex/ui/dialogs/aiConsentDialog/AiConsentDialogFragment\n*L\n19#1:96,7\n*E\n"})
public final class AiConsentDialogFragment extends BaseDialogFragment<AiConsentViewModel> {

    // Parent fragments listen on this key; the bundle holds the URL under ArgAiUrl.
    @NotNull
    public static final String RequestKey = "REQUEST_AI_CONTINUE_DIALOG";
    @NotNull
    public static final String ArgAiUrl = "aiUrl";
    // Private, so newInstance is the only place shown that writes the photo UUID argument that
    // onContinueClicked reads.
    @NotNull
    private static final String ArgPhotoUuid = "ARG_PHOTO_UUID";
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Assigned in onCreateView; read it through getBinding only after that point.
    public AiConsentBinding binding;
    // LazyThreadSafetyMode.NONE creates the view model on first access without locking, so it must
    // only be accessed from one thread, which here means the lifecycle callbacks.
    @NotNull
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, new FragmentProvider(this), null, null));

    public static final class Companion {

        @NotNull
        public final AiConsentDialogFragment newInstance(@Nullable String str) {
            AiConsentDialogFragment fragment = new AiConsentDialogFragment();
            // A null UUID is stored as-is, and tapping continue then does nothing because
            // onContinueClicked skips a missing value.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(AiConsentDialogFragment.ArgPhotoUuid, str)));
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    public final AiConsentBinding getBinding() {
        AiConsentBinding aiConsentBindingR1 = this.binding;
        // The null path is taken only if this runs before onCreateView has set the field.
        if (aiConsentBindingR1 != null) {
            return aiConsentBindingR1;
        }
        Intrinsics.S("binding");
        return null;
    }

    @Override
    @NotNull
    protected AiConsentViewModel getViewModel() {
        return (AiConsentViewModel) this.viewModel.getValue();
    }

    private final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.p(compoundButton, "<unused var>");
        // Mirrors each checkbox toggle into the view model so the layout bound to it can react,
        // for example by enabling continue.
        getViewModel().getConsentChecked().setValue(Boolean.valueOf(z));
    }

    private final Unit onCancelClicked() {
        dismiss();
        return Unit.INSTANCE;
    }

    private final Unit onContinueClicked() {
        String string;
        Bundle arguments = getArguments();
        // If the arguments or the UUID are missing, nothing is sent and the dialog stays open.
        if (arguments != null && (string = arguments.getString(ArgPhotoUuid)) != null) {
            getViewModel().continueWithPhoto(string);
        }
        return Unit.INSTANCE;
    }

    private final Unit onAiUrlReceived(String str) {
        // Null emissions are ignored, so the dialog closes only once a real URL arrives.
        if (str != null) {
            // The result goes to the parent fragment manager, which is where a parent listening on
            // RequestKey receives it.
            getParentFragmentManager().setFragmentResult(RequestKey, BundleKt.bundleOf(TuplesKt.to(ArgAiUrl, str)));
            dismiss();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void setBinding(@NotNull AiConsentBinding aiConsentBinding) {
        Intrinsics.p(aiConsentBinding, "<set-?>");
        this.binding = aiConsentBinding;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration configuration) {
        Intrinsics.p(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        updateDialogWidth();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.p(layoutInflater, "inflater");
        setBinding((AiConsentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ai_consent_dialog, viewGroup, false));
        // Ties the layout's LiveData expressions to the view lifecycle so they update while the
        // view exists and stop after it is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window's default background so only what the inflated layout draws is
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        View rootView = getBinding().getRoot();
        Intrinsics.o(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateDialogWidth();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, bundle);

        // The view model is attached to the binding before initialize runs, so the layout observes
        // its values from the first update.
        getBinding().setViewModel(getViewModel());
        getBinding().cbConsent.setOnCheckedChangeListener((compoundButton, z) -> {
            onCheckedChanged(compoundButton, z);
        });
        getViewModel().initialize();

        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.o(tvCancel, "tvCancel");
        ViewExtensionsKt.setDebouncedClickListener(tvCancel, () -> {
            return onCancelClicked();
        });

        TextView tvContinue = getBinding().tvContinue;
        Intrinsics.o(tvContinue, "tvContinue");
        ViewExtensionsKt.setDebouncedClickListener(tvContinue, () -> {
            return onContinueClicked();
        });

        // The observer is bound to the view lifecycle, so a URL emitted after the view is
        // destroyed is not delivered here.
        getViewModel().getAiUrl().observe(getViewLifecycleOwner(), new FunctionObserver((obj) -> {
            return onAiUrlReceived((String) obj);
        }));
    }

    // Called from onStart because the dialog window exists by then; a null dialog or window makes
    // this a no-op.
    private final void updateDialogWidth() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // For example, a widthPixels of 1080 gives a dialog width of (int) 972.0 = 972 pixels.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog takes 90% of the screen width.
        int dialogWidth = (int) (displayMetrics.widthPixels * 0.9);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height wraps the content, so only the width is fixed.
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
