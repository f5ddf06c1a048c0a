package tr.com.sysabex.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter
import tr.com.sysabex.ui.authentication.login.LoginMvpView
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneMvpView
import tr.com.sysabex.util.Constants

/** The sign-in presenters with recording views, in the real application, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInPresentersTest {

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
    fun loginRefusesEmptyFieldsAndAMalformedLoginWithoutAskingTheServer() {
        val presenter = LoginPresenter()
        presenter.attachView(SignInGraph.recordingView(LoginMvpView::class.java, calls))

        presenter.login(loginVo("", ""))
        assertTrue(calls.toString(), calls.contains("needFillField"))

        calls.clear()
        presenter.login(loginVo("someone@", PASSWORD))
        assertTrue(calls.toString(), calls.contains("showLoginHint[${R.string.login_username_invalid}]"))
        assertEquals(0, graph.server.requestCount)
    }

    @Test
    fun verificationCodeWrongIsRefusedRightIsAccepted() {
        val authentication = KoinJavaComponent.get(AuthenticationModel::class.java)
        val storage = KoinJavaComponent.get(UserSessionStorage::class.java)
        val referenceToken = authentication.signUp(SignUpEntity(EMAIL, PASSWORD, PHONE, "tr", null, true,
            Constants.BRAND_TYPE, 1, null, false, null, null)).blockingGet().response()!!.body()!!
            .value!!.referenceToken!!
        val code = graph.stub.verificationCode(referenceToken)
        val account = LoginNeedEntity().apply {
            email = EMAIL
            phoneNumber = PHONE
            password = PASSWORD
        }
        val presenter = VerifyPhonePresenter()
        presenter.attachView(SignInGraph.recordingView(VerifyPhoneMvpView::class.java, calls))

        presenter.verifyMsisdnAndLogin(if (code == "000000") "111111" else "000000", referenceToken, account, true, false)
        assertTrue(calls.toString(), calls.any { it.startsWith("resendCode") })
        assertNull(storage.userToken)

        calls.clear()
        presenter.verifyMsisdnAndLogin(code, referenceToken, account, true, false)
        assertFalse(calls.toString(), calls.any { it.startsWith("resendCode") })
        assertNotNull(calls.toString(), storage.userToken)
    }

    private fun loginVo(login: String, password: String) = LoginVo().apply {
        this.login.set(login)
        newPasswordVo.setPassword(password)
    }

    private companion object {
        const val EMAIL = "new@example.org"
        const val PHONE = "905329990001"
        const val PASSWORD = "Secret.Pass1"
    }
}
