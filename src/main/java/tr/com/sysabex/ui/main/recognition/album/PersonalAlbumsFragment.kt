/*
 * Shows one person's photo albums in a horizontal list and opens a photo album screen when an
 * album is tapped. newInstance stores the person id and name in the arguments. onViewCreated turns
 * them into a PersonalAlbumsVo on the binding and asks the presenter for albums, which come back
 * through onItemsReceived. The binding outlives view recreation, so setup and the first load run
 * only once. While resumed, the fragment listens on the EventBus, and either a sticky album-update
 * event or onRefresh reloads the albums for the stored id.
 */
package tr.com.sysabex.ui.main.recognition.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.UpdateFaceImageAlbumsEvent
import tr.com.sysabex.data.ui.PersonalAlbumItemVo
import tr.com.sysabex.data.ui.PersonalAlbumsVo
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.recognition.addname.PersonalAlbumsFragmentBinding
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment
import tr.com.sysabex.ui.view.HorizontalItemDecorator
import tr.com.sysabex.util.android.RecyclerScrollListener

class PersonalAlbumsFragment : BaseMvpFragment(), PersonalAlbumsMvpView, PersonalAlbumAdapter.ItemClickListener, RefreshListener {
    @InjectPresenter
    lateinit var presenter: PersonalAlbumsPresenter

    /**
     * Kept across onCreateView calls so the bound vo and the list survive view recreation; it is
     * null only before the first inflate.
     */
    var binding : PersonalAlbumsFragmentBinding? = null
    lateinit var adapter : PersonalAlbumAdapter

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits delivery to the resumed state; a
        // sticky event posted while paused arrives on the next register.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        // Needs the vo that onViewCreated sets; called before that, the non-null assertion throws.
        presenter.getAlbums(binding!!.personalAlbumsVo!!.personalId)
    }

    override fun setName(name: String) {
        binding!!.personalAlbumsVo!!.name = name
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateImageAlbums(event: UpdateFaceImageAlbumsEvent) {
        onRefresh()
        // Removing the sticky event keeps it from being delivered again, and triggering another
        // reload, at the next onResume.
        EventBus.getDefault().removeStickyEvent(event);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only the first time; later calls return the root of the kept binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_albums, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A vo already on the binding means the view was rebuilt from the kept binding, with its
        // adapter and list already set up, so setup and the first load are skipped.
        if (binding!!.personalAlbumsVo != null) {
            return
        }

        val vo = PersonalAlbumsVo().apply {
            personalId = arguments!!.getLong(ARG_PERSONAL_ID)
            // A missing name argument becomes an empty string.
            name = arguments!!.getString(ARG_NAME) ?: ""
        }
        binding!!.personalAlbumsVo = vo

        initAlbumRecyclerView()
        presenter.getAlbums(vo.personalId)
    }

    private fun initAlbumRecyclerView() {
        val rvAlbum = binding!!.rvAlbum
        adapter = PersonalAlbumAdapter(this)
        rvAlbum.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rvAlbum.adapter = adapter
        var horizontalMargin = resources.getDimensionPixelOffset(R.dimen.double_size)
        rvAlbum.addItemDecoration(HorizontalItemDecorator(horizontalMargin))
        // The listener's flag is inverted and passed to the parent's swipe-to-refresh switch; the
        // cast requires this fragment to sit inside a PersonalFragment.
        binding!!.rvAlbum.addOnScrollListener(RecyclerScrollListener {
            (parentFragment as PersonalFragment).setSwipeToRefreshEnabled(it.not())
        })
    }

    override fun onItemsReceived(items: MutableList<PersonalAlbumItemVo>) {
        // The empty flag lives on the bound vo, so the layout can react to an empty list.
        binding!!.personalAlbumsVo!!.empty = items.isEmpty()
        adapter.items = items
    }

    override fun onItemClick(itemVo: PersonalAlbumItemVo) {
        val activity = this.requireActivity()
        // Navigation only happens when the host activity implements SetFragmentListener; otherwise
        // the tap does nothing.
        if (activity is SetFragmentListener) {
            // The album id must be non-null, and a missing name becomes empty; the album opens
            // editable and outside recognition mode.
            val fragment = PhotoAlbumFragment.getInstance(itemVo.id!!, itemVo.name.orEmpty(), readOnly = false, isRecognition = false)
            activity.setFragment(fragment, true)
        }
    }

    companion object {
        private val ARG_PERSONAL_ID = "ARG_PERSONAL_ID"
        private val ARG_NAME = "ARG_NAME"
        fun newInstance(personalId: Long, name : String) : PersonalAlbumsFragment {
            return PersonalAlbumsFragment().apply {
                arguments = Bundle(1).apply {
                    putLong(ARG_PERSONAL_ID, personalId)
                    putString(ARG_NAME, name)
                }
            }
        }
    }
}
