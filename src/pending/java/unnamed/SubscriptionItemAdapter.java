/*
 * RecyclerView adapter that shows a list of SubscriptionItemVo, creating holders through
 * SubscriptionItemViewHolder.Companion.create and binding each one by position. The list given to
 * the constructor is kept and changed in place by replaceItems, so it must support clear and
 * addAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;

public final class SubscriptionItemAdapter extends RecyclerView.Adapter<SubscriptionItemViewHolder> {

    @NotNull
    private final List<SubscriptionItemVo> items;

    public SubscriptionItemAdapter(
            @NotNull List<SubscriptionItemVo> listAll
    ) {
        super();
        // The caller's list is stored as is, not copied; changes made to it elsewhere alter what
        // the adapter reports.
        this.items = listAll;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNull
    public final List<SubscriptionItemVo> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NotNull SubscriptionItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NotNull
    @Override
    public SubscriptionItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return SubscriptionItemViewHolder.Companion.create(inflater, parent);
    }

    /**
     * Renew the content
     *
     * @param items new items
     */
    public final void replaceItems(@NotNull List<SubscriptionItemVo> items) {
        // Copying first matters when items is the adapter's own list, for example one obtained
        // from getItems: without the copy, clear would empty the source and addAll would add
        // nothing.
        final List<SubscriptionItemVo> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        // Rebinds every visible row, since no finer record of the change is kept.
        notifyDataSetChanged();
    }

}
