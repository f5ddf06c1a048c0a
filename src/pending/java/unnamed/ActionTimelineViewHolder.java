/*
 * Holds one action timeline header row. create inflates the data-bound layout, setSelectionMode
 * records a flag, and bind pushes that flag into the item before giving the item to the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.ActionTimelineVo;

public class ActionTimelineViewHolder extends BaseViewHolder<ActionTimelineVo, SortableListListener<ActionTimelineVo>> {

  private ActionTimelineHeaderBinding binding;
  private boolean selectionMode;

  private ActionTimelineViewHolder(ActionTimelineHeaderBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public static ActionTimelineViewHolder create(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // The row is inflated without attaching it to parent, because RecyclerView attaches rows
    // itself.
    ActionTimelineHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558831, parent, false);
    return new ActionTimelineViewHolder(binding);
  }

  @Override
  public void setSelectionMode(boolean selectableMode) {
    selectionMode = selectableMode;
  }

  @Override
  public void bind(@NonNull ActionTimelineVo vo, @Nullable SortableListListener<ActionTimelineVo> listener) {
    this.listener = listener;
    vo.setSelectionMode(selectionMode);
    binding.setActionTimeline(vo);
    // Runs the pending bindings at once, so the row shows the new item before it is drawn instead
    // of on a later frame.
    binding.executePendingBindings();
  }
}
