/*
 * Binds a mixed list of headers, footers, photos and videos into a grid and feeds Glide's
 * ListPreloader from the same list. getItemViewType folds item type ids into four view types.
 * onCreateViewHolder inflates the matching holder and hands media cells to the preload size
 * provider. onBindViewHolder fills the holder and starts a thumbnail load. The selection mode,
 * month-selectable and cloud-icon flags are read on every bind, so changing them shows once rows
 * are bound again.
 */
package tr.com.sysabex.ui.main.photos.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.util.ViewPreloadSizeProvider
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.photos.grid.holder.PhotoViewHolder
import tr.com.sysabex.ui.main.photos.grid.holder.VideoViewHolder
import tr.com.sysabex.util.annotations.FooterTypeDef
import tr.com.sysabex.util.glide.GlideUtil

open class PhotoGridAdapter(
    private val context: Context,
    items: List<BaseSelectableItemVo>,
    private val listener: SelectableItemActionsClickListener<MediaItemVo>,
    isSelectableForMonth: Boolean,
    @FooterTypeDef val footerType: Int
) : BaseSelectableAdapter(), ListPreloader.PreloadModelProvider<BaseSelectableItemVo> {

    /**
     * While this is null, no cell size reaches the preloader.
     */
    var preloadSizeProvider: ViewPreloadSizeProvider<BaseSelectableItemVo>? = null
    private var showCloudIcon = true

    /**
     * When true, each row's selectable mode follows its own selected flag instead of the
     * adapter-wide mode.
     */
    var isSelectLimitReached = false

    /**
     * These are base-class properties, set here so they are ready before the first bind.
     */
    init {
        this.items = items
        this.isSelectableForMonth = isSelectableForMonth
    }

    /**
     * Only data items are preloaded, one at a time. A data item at position 5 gives a one-element
     * list, a header or footer gives an empty list, and a null slot throws.
     */
    override fun getPreloadItems(position: Int): List<BaseSelectableItemVo> {
        return if (items[position]!!.isDataItem)
            items.subList(position, position + 1)
        else emptyList()
    }

    override fun getPreloadRequestBuilder(item: BaseSelectableItemVo): RequestBuilder<*>? {
        // Uses the preload image request when there is one, and falls back to the full request for
        // the item when it is null.
        return GlideUtil.getPreloadImageRequestBuilder(context, item) ?: GlideUtil.getRequestBuilder(
            context,
            item
        )
    }

    fun setShowCloudIcon(showCloudIcon: Boolean) {
        this.showCloudIcon = showCloudIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // 0: başlık, 20: alt bilgi, 2: fotoğraf, 3: video
        return when (viewType) {
            0 -> HeaderViewHolder.inflate(inflater, parent)
            20 -> FooterViewHolder.inflate(inflater, parent, footerType)
            2 -> {
                val photoViewHolder = PhotoViewHolder.inflate(inflater, parent)
                // The size provider takes its cell size from a view handed to it here, so the
                // preloader requests images at that size.
                preloadSizeProvider?.setView(photoViewHolder.itemView)
                photoViewHolder
            }
            3 -> {
                val videoViewHolder = VideoViewHolder.inflate(inflater, parent)
                preloadSizeProvider?.setView(videoViewHolder.itemView)
                videoViewHolder
            }
            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val vo: BaseSelectableItemVo? = items[position]
        // Once the limit is reached, only rows that are already selected stay in selectable mode.
        holder.setSelectableMode(if (isSelectLimitReached) vo!!.isSelected else isInSelectableMode())
        // The folded view type decides the branch, so an item of type 4 binds as a photo.
        when (getItemViewType(position)) {
            0 -> {
                holder as HeaderViewHolder
                val headerVo = vo as HeaderVo
                // The adapter's month flag is copied onto the header on every bind.
                headerVo.isSelectableForMonth = isSelectableForMonth
                holder.setVo(headerVo, null)
            }
            20 -> (holder as FooterViewHolder).setVo(vo as FooterVo, null)
            2 -> {
                (holder as PhotoViewHolder).showCloudIcon = showCloudIcon
                val mediaItem = vo as MediaItemVo
                holder.setVo(mediaItem, listener)
                val requestBuilder = GlideUtil.getRequestBuilder(context, vo)
                // Remote items show the preload image as a Glide thumbnail while the main request
                // loads, and local items load directly.
                if (!mediaItem.isLocal) {
                    requestBuilder.thumbnail(
                        GlideUtil.getPreloadImageRequestBuilder(
                            context,
                            vo
                        )
                    )
                }
                // Glide's into starts the load for this view and replaces any earlier request on
                // it.
                requestBuilder.into(holder.photoBinding.includeCommonPhotoAndVideo.ivThumbnail)
            }
            // Video cells follow the same steps as photos, but bind into the video layout's
            // thumbnail.
            3 -> {
                holder as VideoViewHolder
                holder.showCloudIcon = showCloudIcon
                val mediaItem = vo as MediaItemVo
                holder.setVo(mediaItem, listener)
                val requestBuilder = GlideUtil.getRequestBuilder(context, vo)
                if (!mediaItem.isLocal) {
                    requestBuilder.thumbnail(
                        GlideUtil.getPreloadImageRequestBuilder(
                            context,
                            vo
                        )
                    )
                }
                requestBuilder.into(holder.videoBinding.includeCommonPhotoAndVideo.ivThumbnail)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type ids 2 and 4 fold to 2, and 3 and 5 fold to 3, so type 5 becomes 3. Any other id passes
     * through unchanged: 0 and 20 reach the header and footer holders, and onCreateViewHolder
     * throws for the rest.
     */
    override fun getItemViewType(position: Int): Int {
        val type = items[position]!!.type.typeId
        // Öğe tipleri 2 ve 4 fotoğraf, 3 ve 5 video görünümünü kullanır
        return when (type) {
            2,
            4 -> 2
            3,
            5 -> 3
            else -> type
        }
    }
}
