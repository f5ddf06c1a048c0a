/*
 * Activity whose whole content area shows the dark mode settings fragment.
 */
package tr.com.sysabex.ui.settings.darkmode

import tr.com.sysabex.akillidepo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity

class DarkModeActivity : BaseActivity() {

    companion object {
        private const val fragmentTag = "FRAGMENT_DARK_MODE"

        fun createIntent(context: Context): Intent {
            return Intent(context, DarkModeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_custom)

        // replace runs on every creation, including recreation after a configuration change. Any
        // restored fragment in the container is swapped for a fresh one under the same tag.
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DarkModeFragment.newInstance(), fragmentTag)
                .commit()
    }
}
