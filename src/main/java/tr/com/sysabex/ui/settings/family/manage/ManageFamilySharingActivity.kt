package tr.com.sysabex.ui.settings.family.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.main.home.SetFragmentListener

/**
 * Hosts the family sharing management screen on its own (opened from an invitation sheet); the
 * screen's own links (e.g. to the packages) are pushed over it.
 */
class ManageFamilySharingActivity : BaseMvpActivity(), SetFragmentListener {

    companion object {
        private const val EXTRA_IS_ADMIN = "EXTRA_IS_ADMIN"

        fun createIntent(context: Context, isAdmin: Boolean): Intent =
            Intent(context, ManageFamilySharingActivity::class.java).putExtra(EXTRA_IS_ADMIN, isAdmin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity already holds its fragment.
        if (savedInstanceState == null) {
            // A missing EXTRA_IS_ADMIN reads as false. The first screen is kept off the back
            // stack, so Back from it finishes the activity.
            setFragment(FamilySharingManageFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_ADMIN, false)), false)
        }
    }

    /**
     * Each fragment replaces the current one in android.R.id.content. With addToBackStack, Back
     * restores the previous fragment; the entry is named after the fragment's class.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }
}
