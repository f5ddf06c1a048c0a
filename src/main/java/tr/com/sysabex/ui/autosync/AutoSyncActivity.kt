package tr.com.sysabex.ui.autosync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * The first-run auto sync screen ([AutoSyncFragment]) that a sign-up or login opens before the
 * main screen; the fragment starts the main screen and finishes this activity.
 */
class AutoSyncActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment, so it is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AutoSyncFragment.instance)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, AutoSyncActivity::class.java)
    }
}
