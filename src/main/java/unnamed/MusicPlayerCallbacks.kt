package unnamed

import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.music.BaseMusicMvpView

/**
 * A host of the mini player card (MusicPlayerBaseActivity): its card clicks, and the screens' request
 * to play a song of a list; key, maxListSize and requestCode go to MusicService.setPlaylist.
 */
interface MusicPlayerCallbacks : BaseMusicMvpView {
    fun playSongFromList(songList: List<SongVo>, song: SongVo, key: String?, maxListSize: Int, requestCode: Int)
}
