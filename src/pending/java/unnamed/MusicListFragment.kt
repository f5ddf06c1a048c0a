/*
 * Shows a list of music items in a RecyclerView and keeps two separate indices in its adapter: a
 * highlighted item and a selected item. The presenter is started from onViewCreated, and
 * showMusicList then creates the adapter and fills the list. Item callbacks update those indices
 * and report the change to the parent, which must be an AddMusicStoryFragment. EventBus events
 * received between onStart and onStop also update the indices. Both adapter and musicList are
 * lateinit, so item callbacks and events must not arrive before showMusicList has run.
 */
package unnamed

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
import tr.com.sysabex.akillidepo.R

class MusicListFragment : BaseMvpFragment(), MusicListView, MusicItemListener {

    /**
     * Set in onCreateView and read with !!, so it must not be used before the view is inflated.
     */
    var binding: MusicListBinding? = null

    @InjectField
    lateinit var presenter: MusicPresenter

    private lateinit var adapter: MusicAdapter

    private lateinit var musicList: List<MusicCreateStoryVo>

    companion object {
        fun newInstance(): Fragment {
            return MusicListFragment()
        }
    }

    /**
     * The parent is told only when the highlight actually moves; highlighting the current item
     * again does nothing. indexOf returns -1 for an item that is not in the list.
     */
    override fun highlightMusic(musicCreateStoryVo: MusicCreateStoryVo) {
        if (adapter.getHighlightedIndex() != musicList.indexOf(musicCreateStoryVo)) {
            adapter.setHighlightedIndex(musicList.indexOf(musicCreateStoryVo))
            (parentFragment as AddMusicStoryFragment).onMusicHighlighted(musicCreateStoryVo)
        }
    }

    /**
     * Works as a toggle: if the selected index is 2 and the item at index 2 is toggled, the
     * selection becomes -1 and the parent gets onMusicCleared; toggling any other item selects it
     * instead.
     */
    override fun toggleMusic(musicCreateStoryVo: MusicCreateStoryVo) {
        if (adapter.getSelectedIndex() == musicList.indexOf(musicCreateStoryVo)) {
            adapter.setSelectedIndex(-1)
            (parentFragment as AddMusicStoryFragment).onMusicCleared()
        } else {
            adapter.setSelectedIndex(musicList.indexOf(musicCreateStoryVo))
            (parentFragment as AddMusicStoryFragment).onMusicToggled(musicCreateStoryVo)
        }
    }

    /**
     * Each call replaces both the list and the adapter. The binding's empty flag is set from the
     * new list.
     */
    override fun showMusicList(musicList: List<MusicCreateStoryVo>) {
        this.musicList = musicList

        adapter = MusicAdapter(musicList, this)
        val layoutManager = LinearLayoutManager(context)
        with(binding!!) {
            recyclerView.adapter = adapter
            empty = musicList.isEmpty()
            recyclerView.layoutManager = layoutManager
        }

        // Restores the highlight from the host activity, which must be a CreateStoryActivity. If
        // selectedMusic is not in the list, the highlighted index becomes -1.
        val selectedMusic = (activity as CreateStoryActivity).selectedMusic
        adapter.setHighlightedIndex(this.musicList.indexOf(selectedMusic))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_list, container, false)
        return binding!!.root
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlaying(event: MusicPlayingEvent) {
        adapter.setSelectedIndex(musicList.indexOf(event.musicCreateStoryVo))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicSelected(event: SelectMusicEvent) {
        adapter.setHighlightedIndex(musicList.indexOf(event.musicCreateStoryVoAlias))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicStopped(event: MusicStoppedEvent) {
        adapter.setSelectedIndex(-1)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here balances the register call in onStart.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only once the view exists, because showMusicList writes through
        // binding!!.
        presenter.load(R.id.action_music)
    }
}
