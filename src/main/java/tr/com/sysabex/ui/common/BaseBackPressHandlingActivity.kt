package tr.com.sysabex.ui.common

import android.content.Intent

import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.main.MainActivity

/**
 * Changes the behaviour of back pressing for the screens that can be opened from preview bottom info menu.
 *
 * If the screen opened with putting status of opened from bottom menu to intent, returns to main activity.
 *
 * Important: This action does not destroy the opened screens, it just navigates to main screen and leaves them as it is.
 *
 */
abstract class BaseBackPressHandlingActivity : BaseMvpActivity() {

    /**
     * False by default.
     *
     * If set to true, while staying in the screen, can return to main activity on back press.
     */
    var shouldReturnToMainScreenOnBackPress: Boolean = false

    /**
     * Returns if screen is opened from preview bottom info menu.
     *
     * @return True if it was opened from bottom info menu, false otherwise.
     */
    fun isScreenOpenedFromPreviewBottomInfoMenu(): Boolean {
        // Defaults to false, so screens started without the marker keep normal back behaviour.
        return intent.getBooleanExtra(EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU, false)
    }

    /**
     * Both conditions must hold. The intent marker alone does not redirect until the screen sets
     * shouldReturnToMainScreenOnBackPress.
     */
    override fun onBackPressed() {
        if (isScreenOpenedFromPreviewBottomInfoMenu() && shouldReturnToMainScreenOnBackPress) {
            startActivity(MainActivity.newNavigateToMainIntent(this))
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // finish is overridden with the same check, so programmatic closes also go to main. While
        // the flag is set, this screen never finishes itself.
        if (isScreenOpenedFromPreviewBottomInfoMenu() && shouldReturnToMainScreenOnBackPress) {
            startActivity(MainActivity.newNavigateToMainIntent(this))
        } else {
            super.finish()
        }
    }

    companion object {
        private const val EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU = "EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU"

        /**
         * Call this on the intent before starting the screen; the marker is read back from the
         * launching intent.
         */
        fun putOpenedFromPreviewBottomInfoMenuValue(intent: Intent) {
            intent.putExtra(EXTRA_IS_OPENED_FROM_PREVIEW_BOTTOM_INFO_MENU, true)
        }
    }

}
