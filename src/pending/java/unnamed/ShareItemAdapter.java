/*
 * RecyclerView adapter that shows a list of ShareItemVo values. It holds the list it is given and
 * reads it on every call. The item count is the list's size, creation delegates to the holder's
 * FACTORY using an inflater from the parent's context, and binding passes the item at each
 * position to the holder's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.ShareItemVo;
import org.jetbrains.annotations.NotNull;

public final class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder> {
    @NotNull
    private final List<ShareItemVo> items;

    @Override
    public void onBindViewHolder(@NotNull ShareItemViewHolder shareItemViewHolder, int position) {
        // RecyclerView supplies positions below getItemCount, so get stays within the list.
        shareItemViewHolder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public ShareItemViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // viewType is ignored, so every row uses the same kind of holder.
        return ShareItemViewHolder.FACTORY.create(from, viewGroup);
    }

    public ShareItemAdapter(@NotNull List<ShareItemVo> items) {
        this.items = items;
    }
}
