package tr.com.sysabex.start

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockWebServer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.stubserver.StubServer
import tr.com.sysabex.util.constants.FlavorConfig
import unnamed.appModule
import unnamed.databaseModule
import unnamed.interactorModule
import unnamed.networkModule
import unnamed.presenterModule
import unnamed.repositoryModule
import unnamed.StartupInitializer
import unnamed.storageModule
import unnamed.viewModelModule
import unnamed.workerModule

/**
 * For presenter tests on a plain Application (@Config(application = Application::class)) while
 * LifeBoxApplication can't start under Robolectric: the stand-in server on localhost, the app's
 * base-URL setting pointed at it, and Koin started with the nine modules as
 * LifeBoxApplication.initDependencies does: StartupInitializer.init (TypeMapper's converters; branch
 * appstart) then the nine modules of configureKoin (Rx io/main on trampoline).
 */
class SignInGraph {
    val server = MockWebServer()
    val stub = StubServer()

    fun start(): SignInGraph {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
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
        val application = RuntimeEnvironment.getApplication()
        StartupInitializer.init(application)
        startKoin {
            androidContext(application)
            modules(listOf(appModule, networkModule, databaseModule, repositoryModule, interactorModule,
                presenterModule, viewModelModule, storageModule, workerModule))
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
