/*
 * Row holder for a search history item. inflate builds its binding, and setVo pushes the item and
 * the listener into it.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;

public class SearchHistoryHolder extends BaseSearchHolder<SearchHistoryItemVo> {
    private final HistorySearchItemBinding binding;

    public static SearchHistoryHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView attaches
        // the row itself.
        HistorySearchItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_history_search, parent, false);
        return new SearchHistoryHolder(binding);
    }

    private SearchHistoryHolder(HistorySearchItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setVo(@NonNull SearchHistoryItemVo vo, @NonNull SearchAdapter.Listener listener) {
        binding.setSearchHistoryItemVo(vo);
        binding.setListener(listener);
        // Applies the bindings now, so a recycled row shows the new item before layout rather than
        // after a scheduled rebind.
        binding.executePendingBindings();
    }
}
