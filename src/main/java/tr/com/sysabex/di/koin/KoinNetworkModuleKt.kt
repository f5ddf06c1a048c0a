/*
 * Wires the app's HTTP layer into Koin. Two OkHttpClient singletons, a main one and one for Glide,
 * are built from one base builder that sets TLS 1.2, an authorization interceptor, a User-Agent
 * network interceptor, timeouts and the shared cache. Each client then adds its own interceptors,
 * which Koin resolves by type from the singles below. Building the main client also builds a
 * separate upload client and writes it into UploadService's static settings. Because Koin singles
 * are created lazily, that upload setup happens when the main client is first resolved. The module
 * also registers sync, download and content-resolver singletons.
 */
package tr.com.sysabex.di.koin

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.simonpercic.oklog3.OkLogInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.gotev.uploadservice.Logger
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.http.okhttp.OkHttpStack
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.downloader.DocumentsDownloader
import tr.com.sysabex.downloader.RxDownloader
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.network.Tls12SocketFactory
import tr.com.sysabex.util.network.interceptors.AuthorizationInterceptor
import tr.com.sysabex.util.network.interceptors.ErrorAnalyticsInterceptor
import tr.com.sysabex.util.network.interceptors.GlideAuthorizationInterceptor
import tr.com.sysabex.util.network.interceptors.GlideUrlInterceptor
import unnamed.ProceedInterceptor
import tr.com.sysabex.util.network.interceptors.NetworkRequestsLoggingInterceptor
import tr.com.sysabex.util.network.interceptors.UserAgentInterceptor

/**
 * Both clients have the OkHttpClient type, so callers must pass one of these names to named() to
 * pick one.
 */
const val MAIN_OK_HTTP_CLIENT = "MainOkHttpClient"

const val GLIDE_OK_HTTP_CLIENT = "GlideOkHttpClient"

/**
 * 30 * 1000 = 30000 ms, or 30 s; callers convert it with toLong() and TimeUnit.MILLISECONDS.
 */
private const val HTTP_CLIENT_CONNECTION_TIMEOUT = 30 * 1000 // milliseconds

/**
 * 60000 ms, or 60 s; the base builder and the upload client both use this value.
 */
private const val HTTP_CLIENT_READ_TIMEOUT = 60 * 1000 // milliseconds

private const val HTTP_CLIENT_WRITE_TIMEOUT = 60 * 1000 // milliseconds

val koinNetworkModule = module {

    /*HTTP*/

    single(named(MAIN_OK_HTTP_CLIENT)) {
        // Each get() resolves by the parameter's declared type.
        getOkHttpClient(
            cache = get(),
            networkRequestsLoggingInterceptor = get(),
            okLogInterceptor = get(),
            stethoInterceptor = get(),
            authorizationInterceptor = get(),
            errorAnalyticsInterceptor = get(),
            mockRequestsInterceptor = get(),
            loggingInterceptor = get(),
            chuckerInterceptor = get()
        )
    }

    // Uses GlideAuthorizationInterceptor rather than AuthorizationInterceptor, and adds none of
    // the logging or debug interceptors.
    single(named(GLIDE_OK_HTTP_CLIENT)) {
        getGlideOkHttpClient(cache = get(), authorizationInterceptor = get())
    }

    // Remote videos of the preview page stream through the Glide client, which carries the auth header.
    single<DataSource.Factory> { OkHttpDataSource.Factory(get<OkHttpClient>(named(GLIDE_OK_HTTP_CLIENT))) }

    single { newOkLogInterceptor() }

    single { getNetworkRequestsLoggingInterceptor() }

    // Passed to the main client as mockRequestsInterceptor, which adds it only in non-release
    // builds.
    single { ProceedInterceptor() }

    single { getHttpLoggingInterceptor() }

    // Stetho is initialised inside this factory, so it runs once, when this single is first
    // resolved.
    single { getStethoInterceptor(context = androidContext()) }

    single {
        // The bind line makes SyncController resolve to this same SyncManager instance. Schedulers
        // are picked by their "io" and "observe" qualifiers.
        tr.com.sysabex.synchronization.SyncManager(
            accountModel = get(),
            binaryFileModel = get(),
            shareModel = get(),
            fileSystemModel = get(),
            context = androidContext(),
            contentResolverHelper = get(),
            userSessionStorage = get(),
            rxErrorHandler = get(),
            errorHandler = get(),
            activityTracker = get(),
            ioScheduler = get(named(name = "io")),
            mainScheduler = get(named(name = "observe")),
            analytics = get(),
            mediaFoldersRepository = get(),
            appLifecycleObserver = get(),
            remoteConfigManager = get()
        )
    } bind tr.com.sysabex.synchronization.SyncController::class

    // SyncManager and UploadFileTask use this copy (not util.ContentResolverHelper); unnamed.SyncRepository
    // is registered by KoinAppModuleDefinitions.
    single { unnamed.ContentResolverHelper(androidContext()) }

    // One instance is shared by the main client and the upload client.
    single { AuthorizationInterceptor(userSessionStorage = get(), gson = get()) }

    single { GlideAuthorizationInterceptor(get(), get()) }

    single { ErrorAnalyticsInterceptor(analytics = get()) }

    single {
        RxDownloader(
            context = androidContext(),
            documentsDownloader = get(),
            authenticationModel = get(),
            userSessionStorage = get()
        )
    }

    single { DocumentsDownloader(context = androidContext()) }

    single {
        // Stored bodies are limited to 250000 and both session-token headers are redacted. The
        // instance is created whenever the main client is built, but it is added only in
        // non-release builds.
        ChuckerInterceptor(
            androidContext(),
            maxContentLength = 250000L,
            headersToRedact = setOf("X-Auth-Token", "X-Remember-Me-Token")
        )
    }
}

private fun getOkHttpClient(
    cache: Cache,
    networkRequestsLoggingInterceptor: NetworkRequestsLoggingInterceptor,
    okLogInterceptor: OkLogInterceptor,
    stethoInterceptor: StethoInterceptor,
    authorizationInterceptor: AuthorizationInterceptor,
    errorAnalyticsInterceptor: ErrorAnalyticsInterceptor,
    mockRequestsInterceptor: ProceedInterceptor,
    loggingInterceptor: HttpLoggingInterceptor,
    chuckerInterceptor: ChuckerInterceptor,
): OkHttpClient {
    // Application interceptors run in the order they are added. Authorization comes first from the
    // base builder, so the logging, analytics, mock and Chucker interceptors all see the request
    // with its auth header already set.
    getNewBaseOkHttpClient(cache, authorizationInterceptor)
        .addInterceptor(networkRequestsLoggingInterceptor)
        .addInterceptor(errorAnalyticsInterceptor)
        .apply {
            if (!Utils.isReleaseBuildType()) {
                addInterceptor(mockRequestsInterceptor)
                addInterceptor(chuckerInterceptor)
            }
        }
        .also { builder ->
            Logger.setLogLevel(Logger.LogLevel.INFO)
            // Runs as a side effect of building the main client. It starts a fresh base builder,
            // so the upload client does not inherit the interceptors added above.
            initOkhttpClientForUploadService(
                cache,
                networkRequestsLoggingInterceptor,
                authorizationInterceptor,
                loggingInterceptor
            )
            // This return is a non-local return from getOkHttpClient out of the inline also block,
            // and it yields the built main client.
            return builder.build()
        }
}

private fun initOkhttpClientForUploadService(
    cache: Cache,
    networkRequestsLoggingInterceptor: NetworkRequestsLoggingInterceptor,
    authorizationInterceptor: AuthorizationInterceptor,
    loggingInterceptor: HttpLoggingInterceptor
) {
    // cache(null) replaces the shared cache set by the base builder, so upload responses bypass
    // it. Redirects and connection retries are set explicitly here.
    getNewBaseOkHttpClient(cache, authorizationInterceptor)
        .addInterceptor(networkRequestsLoggingInterceptor)
        .addInterceptor(loggingInterceptor)
        .followRedirects(true)
        .followSslRedirects(true)
        .retryOnConnectionFailure(true)
        .connectTimeout(HTTP_CLIENT_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(HTTP_CLIENT_READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(HTTP_CLIENT_WRITE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .cache(null)
        .build()
        .also { okhttpUploadClient: OkHttpClient ->
            UploadService.HTTP_STACK = OkHttpStack(okhttpUploadClient)
            UploadService.NAMESPACE = "tr.com.sysabex.akillidepo"
            UploadService.REMOVE_FOREGROUND_NOTIFICATION_ON_COMPLETE = false
            UploadService.PROGRESS_REPORT_INTERVAL = 200
            // With a pool size of 1, queued uploads run one at a time.
            UploadService.UPLOAD_POOL_SIZE = 1
            UploadService.NOTIFICATION_SMALL_ICON_ID = R.drawable.notification_icon
            UploadService.NOTIFICATION_BIG_ICON_ID = R.mipmap.ic_launcher
            // Lowercasing with the fixed ENGLISH locale keeps the title the same on every device;
            // under a Turkish default locale, "I" would become a dotless "ı".
            UploadService.NOTIFICATION_TITLE = "Lifebox".lowercase(Locale.ENGLISH)
        }
}

private fun getGlideOkHttpClient(
    cache: Cache,
    authorizationInterceptor: GlideAuthorizationInterceptor
): OkHttpClient {
    // GlideUrlInterceptor is added after the authorization interceptor, so it runs second in the
    // chain.
    return getNewBaseOkHttpClient(cache, authorizationInterceptor)
        .addInterceptor(GlideUrlInterceptor())
        .build()
}

private fun getNewBaseOkHttpClient(
    cache: Cache,
    authorizationInterceptor: Interceptor
): OkHttpClient.Builder {
    // Returns a builder so each caller can add more. The User-Agent is a network interceptor, so
    // it runs for each network call, including redirects and retries, but not for responses served
    // from the cache.
    return with(Tls12SocketFactory) { OkHttpClient.Builder().enableTls12() }
        .addInterceptor(authorizationInterceptor)
        .addNetworkInterceptor(UserAgentInterceptor(Utils.getUserAgentValue()))
        .connectTimeout(HTTP_CLIENT_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(HTTP_CLIENT_READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(HTTP_CLIENT_WRITE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        .cache(cache)
}

private fun newOkLogInterceptor(): OkLogInterceptor {
    // Headers are left out of OkLog output; only the other request and response details are
    // logged.
    return OkLogInterceptor.builder()
        .withRequestHeaders(false)
        .withResponseHeaders(false)
        .build()
}

private fun getStethoInterceptor(context: Context): StethoInterceptor {
    // Stetho is set up only in non-release builds, but an interceptor is returned in every build.
    if (!Utils.isReleaseBuildType()) {
        Stetho.initialize(
            Stetho
                .newInitializerBuilder(context)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(context))
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(context))
                .build()
        )
    }
    return StethoInterceptor()
}

private fun getNetworkRequestsLoggingInterceptor(): NetworkRequestsLoggingInterceptor {
    // Adapts the interceptor's Logger callback so each message goes to LogUtils.requestLog.
    return NetworkRequestsLoggingInterceptor(object : NetworkRequestsLoggingInterceptor.Logger {
        override fun log(message: String) = LogUtils.requestLog(message)
    })
}

private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
        // session tokens must not end up in the header log
        redactHeader("X-Auth-Token")
        redactHeader("X-Remember-Me-Token")
        // Release builds log nothing; other builds log headers only, never bodies, with both
        // tokens redacted.
        level = if (Utils.isReleaseBuildType()) {
            HttpLoggingInterceptor.Level.NONE
        } else {
            HttpLoggingInterceptor.Level.HEADERS
        }
    }
}
