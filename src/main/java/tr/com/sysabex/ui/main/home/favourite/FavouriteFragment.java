/*
 * Shows the user's favourite files as a paged list or grid, opens a tapped item according to its
 * content type, and keeps the list in step with favourite and deletion events. On first view
 * creation it creates a FavouriteVo and asks the presenter for the stored sort type and
 * arrangement. The presenter answers through setSortAndArrangement, which builds the adapters,
 * sizes the page and requests the first page. Each updateAdapter call appends a page and either
 * advances nextPage or adds a footer and marks the end with -1. Swipe refresh, sort changes and
 * returning screens all restart from page 0 through refreshScreen.
 */
package tr.com.sysabex.ui.main.home.favourite;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.bus.ChangeFavouritesEvent;
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.BaseFileContainerTabVo;
import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.BaseSelectableVo;
import tr.com.sysabex.data.ui.FavouriteVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import tr.com.sysabex.data.ui.SongVo;
import tr.com.sysabex.data.ui.SortAndAllocationVo;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoActivity;
import tr.com.sysabex.ui.cache.PreviewCacheMvpView;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment;
import tr.com.sysabex.ui.main.common.FilesGridAdapter;
import tr.com.sysabex.ui.main.common.FilesLinearAdapter;
import tr.com.sysabex.ui.main.common.PopupMenuListener;
import tr.com.sysabex.ui.main.common.SortTypePopupMenu;
import tr.com.sysabex.ui.main.common.VisibleScreenListener;
import tr.com.sysabex.ui.main.home.SetFragmentListener;
import tr.com.sysabex.ui.main.home.files.AllFilesFragment;
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener;
import tr.com.sysabex.ui.preview.PreviewActivity;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.util.FileUtils;
import tr.com.sysabex.util.Lists;

public class FavouriteFragment extends BaseFileContainerTabFragment<FileItemVo>
    implements FavouriteMvpView, PreviewCacheMvpView, SortTypePopupMenu.SortPopupListener, VisibleScreenListener,
    AppBarLayout.OnOffsetChangedListener, PopupMenuListener {

  /**
   * Must not be private, because the presenter binder assigns this field directly.
   */
  @InjectPresenter
  FavouritePresenter presenter;

  @InjectPresenter
  PreviewCachePresenter previewCachePresenter;

  /**
   * Kept across view recreation: onCreateView reuses an existing binding, so the same views and
   * FavouriteVo come back from the back stack.
   */
  private FavouriteFragmentBinding binding;

  /**
   * Stays null when the host activity is not a StartPlayingMusicListener, because the failed cast
   * is only logged.
   */
  private StartPlayingMusicListener listener;

  /**
   * Index of the next page to request: 0 restarts the list, and -1 means the last page is loaded,
   * which stops onLoadMore.
   */
  private int nextPage = 0;

  /**
   * Last flag received in updateAdapter, forwarded to the preview screen so it knows whether more
   * pages exist.
   */
  private boolean hasNextPage = true;

  public static Fragment getInstance() {
    return new FavouriteFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    final FragmentActivity activity = requireActivity();
    try {
      listener = (StartPlayingMusicListener) activity;
    } catch (ClassCastException e) {
      Timber.e(e, "%s must implement OnChangeScreenListener", activity.toString());
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
    }
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A FavouriteVo that is already set means the view came back on the reused binding. Returning
    // here avoids registering the click handlers twice and reloading the list that is already
    // shown.
    if (binding.getFavoriteVo() != null) {
      return;
    }
    final FavouriteVo favoriteVo = new FavouriteVo();
    binding.setFavoriteVo(favoriteVo);
    binding.setPresenter(presenter);
    // The answer arrives asynchronously in setSortAndArrangement, which triggers the first page
    // load.
    presenter.getSortTypeAndArrangement();
    // Request code 5 is handled in onActivityResult with a delayed refresh.
    registerDisposable(RxView.clicks(binding.tvAddFiles).subscribe(object -> startActivityForResult(
        SelectPhotoVideoActivity.Companion
            .newIntent(requireContext(), "ACTION_ADD_TO_FAVORITES", null),
                5)));
    registerDisposable(RxView.clicks(binding.includeSortView.ivArrangement).subscribe(object -> {
      // 1 switches to the list arrangement (0), anything else to the grid arrangement (1)
      int arrangement =
          binding.getFavoriteVo().getArrangementFiles() == 1 ? 0 : 1;
      if (arrangement == 0) {
        showLinear();
      } else {
        showGrid();
      }
      binding.getFavoriteVo().setArrangementFiles(arrangement);
      // The presenter persists the new arrangement after the adapter has already been switched
      // locally.
      presenter.changeArrangement(arrangement);
    }));
    binding.srlContent.setOnRefreshListener(this::refreshScreen);
  }

  private void refreshScreen() {
    // Resetting to 0 also clears the -1 end marker, so paging works again after the refresh.
    nextPage = 0;
    sendRequest();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().getFirebaseAnalytics().logScreen("Favorites");
    // Added here and removed in onPause, so app-bar offsets only affect swipe refresh while the
    // fragment is resumed.
    binding.ablPhoto.addOnOffsetChangedListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.ablPhoto.removeOnOffsetChangedListener(this);
  }

  /**
   * Sticky, so an event posted before this fragment registered is still delivered. A true
   * isFavourite flag reloads from page 0 through a delayed request. Otherwise the listed uuids are
   * removed from the loaded list without a request.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onFavouritesRemoved(ChangeFavouritesEvent event) {
    if (event.isFavourite()) {
      nextPage = 0;
      int sortType = binding.getFavoriteVo().getSortType();
      presenter.getFavouritesDelayed(sortType, nextPage, getPageSize());
    } else {
      final List<String> favouritesIds = event.getListIds();
      List<?> list = Stream.of(getListAll())
          .filter(object -> favouritesIds.contains(object.getUuid()))
          .toList();
      getListAll().removeAll(list);
      removeEmptyHeaders();
      // If only non-data rows remain, for example a lone footer, the list is emptied so the empty
      // screen appears instead.
      boolean needClear = Stream.of(getListAll()).allMatch(object -> !object.isDataItem());
      if (needClear) {
        getListAll().clear();
      }
      setShowEmptyScreen(getListAll().isEmpty());
      if (getListAll().isEmpty()) {
        // Pull to refresh is turned back on so an empty list can still be reloaded.
        binding.srlContent.setEnabled(true);
      }
      getSelectableAdapter().notifyDataSetChanged();
    }
  }

  @Override
  public void onDestroyView() {
    if (binding.srlContent != null) {
      binding.srlContent.setRefreshing(false);
      binding.srlContent.destroyDrawingCache();
      binding.srlContent.clearAnimation();
    }

    super.onDestroyView();
  }

  private void sendRequest() {
    // The page size comes from calculatePageSize, which setSortAndArrangement runs before the
    // first request.
    int sortType = binding.getFavoriteVo().getSortType();
    presenter.getFavourites(sortType, nextPage, getPageSize());
  }

  private void initAdapter() {
    int space = getResources().getDimensionPixelOffset(R.dimen.spain_grid_all_files);
    int topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_grid_all_files);
    final Context context = requireContext();
    // Both adapters wrap the same getListAll list, so switching arrangement needs no data copy.
    // The grid uses two columns.
    FilesLinearAdapter filesLinearAdapter =
        new FilesLinearAdapter(getListAll(), context, this, false);
    FilesGridAdapter filesGridAdapter = new FilesGridAdapter(getListAll(), context, this);
    int column = 2;
    int arrangement = binding.getFavoriteVo().getArrangementFiles();
    initAdapter(column, space, topMargin, filesLinearAdapter, filesGridAdapter, arrangement);
  }

  @Override
  protected RecyclerView getRecyclerView() {
    return binding.rvFiles;
  }

  @Override
  protected ActionsMvpPresenter getActionsPresenter() {
    return presenter;
  }

  @Override
  protected SwipeRefreshLayout getSwipeRefreshLayout() {
    return binding.srlContent;
  }

  @Override
  public void onCreateActionModeMenu(ActionMode mode, Menu menu) {
    super.onCreateActionModeMenu(mode, menu);
    mode.getMenuInflater().inflate(R.menu.menu_favorites, menu);
  }

  /**
   * Called by the presenter for each loaded page.
   */
  @Override
  public void updateAdapter(@NonNull List<? extends FileItemVo> items, boolean reset,
      boolean hasNextPage) {
    super.updateAdapter(items, reset, hasNextPage);
    this.hasNextPage = hasNextPage;
    final SortAndAllocationVo favoriteVo = binding.getFavoriteVo();
    // A reset clears the list and the header-grouping state (month -1, empty literal), so the
    // headers are rebuilt from the new first page.
    if (reset) {
      getListAll().clear();
      setMonth(-1);
      setLiteral("");
      setShowEmptyScreen(items.isEmpty());
    }
    binding.srlContent.setRefreshing(false);
    // Endless scrolling stays enabled only while more pages remain.
    binding.rvFiles.setEndlessScrollEnable(hasNextPage);
    addHeaders(items, favoriteVo.getSortType());
    // Example: a first page with more to come moves nextPage from 0 to 1, while a final page
    // appends a footer and sets it to -1.
    if (hasNextPage) {
      nextPage++;
    } else {
      getListAll().add(new FooterVo());
      // -1 marks that the last page has been loaded
      nextPage = -1;
    }
  }

  @Override
  protected List<OptionItemVo> getOptionItems() {
    List<OptionItemVo> images = new ArrayList<>();
    images.add(new OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar,
        R.id.menu_action_share));
    images.add(new OptionItemVo(R.string.move, R.drawable.move, R.color.icon_bottom_bar,
        R.id.menu_action_move));
    images.add(new OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red,
        R.id.menu_action_trash));
    return images;
  }

  @Override
  public boolean onItemClick(@NonNull FileItemVo item) {
    final ActionMode actionMode = getActionMode();
    // While multi-select action mode is active the click opens nothing and returns false.
    if (actionMode != null) {
      return false;
    }
    final String contentType = item.getContentType();
    if (FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)) {
      // The cache presenter receives the whole loaded list together with the tapped item.
      previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(getListAll(), item);
      return true;
    } else if (FileUtils.isAudio(contentType)) {
      SongVo selectedSong = TypeMapper.convert(item, SongVo.class);
      // Throws if TypeMapper cannot produce a SongVo. Playback starts with a one-song list.
      Objects.requireNonNull(selectedSong);
      listener.startPlaying(Lists.just(selectedSong), selectedSong, null,
          R.id.action_preview_favourite, binding.getFavoriteVo().getSortType());
      return true;
    } else if (FileUtils.isDocument(contentType) || FileUtils.isText(contentType)) {
      showDownloadDialog(item);
      return true;
    } else if (FileUtils.isDirectory(contentType)) {
      final FragmentActivity activity = getActivity();
      // The uuid is passed as both the folder id and the root id, starting at page 0. Without a
      // SetFragmentListener host nothing opens, but the click still counts as handled.
      if (activity instanceof SetFragmentListener) {
        String uuid = item.getUuid();
        String name = item.getName();
        Fragment fragment = AllFilesFragment.Companion.getInstance(uuid, name, uuid, 0);
        ((SetFragmentListener) activity).setFragment(fragment, true);
      }
      return true;
    }
    // Any content type not matched above falls back to the download confirmation.
    showDownloadDialog(item);
    return true;
  }

  private void showDownloadDialog(@NonNull FileItemVo item) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
    alertDialogBuilder.setMessage(R.string.confirm_download);
    alertDialogBuilder.setPositiveButton(com.meltemex.cropysdk.R.string.ok, (dialog, id) -> {
      dialog.dismiss();
      String downloadUrl = item.getDownloadUrl();
      String fileName = item.getName();
      String contentType = item.getContentType();
      presenter.downloadFile(downloadUrl, fileName, contentType);
      // The cancelable dialog with id 1 stays visible until onFileDownloadedForPreview dismisses
      // it.
      DialogManager.Companion.getInstance().showCancelableDialog(this, 1, getString(R.string.files_preparing));
    });
    alertDialogBuilder.setNegativeButton(com.meltemex.cropysdk.R.string.cancel,
        (dialog, id) -> dialog.dismiss());
    alertDialogBuilder.show();
  }

  @Override
  public void onLoadMore() {
    if (nextPage == -1) {
      return;
    }
    sendRequest();
  }

  @Override
  public void onFileDownloadedForPreview(@NonNull Uri uri, @NonNull String mime) {
    super.onFileDownloadedForPreview(uri, mime);
    FragmentActivity activity = requireActivity();
    DialogManager.Companion.getInstance().dismissCancelableDialog(this);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, mime);
    // Lets the receiving app read the downloaded content behind the uri.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Timber.d(e);
      DialogManager.Companion.getInstance().showErrorDialog(activity, R.string.error,
          R.string.no_application_to_open, null);
    }
  }

  @Override
  public void setSortAndArrangement(int sortType, int arrangement) {
    SortTypePopupMenu sortTypePopupMenu =
        new SortTypePopupMenu(binding.includeSortView.tvSort, this, true);
    sortTypePopupMenu.setCheckedItem(sortType);
    SortAndAllocationVo favoriteVo = binding.getFavoriteVo();
    favoriteVo.setSortType(sortType);
    favoriteVo.setArrangementFiles(arrangement);

    // The order matters: endless scroll is paused, the adapter is built, and the page size is
    // calculated before sendRequest uses getPageSize.
    binding.rvFiles.setEndlessScrollEnable(false);
    initAdapter();
    calculatePageSize();
    sendRequest();
  }

  @Override
  public void selectItemSort(int sortType) {
    // The new sort is saved, applied to the vo and reloaded from page 0, then logged under a
    // readable label.
    presenter.saveSortType(sortType);
    binding.getFavoriteVo().setSortType(sortType);
    refreshScreen();
    // Any sort id not matched below is logged as "smallest". For example, menu_sort_type_newest
    // logs "newest".
    String title = "smallest";
    if (sortType == R.id.menu_sort_type_name_a_z) {
      title = "A-Z";
    } else if (sortType == R.id.menu_sort_type_name_z_a) {
      title = "Z-A";
    } else if (sortType == R.id.menu_sort_type_newest) {
      title = "newest";
    } else if (sortType == R.id.menu_sort_type_oldest) {
      title = "oldest";
    } else if (sortType == R.id.menu_sort_type_largest) {
      title = "largest";
    }
    getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Sort", title);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // Code 444 comes back from the preview screen and refreshes at once. Code 5 comes from the
    // add-files screen and refreshes after a one-second delay on the main thread.
    if (requestCode == 444) {
      refreshScreen();
    } else if (requestCode == 5) {
      registerDisposable(Completable
          .complete()
          .delay(1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .andThen(Completable.fromAction(this::refreshScreen))
          .subscribe());
    }
  }

  @Override
  public BaseSelectableVo getBaseSelectableVo() {
    return binding.getFavoriteVo();
  }

  @Override
  public void trashActionFinished(@NonNull List<String> ids, boolean copied) {
    super.trashActionFinished(ids, copied);
    // After the base class handles the removal, the empty screen follows whatever is left in the
    // list.
    setShowEmptyScreen(getListAll().isEmpty());
  }

  /**
   * Deletions made in the preview reuse the trash path with copied set to false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPreviewItemDeleted(@NonNull PreviewItemDeletedEvent event) {
    trashActionFinished(event.getIds(), false);
  }

  @Override
  public void showPreviewScreen(@NonNull BaseSelectableItemVo vo) {
    final SortAndAllocationVo favoriteVo = binding.getFavoriteVo();
    // Passes the current sort, nextPage, page size and hasNextPage so the preview can continue
    // paging from where this list stopped. Request code 444 refreshes the list on return.
    startActivityForResult(PreviewActivity.Companion.newIntent(requireContext(),
        R.id.action_preview_favourite, vo.getParent(), 0, favoriteVo.getSortType(), vo,
        nextPage, getPageSize(), hasNextPage), 444);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // Swipe refresh is enabled only when the app bar offset is 0 and is left unchanged while an
    // action mode is active.
    if (getActionMode() == null) {
      binding.srlContent.setEnabled(offset == 0);
    }
  }

  @Override
  public BaseFileContainerTabVo getBaseFileContainerTabVo() {
    return binding.getFavoriteVo();
  }

  @Override
  public int getDisplayingScreen() {
    return 3;
  }

}
