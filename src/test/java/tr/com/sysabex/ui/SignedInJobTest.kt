package tr.com.sysabex.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.net.URI
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.stubserver.StubServer
import tr.com.sysabex.ui.authentication.login.LoginMvpView
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.constants.FlavorConfig
import tr.com.sysabex.util.network.RequestUrl

/**
 * Base of the file and media job tests: the stand-in server on localhost, the application with the
 * Koin graph it starts (on the test's schedulers), and an account signed up and logged in through
 * the app's own login.
 * Rx work waits for its result (io work on one background thread, as Room refuses the main one;
 * the rest on the calling thread), so a presenter's answer is in [calls] when its call returns.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class SignedInJobTest {
    protected val server = MockWebServer()
    protected val stub = StubServer()
    /**
     * There is one scheduler per test; stopServer shuts its thread down.
     */
    private val io = BlockingIoScheduler()
    protected val calls = mutableListOf<String>()
    /**
     * Every recording view is held strongly for the whole test, since Moxy holds views weakly.
     */
    private val views = mutableListOf<Any>()
    private var started = false
    private val arguments = mutableListOf<Pair<String, Array<Any?>>>()
    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected val storage: UserSessionStorage get() = KoinJavaComponent.get(UserSessionStorage::class.java)

    @Before
    fun startServerAndLogIn() {
        // The application starts lazily (on the first getApplication()), after the test's own
        // schedulers: it resolves its "io" and "observe" schedulers and locks Rx's plugins down as it
        // starts, so the schedulers have to be in place first.
        unlockRx()
        // io work runs on one background thread while the caller waits. Computation runs on the
        // calling thread until allowUploads.
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { mainThread }
        server.dispatcher = stub
        // RequestUrl builds its URLs once per class loader, from the first base URL it sees: the
        // server listens where they point (one port for every test of the JVM, given explicitly so
        // the server may bind it again).
        setServerRoot("http://localhost:" + (System.getProperty(PORT_PROPERTY) ?: ServerSocket(0).use { it.localPort }))
        // RequestUrl may already hold URLs built for another root in this class loader. The
        // flavour and the server follow whatever LOGIN says, so they agree with it.
        val urls = URI(RequestUrl.LOGIN)
        setServerRoot("${urls.scheme}://${urls.host}:${urls.port}")
        // The port is stored so later tests in this JVM use the same one.
        System.setProperty(PORT_PROPERTY, urls.port.toString())
        server.start(urls.port)
        stopKoin() // a Koin graph another test class left behind would stop the application's start
        RuntimeEnvironment.getApplication()
        // This is set only after the start, so stopServer skips EventBus and Koin when the
        // application never came up.
        started = true
        val authentication = KoinJavaComponent.get(AuthenticationModel::class.java)
        // The sign-up goes through the app's own model and client, so the server sees the app's
        // requests.
        val signUp = authentication.signUp(SignUpEntity(EMAIL, PASSWORD, PHONE, "tr", null, true,
            Constants.BRAND_TYPE, 1, null, false, null, null)).blockingGet().response()!!.body()!!
        val token = signUp.value!!.referenceToken!!
        // The stub hands over the code it holds for this reference token, so verification
        // completes without a phone.
        authentication.verifyPhoneNumber(VerifyPhoneNumberEntity(token, stub.verificationCode(token))).blockingGet()
        // Login goes through the presenter so the session is stored the way the app stores it. The
        // view records the presenter's calls.
        val login = LoginPresenter()
        login.attachView(recordingView(LoginMvpView::class.java))
        login.login(LoginVo().apply {
            this.login.set(PHONE)
            newPasswordVo.password = PASSWORD
        })
        // Rx runs synchronously here, so the token is in place once login() returns. On failure,
        // the recorded calls go into the message.
        assertNotNull(calls.toString(), storage.userToken)
        // The sign-in's calls are cleared, so each test sees only its own.
        calls.clear()
    }

    @After
    fun stopServer() {
        server.shutdown()
        if (started) {
            // The application registers itself with the process-wide EventBus as it starts.
            EventBus.getDefault().unregister(context)
            EventBus.getDefault().removeAllStickyEvents()
            stopKoin()
        }
        // shutdownNow interrupts any io task still running.
        io.shutdown()
        // The application locked Rx as it started, and reset() throws on locked plugins, so they
        // are unlocked first.
        unlockRx()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Points the app's flavour settings at the stand-in server under the given root URL. */
    private fun setServerRoot(root: String) {
        EnvironmentFactory.flavorConfig = object : FlavorConfig("TEST") {
            // root has no trailing slash; the URLs that need one add it.
            override val baseUrl = root
            override val baseUrlUnsecured = root
            override val contactSyncUrl = "$root/ttyapi/"
            override val updaterUrl = "$root/download/update.json"
            override val campaignDetailsUrl = "$root/"
            override val campaignImageUrl = "$root/"
            override val webBeseUrl = root
        }
    }

    /** Opens Rx's plugins again after the application's RxJavaPlugins.lockdown(). */
    private fun unlockRx() {
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
    }

    /**
     * A view of the given MVP interface that records each call with its arguments in [calls]. The
     * test holds it: Moxy's view state holds its views weakly.
     */
    protected fun <V> recordingView(type: Class<V>): V = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            calls.add(method.name + (args?.contentToString() ?: ""))
            // A call with no arguments comes in as null. An empty array keeps lastArguments free
            // of nulls.
            arguments.add(method.name to (args ?: arrayOf()))
            // A primitive return needs a value, because null would throw when unboxed. Methods
            // returning objects get null.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        }).also { views.add(it as Any) }

    /** Set by [mainScreen]: answers for the main thread that come on another go to the main looper, where the views are. */
    @Volatile private var viewsOnMainLooper = false

    /** The "main thread" scheduler: the calling thread (as the presenters' tests wait for it), or the main looper for screens. */
    private val mainThread = object : Scheduler() {
        override fun createWorker(): Worker {
            val trampoline = Schedulers.trampoline().createWorker()
            return object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                    // In screen tests, work from other threads is posted to the main looper.
                    // Otherwise it runs at once on the calling thread, so a presenter's answer is
                    // in calls when its call returns.
                    if (!viewsOnMainLooper || Looper.myLooper() == Looper.getMainLooper()) return trampoline.schedule(run, delay, unit)
                    Handler(Looper.getMainLooper()).postDelayed(run, unit.toMillis(delay))
                    return Disposables.disposed()
                }

                override fun dispose() = trampoline.dispose()

                override fun isDisposed() = trampoline.isDisposed
            }
        }
    }

    /**
     * The main screen as the app opens it once signed in, with its tabs; the in-process music
     * service it binds is handed to Robolectric first.
     */
    protected fun mainScreen(): MainActivity {
        // This is set before the activity exists, so background answers reach its views on the
        // main looper.
        viewsOnMainLooper = true
        val music = Intent(context, MusicService::class.java)
        // Binding to MusicService hands over this binder, from a service Robolectric built and
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(music.component,
            Robolectric.buildService(MusicService::class.java, music).create().get().onBind(music))
        // frames come as the clock goes on, not at each idle: the home tab's premium card animates without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // its first frames: the tabs' pages laid out
        waitUntil("the main tabs") { main.findViewById<TabLayout>(R.id.tl_main_tab)!!.tabCount > 0 }
        return main
    }

    /** Runs the main looper until the condition holds (answers come on other threads), at most a minute. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time. The looper's clock moves 100 ms each turn, faster than
        // real time.
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The condition is tested once more after the deadline, so one that turns true on the last
        // turn still passes.
        check(condition()) { "timed out waiting for $what" }
    }

    /** Puts a file into the account as the app's uploads do (PUT /upload/{uuid}); returns its uuid. */
    protected fun upload(name: String, contentType: String, bytes: ByteArray, parentUuid: String? = null): String {
        val uuid = UUID.randomUUID().toString()
        val request = Request.Builder().url(server.url("/upload/$uuid"))
            .header("X-Auth-Token", storage.userToken!!)
            .header("X-Object-Meta-File-Name", name)
            .apply { if (parentUuid != null) header("X-Object-Meta-Parent-Uuid", parentUuid) }
            .put(bytes.toRequestBody(contentType.toMediaType()))
            .build()
        // Anything but 201 fails at once, and the code goes into the message.
        OkHttpClient().newCall(request).execute().use { check(it.code == 201) { "upload: ${it.code}" } }
        return uuid
    }

    /** A call to the server from another phone (another account's own). */
    protected fun call(request: Request.Builder): okhttp3.Response = OkHttpClient().newCall(request.build()).execute()

    /** Another account signs up, verifies its phone and logs in on another phone: its token. */
    protected fun friendToken(): String {
        val json = "application/json".toMediaType()
        val signUp = JsonObject().apply {
            addProperty("email", FRIEND); addProperty("phoneNumber", FRIEND_PHONE); addProperty("password", PASSWORD); addProperty("eulaId", 1)
        }
        val reference = call(Request.Builder().url(server.url("/api/signup")).post(signUp.toString().toRequestBody(json))).use {
            // This is the sign-up's reference token, used for the phone verification that follows.
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("value").get("referenceToken").asString
        }
        val verify = JsonObject().apply { addProperty("referenceToken", reference); addProperty("otp", stub.verificationCode(reference)) }
        call(Request.Builder().url(server.url("/api/verify/phoneNumber")).post(verify.toString().toRequestBody(json))).close()
        val login = JsonObject().apply { addProperty("username", FRIEND); addProperty("password", PASSWORD) }
        // The other account's token comes back as a header; the app's stored session is left as it
        // was.
        return call(Request.Builder().url(server.url("/api/auth/token")).post(login.toString().toRequestBody(json))).use { it.header("X-Auth-Token")!! }
    }

    /** A file on this phone to pick, uploads allowed ([allowUploads]). */
    protected fun fileToUpload(name: String, text: String): File {
        // The file is written into the app's cache folder.
        val picked = File(context.cacheDir, name).apply { writeText(text) }
        allowUploads()
        return picked
    }

    /**
     * Storage access allowed as when the app asked for it; the upload keeps a per-minute analytics
     * ticker (Observable.interval), which can't run on the calling thread: timed work goes to Rx's
     * own computation threads.
     */
    protected fun allowUploads() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        unlockRx()
        // Null hands timed work to Rx's own computation threads, so the interval ticker gets a
        // real timer.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /** The last recorded call of the given view method, or null. */
    protected fun lastCall(method: String): String? = calls.lastOrNull { it == method || it.startsWith("$method[") }

    /** The arguments of the last call of the given view method, or null. */
    protected fun lastArguments(method: String): Array<Any?>? = arguments.lastOrNull { it.first == method }?.second

    /**
     * The "io" scheduler of the tests: each task runs on one background thread while the caller
     * waits for it (at most a minute); a task scheduled from that thread runs there at once.
     */
    private class BlockingIoScheduler : Scheduler() {
        @Volatile private var thread: Thread? = null
        /**
         * The factory records its thread, so schedule can tell calls made from it.
         */
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "test-io").also { t -> thread = t } }

        override fun createWorker(): Worker {
            val trampoline = Schedulers.trampoline().createWorker()
            return object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                    // A task scheduled from the io thread runs there at once. Submitting it
                    // instead would wait on itself and never finish.
                    if (Thread.currentThread() === thread) return trampoline.schedule(run, delay, unit)
                    // The caller blocks until the task has run, and a delay is slept on the io
                    // thread. After a minute, get throws TimeoutException.
                    executor.submit { trampoline.schedule(run, delay, unit) }.get(1, TimeUnit.MINUTES)
                    return Disposables.disposed()
                }

                override fun dispose() = trampoline.dispose()

                override fun isDisposed() = trampoline.isDisposed
            }
        }

        override fun shutdown() {
            executor.shutdownNow()
        }
    }

    companion object {
        const val PHONE = "905321234567"
        const val PASSWORD = "Secret.Pass1"
        const val EMAIL = "owner@example.com"
        const val FRIEND = "friend@example.com"
        const val FRIEND_PHONE = "905329876543"
        /** The JVM-wide port of the stand-in server (see [startServerAndLogIn]). */
        const val PORT_PROPERTY = "stubserver.port"
    }
}
