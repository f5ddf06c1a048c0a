/*
 * Recycler adapter that shows MyStreamItemVo entries through MyStreamItemHolder and hands each
 * bound item the album click listener. Every position gets the same holder whatever its type.
 * onBindViewHolder casts each item to MyStreamItemVo, so any other item type in the list throws
 * ClassCastException when it is bound.
 */
package tr.com.sysabex.ui.main.stream

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseViewHolder
import tr.com.sysabex.ui.main.common.SelectableItemClickListener

class MyStreamAdapter(private val context: Context, items: List<BaseSelectableItemVo>,
                      private val listenerAlbum: SelectableItemClickListener<MyStreamItemVo>) :
        BaseSelectableAdapter() {

    init {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(context)
        return MyStreamItemHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val itemHolder = holder as MyStreamItemHolder
        val item = items[position]
        itemHolder.setVo(item as MyStreamItemVo, listenerAlbum)
    }

    /**
     * The view type comes from the item's type id, but onCreateViewHolder ignores it and always
     * inflates MyStreamItemHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type.typeId
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
