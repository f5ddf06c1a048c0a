/*
 * Chooses and binds one of four row kinds for a list of photo edit controls. getItemViewType maps
 * each item class to a view type, and onCreateViewHolder maps that type to a view holder.
 * onBindViewHolder then maps the holder class back to the item class at the same position. The
 * three mappings must stay in step, since each bind branch casts the item and a mismatch throws
 * ClassCastException.
 */
package tr.com.sysabex.ui.photoedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PhotoEditControlsAdapter(
    var items: List<BasePhotoEditControlItemVo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return when {
            // A PhotoEditHslControlItemVo gets VIEW_TYPE_HSL, which falls to the else branch of
            // onCreateViewHolder and so becomes a PhotoEditHslViewHolder.
            items[position] is PhotoEditHslControlItemVo -> VIEW_TYPE_HSL

            items[position] is PhotoEditHslItemVo -> VIEW_TYPE_HSL_CONTROL

            items[position] is PhotoEditHslColorsItemVo -> VIEW_TYPE_HSL_COLORS

            else -> VIEW_TYPE_CONTROL

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_CONTROL -> PhotoEditControlViewHolder.inflate(inflater, parent)

            VIEW_TYPE_HSL_COLORS -> PhotoEditHslColorViewHolder.inflate(inflater, parent)

            VIEW_TYPE_HSL_CONTROL -> PhotoEditHslControlViewHolder.inflate(inflater, parent)

            else -> PhotoEditHslViewHolder.inflate(inflater, parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoEditHslViewHolder -> {
                val vo = items[position] as PhotoEditHslControlItemVo
                // This holder takes only the item's clickListener, not the whole item.
                holder.setVo(vo.clickListener)
            }
            is PhotoEditHslColorViewHolder -> {
                val vo = items[position] as PhotoEditHslColorsItemVo
                holder.setVo(vo)
            }
            is PhotoEditHslControlViewHolder -> {
                val vo = items[position] as PhotoEditHslItemVo
                holder.setVo(vo)
            }
            else -> {
                // Any holder not matched above is treated as a plain control row.
                val vo = items[position] as PhotoEditControlItemVo
                (holder as PhotoEditControlViewHolder).setVo(vo)
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_CONTROL = 1
        const val VIEW_TYPE_HSL = 0

        const val VIEW_TYPE_HSL_COLORS = 2

        const val VIEW_TYPE_HSL_CONTROL = 3
    }
}
