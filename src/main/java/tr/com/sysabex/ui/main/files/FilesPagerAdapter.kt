/*
 * Supplies the files ViewPager pages: position n becomes a FileTabRootFragment of type n, and the
 * page count comes from the constructor.
 */
package tr.com.sysabex.ui.main.files

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseFragmentStateAdapter

@SuppressLint("WrongConstant")
class FilesPagerAdapter(fragment: Fragment, private val tabsCount: Int) :
    BaseFragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabsCount
    }

    /**
     * Ids are listed in position order, matching types 0 to 5 in FileTabRootFragment.getFragment.
     */
    override val fragmentIds: List<Long> = listOf<Long>(
        R.id.page_all_files.toLong(),
        R.id.page_tab_shared_with_me.toLong(),
        R.id.page_documents.toLong(),
        R.id.page_music.toLong(),
        R.id.page_favourites.toLong(),
        R.id.page_trashed_files.toLong()
    )

    override fun createFragment(position: Int): Fragment {
        return FileTabRootFragment.getInstance(position)
    }
}
