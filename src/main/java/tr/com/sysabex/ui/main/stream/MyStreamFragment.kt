/*
 * Shows a horizontal list of stream items for one content type, loads them through the presenter
 * and opens a matching screen when an item is tapped or a navigation event arrives. getInstance
 * stores the content type in the arguments, and onViewCreated reads it into a MyStreamVo, sets up
 * the list and asks for items sorted newest first. The presenter answers through updateAdapter,
 * updateItem and updateInstaPickItemVo, which all change the one items list that the adapter
 * holds. EventBus delivery is limited to the span between onResume and onPause, and handled sticky
 * events are removed so they do not fire again.
 */
package tr.com.sysabex.ui.main.stream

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
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.bus.NewInstaPickAnalysisEvent
import tr.com.sysabex.data.bus.UpdateMyStreamPhotoEvent
import tr.com.sysabex.data.bus.UpdateMyStreamVideoEvent
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.MyStreamVo
import tr.com.sysabex.ui.hidden.HiddenBinActivity
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SelectableItemClickListener
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.photos.item.PhotosFragment
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.main.story.StoryFragment
import tr.com.sysabex.ui.view.HorizontalItemDecorator
import tr.com.sysabex.util.android.RecyclerScrollListener

class MyStreamFragment : BaseMvpFragment(), MyStreamMvpView, SelectableItemClickListener<MyStreamItemVo>,
    OnRefreshScreenListener {

    companion object {

        private const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"

        /**
         * The content type is read back in onViewCreated; photo update events are acted on only
         * when it is 1, and video update events only when it is 2.
         */
        fun getInstance(contentType: Int): Fragment {
            val fragment: Fragment = MyStreamFragment()
            val bundle = Bundle(1)
            bundle.putInt(ARG_CONTENT_TYPE, contentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding is kept across view recreation: onCreateView reuses it, so a returning fragment
     * gets the same view tree and the same bound MyStreamVo.
     */
    private var binding: MyStreamFragmentBinding? = null

    @InjectPresenter
    lateinit var presenter: MyStreamPresenter

    /**
     * The adapter holds this same list instance, so updates change it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    internal var items: MutableList<MyStreamItemVo> = ArrayList()

    override fun onPause() {
        super.onPause()
        // Events posted while paused are not lost if sticky, because register in onResume delivers
        // pending sticky events.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_stream, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null myStreamVo means the view came from a reused binding, so setup is skipped;
        // running it again would add a second item decoration and scroll listener and send a
        // duplicate request.
        if (binding!!.myStreamVo != null) return

        val contentType: Int = requireArguments().getInt(ARG_CONTENT_TYPE)

        // instance
        val myStreamVo = MyStreamVo()
        myStreamVo.contentType = contentType

        binding!!.myStreamVo = myStreamVo

        // init
        initAlbumRecyclerView()

        // send
        sendRequest()
    }

    /**
     * Both handlers share a name, and EventBus picks one by the parameter type. A sticky event is
     * removed only when the content type matches, so it stays posted for a subscriber that does
     * match.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateMyStreamEvent(event: UpdateMyStreamPhotoEvent) {
        // check
        if (binding!!.myStreamVo!!.contentType == 1) {
            EventBus.getDefault().removeStickyEvent(event)
            updateMyStream(event.type)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateMyStreamEvent(event: UpdateMyStreamVideoEvent) {
        // check
        if (binding!!.myStreamVo!!.contentType == 2) {
            EventBus.getDefault().removeStickyEvent(event)
            updateMyStream(event.type)
        }
    }

    /**
     * A non-null type asks the presenter to refresh only that item, and a null type reloads the
     * whole list.
     */
    private fun updateMyStream(type: Int?) {
        if (type != null) {
            presenter.updateItem(R.id.menu_sort_type_newest, type)
        } else {
            sendRequest()
        }
    }

    private fun sendRequest() {
        presenter.getMyStream(R.id.menu_sort_type_newest)
    }

    override fun onRefreshScreen() {
        sendRequest()
    }

    private fun initAlbumRecyclerView() {
        val myStreamAdapter = MyStreamAdapter(requireContext(), items, this)

        binding!!.rvAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvAlbum.addItemDecoration(HorizontalItemDecorator(resources.getDimensionPixelOffset(R.dimen.double_size)))
        binding!!.rvAlbum.adapter = myStreamAdapter
        // Swipe-to-refresh stays off while the listener reports true, so horizontal scrolling does
        // not trigger a refresh; this needs the parent fragment to be a PhotosFragment for the
        // cast to succeed.
        binding!!.rvAlbum.addOnScrollListener(
            RecyclerScrollListener { state -> (parentFragment as PhotosFragment).setSwipeToRefreshEnabled(!state) }
        )
    }

    override fun onItemClick(item: MyStreamItemVo): Boolean {
        val parent = parentFragment
        // While the selectable parent is in action mode the click is consumed and returns true,
        // but no screen opens.
        if (parent is BaseSelectableItemsFragment<*>) {
            if (parent.baseSelectableVo.isActionMode) {
                return true
            }
        }
        return showScreen(item.type.typeId, item.images.size)
    }

    /**
     * Returns true only when the type id maps to a screen. itemsCount reaches RecognitionActivity
     * only; for example, type 13 with 5 images opens RecognitionActivity with 13 and 5, while
     * navigation events pass the default -1.
     */
    private fun showScreen(type: Int, itemsCount: Int = -1): Boolean {
        val status: Boolean
        when (type) {
            8 -> {
                openFragment(AlbumFragment.getInstance())
                status = true
            }
            9 -> {
                openFragment(StoryFragment.getInstance())
                status = true
            }
            17 -> {
                startActivity(InstaPickHistoryActivity.newIntent(requireContext()))
                status = true
            }
            24 -> {
                startActivity(HiddenBinActivity.newIntent(requireContext()))
                status = true
            }
            12, 13, 14 -> {
                startActivity(RecognitionActivity.newIntent(requireContext(), null, type, itemsCount))
                status = true
            }
            else -> status = false
        }
        return status
    }

    private fun openFragment(fragment: Fragment) {
        // If the host activity is not a SetFragmentListener, nothing opens.
        val fragmentListener = requireActivity() as? SetFragmentListener
        fragmentListener?.setFragment(fragment, true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNavigationActionEvent(event: NavigationActionEvent) {
        val key = event.action

        // remove
        when (key) {
            "photos_albums", "stories", "people", "things", "places", "hidden_bin" -> EventBus.getDefault().removeStickyEvent(event)
        }

        // check
        when (key) {
            "photos_albums" -> showScreen(8)
            "stories" -> showScreen(9)
            "people" -> showScreen(12)
            "things" -> showScreen(13)
            "places" -> showScreen(14)
            "hidden_bin" -> showScreen(24)
        }
    }

    /**
     * The whole list is replaced, so a full notify is needed; isEmpty on the bound MyStreamVo is
     * recalculated on every update.
     */
    override fun updateAdapter(myStreamItems: List<MyStreamItemVo>) {
        items.clear()
        items.addAll(myStreamItems)
        binding!!.myStreamVo!!.isEmpty = items.isEmpty()
        binding!!.rvAlbum.adapter!!.notifyDataSetChanged()
    }

    override fun updateItem(myStreamItemVo: MyStreamItemVo) {
        // The local items shadows the field, and this.items is the adapter's list. Each entry with
        // the same type is replaced, and if none matches, nothing is inserted.
        val items = items.filter { vo -> vo.type == myStreamItemVo.type }
        for (item in items) {
            this.items[this.items.indexOf(item)] = myStreamItemVo
            binding!!.rvAlbum.adapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNewInstaPickAnalysisEvent(event: NewInstaPickAnalysisEvent) {
        // update
        presenter.updateInstaPickItemVo()

        // remove
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun updateInstaPickItemVo(myStreamItemVo: MyStreamItemVo) {
        updateItem(myStreamItemVo)
    }
}
