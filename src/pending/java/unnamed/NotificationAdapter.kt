/*
 * Backs a notification list with a ListAdapter and adds swipe-to-delete, a selection mode and
 * timed read marking. When a row is bound or attached, a coroutine timer keyed by notification id
 * starts. When it fires, it sets the item's isRead and rebinds the row with PAYLOAD_IS_READ. That
 * partial bind tells the listener through onItemRead and updates the row. Detaching a row cancels
 * its timer. Selection flags are changed on the items in place and refreshed through payloads. The
 * listener receives selection counts, empty-state changes, deletions and list changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.sysabex.data.network.NotificationEntityItem

class NotificationAdapter(
    recyclerView: RecyclerView,
    private val listener: NotificationListener,
    initialReadDelayMs: Long,
) : ListAdapter<NotificationEntityItem, NotificationViewHolder>(NotificationDiffCallback()),
    NotificationActions,
    NotificationItemListener {
    // A delay whose lower 32 bits are zero falls back to the default.
    private var readDelayMs: Long =
        initialReadDelayMs.takeIf { it.toInt() != 0 }
            ?: DEFAULT_READ_DELAY_MS
    /**
     * SupervisorJob keeps one failed timer from cancelling the others. The Main dispatcher means
     * item changes and notify calls run on the UI thread.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds at most one job per notification id, because startReadTimer cancels the previous job
     * before it launches a new one.
     */
    private val readTimerJobs = mutableMapOf<Int, Job>()

    init {
        // The adapter is passed in both argument positions, because it implements both interfaces
        // the callback takes.
        ItemTouchHelper(SwipeDeleteCallback(this, this))
            .attachToRecyclerView(recyclerView)
    }

    companion object {
        /**
         * These payload keys are matched in the three-argument onBindViewHolder.
         */
        const val PAYLOAD_IS_READ = "isRead"
        const val PAYLOAD_IS_SELECTED = "isSelected"
        const val PAYLOAD_SELECTION_MODE = "selectionMode"
        const val DEFAULT_READ_DELAY_MS = 3000L

    }

    /**
     * A copy is submitted, so a list that was changed in place and submitted again is still a new
     * instance for ListAdapter. A null list leaves only the empty submission, which clears the
     * rows.
     */
    override fun submitList(list: List<NotificationEntityItem>?) {
        super.submitList(ArrayList())
        list?.let {
            super.submitList(it.toMutableList())
        }
    }

    /**
     * The commit callback is attached only to the second submission, not to the clearing one.
     */
    override fun submitList(list: List<NotificationEntityItem>?, commitCallback: Runnable?) {
        super.submitList(ArrayList())
        super.submitList(list, commitCallback)
    }

    // Restarts the timer that marks an unread item as read after the delay.
    private fun startReadTimer(item: NotificationEntityItem, position: Int) {
        // Items without an id never get a timer.
        val id = item.communicationNotificationId ?: return

        // The cancel runs before the isRead check, so an item that is already read also drops any
        // pending timer.
        readTimerJobs[id]?.cancel()

        if (item.isRead) return

        readTimerJobs[id] = scope.launch(Dispatchers.Main) {
            delay(readDelayMs)
            // Checked again because the item may have been marked read during the wait, which is
            // 3000 ms by default.
            if (!item.isRead) {
                item.isRead = true
                notifyItemChanged(position, PAYLOAD_IS_READ)
            }
        }
    }


    private fun removeAt(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // currentList is read-only, so removal works on a copy that is then submitted.
        val updatedList = this.currentList.toMutableList()
        updatedList.removeAt(position)
        submitList(updatedList)
        listener.onItemsChanged()
    }

    override fun onDeleteAt(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The item is read before removal so the listener still receives the deleted item.
        val pos = getItem(position)
        listener.onItemDeleted(pos)
        removeAt(position)
    }

    override fun getItemId(position: Int): Long {
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemId(position)
        }
        // Uses the notification id as the row id when it is present; otherwise the default id is
        // used.
        return this.getItem(position).communicationNotificationId?.toLong() ?: super.getItemId(position)
    }

    private fun getPendingItems(): List<NotificationEntityItem> =
        currentList.filter { it.itemStatus() == ItemStatus.PENDING }


    private fun getUnreadItems(): List<NotificationEntityItem> =
        currentList.filter { !it.isRead }

    /**
     * A miss returns -1, which equals RecyclerView.NO_POSITION, so callers can test against either
     * one.
     */
    private fun indexOfItem(item: NotificationEntityItem): Int =
        currentList.indexOf(item)


    /**
     * Refreshes only the selection state of the row, then reports whether any item is selected and
     * how many.
     */
    override fun onItemSelectionChanged(notificationItem: NotificationEntityItem) {
        val position = indexOfItem(notificationItem)
        if(position == RecyclerView.NO_POSITION) return
        notifyItemChanged(position, PAYLOAD_IS_SELECTED)
        listener.onSelectionChanged(hasSelectedItems(), getSelectedItems().size)
    }

    fun selectAll() {
        // mapIndexed is used only for its side effects, and its result is discarded.
        this.currentList.mapIndexed {
                index,
                item ->
            item.isSelected = true
            notifyItemChanged(index, PAYLOAD_IS_SELECTED)
        }
        listener.onSelectionChanged(hasSelectedItems(), getSelectedItems().size)
    }

    fun getSelectedItems(): List<NotificationEntityItem> {
        return this.currentList.filter { it.isSelected }
    }

    fun hasSelectedItems(): Boolean {
        if (this.currentList.isEmpty()) {
            return false
        }

        return this.currentList.any { it.isSelected }

    }

    /**
     * Clears both flags on every item but sends only PAYLOAD_SELECTION_MODE.
     */
    fun exitSelectionMode() {
        this.currentList.mapIndexed {
            index,
            item ->
            item.isSelected = false
            item.isSelectionMode = false
            notifyItemChanged(index, PAYLOAD_SELECTION_MODE)
        }
    }

    fun enterSelectionMode() {
        this.currentList.mapIndexed {
                index,
                item ->
            item.isSelectionMode = true
            notifyItemChanged(index, PAYLOAD_SELECTION_MODE)
        }
    }

    /**
     * An empty list counts as all selected.
     */
    fun areAllSelected(): Boolean {
        if (this.currentList.isEmpty()) {
            return true
        }

        return this.currentList.all { it.isSelected }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<NotificationEntityItem>,
        currentList: MutableList<NotificationEntityItem>,
    ) {
        // Runs on every list commit, so the empty state also follows swipe deletions and
        // removeItems.
        listener.onEmptyStateChanged(currentList.isEmpty())
        super.onCurrentListChanged(previousList, currentList)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = getItem(position)
        holder.bind(item, this)
        startReadTimer(item, position)
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = getItem(position)
        // The timer is restarted on every partial bind, including the PAYLOAD_IS_READ bind itself.
        // By then the item is read, so that call only cancels the finished job.
        startReadTimer(item, position)
        if (payloads.isEmpty()) {
            holder.bind(getItem(position), this)
            return
        } else {
            // A payload key not matched here is passed to the default three-argument bind, which
            // falls back to a full bind.
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_IS_READ -> {
                        listener.onItemRead(item)
                        holder.updateRead(item)
                    }
                    PAYLOAD_IS_SELECTED -> holder.updateSelected(item)

                    PAYLOAD_SELECTION_MODE -> holder.updateSelectionMode(item)

                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationViewHolder {
        val binding =
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return NotificationViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: NotificationViewHolder) {
        // Reattaching a row, for example after scrolling back to it, starts the read timer again.
        val position = holder.bindingAdapterPosition

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val item = getItem(position)
        startReadTimer(item, position)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: NotificationViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val item = getItem(position).copy()
        // Stops a timer that has not fired yet, so a row that scrolls away before the delay ends
        // stays unread.
        val id = item.communicationNotificationId ?: return
        readTimerJobs[id]?.cancel()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Taps are not handled by the adapter.
     */
    override fun onItemClicked(notificationItem: NotificationEntityItem) = Unit

    /**
     * Puts every row into selection mode, then refreshes the pressed row's selection and reports
     * the counts.
     */
    override fun onItemLongPressed(notificationItem: NotificationEntityItem) {
        enterSelectionMode()
        onItemSelectionChanged(notificationItem)
        listener.onSelectionModeEntered()
    }

    fun removeItems(notificationItems: List<NotificationEntityItem>) {
        val updatedList = this.currentList.toMutableList()
        // removeAll matches items by equals, and the listener is told once the new list has been
        // submitted.
        updatedList.removeAll(notificationItems)
        submitList(updatedList)
        listener.onItemsChanged()
    }
}
