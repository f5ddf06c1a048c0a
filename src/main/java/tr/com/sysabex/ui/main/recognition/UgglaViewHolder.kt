/*
 * Builds a plain view holder for the item_uggla_footer layout without data binding; it has nothing
 * to bind, and inflate returns it typed as the base RecyclerView.ViewHolder.
 */
package tr.com.sysabex.ui.main.recognition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R

class UgglaViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.item_uggla_footer, parent, false)
            return UgglaViewHolder(view)
        }
    }
}
