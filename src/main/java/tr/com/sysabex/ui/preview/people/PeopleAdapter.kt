/*
 * Feeds a list of PeopleItemVo into a RecyclerView and binds each row through PeopleViewHolder
 * with one shared click listener. The list given to the constructor is kept and changed in place,
 * so updatePeople also changes the caller's list.
 */
package tr.com.sysabex.ui.preview.people

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.ui.preview.PeoplePreviewDiffUtils

class PeopleAdapter(
    private val people: MutableList<PeopleItemVo>,
    private val listener: PeopleItemClickListener
) : RecyclerView.Adapter<PeopleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PeopleViewHolder.inflate(layoutInflater, parent)
    }

    override fun getItemCount(): Int = people.size

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        holder.setVo(people[position], listener)
    }

    fun updatePeople(items: MutableList<PeopleItemVo>) {
        // A copy is taken before clearing because, after clear and addAll, the diff would compare
        // the list with itself and report no changes.
        val oldItems = people.toMutableList()
        people.clear()
        people.addAll(items)
        val result = DiffUtil.calculateDiff(PeoplePreviewDiffUtils(oldItems, people))
        result.dispatchUpdatesTo(this)
    }

}
