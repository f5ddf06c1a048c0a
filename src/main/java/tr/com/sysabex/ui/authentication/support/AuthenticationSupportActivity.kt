package tr.com.sysabex.ui.authentication.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * The support form for a user who can't log in or sign up ([AuthenticationSupportFragment]),
 * opened from the splash's navigation action and from the authentication screens.
 */
class AuthenticationSupportActivity : BaseMvpActivity() {

    /**
     * The passcode screen is never shown over this form when it resumes.
     */
    override fun shouldShowPasscodeOnResume(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the fragment manager has already restored the
        // fragment, and replacing it again would lose that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                    AuthenticationSupportFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_LOGIN, true)))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_IS_LOGIN = "EXTRA_IS_LOGIN"

        @JvmStatic
        fun createIntent(context: Context, isLogin: Boolean): Intent =
            Intent(context, AuthenticationSupportActivity::class.java).putExtra(EXTRA_IS_LOGIN, isLogin)
    }
}
