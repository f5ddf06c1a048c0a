/*
 * Binds a fixed list of file-access entries to rows, and passes each row the same role-change
 * listener that the constructor receives.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

/**
 * This adapter never replaces its list, so the fragment builds a new adapter for each result.
 */
class PrivateShareFileAccessAdapter(private val items: List<PrivateShareFileAccessItemVo>,
                                    private val listener: RoleChangeClickListener) : RecyclerView.Adapter<PrivateShareFileAccessViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivateShareFileAccessViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PrivateShareFileAccessViewHolder.inflate(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: PrivateShareFileAccessViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
