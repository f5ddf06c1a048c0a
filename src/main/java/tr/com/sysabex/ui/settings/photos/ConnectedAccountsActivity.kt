/*
 * Shows ConnectedAccountsFragment in the content area, created only on the first start.
 */
package tr.com.sysabex.ui.settings.photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * The accounts connected for photo import ([ConnectedAccountsFragment]).
 */
class ConnectedAccountsActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ConnectedAccountsFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ConnectedAccountsActivity::class.java)
    }
}
