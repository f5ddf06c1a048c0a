/*
 * Hosts a six-tab file browser in which a TabLayout, with custom tab views built from
 * arrayTitleTab, drives a pager that FilesPagerAdapter fills and that the user cannot swipe.
 * Selecting a tab switches the page, refreshes the three-dots button and logs the screen to
 * analytics. Child pages are reached through getCurrentFragment, which unwraps the page's root
 * fragment; popup menus, fragment navigation and action-mode finishing are forwarded to that
 * child. Sticky NavigationActionEvents received between onStart and onStop select a tab by action
 * name. onCreate must build arrayTitleTab before onViewCreated calls initTab.
 */
package tr.com.sysabex.ui.main.files

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.ui.ContainerFilesVo
import tr.com.sysabex.data.ui.ItemTabFilesVo
import tr.com.sysabex.ui.common.BaseRootWrapperFragment
import tr.com.sysabex.ui.main.DisplayScreenListener
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.PopupMenuListener
import tr.com.sysabex.ui.main.common.UpdateThreeDotsVisibilityListener
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import tr.com.sysabex.ui.main.shared.SharedContainerFragment

class ContainerFilesFragment : BaseMvpFragment(),
    TabLayout.OnTabSelectedListener,
    SetFragmentListener,
    VisibleScreenListener,
    UpdateThreeDotsVisibilityListener {

    private lateinit var binding: ContainerFilesFragmentBinding
    /**
     * The list order fixes tab positions: index 0 is the text-only "all" title, and indexes 1 to 5
     * are icon tabs matching the TAB_POSITION_* constants.
     */
    private lateinit var arrayTitleTab: List<ItemTabFilesVo>
    private lateinit var pagerAdapter: FilesPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString needs an attached context, which onCreate has, so the list is built here
        // rather than at field initialisation.
        arrayTitleTab = listOf(
            ItemTabFilesVo(getString(R.string.all_title_tab), null, null, null),
            ItemTabFilesVo(null, R.drawable.ic_tab_shared_files, null, null),
            ItemTabFilesVo(null, R.drawable.ic_tab_document, null, null),
            ItemTabFilesVo(null, R.drawable.ic_tab_music, null, null),
            ItemTabFilesVo(null, R.drawable.ic_tab_favourite, null, null),
            ItemTabFilesVo(null, R.drawable.ic_tab_trashed, null, null)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ContainerFilesFragmentBinding>(
        inflater,
        R.layout.fragment_container_files,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTab()
        initAdapter()
        // setThreeDotsButtonVisibility reads containerFilesVo through a safe call, so visibility
        // updates that arrive before this assignment are dropped.
        binding.containerFilesVo = ContainerFilesVo()

        // Each click on the search icon shows a new SearchDialogFragment on the activity's
        // fragment manager, tagged with the class name.
        RxView.clicks(binding.ivSearch)
            .subscribe {
                SearchDialogFragment.getInstance()
                    .show(requireActivity().supportFragmentManager, SearchDialogFragment::class.java.name)
            }.also { registerDisposable(it) }

        // The more icon has no menu of its own; showPopupMenu hands the anchor view to the current
        // tab's child.
        RxView.clicks(binding.ivMore)
            .subscribe {
                showPopupMenu(binding.ivMore)
            }.also { registerDisposable(it) }
    }

    /**
     * Notifies the current page's child fragment, only if the page is a BaseRootWrapperFragment
     * whose child implements ContainerFilesTabChangeListener; otherwise nothing happens.
     */
    private fun onFolderChanged() {
        val index = binding.vpContainerFiles.currentItem
        val currentFragment = pagerAdapter.getCurrentFragment(index)
        (currentFragment as? BaseRootWrapperFragment)
            ?.getChildFragment()
            ?.let { it as? ContainerFilesTabChangeListener }
            ?.onTabChanged()
    }

    override fun onResume() {
        super.onResume()

        // Selecting a tab that is already selected reaches only the unused onTabReselected, so
        // onTabSelected is also called directly to re-sync the page, the three-dots button and
        // analytics on every resume.
        val index = binding.vpContainerFiles.currentItem
        val tab = binding.tlContainerFilesTab.getTabAt(index)
        tab?.select()
        tab?.let { onTabSelected(it) }

        onFolderChanged()
    }

    override fun onStart() {
        super.onStart()
        // Registration here, paired with unregister in onStop, means sticky events posted while
        // stopped are delivered on the next start.
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky delivery hands over the last posted event on registration, and MAIN mode runs the
     * handler on the UI thread, where binding may be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNavigationActionEvent(event: NavigationActionEvent) {
        // Only the five handled actions are removed from the sticky store, so the same event is
        // not applied again at the next onStart; other actions stay sticky for other subscribers.
        if (event.action == "all_files"
            || event.action == "favourites"
            || event.action == "music"
            || event.action == "documents"
            || event.action == "trash_bin") {
            EventBus.getDefault().removeStickyEvent(event)
        }
        val index = when (event.action) {
            "all_files" -> TAB_POSITION_ALL_FILES
            "favourites" -> TAB_POSITION_FAVORITES
            "music" -> TAB_POSITION_MUSIC
            "documents" -> TAB_POSITION_DOCUMENTS
            "trash_bin" -> TAB_POSITION_TRASH
            else -> null
        }
        // For example, "music" maps to 3, so tab 3 is selected; unknown actions give null and
        // change nothing.
        index?.let { position ->
            binding.tlContainerFilesTab.getTabAt(position)?.let { tab ->
                binding.tlContainerFilesTab.post {
                    tab.select()
                    onTabSelected(tab)
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun initAdapter() {
        pagerAdapter = FilesPagerAdapter(this, TABS_COUNT)
        binding.vpContainerFiles.apply {
            adapter = pagerAdapter
            // Swiping is disabled, so pages change only through tab selection.
            isUserInputEnabled = false
            // A limit equal to the tab count keeps all six pages alive, so switching back to a tab
            // keeps its child's state.
            offscreenPageLimit = TABS_COUNT
        }
        // The listener is registered only after pagerAdapter is set, because onTabSelected and
        // getCurrentFragment depend on it.
        binding.tlContainerFilesTab.addOnTabSelectedListener(this)
    }

    private fun initTab() {
        // Tabs are added only while the layout has none, which keeps a second call from
        // duplicating all six.
        if (binding.tlContainerFilesTab.tabCount <= 0) {
            arrayTitleTab.forEachIndexed { index, itemTabFilesVo ->
                binding.tlContainerFilesTab.newTab().also { tab ->
                    tab.customView = DataBindingUtil.inflate<ItemTabFilesBinding>(
                        layoutInflater,
                        R.layout.item_tab_files,
                        binding.tlContainerFilesTab,
                        false
                    )
                        .apply { itemVo = itemTabFilesVo }.root
                    binding.tlContainerFilesTab.addTab(tab)
                    // The shared-files tab at index 1 also opens SharedContainerFragment through
                    // the activity, when the activity implements SetFragmentListener.
                    if (index == 1) {
                        tab.customView
                            ?.setOnClickListener {
                                (requireActivity() as? SetFragmentListener)
                                    ?.setFragment(SharedContainerFragment.getInstance(true), true)
                            }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the adapter has no fragment at the current index or the page is not a
     * FileTabRootFragment.
     */
    fun getCurrentFragment(): Fragment? {
        val index = binding.vpContainerFiles.currentItem
        val currentFragment = pagerAdapter.getCurrentFragment(index)
        return (currentFragment as? FileTabRootFragment)
            ?.getChildFragment()
    }

    /**
     * Navigation is forwarded only when the current child implements SetFragmentListener;
     * otherwise the request is dropped.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        getCurrentFragment()?.let {
            (it as? SetFragmentListener)?.setFragment(fragment, addToBackStack)
        }
    }

    private fun showPopupMenu(ivMore: ImageView) {
        getCurrentFragment()?.let {
            (it as? PopupMenuListener)?.showPopupMenu(ivMore)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Unused
    }

    /**
     * This runs before the posted page switch in onTabSelected, so the pager still shows the old
     * page and the action mode of the tab being left is finished.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        getCurrentFragment()
            ?.let { it as? MainActivity.ActionModeFinishListener }
            ?.performFinishActionMode()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Posting defers the switch until queued work runs, which lets onTabUnselected act on the
        // old page first; false switches without a smooth scroll.
        binding.vpContainerFiles.post {
            binding.vpContainerFiles.setCurrentItem(tab.position, false)

            (getCurrentFragment() as? BaseFileContainerTabFragment<*>)
                ?.updateThreeDotsButtonVisibility()

            // Screen ids reported by the hosting activity
            (activity as DisplayScreenListener?)
                ?.displayScreen
                ?.let { getDisplayingScreen ->
                    when (getDisplayingScreen) {
                        // The activity's displayScreen id chooses the screen name sent to both
                        // trackers; ids not listed here log nothing.
                        8 -> {
                            analytics.firebaseAnalytics.logScreen("All Files")
                            analytics.obsalioAnalytics.sendScreenEvent("xqq")
                        }
                        1 -> {
                            analytics.firebaseAnalytics.logScreen("Music")
                            analytics.obsalioAnalytics.sendScreenEvent("ark")
                        }
                        3 -> {
                            analytics.firebaseAnalytics.logScreen("Favorites")
                            analytics.obsalioAnalytics.sendScreenEvent("pnx")
                        }
                        2 -> {
                            analytics.firebaseAnalytics.logScreen("Documents")
                            analytics.obsalioAnalytics.sendScreenEvent("tzv")
                        }
                        13 -> {
                            analytics.firebaseAnalytics.logScreen("Trash Bin")
                            analytics.obsalioAnalytics.sendScreenEvent("vco")
                        }
                    }
                }
        }
    }

    /**
     * Reports 0 when the current child does not implement VisibleScreenListener.
     */
    override fun getDisplayingScreen(): Int = (getCurrentFragment() as? VisibleScreenListener)
        ?.displayingScreen
        ?: 0

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop stops event delivery while the fragment is not visible.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by child tabs to show or hide the shared three-dots button through the bound
     * ContainerFilesVo.
     */
    override fun setThreeDotsButtonVisibility(isVisible: Boolean) {
        binding.containerFilesVo?.setThreeDotsButtonVisible(isVisible)
    }

    /**
     * Positions match the order of arrayTitleTab, and TABS_COUNT equals its size of six, which
     * both the adapter and offscreenPageLimit use.
     */
    companion object {
        private const val TAB_POSITION_ALL_FILES = 0
        private const val TAB_POSITION_SHARED_FILES = 1
        private const val TAB_POSITION_DOCUMENTS = 2
        private const val TAB_POSITION_MUSIC = 3
        private const val TAB_POSITION_FAVORITES = 4
        private const val TAB_POSITION_TRASH = 5
        private const val TABS_COUNT = 6
        fun getInstance(): ContainerFilesFragment = ContainerFilesFragment()
    }
}
