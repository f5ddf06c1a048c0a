/*
 * Shows a nullable list of selected contacts as rows. Each row's holder comes from the holder's
 * inflate factory, and each contact is bound together with the one listener given to the adapter.
 */
package tr.com.sysabex.ui.privateshare.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo

class SelectedContactPrivateShareAdapter(val listener: OnSelectedItemClickListener) :
    RecyclerView.Adapter<SelectedContactPrivateShareViewHolder>() {

    var items: List<ContactDataPrivateShareVo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContactPrivateShareViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SelectedContactPrivateShareViewHolder.inflate(inflater, parent)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound until items is set.
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: SelectedContactPrivateShareViewHolder, position: Int) {
        // This is only reached for a position below getItemCount, so items is non-null here.
        holder.setVo(items!![position], listener)
    }

}
