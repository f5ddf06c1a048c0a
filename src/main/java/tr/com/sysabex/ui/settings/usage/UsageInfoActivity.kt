/*
 * Shows the usage-info screen by adding UsageInfoFragment to the content view under TAG;
 * createIntent builds the intent that opens it.
 */
package tr.com.sysabex.ui.settings.usage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.akillidepo.R
import unnamed.BaseActivity

class UsageInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty)

        // On recreation the fragment manager has already restored the tagged fragment, so adding
        // is skipped to avoid a second copy.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, UsageInfoFragment.getInstance(), TAG)
                .commit()
        }
    }

    companion object Launcher {
        const val TAG = "FRAGMENT_USAGE_INFO"

        fun createIntent(context: Context): Intent{
            return Intent(context, UsageInfoActivity::class.java)
        }
    }

}
