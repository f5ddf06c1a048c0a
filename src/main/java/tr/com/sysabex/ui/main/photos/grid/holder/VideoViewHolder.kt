/*
 * Binds one MediaItemVo video into an item_video data-binding layout, in the same way as the photo
 * holder. inflate builds the binding without attaching it. setVo then pushes the cloud-icon flag,
 * the item and the listener and executes the bindings at once. showCloudIcon is read only during
 * setVo, so it has to be set before binding.
 */
package tr.com.sysabex.ui.main.photos.grid.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import timber.log.Timber

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener

class VideoViewHolder private constructor(val videoBinding: VideoLoadedBinding) : BaseViewHolder<MediaItemVo>(videoBinding) {
    
    /**
     * It is copied into the binding only by setVo, so changing it alone does not redraw the row.
     */
    var showCloudIcon = false
    
    override fun setVo(vo: MediaItemVo, listener: SelectableItemActionsClickListener<MediaItemVo>?) {
        super.setVo(vo, listener)
        this.listener = listener
        videoBinding.showCloudIcon = showCloudIcon
        videoBinding.mediaItemVo = vo
        videoBinding.listener = listener
        try {
            // Flushes pending bindings at once. A failure is only logged through Timber, and the
            // holder keeps whatever state the binding reached.
            videoBinding.executePendingBindings()
        } catch (e: Exception) {
            Timber.w(e)
        }
        
    }
    
    companion object {
        
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): VideoViewHolder {
            val videoBinding = DataBindingUtil.inflate<VideoLoadedBinding>(inflater,
                    R.layout.item_video, parent, false)
            return VideoViewHolder(videoBinding)
        }
    }
}
