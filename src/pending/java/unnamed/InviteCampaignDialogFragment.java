/*
 * Dialog fragment for the invitation campaign detail. onCreateView inflates and stores the data
 * binding; onViewCreated then gives it the view model, starts loading and dismisses the dialog on
 * close-button clicks. onStart records a feature event and a screen view. getBinding throws if it
 * is called before onCreateView, and the view model is resolved from Koin on its first use.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.qualifier.Qualifier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InviteCampaignDialogFragment extends BaseDialogFragment<InviteCampaignViewModel> {
    @NotNull
    public static final InviteCampaignDialogFragment.Factory Companion = new InviteCampaignDialogFragment.Factory();
    public InviteCampaignDialogBinding binding;
    @NotNull
    private final Lazy viewModel$delegate;
    
    public InviteCampaignDialogFragment() {
        super();
        Function0<Fragment> ownerProducer = () -> this;
        Qualifier qualifier = null;
        Function0<CreationExtras> extrasProducer = null;
        Function0 parameters = null;
        // View model is resolved lazily from the fragment's Koin scope
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras extras;
            if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
                extras = this.getDefaultViewModelCreationExtras();
            }
            Scope scope = KoinScopeExt.getKoinScope(this);
            return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(InviteCampaignViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
        });
    }
    
    @Override()
    @NotNull()
    protected InviteCampaignViewModel getViewModel() {
        return (InviteCampaignViewModel) viewModel$delegate.getValue();
    }
    
    @NotNull()
    public final InviteCampaignDialogBinding getBinding() {
        // The null return is never reached, because the call before it throws for the
        // uninitialized binding.
        InviteCampaignDialogBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    
    public final void setBinding(@NotNull()
    InviteCampaignDialogBinding p0) {
        this.binding = p0;
    }
    
    @Override()
    public void onStart() {
        super.onStart();
        getTrackers().getFeatureTracker().track("vfa");
        getTrackers().getScreenTracker().trackScreen("Invitation Campaign Detail");
    }
    
    @Override()
    public void onViewCreated(@NotNull()
    View view, @Nullable()
    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is attached before load so that the layout observes state from the first
        // update.
        getBinding().setViewModel(getViewModel());
        getViewModel().load();
        InviteCampaignDialogFragment fragment = this;
        ViewEvents.clicks(getBinding().closeButton).subscribe(event -> dismissOnEvent(fragment, event));
    }
    
    @Override()
    @NotNull()
    public View onCreateView(@NotNull()
    LayoutInflater inflater, @Nullable()
    ViewGroup container, @Nullable()
    Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        setBinding((InviteCampaignDialogBinding) DataBindingUtil.inflate(inflater, 2131558515, container, false));
        // Ties binding updates to the view lifecycle, so they stop once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        return root;
    }
    
    private static final void dismissOnEvent(InviteCampaignDialogFragment fragment, java.lang.Object it) {
        fragment.dismiss();
    }
    
    /**
     * Its constructor is private, so the only instance is Companion.
     */
    public static final class Factory {
        
        private Factory() {
            super();
        }
        
        @NotNull()
        public final InviteCampaignDialogFragment newInstance() {
            return new InviteCampaignDialogFragment();
        }
    }
}
