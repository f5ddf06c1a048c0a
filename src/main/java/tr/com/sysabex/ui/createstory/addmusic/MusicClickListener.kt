/*
 * Callbacks that MusicAdapter hands to each row, each receiving the tapped row's
 * MusicCreateStoryVo.
 */
package tr.com.sysabex.ui.createstory.addmusic

import tr.com.sysabex.data.ui.MusicCreateStoryVo

interface MusicClickListener {
    fun onItemClick(musicCreateStoryVo: MusicCreateStoryVo)
    fun onSelectClick(musicCreateStoryVo: MusicCreateStoryVo)
}
