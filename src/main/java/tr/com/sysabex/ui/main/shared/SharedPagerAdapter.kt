/*
 * Feeds the shared section's pager one SharedTabRootFragment per position, using the position
 * directly as the tab type.
 */
package tr.com.sysabex.ui.main.shared

import androidx.fragment.app.Fragment

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseFragmentStateAdapter

class SharedPagerAdapter(fragment: Fragment, private val tabsCount: Int) : BaseFragmentStateAdapter(fragment) {

    /**
     * Page ids as longs taken from resource ids, one per tab.
     */
    override val fragmentIds: List<Long> = listOf(R.id.page_shared_by_me.toLong(), R.id.page_shared_with_me.toLong())

    override fun getItemCount(): Int {
        // getFragment accepts only types 0 and 1, so a count above 2 would throw when the third
        // page is created.
        return tabsCount
    }

    override fun createFragment(position: Int): Fragment {
        return SharedTabRootFragment.getInstance(position)
    }

}
