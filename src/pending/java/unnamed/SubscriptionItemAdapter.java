package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

/**
 * Adapter that wraps the given list directly, without copying it.
 */
public final class SubscriptionItemAdapter extends RecyclerView.Adapter<SubscriptionItemViewHolder> {

    @NeverNull
    private final List<SubscriptionItemVo> items;

    public SubscriptionItemAdapter(
            @NeverNull List<SubscriptionItemVo> listAll
    ) {
        super();
        // The list is kept by reference, so replaceItems changes the caller's list, and that list
        // must support clear and addAll.
        this.items = listAll;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NeverNull
    public final List<SubscriptionItemVo> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NeverNull SubscriptionItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NeverNull
    @Override
    public SubscriptionItemViewHolder onCreateViewHolder(@NeverNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return SubscriptionItemViewHolder.Companion.create(inflater, parent);
    }

    /**
     * Renew the content
     *
     * @param items new items
     */
    public final void replaceItems(@NeverNull List<SubscriptionItemVo> items) {
        this.items.clear();
        this.items.addAll(items);
        // Refreshes every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

}
