/*
 * A view holder for a list row that shows one file item. inflate builds the binding from
 * item_files_linear without attaching it and fixes the shared-icon flag. setVo binds the item and
 * listener, and sets this holder as the popup handler so the base class builds the actions menu.
 */
package tr.com.sysabex.ui.main.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlin.jvm.JvmStatic
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.main.FilesItemLinearBinding

class FileLinearViewHolder private constructor(
    private val binding: FilesItemLinearBinding
) : BaseFileViewHolder(binding) {

    override fun setVo(
        vo: FileItemVo,
        listener: SelectableItemActionsClickListener<FileItemVo>?
    ) {
        super.setVo(vo, listener)
        // The listener is stored on the holder because onPopupActionsClicked reads it when a menu
        // entry is tapped.
        this.listener = listener

        binding.filesItemVo = vo
        binding.listener = listener
        binding.popupMenuListener = this

        // Flushes the bindings immediately so the row is correct before RecyclerView measures it.
        binding.executePendingBindings()
    }

    companion object {

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            showSharedIcon: Boolean = false
        ): FileLinearViewHolder {
            val binding = DataBindingUtil.inflate<FilesItemLinearBinding>(
                inflater,
                R.layout.item_files_linear,
                parent,
                false
            )
            // The flag is set once per holder at creation, defaults to false, and setVo never
            // changes it.
            binding.showSharedIcon = showSharedIcon

            return FileLinearViewHolder(binding)
        }
    }
}
