/*
 * View contract for a search screen: callers toggle the clear control and show recent history,
 * suggestions together with history items, or an empty state.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

interface SearchView extends BaseFragmentView {
    void setClearVisible(boolean visible);

    void showHistory(@NonNull List<SearchHistoryItemVo> recentSearches);

    void showSuggestions(
            @NonNull List<SearchSuggestItemVo> programList,
            @NonNull List<SearchHistoryItemVo> historyItems);

    void showEmpty();
}
