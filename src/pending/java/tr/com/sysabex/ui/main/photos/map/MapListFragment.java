/*
 * Shows a four-column grid of media items for the tile string passed as an argument. Items are
 * paged from the list presenter 100 per request and grouped under date headers. The view binds a
 * PersonalVo built from the recognition item argument, wires the back button and swipe-to-refresh,
 * and then requests the first page. Each loaded page is sorted newest first and appended, and
 * pageIndex advances until the presenter reports no more pages. Finishing with an update posts bus
 * events before leaving the screen.
 */
package tr.com.sysabex.ui.main.photos.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tr.com.sysabex.data.bus.RefreshHomePageEvent;
import tr.com.sysabex.data.bus.UpdateRecognitionEvent;
import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.BaseSelectableVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.PersonalVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import tr.com.sysabex.ui.preview.PreviewActivity;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import unnamed.AlbumDetailView;
import unnamed.AlbumItemListener;
import unnamed.AlbumType;
import unnamed.BaseActivity;
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment;
import unnamed.ButtonStateHelper;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.GridItemDecoration;
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.InviteCallback;
import unnamed.MapListFragmentBinding;
import unnamed.MapListPresenter;
import unnamed.MapMvpView;
import unnamed.MediaListAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import tr.com.sysabex.ui.main.recognition.personal.PersonalPresenter;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SortableListListener;

public final class MapListFragment extends BaseSelectableItemsFragment<MediaItemVo> implements MapMvpView, AlbumDetailView,
        AlbumItemListener, SortableListListener<MediaItemVo>, SwipeRefreshLayout.OnRefreshListener {
    @NotNull
    private static final String recognitionVoArgKey = "ARG_RECOGNITION_VO";
    @NotNull
    public static final String tileArgKey = "TILE";
    /**
     * Moxy's InjectPresenter fills these fields, so they stay non-private; the getters and setters
     * below only expose them.
     */
    @InjectPresenter
    public MapListPresenter presenter;
    @InjectPresenter
    public PreviewCachePresenter previewCachePresenter;
    @InjectPresenter
    public PersonalPresenter personalPresenter;
    private MapListFragmentBinding binding;
    // Set to -1 once the last page has been loaded
    private int pageIndex;
    /**
     * Mirrors the flag from the last loaded page and is passed on when a preview is launched.
     */
    private boolean hasMorePages = true;
    @Nullable
    private String tileTitle;
    @Nullable
    private InviteCallback refreshListener;
    @NotNull
    public static final Companion companion = new Companion();
    
    @NotNull
    public final MapListPresenter getPresenter2() {
        return presenter;
    }
    
    public final void setPresenter2(@NotNull
    MapListPresenter presenter) {
        this.presenter = presenter;
    }
    
    @NotNull
    public final PreviewCachePresenter getPreviewCachePresenter() {
        return previewCachePresenter;
    }
    
    public final void setPreviewCachePresenter(@NotNull
    PreviewCachePresenter previewCachePresenter) {
        this.previewCachePresenter = previewCachePresenter;
    }
    
    @NotNull
    public final PersonalPresenter getPersonalPresenter() {
        return personalPresenter;
    }
    
    public final void setPersonalPresenter(@NotNull
    PersonalPresenter personalPresenter) {
        this.personalPresenter = personalPresenter;
    }
    
    /**
     * The update event is posted before the back press, so it still goes out when the fragment is
     * detached and has no activity to leave.
     */
    private final void postUpdateAndGoBack() {
        EventBus.getDefault().post(new UpdateRecognitionEvent());
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
    
    /**
     * Options are re-enabled only when the host is a BaseActivity; any other host is left
     * untouched.
     */
    private final void setParentOptionsEnabled() {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.setOptionsEnabled(true);
        }
    }
    
    /**
     * Sets four spans per row, and the span lookup is given the fragment's item list and the same
     * count of 4, which must stay in step with the manager.
     */
    private final GridLayoutManager createGridLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridSpanSizeLookup(getItems(), 4));
        return manager;
    }
    
    private final void setupRecyclerView() {
        // The left padding is reduced by one spacing step: a side padding of 16px and a spacing of
        // 4px give insets of 12px left and 16px right.
        int spacing = getResources().getDimensionPixelOffset(2131166239);
        int sidePadding = getResources().getDimensionPixelOffset(2131165910);
        List<BaseFileItemVo> items = getItems();
        GridItemDecoration decoration = new GridItemDecoration(items, spacing);
        Context context = requireContext();
        List<BaseFileItemVo> adapterItems = getItems();
        // The decoration and the adapter are both built over the item list that the paging code
        // fills, and the scroll listener is installed only after the layout manager is set.
        MediaListAdapter adapter = new MediaListAdapter(context, adapterItems, this, false, 1, null, false, 96, null);
        EndlessRecyclerView rvPhotos = binding.rvPhotos;
        rvPhotos.setPadding(sidePadding - spacing, 0, sidePadding, 0);
        rvPhotos.addItemDecoration(decoration);
        rvPhotos.setAdapter(adapter);
        rvPhotos.setLayoutManager(createGridLayoutManager());
        setupScrollListener();
    }
    
    /**
     * Click handler for the toolbar back button; the emitted click value is ignored.
     */
    private static final void goBackOnEvent(MapListFragment fragment, Object event) {
        fragment.requireActivity().onBackPressed();
    }
    
    /**
     * Requires a bound PersonalVo with a card type; a null at either step throws
     * NullPointerException before anything is posted, and the event carries only that one card
     * type.
     */
    private final void postRefreshHomePageEvent() {
        PersonalVo personalVo = binding.getPersonalVo();
        Objects.requireNonNull(personalVo);
        String cardType = personalVo.getCardType();
        Objects.requireNonNull(cardType);
        List cardTypes = CollectionsKt.listOf(cardType);
        RefreshHomePageEvent event = new RefreshHomePageEvent(cardTypes);
        EventBus.getDefault().post(event);
    }
    
    /**
     * Requests the page at the current pageIndex, 100 items long, and requests nothing when the
     * tile argument is absent; onLoadMore reuses it for later pages.
     */
    private final void loadInitialPage() {
        String tile = requireArguments().getString(tileArgKey);
        if (tile != null) {
            getPresenter2().loadItems(tile, pageIndex, 100);
        }
    }
    
    /**
     * Unwraps the Parceler-wrapped recognition item stored by the companion and binds it inside a
     * new PersonalVo; later code treats a bound PersonalVo as the sign that setup has run.
     */
    private final void bindPersonalVo() {
        PersonalVo personalVo = new PersonalVo();
        Bundle arguments = requireArguments();
        personalVo.setRecognitionItem((RecognitionItemVo) Parcels.unwrap(arguments.getParcelable(recognitionVoArgKey)));
        binding.setPersonalVo(personalVo);
    }
    
    @Override
    @NotNull
    public View onCreateView(@NotNull
    LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a second call returns the same root
        // instead of inflating again.
        if (binding == null) {
            binding = (MapListFragmentBinding) DataBindingUtil.inflate(inflater, 2131558639, container, false);
        }
        return binding.getRoot();
    }
    
    @Override
    public void onRefresh() {
        // Restarts paging from page 0, even after pageIndex has reached -1, and then notifies the
        // refresh listener if one is set.
        String tile = requireArguments().getString(tileArgKey);
        pageIndex = 0;
        if (tile != null) {
            getPresenter2().loadItems(tile, pageIndex, 100);
        }
        InviteCallback listener = refreshListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }
    
    @Override
    public void onViewCreated(@NotNull
    View view, @Nullable
    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A PersonalVo already on the retained binding means setup ran for an earlier view, so the
        // listeners, the first load and the adapter are not set up twice.
        if (binding.getPersonalVo() != null) {
            return;
        }
        bindPersonalVo();
        MapListFragment fragment = this;
        RxView.clicks(binding.toolbar.backButton).subscribe(event -> goBackOnEvent(fragment, event));
        // Endless scrolling stays off until a page result reports more pages.
        binding.rvPhotos.setEndlessScrollEnable(false);
        binding.srlContext.setOnRefreshListener(this);
        loadInitialPage();
        setupRecyclerView();
    }
    
    @Override
    public void onLoadMore() {
        // After the final page no request is sent; otherwise the next page, already counted up in
        // pageIndex, is loaded.
        if (pageIndex == -1) {
            return;
        }
        loadInitialPage();
    }
    
    @Override
    public boolean selectItem(@NotNull
    MediaItemVo item) {
        // While an action mode is active the tap is not handled here and false is returned;
        // otherwise the preview opens over every loaded item.
        if (getActionMode() != null) {
            return false;
        }
        getPreviewCachePresenter().openPreview(getItems(), item);
        return true;
    }
    
    @Override
    public void onPositionChanged(int position) {
    }
    
    @Override
    public void onItemMenuClick(@Nullable
    MediaItemVo item) {
    }
    
    /**
     * Builds the preview intent with request code 444 from the bound PersonalVo's sort type and
     * cover item id, plus this list's page index, scroll position and more-pages flag; a missing
     * PersonalVo or cover item throws NullPointerException.
     */
    @Override
    public void onFileItemSelected(@NotNull
    BaseFileItemVo selectedItem) {
        PersonalVo personalVo = binding.getPersonalVo();
        Objects.requireNonNull(personalVo);
        ButtonStateHelper helper = ButtonStateHelper.INSTANCE;
        boolean hidden = helper.isHidden(personalVo.getStatus());
        boolean trashed = helper.isTrashed(personalVo.getStatus());
        AlbumType type = personalVo.getType();
        int previewMode;
        // The preview mode depends on the album type and status, with hidden checked before
        // trashed: a hidden face album takes the first value even if it is also trashed. Types
        // other than face and thing use the default row, and a null type throws at the switch.
        switch (type) {
            case FACE_TYPE:
                previewMode = hidden ? 2131361894 : trashed ? 2131361908 : 2131361883;
                break;
            case THING_TYPE:
                previewMode = hidden ? 2131361896 : trashed ? 2131361910 : 2131361885;
                break;
            default:
                previewMode = hidden ? 2131361895 : trashed ? 2131361909 : 2131361884;
                break;
        }
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        // A host that is not a BaseActivity counts as having options disabled.
        boolean optionsEnabled = baseActivity != null ? baseActivity.isOptionsEnabled() : false;
        PreviewActivity.Companion previewCompanion = PreviewActivity.companion;
        Context context = requireContext();
        String uuid = selectedItem.getUuid();
        int sortType = personalVo.getSortType();
        int page = this.pageIndex;
        int position = getCurrentPosition();
        boolean morePages = this.hasMorePages;
        BaseFileItemVo coverItem = personalVo.getCoverItem();
        Objects.requireNonNull(coverItem);
        startActivityForResult(PreviewActivity.Companion.createIntentWithDefaults(previewCompanion, context, previewMode,
                false, uuid, selectedItem, 0, sortType, page, position, morePages, coverItem.getId(), optionsEnabled,
                null, 4096, null), 444);
    }
    
    @Override
    public void onCountInfoLoaded(@Nullable
    AlbumDetailCountInfoVo albumDetailCountInfoVo) {
    }
    
    @Override
    public void onAlbumInfoLoaded(@NotNull
    AlbumInfoVo albumInfoVo) {
    }
    
    @Override
    public void finishWithUpdate() {
        setParentOptionsEnabled();
        postRefreshHomePageEvent();
        postUpdateAndGoBack();
    }
    
    @Override
    public void onMediaItemsSelected(@NotNull
    List<? extends MediaItemVo> items, boolean reset, boolean hasMorePages) {
        super.onMediaItemsSelected(items, reset, hasMorePages);
        // Sorting applies to this page only; items from earlier pages keep their place.
        List sortedItems = CollectionsKt.sortedWith(items, new CreatedDateComparator<>());
        this.hasMorePages = hasMorePages;
        // On reset the date-header tracking is cleared along with the items, so headers start
        // again instead of continuing from the last date.
        if (reset) {
            setLastDateHeader("");
            setLastHeaderPosition(-1);
            getItems().clear();
        }
        addItemsWithHeaders(sortedItems, 2131363012, false);
        // After pages 0 and 1 both report more pages, pageIndex is 2; a page that reports no more
        // sets it to -1 and appends one footer after the items.
        if (hasMorePages) {
            pageIndex++;
        } else {
            pageIndex = -1;
            getItems().add(new FooterVo());
        }
        // Stops the refresh spinner and keeps endless scroll enabled only while more pages exist.
        binding.srlContext.setRefreshing(false);
        binding.rvPhotos.setEndlessScrollEnable(hasMorePages);
    }
    
    @Override
    @NotNull
    protected RecyclerView getRecyclerView() {
        EndlessRecyclerView rvPhotos = binding.rvPhotos;
        return rvPhotos;
    }
    
    @Override
    @NotNull
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout srlContext = binding.srlContext;
        return srlContext;
    }
    
    @Override
    @NotNull
    protected List<OptionItemVo> getOptionItems() {
        ArrayList<OptionItemVo> list = new ArrayList<>();
        // Statuses 11 and 12 each get two options and any other value gets five; a missing
        // ARG_STATUS reads as 0, which gives the five-option list.
        int status = requireArguments().getInt("ARG_STATUS");
        if (status != 11) {
            if (status != 12) {
                list.add(new OptionItemVo(2131954233, 2131232077, Integer.valueOf(2131100756), 2131362990, 0, false, 48,
                        null));
                list.add(new OptionItemVo(2131952463, 2131231589, Integer.valueOf(2131100756), 2131362960, 0, false, 48,
                        null));
                list.add(new OptionItemVo(2131951681, 2131231398, Integer.valueOf(2131100756), 2131362942, 0, false, 48,
                        null));
                list.add(new OptionItemVo(2131952955, 2131231575, Integer.valueOf(2131100756), 2131362968, 0, false, 48,
                        null));
                list.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100756), 2131362997, 0, false, 48,
                        null));
                return list;
            }
            list.add(new OptionItemVo(2131954058, 2131231754, Integer.valueOf(2131100756), 2131362984, 0, false, 48,
                    null));
            list.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100756), 2131362956, 0, false, 48,
                    null));
            return list;
        }
        list.add(new OptionItemVo(2131954636, 2131232092, Integer.valueOf(2131100756), 2131363002, 0, false, 48, null));
        list.add(new OptionItemVo(2131952292, 2131231174, Integer.valueOf(2131100756), 2131362997, 0, false, 48, null));
        return list;
    }
    
    @Override
    @NotNull
    protected ActionsMvpPresenter<AlbumDetailView> getPresenter() {
        // Item actions are routed to the personal presenter rather than to the list presenter.
        return getPersonalPresenter();
    }
    
    @Override
    @NotNull
    public BaseSelectableVo getSelectableVo() {
        // The bound PersonalVo serves as the selectable item; calling this before onViewCreated
        // binds it throws NullPointerException.
        PersonalVo personalVo = binding.getPersonalVo();
        Objects.requireNonNull(personalVo);
        return personalVo;
    }
    
    @Override
    public void applySort(@NotNull
    MediaItemVo item, @NotNull
    SortListVo menuItem) {
    }
    
    @Override
    public void onItemsChanged(@NotNull
    List<? extends MediaItemVo> mediaItems) {
    }
    
    @Override
    public void onSelectionCleared() {
    }
    
    @Override
    public void setRefreshing2(boolean refreshing) {
        // Drives the same refresh layout that onMediaItemsSelected stops.
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }
    
    @Override
    public void onPlaceMapEntitiesLoaded(@NotNull
    List<PlaceMapEntity> mutableList) {
    }
    
    public MapListFragment() {
        super();
    }
    
    public static final class Companion {
        
        /**
         * Builds the fragment with the two arguments that onViewCreated needs: the tile string and
         * the recognition item wrapped with Parceler.
         */
        @NotNull
        public final Fragment newInstance(@NotNull
        String tile, @NotNull
        RecognitionItemVo recognitionItemVo) {
            Fragment fragment = new MapListFragment();
            Bundle bundle = new Bundle(2);
            bundle.putString(tileArgKey, tile);
            bundle.putParcelable(recognitionVoArgKey, Parcels.wrap(recognitionItemVo));
            fragment.setArguments(bundle);
            return fragment;
        }
        
        private Companion() {
            super();
        }
    }
}
