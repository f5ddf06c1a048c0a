/*
 * Declares the screen calls for the search dialog: suggestion and history lists, a request to
 * resend the query, and the face image recognition switch; the error, preload and rater calls come
 * from BaseMvpView.
 */
package tr.com.sysabex.ui.main.search.suggest;

import androidx.annotation.NonNull;

import java.util.List;

import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

interface SearchDialogMvpView extends BaseMvpView {

    void updateSuggest(@NonNull List<SearchSuggestItemVo> listSuggest, @NonNull List<SearchHistoryItemVo> listHistory);

    void updateHistory(@NonNull List<SearchHistoryItemVo> historyList);

    void resendRequest();

    void setFaceImageRecognitionEnable(boolean checked);
}
