/*
 * Binds one SlideItem into the inflated binding: the photo data, whether it is the default
 * selection, whether a media item exists, and a click listener that hands the tapped item to the
 * slide's own listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsBinding
import tr.com.sysabex.ui.instapick.analyze.details.SelectPhotoClickListener

/**
 * A photo of the analyze details slider, drawn by the ranked-photo layout (include_photo_with_rank).
 */
class SlideViewHolder(private val binding: InstaPickAnalyzeDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(slide: SlideItem) {
        binding.setInstaPickDetailsVo(slide.item)
        binding.setSelectedByDefault(slide.isFirst)
        binding.setIsMediaItemAvailable(slide.hasMediaItem)
        binding.setClickListener(object : SelectPhotoClickListener {
            override fun onItemClick(item: InstaPickDetailsVo) = slide.listener.onItemSelected(item)
        })
        // Applies the bindings now instead of on the next frame, so the row is measured with this
        // slide's data.
        binding.executePendingBindings()
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            SlideViewHolder(InstaPickAnalyzeDetailsBinding.inflate(inflater, parent, false))
    }
}
