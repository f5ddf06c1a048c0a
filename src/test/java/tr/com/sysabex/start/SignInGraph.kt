package tr.com.sysabex.start

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockWebServer
import org.koin.core.context.stopKoin
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.stubserver.StubServer
import tr.com.sysabex.util.constants.FlavorConfig

/**
 * For presenter tests on the real application (its Koin graph): the stand-in server on localhost,
 * the app's base-URL setting pointed at it before the first network client is built, and Rx's
 * io/main schedulers on the calling thread (the application locks Rx's plugins down as it starts;
 * they are opened again here). [stop] stops the application's Koin graph for the next test.
 */
class SignInGraph {
    val server = MockWebServer()
    val stub = StubServer()

    fun start(): SignInGraph {
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.dispatcher = stub
        server.start()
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
        return this
    }

    fun stop() {
        stopKoin()
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    companion object {
        /** A view of type [type] that records each call as "name[args]" in [calls]. */
        @JvmStatic
        fun <V> recordingView(type: Class<V>, calls: MutableList<String>): V =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                calls.add(method.name + (args?.contentToString() ?: ""))
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    else -> null
                }
            })
    }
}
