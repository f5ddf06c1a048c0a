/*
 * Wraps one music row's data binding in a RecyclerView holder: inflate builds the binding from the
 * row layout without attaching it to the parent, and setVo pushes the item, listener and
 * selected/playing flags into it.
 */
package tr.com.sysabex.ui.createstory.addmusic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.MusicCreateStoryVo

class MusicViewHolder private constructor(private val binding: MusicBinding)
  : RecyclerView.ViewHolder(binding.root) {


  fun setVo(musicCreateStoryVo: MusicCreateStoryVo, listener: MusicClickListener,
            selected: Boolean, playing: Boolean) {
    binding.musicVo = musicCreateStoryVo
    binding.listener = listener
    binding.selected = selected
    binding.playing = playing
    // Flushes the bindings now so a recycled row shows the new item at once, not the previous one.
    binding.executePendingBindings()
  }

  companion object {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): MusicViewHolder {
      val binding = DataBindingUtil.inflate<MusicBinding>(inflater,
          R.layout.item_music_create_story, parent, false)
      return MusicViewHolder(binding)
    }
  }
}
