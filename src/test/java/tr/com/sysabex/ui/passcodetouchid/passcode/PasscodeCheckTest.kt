/*
 * Checks the passcode lock under Robolectric. With a passcode stored as Utils.passcodeMd5Hash
 * gives it, starting the main screen leads to PasscodeAndTouchIdActivity. There a wrong entry
 * brings the refusal dialog and a stored wrong-try count of 1, and the right entry finishes the
 * lock and resets the count to 0. The second test stores the passcode only after a support screen
 * is set up, empties the started-activity queue, recreates the screen and expects no lock activity
 * among what starts next.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.view.View
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.settings.support.SupportActivity
import tr.com.sysabex.util.Utils

/**
 * The lock screen: with a passcode set on the device, the main screen asks for it as it comes to
 * the front; a wrong passcode is refused with the tries left and counted, the right one opens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasscodeCheckTest : SignedInJobTest() {

    @Test
    fun aWrongPasscodeIsCountedTheRightOneOpens() {
        storage.setPasscode(Utils.passcodeMd5Hash("1234"))
        mainScreen()
        val lock = AppDriver.nextUntil(PasscodeAndTouchIdActivity::class.java, "passcode")
        AppDriver.fragment(lock, PasscodeFragment::class.java)

        AppDriver.type(lock, "4321", R.id.et_passcode)
        // The expected refusal after the first wrong try carries 4 as the tries-left argument of
        // passcode_not_match.
        val refused = lock.getString(R.string.passcode_not_match, 4)
        AppDriver.waitUntil("the refusal") { AppDriver.dialogShows(refused) }
        assertEquals(1, storage.getIncorrectPasscodeCount())

        // The refusal is the latest dialog Robolectric tracks, so its tv_confirm view closes it
        // before the right passcode is typed.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        AppDriver.type(lock, "1234", R.id.et_passcode)
        // The lock activity finishing is the sign the right passcode opened it.
        AppDriver.waitUntil("the lock screen to open") { lock.isFinishing }
        assertEquals(0, storage.getIncorrectPasscodeCount())
    }

    @Test
    fun turningTheScreenDoesNotAskAgain() {
        val screen = Robolectric.buildActivity(SupportActivity::class.java).setup()
        storage.setPasscode(Utils.passcodeMd5Hash("1234"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the started-activity queue so the search below sees only what the recreate
        // starts. The loop body does nothing, and each test of the condition takes one intent.
        while (app.nextStartedActivity != null) Unit
        screen.recreate()
        AppDriver.idle()
        // Takes started intents until one names PasscodeAndTouchIdActivity, or until the queue
        // runs out, since generateSequence ends at the first null.
        val lock = generateSequence { app.nextStartedActivity }
            .firstOrNull { it.component?.className == PasscodeAndTouchIdActivity::class.java.name }
        assertNull(lock)
    }
}
