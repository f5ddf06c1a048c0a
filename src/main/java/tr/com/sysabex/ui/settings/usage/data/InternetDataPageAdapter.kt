/*
 * Supplies a TabPagerAdapter with one page per usage entry, so the page count equals the size of
 * items.
 */
package tr.com.sysabex.ui.settings.usage.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import tr.com.sysabex.data.ui.InternetDataUsageVo
import unnamed.TabPagerAdapter

class InternetDataPageAdapter(
        manager: FragmentManager,
        val items: List<InternetDataUsageVo>
) : TabPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment from the entry at that position.
        return InternetDataUsageFragment.getInstance(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

}
