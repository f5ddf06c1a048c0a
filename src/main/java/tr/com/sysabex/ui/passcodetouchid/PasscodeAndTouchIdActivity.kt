package tr.com.sysabex.ui.passcodetouchid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Asks for the passcode (or Touch ID) before the app's screens show. Opened after a login or at
 * start with [EXTRA_OPEN_MAIN] set (a right passcode then opens the main screen), and by a screen
 * coming back to the foreground without it (a right passcode returns RESULT_OK to that screen).
 */
class PasscodeAndTouchIdActivity : BaseMvpActivity() {

    /**
     * This screen is the passcode check itself, so coming back to it must not open another check.
     */
    override fun shouldShowPasscodeOnResume(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode_layout)
        // Without an action the screen checks the passcode, and only that action marks a check as
        // pending.
        val passcodeAction = intent.getIntExtra(EXTRA_PASSCODE_ACTION, ACTION_CHECK_PASSCODE)
        // Set on every creation, recreation included. It is static, so it outlives this activity.
        requested = passcodeAction == ACTION_CHECK_PASSCODE
        // After recreation the fragment manager restores PasscodeFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PasscodeFragment.getInstance(passcodeAction))
                .commit()
        }
    }

    /** Called by [PasscodeFragment] when the passcode entered (or the fingerprint) is right. */
    fun passcodeCheckSuccessful() {
        requested = false
        // When opened at start or after login, go on to the main screen. Otherwise the screen that
        // asked gets RESULT_OK.
        if (intent.getBooleanExtra(EXTRA_OPEN_MAIN, false)) {
            startActivity(MainActivity.newIntent(this))
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        private const val EXTRA_OPEN_MAIN = "EXTRA_OPEN_MAIN"
        private const val EXTRA_PASSCODE_ACTION = "EXTRA_PASSCODE_ACTION"

        /** PasscodeFragment's action 4: check the passcode. */
        private const val ACTION_CHECK_PASSCODE = 4

        /** Set while a check was asked for and not passed yet. */
        private var requested = false

        @JvmStatic
        fun newIntent(context: Context?, openMain: Boolean): Intent =
            Intent(context, PasscodeAndTouchIdActivity::class.java).putExtra(EXTRA_OPEN_MAIN, openMain)

        /** The settings' passcode flows: PasscodeFragment's [passcodeAction] (set, change, remove, check). */
        @JvmStatic
        fun newIntent(context: Context?, passcodeAction: Int, openMain: Boolean): Intent =
            newIntent(context, openMain).putExtra(EXTRA_PASSCODE_ACTION, passcodeAction)

        /** True when the passcode screen was shown and left without a right passcode. */
        @JvmStatic
        fun isRequestedButNotCalled(): Boolean = requested
    }
}
