/*
 * Shows one tab's paginated document list by pairing a data-bound DocumentsVo with
 * DocumentsPresenter, which loads the pages. Every full reload (resume, pull-to-refresh, sort or
 * type change, finished upload) sets pageIndex to 0 before asking the presenter. onFilesLoaded
 * then clears the list for reset results, appends the page, and either advances pageIndex or sets
 * it to -1 with a footer, which onLoadMore checks. A file click goes either to OfficePresenter or
 * through a download confirmation whose preload indicator openFile later dismisses. Event bus
 * handlers keep the upload sync card and the list in step with background uploads, and every
 * loading path reads sort and type from the binding's DocumentsVo, so the view must be set up
 * first.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.util.network.NetworkUtils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.data.bus.FileUploadedEvent;
import tr.com.sysabex.data.network.CreateOfficeEntity;
import tr.com.sysabex.data.ui.BaseFileContainerTabVo;
import tr.com.sysabex.data.ui.BaseSelectableVo;
import tr.com.sysabex.data.ui.DocumentsVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.SortAndAllocationVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.SyncCardVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import tr.com.sysabex.synchronization.UploadProgressInfoEvent;
import tr.com.sysabex.ui.common.webview.WebViewActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.ui.main.document.DocumentsPresenter;

public final class DocumentsFragment extends BaseFileListFragment<FileItemVo> implements FileListView2, FileItemActions,
        DateSelectionDialog.SyncStatusListener, SelectionModeListener, DocumentPopupListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Single shared factory; its newInstance builds a new fragment on every call.
     */
    public static final DocumentsFragment.DocumentsFragmentFactory factory = new DocumentsFragment.DocumentsFragmentFactory();
    @InjectPresenter public DocumentsPresenter presenter;
    /**
     * Used only to open documents in the office editor, both for clicked files and for newly
     * created office files.
     */
    @InjectPresenter public OfficePresenter officePresenter;
    // -1 once the last page has been loaded
    private int pageIndex;

    /**
     * Null until the first onCreateView and never cleared in this class afterwards, which is why
     * the event bus handlers test it for null.
     */
    private FragmentDocumentsBinding binding;

    /**
     * Resolved on first use, which in practice is the first isOnlyOfficeEnabled check from a click
     * or a created office file.
     */
    private final LazyValue remoteConfig$delegate = LazyFactory.createWithMode(LazyMode.SYNCHRONIZED, new RemoteConfigInjector(this, null, null));
    /**
     * Assigned in the constructor because its factory lambda needs the fragment reference; the
     * single instance it yields lets setupAdapters remove and re-add the same decoration.
     */
    private final LazyValue itemDecoration$delegate;

    public DocumentsFragment() {
        final DocumentsFragment $fragment = this;
        this.itemDecoration$delegate = LazyFactory.create(() -> createItemDecoration($fragment));
    }

    public final DocumentsPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(DocumentsPresenter presenter) {
        this.presenter = presenter;
    }

    public final OfficePresenter getOfficePresenter() {
        return this.officePresenter;
    }

    public final void setOfficePresenter(OfficePresenter officePresenter) {
        this.officePresenter = officePresenter;
    }

    @Override
    public void onLoadMore() {
        // A page index of -1 marks the list as fully loaded, so further scroll-end callbacks
        // request nothing.
        if (this.pageIndex == -1) {
            return;
        }
        // pageIndex has already been advanced by the previous onFilesLoaded, so each call asks for
        // the next page, e.g. after pages 0 and 1 it requests page 2.
        this.loadDocuments();
    }

    /**
     * Lets the base class route its shared file actions through the documents presenter.
     */
    @Override
    protected ActionsMvpPresenter<?> getActionsPresenter() {
        return this.getPresenter();
    }

    /**
     * Requests the page at the current pageIndex using the sort type and office type held in the
     * bound DocumentsVo; callers reset pageIndex to 0 first when they want the list rebuilt from
     * the top.
     */
    private final void loadDocuments() {
        DocumentsVo containerTabVo = this.binding.getDocumentsVo();
        int sortType = containerTabVo.getSortType();
        OnlyOfficeFileType officeFileType = containerTabVo.getOfficeType();
        // The page size comes from the base class, and the presenter's answer arrives later
        // through onFilesLoaded rather than as a return value.
        this.getPresenter().loadDocuments(officeFileType, sortType, this.pageIndex, this.getPageSize());
    }

    /**
     * Returns the same DocumentsVo as getContainerVo, so selection state and tab state live in one
     * object.
     */
    @Override
    public BaseSelectableVo getSelectableVo() {
        DocumentsVo containerTabVo = this.binding.getDocumentsVo();
        return containerTabVo;
    }

    @Override
    public int getSpanCount() {
        // Matches the first argument that setupAdapters passes to setupRecycler.
        return 2;
    }

    @Override
    public BaseFileContainerTabVo getContainerVo() {
        return this.binding.getDocumentsVo();
    }

    @Override
    public void onFilesLoaded(List<? extends FileItemVo> items, boolean isFromReset, boolean isPaginationEnabled) {
        // The base class runs first; the reset clearing below happens after it, before the new
        // page is appended.
        super.onFilesLoaded(items, isFromReset, isPaginationEnabled);
        // A reset result replaces the list, so old items and the last position and file id markers
        // are dropped before the new page is appended.
        if (isFromReset) {
            this.getItems().clear();
            this.setLastPosition(-1);
            this.setLastFileId("");
            // Empty state is recomputed only on reset results; appending later pages never changes
            // it here.
            this.updateEmptyState(items.isEmpty(), items.isEmpty());
        }

        // Turning endless scroll off on the final page stops further scroll-end callbacks in
        // addition to the -1 guard in onLoadMore.
        this.binding.rvDocuments.setEndlessScrollEnable(isPaginationEnabled);
        SortAndAllocationVo containerTabVo = this.binding.getDocumentsVo();
        // Items are added using the current sort type, e.g. a reset result of 20 items with
        // pagination on leaves 20 items and moves pageIndex from 0 to 1.
        this.addItems(items, containerTabVo.getSortType(), false);
        // Each page that allows more pagination advances the index by one; the final page gets a
        // footer item and pins the index to -1 so onLoadMore stops.
        if (isPaginationEnabled) {
            ++this.pageIndex;
        } else {
            this.getItems().add(new FooterVo());
            this.pageIndex = -1;
        }
    }

    @Override
    public void onFilesRemoved(List<String> fileIds, boolean isMoveAction) {
        // The base class removes the ids first; the empty state then reflects whatever remains in
        // the list.
        super.onFilesRemoved(fileIds, isMoveAction);
        this.updateEmptyState(this.getItems().isEmpty(), this.getItems().isEmpty());
    }

    @Override
    public void onSortAndArrangeChanged(int sortType, int arrangeType) {
        DocumentsFragment fragment = this;
        // The sort button listener is rebound on every change notification.
        this.binding.sortBar.btnSort.setOnClickListener(view -> onSortClick(fragment, view));
        SortAndAllocationVo containerTabVo = this.binding.getDocumentsVo();
        containerTabVo.setSortType(sortType);
        containerTabVo.setArrangementFiles(arrangeType);
        // Endless scroll stays off during the rebuild and is turned back on only by onFilesLoaded
        // when the new first page allows pagination.
        this.binding.rvDocuments.setEndlessScrollEnable(false);
        // Adapters are rebuilt because the arrangement may have changed; this also re-runs the
        // decoration removal and re-adding.
        this.setupAdapters();
        this.prepareList();
        this.pageIndex = 0;
        this.loadDocuments();
    }

    private static final void onSortClick(DocumentsFragment fragment, View view) {
        SortAndAllocationVo containerTabVo = fragment.binding.getDocumentsVo();
        // The dialog receives the current sort type from the DocumentsVo.
        fragment.showSortDialog(containerTabVo.getSortType());
    }

    @Override
    public void onSortSelected(int sortType) {
        // The choice is persisted through the presenter before the list reloads.
        this.getPresenter().saveSortType(sortType);
        SortAndAllocationVo containerTabVo = this.binding.getDocumentsVo();
        if (containerTabVo != null) {
            containerTabVo.setSortType(sortType);
        }

        // Changing the sort starts again from the first page.
        this.pageIndex = 0;
        this.loadDocuments();
        // Any sort type not listed below is reported as "smallest".
        String eventLabel = "smallest";
        // Cases are fixed sort type ids; the chosen label affects only the analytics event, never
        // the loading.
        switch (sortType) {
            case 2131363009:
                eventLabel = "largest";
                break;
            case 2131363010:
                eventLabel = "A-Z";
                break;
            case 2131363011:
                eventLabel = "Z-A";
                break;
            case 2131363012:
                eventLabel = "newest";
                break;
            case 2131363013:
                eventLabel = "oldest";
                break;
        }

        this.getAnalytics().getTracker().trackEvent("Functions", "Sort", eventLabel);
    }

    @Override
    public void onTypeSelected(OnlyOfficeFileType type) {
        DocumentsVo containerTabVo = this.binding.getDocumentsVo();
        if (containerTabVo != null) {
            containerTabVo.setOfficeType(type);
        }

        // Changing the office type filter starts again from the first page.
        this.pageIndex = 0;
        this.loadDocuments();
    }

    private final FirebaseRemoteConfig getRemoteConfig() {
        // The delegate holds the value once it is created, so later calls return that same
        // instance.
        return (FirebaseRemoteConfig) this.remoteConfig$delegate.getValue();
    }

    private final GridItemDecoration getItemDecoration() {
        return (GridItemDecoration) this.itemDecoration$delegate.getValue();
    }

    private final void setupAdapters() {
        Context context = this.requireContext();
        // Both adapters share the fragment's item list, so changes to that list are seen by either
        // one.
        FileListAdapter2 fileAdapter = new FileListAdapter2(this.getItems(), context, this, false, 8, null);
        FolderItemAdapter folderAdapter = new FolderItemAdapter(this.getItems(), context, this);
        SortAndAllocationVo containerTabVo = this.binding.getDocumentsVo();
        // The stored arrangement from the DocumentsVo decides how setupRecycler lays out the list.
        this.setupRecycler(2, 0, 0, fileAdapter, folderAdapter, containerTabVo.getArrangementFiles());
        // The decoration is removed before being added because setupAdapters runs again on every
        // sort or arrangement change, and adding the same instance twice would stack its offsets.
        this.binding.rvDocuments.removeItemDecoration(this.getItemDecoration());
        this.binding.rvDocuments.addItemDecoration(this.getItemDecoration());
        SwipeRefreshLayout refreshLayout = this.binding.srlDocuments;
        // The refresh indicator style is applied again on each rebuild.
        SwipeRefreshStyles.apply(refreshLayout);
    }

    private final boolean isOnlyOfficeEnabled() {
        // The remote config library returns false when the key has no value, so the download path
        // is the fallback.
        return this.getRemoteConfig().getBoolean("only_office_enabled");
    }

    /**
     * Opens the given url as an HTML page titled with the item's name.
     */
    @Override
    public void onFileRenamed(String url, FileItemVo item) {
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = this.requireContext();
        this.startActivity(companion.createHtmlIntent(context, url, item.getName()));
    }

    /**
     * Built lazily because getResources needs the fragment to be attached, which is not yet true
     * in the constructor.
     */
    private static final GridItemDecoration createItemDecoration(DocumentsFragment fragment) {
        // The decoration holds the fragment's item list and a spacing read in pixels from a
        // dimension resource.
        return new GridItemDecoration(fragment.getItems(), fragment.getResources().getDimensionPixelOffset(2131166237));
    }

    @Override
    public void onPathChanged(String url, String fileName) {
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = this.requireContext();
        this.startActivity(companion.createHtmlIntent(context, url, fileName));
    }

    /**
     * The click is tracked only when the content type maps to a label; the document opens in the
     * office editor when the remote config flag is on, otherwise a download confirmation is shown.
     */
    private final void handleFileClick(FileItemVo document) {
        MediaFileUtils mediaFileUtils = MediaFileUtils.INSTANCE;
        String contentType = document.getContentType();
        String docTypeLabel = mediaFileUtils.getDocTypeLabel(contentType);
        if (docTypeLabel != null) {
            this.getAnalytics().getTracker().trackEvent("Functions", "Click", docTypeLabel);
        }

        if (this.isOnlyOfficeEnabled()) {
            // The office presenter takes the whole item; no download dialog is shown on this path.
            this.getOfficePresenter().openDocument(document);
        } else {
            this.onFileSelected(document);
        }
    }

    @Override
    public boolean onItemClick(FileItemVo item) {
        // While an action mode is active, item clicks are not consumed here so they can drive
        // selection instead.
        if (this.getActionMode() != null) {
            return false;
        } else {
            this.handleFileClick(item);
            return true;
        }
    }

    @Override
    public void onFileSelected(FileItemVo item) {
        // Only the positive button starts a download; the negative button just closes the dialog.
        Context context = this.requireContext();
        DocumentsFragment fragment = this;
        new AlertDialog.Builder(context).setMessage(2131952075)
                .setPositiveButton(2131953626, (dialog, which) -> onDownloadConfirmed(fragment, item, dialog, which))
                .setNegativeButton(2131951935, (dialog, which) -> onDialogDismiss(dialog, which)).show();
    }

    /**
     * Starts the download and shows a preload indicator for this fragment; openFile dismisses that
     * indicator once the file is ready.
     */
    private static final void onDownloadConfirmed(DocumentsFragment fragment, FileItemVo item, DialogInterface dialog, int which) {
        // The dialog is dismissed before the download starts so it does not stay on screen under
        // the preload indicator.
        dialog.dismiss();
        ActionsMvpPresenter<?> actionsPresenter = fragment.getPresenter();
        actionsPresenter.downloadFile(item.getDownloadUrl(), item.getName(), item.getContentType());
        DialogManager dialogManager = DialogManager.Companion.getInstance();
        String message = fragment.getString(2131952660);
        // The indicator is registered against this fragment, which is the handle openFile uses to
        // dismiss it.
        dialogManager.showPreloadForTarget(fragment, 1, message);
    }

    private static final void onDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCardSelected(CardVo cardVo) {
        // Other card types are ignored here; a select card hides the cards and asks, through the
        // shared view model, for selection mode.
        if ("SELECT_CARD".equals(cardVo.getType())) {
            this.getSharedViewModel().getCardVisibility().setValue(Boolean.FALSE);
            this.getSharedViewModel().setSelectionRequested(true);
        }
    }

    @Override
    public void openFile(Uri uri, String contentType) {
        super.openFile(uri, contentType);
        // Closes the indicator that onDownloadConfirmed opened, whether or not a viewer is found.
        DialogManager.Companion.getInstance().dismissPreloadFragment(this);
        // Flag 1 grants the receiving app read access to the uri.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, contentType);
        intent.addFlags(1);

        try {
            // The card and the opened flag are changed before startActivity, so they stay changed
            // even when no app can handle the intent.
            this.getCardViewModel().setCardVisible("SYNC_DOWNLOAD", false);
            this.getSharedViewModel().setFileOpened(true);
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.INSTANCE.logError(e);
            DialogManager dialogManager = DialogManager.Companion.getInstance();
            FragmentActivity activity = this.requireActivity();
            dialogManager.showMessageDialogByResource(activity, 2131952516, 2131953589, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so the list reflects changes made while the
        // fragment was hidden.
        this.pageIndex = 0;
        this.loadDocuments();
        // The screen is tracked on every resume, not only on the first.
        this.getAnalytics().getTracker().trackScreen("Documents");
    }

    @Override
    public void onTabDeselected() {
        super.onTabDeselected();
        // Leaving the tab hides the upload card; onUploadProgressUpdate can show it again.
        this.getCardViewModel().setCardVisible("SYNC_AND_UPLOAD", false);
    }

    @Override
    public void onCreateActionMode(ActionMode mode, Menu menu) {
        super.onCreateActionMode(mode, menu);
        // The base class sets up the mode first, then this tab's menu resource is inflated into
        // it.
        mode.getMenuInflater().inflate(2131689474, menu);
    }

    @Override
    protected List<OptionItemVo> getSortOptions() {
        // Four fixed entries in a fixed order, all sharing one colour resource.
        List<OptionItemVo> columnOptions = new ArrayList<>();
        Integer colorRes = Integer.valueOf(2131100756);
        columnOptions.add(new OptionItemVo(2131954233, 2131232077, colorRes, 2131362990, 0, false, 48, null));
        columnOptions.add(new OptionItemVo(2131952463, 2131231589, colorRes, 2131362960, 0, false, 48, null));
        columnOptions.add(new OptionItemVo(2131953418, 2131231921, colorRes, 2131362973, 0, false, 48, null));
        columnOptions.add(new OptionItemVo(2131952292, 2131231174, colorRes, 2131362997, 0, false, 48, null));
        return columnOptions;
    }

    @Override
    protected List<SortListVo> getSortList() {
        // Six entries in display order: a select action followed by five office type filters, each
        // tagged with its OptionAction type.
        List<SortListVo> sortListOptions = new ArrayList<>();
        String label = this.getString(2131954135);
        int type = SortOptionsAdapter.OptionAction.SELECT.getType();
        sortListOptions.add(new SortListVo(2131231760, label, type, false, 8, null));
        label = this.getString(2131953619);
        type = SortOptionsAdapter.OptionAction.OFFICE_ALL.getType();
        sortListOptions.add(new SortListVo(2131231679, label, type, false, 8, null));
        label = this.getString(2131953622);
        type = SortOptionsAdapter.OptionAction.OFFICE_PDF.getType();
        sortListOptions.add(new SortListVo(2131231691, label, type, false, 8, null));
        label = this.getString(2131953620);
        type = SortOptionsAdapter.OptionAction.OFFICE_WORD.getType();
        sortListOptions.add(new SortListVo(2131231496, label, type, false, 8, null));
        label = this.getString(2131953625);
        type = SortOptionsAdapter.OptionAction.OFFICE_CELL.getType();
        sortListOptions.add(new SortListVo(2131231495, label, type, false, 8, null));
        label = this.getString(2131953623);
        type = SortOptionsAdapter.OptionAction.OFFICE_SLIDE.getType();
        sortListOptions.add(new SortListVo(2131231499, label, type, false, 8, null));
        return sortListOptions;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onUploadProgressUpdate(UploadProgressInfoEvent progressInfo) {
        // Events can arrive before the view is created; without a binding there is no card list to
        // update.
        if (this.binding != null) {
            // The sync card is shown only while an upload that contains document files and is not
            // going to a shared folder is still running; every other event hides it.
            boolean hasDocuments = !progressInfo.isFinished() && progressInfo.getHasDocumentFiles() && !progressInfo.isUploadToSharedFolder();
            if (hasDocuments) {
                // findCard can return a card of another class or null; only a SyncCardVo is
                // updated.
                CardVo card = this.getCardViewModel().findCard("SYNC_AND_UPLOAD");
                SyncCardVo syncCard = card instanceof SyncCardVo ? (SyncCardVo) card : null;
                Context context = this.requireContext();
                if (syncCard != null) {
                    // The current connection type is read again on every progress event.
                    syncCard.update(progressInfo, NetworkUtils.connectionType(context));
                }
            }

            // Visibility is set even when no card was found, so the card model stays in step with
            // hasDocuments.
            this.getCardViewModel().setCardVisible("SYNC_AND_UPLOAD", hasDocuments);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onFileUploaded(FileUploadedEvent fileUploadedEvent) {
        // Only the event that marks all documents uploaded triggers a refresh, starting again from
        // the first page.
        if (fileUploadedEvent.getIsAllDocumentsUploadedAlias() && this.binding != null) {
            // The loading indicator is hidden before the refresh starts.
            this.hideLoading();
            this.pageIndex = 0;
            DocumentsVo containerTabVo = this.binding.getDocumentsVo();
            int sortType = containerTabVo.getSortType();
            OnlyOfficeFileType officeFileType = containerTabVo.getOfficeType();
            // Same arguments loadDocuments would build, but sent through the presenter's
            // refreshDocuments call.
            this.getPresenter().refreshDocuments(officeFileType, sortType, this.pageIndex, this.getPageSize());
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page, so the result arrives as a reset.
        this.pageIndex = 0;
        this.loadDocuments();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Dereferences the binding, so the base class may call this only after onCreateView.
        EndlessRecyclerView rvDocuments = this.binding.rvDocuments;
        return rvDocuments;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.binding.srlDocuments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the same view hierarchy and its
        // DocumentsVo are reused.
        if (this.binding == null) {
            // Inflated with attachToRoot false; the fragment returns the root and the framework
            // attaches it.
            this.binding = (FragmentDocumentsBinding) DataBindingUtil.inflate(inflater, 2131558607, container, false);
        }

        ViewDataBinding viewBinding = this.binding;
        View root = viewBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only once per binding: a null DocumentsVo means this is the first view
        // creation, and repeating it would register listeners and subscriptions again.
        if (this.binding.getDocumentsVo() == null) {
            this.setListener(this);
            DocumentsVo containerTabVo = new DocumentsVo();
            this.binding.setDocumentsVo(containerTabVo);
            // Stored settings are requested once, on the first view creation.
            this.getPresenter().loadSettings();
            DocumentsFragment fragment = this;
            this.binding.setActionClickListener(clickedView -> handleActionClick(fragment, clickedView));
            this.binding.srlDocuments.setOnRefreshListener(this);
            CardViewModel cardViewModel = this.getCardViewModel();
            RecyclerView rvCards = this.binding.rvCards;
            // The card list is bound to the cards RecyclerView, and the card types come from the
            // base class.
            cardViewModel.attach(rvCards, this);
            this.getCardViewModel().setCardTypes(this.getCardTypes());
            // Each click subscription is kept with addDisposable so it can be released together
            // with the others.
            SubscriptionHandle disposable = ViewClicks.observe(this.binding.btnMainAction).subscribe(event -> openMainAction(fragment, event));
            this.addDisposable(disposable);
            LiveData createdOffice = this.getSharedViewModel().getCreatedOfficeFile();
            // The fragment itself is the lifecycle owner, so the observer lives as long as the
            // fragment and is registered only once by this setup.
            LifecycleOwner viewLifecycleOwner = this;
            // The created office file opens only if a creation is pending and the office editor is
            // enabled; the pending flag is then cleared so the same value is not opened twice.
            OneArgFunction<CreateOfficeEntity, UnitValue> onCreated = entity -> onOfficeCreated(fragment, entity);
            createdOffice.observe(viewLifecycleOwner, new FunctionObserver(onCreated));
            // The lambda captures this DocumentsVo, so toggling always acts on the object created
            // in this block.
            SubscriptionHandle arrangementDisposable = ViewClicks.observe(this.binding.sortBar.btnArrangement).subscribe(event -> toggleArrangement(containerTabVo, fragment, event));
            this.addDisposable(arrangementDisposable);
            SubscriptionHandle selectDisposable = ViewClicks.observe(this.binding.sortBar.btnSelect).subscribe(event -> onSelectClick(fragment, event));
            this.addDisposable(selectDisposable);
        }
    }

    private static final void handleActionClick(DocumentsFragment fragment, View view) {
        // Forwards the binding's action click to the base class handler.
        fragment.onActionClick();
    }

    private static final void openMainAction(DocumentsFragment fragment, Object event) {
        FragmentActivity activity = fragment.requireActivity();
        MainActivity mainActivity;
        // The main action is forwarded only when the host is a MainActivity; in any other host the
        // click does nothing.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.onMainActionClicked();
        }
    }

    private static final UnitValue onOfficeCreated(DocumentsFragment fragment, CreateOfficeEntity entity) {
        // Both conditions must hold; if the editor is disabled the pending flag stays set and
        // nothing opens.
        if (fragment.getSharedViewModel().isOfficeCreationPending() && fragment.isOnlyOfficeEnabled()) {
            fragment.getOfficePresenter().openCreatedDocument(entity.getFileUuid(), entity.getFileName());
            fragment.getSharedViewModel().setOfficeCreationPending(false);
        }
        // Always returns the unit value, because the observer wrapper expects a function result.
        return UnitValue.INSTANCE;
    }

    // Switches between the two arrangements and stores the choice
    private static final void toggleArrangement(DocumentsVo containerTabVo, DocumentsFragment fragment, Object event) {
        int arrangementFiles = containerTabVo.getArrangementFiles();
        int arrangement = 1;
        // Value 1 switches to list and stores 0; any other value switches to grid and stores 1,
        // e.g. 0 leads to showAsGrid and a stored 1.
        if (arrangementFiles == 1) {
            fragment.showAsList();
            arrangement = 0;
        } else {
            fragment.showAsGrid();
        }
        containerTabVo.setArrangementFiles(arrangement);
        // The new arrangement is persisted so that it survives a restart.
        fragment.getPresenter().saveArrangement(arrangement);
    }

    private static final void onSelectClick(DocumentsFragment fragment, Object event) {
        // Enters selection mode through the base class.
        fragment.startSelection();
    }

    public static final class DocumentsFragmentFactory {
        /**
         * Private, so the shared factory field is the only instance.
         */
        private DocumentsFragmentFactory() {
        }

        public final Fragment newInstance() {
            return new DocumentsFragment();
        }
    }
}
