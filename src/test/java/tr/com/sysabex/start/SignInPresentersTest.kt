package tr.com.sysabex.start

import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.ui.authentication.login.LoginMvpView

/**
 * The login presenter with a recording view, in the real application: a login that is neither an
 * e-mail address nor a phone number is refused with the app's hint, without asking the server.
 * Its answers come on the main looper, which the test runs until they are there.
 */
@RunWith(RobolectricTestRunner::class)
class SignInPresentersTest {

    /**
     * Every read and write of this list locks it, because both the proxy's handler and the test's
     * wait touch it.
     */
    private val calls = mutableListOf<String>()

    @After
    fun stopApp() = AppDriver.stopApp()

    @Test
    fun aMalformedLoginIsRefusedWithoutAskingTheServer() {
        val presenter = LoginPresenter()
        val view = recordingView(LoginMvpView::class.java)
        presenter.attachView(view)
        // This snapshot is taken before the login, so the last assertion proves that the refused
        // login added no request.
        val requests = AppDriver.requests()

        presenter.login(LoginVo().apply {
            login.set("someone@")
            newPasswordVo.password = Flows.PASSWORD
        })

        // The recorded arguments carry the hint's resource id, so only a call with this exact hint
        // matches.
        val hint = "showLoginHint[${R.string.login_username_invalid}]"
        AppDriver.waitUntil(hint) { synchronized(calls) { calls.contains(hint) } }
        assertEquals(requests, AppDriver.requests())
    }

    /** A view that records each call as "name[args]"; the test holds it (Moxy holds views weakly). */
    private fun <V> recordingView(type: Class<V>): V =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            synchronized(calls) { calls.add(method.name + (args?.contentToString() ?: "")) }
            // A proxy method with a primitive return type cannot return null, because unboxing it
            // throws NullPointerException, so those get a zero value. Every other type gets null.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // One server serves the whole class, and each test stops the app after it.
            AppDriver.server()
        }
    }
}
