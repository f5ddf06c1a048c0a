/*
 * Shows a list of music entries and keeps the adapter's selected and playing positions in step
 * with user taps and EventBus events. setStories must run before any tap or event handler, since
 * it assigns the lateinit musicList and adapter that those handlers read. Taps are forwarded to
 * the parent fragment, cast to AddMusicStoryFragment, which is told about selections, play
 * requests and stops. Positions are looked up with indexOf, so an entry missing from musicList
 * gives -1.
 */
package unnamed

import com.arellomobile.mvp.presenter.InjectPresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.MusicPlayingEvent
import tr.com.sysabex.data.bus.MusicStoppedEvent
import tr.com.sysabex.data.bus.SelectMusicEvent
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import java.util.Locale
import tr.com.sysabex.akillidepo.R

class MusicSelectionFragment : BaseMvpFragment(), MusicCreateStoriesCallback, MusicItemListener {


    companion object {
        fun newInstance(): Fragment {
            return MusicSelectionFragment()
        }
    }

    /**
     * Set in onCreateView; later uses force it non-null with !!, so they need the view to have
     * been created.
     */
    var binding: MusicSelectionBinding? = null
    @InjectPresenter
    lateinit var presenter:MusicSelectionPresenter

    private lateinit var musicList: List<MusicCreateStoryVo>
    private lateinit var adapter: MusicAdapter

    override fun selectMusic(musicCreateStoryVo: MusicCreateStoryVo) {
        // The parent is told only when the selected index changes; picking the entry that is
        // already selected does nothing.
        if (adapter.selectedPosition != musicList.indexOf(musicCreateStoryVo)) {
            adapter.selectedPosition = musicList.indexOf(musicCreateStoryVo)
            (requireParentFragment() as AddMusicStoryFragment).onItemSelected(musicCreateStoryVo)
        }
    }

    override fun onItemClick(musicCreateStoryVo: MusicCreateStoryVo) {
        // Toggles playback: tapping the playing entry clears playingPosition to -1 and reports a
        // stop, while any other entry becomes the playing one and is requested for playback.
        if (adapter.playingPosition == musicList.indexOf(musicCreateStoryVo)) {
            adapter.playingPosition = -1
            (requireParentFragment() as AddMusicStoryFragment).onPlaybackStopped()
        } else {
            adapter.playingPosition = musicList.indexOf(musicCreateStoryVo)
            (requireParentFragment() as AddMusicStoryFragment).onPlayRequested(musicCreateStoryVo)
        }
    }

    override fun setStories(musicCreateStoryVos: List<MusicCreateStoryVo>) {
        musicList = musicCreateStoryVos
        adapter = MusicAdapter(musicCreateStoryVos, this)
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = layoutManager
        // The host activity must be a CreateStoryActivity. Its selectedMusic is marked as
        // selected, or the position is -1 if that music is not in the list.
        val selectedMusic = (activity as CreateStoryActivity).selectedMusic
        adapter.selectedPosition = musicList.indexOf(selectedMusic)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_selection, container, false)
        return binding!!.root
    }

    /**
     * Each subscriber runs on the main thread and receives events only between onStart and onStop,
     * while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlaying(event: MusicPlayingEvent) {
        adapter.playingPosition = musicList.indexOf(event.getMusicCreateStoryVo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicSelected(event: SelectMusicEvent) {
        adapter.selectedPosition = musicList.indexOf(event.getMusicCreateStoryVoAlias())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicStopped(event: MusicStoppedEvent) {
        adapter.playingPosition = -1
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default locale's language code, such as en, is handed to the presenter once the view
        // exists.
        val language = Locale.getDefault().language
        presenter.setLanguage(language)
    }
}
