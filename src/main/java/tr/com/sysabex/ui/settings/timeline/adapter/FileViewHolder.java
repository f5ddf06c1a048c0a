/*
 * Row holder for file entries in the timeline. inflate builds the item_files_timeline binding
 * without attaching it to the parent. setVo runs the base class handling first, then gives the
 * binding both the file value and the listener, and binds at once.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.main.FilesItemTimelineBinding;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

class FileViewHolder extends BaseViewHolder<FileItemVo> {

  private FilesItemTimelineBinding binding;

  public static FileViewHolder inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup vg) {
    FilesItemTimelineBinding filesItemTimelineBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_files_timeline, vg, false);
    return new FileViewHolder(filesItemTimelineBinding);
  }

  private FileViewHolder(FilesItemTimelineBinding binding) {
    super(binding);
    this.binding = binding;
  }

  @Override public void setVo(@NonNull FileItemVo vo,
      @Nullable SelectableItemActionsClickListener<FileItemVo> listener) {
    // The base class sees the value and listener before the binding is updated.
    super.setVo(vo, listener);
    this.listener = listener;
    binding.setFilesItemVo(vo);
    binding.setListener(listener);
    // Binds immediately so a reused row shows the new file's data without waiting for the next
    // frame.
    binding.executePendingBindings();
  }
}
