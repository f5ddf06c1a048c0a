/*
 * Feeds a list of photo items into a grid RecyclerView, where each item's type picks its view
 * holder: out-of-sync banner, header, media or footer. A span size lookup gives non-media rows a
 * whole row of MAX_SPAN units while media cells split it by spanCount. updateSpanCount changes
 * that count and redraws the list with a transition on the recycler view. Media holders get
 * thumbnails through createThumbnailRequest and drop them when recycled. Items also supply
 * fast-scroll titles, item ids and per-position media lists for selection.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.CoreFileData
import tr.com.sysabex.data.ui.FastScrollTitleProvider
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.PhotosHeaderVo
import tr.com.sysabex.data.ui.PhotosOutOfSyncBannerVo
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.ui.view.recycler.GridRecyclerView
import tr.com.sysabex.akillidepo.R

class PhotosAdapter2(
    private val context: Context,
    private val syncManager: Lazy<SyncManager?>,
    private val lifecycleScope: CoroutineScope,
    items: List<BasePhotoItem?>,
    private val listener: ItemSelectionListener<MediaItemVoWrapper?>,
    private val gridRecyclerView: GridRecyclerView
) : BaseFileAdapter<BasePhotoItem?>(), FastScrollSource, SelectionListener<MediaItemVoWrapper> {
    var photoColumns: Int = 4

    private var selectionMode = false
    var spanCount = 1
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    var mediaCallback: MediaCallback<MediaItemVoWrapper?>? = null
    private var selectable = true

    init {
        setItems(items)
        // photoColumns is initialized above this block, so spanCount starts at 4 rather than 1.
        this.spanCount = photoColumns
        spanSizeLookup = this.setupCustomSpanSizeLookup(items)
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return spanSizeLookup
    }

    /**
     * The lookup captures this constructor list, so sizes are judged against it even after
     * setItems replaces the adapter's items.
     */
    private fun setupCustomSpanSizeLookup(items: List<BasePhotoItem?>): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions past the list's end and banner, header and footer rows take all 72
                // units. Media items take 72 / spanCount, e.g. 18 with 4 columns, or 14 with 5 by
                // integer division. A null item within range throws.
                return if (position >= items.size || items.get(position)!!.getType() == AlbumType.HEADER_TYPE || items
                        .get(position)!!.getType() == AlbumType.OUT_OF_SYNC_BANNER_TYPE || items.get(position)!!
                        .getType() == AlbumType.FOOTER_TYPE
                ) MAX_SPAN
                else MAX_SPAN / spanCount
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSpanCount(itemPerRow: Int) {
        // An unchanged count returns early and skips the full rebind.
        if (this.spanCount != itemPerRow) {
            this.spanCount = itemPerRow

            // Refreshes the list with a delayed transition on the recycler view.
            gridRecyclerView.post(Runnable { animateRefresh(this) })
        }
    }

    override fun createThumbnailRequest(value: MediaItemVoWrapper): com.bumptech.glide.f<*>? {
        // Requires the wrapper to hold a media item; when ThumbnailLoader builds no request for
        // it, the fallback request is used.
        val mediaItemVo: MediaItemVo = value.mediaItemVo!!
        val glideBitmapRequest: GlideBitmapRequest<Drawable?>? = ThumbnailLoader.createRequest(context, mediaItemVo)
        return glideBitmapRequest ?: ThumbnailLoader.createFallbackRequest(context, mediaItemVo)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        val item = getItems()[position]
        // Outside selection mode every holder gets defaultSelectedState(), whatever the item's own
        // selected flag.
        holder.setSelectedState(if (this.selectionMode) item!!.isSelected() else defaultSelectedState())

        val viewType = this.getItemViewType(position)

        when (viewType) {
            AlbumType.OUT_OF_SYNC_BANNER_TYPE.typeId -> {
                val outOfSyncBannerViewHolder = holder as OutOfSyncBannerViewHolder?
                outOfSyncBannerViewHolder!!.bindItem(item as PhotosOutOfSyncBannerVo?)
            }

            AlbumType.HEADER_TYPE.typeId -> {
                val headerViewHolder = holder as HeaderViewHolder3?
                headerViewHolder!!.bindItem(item as PhotosHeaderVo?)
            }

            AlbumType.MEDIA_TYPE.typeId -> {
                val mediaWrapperViewHolder = holder as MediaWrapperViewHolder?
                mediaWrapperViewHolder!!.selectionMode = this.selectable
                mediaWrapperViewHolder.setSpanCount(this.photoColumns)

                mediaWrapperViewHolder.bind(item as MediaItemVoWrapper?, this.listener)
                // The item is bound before its media is loaded, and syncManager.value resolves the
                // lazy on the first media bind.
                mediaWrapperViewHolder.loadMediaItemVo(this.syncManager.value, this.lifecycleScope)
            }

            AlbumType.FOOTER_TYPE.typeId -> {
                val footerViewHolder = holder as FooterViewHolder2
                // The footer takes the item without a cast.
                footerViewHolder.bindItem(item)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(parent.getContext())

        when (viewType) {
            AlbumType.OUT_OF_SYNC_BANNER_TYPE.typeId -> {
                return OutOfSyncBannerViewHolder.create(
                    layoutInflater,
                    parent
                )
            }

            AlbumType.HEADER_TYPE.typeId -> {
                return HeaderViewHolder3.create(layoutInflater, parent)
            }

            AlbumType.MEDIA_TYPE.typeId -> {
                val mediaWrapperViewHolder = MediaWrapperViewHolder.create3(layoutInflater, parent)
                // Each newly created media holder replaces the view handed to mediaCallback, when
                // one is set.
                mediaCallback?.setView(mediaWrapperViewHolder.itemView)
                return mediaWrapperViewHolder
            }

            AlbumType.FOOTER_TYPE.typeId -> {
                return FooterViewHolder2.create(layoutInflater, parent)
            }

            else -> {}
        }
        // Reached only for view types outside the four cases, since each of those returns.
        throw IllegalArgumentException("Unknown type: $viewType")
    }

    override fun onViewRecycled(holder: BaseViewHolder<*, *>) {
        super.onViewRecycled(holder)

        if (holder is MediaWrapperViewHolder) {
            // Clears the thumbnail so the reused cell starts without the previous item's image.
            holder.clearThumbnail()
        }
    }

    override fun getItemsForPosition(position: Int): List<MediaItemVoWrapper> {
        val item = getItems()[position]

        // Only data-type media wrappers holding a media item count; headers, banners, footers and
        // empty wrappers give an empty list.
        if (item is MediaItemVoWrapper && item.getType().isDataItem()
            && item.mediaItemVo != null
        ) {
            return listOf<MediaItemVoWrapper>(item)
        } else {
            return emptyList<MediaItemVoWrapper>()
        }
    }

    override fun getItemCount(): Int {
        return getItems()!!.size
    }

    override fun getItemId(position: Int): Long {
        val item = getItems()[position]
        // Data items are cast to CoreFileData for their id, which throws for a data-type item of
        // another class; other rows use their hashCode.
        return if (item!!.getType().isDataItem())
            (item as CoreFileData).id
        else
            item.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]
        // This type id is the value that onCreateViewHolder and onBindViewHolder switch on.
        return item!!.getType().typeId
    }

    override fun getFastScrollTitle(position: Int): String {
        // getOrNull and the safe cast send out-of-range positions and items without titles to the
        // unknown string, as does a null title.
        val fastScrollTitleProvider = getItems().getOrNull(position) as? FastScrollTitleProvider
        return if (fastScrollTitleProvider != null)
            fastScrollTitleProvider.getTitle() ?: context.getString(R.string.unknown)
        else
            context.getString(R.string.unknown)
    }

    companion object Factory {
        /**
         * 72 divides evenly by 1, 2, 3, 4, 6, 8, 9 and 12, so those column counts fill a row
         * exactly.
         */
        const val MAX_SPAN = 12 * 6

        private fun animateRefresh(ud: PhotosAdapter2) {
            // Starting the transition before notifyDataSetChanged lets the change to the new span
            // count animate instead of jumping.
            TransitionManager.beginDelayedTransition(ud.gridRecyclerView)
            ud.notifyDataSetChanged()
        }
    }
}
