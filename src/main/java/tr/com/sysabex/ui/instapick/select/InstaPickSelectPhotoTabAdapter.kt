/*
 * Feeds a view pager with one root fragment per tab, passing the tab position as that fragment's
 * type, and records whichever page the pager marks as primary so callers can reach the visible
 * tab.
 */
package tr.com.sysabex.ui.instapick.select

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class InstaPickSelectPhotoTabAdapter(fragmentManager : FragmentManager, private val tabCount : Int)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private lateinit var mCurrentFragment: Fragment

    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Positions 0 to 2 map to the same type number, and any other position throws.
     */
    override fun getItem(position: Int): Fragment {

        when (position) {

            0 -> return InstagramPageRootFragment.getInstance(0)

            1 -> return InstagramPageRootFragment.getInstance(1)

            2 -> return InstagramPageRootFragment.getInstance(2)

            else -> throw RuntimeException("definite tab InstaPickSelectPhotoTabAdapter")

        }

    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        mCurrentFragment = any as Fragment
        super.setPrimaryItem(container, position, any)
    }

    /**
     * Throws if called before the pager has set a primary item.
     */
    fun getCurrentFragment() : Fragment{
        return mCurrentFragment
    }

}
