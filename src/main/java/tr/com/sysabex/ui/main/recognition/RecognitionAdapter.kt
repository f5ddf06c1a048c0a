/*
 * Shows album recognition results as rows of four view types, and getItemViewType picks the type
 * from each item's class. Callers set originalItems and the flags, then call setCurrentItems. That
 * call rebuilds items, puts an optional carousel first and a logo last, and animates the change
 * with a DiffUtil pass. showHideMode decides whether hidden items are listed. getAllChangedItems
 * later reports the items whose flags were flipped through showHideItem.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.MergeInformationCarouselItemVo
import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.UgglaRecognitionItemVo

class RecognitionAdapter(private val listener: RecognitionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment rebuilds the visible list, even when the value does not change.
     */
    var showHideMode: Boolean = false
        set(value) {
            field = value
            setCurrentItems()
        }

    /**
     * Must stay a MutableList, because setCurrentItems casts it so it can clear and refill it in
     * place.
     */
    var items: List<RecognitionItemVo> = ArrayList()
    var originalItems: List<RecognitionItemVo> = ArrayList()

    /**
     * The same instance is appended on each rebuild, so the diff compares the logo row with
     * itself.
     */
    private val ugglaRecognitionItemVo = UgglaRecognitionItemVo()

    /**
     * Like originalItems, this flag and the carousel flag take effect only on the next
     * setCurrentItems call.
     */
    var shouldShowUgglaLogo: Boolean = false

    var shouldShowMergeInformationCarousel: Boolean = false

    private val mergeInformationCarouselItemVo = MergeInformationCarouselItemVo()


    /**
     * Example: three originals with the second hidden, showHideMode false and both flags true give
     * [carousel, first, third, logo], and the listener receives 4. If every original is hidden,
     * the extras are skipped and the list stays empty.
     */
    fun setCurrentItems() {
        // The copy is taken before clearing, because items is refilled in place and the diff needs
        // the previous rows.
        val oldItems = items.toMutableList()
        (items as MutableList<RecognitionItemVo>).clear()
        val visibleItems = when (showHideMode) {
            true -> originalItems.toList()
            else -> originalItems.filter { it.isVisible }.toList()
        }
        (items as MutableList<RecognitionItemVo>).addAll(visibleItems)
        if (shouldShowUgglaLogo && items.isNotEmpty()) {
            (items as MutableList<RecognitionItemVo>).add(
                ugglaRecognitionItemVo
            )
        }
        if (shouldShowMergeInformationCarousel && items.isNotEmpty()) {
            (items as MutableList<RecognitionItemVo>).add(
                0,
                mergeInformationCarouselItemVo
            )
        }

        val diffResult =
            DiffUtil.calculateDiff(RecognitionItemDiffUtil(oldList = oldItems, newList = items))
        diffResult.dispatchUpdatesTo(this)
        // The count includes the carousel and logo rows.
        listener.onVisibleItemsCountChanged(itemCount)
    }

    /**
     * Only flips the flag. Nothing is redrawn or refiltered until setCurrentItems runs.
     */
    fun showHideItem(itemVo: RecognitionItemVo) {
        itemVo.isVisible = !itemVo.isVisible
    }

    /**
     * Throws for any view type other than the four constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_RECOGNITION -> RecognitionViewHolder.inflate(inflater, parent)
            VIEW_TYPE_PREMIUM -> RecognitionPremiumViewHolder.inflate(inflater, parent)
            VIEW_TYPE_UGGLA_LOGO -> UgglaViewHolder.inflate(inflater, parent)
            VIEW_TYPE_MERGE_INFORMATION -> MergeInformationCarouselViewHolder.inflate(
                inflater,
                parent
            )
            else -> error("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_RECOGNITION ->
                (holder as RecognitionViewHolder).setVo(items[position], listener)
            VIEW_TYPE_PREMIUM ->
                (holder as RecognitionPremiumViewHolder).setVo(
                    items[position] as RecognitionBecomePremiumItemVo,
                    listener
                )
            VIEW_TYPE_MERGE_INFORMATION ->
                (holder as MergeInformationCarouselViewHolder).setVo(
                    items[position] as MergeInformationCarouselItemVo
                )
        }
    }


    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is RecognitionBecomePremiumItemVo -> VIEW_TYPE_PREMIUM
            is UgglaRecognitionItemVo -> VIEW_TYPE_UGGLA_LOGO
            is MergeInformationCarouselItemVo -> VIEW_TYPE_MERGE_INFORMATION
            else -> VIEW_TYPE_RECOGNITION
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Scans originalItems rather than items, so it also returns rows that are filtered out of view
     * if their visibility changed.
     */
    fun getAllChangedItems(): List<RecognitionItemVo> {
        val changedItems: MutableList<RecognitionItemVo> = mutableListOf()
        originalItems.forEach {
            if (it.isVisibilityChanged) {
                changedItems.add(it)
            }
        }
        return changedItems
    }

    companion object {
        private const val VIEW_TYPE_RECOGNITION = 1
        private const val VIEW_TYPE_PREMIUM = 2
        private const val VIEW_TYPE_UGGLA_LOGO = 3
        private const val VIEW_TYPE_MERGE_INFORMATION = 4
    }

}
