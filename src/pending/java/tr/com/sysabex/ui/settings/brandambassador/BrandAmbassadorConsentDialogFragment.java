/*
 * Shows a consent dialog whose layout is bound through data binding to a view model that is
 * created lazily on first access. onCreateView inflates the layout and ties it to the view
 * lifecycle and the view model. onStart sizes and clears the window, and onViewCreated tells the
 * view model the view is ready before wiring the close button. Pressing close publishes a boolean
 * under BUNDLE_KEY_IS_APPROVED to the fragment result API with REQUEST_KEY_CONSENT_DIALOG, then
 * dismisses the dialog.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentKt;

import unnamed.BaseDialogFragment;
import unnamed.BrandAmbassadorConsentBinding;
import unnamed.BrandAmbassadorViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

@SourceDebugExtension("SMAP\nBrandAmbassadorConsentDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BrandAmbassadorConsentDialogFragment.kt\ntr/com/sysabex/ui/settings/brandambassador/BrandAmbassadorConsentDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,72:1\n43#2,7:73\n27#3:80\n*S KotlinDebug\n*F\n+ 1 BrandAmbassadorConsentDialogFragment.kt\ntr/com/sysabex/ui/settings/brandambassador/BrandAmbassadorConsentDialogFragment\n*L\n18#1:73,7\n47#1:80\n*E\n")
public final class BrandAmbassadorConsentDialogFragment extends BaseDialogFragment<BrandAmbassadorViewModel> {
    @NotNull()
    private final Lazy viewModelLazy2;
    @NotNull()
    public static final java.lang.String REQUEST_KEY_CONSENT_DIALOG = "request_key_consent_dialog";
    @NotNull()
    public static final java.lang.String BUNDLE_KEY_IS_APPROVED = "bundle_key_is_approved";
    @NotNull()
    public static final tr.com.sysabex.ui.settings.brandambassador.BrandAmbassadorConsentDialogFragment.Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView; reading it earlier through getBinding throws instead of returning
     * null.
     */
    public BrandAmbassadorConsentBinding binding;
    
    public BrandAmbassadorConsentDialogFragment() {
        super();
        FragmentProvider provider = new FragmentProvider(this);
        // Nothing is built here; the view model is resolved through this fragment's provider only
        // when getViewModel first reads the lazy value.
        viewModelLazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, provider, null, null));
    }
    
    @Override()
    @NotNull()
    protected BrandAmbassadorViewModel getViewModel() {
        return (BrandAmbassadorViewModel) viewModelLazy2.getValue();
    }
    
    @NotNull()
    public final BrandAmbassadorConsentBinding getBinding() {
        BrandAmbassadorConsentBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // This always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    
    public final void setBinding(@NotNull()
    BrandAmbassadorConsentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
    
    @Override()
    @NotNull()
    public View onCreateView(@NotNull()
    LayoutInflater inflater, @Nullable()
    ViewGroup container, @Nullable()
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        setBinding((BrandAmbassadorConsentBinding) DataBindingUtil.inflate(inflater, 2131558488, container, false));
        // Using the view lifecycle rather than the fragment's means the bindings stop observing
        // once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    @Override()
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 85% of the screen width, wrap content height, transparent background
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85), -2);
                // Color value 0 is fully transparent, so only the layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
    
    @Override()
    public void onViewCreated(@NotNull()
    View view, @Nullable()
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is notified before the close listener is attached.
        getViewModel().onViewReady();
        setupViews();
    }
    
    private final void setupViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A back-press cancel bypasses onCloseClicked, so it dismisses the dialog without
            // setting any fragment result.
            dialog.setCancelable(true);
        }
        TextView btnClose = getBinding().btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        // The close button is the only control here that produces a result.
        ViewExtensionsKt.setDebouncedClickListener(btnClose, () -> onCloseClicked(this));
    }
    
    private static final Unit onCloseClicked(BrandAmbassadorConsentDialogFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_IS_APPROVED, true);
        // The result is set before dismiss so that it is delivered to the listener for this
        // request key.
        FragmentKt.setFragmentResult(fragment, REQUEST_KEY_CONSENT_DIALOG, bundle);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        @NotNull()
        public final BrandAmbassadorConsentDialogFragment newInstance() {
            return new BrandAmbassadorConsentDialogFragment();
        }
    }
}
