/*
 * Loads the user's favourite files page by page and pushes them to the view state. It also reads
 * and writes the favourites sort and arrangement in the user session storage. getFavourites turns
 * a sort id into sort and order strings, requests one page, maps each entry to a FileItemVo and
 * hands the list to the view. getFavouritesDelayed runs the same load after a two-second timer.
 * Any new request is skipped while favouriteRequestDisposable is not yet reported disposed.
 */
package tr.com.sysabex.ui.main.home.favourite;

import androidx.annotation.IntRange;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.FavouriteModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;
import tr.com.sysabex.util.constants.SortType;
import tr.com.sysabex.util.rx.RxUtils;

@InjectViewState
public class FavouritePresenter extends ActionsMvpPresenter<FavouriteMvpView> {

    private Disposable favouriteRequestDisposable;

    private FavouriteModel favouriteModel = KoinJavaComponent.get(FavouriteModel.class);
    private UserSessionStorage userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);

    /**
     * Passes the timer's subscription to setDelayedRefreshDisposable. After 2000 ms the timer
     * calls getFavourites on the presenter's observe-on scheduler with the same arguments.
     */
    void getFavouritesDelayed(int sortType, @IntRange(from = 0) int offset, int limit) {
        setDelayedRefreshDisposable(Completable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(getObserveOn())
                .subscribe(() -> getFavourites(sortType, offset, limit)));
    }

    void getFavourites(int sortType, @IntRange(from = 0) int offset, int limit) {
        // Returns early while the previous request's disposable is not reported disposed, so
        // overlapping loads are dropped rather than queued.
        if (!RxUtils.isDisposed(favouriteRequestDisposable)) {
            return;
        }

        String sort = SortType.getSortById(sortType);
        String order = SortType.getOrderById(sortType);

        // Shows the swipe spinner only for the first page (offset 0). The doOnEvent step hides it
        // on either success or error.
        getViewState().setSwipeProgressVisible(offset == 0 ? true : false);

        favouriteRequestDisposable = favouriteModel.getFavourites(true, sort, order, offset, limit, false)
                .flatMapObservable(Observable::fromIterable)
                .map(fileInfoEntity -> TypeMapper.convert(fileInfoEntity, FileItemVo.class))
                .toList()
                .doOnEvent((fileItemVos, throwable) -> getViewState().setSwipeProgressVisible(false))
                .subscribe(fileInfoEntities -> {
                            // A full page means more may follow. With a limit of 20, getting 20
                            // items back keeps endless scroll on, while getting 13 turns it off.
                            getViewState().setEndlessScrollEnable(fileInfoEntities.size() == limit);

                            // Offset 0 tells the adapter that this page starts a fresh list rather
                            // than being appended.
                            getViewState().updateAdapter(fileInfoEntities, offset == 0, fileInfoEntities.size() == limit);
                        },
                        getViewState()::showError
                );
    }

    void getSortTypeAndArrangement() {
        getViewState().setSortAndArrangement(userSessionStorage.getFavouriteSort(), userSessionStorage.getFavouriteArrangement());
    }

    void saveSortType(int sortType) {
        userSessionStorage.setFavouriteSort(sortType);
    }

    void changeArrangement(int arrangementState) {
        userSessionStorage.setFavouriteArrangement(arrangementState);
    }

}
