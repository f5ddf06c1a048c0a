/*
 * Callback for starting playback of a song within a list.
 */
package tr.com.sysabex.ui.main.music

import tr.com.sysabex.data.ui.SongVo

interface StartPlayingMusicListener {
    fun startPlaying(songVoList: List<SongVo>, songVo: SongVo, containerId: String?, action: Int, sortType: Int)
}
