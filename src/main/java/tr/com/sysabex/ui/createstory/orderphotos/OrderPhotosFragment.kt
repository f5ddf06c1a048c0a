/*
 * Shows the story's media items in a four-column grid that can be reordered by drag, and lets the
 * user name the story and pick music. State is shared through the host CreateStoryActivity:
 * storyName, mediaItems and selectedMusic are read on setup and written back on each name edit and
 * before each forward navigation. The first onViewCreated does the full setup. A later one, after
 * a return from the back stack, only refreshes the song name. A default track is requested from
 * the presenter with the device language, and the answer arrives in onMusicReceived.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.CreateStoryFooterItem
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragment
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragment
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.ui.view.recycler.OnStartDragListener
import tr.com.sysabex.ui.view.recycler.SimpleItemTouchHelperCallback
import tr.com.sysabex.util.android.activity.ActivityUtils

class OrderPhotosFragment : BaseMvpFragment(), OrderPhotoMvpView, OnStartDragListener, Listener {
    override var obsalioScreenEventCode: String? = "dqt"
    /**
     * Holds the activity's media items plus one trailing CreateStoryFooterItem. The same instance
     * goes to the adapter, the item decoration and the span lookup, and it is what both navigation
     * methods read back.
     */
    private var listAll: MutableList<MediaItemVo>? = null

    @InjectPresenter
    lateinit var presenter: OrderPhotoPresenter
    /**
     * Kept for the fragment's lifetime and inflated only once, so a return from the back stack
     * reuses the same views and the same bound orderPhotoVo.
     */
    private var binding: OrderPhotosFragmentBinding? = null
    /**
     * One instance for the fragment's lifetime; the layout shows its name and songName.
     */
    private val orderPhotoVo: OrderPhotoVo = OrderPhotoVo()
    /**
     * Set in initAdapter; onStartDrag depends on initAdapter having run first.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_photos, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val createStoryActivity = requireActivity() as CreateStoryActivity

        // A set orderPhotoVo means the view was already set up and this is a return from a later
        // screen; only the song name is refreshed, and only when a track has been selected.
        if (binding!!.orderPhotoVo != null){
            orderPhotoVo.apply {
                createStoryActivity.selectedMusic?.let { songName = it.name }
            }
            return
        }

        // Binding orderPhotoVo here is also what makes the check above take the early return on
        // later calls.
        binding!!.orderPhotoVo = orderPhotoVo
        binding!!.listener = this

        // With no stored name, the current time becomes the name: yyyyMMdd_HHmm gives a
        // 13-character string of eight date digits, an underscore and four time digits.
        orderPhotoVo.apply {
            name = createStoryActivity.storyName
                ?: SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(
                    Date(System.currentTimeMillis())
                )
        }

        // Writes the chosen or generated name back, so later screens and later calls see the same
        // value.
        createStoryActivity.storyName = orderPhotoVo.name

        // The activity must have set mediaItems before this runs. The activity's list is only
        // replaced on leaving this screen, not edited here.
        listAll = createStoryActivity.mediaItems!!.toMutableList()
        // The footer goes last. Items handed back to the activity pass through an isDataItem
        // filter first.
        listAll!!.add(CreateStoryFooterItem())

        binding!!.includeToolbar.ivToolbarBack.setOnClickListener {
            createStoryActivity.onBackPressed()
        }

        binding!!.btnContinue.setOnClickListener {
            analytics.firebaseAnalytics.logEvent("Functions", "Story", "Create")
            showNextScreen()
        }

        //get default music for story
        if (createStoryActivity.selectedMusic == null) {
            val locale: Locale = Locale.getDefault()
            val language: String = locale.getLanguage()
            presenter.getDefaultMusicForStory(language)
        } else {
            orderPhotoVo.apply {
                songName = createStoryActivity.selectedMusic!!.name
            }
        }

        initAdapter()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Create Story-Details")
    }

    override fun onStop() {
        // The keyboard is closed before the name field's screen stops.
        ActivityUtils.closeKeyboard(requireActivity())
        super.onStop()
    }

    override fun onAddMusicButtonClick() {
        showMusicScreen()
    }

    /**
     * Each edit updates both the bound vo and the activity, so the typed name survives navigation.
     */
    override fun onNameChanged(name: CharSequence) {
        binding!!.orderPhotoVo!!.apply {
            this.name = name.toString()
        }
        (requireActivity() as CreateStoryActivity).storyName = name.toString()
    }

    /**
     * Only the first received track is taken as the default, and only when no track was chosen
     * meanwhile; an empty list leaves the selection unset.
     */
    override fun onMusicReceived(list: List<MusicCreateStoryVo>) {
        val createStoryActivity: CreateStoryActivity = requireActivity() as CreateStoryActivity
        if (createStoryActivity.selectedMusic == null) {
            if (list.isEmpty()) return
            createStoryActivity.selectedMusic = list[0]
            orderPhotoVo.apply {
                songName = list[0].name
            }
        } else {
            orderPhotoVo.apply {
                songName = createStoryActivity.selectedMusic!!.name
            }
        }
    }




    private fun showNextScreen() {
        val createStoryActivity = requireActivity() as CreateStoryActivity
        // Stores only data items, in the list's current order, before StoryPreviewFragment
        // replaces this one. The back stack entry allows Back to return here.
        createStoryActivity.mediaItems = listAll!!.filter { it.isDataItem }.toMutableList()
        parentFragmentManager.beginTransaction()
            .replace(R.id.fl_container, StoryPreviewFragment.getInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun showMusicScreen() {
        val createStoryActivity = requireActivity() as CreateStoryActivity
        // Saves the same filtered list before opening the music screen, so the order is kept on
        // return.
        createStoryActivity.mediaItems = listAll!!.filter { it.isDataItem }.toMutableList()
        parentFragmentManager.beginTransaction()
            .replace(R.id.fl_container, AddMusicStoryFragment.instance)
            .addToBackStack(null)
            .commit()
    }

    private fun initAdapter() {
        val rvPhotos = binding!!.rvPhotos
        val width = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val spanSize = SPAN_COUNT
        val margin = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        // The left padding is margin minus width and the right padding is margin; for example,
        // width 10 and margin 16 give paddings of 6 and 16.
        val startAndEndPadding = margin - width
        rvPhotos.setPadding(startAndEndPadding, 0, margin, 0)
        rvPhotos.addItemDecoration(ItemDecoratorGrid(listAll!!, width))
        val adapter = OrderPhotosAdapter(requireContext(), listAll!!, this)
        rvPhotos.adapter = adapter
        val layoutManager = GridLayoutManager(context, spanSize)
        // Span sizes are computed over the same list as the adapter, footer included, against a
        // span count of 4.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(listAll!!, spanSize)
        rvPhotos.layoutManager = layoutManager
        // Drag and move events from the touch helper reach the adapter through this callback.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(rvPhotos)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Starts a manual drag for the given holder.
        itemTouchHelper!!.startDrag(viewHolder)
    }


    companion object {
        fun getInstance(): Fragment {
            // Each call returns a new, unconfigured fragment.
            return OrderPhotosFragment()
        }

        private const val SPAN_COUNT: Int = 4
    }
}
