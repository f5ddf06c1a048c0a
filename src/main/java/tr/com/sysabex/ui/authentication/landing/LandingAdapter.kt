/*
 * Pages a list of screen ids, one LandingItemFragment per id, and only the page on screen reaches
 * the resumed state.
 */
package tr.com.sysabex.ui.authentication.landing

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class LandingAdapter(
        fragmentManager: FragmentManager,
        var items: List<Int>
) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = LandingItemFragment.getInstance(items[position])

    override fun getCount() = items.size

    /**
     * Maps an adapter position back to its screen id; a position outside the list throws.
     */
    fun getItemByPosition(position: Int): Int {
        return items[position]
    }
}
