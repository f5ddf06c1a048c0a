/*
 * Builds the view in order once it exists. It creates a two-page pager and links the tab labels to
 * it, then wires the search and more buttons. Last, it asks the injected presenter to start
 * syncing. The more button works on whichever page is showing when it is tapped, so each page
 * handles its own menu.
 */
package tr.com.sysabex.ui.main.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.ui.main.common.PopupMenuListener
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment

/**
 * The photos and videos tab of the main screen: a photos page and a videos page
 * ([PhotoAndVideoPagerAdapter]) under two tabs, with the search and more buttons of its toolbar.
 * Opening it starts the sync.
 */
class PhotoAndVideoFragment : BaseMvpFragment() {

    /**
     * Assigned by PhotoAndVideoFragment$$PresentersBinder; the code here never creates it.
     */
    @InjectPresenter
    lateinit var presenter: PhotoAndVideoPresenter

    /**
     * Set in onCreateView and read only from onViewCreated onward.
     */
    private lateinit var binding: PhotoAndVideoFragmentBinding
    private lateinit var pagerAdapter: PhotoAndVideoPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhotoAndVideoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt for each new view, because the pager it serves is new too. TABS_COUNT fixes the
        // number of pages at 2.
        pagerAdapter = PhotoAndVideoPagerAdapter(this, TABS_COUNT)
        binding.vpPhotoAndVideo.adapter = pagerAdapter
        // Position 0 gets the photos label; any other position, here only 1, gets the videos
        // label.
        TabLayoutMediator(binding.tlPhotoAndVideoTab, binding.vpPhotoAndVideo) { tab, position ->
            tab.setText(if (position == 0) R.string.photo_and_video_tab_photos else R.string.photo_and_video_tab_videos)
        }.attach()

        binding.ivSearch.setOnClickListener {
            // The dialog is shown through the activity's fragment manager rather than this
            // fragment's child manager.
            SearchDialogFragment.getInstance()
                .show(requireActivity().supportFragmentManager, SearchDialogFragment::class.java.name)
        }
        // The menu is opened by the page at the current pager position. A page that does not
        // implement PopupMenuListener makes the tap do nothing.
        binding.ivMore.setOnClickListener {
            (pagerAdapter.getCurrentFragment(binding.vpPhotoAndVideo.currentItem) as? PopupMenuListener)
                ?.showPopupMenu(binding.ivMore)
        }

        // Runs on every onViewCreated, so recreating the view, for example when coming back from
        // the back stack, calls startSync again.
        presenter.startSync()
    }

    companion object {
        private const val TABS_COUNT = 2

        fun getInstance(): PhotoAndVideoFragment = PhotoAndVideoFragment()
    }
}
