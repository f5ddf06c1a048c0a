/*
 * Wraps one shared tab: the pager position stored under ARG_FILE_TAB_FRAGMENT_TYPE selects whether
 * the hosted SharedFilesFragment gets action 7 (shared with me) or 8 (shared by me). The base
 * wrapper places that fragment in fl_file_content of the root layout. The content fragment is not
 * built on create, so the base class decides when getFragment runs.
 */
package tr.com.sysabex.ui.main.shared

import android.os.Bundle

import androidx.fragment.app.Fragment

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.common.BaseRootWrapperFragment

class SharedTabRootFragment : BaseRootWrapperFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_file_root
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fl_file_content
    }

    override fun getViewPagerFragmentType(): Int {
        // requireArguments throws if this instance was not created through getInstance.
        return requireArguments().getInt(ARG_FILE_TAB_FRAGMENT_TYPE)
    }

    override fun getFragment(viewPagerFragmentType: Int): Fragment {
        return when (viewPagerFragmentType) {
            SHARED_WITH_ME -> {
                SharedFilesFragment.getInstance(action = 7)
            }
            SHARED_BY_ME -> {
                SharedFilesFragment.getInstance(action = 8)
            }
            else -> {
                // Any type other than 0 or 1 throws, so the pager must offer at most two tabs.
                throw RuntimeException("unsupported fragment type $viewPagerFragmentType")
            }
        }

    }

    override fun getShouldLoadFragmentOnCreate(): Boolean {
        // False defers building the inner fragment instead of creating it together with this
        // wrapper.
        return false
    }

    companion object {
        private const val ARG_FILE_TAB_FRAGMENT_TYPE = "ARG_FILE_TAB_FRAGMENT_TYPE"

        const val SHARED_WITH_ME = 0
        const val SHARED_BY_ME = 1
        fun getInstance(viewPagerFileFragmentType: Int): Fragment {
            val fragment = SharedTabRootFragment()
            val bundle = Bundle(1)
            bundle.putInt(ARG_FILE_TAB_FRAGMENT_TYPE, viewPagerFileFragmentType)
            fragment.arguments = bundle
            return fragment
        }

    }
}
