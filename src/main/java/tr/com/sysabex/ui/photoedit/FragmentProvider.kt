/*
 * Wraps one fixed Fragment as a no-argument function that returns it on every call.
 */
package tr.com.sysabex.ui.photoedit

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
