package tr.com.sysabex.ui.passcodetouchid.passcode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.util.Utils

/**
 * The passcode check of PasscodePresenter (the lock screen's), for an account logged in through the
 * app's own login (which creates the device account the passcode is kept with).
 */
class PasscodeCheckTest : SignedInJobTest() {

    @Test
    fun aWrongPasscodeIsCountedTheRightOneOpens() {
        storage.setPasscode(Utils.passcodeMd5Hash("1234"))
        val presenter = PasscodePresenter()
        presenter.attachView(recordingView(PasscodeMvpView::class.java))

        presenter.checkPasscode("4321", 0)
        assertTrue(calls.toString(), calls.contains("incorrectCheckPasscode"))
        assertEquals(1, storage.getIncorrectPasscodeCount())

        presenter.checkPasscode("1234", 1)
        assertTrue(calls.toString(), calls.contains("checkPasscodeSuccess"))
        assertEquals(0, storage.getIncorrectPasscodeCount())
    }
}
