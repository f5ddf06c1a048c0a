/*
 * Supplies the pages of the main ViewPager. The page count comes from the caller. Position 2 gets
 * the middle fragment directly, and every other position gets a PageRootFragment told its own
 * position, which it maps to the real page content.
 */
package tr.com.sysabex.ui.main

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseFragmentStateAdapter
import tr.com.sysabex.ui.main.middle.MiddleFragment

/**
 * ViewPager adapter for the main tabs
 */

@SuppressLint("WrongConstant")
class MainTabPageAdapter(fragmentActivity: FragmentActivity, private val tabsCount: Int) :
    BaseFragmentStateAdapter(fragmentActivity) {

    /**
     * Ids for the pages, one per tab, listed in the same order as the positions createFragment
     * handles.
     */
    override val fragmentIds: List<Long> = listOf(
        R.id.page_home.toLong(),
        R.id.page_photo_and_video_container.toLong(),
        R.id.page_middle.toLong(),
        R.id.page_contacts.toLong(),
        R.id.page_files_container.toLong()
    )

    override fun getItemCount(): Int {
        return tabsCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // the middle tab is not wrapped in a PageRootFragment
            2 -> MiddleFragment.getInstance()
            else -> PageRootFragment.getInstance(position)
        }
    }

}
