package tr.com.sysabex.ui.passcodetouchid.passcode

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.start.SignInGraph
import tr.com.sysabex.util.Utils

/**
 * The passcode check of PasscodePresenter (the lock screen's). Plain Application: LifeBoxApplication
 * can't start under Robolectric yet, so [SignInGraph] starts Koin with the app's nine modules as
 * LifeBoxApplication.configureKoin does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasscodeCheckTest {

    private val graph = SignInGraph()
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        graph.start()
    }

    @After
    fun tearDown() {
        graph.stop()
    }

    @Test
    fun aWrongPasscodeIsCountedTheRightOneOpens() {
        val storage = KoinJavaComponent.get(UserSessionStorage::class.java)
        storage.setPasscode(Utils.passcodeMd5Hash("1234"))
        val presenter = PasscodePresenter()
        presenter.attachView(SignInGraph.recordingView(PasscodeMvpView::class.java, calls))

        presenter.checkPasscode("4321", 0)
        assertTrue(calls.toString(), calls.contains("incorrectCheckPasscode"))
        assertEquals(1, storage.getIncorrectPasscodeCount())

        presenter.checkPasscode("1234", 1)
        assertTrue(calls.toString(), calls.contains("checkPasscodeSuccess"))
        assertEquals(0, storage.getIncorrectPasscodeCount())
    }
}
