/*
 * Grid adapter over header, file and footer rows. getItemViewType returns the typeId of each row's
 * type, and onCreateViewHolder maps that id to a holder class. onBindViewHolder casts the row to
 * the matching item class, applies the adapter-wide three-dots and selection flags, and binds it.
 * Only file rows receive the listener; headers and footers are bound with null.
 */
package tr.com.sysabex.ui.main.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.FooterVo;
import tr.com.sysabex.data.ui.HeaderVo;

public class FilesGridAdapter extends BaseSelectableAdapter {

    private final Context context;
    private final SelectableItemActionsClickListener<FileItemVo> listener;

    public FilesGridAdapter(@NonNull List<? extends BaseSelectableItemVo> items,
                            @NonNull Context context, @NonNull SelectableItemActionsClickListener<FileItemVo> listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = null;

        // Ids 7, 25 and 26 share the file grid holder. An id with no case gives null.
        switch (viewType) {
            case 0:
                vh = HeaderViewHolder.inflate(LayoutInflater.from(context), parent);
                break;
            case 7:
            case 25:
            case 26:
                vh = FileGridViewHolder.inflate(LayoutInflater.from(context), parent);
                break;
            case 20:
                vh = FooterViewHolder.Companion.inflate(LayoutInflater.from(context), parent);
                break;
            default:
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BaseSelectableItemVo vo = items.get(position);
        // The three-dots flag is written into each row on every bind. A change made through
        // setThreeDotsMenuForItemsEnabled therefore reaches each row as it is rebound after the
        // full refresh.
        vo.setThreeDotsMenuEnabled(isThreeDotsMenuForItemsEnabled);

        // These cases must match onCreateViewHolder, since each cast relies on the holder that was
        // created for the same id.
        switch (getItemViewType(position)) {
            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.setSelectableMode(isInSelectableMode());
                headerViewHolder.setVo((HeaderVo) vo, null);
                break;
            case 7:
            case 25:
            case 26:
                holder.setSelectableMode(isInSelectableMode());
                ((FileGridViewHolder) holder).setVo((FileItemVo) vo, listener);
                break;
            case 20:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                FooterVo footerVo = (FooterVo) vo;
                footerViewHolder.setVo(footerVo, null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The id returned here is the one switched on by both onCreateViewHolder and
        // onBindViewHolder.
        return items.get(position).getType().typeId;
    }
}
