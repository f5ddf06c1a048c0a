/*
 * RecyclerView adapter that shows a list of AdjustFilterViewModel items as cards.
 * onCreateViewHolder builds each holder through CardViewHolder2's companion factory, whatever the
 * view type. onBindViewHolder casts the holder back to CardViewHolder2, then binds the item at
 * that position together with the one listener shared by all rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept by reference as passed in, so getItemCount reads its current size on each
     * call.
     */
    private final List<AdjustFilterViewModel> items;

    private final CardItemListener listener;

    public CardListAdapter(List<AdjustFilterViewModel> items, CardItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CardViewHolder2) holder).bind(this.items.get(position), this.listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardViewHolder2.Companion companion = CardViewHolder2.companion;
        return companion.create(inflater, parent);
    }
}
