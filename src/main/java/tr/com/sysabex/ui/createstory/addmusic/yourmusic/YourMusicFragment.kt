/*
 * Shows the user's music in a RecyclerView. The presenter loads the list, and onMusicReceived
 * builds the MusicAdapter and restores the activity's current selection. Row clicks update the
 * adapter's playedIndex and selectedIndex, then pass play, stop and select on to the parent
 * AddMusicStoryFragment. EventBus events are delivered only between onStart and onStop, and they
 * keep those indices in step with playback and selection made elsewhere. Every index comes from
 * list.indexOf, so music that is not in the list maps to -1.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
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

/**
 * The list and adapter are only set in onMusicReceived; bus events before that are ignored, and
 * clicks before that hit an uninitialized lateinit and throw.
 */
class YourMusicFragment : BaseMvpFragment(), YourMusicMvpView, MusicClickListener {

    private lateinit var list: List<MusicCreateStoryVo>
    private lateinit var adapter: MusicAdapter
    /**
     * Set in onCreateView and read with !! afterwards, so a call to onMusicReceived before the
     * view exists throws.
     */
    internal var binding: YourMusicFragmentBinding? = null

    @InjectPresenter
    lateinit var presenter: YourMusicPresenter


    companion object {
        // A new fragment instance on every call
        val instance: Fragment get() = YourMusicFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_your_music,
            container, false
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first load passes the newest-sort menu id. The list arrives later through
        // onMusicReceived.
        presenter.getMusicList(R.id.menu_sort_type_newest)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop. Registering twice without it would make EventBus
        // throw.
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
        // indexOf compares with equals. Music from another list gives -1, the same value that
        // onMusicStopped sets.
        adapter.playedIndex = list.indexOf(event.musicCreateStoryVo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicSelected(event: SelectMusicEvent) {
        if (!::adapter.isInitialized) return
        adapter.selectedIndex = list.indexOf(event.musicCreateStoryVo)
    }

    override fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>) {
        list = musicCreateStoryVos
        adapter = MusicAdapter(musicCreateStoryVos, this)
        val manager = LinearLayoutManager(context)
        binding!!.rvMusic.adapter = adapter

        // Lets the layout switch to its empty state when the list has no items.
        binding!!.isEmpty = musicCreateStoryVos.isEmpty()


        binding!!.rvMusic.layoutManager = manager

        // The cast assumes the host is CreateStoryActivity. A selected music that is not in this
        // list leaves selectedIndex at -1.
        val selectedMusic = (activity as CreateStoryActivity).selectedMusic
        adapter.selectedIndex = list.indexOf(selectedMusic)
    }

    override fun onItemClick(musicCreateStoryVo: MusicCreateStoryVo) {
        val playedIndex = adapter.playedIndex
        // A click on the row that is already playing toggles it off. For example, with playedIndex
        // 2, a click on item 2 stops playback, while a click on item 3 sets playedIndex to 3 and
        // plays it.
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
        // Selecting the item that is already selected does nothing, so the parent is not told
        // twice.
        if (selectedIndex != list.indexOf(musicCreateStoryVo)) {
            adapter.selectedIndex = list.indexOf(musicCreateStoryVo)
            (parentFragment as AddMusicStoryFragment).setSelectedMusic(musicCreateStoryVo)
        }
    }

}
