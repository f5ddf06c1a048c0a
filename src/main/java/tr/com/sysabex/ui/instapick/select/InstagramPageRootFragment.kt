/*
 * Hosts one child screen inside a tab and manages that screen's back stack. On first creation it
 * reads the type argument, builds the photos screen for types 0 and 2 or the albums screen for
 * type 1, and places it in the content container. Later screens are swapped in through
 * setFragment, optionally on the child back stack, and onBackPress pops that stack. Each resume
 * asks the current child to refresh its selection state and tells the activity that cancelling is
 * allowed only when the child stack is empty.
 */
package tr.com.sysabex.ui.instapick.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragment
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment
import tr.com.sysabex.util.annotations.InstagramSelectPhotosTypeDef

/**
 * Root fragment of a photo selection tab; hosts the child fragment chosen by type
 * and manages its back stack.
 */
class InstagramPageRootFragment : BaseMvpFragment(){

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown child redraws its selection state whenever this tab
        // becomes current.
        updateSelectedItems()
//        check if there are backstackentries and call setCancel or not
        val backStackCount = childFragmentManager.backStackEntryCount
        (activity!! as InstagramPhotoSelectInterface).setCancelable(backStackCount == 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped on recreation because the child fragment manager restores its own fragments from
        // saved state.
        if (savedInstanceState == null) {

            val fragment = getFragment(arguments!!.getInt(ARG_FRAGMENT_TYPE))
//            Add only fragment here
            setFragment(fragment!!, false)

        }
    }

    private fun getFragment(viewPagerFragmentType: Int): Fragment? {
        when (viewPagerFragmentType) {
            0 -> {
                return InstagramSelectPhotosFragment.getInstance(viewPagerFragmentType, null)
            }
            1 -> return InstagramSelectAlbumsFragment.getInstance()


            2 -> {
                return InstagramSelectPhotosFragment.getInstance(viewPagerFragmentType, null)
            }
            else -> {
                Timber.e(RuntimeException("Screen not definited"))
                return null
            }
        }
    }

    /**
     * The replace removes the current child, and when it is added to the back stack, the class
     * name becomes the entry name so that popping restores the previous child.
     */
    fun setFragment(fragment: Fragment, addToBackStack : Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_content, fragment)
        if(addToBackStack){
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }


    /**
     * Returns true when a child entry was popped and false when the caller should handle back
     * itself.
     */
    fun onBackPress(): Boolean {
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            true
        } else {
            false
        }
    }

    private fun updateSelectedItems() {
        // Every child placed in fl_content must implement UpdateSelectedItemsInterface, or the
        // cast throws.
        val currentFragment = childFragmentManager.findFragmentById(R.id.fl_content)
        if (currentFragment != null) {
            (currentFragment as UpdateSelectedItemsInterface).updateSelectedItems()
        }
    }

    companion object {
        private const val ARG_FRAGMENT_TYPE = "ARG_FRAGMENT_TYPE"

        /**
         * The type is kept in the arguments bundle so that it survives fragment recreation.
         */
        fun getInstance(@InstagramSelectPhotosTypeDef type: Int): InstagramPageRootFragment {
            val fragment = InstagramPageRootFragment()
            val args = Bundle()
            args.putInt(ARG_FRAGMENT_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
