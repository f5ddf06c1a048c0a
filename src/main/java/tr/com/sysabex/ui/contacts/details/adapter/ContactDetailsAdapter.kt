/*
 * Renders the mixed list of contact detail entries and dividers as two row kinds. getItemViewType
 * maps each entry's class to a type constant, onCreateViewHolder picks the holder for that type,
 * and onBindViewHolder fills only detail rows. Callers fill items directly, so changes made after
 * the adapter is attached need their own notify calls.
 */
package tr.com.sysabex.ui.contacts.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.contacts.details.BaseContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.DividerItemVo

class ContactDetailsAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseContactDetailsViewHolder>() {

    companion object {
        private const val DIVIDER_TYPE = 0
        private const val ITEM_TYPE = 1
    }

    val items = mutableListOf<BaseContactDetailsItemVo>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseContactDetailsViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any type other than DIVIDER_TYPE produces a detail row, matching the else branch of
        // getItemViewType.
        return when (viewType) {
            DIVIDER_TYPE -> DividerViewHolder.inflate(
                inflater,
                parent

            )
            else -> ContactDetailsViewHolder.inflate(
                inflater,
                parent
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DividerItemVo -> DIVIDER_TYPE
            else -> ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holder: BaseContactDetailsViewHolder, position: Int) {
        // Detail rows need a cast: every non-divider entry must be a ContactDetailsItemVo, because
        // its type 1 leads to a ContactDetailsViewHolder.
        when (getItemViewType(position)) {
            DIVIDER_TYPE -> {
                /*Nothing to do*/
            }
            else -> (holder as ContactDetailsViewHolder).setVo(items[position] as ContactDetailsItemVo)
        }

    }
}
