/*
 * Places InstagramAuthorizationFragment.instance in the content area, on the first start only.
 */
package tr.com.sysabex.ui.settings.photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Instagram sign-in ([InstagramAuthorizationFragment], which sets the result and finishes this screen).
 */
class InstagramAuthorizationActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so a second one is not added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InstagramAuthorizationFragment.instance)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, InstagramAuthorizationActivity::class.java)
    }
}
