/*
 * Base for the search list rows. The binding's root view becomes the row's item view, and each row
 * type takes its item through setVo.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.search.SearchItemVo;

public abstract class BaseSearchHolder<T extends SearchItemVo> extends RecyclerView.ViewHolder {
    public BaseSearchHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
    }

    /**
     * SearchAdapter calls this on every bind and passes its one shared listener.
     */
    public abstract void setVo(@NonNull T vo, @Nullable SearchAdapter.Listener<T> listener);
}
