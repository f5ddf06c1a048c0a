/*
 * Drives the search dialog. It fetches suggestions for the typed text, pairs them with the stored
 * search histories, records the queries the user chooses, and checks whether face image
 * recognition is enabled. Its services come from Koin when the presenter is created. Results and
 * errors go only through getViewState(), so the command queue of SearchDialogMvpView$$State
 * decides when the dialog sees them.
 */
package tr.com.sysabex.ui.main.search.suggest;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.FacesModel;
import tr.com.sysabex.api.model.SearchModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;
import tr.com.sysabex.util.rx.RxUtils;

@InjectViewState
public class SearchDialogPresenter extends MvpPresenter<SearchDialogMvpView> {

    /**
     * Holds the in-flight suggestion request; it is set back to null once that request succeeds or
     * fails.
     */
    private Disposable searchRequestDisposable;
    private SearchModel searchModel = KoinJavaComponent.get(SearchModel.class);
    private FacesModel facesModel = KoinJavaComponent.get(FacesModel.class);
    private UserSessionStorage userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);

    void isFaceImageRecognitionEnable() {
        facesModel.isFaceImageRecognitionEnable()
                .subscribe(
                        response -> getViewState().setFaceImageRecognitionEnable(response),
                        error -> getViewState().showError(error));
    }

    /**
     * Disposing the previous request first means that, during fast typing, only the result for the
     * latest text reaches the view.
     */
    void getSuggestions(String search) {
        RxUtils.dispose(searchRequestDisposable);

        // Pipeline: the single result list is split into items, each item is converted, items with
        // null text are dropped, each remaining item is stamped with the typed text, and the items
        // are collected back into one list.
        searchRequestDisposable = searchModel.suggestSearch(search).flatMapObservable(Observable::fromIterable)
                .map(suggest -> TypeMapper.convert(suggest, SearchSuggestItemVo.class))
                .filter(suggest -> suggest.getText() != null)
                .doOnNext(suggest -> suggest.setSearchText(search)).toList().map(listsuggest -> {
                    // The history list holds general, then people, then place entries; the other
                    // two are appended to the list that getSearchHistory returns.
                    List<SearchHistoryItemVo> listHistory = userSessionStorage.getSearchHistory();
                    listHistory.addAll(userSessionStorage.getSearchPeopleHistory());
                    listHistory.addAll(userSessionStorage.getSearchPlaceHistory());
                    return new Pair<>(listsuggest, listHistory);
                }).doOnEvent((pair, throwable) -> searchRequestDisposable = null)
                .subscribe(
                        pair -> getViewState().updateSuggest(Objects.requireNonNull(pair.first),
                                Objects.requireNonNull(pair.second)),
                        getViewState()::showError);
    }

    /**
     * Empty text is not saved; a null searchText throws from isEmpty().
     */
    void saveSearchRequest(String searchText, String type) {
        if (!searchText.isEmpty()) {
            SearchHistoryItemVo vo = new SearchHistoryItemVo(searchText);
            vo.setType(type);
            userSessionStorage.addSearchHistoryItem(vo);
        }
    }

    void clearSearch() {
        userSessionStorage.clearSearchHistories();
        // The history is cleared first, then the view is told to resend its request, so the next
        // response is paired with the emptied histories.
        getViewState().resendRequest();
    }

    /**
     * A history id of -1 always goes to the general history, whatever the type. Otherwise "OBJECT"
     * goes to the place history, "PERSON" to the people history, and any other type to the general
     * history. A null type throws from the string switch.
     */
    void saveSearchRequest(@NonNull SearchSuggestItemVo suggest) {
        SearchHistoryItemVo history = new SearchHistoryItemVo(suggest);
        if (history.getId() == -1) {
            userSessionStorage.addSearchHistoryItem(history);
        } else {
            switch (suggest.getType()) {
                case "OBJECT": {
                    userSessionStorage.addSearchPlaceHistoryItem(history);
                    break;
                }
                case "PERSON": {
                    userSessionStorage.addSearchPeopleHistoryItem(history);
                    break;
                }
                default: {
                    userSessionStorage.addSearchHistoryItem(history);
                    break;
                }
            }
        }
    }
}
