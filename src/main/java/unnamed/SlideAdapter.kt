/*
 * Shows SlideItem rows in a RecyclerView and tells an AnalyzeItemListener when scrolling stops at
 * either end, so the left or right button can be hidden. Rows are built and filled through
 * SlideViewHolder. The scroll check is added when the adapter is attached and reads currentList.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SlideAdapter(private val listener: AnalyzeItemListener) :
    ListAdapter<SlideItem, SlideViewHolder>(ItemDiffCallback) {

    // Reports to the listener whether the first / last item is fully visible once scrolling stops
    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast assumes a LinearLayoutManager; any other layout manager throws here.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val first = lm.findFirstCompletelyVisibleItemPosition()
                val last = lm.findLastCompletelyVisibleItemPosition()
                val isFirst = first == 0
                // On an empty list, size - 1 is -1, which equals the -1 returned when no item is
                // fully visible, so the right button is hidden.
                val isLast = last == currentList.size - 1
                listener.setLeftButtonHidden(isFirst)
                listener.setRightButtonHidden(isLast)
            }
        }
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SlideViewHolder.create(inflater, parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(createScrollListener())
    }

    override fun submitList(list: MutableList<SlideItem>?) {
        // Submitting an empty list first makes every new item arrive as an insert rather than
        // being diffed against the old rows.
        super.submitList(listOf())
        super.submitList(list)
    }
}
