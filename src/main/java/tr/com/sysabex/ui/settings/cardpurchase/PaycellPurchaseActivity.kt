/*
 * Starts the card purchase screen for an offer from intent extras. newIntent writes the offer id,
 * name and analytics package name, and onCreate passes them to PaycellPurchaseFragment on first
 * creation only.
 */
package tr.com.sysabex.ui.settings.cardpurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Hosts the card purchase of a Paycell offer; the fragment sets the result (EXTRA_RESULT_NAME).
 */
class PaycellPurchaseActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the screen.
        if (savedInstanceState == null) {
            // The fragment fills android.R.id.content, so the activity needs no layout of its own.
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    PaycellPurchaseFragment.newInstance(
                        intent.getLongExtra(EXTRA_OFFER_ID, 0L),
                        intent.getStringExtra(EXTRA_NAME),
                        intent.getStringExtra(EXTRA_PACKAGE_NAME_FOR_ANALYTICS),
                        null,
                        null
                    )
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_OFFER_ID = "EXTRA_OFFER_ID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_PACKAGE_NAME_FOR_ANALYTICS = "EXTRA_PACKAGE_NAME_FOR_ANALYTICS"

        /**
         * The only writer of the three extras that onCreate reads.
         */
        @JvmStatic
        fun newIntent(context: Context, offerId: Long, name: String, packageNameForAnalytics: String): Intent =
            Intent(context, PaycellPurchaseActivity::class.java)
                .putExtra(EXTRA_OFFER_ID, offerId)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_PACKAGE_NAME_FOR_ANALYTICS, packageNameForAnalytics)
    }
}
