/*
 * Row holder for a search suggestion. inflate builds its SuggestSearchItemBinding from
 * item_suggest_search, and setVo pushes the item and the listener into it.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

public class SuggestSearchHolder extends BaseSearchHolder<SearchSuggestItemVo> {
    private final SuggestSearchItemBinding binding;

    public static SuggestSearchHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView does the
        // attaching.
        SuggestSearchItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_suggest_search, parent, false);
        return new SuggestSearchHolder(binding);
    }

    private SuggestSearchHolder(SuggestSearchItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setVo(@NonNull SearchSuggestItemVo vo, @NonNull SearchAdapter.Listener listener) {
        binding.setSearchSuggestItemVo(vo);
        binding.setListener(listener);
        // Runs the pending bindings now, so a recycled row shows its new suggestion before layout
        // instead of on a later frame.
        binding.executePendingBindings();
    }
}
