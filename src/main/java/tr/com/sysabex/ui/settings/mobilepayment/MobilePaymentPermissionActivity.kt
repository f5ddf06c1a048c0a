/*
 * Reads the EULA URL extra written by newIntent and hands it to
 * MobilePaymentPermissionFragment.newInstance.
 */
package tr.com.sysabex.ui.settings.mobilepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Asks for the mobile payment permission under the given EULA ([MobilePaymentPermissionFragment]);
 * the fragment sets RESULT_OK once it is given.
 */
class MobilePaymentPermissionActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment manager restores the fragment, so it is
        // created only on the first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                    MobilePaymentPermissionFragment.newInstance(intent.getStringExtra(EXTRA_EULA_URL)))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_EULA_URL = "EXTRA_EULA_URL"

        @JvmStatic
        fun newIntent(context: Context, eulaUrl: String): Intent =
            Intent(context, MobilePaymentPermissionActivity::class.java).putExtra(EXTRA_EULA_URL, eulaUrl)
    }
}
