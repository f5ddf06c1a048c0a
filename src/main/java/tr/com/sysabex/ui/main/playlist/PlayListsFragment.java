/*
 * Shows the user's playlists in a list that can be refreshed by swiping, loads more pages on
 * scroll, switches between a linear layout and a three-column grid, and can be sorted. When the
 * view is created, it wires the click handlers and asks the presenter for the saved sort and
 * arrangement. The presenter answers through setSortTypeAndArrangement, which builds both
 * adapters, applies the arrangement and sends the request for the first page. Each page arrives in
 * updateAdapter, which adds it to the shared list from getListAll. That list is held by both
 * adapters and both decorations. updateAdapter then advances nextPage, or sets it to -1 once a
 * short page shows the end. Tapping an item opens its contents inside the parent page root
 * fragment.
 */
package tr.com.sysabex.ui.main.playlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.data.ui.BaseSelectableVo;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.SortAndAllocationVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.ui.main.PageRootFragment;
import tr.com.sysabex.ui.main.album.grid.AlbumGridAdapter;
import tr.com.sysabex.ui.main.album.linear.AlbumLinearAdapter;
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment;
import tr.com.sysabex.ui.main.common.SortTypePopupMenu;
import tr.com.sysabex.ui.main.playlist.music.MusicInPlayListFragment;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment;
import tr.com.sysabex.ui.view.ItemDecoratorGrid;
import tr.com.sysabex.ui.view.ItemDecoratorLinear;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup;

public class PlayListsFragment extends BaseSelectableItemsFragment<MyStreamItemVo> implements PlayListsMvpView,
        SwipeRefreshLayout.OnRefreshListener, SortTypePopupMenu.SortPopupListener {

    /**
     * Number of grid columns. It is also passed to GridSpanSizeLookup, so the span sizes match the
     * manager's column count.
     */
    private static final int COLUMNS_COUNT = 3;

    /**
     * Filled by the MVP library through PlayListsFragment$$PresentersBinder, which assigns it
     * directly, so it cannot be private.
     */
    @InjectPresenter
    PlayListsPresenter presenter;

    private AlbumLinearAdapter photoLinearLoadedAdapter;
    private AlbumGridAdapter photoLoadedGridAdapter;
    private ItemDecoratorLinear itemDecorationLinearPhoto;
    private ItemDecoratorGrid itemDecoratorGridPhoto;

    /**
     * Page index for the next request. 0 means reload from the start. It grows by one after each
     * full page, and it is -1 once the last page has arrived, which makes onLoadMore return early.
     */
    private int nextPage;

    private PlayListsFragmentBinding binding;
    /**
     * Pixel offsets read in initAdapter. showGrid pads the list by marginGrid minus spainGrid on
     * the left and by marginGrid on the right.
     */
    private int spainGrid;
    private int marginGrid;

    public static Fragment getInstance() {
        return new PlayListsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding outlives the view. When the fragment comes back from the back stack, it
        // reuses the inflated layout instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_plylist, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An AlbumVo exists only if this setup already ran on the kept binding. Returning here
        // avoids a second sort menu, duplicate click subscriptions and another initial request.
        if (binding.getAlbumVo() != null) {
            return;
        }

        // The popup reports the chosen menu item id to selectItemSort.
        new SortTypePopupMenu(binding.includeSortView.tvSort, this, true);
        AlbumVo albumVo = new AlbumVo();
        albumVo.setShowEmptyView(false);
        binding.setAlbumVo(albumVo);

        FragmentActivity requireActivity = requireActivity();
        registerDisposable(RxView.clicks(binding.includeToolbar.ivSearch)
                .subscribe(o -> SearchDialogFragment.getInstance()
                        .show(requireActivity.getSupportFragmentManager(), SearchDialogFragment.class.getName())));

        registerDisposable(RxView.clicks(binding.includeSortView.ivArrangement).subscribe((o) -> {
            // Arrangement 1 is grid and 0 is linear, as initAdapter reads it. Each click toggles
            // the value: for example, 1 becomes 0 and shows the linear list. The new value is then
            // stored in AlbumVo and saved through the presenter.
            int arrangementFiles = binding.getAlbumVo().getArrangementFiles();
            if (arrangementFiles == 1) {
                arrangementFiles = 0;
                showLinear();
            } else {
                arrangementFiles = 1;
                showGrid();
            }
            binding.getAlbumVo().setArrangementFiles(arrangementFiles);
            presenter.changeArrangement(arrangementFiles);
        }));

        binding.srlAlbum.setOnRefreshListener(this);
        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack)
                .subscribe(o -> requireActivity.onBackPressed()));

        // The stored values reach setSortTypeAndArrangement once the view is attached; it sets up
        // the adapters and sends the first request, so both see them rather than the defaults.
        presenter.getSortTypeAndArrangement();
    }

    /**
     * Both decorations are removed before the linear one is added. The padding is reset because
     * showGrid adds horizontal padding.
     */
    private void showLinear() {
        binding.rvAlbum.setPadding(0, 0, 0, 0);
        binding.rvAlbum.removeItemDecoration(itemDecorationLinearPhoto);
        binding.rvAlbum.removeItemDecoration(itemDecoratorGridPhoto);

        binding.rvAlbum.addItemDecoration(itemDecorationLinearPhoto);
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAlbum.setAdapter(photoLinearLoadedAdapter);
    }

    /**
     * For the first page, this shows the refresh spinner and turns off endless scrolling, so no
     * load-more fires while the list reloads. updateAdapter turns both back.
     */
    private void sendRequest() {
        int sortType = binding.getAlbumVo().getSortType();
        if (nextPage == 0) {
            binding.srlAlbum.setRefreshing(true);
            binding.rvAlbum.setEndlessScrollEnable(false);
        }

        // The presenter ignores this call while an earlier request is still running.
        presenter.getPlayLists(nextPage, getPageSize(), sortType);
    }

    /**
     * Builds both adapters and both decorations over the same list from getListAll, so items added
     * in updateAdapter appear in whichever adapter is active. The arrangement stored in AlbumVo
     * picks the first layout.
     */
    private void initAdapter() {
        spainGrid = getResources().getDimensionPixelOffset(R.dimen.spain_grid_music);
        marginGrid = getResources().getDimensionPixelOffset(R.dimen.margin_grid_music);

        itemDecorationLinearPhoto = new ItemDecoratorLinear(getListAll());
        itemDecoratorGridPhoto =
                new ItemDecoratorGrid(getListAll(), getResources().getDimensionPixelOffset(R.dimen.margin_music_item));

        Context context = requireContext();
        photoLinearLoadedAdapter = new AlbumLinearAdapter(context, this);
        photoLinearLoadedAdapter.setItems(getListAll());
        photoLoadedGridAdapter = new AlbumGridAdapter(context, this, 0);
        photoLoadedGridAdapter.setItems(getListAll());
        binding.rvAlbum.setNestedScrollingEnabled(true);
        if (binding.getAlbumVo().getArrangementFiles() == 1) {
            showGrid();
        } else {
            showLinear();
        }
        initSelectableAdapter();
    }

    private void showGrid() {
        EndlessRecyclerView rvFiles = binding.rvAlbum;
        // For example, a marginGrid of 16 and a spainGrid of 4 give 12 pixels on the left and 16
        // on the right.
        rvFiles.setPadding(marginGrid - spainGrid, 0, marginGrid, 0);
        // The linear decoration is removed here, so switching from linear to grid leaves only the
        // grid decoration attached.
        rvFiles.removeItemDecoration(itemDecorationLinearPhoto);
        rvFiles.addItemDecoration(itemDecoratorGridPhoto);
        rvFiles.setAdapter(photoLoadedGridAdapter);
        rvFiles.setLayoutManager(getLayoutManager());
    }

    @NonNull
    private GridLayoutManager getLayoutManager() {
        // A new manager is built on each switch to grid. Its span lookup reads the shared list to
        // choose each item's span.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMNS_COUNT);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(getListAll(), COLUMNS_COUNT));
        return layoutManager;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes sendRequest show the spinner. The presenter then flags the
        // reply as a refresh, so updateAdapter replaces the list instead of appending to it.
        nextPage = 0;
        sendRequest();
    }

    @Override
    public boolean onItemClick(@NonNull MyStreamItemVo item) {
        // Only a PageRootFragment parent can host the next screen; with any other parent the click
        // does nothing. The playlist's uuid and name are passed to MusicInPlayListFragment.
        Fragment pageRootFragment = getParentFragment();
        if (pageRootFragment instanceof PageRootFragment) {
            ((PageRootFragment) pageRootFragment).setFragment(MusicInPlayListFragment.getInstance(item.getUuid(),
                    item.getName()), true);
        }
        return false;
    }

    @Override
    public void selectItemSort(int sort) {
        // Saves the choice and stores it in AlbumVo, where sendRequest and setSortedTitle read it.
        // It then reloads from page 0.
        presenter.saveSortType(sort);
        binding.getAlbumVo().setSortType(sort);
        nextPage = 0;
        sendRequest();
        // The analytics label follows the menu id. Any id not matched above is logged as
        // "smallest".
        String sortBy;
        if (sort == R.id.menu_sort_type_name_a_z) {
            sortBy = "A-Z";
        } else if (sort == R.id.menu_sort_type_name_z_a) {
            sortBy = "Z-A";
        } else if (sort == R.id.menu_sort_type_newest) {
            sortBy = "newest";
        } else if (sort == R.id.menu_sort_type_oldest) {
            sortBy = "oldest";
        } else if (sort == R.id.menu_sort_type_largest) {
            sortBy = "largest";
        } else {
            sortBy = "smallest";
        }
        getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Sort", sortBy);
    }

    @Override
    protected ActionsMvpPresenter getActionsPresenter() {
        return null;
    }

    @Nullable
    @Override
    protected List<OptionItemVo> getOptionItems() {
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rvAlbum;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.srlAlbum;
    }

    @Override
    public void updateAdapter(@NonNull List<? extends MyStreamItemVo> items, boolean isRefresh, boolean isFull) {
        // After the base class update, the spinner is hidden. On a refresh, the shared list is
        // cleared before the new items are added.
        super.updateAdapter(items, isRefresh, isFull);
        binding.srlAlbum.setRefreshing(false);

        if (isRefresh) {
            getListAll().clear();
        }
        // Endless scrolling stays on only while pages come back full.
        binding.rvAlbum.setEndlessScrollEnable(isFull);
        // When both the new page and the list are empty, nothing is added.
        if (items.size() == 0 && getListAll().size() == 0) {
            getListAll().clear();
        } else {
            getListAll().addAll(items);
        }

        // A full page, for example 20 items for a page size of 20, moves on to the next page. A
        // shorter page sets -1, so onLoadMore stops.
        if (isFull) {
            nextPage++;
        } else {
            nextPage = -1;
        }

        setSortedTitle();
        // Notifies whichever adapter the list currently holds, linear or grid.
        getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    private void setSortedTitle() {
        int sortType = binding.getAlbumVo().getSortType();

        TextView tvSorted = binding.includeToolbar.tvSorted;
        // Both name sorts show the alphabetical title. Every other sort id shows the
        // sorted-by-time title.
        switch (sortType) {
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_name_z_a:
                tvSorted.setText(getString(R.string.alphabetically_sorted));
                break;
            default:
                tvSorted.setText(getString(R.string.sorted_by_time));
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (nextPage == -1) {
            return;
        }
        sendRequest();
    }

    @Override
    public void setSortTypeAndArrangement(int sort, int arrangement) {
        // Expects the AlbumVo set in onViewCreated, which happens before the presenter is asked
        // for these values.
        SortAndAllocationVo sortAndAllocationVo = binding.getAlbumVo();
        sortAndAllocationVo.setSortType(sort);
        sortAndAllocationVo.setArrangementFiles(arrangement);

        initAdapter();
        // Endless scrolling stays off until updateAdapter receives the first page.
        binding.rvAlbum.setEndlessScrollEnable(false);
        calculatePageSize();
        sendRequest();
    }

    @Override
    public BaseSelectableVo getBaseSelectableVo() {
        // Returns the same AlbumVo that holds the sort and arrangement, as the base class's
        // selectable-state object.
        return binding.getAlbumVo();
    }
}
