package tr.com.sysabex.ui.main.collage

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tr.com.sysabex.data.network.CollageEntity

/**
 * One row of collage templates on the templates screen: each template shows its small thumbnail,
 * and a tap hands the template to the listener, which opens the collage editor with it.
 */
class PreviewAdapter(
    private val items: List<CollageEntity>,
    private val listener: PreviewClickListener
) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {

    interface PreviewClickListener {
        fun onPreviewClick(collageEntity: CollageEntity)
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Square side in pixels is 96 dp times density. For example, density 2.0 gives 192 px with
         * a 16 px end margin.
         */
        val size = (PREVIEW_SIZE_DP * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = size / 12 }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(imageView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.imageView).load(item.smallThumbnailImagePath).into(holder.imageView)
        // Set on every bind because holders are recycled. The lambda holds this position's item.
        holder.imageView.setOnClickListener { listener.onPreviewClick(item) }
    }

    private companion object {
        const val PREVIEW_SIZE_DP = 96
    }
}
