/*
 * RecyclerView adapter that shows recognition items drawn from a fixed full list. refreshItems
 * rebuilds displayedItems from each item's visibility flag, showAll and ugglaVisible. It then
 * swaps in the new items, dispatches a DiffUtil result against the previous list and reports the
 * new count to the listener. Of the setters, only setShowAll refreshes by itself; the others and
 * toggleVisibility just store state until refreshItems runs. View types come from the item's
 * class, or from itemType for plain items, and onCreateViewHolder maps each type to its holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import tr.com.sysabex.data.ui.MergeInformationCarouselItemVo
import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.UgglaRecognitionItemVo

class RecognitionAdapter3(
    private val listener: RecognitionItemCallback,
    private val listAll: List<RecognitionItemVo>
) : BaseFileAdapter<RecognitionItemVo>() {
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_PREMIUM = 2
        private const val TYPE_UGGLA = 3
        private const val TYPE_MERGE_INFO = 4
        private const val TYPE_COLLAGE = 5
    }

    /**
     * getDisplayedItems hands out this same list, which is cleared and refilled on every refresh,
     * so callers see its contents change.
     */
    private val displayedItems = arrayListOf<RecognitionItemVo>()
    private var showAll = false
    private var ugglaVisible = false
    private var collapsed = false
    private var ugglaItem = UgglaRecognitionItemVo()
    private var itemType: AlbumType = AlbumType.UNDEFINED_TYPE

    init {
        // The adapter starts empty; nothing appears until refreshItems or setShowAll runs.
        setItems(arrayListOf())
    }

    /**
     * Reads the full list, so items that are currently hidden are included too.
     */
    fun getVisibilityChangedItems(): List<RecognitionItemVo> = listAll.filter { it.isVisibilityChanged() }

    fun getDisplayedItems(): List<RecognitionItemVo> = displayedItems

    fun isCollapsed() = collapsed

    fun isUgglaVisible() = ugglaVisible

    fun isShowAll() = showAll

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        holder.setBindingProvider(getBindingProvider())
        // The type is recomputed from the item here, so the casts below match the holder built for
        // that same type in onCreateViewHolder.
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val viewHolder = holder as RecognitionItemViewHolder
                viewHolder.bind(items[position], listener)
                viewHolder.setType(itemType)
            }
            TYPE_COLLAGE -> {
                val viewHolder = holder as UgglaViewHolder
                viewHolder.bind(items[position], listener)
            }
            TYPE_PREMIUM -> {
                val viewHolder = holder as BecomePremiumViewHolder
                viewHolder.bind(items[position] as RecognitionBecomePremiumItemVo, listener)
            }
            TYPE_MERGE_INFO -> {
                val viewHolder = holder as MergeInformationViewHolder
                viewHolder.bind(items[position] as MergeInformationCarouselItemVo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PREMIUM -> BecomePremiumViewHolder.create(layoutInflater, parent)
            TYPE_UGGLA -> RecognitionViewHolder.create(layoutInflater, parent)
            TYPE_ITEM -> RecognitionItemViewHolder.create(layoutInflater, parent)
            TYPE_COLLAGE -> UgglaViewHolder.create(layoutInflater, parent)
            TYPE_MERGE_INFO -> MergeInformationViewHolder.create(layoutInflater, parent)
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    fun refreshItems() {
        // The snapshot is taken before displayedItems is cleared, since items may be the same list
        // instance; without the copy the diff could compare the new list with itself.
        val old = ArrayList(items)
        displayedItems.clear()
        displayedItems.addAll(when {
            // Example: with three items in listAll and one hidden, showAll gives 3 entries and
            // otherwise 2, plus the uggla entry when ugglaVisible is set.
            showAll -> listAll
            else -> listAll.filter { it.isVisible() }.toList()
        })
        // Checks the newly built list, so the uggla entry is added only if something is shown
        // after this refresh.
        if (ugglaVisible && displayedItems.isNotEmpty()) {
            displayedItems.add(ugglaItem)
        }
        setItems(displayedItems)
        // The diff is dispatched after setItems, so the adapter already reports the new count when
        // the update callbacks arrive.
        DiffUtil.calculateDiff(RecognitionDiffCallback(old, displayedItems)).dispatchUpdatesTo(this)
        // The listener receives the item count, which includes the uggla entry, not a selected
        // position.
        listener.onPositionSelected(itemCount)
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    fun setUgglaVisible(ugglaVisible: Boolean) {
        this.ugglaVisible = ugglaVisible
    }

    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
        refreshItems()
    }

    fun toggleVisibility(itemVo: RecognitionItemVo) {
        // This only flips the flag on the item; the displayed list does not change until
        // refreshItems runs.
        itemVo.setVisible(!itemVo.isVisible())
    }

    override fun getItemCount() = items.size

    /**
     * Class checks come first, so premium, uggla and merge-info entries keep their own types in
     * any album. Other items become TYPE_COLLAGE for collage or animation albums and TYPE_ITEM
     * otherwise.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is RecognitionBecomePremiumItemVo -> TYPE_PREMIUM
        items[position] is UgglaRecognitionItemVo -> TYPE_UGGLA
        items[position] is MergeInformationCarouselItemVo -> TYPE_MERGE_INFO
        itemType == AlbumType.COLLAGES_TYPE ||
            itemType == AlbumType.ANIMATION_TYPE -> TYPE_COLLAGE
        else -> TYPE_ITEM
    }

    fun setItemType(type: AlbumType) {
        // Only view types computed afterwards are affected; rows already on screen keep their
        // holders until they are rebound.
        itemType = type
    }
}
