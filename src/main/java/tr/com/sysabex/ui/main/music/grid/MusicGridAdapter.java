/*
 * Supplies views for a grid of music items, headers and footers from the items list held by
 * BaseSelectableAdapter. getItemViewType reads each item's type id, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts both the holder and the item to the pair that id
 * implies. Music holders receive the listener given to the constructor, while headers and footers
 * receive null.
 */
package tr.com.sysabex.ui.main.music.grid;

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

public class MusicGridAdapter extends BaseSelectableAdapter {

    private final SelectableItemActionsClickListener<MusicItemVo> listener;
    private final Context context;

    public MusicGridAdapter(@NonNull Context context,
                            @NonNull SelectableItemActionsClickListener<MusicItemVo> listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // These ids must match the typeId values returned by getItemViewType: 6 for music, 0 for
        // headers and 20 for footers.
        switch (viewType) {
            case 6:
                return MusicGridViewHolder.inflate(layoutInflater, parent);
            case 0:
                return HeaderViewHolder.inflate(layoutInflater, parent);
            case 20:
                return FooterViewHolder.Companion.inflate(layoutInflater, parent);
            default:
                // An unknown id is logged and returns null instead of a holder.
                Timber.e("Unknown type: %s", viewType);
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // The casts in each branch rely on getItemViewType(position) naming the same kind of item
        // that the holder was created for.
        BaseSelectableItemVo viewModel = items.get(position);
        switch (getItemViewType(position)) {
            case 6:
                // Music and header holders are given the adapter's current selectable mode;
                // footers are not.
                holder.setSelectableMode(isInSelectableMode());
                ((MusicGridViewHolder) holder).setVo((MusicItemVo) viewModel, listener);
                break;
            case 0:
                ((HeaderViewHolder) holder).setSelectableMode(isInSelectableMode());
                ((HeaderViewHolder) holder).setVo((HeaderVo) viewModel, null);
                break;
            case 20:
                ((FooterViewHolder) holder).setVo((FooterVo) viewModel, null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null items list is reported as zero items.
        return this.items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose type id is 0 is built by HeaderViewHolder and bound as a
        // HeaderVo.
        return items.get(position).getType().typeId;
    }
}
