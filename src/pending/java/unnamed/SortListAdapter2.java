/*
 * RecyclerView adapter that shows SortListVo entries in data-bound rows and reports a tapped entry
 * to an OnSortClickListener. onCreateViewHolder inflates the row binding. Each SortViewHolder
 * registers itself as its row's click listener. onBindViewHolder pushes the entry at a position
 * into the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class SortListAdapter2 extends RecyclerView.Adapter<SortListAdapter2.SortViewHolder> {

    @NotNull
    private final OnSortClickListener listener;

    @NotNull
    private List<SortListVo> items;

    public final class SortViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @NotNull
        private final ListItemSortBinding binding;

        public SortViewHolder(@NotNull ListItemSortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder, so the listener stays in place across rebinding; the
            // entry is looked up at click time rather than stored.
            this.itemView.setOnClickListener(this);
        }

        public final void bind(@NotNull SortListVo item) {
            binding.setItem(item);
        }

        @Override
        public void onClick(@Nullable View v) {
            // Reads the adapter's current items list at the holder's layout position, so after
            // setItems a click resolves against the new list.
            listener.onSortSelected(items.get(getLayoutPosition()));
        }
    }

    public interface OnSortClickListener {
        void onSortSelected(@NotNull SortListVo item);
    }

    public SortListAdapter2(@NotNull List<SortListVo> list, @NotNull OnSortClickListener listener) {
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull SortViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NotNull
    @Override
    public SortViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ListItemSortBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_item_sort,
                parent,
                false
        );
        Intrinsics.m(binding);
        return new SortViewHolder(binding);
    }

    /**
     * Swaps the list reference only; no notify method is called here.
     */
    public final void setItems(@NotNull List<SortListVo> _list) {
        items = _list;
    }
}
