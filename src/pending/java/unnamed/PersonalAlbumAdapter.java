/*
 * Feeds a RecyclerView with PersonalAlbumItemVo rows. Each view holder comes from
 * PersonalAlbumViewHolder's factory. It is bound to the item at its position together with the
 * single listener given at construction. setItems swaps the list and forces a full redraw. Item
 * count and binding both read the current list directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.PersonalAlbumItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumViewHolder;

public final class PersonalAlbumAdapter extends RecyclerView.Adapter<PersonalAlbumViewHolder> {

    @NotNull private final PersonalAlbumAdapter.OnAlbumItemClickListener listener;
    /**
     * Starts as an empty list, so the adapter shows zero rows until setItems is called.
     */
    @Nullable private List<PersonalAlbumItemVo> items;

    public PersonalAlbumAdapter(@NotNull PersonalAlbumAdapter.OnAlbumItemClickListener listener) {
        super();
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Nullable
    public final List<PersonalAlbumItemVo> getItems() {
        return this.items;
    }

    @Override
    @NotNull
    public PersonalAlbumViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
        return PersonalAlbumViewHolder.factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NotNull PersonalAlbumViewHolder holder, int position) {
        PersonalAlbumItemVo item = items.get(position);
        holder.bind(item, listener);
    }

    public final void setItems(@Nullable List<PersonalAlbumItemVo> newItems) {
        // The caller's list is kept by reference, not copied. notifyDataSetChanged redraws every
        // row, not only the rows that changed.
        this.items = newItems;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    public final PersonalAlbumAdapter.OnAlbumItemClickListener getListener() {
        return this.listener;
    }

    /**
     * Passed to every holder in bind, so one implementation receives clicks from all rows.
     */
    public interface OnAlbumItemClickListener {
        void onAlbumItemClick(@NotNull PersonalAlbumItemVo item);
    }
}
