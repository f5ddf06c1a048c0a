/*
 * Wraps one main tab page. getInstance stores the tab position in the arguments, and the overrides
 * give the base wrapper its layout, its content container, that stored type and the fragment the
 * type maps to.
 */
package tr.com.sysabex.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseRootWrapperFragment
import tr.com.sysabex.ui.contacts.ContactsSyncFragment
import tr.com.sysabex.ui.main.files.ContainerFilesFragment
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment
import tr.com.sysabex.ui.main.photos.PhotoAndVideoFragment

/**
 * Used to initiate viewpager page fragments
 */

class PageRootFragment : BaseRootWrapperFragment() {

    companion object {
        private const val ARG_FRAGMENT_TYPE = "ARG_FRAGMENT_TYPE"

        /**
         * Any type other than 0, 1, 3 or 4 makes getFragment throw once the child is requested.
         */
        fun getInstance(viewPagerFragmentType: Int): Fragment {
            val bundle = Bundle(1)
            bundle.putInt(ARG_FRAGMENT_TYPE, viewPagerFragmentType)

            return PageRootFragment().apply { arguments = bundle }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_root

    override fun getFragmentContainerId(): Int = R.id.fl_content

    /**
     * Only type 1 answers true, so the home page (type 0), for example, returns false here.
     */
    override fun getShouldLoadFragmentOnCreate(): Boolean = getViewPagerFragmentType() == 1

    /**
     * requireArguments throws if the fragment lacks getInstance's Bundle, and a missing key reads
     * as 0.
     */
    override fun getViewPagerFragmentType(): Int = requireArguments().getInt(ARG_FRAGMENT_TYPE)

    override fun getFragment(viewPagerFragmentType: Int): Fragment {
        // types match the tab positions; position 2 is handled by the adapter itself
        return when (viewPagerFragmentType) {
            0 -> HomeInfoFragment.getInstance()
            1 -> PhotoAndVideoFragment.getInstance()
            3 -> ContactsSyncFragment.newInstance(false)
            4 -> ContainerFilesFragment.getInstance()
            else -> throw RuntimeException("unsupported fragment type $viewPagerFragmentType")
        }
    }

}
