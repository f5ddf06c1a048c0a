/*
 * Turns a list of selectable items into RecyclerView rows, choosing a row layout from each item's
 * type id: music rows, headers and a footer. getItemViewType and onCreateViewHolder must agree on
 * the same ids. onBindViewHolder casts both the holder and the item by that id, so an item whose
 * type id does not match its class throws a ClassCastException. The item list and the
 * selectable-mode flag come from BaseSelectableAdapter.
 */
package tr.com.sysabex.ui.main.music.linear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import timber.log.Timber;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.FooterViewHolder;
import tr.com.sysabex.ui.main.common.HeaderViewHolder;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

public class MusicLinearAdapter extends BaseSelectableAdapter {

    /**
     * Receives music row clicks and action-menu picks; only music rows get it, while headers and
     * the footer bind with null.
     */
    private final SelectableItemActionsClickListener<MusicItemVo> listener;
    private final Context context;

    public MusicLinearAdapter(@NonNull Context context, @NonNull SelectableItemActionsClickListener<MusicItemVo> listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            // Type 6 is the music row, 20 the footer and 0 the header, matching the type ids that
            // getItemViewType returns.
            case 6:
                return MusicLinearViewHolder.inflate(inflater, parent);
            case 20:
                return FooterViewHolder.Companion.inflate(inflater, parent);
            case 0:
                return HeaderViewHolder.inflate(inflater, parent);
            default:
                Timber.e("Unknown type: %s", viewType);
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseSelectableItemVo itemVo = items.get(position);
        switch (getItemViewType(position)) {
            case 6:
                holder.setSelectableMode(isInSelectableMode());
                ((MusicLinearViewHolder) holder).setVo((MusicItemVo) itemVo, listener);
                break;
            // The footer gets no selectable-mode update, unlike the other two row types.
            case 20:
                ((FooterViewHolder) holder).setVo((FooterVo) itemVo, null);
                break;
            case 0:
                holder.setSelectableMode(isInSelectableMode());
                ((HeaderViewHolder) holder).setVo((HeaderVo) itemVo, null);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type id is read from the item itself, so the list contents alone decide each row's
        // layout.
        return items.get(position).getType().typeId;
    }
}
