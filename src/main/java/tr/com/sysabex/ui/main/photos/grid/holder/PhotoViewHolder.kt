/*
 * Binds one MediaItemVo photo into an item_photo data-binding layout. The companion's inflate
 * creates the binding, and setVo later copies the cloud-icon flag, the item and the listener into
 * it and flushes them at once. Because showCloudIcon is copied only inside setVo, it must be set
 * before each bind.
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
import tr.com.sysabex.ui.main.photos.PhotoLoadedBinding

class PhotoViewHolder private constructor(val photoBinding: PhotoLoadedBinding) : BaseViewHolder<MediaItemVo>(photoBinding) {
    /**
     * A change here does not reach the view until the next setVo call.
     */
    var showCloudIcon = false
    
    override fun setVo(vo: MediaItemVo, listener: SelectableItemActionsClickListener<MediaItemVo>?) {
        super.setVo(vo, listener)
        this.listener = listener
        photoBinding.showCloudIcon = showCloudIcon
        photoBinding.mediaItemVo = vo
        photoBinding.listener = listener
        try {
            // This applies the bound values right away rather than on the next frame, so the row
            // is drawn with the new item. Any exception is logged as a warning and swallowed,
            // which leaves the holder showing partial or previous data.
            photoBinding.executePendingBindings()
        } catch (e: Exception) {
            Timber.w(e)
        }
        
    }
    
    companion object {
        
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoViewHolder {
            // With attachToRoot false, the view is only inflated against the parent's layout
            // params, and attaching it is left to the caller.
            val photoBinding = DataBindingUtil.inflate<PhotoLoadedBinding>(inflater, R.layout.item_photo, parent, false)
            return PhotoViewHolder(photoBinding)
        }
    }
}
