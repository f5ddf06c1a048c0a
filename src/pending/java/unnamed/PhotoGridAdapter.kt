/*
 * Shows a grid of media rows (headers, photos, videos and an optional footer) in a RecyclerView,
 * where each row's AlbumType typeId picks both the holder that onCreateViewHolder inflates and the
 * bind branch in onBindViewHolder. Items and the footer flag are handed to BaseFileAdapter once,
 * at construction. Before each bind, the holder's selected state is set from selectionMode,
 * showThumbnails and the fixed column count. Preloading asks ThumbnailLoader for a request one
 * data row at a time.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.MediaItemVo

open class PhotoGridAdapter(
    private val context: Context,
    items: List<BaseFileItemVo>,
    private val listener: SortableListListener<MediaItemVo>,
    enableFooter: Boolean,
    private val resId: Int,
    private val headerClickAction: (() -> Unit)? = null,
    private val headerActionEnabled: Boolean = false
) : BaseFileAdapter<BaseFileItemVo>(), SelectionHelper.SelectionListener<BaseFileItemVo> {

    /**
     * When true, each row shows its own isSelected flag; when false, every row shows the
     * adapter-wide isAllSelected() result instead.
     */
    var selectionMode = false
    var showThumbnails = true

    /**
     * Passed to every photo and video holder on bind; nothing here changes it from 4.
     */
    private var columnCount: Int = 4

    init {
        setItems(items)
        setFooterEnabled(enableFooter)
    }

    override fun getPreloadRequestBuilder(item: BaseFileItemVo): RequestBuilder<*>? {
         // Uses the thumbnail request when ThumbnailLoader gives one, and otherwise its fallback
         // request, so the result is null only if both are null.
         return ThumbnailLoader.thumbnailRequest(context, item) ?: ThumbnailLoader.fallbackRequest(context, item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val item = items()[position]
        // Selection is applied before the type switch, so header, footer and media holders all get
        // it.
        holder.setItemSelected(if (selectionMode) item.isSelected else isAllSelected())
        when (getItemViewType(position)) {
            AlbumType.HEADER_TYPE.typeId -> {
                val headerHolder = holder as HeaderViewHolder2
                val headerVo = item as HeaderVo
                headerVo.isSelectableForMonth = isSelectableForMonth()
                headerHolder.bind(headerVo, null)

                val headerAction = headerHolder.binding().headerAction

                // The header action shows only on the first row, and only when it is enabled and a
                // callback exists, so later section headers keep it hidden.
                headerAction.visibility = if (headerActionEnabled && headerClickAction != null && position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The click listener is attached whenever a callback exists, even when the view
                // was just set to GONE.
                headerClickAction?.let {
                    headerAction.setDebouncedClickListener {
                        it()
                    }
                }
            }
            AlbumType.PHOTO_TYPE.typeId -> {
                val photoHolder = holder as PhotoViewHolder
                photoHolder.setShowThumbnail(showThumbnails)
                photoHolder.setColumnCount(columnCount)
                photoHolder.bind(item as MediaItemVo, listener)
            }
            AlbumType.VIDEO_TYPE.typeId -> {
                val videoHolder = holder as MediaThumbnailViewHolder
                videoHolder.setShowThumbnail(showThumbnails)
                videoHolder.setColumnCount(columnCount)
                videoHolder.bind(item as MediaItemVo, listener)
            }
            AlbumType.FOOTER_TYPE.typeId -> {
                val footerHolder = holder as FooterViewHolder
                footerHolder.bind(item as FooterVo, null)
            }
        }
    }

    fun getResId() = resId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AlbumType.HEADER_TYPE.typeId -> HeaderViewHolder2.create(inflater, parent)
            AlbumType.PHOTO_TYPE.typeId -> PhotoViewHolder.create(inflater, parent)
            AlbumType.VIDEO_TYPE.typeId -> MediaThumbnailViewHolder.create(inflater, parent)
            // Only the footer holder receives resId.
            AlbumType.FOOTER_TYPE.typeId -> FooterViewHolder.create(inflater, parent, resId)
            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    override fun getPreloadItems(position: Int): List<BaseFileItemVo> {
        val item = items()[position]
        // Returns a one-element list for data rows (for example position 5 gives items 5..5) and
        // nothing for rows whose type is not a data item, so headers and footers are never
        // preloaded.
        return if (item.type.isDataItem()) items().subList(position, position + 1) else emptyList()
    }

    override fun getItemCount() = items().size

    override fun getItemViewType(position: Int): Int {
        // Every branch ends up returning the row type's own typeId.
        return when (items()[position].type) {
            AlbumType.PHOTO_TYPE -> AlbumType.PHOTO_TYPE.typeId
            AlbumType.VIDEO_TYPE -> AlbumType.VIDEO_TYPE.typeId
            else -> items()[position].type.typeId
        }
    }

}
