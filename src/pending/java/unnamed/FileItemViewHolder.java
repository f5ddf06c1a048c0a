/*
 * List row holder that binds a FileItemVo and its SortableListListener into a file_item data
 * binding, built through the static create factory.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.akillidepo.R;

class FileItemViewHolder extends BaseViewHolder<FileItemVo, SortableListListener<FileItemVo>> {

    private FileItemBinding binding;

    private FileItemViewHolder(FileItemBinding binding) {
        super(binding);
        this.binding = binding;
    }


    public static FileItemViewHolder create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        FileItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.file_item, parent, false);
        return new FileItemViewHolder(binding);
    }

    /**
     * After the base bind, the item and listener go into the binding. executePendingBindings
     * applies them now rather than on the next frame, so a reused row does not briefly show the
     * previous item. selection may be null.
     */
    @Override
    public void bind(@NonNull FileItemVo item, @Nullable SortableListListener<FileItemVo> selection) {
        super.bind(item, selection);

        this.selection = selection;

        binding.setVo(item);
        binding.setListener(selection);
        binding.executePendingBindings();
    }

}
