/*
 * Feeds a RecyclerView from a mixed list of private share items. ContactDataPrivateShareVo entries
 * get view type 1 and everything else gets type 0 and is bound as a header. The type chosen in
 * getItemViewType decides both the holder that onCreateViewHolder builds and the cast used when
 * binding, so adding a new item kind means changing all three together.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.BasePrivateShareVo
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.HeaderPrivateShareVo

class PrivateShareAdapter(val listener: ShareListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list yields zero items, so no position is ever bound.
     */
    var items: List<BasePrivateShareVo>? = null

    override fun getItemCount() = items?.size?:0

    override fun getItemViewType(position: Int): Int {
        return when (items!![position]) {
            is ContactDataPrivateShareVo -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as HeaderViewHolder).bind(items!![position] as HeaderPrivateShareVo)
        } else {

            (holder as ContactDataViewHolder).bind(items!![position] as ContactDataPrivateShareVo,listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when(viewType){
            0 -> return HeaderViewHolder.create(LayoutInflater.from(parent.context), parent)
            else -> return ContactDataViewHolder.create(LayoutInflater.from(parent.context), parent)

        }
    }
}
