/*
 * Loads pages of playlists for the fragment and keeps the album sort and arrangement in the user
 * session storage. getPlayLists maps the sort id to sort and order strings and fetches one page.
 * It converts each entity to MyStreamItemVo and hands the list to the view state, or passes any
 * error to showError. Both dependencies are fetched from Koin when the presenter is constructed.
 */
package tr.com.sysabex.ui.main.playlist;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.AlbumModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.util.constants.SortType;
import tr.com.sysabex.util.rx.RxUtils;

@InjectViewState
public class PlayListsPresenter extends ActionsMvpPresenter<PlayListsMvpView> {

    private AlbumModel albumModel;
    private UserSessionStorage userSessionStorage;
    /**
     * The current page request. A new one starts only after RxUtils.isDisposed reports this one as
     * disposed.
     */
    private Disposable albumDisposable;

    public PlayListsPresenter() {
        albumModel = KoinJavaComponent.get(AlbumModel.class);
        userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
    }

    void getPlayLists(int page, int pageSize, int sortType) {
        // Drops the call while a request is still active, so a load-more during a refresh is
        // ignored rather than queued.
        if (!RxUtils.isDisposed(albumDisposable)) {
            return;
        }

        String sortBy = SortType.getSortByIdAlbum(sortType);
        String orderBy = SortType.getOrderById(sortType);
        albumDisposable = albumModel.getPlaylists(page, pageSize, sortBy, orderBy)
                .flatMapObservable(Observable::fromIterable).map(albumEntity ->
                        TypeMapper.convert(albumEntity, MyStreamItemVo.class)).toList()
                .subscribe((albumVoList) -> {
                    // A page exactly pageSize long counts as full, for example 20 of 20, which
                    // tells the view more may follow. Page 0 marks the reply as a refresh.
                    boolean isFull = albumVoList.size() == pageSize;
                    getViewState().updateAdapter(albumVoList, page == 0, isFull);
                }, getViewState()::showError);
    }

    void getSortTypeAndArrangement() {
        // Reads the album sort and arrangement, which saveSortType and changeArrangement write.
        getViewState().setSortTypeAndArrangement(userSessionStorage.getAlbumSort(),
                userSessionStorage.getAlbumArrangement());
    }

    void saveSortType(int sortType) {
        userSessionStorage.setAlbumSort(sortType);
    }

    void changeArrangement(int arrangement) {
        userSessionStorage.setAlbumArrangement(arrangement);
    }
}
