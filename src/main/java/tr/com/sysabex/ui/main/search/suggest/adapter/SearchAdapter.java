/*
 * Feeds a RecyclerView a mixed list of search entries, where each item's getItemType picks one of
 * four row holders. onCreateViewHolder builds the holder for a type. onBindViewHolder casts the
 * item and the holder by that same type, then passes both along with the one shared listener. The
 * list is kept by reference, not copied, so any change to it needs a matching notify call.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.search.SearchHistoryHeaderItemVo;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;
import tr.com.sysabex.data.ui.search.SuggestionsSearchHeaderItemVo;

public class SearchAdapter extends RecyclerView.Adapter<BaseSearchHolder> {
    private final Context context;
    private final List<SearchItemVo> items;
    private final Listener listener;

    /**
     * The listener is held raw below, so the same object receives item clicks and the clearSearch
     * call from the history header.
     */
    public interface Listener<T extends SearchItemVo> {
        void onItemClick(@NonNull T item);
        void clearSearch();
    }

    public SearchAdapter(Context context, List<SearchItemVo> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // view types: 0 suggestion, 1 history item, 2 history header, 3 suggestions header
    @Override
    public BaseSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemType returned; only 0 to 3 get a holder.
        switch (viewType) {
            case 0:
                return SuggestSearchHolder.inflate(LayoutInflater.from(context), parent);
            case 1:
                return SearchHistoryHolder.inflate(LayoutInflater.from(context), parent);

            case 2:
                return SearchHistoryHeaderHolder.Companion.inflate(LayoutInflater.from(context), parent);

            case 3:
                return SuggectionsSearchHeaderHolder.Companion.inflate(LayoutInflater.from(context), parent);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseSearchHolder holder, int position) {
        // The type is read again from the item, so each item's class must match its getItemType or
        // these casts throw ClassCastException.
        switch (getItemViewType(position)) {
            case 0:
                ((SuggestSearchHolder) holder).setVo((SearchSuggestItemVo) items.get(position), listener);
                break;

            case 1:
                ((SearchHistoryHolder) holder).setVo((SearchHistoryItemVo) items.get(position), listener);
                break;

            case 2:
                ((SearchHistoryHeaderHolder) holder).setVo((SearchHistoryHeaderItemVo) items.get(position), listener);
                break;

            case 3:
                ((SuggectionsSearchHeaderHolder) holder).setVo((SuggestionsSearchHeaderItemVo) items.get(position), listener);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own view type.
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
