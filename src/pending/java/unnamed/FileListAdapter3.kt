/*
 * Shows a mixed list of header, recognition, file and footer items on top of BaseFileAdapter. Each
 * item's type id drives both holder creation and binding, so the two when blocks must handle the
 * same ids for the casts in binding to hold. Before binding, the adapter's threeDotsMenuEnabled
 * flag is copied onto the item, and the single listener passed in is cast to the item type the
 * holder expects.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.RecognitionItemVo

class FileListAdapter3(
    private val context: Context,
    items: List<BaseFileItemVo>,
    private val listener: SelectableItemActionsClickListener<out FileItemVo>
) :
    BaseFileAdapter<BaseFileItemVo>() {

    /**
     * The list is stored through the base class, and getItems reads it back for counting, typing
     * and binding.
     */
    init {
        this.setItems(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(context)
        // An id with no branch throws, so every type id an item can report has to appear here.
        return when {
            viewType == AlbumType.HEADER_TYPE.typeId -> HeaderViewHolder2.factory.create(
                layoutInflater,
                parent
            )
            // Six recognition type ids share one holder class.
            viewType == AlbumType.PHOTO_TYPE.typeId || viewType == AlbumType.TIME_TYPE.typeId ||
                    viewType == AlbumType.CATEGORY_TYPE.typeId ||
                    viewType == AlbumType.FACE_TYPE.typeId ||
                    viewType == AlbumType.THING_TYPE.typeId ||
                    viewType == AlbumType.PLACE_TYPE.typeId -> RecognitionItemViewHolder.create(
                layoutInflater,
                parent
            )

            viewType == AlbumType.FILE_TYPE.typeId -> FileViewHolder.factory.create(
                layoutInflater,
                parent
            )
            viewType == AlbumType.FOOTER_TYPE.typeId -> FooterViewHolder.factory.create(
                layoutInflater,
                parent
            )
            else -> throw RuntimeException("Unknown item type: $viewType")
        }
    }

    override fun getItemCount(): Int = this.getItems().size

    /**
     * Reads the id from the item's own type, which must match one of the ids handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (this.getItems()[position] as BaseFileItemVo).type.typeId

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: BaseViewHolder<*, *>,
        position: Int
    ) {
        // Copies the adapter-level menu flag onto the item being bound, so a change to the flag
        // reaches items as they are rebound.
        getItems()[position].apply {
            threeDotsMenuEnabled = this@FileListAdapter3.threeDotsMenuEnabled
        }
        val viewType = this.getItemViewType(position)
        when {
            viewType == AlbumType.HEADER_TYPE.typeId -> {
                val viewHolder = holder as HeaderViewHolder2
                viewHolder.bind(getItems()[position] as HeaderVo, null)
            }
            viewType == AlbumType.PHOTO_TYPE.typeId || viewType == AlbumType.TIME_TYPE.typeId ||
                    viewType == AlbumType.CATEGORY_TYPE.typeId ||
                    viewType == AlbumType.FACE_TYPE.typeId ||
                    viewType == AlbumType.THING_TYPE.typeId ||
                    viewType == AlbumType.PLACE_TYPE.typeId -> {
                val viewHolder = holder as RecognitionItemViewHolder
                // The listener is declared with an out projection, so it is cast unchecked to the
                // item type this holder takes; the suppression on this method covers these casts.
                viewHolder.bind(
                    getItems()[position] as RecognitionItemVo,
                    listener as SelectableItemActionsClickListener<RecognitionItemVo>
                )
            }

            viewType == AlbumType.FILE_TYPE.typeId -> {
                val viewHolder = holder as FileViewHolder
                (getItems()[position] as FileItemVo).apply {
                    // File items always end up with the menu turned off, overriding the value
                    // copied at the top of this method.
                    threeDotsMenuEnabled = false
                }
                viewHolder.bind(
                    getItems()[position] as FileItemVo,
                    listener as SelectableItemActionsClickListener<FileItemVo>
                )
            }

            viewType == AlbumType.FOOTER_TYPE.typeId -> {
                val viewHolder = holder as FooterViewHolder
                // Like the header, the footer is bound with a null listener.
                viewHolder.bind(getItems()[position] as FooterVo, null)
            }
        }
    }
}
