/*
 * Supplies the pages of a tabbed pager: the page count comes from the constructor's tab count, and
 * each page is a PhotosFragment whose type depends on its position, so page 0 shows photos and
 * every later page shows videos.
 */
package tr.com.sysabex.ui.main.photos

import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseFragmentStateAdapter
import tr.com.sysabex.ui.main.photos.item.PhotosFragment

/**
 * Paging için kullanılan [BaseFragmentStateAdapter]
 */

class PhotoAndVideoPagerAdapter(
    fragment: Fragment,
    private val tabsCount: Int
) : BaseFragmentStateAdapter(fragment) {

    /**
     * Page ids are built from the photo and video page resource ids.
     */
    override val fragmentIds: List<Long> = listOf(R.id.page_photo.toLong(), R.id.page_video.toLong())

    override fun getItemCount(): Int {
        return tabsCount
    }

    override fun createFragment(position: Int): Fragment {
        // 1: fotoğraflar, 2: videolar
        val fragmentType = if (position == 0) 1
        else 2
        return PhotosFragment.getInstance(fragmentType)
    }

    companion object {
        private const val PHOTOS_FRAGMENT_TYPE = 0
    }
}
