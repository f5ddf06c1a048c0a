/*
 * View holder for one search-suggestion row. create inflates the row layout detached from the
 * parent, and bind sets the item and listener on the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

public class SearchSuggestViewHolder extends BaseViewHolder3<SearchSuggestItemVo> {
    private final SearchSuggestItemBinding binding;

    public static SearchSuggestViewHolder create(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
        return new SearchSuggestViewHolder((SearchSuggestItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558980, parent, false));
    }

    private SearchSuggestViewHolder(SearchSuggestItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull SearchSuggestItemVo item, @NonNull SearchSuggestAdapter.AlbumListener listener) {
        binding.setItem(item);
        binding.setListener(listener);
        // Applies the values now rather than on the next frame, so a reused row does not briefly
        // show the previous item's data.
        binding.executePendingBindings();
    }
}
