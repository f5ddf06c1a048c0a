/*
 * Shows the accepted accounts in an endless-scrolling list and sends a tap on the toolbar back
 * button to the host activity. The view model is built lazily on first access, and the binding is
 * inflated in onCreateView before onViewCreated runs setupList. setupList sets the offset to 0,
 * starts the first load and observes the contacts LiveData. Each emission adds items to the
 * adapter and turns endless scroll on only when hasMore is true. onLoadMore moves the offset up by
 * one for each further page and stops loading once the offset is -1.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.jakewharton.rxbinding2.view.RxView;

@SourceMap("SMAP\nAcceptedInvitationFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AcceptedInvitationFragment.kt\ntr/com/sysabex/ui/settings/invite/invited/AcceptedInvitationFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,85:1\n43#2,7:86\n*S KotlinDebug\n*F\n+ 1 AcceptedInvitationFragment.kt\ntr/com/sysabex/ui/settings/invite/invited/AcceptedInvitationFragment\n*L\n21#1:86,7\n*E\n")
public final class AcceptedInvitationFragment extends BaseFragment<AcceptedInvitationViewModel> implements EndlessRecyclerView.EndlessScrollListener {
    @NotNull
    public static final AcceptedInvitationFragment.Companion Companion = new AcceptedInvitationFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Uses LazyThreadSafetyMode.NONE, so the lazy value takes no lock and must be read from a
     * single thread.
     */
    @NotNull
    private final Lazy viewModel$delegate;
    /**
     * Null until onCreateView assigns it; getBinding throws instead of returning null before then.
     */
    public AcceptedAccountsBinding binding;

    public AcceptedInvitationFragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // The creator receives this fragment through ownerProducer and runs only when getViewModel
        // first reads the delegate.
        Lazy it = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, ownerProducer, null, null));
        this.viewModel$delegate = it;
    }

    @NotNull
    public final AcceptedAccountsBinding getBinding() {
        AcceptedAccountsBinding value = this.binding;
        if (value == null) {
            // This call throws, so the return below is reached only with a non-null binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return value;
    }

    public final void setBinding(@NotNull AcceptedAccountsBinding value) {
        // Rejects a null binding at once, so the uninitialized check in getBinding is the only way
        // a missing binding can surface.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }

    @Override
    @NotNull
    protected AcceptedInvitationViewModel getViewModel() {
        // The first call runs the creator; every later call returns the same instance.
        return (AcceptedInvitationViewModel)this.viewModel$delegate.getValue();
    }

    private final void setupList() {
        // Endless scroll stays off until the first emission reports hasMore, so onLoadMore cannot
        // fire before the first page is requested.
        this.getBinding().acceptedAccounts.setEndlessScrollEnable(false);
        this.getViewModel().setOffset(0);
        this.getViewModel().loadAcceptedAccounts();
        InvitedAdapter adapter = new InvitedAdapter();
        this.getBinding().acceptedAccounts.setAdapter(adapter);
        this.getBinding().acceptedAccounts.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.getBinding().acceptedAccounts.setEndlessScrollListener(this);
        // Empties the shared contacts list and redraws the adapter, so a recreated view does not
        // show rows from its previous instance.
        this.getViewModel().getContacts().clear();
        adapter.refresh();
        LiveData contactsLiveData = this.getViewModel().getContactsLiveData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        AcceptedInvitationFragment fragment = this;
        Function1 updateList = (Function1<List, Unit>) list -> setupList$updateList(adapter, fragment, list);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so recreating the view does not stack duplicate observers.
        contactsLiveData.observe(viewLifecycleOwner, new FunctionObserver(updateList));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @MaybeNull ViewGroup container, @MaybeNull Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.setBinding((AcceptedAccountsBinding)DataBindingUtil.inflate(inflater, 2131558569, container, false));
        // Gives LiveData used in layout expressions the view's lifecycle, so the layout updates
        // only while the view exists.
        this.getBinding().setLifecycleOwner((LifecycleOwner)this.getViewLifecycleOwner());
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @MaybeNull Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getBinding is already set when setupList reads the list
        // view.
        this.setupList();
        AcceptedInvitationFragment fragment = this;
        // Each click emitted by RxView for toolbarBack runs the back-press lambda.
        RxView.clicks(this.getBinding().toolbarBack).subscribe(it -> onViewCreated$lambda$0(fragment, it));
    }

    @Override
    public void onLoadMore() {
        // An offset of -1 marks the end of the data. Otherwise, for example, offset 2 becomes 3
        // and the next page is loaded.
        if (this.getViewModel().getOffset() == -1) {
            this.getBinding().acceptedAccounts.setEndlessScrollEnable(false);
        } else {
            this.getBinding().acceptedAccounts.setEndlessScrollEnable(true);
            this.getViewModel().setOffset(this.getViewModel().getOffset() + 1);
            this.getViewModel().loadAcceptedAccounts();
        }
    }

    /**
     * A null hasMore counts as false, so endless scroll stays off until the view model reports
     * true.
     */
    private static final Unit setupList$updateList(InvitedAdapter $adapter, AcceptedInvitationFragment this$0, List it) {
        $adapter.addItems(it);
        EndlessRecyclerView acceptedAccounts = this$0.getBinding().acceptedAccounts;
        Boolean hasMore = (Boolean)this$0.getViewModel().getHasMore().getValue();
        boolean enabled = hasMore != null ? hasMore : false;
        acceptedAccounts.setEndlessScrollEnable(enabled);
        return Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$0(AcceptedInvitationFragment this$0, Object it) {
        // Hands the click to the activity's back handling, which pops or closes the screen as the
        // activity decides.
        this$0.requireActivity().onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final Fragment newInstance() {
            // Creates the fragment with no arguments Bundle, so it needs no input to start.
            return (Fragment)(new AcceptedInvitationFragment());
        }
    }
}
