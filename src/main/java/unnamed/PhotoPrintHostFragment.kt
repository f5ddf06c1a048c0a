/*
 * Hosts a photo-print flow in a child container. The type passed to newInstance picks the first
 * screen, which is shown without a back-stack entry. Later screens pushed by showChildFragment are
 * unwound by popChildBackStack. On each resume the visible child is notified, and the activity is
 * told whether any back-stack entries remain.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R

class PhotoPrintHostFragment : BaseMvpFragment() {

    companion object Factory {
        private const val ARG_FRAGMENT_TYPE = "ARG_FRAGMENT_TYPE"

        fun newInstance(@PhotoPrintScreenTypes screenType: Int): PhotoPrintHostFragment {
            val fragment = PhotoPrintHostFragment()
            val bundle =  Bundle().apply {
                putInt(ARG_FRAGMENT_TYPE, screenType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
                              inflater:LayoutInflater,container: ViewGroup?,savedInstanceState:Bundle?):View? {
        val root = inflater.inflate(R.layout.ai_item_horizontal_layout_with_right_margin,container,false)
        return root
    }

    
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Runs only on first creation, because after recreation the child fragment manager
        // restores the shown child itself.
        if (savedInstanceState == null) {
            val screenType = requireArguments().getInt(ARG_FRAGMENT_TYPE)
            val initialFragment = createScreen(screenType)
            // The first screen gets no back-stack entry, so popChildBackStack returns false while
            // it is showing.
            showChildFragment(initialFragment!!, addToBackStack = false)
        }
    }

    override fun onResume() {
        super.onResume()
        notifyCurrentScreenResumed()
        // Zero entries means the first screen is showing, and the activity must implement
        // PhotoSelectListener or the cast throws.
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        (activity as PhotoSelectListener).setRootScreen(backStackEntryCount == 0)
    }

    /**
     * Pops one entry synchronously and returns true, or returns false when nothing is stacked so
     * the caller can handle back itself.
     */
    fun popChildBackStack(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }

    fun showChildFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        // 2131362407 is the container that holds the child screens
        transaction.replace(R.id.fragment, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    private fun notifyCurrentScreenResumed() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment)
        if (fragment != null) {
            (fragment as ScreenResumeListener).onScreenResumed()
        }
    }

    /**
     * Types 0 and 2 both open InstagramSelectPhotosFragment with the type passed on, and 1 opens
     * the album list. Any other value logs an error and returns null.
     */
    private fun createScreen(screenType: Int): Fragment? {
        when(screenType) {
            0 -> {
                return InstagramSelectPhotosFragment.newInstance(screenType, null)
            }
            1 -> {
                return AlbumListFragment.create()
            }
            2 -> {
                return InstagramSelectPhotosFragment.newInstance(screenType, null)
            }
            else -> {
                ErrorLogger.e(RuntimeException("Screen not definited"))
                return null
            }
        }
    }
}
