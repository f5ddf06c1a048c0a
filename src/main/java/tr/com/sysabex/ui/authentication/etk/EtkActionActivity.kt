package tr.com.sysabex.ui.authentication.etk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tr.com.sysabex.ui.common.etkinfo.EtkInfoFragment

/**
 * Shows one of the texts the terms and permission screens link to ([EtkInfoFragment]): the
 * commercial messages consent (0), the terms of use (1) or the privacy policy (2), picked by the
 * screen key the caller passes.
 */
class EtkActionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            // A missing or unknown screen key shows the terms of use (1).
            val infoType = when (intent.getStringExtra(EXTRA_SCREEN)) {
                SCREEN_COMMERCIAL_MESSAGES -> 0
                SCREEN_PRIVACY_POLICY -> 2
                // FRAGMENT_GLOBAL_OPERATORS, FRAGMENT_SYSABEX_GROUP: permissions the terms of use describe.
                else -> 1
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EtkInfoFragment.getInstance(infoType))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"
        private const val SCREEN_COMMERCIAL_MESSAGES = "FRAGMENT_COMMERCIAL_MESSAGES"
        private const val SCREEN_PRIVACY_POLICY = "FRAGMENT_PRIVACY_POLICY"

        /**
         * Keys other than the commercial messages and privacy policy ones open the terms of use.
         */
        @JvmStatic
        fun newIntent(context: Context, screen: String): Intent =
            Intent(context, EtkActionActivity::class.java).putExtra(EXTRA_SCREEN, screen)
    }
}
