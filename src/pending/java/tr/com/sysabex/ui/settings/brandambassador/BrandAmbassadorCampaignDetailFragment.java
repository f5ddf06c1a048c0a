/*
 * Shows the detail of one campaign: the image URL from the arguments written by
 * Companion.newInstance goes into the data binding, and the view model, built lazily by
 * ViewModelCreator, is bound to the layout and asked to load the campaign detail. The view model's
 * state LiveData then drives the screen through handleState, which toggles loading and shows error
 * messages. The view model lives in this fragment's own ViewModelStore, because the owner producer
 * returns the fragment itself.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BrandAmbassadorState;

import tr.com.sysabex.common.viewmodel.BaseFragment;
import unnamed.BrandAmbassadorCampaignDetailBinding;
import unnamed.BrandAmbassadorViewModel;
import unnamed.FunctionObserver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

/**
 * Detail screen for a single Brand Ambassador campaign.
 */
@SourceDebugExtension("SMAP\nBrandAmbassadorCampaignDetailFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BrandAmbassadorCampaignDetailFragment.kt\ntr/com/sysabex/ui/settings/brandambassador/BrandAmbassadorCampaignDetailFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,76:1\n43#2,7:77\n*S KotlinDebug\n*F\n+ 1 BrandAmbassadorCampaignDetailFragment.kt\ntr/com/sysabex/ui/settings/brandambassador/BrandAmbassadorCampaignDetailFragment\n*L\n28#1:77,7\n*E\n")
public final class BrandAmbassadorCampaignDetailFragment extends BaseFragment<BrandAmbassadorViewModel> {

    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    @NotNull
    private static final String ARG_IMAGE_URL = "arg_image_url";
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Recreated on every onCreateView, so it belongs to the current view.
     */
    private BrandAmbassadorCampaignDetailBinding binding;
    /**
     * Filled on the first getViewModel call, which onCreateView makes through setViewModel, and
     * reused afterwards; NONE mode adds no locking, and the accesses here come from lifecycle
     * callbacks on the main thread.
     */
    @NotNull
    private final Lazy viewModel;

    public BrandAmbassadorCampaignDetailFragment() {
        final BrandAmbassadorCampaignDetailFragment detailFragment = this;
        final FragmentProvider fragmentProvider = new FragmentProvider(detailFragment);
        // No qualifier, extras producer or parameters are passed, so ViewModelCreator falls back
        // to the fragment's default creation extras.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelCreator(detailFragment, null, (Function0) fragmentProvider, null, null));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (BrandAmbassadorCampaignDetailBinding) DataBindingUtil.inflate(layoutInflater, 2131558584, viewGroup, false);
        ViewDataBinding viewDataBinding = this.binding;
        ViewDataBinding rootBinding = null;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        // The view lifecycle lets LiveData used in binding expressions update this view and stop
        // when it is destroyed.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        BrandAmbassadorCampaignDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // First getViewModel call, which resolves the view model through ViewModelCreator.
        binding2.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = viewDataBinding2;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Bundle arguments = getArguments();
        // Null when the fragment was created without arguments, for example not through
        // newInstance; the binding then gets a null image URL.
        String string = arguments != null ? arguments.getString(ARG_IMAGE_URL) : null;
        BrandAmbassadorCampaignDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.setImageUrl(string);

        // The load is requested before observing; LiveData keeps its latest value and hands it to
        // a new observer, so a state set in between is still shown. Each view creation requests a
        // fresh load.
        getViewModel().loadCampaignDetail();
        observeState();

        BrandAmbassadorCampaignDetailBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        ImageView imageView = binding3.toolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarBack");
        // The back arrow sends a debounced back press through the activity's dispatcher.
        ViewExtensionsKt.setDebouncedClickListener$default(imageView, 0L, () -> {
            this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        }, 1, null);
    }

    private final void observeState() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // rebuilt view does not add a second one.
        getViewModel().getStateLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<BrandAmbassadorState, Unit>) state -> handleState(this, state)));
    }

    /**
     * Only Loading shows the spinner; Success, Error and any other state hide it, and Error also
     * passes its message to showError.
     */
    private static final Unit handleState(BrandAmbassadorCampaignDetailFragment fragment, BrandAmbassadorState state) {
        if (state instanceof BrandAmbassadorState.Loading) {
            fragment.showLoading(true);
        } else if (state instanceof BrandAmbassadorState.Success) {
            fragment.showLoading(false);
        } else if (state instanceof BrandAmbassadorState.Error) {
            fragment.showLoading(false);
            fragment.showError(((BrandAmbassadorState.Error) state).getMessage());
        } else {
            fragment.showLoading(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    protected BrandAmbassadorViewModel getViewModel() {
        return (BrandAmbassadorViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker h) {
            this();
        }

        /**
         * Stores imageUrl under ARG_IMAGE_URL so onViewCreated can still read it after
         * re-creation, since fragment arguments are restored with the fragment.
         */
        @NotNull
        public final BrandAmbassadorCampaignDetailFragment newInstance(@NotNull String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            BrandAmbassadorCampaignDetailFragment fragment = new BrandAmbassadorCampaignDetailFragment();
            Bundle args = new Bundle();
            args.putString(BrandAmbassadorCampaignDetailFragment.ARG_IMAGE_URL, imageUrl);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
