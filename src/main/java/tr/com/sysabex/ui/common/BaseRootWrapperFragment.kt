/*
 * Hosts one child fragment in a container through childFragmentManager. Subclasses supply the
 * layout, the container id, the fragment for a type, and whether loading happens in onViewCreated
 * or in onResume. A saved flag records that the child was opened, so after recreation the child
 * restored by the FragmentManager is not replaced.
 */
package tr.com.sysabex.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener

abstract class BaseRootWrapperFragment : BaseMvpFragment(), SetFragmentListener {
    private var isFragmentOpened: Boolean = false
    protected var shouldLoadFragment: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is true on a fresh start or when no child was opened before the state was saved.
        // After a rotation with the child open, it is false and the restored child is kept.
        shouldLoadFragment = savedInstanceState == null || !savedInstanceState.getBoolean(STATE_FRAGMENT_OPENED)
        if (getShouldLoadFragmentOnCreate()) {
            loadFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every resume, but after the first load shouldLoadFragment is false, so
        // later resumes only reset the flags.
        if (!getShouldLoadFragmentOnCreate()) {
            loadFragment()
        }
    }

    /**
     * Loads the correct fragment according to the type.
     */
    protected open fun loadFragment() {
        if (shouldLoadFragment) {
            setFragment(getFragment(getViewPagerFragmentType()), false)
        }
        // This is set even when nothing was loaded, so the saved state stays true after a restore.
        isFragmentOpened = true
        shouldLoadFragment = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_FRAGMENT_OPENED, isFragmentOpened)
    }

    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            // Replace drops whatever fragment is already in the container.
            replace(getFragmentContainerId(), fragment)
            if (addToBackStack) {
                addToBackStack(fragment::class.java.name)
            }
        }.commit()
    }

    abstract fun getFragment(viewPagerFragmentType: Int): Fragment

    protected abstract fun getViewPagerFragmentType(): Int

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    @IdRes
    protected abstract fun getFragmentContainerId(): Int

    /**
     * commit is asynchronous, so right after setFragment this may still return the previous child
     * or null.
     */
    fun getChildFragment(): Fragment? {
        val containerId = getFragmentContainerId()
        val fragmentManager = childFragmentManager
        return fragmentManager.findFragmentById(containerId)
    }

    /**
     * @return Returns if should load the fragment in onViewCreated instead of onResume.
     */
    protected abstract fun getShouldLoadFragmentOnCreate(): Boolean

    private companion object {
        private const val STATE_FRAGMENT_OPENED = "STATE_FRAGMENT_OPENED"
    }
}
