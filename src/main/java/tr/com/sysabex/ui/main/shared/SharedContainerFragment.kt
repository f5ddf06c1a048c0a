/*
 * Hosts a two-page ViewPager2 of shared files with a matching TabLayout, and forwards toolbar and
 * menu actions to the fragment shown inside the current page. Tabs drive the pager: a tab
 * selection posts the page switch, and swiping is disabled. The popup menu, setFragment,
 * action-mode finishing and visible-screen queries are resolved through getCurrentFragment, which
 * reaches the child of the current page's root fragment and does nothing when that child lacks the
 * needed interface. onResume re-syncs the selected tab with the pager and then tells the current
 * page's child that the tab changed.
 */
package tr.com.sysabex.ui.main.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.ContainerFilesVo
import tr.com.sysabex.data.ui.ItemTabFilesVo
import tr.com.sysabex.ui.common.BaseRootWrapperFragment
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.PopupMenuListener
import tr.com.sysabex.ui.main.common.UpdateThreeDotsVisibilityListener
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.files.ItemTabFilesBinding
import tr.com.sysabex.ui.main.home.SetFragmentListener

class SharedContainerFragment : BaseMvpFragment(), TabLayout.OnTabSelectedListener,
    SetFragmentListener, VisibleScreenListener, UpdateThreeDotsVisibilityListener {
    /********************************************************************************/
    // Variable Area
    private lateinit var binding: SharedContainerFragmentBinding
    private lateinit var pagerAdapter: SharedPagerAdapter

    /********************************************************************************/
    // Override Area
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shared_container, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are added before initAdapter registers this fragment as tab listener, so selecting
        // the first added tab does not run onTabSelected before the pager has an adapter.
        initTab()
        initAdapter()

        binding.run {
            containerFilesVo = ContainerFilesVo()
            includeToolbar.ivMore.setOnClickListener {
                showPopupMenu(binding.includeToolbar.ivMore)
            }

            includeToolbar.ivToolbarBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // Index 1 is the second, shared-by-me page; the matching tab is selected later in onResume
        // from this current item.
        if (requireArguments().getBoolean(ARG_SHARED_BY_ME_TAB)) {
            binding.vpContainer.currentItem = 1
        }
    }

    private fun onFolderChanged() {
        val currentFragment =
            pagerAdapter.getCurrentFragment(binding.vpContainer.currentItem) as? BaseRootWrapperFragment
        val currentChildFragment = currentFragment?.getChildFragment() as? SharedContainerTabChangeListener
        currentChildFragment?.onTabChanged()
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            tlContainer.getTabAt(vpContainer.currentItem)?.run {
                select()
                // Calling select() on a tab that is already selected reports a reselect rather
                // than a selection, so onTabSelected is called directly to re-run the page switch
                // and three-dots update.
                onTabSelected(this)
            }
        }
        onFolderChanged()
    }


    /********************************************************************************/
    // Other Area
    private fun initAdapter() {
        pagerAdapter = SharedPagerAdapter(this, TABS_COUNT)
        binding.vpContainer.run {
            adapter = pagerAdapter
            // Pages change only through the tabs, so the tab strip and the pager cannot drift
            // apart by swiping.
            isUserInputEnabled = false
        }
        binding.tlContainer.addOnTabSelectedListener(this)
    }

    private fun initTab() {
        val tabArray = resources.getStringArray(R.array.title_tab_shared)
        val itemTabFilesVoList = tabArray.map { ItemTabFilesVo(it, null, null, null) }

        // Adds tabs only to an empty layout so a repeated call does not duplicate them; each tab
        // gets a custom view bound to one entry of the title string array.
        if (binding.tlContainer.tabCount <= 0) {
            for (item in itemTabFilesVoList) {
                binding.tlContainer.newTab().also {
                    it.customView = DataBindingUtil.inflate<ItemTabFilesBinding>(
                        layoutInflater,
                        R.layout.item_tab_files,
                        binding.tlContainer,
                        false
                    ).apply {
                        itemVo = item
                    }.root
                    binding.tlContainer.addTab(it)
                }
            }
        }
    }

    /**
     * Returns the child of the current page's SharedTabRootFragment, or null if that page is not
     * created yet or is of another type.
     */
    fun getCurrentFragment(): Fragment? =
        (pagerAdapter.getCurrentFragment(binding.vpContainer.currentItem) as? SharedTabRootFragment)?.getChildFragment()

    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        (getCurrentFragment() as? SetFragmentListener)?.setFragment(fragment, addToBackStack)
    }

    private fun showPopupMenu(view: ImageView) {
        (getCurrentFragment() as? PopupMenuListener)?.showPopupMenu(view)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * The pager switch is posted in selectTabByPosition, so here the current page is still the
     * outgoing one and its action mode is the one finished.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        (getCurrentFragment() as? MainActivity.ActionModeFinishListener)?.performFinishActionMode()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectTabByPosition(tab.position)
    }

    private fun selectTabByPosition(position: Int) {
        binding.vpContainer.apply {
            // Posting runs the switch and the three-dots update after the current callback, such
            // as the tab event or onResume, has finished; smooth scrolling is off so the page
            // jumps directly.
            post {
                setCurrentItem(position, false)

                (getCurrentFragment() as? BaseFileContainerTabFragment<*>)?.updateThreeDotsButtonVisibility()

                // On page 0 the button ends hidden whatever screen the child reports, because both
                // branches of setThreeDotsButtonVisibility pass false here.
                when (position) {
                    0 -> setThreeDotsButtonVisibility(false)
                }
            }
        }
    }

    override fun getDisplayingScreen(): Int {
        // Falls back to 0 when no child is shown or the child does not report its screen.
        return (getCurrentFragment() as? VisibleScreenListener)?.getDisplayingScreen() ?: 0
    }

    // The three-dots button is only shown while screen 15 is displayed
    override fun setThreeDotsButtonVisibility(isVisible: Boolean) {
        // Example: the child reports 15 and isVisible is true, so the button shows; if it reports
        // 0, the button is hidden even when true is passed.
        if (getDisplayingScreen() == 15) {
            binding.containerFilesVo?.setThreeDotsButtonVisible(isVisible)
        } else {
            binding.containerFilesVo?.setThreeDotsButtonVisible(false)
        }
    }

    companion object {

        private const val TABS_COUNT = 2
        /**
         * Key of the boolean argument read in onViewCreated to decide whether to open on the
         * second page.
         */
        const val ARG_SHARED_BY_ME_TAB = "ARG_SHARED_BY_ME_TAB"

        /**
         * @param showSharedByMeTab opens the fragment on the second (shared by me) tab.
         * */
        fun getInstance(showSharedByMeTab: Boolean = false): Fragment {
            // The bundle is sized for its single entry.
            return SharedContainerFragment().apply {
                arguments = Bundle(1).apply {
                    putBoolean(
                        ARG_SHARED_BY_ME_TAB,
                        showSharedByMeTab
                    )
                }
            }
        }
    }
}
