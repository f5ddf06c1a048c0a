/*
 * Binds one wrapped media item to a data-binding row, then fills in its thumbnail and sync state.
 * bind must run first, because loadMediaItemVo reads the bound wrapper. loadMediaItemVo then
 * either resolves the inner media item in a coroutine or uses the one already there. After that it
 * computes the sync state code and starts the image load. clearThumbnail cancels a pending load
 * job and clears the image view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.akillidepo.R

class MediaWrapperViewHolder(private val dataBinding: BaseMediaItemBinding) : BaseViewHolder<MediaItemVoWrapper, ItemSelectionListener<MediaItemVoWrapper>>(dataBinding), ImageHolder {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup?): MediaWrapperViewHolder {
            val binding = DataBindingUtil.inflate<BaseMediaItemBinding>(inflater, R.layout.base_media_item, parent, false)
            return MediaWrapperViewHolder(binding!!)
        }
    }

    /**
     * Copied into the binding on each bind call, so set this before bind; later changes take
     * effect only at the next bind.
     */
    var selectionMode: Boolean = false
    var spanCount = 4
    /**
     * Job of the coroutine that loadMediaItemVo starts when the inner item still has to be loaded;
     * clearThumbnail cancels it.
     */
    private var loadJob: Job? = null

    /**
     * Does nothing when no wrapper is bound or the wrapper has no inner item; otherwise the hash
     * must be non-null. The checks run in order and the first match wins, so an item that is not
     * local gets 4 without asking the sync manager.
     */
    private fun updateSyncState(syncManager: SyncManager) {
        dataBinding.vo?.let {
            it.mediaItemVo?.let {
                val hash = it.hash!!
                // Raw sync state codes stored on the media item
                it.syncState = if (!it.isLocal) {
                    4
                } else if (it.isDeleted) {
                    5
                } else if (syncManager.isHashInUploadMap(hash)) {
                    2
                } else if (syncManager.isHashUploading(hash)) {
                    3
                } else if (syncManager.isHashUploadFailed(hash)) {
                    1
                } else if (syncManager.isHashUploadPaused(hash)) {
                    4
                } else {
                    0
                }
            }
        }
    }

    /**
     * A remote item gets an extra thumbnail request attached, which Glide can show while the main
     * request loads; a local item uses the main request alone.
     */
    private fun loadImage(mediaItemVo: MediaItemVo?, imageView: ImageView) {
        if (mediaItemVo == null) {
            return
        }
        val context = imageView.context
        val request = ThumbnailLoader.createRequest(context!!, mediaItemVo)
        if (!mediaItemVo.isLocal) {
            request.thumbnail(ThumbnailLoader.createThumbnailRequest(context, mediaItemVo))
        }
        request.into(imageView)
    }

    override fun bind(vo: MediaItemVoWrapper, listener: ItemSelectionListener<MediaItemVoWrapper>?) {
        super.bind(vo, listener)
        dataBinding.selectionMode = selectionMode
        dataBinding.spanCount = spanCount
        dataBinding.vo = vo
        dataBinding.listener = listener
        // Errors raised while applying bindings are logged rather than thrown, so one failing row
        // does not stop the caller.
        try {
            dataBinding.executePendingBindings()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun getThumbnailView(): ImageView {
        return dataBinding.thumbnailLayout.ivThumbnail
    }

    /**
     * Cancelling the job first keeps a load still in flight from reaching the image view after it
     * has been cleared.
     */
    fun clearThumbnail() {
        loadJob?.cancel()
        val imageView = dataBinding.thumbnailLayout.ivThumbnail
        Glide.with(imageView).clear(imageView)
    }

    fun loadMediaItemVo(syncManager: SyncManager, lifecycleCoroutineScope: CoroutineScope) {
        // Requires bind to have run first; throws if no wrapper is bound.
        val item = dataBinding.vo!!
        if (item.mediaItemVo == null) {
            loadJob = lifecycleCoroutineScope.launch {
                // Loading the inner item and computing the sync state run on the main dispatcher.
                // The image load follows once that block returns, using whatever inner item was
                // loaded, and skips if it is still null.
                withContext(Dispatchers.Main) {
                    item.loadMediaItemVo()
                    updateSyncState(syncManager)
                }
                loadImage(item.mediaItemVo, dataBinding.thumbnailLayout.ivThumbnail)
            }
        } else {
            // The inner item is already present, so state and image are set at once with no
            // coroutine, and loadJob keeps its previous value.
            updateSyncState(syncManager)
            loadImage(item.mediaItemVo!!, dataBinding.thumbnailLayout.ivThumbnail)
        }
    }
}
