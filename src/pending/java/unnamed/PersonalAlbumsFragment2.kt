/*
 * Shows a person's albums in a horizontal list and opens the tapped album. newInstance puts the
 * person id and name in the fragment arguments. On the first view creation they are copied into a
 * PersonalAlbumsVo bound to the layout, and the id drives presenter.loadAlbums. The presenter
 * answers through showAlbums and showMessage, which write into that same bound Vo and into the
 * adapter. While resumed, the fragment listens on EventBus for a sticky album-update event and
 * reloads when it arrives.
 */
package unnamed

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tr.com.sysabex.data.bus.UpdateFaceImageAlbumsEvent
import tr.com.sysabex.data.ui.PersonalAlbumItemVo
import tr.com.sysabex.data.ui.PersonalAlbumsVo

class PersonalAlbumsFragment2 : BaseMvpFragment(), PersonalAlbumsView, PersonalAlbumAdapter.OnAlbumItemClickListener, InviteCallback {

    companion object {
        private const val ARG_PERSONAL_ID_KEY = "ARG_PERSONAL_ID"
        private const val ARG_NAME_KEY = "ARG_NAME"

        fun newInstance(id: Long, name: String): PersonalAlbumsFragment2 {
            val fragment = PersonalAlbumsFragment2()
            val bundle = Bundle(1).apply {
                putLong(ARG_PERSONAL_ID_KEY, id)
                putString(ARG_NAME_KEY, name)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: PersonalAlbumsPresenter
    /**
     * Inflated only while null, so later onCreateView calls return the same root view and its
     * bound Vo.
     */
    var binding: FragmentPersonalAlbumsBinding? = null
    lateinit var adapter: PersonalAlbumAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, 2131558654, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null vo means this binding was set up on an earlier call, so the adapter is kept
        // and the albums are not fetched again.
        val viewModel = binding!!.vo
        if (viewModel != null)
            return
        // First Time Initialization
        // Bind ViewModel
        val initializationVo = PersonalAlbumsVo()
        val id = requireArguments().getLong(ARG_PERSONAL_ID_KEY)
        // A missing name falls back to an empty string; the id has no such check and reads as 0
        // when absent.
        val name = requireArguments().getString(ARG_NAME_KEY) ?: ""
        initializationVo.personalId = id
        initializationVo.name = name
        binding!!.vo = initializationVo
        // Setup RecyclerView and Load Data
        setupRecyclerView()
        presenter.loadAlbums(id)
    }

    override fun onResume() {
        super.onResume()
        // Registering here also delivers any sticky UpdateFaceImageAlbumsEvent posted while
        // paused, so onUpdateImageAlbums runs right after resume.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        // Requires onViewCreated to have bound the Vo already; each !! throws otherwise.
        presenter.loadAlbums(binding!!.vo!!.personalId)
    }

    override fun showMessage(name: String) {
        binding!!.vo!!.name = name
    }

    override fun showAlbums(items: List<PersonalAlbumItemVo>) {
        val isEmpty = items.isEmpty()
        // For example, zero items sets isEmpty to true on the bound Vo, and the adapter still gets
        // the empty list.
        binding!!.vo!!.isEmpty = isEmpty
        adapter.items = items
    }

    override fun onAlbumItemClick(itemVo: PersonalAlbumItemVo) {
        val activity = requireActivity()
        if (activity is FragmentSetter) {
            // Navigation happens only when the host activity is a FragmentSetter; any other host
            // ignores the tap. itemVo.id must be non-null or !! throws.
            activity.showFragment(PhotoAlbumFragment.newInstance(itemVo.id!!, itemVo.name, false, true),
                    true)
        }
    }

    private fun setupRecyclerView() {
        val rv = binding!!.rvAlbum
        adapter = PersonalAlbumAdapter(this)
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rv.layoutManager = linearLayoutManager
        rv.adapter = adapter
        // The parent screen adjusts its header while the album list scrolls
        rv.addOnScrollListener(RecyclerScrollListener { isScrolling ->
            (parentFragment as PersonalFragment).setHeaderVisible(!isScrolling)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateImageAlbums(event: UpdateFaceImageAlbumsEvent) {
        onRefresh()
        // Removing the sticky event after the reload stops the next register in onResume from
        // delivering it a second time.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
