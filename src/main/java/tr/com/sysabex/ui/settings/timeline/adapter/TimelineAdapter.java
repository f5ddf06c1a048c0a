/*
 * Adapter for a timeline list that mixes header, file and action rows. Each item's view type is
 * the typeId of its type; onCreateViewHolder maps types 0, 7 and 10 to the matching holder.
 * onBindViewHolder switches on the same type, casts both the holder and the item, and calls setVo
 * with no listener. The item list comes from the base class and must hold, at each position, an
 * object of the class that matches its type id.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;
import tr.com.sysabex.ui.main.common.BaseViewHolder;

public class TimelineAdapter extends BaseSelectableAdapter {

  @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    BaseViewHolder viewHolder;
    switch (viewType) {
      case 0: // header
        viewHolder = HeaderViewHolder.inflate(layoutInflater, parent);
        break;

      case 7: // file
        viewHolder = FileViewHolder.inflate(layoutInflater, parent);
        break;

      case 10: // action
        viewHolder = ActionViewHolder.inflate(layoutInflater, parent);
        break;

      default:
        // A type other than 0, 7 or 10 produces a null holder.
        viewHolder = null;
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    // The type is read again from the item, not from the holder, so the casts below rely on the
    // item at this position still having the type the holder was created for.
    int viewType = getItemViewType(position);

    // Types other than 0, 7 and 10 match no case and leave the holder unbound.
    switch (viewType) {
      case 0:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.setVo((HeaderVo) items.get(position), null);
        break;

      case 7:
        FileViewHolder viewHolder = (FileViewHolder) holder;
        viewHolder.setVo((FileItemVo) items.get(position), null);
        break;

      case 10:
        ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        actionViewHolder.setVo((ActionTimelineVo) items.get(position), null);
        break;
    }
  }

  @Override public int getItemViewType(int position) {
    // Feeds both onCreateViewHolder and onBindViewHolder, which tie the values 0, 7 and 10 to
    // headers, files and actions.
    return items.get(position).getType().typeId;
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
