/*
 * Feeds song pages to a ViewPager and animates their scale as the user swipes, once it is added as
 * the pager's page-change listener. Page 0 is created at full scale and every other page at 0.7.
 * Assigning items refreshes the pager. During a scroll, the current and next fragments are looked
 * up in the fragment manager by tag, and their scales are interpolated in opposite directions.
 */
package tr.com.sysabex.ui.musicplayer.carousel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.BaseFragmentPagerAdapter

class CarouselPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val pagerId: Int
) :
    BaseFragmentPagerAdapter(fragmentManager), ViewPager.OnPageChangeListener {
    var items: List<SongVo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        // Only position 0 starts enlarged because it is the page shown before any scroll.
        val scale = if (position == FIRST_PAGE) BIG_SCALE
        else SMALL_SCALE
        return CarouselFragment.getInstance(items!![position], scale)
    }

    /**
     * A null list gives an empty pager.
     */
    override fun getCount(): Int = items?.size ?: 0

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Example: at offset 0.5 the current page scales to 1 - 0.5*0.3 = 0.85 and the next to 0.7
        // + 0.15 = 0.85; at 1 their sizes have swapped.
        if (positionOffset >= 0f && positionOffset <= 1f) {
            // A missing fragment or binding fails the null assertions below. This also happens for
            // the next page after the last one. The catch lets such frames pass without scaling.
            try {
                val current = getRootView(position)
                val next = getRootView(position + 1)
                current!!.root.scaleY = 1 - positionOffset * DIFF_SCALE
                current.root.scaleX = 1 - positionOffset * DIFF_SCALE
                current.rootContainer.setScaleBoth(1 - positionOffset * DIFF_SCALE)
                next!!.root.scaleY = SMALL_SCALE + positionOffset * DIFF_SCALE
                next.root.scaleX = SMALL_SCALE + positionOffset * DIFF_SCALE
                next.rootContainer.setScaleBoth(SMALL_SCALE + positionOffset * DIFF_SCALE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns null when no fragment carries that tag.
     */
    private fun getRootView(position: Int): CarouselFragmentBinding? {
        val fragment =
            fragmentManager.findFragmentByTag(getFragmentTag(position)) as CarouselFragment?
        return fragment?.binding
    }

    // Tag under which the pager's fragments are registered in the fragment manager
    private fun getFragmentTag(position: Int): String {
        return "android:switcher:" + pagerId + ":" + getItemId(position)
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object {
        private const val SMALL_SCALE = 0.7f
        const val BIG_SCALE = 1.0f
        /**
         * Equals 0.3, the total change in scale across one full page swipe.
         */
        private const val DIFF_SCALE = BIG_SCALE - SMALL_SCALE
        private const val FIRST_PAGE = 0
    }
}
