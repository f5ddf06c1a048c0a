/*
 * Shows the music files of one playlist, given by a uuid and name, as a paged, sortable list that
 * switches between linear and grid layouts. onViewCreated builds an AlbumItemsVo in the data
 * binding, wires the toolbar, search and arrangement clicks, and asks the presenter for the stored
 * sort and arrangement. The presenter's setSortAndArrangement callback then creates the adapters,
 * computes the page size and sends the first request. Refresh, load-more and sort changes all go
 * through sendRequest, which uses nextPage, and updateAdapter advances nextPage from each result.
 * Tapping an item outside selection mode hands the song list to the hosting activity for playback.
 */
package tr.com.sysabex.ui.main.playlist.music;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.data.ui.BaseSelectableVo;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.SongVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.ui.main.album.photo.MusicInPlayListFragmentBinding;
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment;
import tr.com.sysabex.ui.main.common.SortTypePopupMenu;
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener;
import tr.com.sysabex.ui.main.music.grid.MusicGridAdapter;
import tr.com.sysabex.ui.main.music.linear.MusicLinearAdapter;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment;

public class MusicInPlayListFragment extends ArrangementItemsFragment<MusicItemVo>
        implements MusicInPlayListMvpView, SwipeRefreshLayout.OnRefreshListener,
        SortTypePopupMenu.SortPopupListener {

    private static final String UUID_EXTRA = "UUID_EXTRA";
    private static final String ALBUM_NAME = "ALBUM_NAME";

    @InjectPresenter MusicInPlayListPresenter presenter;
    private MusicInPlayListFragmentBinding binding;
    private StartPlayingMusicListener listener;
    // -1 once the last page has been loaded
    private int nextPage = 0;


    /**
     * Stores the uuid and name in the arguments, which onViewCreated reads back; a fragment made
     * with the bare constructor has no arguments to read there.
     */
    public static Fragment getInstance(@NonNull String uuid, @NonNull String albumName) {
        Fragment fragment = new MusicInPlayListFragment();
        Bundle extras = new Bundle(2);
        extras.putString(UUID_EXTRA, uuid);
        extras.putString(ALBUM_NAME, albumName);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void updateAdapter(@NonNull List<? extends MusicItemVo> data, boolean isRefresh, boolean isHasMore) {
        super.updateAdapter(data, isRefresh, isHasMore);

        if (isRefresh) {
            setLiteral("");
            setMonth(-1);
            getListAll().clear();
        }

        if (isHasMore) {
            nextPage++;
        } else {
            nextPage = -1;
        }

        binding.rvMusic.setEndlessScrollEnable(isHasMore);

        addHeaders(data, binding.getAlbumItemsVo().getSortType());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the activity does not implement StartPlayingMusicListener, the failed cast is
            // only logged and listener stays null.
            listener = (StartPlayingMusicListener) getActivity();
        } catch (ClassCastException e) {
            Timber.e(e, "%s must implement OnChangeScreenListener", getActivity().toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a fragment coming back from the back
        // stack reuses its views and AlbumItemsVo; onViewCreated relies on this to skip setup.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_in_playlist, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A non-null AlbumItemsVo means setup already ran for this binding, so click subscriptions
        // and the initial presenter request are not repeated.
        if (binding.getAlbumItemsVo() != null) {
            return;
        }

        String uuid = getArguments().getString(UUID_EXTRA);
        String albumName = getArguments().getString(ALBUM_NAME);

        AlbumItemsVo albumItemsVo = new AlbumItemsVo();

        albumItemsVo.setUuid(uuid);
        albumItemsVo.setFolderName(albumName);
        binding.setAlbumItemsVo(albumItemsVo);

        binding.srlAlbum.setOnRefreshListener(this);

        RxView.clicks(binding.includeToolbar.ivToolbarBack)
                .subscribe(aVoid -> getActivity().onBackPressed());

        RxView.clicks(binding.includeToolbar.ivSearch)
                .subscribe(aVoid -> {
                    SearchDialogFragment dialog = (SearchDialogFragment) SearchDialogFragment.getInstance();
                    dialog.show(getActivity().getSupportFragmentManager(),
                            SearchDialogFragment.class.getName());
                });

        RxView.clicks(binding.includeSortView.ivArrangement)
                .subscribe(o -> {
                    // 1 is grid, 0 is linear
                    boolean showLinear = binding.getAlbumItemsVo().getArrangementFiles() == 1;

                    // Toggles the layout: a stored 1 switches to linear and stores 0, anything
                    // else switches to grid and stores 1, and the presenter persists the new
                    // value.
                    if (showLinear) {
                        showLinear();
                    } else {
                        showGrid();
                    }

                    binding.getAlbumItemsVo().setArrangementFiles(
                            showLinear ? 0 : 1
                    );

                    presenter.changeArrangement(binding.getAlbumItemsVo().getArrangementFiles());
                });

        // Asks the presenter for the stored sort and arrangement. setSortAndArrangement writes
        // them into the binding's AlbumItemsVo set above, then sets up the list and loads it.
        presenter.getSortTypeAndArrangement();
    }

    private void sendRequest() {
        // The swipe spinner shows only for page 0, and endless scrolling is enabled only for later
        // pages. nextPage is sent as the start value, so the presenter treats page 0 as a refresh.
        // getPageSize depends on calculatePageSize, which setSortAndArrangement runs before the
        // first call.
        binding.srlAlbum.setRefreshing(nextPage == 0);
        binding.rvMusic.setEndlessScrollEnable(nextPage != 0);

        AlbumItemsVo vo = binding.getAlbumItemsVo();
        int sortType = vo.getSortType();

        presenter.getMusic(vo.getUuid(), nextPage, getPageSize(), sortType);
    }

    @Override
    protected ActionsMvpPresenter getActionsPresenter() {
        return presenter;
    }

    private void initAdapter() {
        // Gives the base class both a linear and a grid adapter, the grid spacing and margin
        // dimensions, and the arrangement stored in the binding.
        super.initAdapter(3,
                getResources().getDimensionPixelOffset(R.dimen.spain_grid_music),
                getResources().getDimensionPixelOffset(R.dimen.margin_grid_music),
                new MusicLinearAdapter(getContext(), this),
                new MusicGridAdapter(getContext(), this),
                binding.getAlbumItemsVo().getArrangementFiles());
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0 with an empty search literal and the current date, so the result
        // arrives as a refresh and replaces the list.
        nextPage = 0;
        setLiteral("");
        setDate(new Date());
        sendRequest();
    }

    @Override
    public void onLoadMore() {
        // -1 means the last page was already loaded, so no further request is made.
        if (nextPage == -1) {
            return;
        }

        sendRequest();
    }

    @Override
    public boolean onItemClick(@NonNull MusicItemVo item) {
        // While an action mode is active the click is not handled here and false is returned.
        if (getActionMode() != null) {
            return false;
        }

        startPlayback(item);
        return true;
    }


    private void startPlayback(@NonNull MusicItemVo item) {
        // Keeps only MusicItemVo entries from the full list and converts each to SongVo. The
        // tapped item is converted separately, and the listener gets the full song list, the
        // chosen song, the preview action id and the current sort type.
        List<SongVo> songs =
                Stream.of(getListAll())
                        .filter(itemVo -> itemVo instanceof MusicItemVo)
                        .map(itemVo -> TypeMapper.convert(itemVo, SongVo.class))
                        .toList();

        SongVo song = TypeMapper.convert(item, SongVo.class);

        listener.startPlaying(songs, song, null, R.id.action_preview_music_playlist,
                binding.getAlbumItemsVo().getSortType());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rvMusic;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.srlAlbum;
    }

    @Override
    public void selectItemSort(int itemId) {
        // Persists the new sort, stores it in the binding and reloads from page 0. The chosen menu
        // id is then logged as an analytics event, and any id other than the five matched is
        // logged as "smallest".
        presenter.saveSortType(itemId);
        binding.getAlbumItemsVo().setSortType(itemId);
        nextPage = 0;

        sendRequest();

        String action = "";
        if (itemId == (R.id.menu_sort_type_name_a_z)) {
            action = "A-Z";
        } else if (itemId == (R.id.menu_sort_type_name_z_a)) {
            action = "Z-A";
        } else if (itemId == (R.id.menu_sort_type_newest)) {
            action = "newest";
        } else if (itemId == (R.id.menu_sort_type_oldest)) {
            action = "oldest";
        } else if (itemId == (R.id.menu_sort_type_largest)) {
            action = "largest";
        } else {
            action = "smallest";
        }
        getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Sort", action);
    }

    @Override
    protected List<OptionItemVo> getOptionItems() {
        // Builds four bottom-bar actions: share, download, move and delete. Only delete uses the
        // red icon tint.
        List<OptionItemVo> optionItemVoList = new ArrayList<>();

        optionItemVoList.add(new OptionItemVo(R.string.share, R.drawable.share,
                R.color.icon_bottom_bar, R.id.menu_action_share));

        optionItemVoList.add(new OptionItemVo(R.string.download,
                R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download));

        optionItemVoList.add(new OptionItemVo(R.string.move,
                R.drawable.move, R.color.icon_bottom_bar, R.id.menu_action_move));

        optionItemVoList.add(new OptionItemVo(R.string.delete,
                R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash));

        return optionItemVoList;
    }

    @Override
    public void setSortAndArrangement(int sortTypeId, int arrangement) {
        // Only marks the checked item in the sort popup; that triggers no reload.
        new SortTypePopupMenu(binding.includeSortView.tvSort, this, true)
                .setCheckedItem(sortTypeId);

        binding.getAlbumItemsVo().setSortType(sortTypeId);
        binding.getAlbumItemsVo().setArrangementFiles(arrangement);

        // initAdapter reads the arrangement just stored in the binding, so it must run after it.
        initAdapter();
        calculatePageSize();

        sendRequest();
    }

    @Override
    public BaseSelectableVo getBaseSelectableVo() {
        return binding.getAlbumItemsVo();
    }

    @Override
    public void onCreateActionModeMenu(ActionMode mode, Menu menu) {
        super.onCreateActionModeMenu(mode, menu);

        // Adds the album selection menu on top of the items the base class inflates.
        mode.getMenuInflater().inflate(R.menu.menu_album_selection, menu);
    }

    @Override
    public void onFileDownloadedForPreview(@NonNull Uri localUri, @NonNull String fileName) {
        super.onFileDownloadedForPreview(localUri, fileName);
    }
}
