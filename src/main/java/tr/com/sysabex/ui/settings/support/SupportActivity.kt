/*
 * Shows HelpAndSupportFragment in the window's content area, created only on the first start.
 * newIntent builds the plain intent that opens it.
 */
package tr.com.sysabex.ui.settings.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragment

/**
 * The support screen opened from the support notifications and deep links: help and support
 * ([HelpAndSupportFragment]).
 */
class SupportActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When saved state exists the fragment manager restores the fragment, so none is added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HelpAndSupportFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SupportActivity::class.java)
    }
}
