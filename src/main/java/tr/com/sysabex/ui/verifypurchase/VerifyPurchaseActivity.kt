/*
 * Starts the purchase check screen from intent extras. newIntent writes five string extras, and on
 * first creation onCreate reads them back into VerifyPurchaseFragment.getInstance.
 */
package tr.com.sysabex.ui.verifypurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchaseFragment

/**
 * Hosts the charge-to-bill purchase check (the SMS code screen); the fragment sets the result.
 */
class VerifyPurchaseActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the screen.
        if (savedInstanceState == null) {
            // Throws if the activity was started without extras, for example by an intent not
            // built by newIntent.
            val extras = intent.extras!!
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    VerifyPurchaseFragment.getInstance(
                        extras.getString(EXTRA_OFFER_ID)!!,
                        extras.getString(EXTRA_SUCCESS_DIALOG_TITLE)!!,
                        extras.getString(EXTRA_NAME)!!,
                        extras.getString(EXTRA_PRICE)!!,
                        extras.getString(EXTRA_CURRENCY)!!
                    )
                )
                .commit()
        }
    }

    /**
     * Extra keys that newIntent and onCreate must agree on.
     */
    companion object {
        // The quota is part of the callers' signature; the check screen doesn't show it.
        private const val EXTRA_OFFER_ID = "EXTRA_OFFER_ID"
        private const val EXTRA_SUCCESS_DIALOG_TITLE = "EXTRA_SUCCESS_DIALOG_TITLE"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_PRICE = "EXTRA_PRICE"
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"

        /**
         * The quota parameter is never written into the intent.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            offerId: String,
            successDialogTitle: String,
            quota: Long,
            name: String,
            price: String,
            currency: String
        ): Intent = Intent(context, VerifyPurchaseActivity::class.java)
            .putExtra(EXTRA_OFFER_ID, offerId)
            .putExtra(EXTRA_SUCCESS_DIALOG_TITLE, successDialogTitle)
            .putExtra(EXTRA_NAME, name)
            .putExtra(EXTRA_PRICE, price)
            .putExtra(EXTRA_CURRENCY, currency)
    }
}
