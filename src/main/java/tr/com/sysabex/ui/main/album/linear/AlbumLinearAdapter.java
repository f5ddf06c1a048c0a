/*
 * Supplies a RecyclerView with album rows and footer rows taken from the item list held by
 * BaseSelectableAdapter. Each item's type id picks the holder kind in onCreateViewHolder and then
 * the cast used in onBindViewHolder. An item's type must therefore match its class: MyStreamItemVo
 * for albums, FooterVo for footers.
 */
package tr.com.sysabex.ui.main.album.linear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import timber.log.Timber;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.FooterViewHolder;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

public class AlbumLinearAdapter extends BaseSelectableAdapter {
    /**
     * Handed to every album row on bind; it receives item clicks and popup action clicks for that
     * row.
     */
    private final SelectableItemActionsClickListener<MyStreamItemVo> listener;
    private final Context context;

    public AlbumLinearAdapter(@NonNull Context context, @NonNull SelectableItemActionsClickListener<MyStreamItemVo> listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            // album item
            case 8:
                return AlbumLinearViewHolder.inflate(inflater, parent);

            // footer item
            case 20:
                return FooterViewHolder.Companion.inflate(inflater, parent);

            default:
                Timber.e("Unknown type: %s", viewType);
                // An unknown type id is only logged, and the caller gets null back instead of a
                // holder.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseSelectableItemVo vo = items.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case 8:
                // Only album rows pick up the adapter's selection mode; footers are bound without
                // it and with no listener.
                holder.setSelectableMode(isInSelectableMode());
                ((AlbumLinearViewHolder) holder).setVo(((MyStreamItemVo) vo), listener);
                break;

            case 20:
                ((FooterViewHolder) holder).setVo((FooterVo) vo, null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no position and the items.get
        // calls in the other methods are not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type id, for example 8 for an album or 20 for a footer, is the value both
        // switches above branch on.
        return items.get(position).getType().typeId;
    }
}
