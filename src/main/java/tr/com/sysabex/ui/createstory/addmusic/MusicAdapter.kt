/*
 * Binds a fixed list of MusicCreateStoryVo to MusicViewHolder rows. It flags the selected row and
 * the playing row by comparing two stored indices with each position at bind time.
 */
package tr.com.sysabex.ui.createstory.addmusic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tr.com.sysabex.data.ui.MusicCreateStoryVo

class MusicAdapter(
    private val musicCreateStoryVoList: List<MusicCreateStoryVo>,
    private val musicClickListener: MusicClickListener
) : RecyclerView.Adapter<MusicViewHolder>() {

    /**
     * The value -1 matches no position, so nothing is marked. Setting the index to 2 redraws every
     * row, and only row 2 binds as selected.
     */
    var selectedIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Independent of selectedIndex, so one row can be both selected and playing.
     */
    var playedIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MusicViewHolder.inflate(inflater, parent)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        return holder.setVo(
            musicCreateStoryVoList[position],
            musicClickListener,
            position == selectedIndex,
            position == playedIndex
        )
    }

    override fun getItemCount(): Int {
        return musicCreateStoryVoList.size
    }
}
