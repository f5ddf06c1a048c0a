/*
 * Row holder for action entries. inflate builds the item_action_timeline binding without attaching
 * it to the parent. setVo copies the holder's selection mode into the value object and then binds
 * it, so setSelectableMode must be called before setVo for a row to carry the current mode.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

public class ActionViewHolder extends BaseViewHolder<ActionTimelineVo> {

  private ActionItemBinding binding;
  /**
   * False until setSelectableMode is called; read only in setVo.
   */
  private boolean isSelectableMode;

  public static ActionViewHolder inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup vg) {
    ActionItemBinding headerItemBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_action_timeline, vg, false);
    return new ActionViewHolder(headerItemBinding);
  }

  private ActionViewHolder(ActionItemBinding binding) {
    super(binding);
    this.binding = binding;
  }

  @Override public void setSelectableMode(boolean isSelectableMode) {
    this.isSelectableMode = isSelectableMode;
  }

  @Override public void setVo(@NonNull ActionTimelineVo vo,
      @Nullable SelectableItemActionsClickListener<ActionTimelineVo> listener) {
    this.listener = listener;
    // Written into the value before it reaches the binding, so the object carries this holder's
    // mode when the binding receives it.
    vo.setSelectionMode(isSelectableMode);
    binding.setActionVo(vo);
    // Runs the pending binding now instead of on the next frame, so a reused row does not briefly
    // show the previous item's data.
    binding.executePendingBindings();
  }
}
