/*
 * Ties a tab's empty-screen flag to the visibility of a three-dots button owned by another
 * fragment. setShowEmptyScreen stores the flag on the view object from getBaseFileContainerTabVo
 * and pushes the visibility, while updateThreeDotsButtonVisibility recomputes it from the stored
 * flag. The button shows when this list is not empty or a subclass reports another non-empty
 * embedded list. A successful activity result carrying action 1 shows a files-moved snackbar.
 */
package tr.com.sysabex.ui.main.common

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.PageRootFragment

abstract class BaseFileContainerTabFragment<T : BaseSelectableItemVo> : ArrangementItemsFragment<T>() {

    abstract fun getBaseFileContainerTabVo(): BaseFileContainerTabVo?

    /**
     * Other non-empty lists on the same page keep the 3 dots button visible.
     */
    open fun isAnyOtherEmbeddedListsNotEmpty(): Boolean = false

    fun setShowEmptyScreen(showEmptyScreen: Boolean) {
        getBaseFileContainerTabVo()?.isShowEmptyScreen = showEmptyScreen
        // Visibility is still pushed when the view object is null; only the flag store is skipped.
        setThreeDotsButtonVisibility(!showEmptyScreen || isAnyOtherEmbeddedListsNotEmpty())
    }

    fun updateThreeDotsButtonVisibility() {
        // Unlike setShowEmptyScreen, nothing is pushed when the view object is null.
        getBaseFileContainerTabVo()?.let {
            setThreeDotsButtonVisibility(!it.isShowEmptyScreen || isAnyOtherEmbeddedListsNotEmpty())
        }
    }

    private fun setThreeDotsButtonVisibility(isVisible: Boolean) {
        // Outside RESUMED the request is dropped, so a later updateThreeDotsButtonVisibility call
        // is what applies the state.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val activity = requireActivity()
            if (activity is MainActivity) {
                // Each type check must pass in turn: MainActivity, then PageRootFragment, then a
                // child that is an UpdateThreeDotsVisibilityListener. Any mismatch ends the call
                // silently.
                val currentFragment = activity.currentTabFragment()
                if (currentFragment is PageRootFragment) {
                    val innerFragment = currentFragment.getChildFragment()
                    if (innerFragment is UpdateThreeDotsVisibilityListener) {
                        innerFragment.setThreeDotsButtonVisibility(isVisible)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra defaults to -1 when it is absent, so only an explicit action value of 1 shows
        // the message.
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("EXTRA_RESULT_ACTION", -1) == 1) {
            snackBarManager.showNonCriticalMessage(view, R.string.files_moved)
        }
    }
}
