/*
 * Row holder for timeline section headers. inflate builds the item_header_timeline binding without
 * attaching it to the parent. setVo binds the header and runs the binding immediately, and it
 * ignores the listener argument.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

class HeaderViewHolder extends BaseViewHolder<HeaderVo> {

  private HeaderItemBinding binding;

  public static HeaderViewHolder inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup vg) {
    HeaderItemBinding headerItemBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_header_timeline, vg, false);
    return new HeaderViewHolder(headerItemBinding);
  }

  private HeaderViewHolder(HeaderItemBinding binding) {
    super(binding);
    this.binding = binding;
  }

  @Override public void setVo(@NonNull HeaderVo vo,
      @Nullable SelectableItemActionsClickListener<HeaderVo> listener) {
    binding.setHeader(vo);
    // Forces the title to update now, so a reused header row shows its new name in the same frame.
    binding.executePendingBindings();
  }
}
