package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Slider photos are the same when they show the same analysed photo; their content when all of
 * the slide's values are equal.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<SlideItem>() {
    /**
     * Same photo means same item: a slide whose other values change is updated in place, not
     * replaced.
     */
    override fun areItemsTheSame(oldItem: SlideItem, newItem: SlideItem) = oldItem.item == newItem.item

    override fun areContentsTheSame(oldItem: SlideItem, newItem: SlideItem) = oldItem == newItem
}
