/*
 * Wraps one page of the files pager by reading an integer page type from its arguments and mapping
 * it to the child fragment that BaseRootWrapperFragment places in the fl_file_content container of
 * fragment_file_root. getInstance stores the type in the arguments bundle,
 * getViewPagerFragmentType reads it back, and getFragment turns it into a fragment.
 */
package tr.com.sysabex.ui.main.files

import android.os.Bundle
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseRootWrapperFragment
import tr.com.sysabex.ui.main.document.DocumentsFragment
import tr.com.sysabex.ui.main.home.favourite.FavouriteFragment
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment
import tr.com.sysabex.ui.main.music.MusicFragment
import tr.com.sysabex.ui.trash.TrashBinFragment

class FileTabRootFragment : BaseRootWrapperFragment() {

    private val layoutResId = R.layout.fragment_file_root
    private val fragmentContainerId = R.id.fl_file_content

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getFragmentContainerId(): Int {
        return fragmentContainerId
    }

    /**
     * Types 0 to 5 follow the order of FilesPagerAdapter.fragmentIds, and type 1 gets a plain
     * empty Fragment. Any other value throws, so type 6 fails with "unsupported fragment type 6".
     */
    override fun getFragment(viewPagerFragmentType: Int): Fragment {
        return when (viewPagerFragmentType) {
            0 -> AllFilesTabFragment.getInstance()
            1 -> Fragment()
            2 -> DocumentsFragment.getInstance()
            3 -> MusicFragment.instance
            4 -> FavouriteFragment.getInstance()
            5 -> TrashBinFragment.getInstance()
            else -> throw RuntimeException("unsupported fragment type $viewPagerFragmentType")
        }
    }

    override fun getViewPagerFragmentType(): Int {
        // requireArguments throws when no arguments were set, which getInstance always does. A
        // bundle without the key reads as 0, the all-files page.
        return requireArguments().getInt(ARG_FILE_TAB_FRAGMENT_TYPE)
    }

    override fun getShouldLoadFragmentOnCreate(): Boolean {
        return false
    }

    companion object {
        private const val ARG_FILE_TAB_FRAGMENT_TYPE = "ARG_FILE_TAB_FRAGMENT_TYPE"

        fun getInstance(viewPagerFileFragmentType: Int): Fragment {
            val fragment = FileTabRootFragment()
            val arg = Bundle(1)
            arg.putInt(ARG_FILE_TAB_FRAGMENT_TYPE, viewPagerFileFragmentType)
            fragment.arguments = arg
            return fragment
        }
    }
}
