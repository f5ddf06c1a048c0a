/*
 * Shows a mixed list of PhotoEditChild items by mapping each item's runtime class to one of four
 * view types. onCreateViewHolder builds the matching holder for that type. onBindViewHolder
 * dispatches on the holder's class and casts the item at the same position back to the expected
 * subtype. The three methods must agree on the mapping for the casts to hold.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PhotoEditAdapter(var items: List<PhotoEditChild>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_HSL_GROUP = 0
        const val TYPE_CONTROL = 1
        const val TYPE_COLORS = 2
        const val TYPE_HSL_ITEM = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Any child that is not HslGroupItem, HslItem or HslColorsItem is given TYPE_CONTROL, so
        // it must be a ControlItem or the cast in onBindViewHolder fails.
        return when (items[position]) {
            is HslGroupItem -> TYPE_HSL_GROUP
            is HslItem -> TYPE_HSL_ITEM
            is HslColorsItem -> TYPE_COLORS
            else -> TYPE_CONTROL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CONTROL -> ControlViewHolder.create(layoutInflater, parent)
            TYPE_COLORS -> HslColorsViewHolder.create(layoutInflater, parent)
            TYPE_HSL_ITEM -> ItemViewHolder.create(layoutInflater, parent)
            else -> HslGroupViewHolder.create(layoutInflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: an HslItem yields type 3, gets an ItemViewHolder, and is cast back to HslItem
        // here.
        when (holder) {
            is HslGroupViewHolder -> {
                val groupItem = items[position] as HslGroupItem
                // The group holder receives only editType, not the whole item.
                holder.bind(groupItem.editType)
            }

            is HslColorsViewHolder -> {
                val colorsItem = items[position] as HslColorsItem
                holder.bind(colorsItem)
            }

            is ItemViewHolder -> {
                val itemHsl = items[position] as HslItem
                holder.bind(itemHsl)
            }

            else -> {
                val controlItem = items[position] as ControlItem
                (holder as ControlViewHolder).bind(controlItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
