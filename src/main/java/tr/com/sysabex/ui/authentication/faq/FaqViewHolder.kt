package tr.com.sysabex.ui.authentication.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

/** One subject of the FAQ popup (item_faq): its title; a tap hands the subject's id to the listener. */
class FaqViewHolder(private val titleView: TextView) : RecyclerView.ViewHolder(titleView) {

    fun setVo(listener: FaqAdapter.OnItemClickListener, item: FaqItemVo) {
        titleView.text = item.title
        // The listener is reset on every bind, so a recycled row reports its current item's id.
        titleView.setOnClickListener { listener.onItemClick(item.id) }
    }

    companion object {
        /**
         * The root of item_faq must be a TextView, or this cast throws.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): FaqViewHolder =
            FaqViewHolder(inflater.inflate(R.layout.item_faq, parent, false) as TextView)
    }
}
