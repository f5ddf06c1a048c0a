/*
 * Adds to BaseMvpView the callback that receives the loaded music list.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MusicCreateStoryVo

interface YourMusicMvpView : BaseMvpView {
    fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>)
}
