/*
 * Shows up to six personal search suggestions from items in a RecyclerView, binding each row
 * through PersonalViewHolder together with the listener given at construction so taps reach it.
 * Reassigning items triggers no notify call, so the caller must refresh the adapter itself.
 */
package tr.com.sysabex.ui.main.search.suggest.personal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.RecognitionItemVo

class PersonalSearchAdapter constructor(
    val context: Context,
    val listener: PersonItemClickListener
) : RecyclerView.Adapter<PersonalViewHolder>() {
    /********************************************************************************/
    var items: List<RecognitionItemVo> = mutableListOf()

    /********************************************************************************/
    // Override Area
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return PersonalViewHolder.inflate(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: PersonalViewHolder, position: Int) {
        holder.setVo(items[position], listener)
    }

    // At most 6 suggestions are shown
    override fun getItemCount(): Int {
        // With nine items, for example, only the first six positions are bound and the rest are
        // never displayed.
        return if (items.size <= 6) items.size else 6
    }

    /**
     * The view type comes from the item's type, but onCreateViewHolder ignores viewType, so every
     * type gets the same row layout.
     */
    override fun getItemViewType(position: Int) = items[position].type.typeId
}
