/*
 * Pager adapter whose item ids are offset by baseId. Shifting baseId and returning POSITION_NONE
 * gives every page a fresh id on the next data change, so the fragments are rebuilt.
 */
package tr.com.sysabex.ui.common

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
abstract class BaseFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var baseId = 0

    override fun getItemId(position: Int): Long {
        return (baseId + position).toLong()
    }

    /**
     * With count 3 and baseId 0, the ids are 0 to 2; notifyChangeInPosition(1) makes baseId 4, so
     * the ids become 4 to 6 and none of the old ones are reused.
     */
    fun notifyChangeInPosition(position: Int) {
        baseId += count + position
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
