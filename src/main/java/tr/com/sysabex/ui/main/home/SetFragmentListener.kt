/*
 * Callback through which a screen hands a fragment to its host to show, with a flag for the back
 * stack.
 */
package tr.com.sysabex.ui.main.home

import androidx.fragment.app.Fragment

interface SetFragmentListener {
    fun setFragment(fragment: Fragment, addToBackStack: Boolean)
}
