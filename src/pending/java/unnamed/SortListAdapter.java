/*
 * A RecyclerView adapter that shows SortListVo entries, one sort_item data-binding row each, and
 * reports a tap as the tapped entry's item id. onCreateViewHolder inflates a row binding.
 * onBindViewHolder then gives the holder the entry at that position plus the one shared click
 * callback. The holder puts the entry into the binding and sets a debounced click listener on the
 * row root, which calls the callback with getItemId. The list is kept by reference.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.SortListViewHolder> {

    @NotNull
    private final List<SortListVo> items;

    @NotNull
    private final Function1<Integer, Unit> onItemClick;

    /**
     * Both arguments pass through Intrinsics.p with their names before being stored. The callback
     * is narrowed by an unchecked cast to Function1<Integer, Unit>, and it is only ever invoked
     * with an Integer id.
     */
    public SortListAdapter(@NotNull List<SortListVo> list, @NotNull Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.p(list, "list");
        Intrinsics.p(onItemClick, "onItemClick");
        this.items = list;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull SortListViewHolder holder, int position) {
        Intrinsics.p(holder, "holder");
        // position comes from RecyclerView and stays below getItemCount, which is items.size().
        holder.bind(this.items.get(position), this.onItemClick);
    }

    @Override
    @NotNull
    public SortListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.p(parent, "parent");
        // Passing false keeps the row out of parent because RecyclerView attaches rows itself.
        // Parent still supplies the row's layout params.
        SortItemBinding binding = (SortItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sort_item,
                parent,
                false
        );
        Intrinsics.m(binding);
        return new SortListViewHolder(binding);
    }

    public final class SortListViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final SortItemBinding binding;

        public SortListViewHolder(@NotNull SortItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.p(binding, "binding");
            this.binding = binding;
        }

        /**
         * Invokes the callback with the item's id, then discards the callback's result and returns
         * Unit.
         */
        private static final Unit invokeClick(Function1 onItemClick, SortListVo item) {
            onItemClick.invoke(item.getItemId());
            return Unit.INSTANCE;
        }

        /**
         * Runs on every rebind, so a recycled holder gets the new item in its binding, and its
         * listener is set again with the new item captured.
         */
        public final void bind(@NotNull SortListVo item, @NotNull Function1<? super Integer, Unit> onItemClick) {
            Intrinsics.p(item, "item");
            Intrinsics.p(onItemClick, "onItemClick");

            binding.setItem(item);

            View root = binding.getRoot();
            Intrinsics.o(root, "getRoot(...)");
            ViewExtensionsKt.setDebouncedClickListener(root, () -> invokeClick(onItemClick, item));
        }
    }
}
