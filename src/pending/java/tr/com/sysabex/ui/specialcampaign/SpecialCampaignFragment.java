/*
 * Shows one SpecialCampaignCardVo through data binding, with a toolbar back button. newInstance
 * stores the wrapped card in the arguments under argKey. onCreateView inflates the binding only on
 * its first call and returns that binding's root. onViewCreated then unwraps the card into
 * campaign, sets it on the binding and wires the back button, so onCreateView must have run before
 * either helper. The view model is created lazily through ViewModelCreator, with this fragment as
 * the store owner, and is read only through getViewModel.
 */
package tr.com.sysabex.ui.specialcampaign;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo;

import tr.com.sysabex.common.viewmodel.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import unnamed.PlaceholderHolder2;
import unnamed.SpecialCampaignBinding;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class SpecialCampaignFragment extends BaseFragment<PlaceholderHolder2> {
    @NotNull
    private final Lazy viewModel;
    /**
     * Set in onCreateView and kept afterwards; later calls reuse it instead of inflating again.
     */
    private SpecialCampaignBinding binding;
    /**
     * Filled from the arguments on each bindCampaign call.
     */
    private SpecialCampaignCardVo campaign;
    @NotNull
    private static final String argKey = "ARG_GARENTA_VO";
    @NotNull
    public static final FragmentFactory factory = new FragmentFactory(null);

    public SpecialCampaignFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The ViewModelCreator runs on the first getValue call, not here, so building the fragment
        // does not touch Koin. NONE mode skips synchronization, so the first read must not race
        // across threads.
        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, ownerProvider, null, null));

        this.viewModel = lazyViewModel;
    }

    private final void bindCampaign() {
        Bundle args = this.getArguments();
        Parcelable wrappedCampaign = args != null ? args.getParcelable(argKey) : null;
        // With no arguments, the value passed to unwrap is null.
        this.campaign = (SpecialCampaignCardVo) Parcels.unwrap(wrappedCampaign);
        SpecialCampaignBinding storedBinding = this.binding;
        SpecialCampaignBinding currentBinding = storedBinding;
        if (storedBinding == null) {
            // Reached only when binding is still null, which happens if this runs before
            // onCreateView; the helper is given the property name.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        SpecialCampaignCardVo vo = this.campaign;
        if (vo == null) {
            // A missing campaign reaches the same helper under the name "vo" before the binding is
            // touched.
            Intrinsics.throwUninitializedPropertyAccessException("vo");
            vo = null;
        }

        // Setting the card on the binding lets the layout's expressions read from it.
        currentBinding.setCampaign(vo);
    }

    private final void setupBackButton() {
        SpecialCampaignBinding storedBinding = this.binding;
        SpecialCampaignBinding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        ImageView backButton = currentBinding.includeToolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "ivToolbarBack");
        // The debounced listener calls the activity's onBackPressed, so the back button works like
        // the system back key. The lambda returns Unit.INSTANCE because the listener expects a
        // value.
        ViewExtensionsKt.setDebouncedClickListener(backButton, () -> {
            this.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    protected PlaceholderHolder2 getViewModel() {
        Lazy lazyViewModel = this.viewModel;
        // The first call here runs ViewModelCreator; later calls return the same cached instance.
        return (PlaceholderHolder2) lazyViewModel.getValue();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            // Passing false keeps the inflated root from being attached to container, since the
            // fragment manager adds the returned view itself.
            SpecialCampaignBinding inflated = (SpecialCampaignBinding) DataBindingUtil.inflate(inflater, 2131558692, container, false);
            // The binding's lifecycle owner is the view lifecycle owner current when the binding
            // was inflated.
            inflated.setLifecycleOwner(this.getViewLifecycleOwner());
            this.binding = inflated;
        }

        SpecialCampaignBinding storedBinding = this.binding;
        SpecialCampaignBinding currentBinding = storedBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must come after super and after onCreateView, since both helpers read binding.
        this.bindCampaign();
        this.setupBackButton();
    }

    public static final class FragmentFactory {

        private FragmentFactory() {
        }

        public FragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final SpecialCampaignFragment newInstance(@NotNull SpecialCampaignCardVo specialCampaignCardVo) {
            Intrinsics.checkNotNullParameter(specialCampaignCardVo, "specialCampaignCardVo");
            SpecialCampaignFragment fragment = new SpecialCampaignFragment();
            // Capacity 1 fits the single argument stored below.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(SpecialCampaignFragment.argKey, Parcels.wrap(specialCampaignCardVo));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
