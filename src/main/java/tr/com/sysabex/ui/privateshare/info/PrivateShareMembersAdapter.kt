/*
 * Shows private-share members in a RecyclerView, creating one member holder per row and binding
 * each item with the shared listener.
 */
package tr.com.sysabex.ui.privateshare.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo

class PrivateShareMembersAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as null, which gives a count of zero. Assigning it does not notify the view.
     */
    var items: List<PrivateShareMemberInfoVo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PrivateShareMemberInfoItemViewHolder.inflate(inflater, parent)
    }

    /**
     * The cast holds because onCreateViewHolder only creates member holders. items cannot be null
     * here, since a null list gives zero rows and no bind calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrivateShareMemberInfoItemViewHolder).setVo(items!![position], listener, position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    interface OnItemClickListener {
        fun onItemClick(memberVo: PrivateShareMemberInfoVo)
    }
}
