/*
 * Declares the music player screen's callbacks: prev, next, play/pause and shuffle clicks, a
 * delivered song list, and the action callbacks it inherits.
 */
package tr.com.sysabex.ui.musicplayer

import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface MusicPlayerMvpView : ActionsMvpView {
    fun onPrevClick()

    fun onNextClick()

    fun onPlayPauseClick()

    fun onShuffleClick()

    fun onSongsReceived(items: List<SongVo>)
}
