/*
 * Shows a titled list of auto-sync folders and returns the list to whichever screen opened it. The
 * opener creates it through newInstance with a title, a folder list and a request key;
 * onViewCreated unwraps the list into an adapter, onResume hands the adapter's list to the
 * presenter, and the presenter can push a replacement back through updateFolders. The toolbar
 * arrow forwards to the activity's back dispatcher, and onBackPressed posts the adapter's folders
 * as a fragment result under the request key, then pops the back stack. The adapter must therefore
 * exist before onResume or onBackPressed run, which the normal view lifecycle ensures.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;

import unnamed.AutoSyncFoldersAdapter;
import unnamed.AutoSyncFoldersBinding;
import unnamed.AutoSyncFoldersPresenter;
import unnamed.AutoSyncFoldersView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import tr.com.sysabex.common.mvp.BaseMvpFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import kotlin.TuplesKt;

public final class AutoSyncFoldersFragment extends BaseMvpFragment implements BackPressedListener, AutoSyncFoldersView {
    /**
     * Created in onViewCreated from the folders argument; it owns the list that is later reported
     * to the presenter and to the caller.
     */
    private AutoSyncFoldersAdapter adapter;
    /**
     * Set in onCreateView; each access below throws if the view was never created.
     */
    private AutoSyncFoldersBinding binding;

    @InjectPresenter
    public AutoSyncFoldersPresenter presenter;

    @NotNull
    public static final String FOLDERS_ARG = "folders";

    @NotNull
    private static final String TITLE_KEY = "title";

    @NotNull
    private static final String FOLDERS_KEY = "folders";

    /**
     * Argument holding the caller's result key; the result is posted under this caller-chosen
     * name, so several callers can listen with different keys.
     */
    @NotNull
    private static final String REQUEST_KEY = "request_key";

    @NotNull
    public static final Companion factory = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final AutoSyncFoldersFragment newInstance(@NotNull String title, @NotNull List<AutoSyncFolderItemVo> folders, @NotNull String requestKey) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(folders, "folders");
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            AutoSyncFoldersFragment autoSyncFoldersFragment = new AutoSyncFoldersFragment();
            // The folder list is wrapped with Parcels so it can travel in the arguments Bundle;
            // onViewCreated unwraps it with the matching call.
            autoSyncFoldersFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(AutoSyncFoldersFragment.TITLE_KEY, title), TuplesKt.to(AutoSyncFoldersFragment.FOLDERS_KEY, Parcels.wrap(folders)), TuplesKt.to(AutoSyncFoldersFragment.REQUEST_KEY, requestKey)));
            return autoSyncFoldersFragment;
        }
    }

    private static final void onBackButtonClick(AutoSyncFoldersFragment autoSyncFoldersFragment, View view) {
        // Routes the arrow through the activity's back dispatcher, so it takes the same path as a
        // system back press instead of popping directly.
        autoSyncFoldersFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @NotNull
    public final AutoSyncFoldersPresenter getPresenter() {
        AutoSyncFoldersPresenter autoSyncFoldersPresenter = this.presenter;
        if (autoSyncFoldersPresenter != null) {
            return autoSyncFoldersPresenter;
        }
        // Throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Hands the current folder list back to the caller, then leaves the screen
    @Override
    public boolean onBackPressed() {
        // A missing request key is a hard error, since newInstance always stores one.
        String string = requireArguments().getString(REQUEST_KEY);
        Intrinsics.checkNotNull(string);
        AutoSyncFoldersAdapter autoSyncFoldersAdapter = this.adapter;
        if (autoSyncFoldersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncFoldersAdapter = null;
        }
        // The result bundle key is the literal "folders", equal to FOLDERS_ARG; the list sent is
        // the adapter's current one, including any replacement from updateFolders.
        FragmentKt.setFragmentResult(this, string, BundleKt.bundleOf(TuplesKt.to("folders", Parcels.wrap(autoSyncFoldersAdapter.getFolders()))));
        getParentFragmentManager().popBackStack();
        // Returning true marks the press as handled, so no further back handling runs after this
        // pop.
        return true;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        AutoSyncFoldersBinding autoSyncFoldersBinding = (AutoSyncFoldersBinding) DataBindingUtil.inflate(inflater, 2131558579, container, false);
        this.binding = autoSyncFoldersBinding;
        if (autoSyncFoldersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSyncFoldersBinding = null;
        }
        View root = autoSyncFoldersBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoSyncFoldersPresenter presenter = getPresenter();
        AutoSyncFoldersAdapter autoSyncFoldersAdapter = this.adapter;
        if (autoSyncFoldersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncFoldersAdapter = null;
        }
        // Runs on every resume, including a return from another screen, so the presenter starts
        // from the list the adapter holds at that moment.
        presenter.setSelectedFolders(autoSyncFoldersAdapter.getFolders());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String string = requireArguments().getString("title");
        Intrinsics.checkNotNull(string);
        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        // From API 33 the typed getParcelable overload is used, and older releases use the untyped
        // one; either way the Parcels wrapper is unwrapped back to the list stored by newInstance.
        List<AutoSyncFolderItemVo> unwrapList = Parcels.unwrap((Parcelable) (Build.VERSION.SDK_INT >= 33 ? requireArguments.getParcelable("folders", Parcelable.class) : requireArguments.getParcelable("folders")));
        AutoSyncFoldersBinding autoSyncFoldersBinding = this.binding;
        if (autoSyncFoldersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSyncFoldersBinding = null;
        }
        autoSyncFoldersBinding.setTitle(string);
        // A missing folders argument fails here rather than producing an empty list.
        Intrinsics.checkNotNull(unwrapList);
        // Built from the arguments each time the view is created, so a recreated view starts again
        // from the list passed to newInstance.
        this.adapter = new AutoSyncFoldersAdapter(unwrapList);
        AutoSyncFoldersBinding autoSyncFoldersBinding2 = this.binding;
        if (autoSyncFoldersBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSyncFoldersBinding2 = null;
        }
        RecyclerView recyclerView = autoSyncFoldersBinding2.recyclerView;
        AutoSyncFoldersAdapter autoSyncFoldersAdapter = this.adapter;
        if (autoSyncFoldersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncFoldersAdapter = null;
        }
        recyclerView.setAdapter(autoSyncFoldersAdapter);
        AutoSyncFoldersBinding autoSyncFoldersBinding3 = this.binding;
        if (autoSyncFoldersBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autoSyncFoldersBinding3 = null;
        }
        autoSyncFoldersBinding3.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AutoSyncFoldersFragment.onBackButtonClick(AutoSyncFoldersFragment.this, view2);
            }
        });
    }

    public final void setPresenter(@NotNull AutoSyncFoldersPresenter autoSyncFoldersPresenter) {
        Intrinsics.checkNotNullParameter(autoSyncFoldersPresenter, "<set-?>");
        this.presenter = autoSyncFoldersPresenter;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void updateFolders(@NotNull List<AutoSyncFolderItemVo> folders) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        AutoSyncFoldersAdapter autoSyncFoldersAdapter = this.adapter;
        AutoSyncFoldersAdapter autoSyncFoldersAdapter2 = null;
        if (autoSyncFoldersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncFoldersAdapter = null;
        }
        // Swaps the adapter's list wholesale; a three-folder list replaced by a five-folder one
        // changes row count and content at once, hence the full notify below.
        autoSyncFoldersAdapter.setFolders(folders);
        AutoSyncFoldersAdapter autoSyncFoldersAdapter3 = this.adapter;
        if (autoSyncFoldersAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            autoSyncFoldersAdapter2 = autoSyncFoldersAdapter3;
        }
        // Redraws every row; the lint warning about full refreshes is suppressed on this method
        // for that reason.
        autoSyncFoldersAdapter2.notifyDataSetChanged();
    }
}
