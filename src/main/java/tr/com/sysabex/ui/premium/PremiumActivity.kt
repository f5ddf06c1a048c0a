/*
 * Reads the premium action from the launching intent and shows a PremiumFragment for it as the
 * whole content view; newIntent writes that action.
 */
package tr.com.sysabex.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.util.annotations.PremiumActionDef

/**
 * Hosts [PremiumFragment] (the offers and the purchase of a premium package) for the action it is
 * opened with.
 */
class PremiumActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and replacing again would create a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PremiumFragment.getInstance(intent.getIntExtra(EXTRA_ACTION, 0)))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"

        @JvmStatic
        fun newIntent(context: Context?, @PremiumActionDef action: Int): Intent =
            Intent(context, PremiumActivity::class.java).putExtra(EXTRA_ACTION, action)
    }
}
