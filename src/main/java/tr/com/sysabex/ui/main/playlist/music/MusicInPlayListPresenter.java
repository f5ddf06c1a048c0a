/*
 * Loads pages of a playlist's music for the fragment and reads and writes the music sort type and
 * arrangement kept in UserSessionStorage. Both dependencies are fetched from Koin in the
 * constructor. getMusic tracks its running request in musicRequestDisposable so that overlapping
 * calls are dropped. It converts each FileInfoEntity in the response to MusicItemVo and reports
 * either the list or the error to the view state.
 */
package tr.com.sysabex.ui.main.playlist.music;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.AlbumModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.util.constants.SortType;
import tr.com.sysabex.util.rx.RxUtils;

@InjectViewState
public class MusicInPlayListPresenter extends ActionsMvpPresenter<MusicInPlayListMvpView> {

    private AlbumModel albumModel;
    private UserSessionStorage userSessionStorage;
    private Disposable musicRequestDisposable;

    public MusicInPlayListPresenter() {
        albumModel = KoinJavaComponent.get(AlbumModel.class);
        userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
    }

    void getMusic(String uuid, int start, int size, int sortType) {
        // Drops the call unless RxUtils reports the tracked request as disposed; the field is set
        // back to null when a request ends.
        if (!RxUtils.isDisposed(musicRequestDisposable)) {
            return;
        }

        // The stored sort type id is turned into a sort field name and an order direction for the
        // API.
        String sortName = SortType.getSortById(sortType);
        String orderType = SortType.getOrderById(sortType);

        // Both doOnEvent hooks run on success and on error, so the tracking field is cleared and
        // the swipe spinner hidden either way. The view gets isRefresh as start == 0 and hasMore
        // as list.size() == size. With size 30, a page of 30 items asks for more, while 12 ends
        // paging. An exactly full last page therefore leads to one more request.
        musicRequestDisposable = albumModel
                .getListMusic(uuid, start, size, sortName, orderType)
                .flatMapObservable(response -> {
                    final List<FileInfoEntity> fileList = response.getFileList();
                    return Observable.fromIterable(fileList);
                })
                .map(response -> TypeMapper.convert(response, MusicItemVo.class))
                .toList()
                .doOnEvent((musicItemVos, throwable) -> musicRequestDisposable = null)
                .doOnEvent((musicItemVos, throwable) -> getViewState().setSwipeProgressVisible(false))
                .subscribe(
                        list -> getViewState().updateAdapter(list, start == 0, list.size() == size),
                        getViewState()::showError
                );
    }

    void getSortTypeAndArrangement() {
        // Reads both stored values and passes them straight to the view, which then builds its
        // adapters and makes the first request.
        getViewState().setSortAndArrangement(
                userSessionStorage.getMusicSort(), userSessionStorage.getMusicArrangement());
    }

    void saveSortType(int sortType) {
        userSessionStorage.setMusicSort(sortType);
    }

    void changeArrangement(int arrangement) {
        userSessionStorage.setMusicArrangement(arrangement);
    }
}
