/*
 * Lets the user name a story and arrange its chosen media in a four-column draggable grid ending
 * in a footer item, then moves on to a preview or music-picking fragment. State is shared through
 * CreateStoryActivity: storyName, mediaItems and selectedMusic are read when the view is set up
 * and written back on name edits and before navigation. The binding is inflated once and kept, so
 * a recreated view skips setup and only refreshes the name. When no music is selected the
 * presenter gets the device language, and onStoriesCreated adopts the first music it receives.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tr.com.sysabex.data.ui.CreateStoryFooterItem
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.akillidepo.R

class OrderPhotosFragment : BaseMvpFragment(), StoryListCallback, DragStartListener, MusicSelectionListener {

    @InjectPresenter
    lateinit var presenter: OrderPhotosPresenter
    /**
     * Survives view recreation because onCreateView inflates only while it is uninitialized;
     * onViewCreated relies on this to tell a first setup from a return.
     */
    private lateinit var binding: OrderPhotosBinding
    private var screenName: String? = "dqt"
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The activity's media plus one trailing CreateStoryFooterItem; the adapter, grid decoration
     * and span lookup are all given this same list instance.
     */
    private var mediaItems: MutableList<MediaItemVo>? = null
    private val storyDetails = StoryDetails()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as CreateStoryActivity
        // A bound storyDetails means setup already ran on this retained binding, so repeating it
        // would append a second footer and add the decoration and listeners again; only the name
        // is refreshed from the selected music.
        if (binding.storyDetails != null) {
            storyDetails.updateName(activity.selectedMusic!!.name)
            return
        }

        setupHeader()
        binding.storyDetails = storyDetails
        binding.listener = this
        // A name already stored on the activity wins; otherwise the current local time formatted
        // as yyyyMMdd_HHmm becomes the default and is written back to the activity.
        val name: String = activity.storyName ?: SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(
            Date(System.currentTimeMillis()))
        storyDetails.name = name
        activity.storyName = storyDetails.name
        // Copied so that appending the footer leaves the activity's own list unchanged.
        mediaItems = activity.mediaItems!!.toMutableList()
        mediaItems!!.add(CreateStoryFooterItem())
        binding.toolbarLayout.backButton.setOnClickListener { view1: View -> handleBackClick(activity, view1) }
        binding.createButton.setOnClickListener { view1: View -> handleCreateClick(view1) }
        if (activity.selectedMusic == null) {
            val language = Locale.getDefault().language
            presenter.setLanguage(language)
        } else {
            storyDetails.updateName(activity.selectedMusic!!.name)
        }
        setupRecyclerView()
    }

    private fun handleBackClick(activity: CreateStoryActivity, view: View) {
        activity.onBackPressed()
    }

    private fun handleCreateClick(view: View) {
        analytics.tracker().trackEvent("Functions",  "Story",  "Create")
        openSongPicker()
    }

    private fun setupRecyclerView() {
        val margin = resources.getDimensionPixelOffset(R.dimen.item_margin)
        val offset = resources.getDimensionPixelOffset(R.dimen.padding_medium)
        val decoration = GridItemDecoration(mediaItems!!, margin)
        val adapter = PhotoAdapter(requireContext(), mediaItems!!, this)
        // The left padding is one item margin smaller than the right, e.g. offset 16 px and margin
        // 4 px give 12 px left and 16 px right.
        binding.rvPhotos.setPadding(offset - margin, 0, offset, 0)
        binding.rvPhotos.addItemDecoration(decoration)
        binding.rvPhotos.adapter = adapter
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.spanSizeLookup = SpanSizeLookup(mediaItems!!, SPAN_COUNT)
        binding.rvPhotos.layoutManager = layoutManager
        // Kept in a field because onStartDrag, which this fragment receives as the adapter's
        // DragStartListener, starts drags through it.
        itemTouchHelper = ItemTouchHelper(DragCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(binding.rvPhotos)
    }

    @SuppressLint("ResourceType")
    private fun setupHeader() {
        // The header string is a format with one placeholder, filled with the fonts_light string
        // wrapped in a font tag of the unselected text color, then rendered as HTML.
        var prefix = resources.getString(R.string.story_details_header)
        val format = resources.getString(R.string.fonts_light)
        // The color string is "#AARRGGBB"; only the RGB part is used in the font tag
        prefix = String.format(
            prefix,
            String.format("<font color= %s >%s</font>",
                "#" + resources.getString(R.color.unselectedTextColor).substring(3, 9), format))
        binding.headerText.text = Html.fromHtml(prefix)
    }

    private fun openSongPicker() {
        val activity = requireActivity() as CreateStoryActivity
        // Only data items go back to the activity, so the footer added in onViewCreated is removed
        // before leaving this screen.
        activity.mediaItems = mediaItems!!.filter { it.type.isDataItem() }
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, StoryPreviewFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    private fun openAddMusic() {
        val activity = requireActivity() as CreateStoryActivity
        activity.mediaItems = mediaItems!!.filter { it.type.isDataItem() }
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, AddMusicStoryFragment.newInstance(true), "AddMusicStoryFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun onAddMusicClick() {
        openAddMusic()
    }

    override fun getObsalioScreenEventCode(): String? {
        return screenName
    }

    /**
     * Storing the name on the activity as well means a recreated view starts from it instead of a
     * fresh timestamp.
     */
    override fun onNameChanged(name: CharSequence) {
        binding.storyDetails!!.name = name.toString()
        val activity = requireActivity() as CreateStoryActivity
        activity.storyName = name.toString()
    }

    override fun setObsalioScreenEventCode(code: String?) {
        screenName = code
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper!!.startDrag(viewHolder)
    }

    override fun onStoriesCreated(musics: List<MusicCreateStoryVo>) {
        val activity = requireActivity() as CreateStoryActivity
        if (activity.selectedMusic == null) {
            // Only the first returned music is adopted, and only when none was chosen yet; an
            // existing choice keeps its name shown.
            activity.selectedMusic = musics[0]
            storyDetails.updateName(musics[0].name)
        } else {
            storyDetails.updateName(activity.selectedMusic!!.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.order_photos, container, false)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.tracker().trackScreen("Create Story-Details")
    }

    override fun onStop() {
        // The keyboard is closed before super.onStop so it doesn't stay open over the next screen
        // after editing the name.
        ActivityUtils.closeKeyboard(requireActivity())
        super.onStop()
    }

    companion object {
        private const val SPAN_COUNT = 4

        fun newInstance(): Fragment {
            return OrderPhotosFragment()
        }
    }
}
