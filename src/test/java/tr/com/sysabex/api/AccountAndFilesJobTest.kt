package tr.com.sysabex.api

import android.app.Application
import android.content.Context
import android.os.Looper
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.util.UUID
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadStatusDelegate
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.api.model.BinaryFileModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import unnamed.SyncRepository
import tr.com.sysabex.stubserver.StubServer
import unnamed.ContentResolverHelper
import unnamed.UploadFileTask
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.authentication.login.LoginMvpView
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.constants.FlavorConfig

/**
 * Upload and list: the upload task the sync manager builds hands the file to the upload service,
 * and the app's own listing then has it; through the application with the Koin graph it starts and
 * the app's own models, against the stand-in server on localhost. Sign up, log in and a wrong
 * password go through their screens in start/SignInJobsTest (signUpReachesTheMainScreenLoggedIn,
 * loginByEmail, loginByPhoneNumber, wrongPasswordIsRefusedWithTheAppsMessage).
 */
@RunWith(RobolectricTestRunner::class)
class AccountAndFilesJobTest {

    private val server = MockWebServer()
    private val stub = StubServer()
    private val viewCalls = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = stub
        // RequestUrl builds its URLs once per class loader: every test of the JVM serves on one port.
        val port = System.getProperty("stubserver.port") ?: ServerSocket(0).use { it.localPort.toString() }
        System.setProperty("stubserver.port", port)
        server.start(port.toInt())
        val base = server.url("/").toString()
        val root = base.removeSuffix("/")
        EnvironmentFactory.flavorConfig = object : FlavorConfig("TEST") {
            override val baseUrl = root
            override val baseUrlUnsecured = root
            override val contactSyncUrl = base + "ttyapi/"
            override val updaterUrl = base + "download/update.json"
            override val campaignDetailsUrl = base
            override val campaignImageUrl = base
            override val webBeseUrl = root
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        // The application locked Rx's plugins down as it started; the next test's application sets them again.
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.reset()
    }

    @Test
    fun uploadedFileIsListed() {
        signUp()
        logIn(PASSWORD)
        val context: Context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "notes.txt").apply { writeText("shopping list") }
        val upload = UploadFileEntity().apply {
            setId(UUID.randomUUID().toString())
            setHash("h1")
            name = file.name
            path = file.absolutePath
            mimeType = "text/plain"
            setContentLength(file.length())
            setParentFolderUuid("ROOT_FOLDER")
        }
        var completed = false
        val delegate = object : UploadStatusDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {}
            override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {
                viewCalls.add("upload error $exception")
            }
            override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                completed = true
            }
            override fun onCancelled(context: Context, uploadInfo: UploadInfo) {}
        }
        val task = UploadFileTask(upload, lazy { KoinJavaComponent.get(SyncRepository::class.java) }, context, storage(),
            true, false, delegate, KoinJavaComponent.get(ContentResolverHelper::class.java),
            KoinJavaComponent.get(FileSystemModel::class.java))
        // As SyncManager does: the upload base URL, then one uuid per file.
        val baseUrl = KoinJavaComponent.get(BinaryFileModel::class.java).getBaseUrl().await()
        task.buildUploadRequest(baseUrl + "/" + UUID.randomUUID(), UploadProgressInfoEvent()).await().startUpload()
        // Android would start the upload service the request asked for; under Robolectric the test does.
        val started = shadowOf(context as Application).nextStartedService
        Robolectric.buildService(UploadService::class.java, started).create().startCommand(0, 1)
        idleUntil { completed }
        assertTrue(viewCalls.toString(), completed)

        val files = KoinJavaComponent.get(FileSystemModel::class.java)
            .getListFiles(null, "name", "ASC", 0, 100).await().fileList!!
        assertEquals(listOf("notes.txt"), files.map { it.name })
    }

    private fun storage() = KoinJavaComponent.get(UserSessionStorage::class.java)

    /** Signs up through the app's AuthenticationModel and confirms the phone with the code the server "sent". */
    private fun signUp() {
        val authentication = KoinJavaComponent.get(AuthenticationModel::class.java)
        val signUp = authentication.signUp(SignUpEntity(EMAIL, PASSWORD, PHONE, "tr", null, true,
            Constants.BRAND_TYPE, 1, null, false, null, null)).await().response()!!.body()!!
        val referenceToken = signUp.value!!.referenceToken!!
        val code = stub.verificationCode(referenceToken)
        assertTrue(authentication.verifyPhoneNumber(VerifyPhoneNumberEntity(referenceToken, code)).await().isSuccessful)
    }

    /** Logs in through the login screen's presenter. */
    private fun logIn(password: String) {
        val presenter = LoginPresenter()
        presenter.attachView(recordingView())
        presenter.login(loginVo(PHONE, password))
        idleUntil { viewCalls.contains("showPreloadDialog[false]") }
    }

    /** The app's models answer on the main looper: it runs while the test waits (60 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun <T : Any> Single<T>.await(): T {
        var result: T? = null
        var error: Throwable? = null
        val subscription = subscribe({ result = it }, { error = it })
        idleUntil { result != null || error != null }
        subscription.dispose()
        error?.let { throw it }
        return result ?: throw AssertionError("no answer in 10 s")
    }

    private fun loginVo(login: String, password: String) = LoginVo().apply {
        this.login.set(login)
        newPasswordVo.setPassword(password)
    }

    /** A LoginMvpView that records each call with its arguments. */
    private fun recordingView(): LoginMvpView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginMvpView::class.java)) { _, method, args ->
            viewCalls.add(method.name + (args?.contentToString() ?: ""))
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as LoginMvpView

    private companion object {
        const val EMAIL = "user@example.com"
        const val PHONE = "905321234567"
        const val PASSWORD = "Secret.Pass1"
    }
}
