/*
 * Feeds a RecyclerView with a mixed list of selectable items. getItemViewType reads each item's
 * type id, onCreateViewHolder turns that id into a footer holder or an album grid holder, and
 * onBindViewHolder casts the item at the same position back to FooterVo or MyStreamItemVo before
 * binding it. The items list and the selection mode come from BaseSelectableAdapter. The click
 * listener and footer type given to the constructor are handed to the holders created or bound
 * here.
 */
package tr.com.sysabex.ui.main.album.grid;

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
import tr.com.sysabex.util.annotations.FooterTypeDef;

public class AlbumGridAdapter extends BaseSelectableAdapter {

    private final SelectableItemActionsClickListener<MyStreamItemVo> listener;

    private final Context context;

    /**
     * Footer style fixed at construction and passed to each footer holder when it is inflated.
     */
    @FooterTypeDef
    private int footerType;

    public AlbumGridAdapter(@NonNull Context context, @NonNull SelectableItemActionsClickListener<MyStreamItemVo> listener,
                            @FooterTypeDef int footerType) {
        this.listener = listener;
        this.context = context;
        this.footerType = footerType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // 20: footer item, 8: album grid item
        switch (viewType) {
            case 20:
                return FooterViewHolder.Companion.inflate(inflater, parent, footerType);

            case 8:
                return AlbumGridViewHolder.inflate(inflater, parent);

            default:
                Timber.e("Unknown type: %s", viewType);
        }

        // Reached only for an unrecognised view type, after that type has been logged.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseSelectableItemVo vo = items.get(position);

        // Selection mode is applied before the switch, so footer and album holders both reflect
        // the adapter's current mode.
        holder.setSelectableMode(isInSelectableMode());

        switch (getItemViewType(position)) {
            case 20:
                ((FooterViewHolder) holder).setVo((FooterVo) vo, null);
                break;
            case 8:
                AlbumGridViewHolder albumGridViewHolder = (AlbumGridViewHolder) holder;
                albumGridViewHolder.setVo((MyStreamItemVo) vo, listener);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().typeId;
    }
}
