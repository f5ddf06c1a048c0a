/*
 * A view holder for a grid cell that shows one file item. inflate builds the binding from
 * item_files_grid without attaching it to the parent, because RecyclerView does the attaching.
 * setVo then binds the item, the listener and this holder as the popup handler.
 */
package tr.com.sysabex.ui.main.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlin.jvm.JvmStatic
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.main.FilesItemGridBinding

class FileGridViewHolder private constructor(
    private val binding: FilesItemGridBinding
) : BaseFileViewHolder(binding) {

    override fun setVo(
        vo: FileItemVo,
        listener: SelectableItemActionsClickListener<FileItemVo>?
    ) {
        super.setVo(vo, listener)
        // The listener is kept on the holder because the popup click handler in the base class
        // reads it.
        this.listener = listener

        // Clears the image from the previous bind so a recycled cell starts with an empty preview.
        binding.ivPreview.setImageResource(0)

        binding.filesItemVo = vo
        binding.listener = listener
        // The holder itself handles the popup-button click, so the base class builds the menu.
        binding.popupMenuListener = this

        // Applies the bindings now, during the bind pass, rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object {

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): FileGridViewHolder {
            val binding = DataBindingUtil.inflate<FilesItemGridBinding>(
                inflater,
                R.layout.item_files_grid,
                parent,
                false
            )

            return FileGridViewHolder(binding)
        }
    }
}
