/*
 * View contract: the presenter delivers the default music list through onMusicReceived.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MusicCreateStoryVo

interface DefaultMusicMvpView : BaseMvpView {
  fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>)
}
