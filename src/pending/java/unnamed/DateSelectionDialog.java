/*
 * Bottom-sheet dialog that lists sort options with the currently selected one checked and reports
 * a new choice to its parent fragment. newInstance stores the selected sort type in the arguments,
 * and onViewCreated reads it back, builds the options from SortListVo and hands them to a
 * SortListAdapter. Picking an option calls the parent's SyncStatusListener if the parent
 * implements it, then dismisses the dialog, and the close button dismisses without reporting
 * anything. The view model is created lazily through ViewModelInitializer on the first
 * getViewModel call.
 */
package unnamed;

import android.content.Context;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

@SourceDebugExtension("SMAP\nSortListBottomSheetDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SortListBottomSheetDialog.kt\ntr/com/sysabex/ui/main/files/dialog/SortListBottomSheetDialog\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,57:1\n43#2,7:58\n1863#3,2:65\n*S KotlinDebug\n*F\n+ 1 SortListBottomSheetDialog.kt\ntr/com/sysabex/ui/main/files/dialog/SortListBottomSheetDialog\n*L\n19#1:58,7\n31#1:65,2\n*E\n")
public final class DateSelectionDialog extends BaseBottomSheetDialogFragment<NotificationViewModel, SortListBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * newInstance and onViewCreated both use this key as a literal string rather than through this
     * constant, so all three must stay identical.
     */
    @NotNull
    private static final String ARG_SELECTED_SORT_TYPE = "ARG_SELECTED_SORT_TYPE";

    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue creates the view model with no
     * locking.
     */
    @NotNull
    private final Lazy viewModelDelegate;

    private final int layoutId;

    public interface SyncStatusListener {
        void onSortSelected(int sortType);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final DateSelectionDialog newInstance(final int selectedSortType) {
            final DateSelectionDialog dateSelectionDialog = new DateSelectionDialog();
            // Passing the type through the arguments bundle lets the value survive fragment
            // recreation, unlike a constructor parameter.
            dateSelectionDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("ARG_SELECTED_SORT_TYPE", Integer.valueOf(selectedSortType))));
            return dateSelectionDialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DateSelectionDialog() {
        final FragmentSupplier owner = new FragmentSupplier((Fragment)this);
        // Qualifier, extras producer and parameters are all null, so the initializer falls back to
        // the fragment's default creation extras.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer((Fragment)this, (Qualifier)null, owner, (Function0)null, (Function0)null));
        this.layoutId = 2131558737;
    }

    private static final Unit notifySortSelected(DateSelectionDialog dialog, int selectedSortType) {
        // Only the parent fragment is checked, not the activity; if it isn't a listener the choice
        // is dropped, but the dialog still dismisses.
        Fragment parentFragment = dialog.getParentFragment();
        SyncStatusListener listener;
        if (parentFragment instanceof SyncStatusListener) {
            listener = (SyncStatusListener) parentFragment;
        } else {
            listener = null;
        }

        if (listener != null) {
            listener.onSortSelected(selectedSortType);
        }

        dialog.dismiss();
        return Unit.INSTANCE;
    }

    private static final void onCloseClicked(DateSelectionDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    @NotNull
    protected NotificationViewModel getViewModel() {
        return (NotificationViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SortListBinding binding = this.getBinding();

        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));

        SortListVo.Companion companion = SortListVo.Companion;
        Context context = recyclerView.getContext();
        List sortOptions = companion.createSortOptions(context);

        // requireArguments throws if the dialog was created without arguments; a missing key reads
        // as 0.
        int selectedSortType = this.requireArguments().getInt("ARG_SELECTED_SORT_TYPE");

        for (SortListVo option : (List<SortListVo>) sortOptions) {
            // Each option whose id equals the stored type is checked and all others are cleared,
            // so if no id matches, nothing is checked.
            option.setCheck(option.getItemId() == selectedSortType);
        }

        recyclerView.setAdapter(new SortListAdapter(sortOptions, it -> DateSelectionDialog.notifySortSelected(DateSelectionDialog.this, (int) it)));

        binding.closeButton.setOnClickListener(clicked -> DateSelectionDialog.onCloseClicked(DateSelectionDialog.this, clicked));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
