/*
 * Shows the built-in music list for a new story and keeps its play and selection highlights in
 * step with the parent add-music screen. Once the view exists, the presenter is asked for music in
 * the device language, and it answers through onMusicReceived, which builds the adapter. Row taps
 * move the adapter's playedIndex or selectedIndex and forward to the parent fragment. EventBus
 * events move the same indices when playback or selection changes elsewhere.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.MusicPlayingEvent
import tr.com.sysabex.data.bus.MusicStoppedEvent
import tr.com.sysabex.data.bus.SelectMusicEvent
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragment
import tr.com.sysabex.ui.createstory.addmusic.MusicAdapter
import tr.com.sysabex.ui.createstory.addmusic.MusicClickListener

class DefaultMusicFragment : BaseMvpFragment(), DefaultMusicMvpView, MusicClickListener {

  companion object {

    // A new instance is handed out on every call
    val instance: Fragment get() = DefaultMusicFragment()
  }

  @InjectPresenter
  lateinit var presenter: DefaultMusicPresenter


  internal var binding: DefaultMusicFragmentBinding? = null
  private lateinit var adapter: MusicAdapter
  private lateinit var list: List<MusicCreateStoryVo>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_music,
        container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the language code of the default locale is passed, such as "en", without the country.
    val language = Locale.getDefault().language
    presenter.getMusic(language)

  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  override fun onStart() {
    super.onStart()
    // Registered here and unregistered in onStop, so events reach this fragment only while it is
    // started; the subscribers run on the main thread because they touch the adapter.
    EventBus.getDefault().register(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMusicStopped(event: MusicStoppedEvent) {
    if (!::adapter.isInitialized) return
    adapter.playedIndex = -1
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMusicPlaying(event: MusicPlayingEvent) {
    if (!::adapter.isInitialized) return
    // indexOf gives -1 when the item is not in this list, the same value onMusicStopped uses to
    // clear the playing mark.
    adapter.playedIndex = list.indexOf(event.musicCreateStoryVo)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMusicSelected(event: SelectMusicEvent) {
    if (!::adapter.isInitialized) return
    adapter.selectedIndex = list.indexOf(event.musicCreateStoryVo)
  }

  /**
   * Replaces the list and adapter wholesale; the subscribers read both, so an event before the
   * first call is ignored.
   */
  override fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>) {
    this.list = musicCreateStoryVos
    adapter = MusicAdapter(musicCreateStoryVos, this)
    val manager = LinearLayoutManager(context)
    binding!!.rvMusic.adapter = adapter
    binding!!.rvMusic.layoutManager = manager

    // The hosting activity must be CreateStoryActivity or this cast throws; an earlier selection
    // is highlighted only if it is found in the new list.
    val selectedMusic = (activity as CreateStoryActivity).selectedMusic
    adapter.selectedIndex = list.indexOf(selectedMusic)

  }

  // Tapping the item that is playing stops it; tapping any other item plays it
  override fun onItemClick(musicCreateStoryVo: MusicCreateStoryVo) {
    val playedIndex = adapter.playedIndex
    if (playedIndex == list.indexOf(musicCreateStoryVo)) {
      adapter.playedIndex = -1
      (parentFragment as AddMusicStoryFragment).stopPlaying()
    } else {
      adapter.playedIndex = list.indexOf(musicCreateStoryVo)
      (parentFragment as AddMusicStoryFragment).playMusic(musicCreateStoryVo)
    }
  }

  override fun onSelectClick(musicCreateStoryVo: MusicCreateStoryVo) {
    val selectedIndex = adapter.selectedIndex
    // Tapping select on the item already selected does nothing, so the parent hears only of a real
    // change.
    if (selectedIndex != list.indexOf(musicCreateStoryVo)) {
      adapter.selectedIndex = list.indexOf(musicCreateStoryVo)
      (parentFragment as AddMusicStoryFragment).setSelectedMusic(musicCreateStoryVo)
    }
  }


}
