/*
 * Runs the app's process-wide setup and owns the signed-in session's lifetime. onCreate works in a
 * fixed order: Firebase, notification channels, crash handlers and the Adjust and Facebook SDKs
 * come first, then initDependencies starts Koin and fills the fields, and only then can session
 * storage be read for theme, session clean-up, sync scheduling and Crashlytics tagging. Once
 * registered on the default EventBus, an unauthorized event drives onSignedOut, which tears down
 * state and rebuilds the Koin graph through resetAppState. A token change refreshes contact sync
 * and account features. The class also supplies WorkManager's configuration and the content
 * observer hookup for camera media.
 */
package tr.com.sysabex

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.oaid.AdjustOaid
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.realm.Realm
import java.security.Security
import java.util.concurrent.TimeUnit
import org.conscrypt.Conscrypt
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.AuthTokenChangedEvent
import tr.com.sysabex.data.bus.UnauthorizedEvent
import tr.com.sysabex.data.network.AccountFeaturesEntity
import tr.com.sysabex.service.PhotosAndVideosCachingService
import tr.com.sysabex.synchronization.BackgroundSyncScheduler
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.ui.authentication.AuthenticationActivity
import tr.com.sysabex.ui.startup.SplashActivity
import tr.com.sysabex.ui.main.MainActivity
import org.greenrobot.eventbus.Subscribe
import tr.com.sysabex.api.model.AccountModel

import tr.com.sysabex.util.android.activity.ActivityTracker
import tr.com.sysabex.analytics.adjust.AdjustLifecycleCallbacks
import unnamed.AllowedPackages
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.di.koin.getFirebaseAnalytics
import unnamed.AndroidUtils

import unnamed.AppLifecycleObserver
import unnamed.AppWorkerFactory

import tr.com.sysabex.service.CameraObserver
import tr.com.sysabex.contacts.ContactsSyncHelper
import unnamed.CrashReportingHandler
import tr.com.sysabex.akillidepo.BuildConfig
import tr.com.sysabex.util.LocaleUtils
import unnamed.EarlyInitializer
import com.facebook.FacebookSdk
import org.koin.core.KoinApplication
import org.greenrobot.eventbus.EventBus
import unnamed.LifeboxFileManager
import tr.com.sysabex.receivers.LocaleChangeReceiver
import tr.com.sysabex.util.log.CrashlyticsTimberLogTree
import tr.com.sysabex.util.rx.RxErrorHandler
import unnamed.SessionCache
import unnamed.StartupInitializer
import org.koin.core.qualifier.named
import unnamed.ThemeManager
import io.reactivex.Scheduler
import org.koin.android.ext.koin.androidContext
import com.facebook.appevents.AppEventsLogger
import unnamed.appModule
import timber.log.Timber
import unnamed.databaseModule
import unnamed.interactorModule
import org.koin.android.ext.android.getKoin
import io.reactivex.plugins.RxJavaPlugins
import unnamed.networkModule
import unnamed.presenterModule
import unnamed.repositoryModule
import unnamed.storageModule
import unnamed.viewModelModule
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.workerModule
import io.reactivex.Completable
/**
 * Implements Configuration.Provider, so WorkManager can take its configuration, including the
 * worker factory, from workManagerConfiguration below.
 */
class LifeBoxApplication : MultiDexApplication(), Configuration.Provider {

    /**
     * These lateinit fields are filled only by initDependencies; reading one before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userSessionStorage: UserSessionStorage
    private lateinit var contactsSyncHelper: ContactsSyncHelper
    private lateinit var activityTracker: ActivityTracker
    private lateinit var analytics: Analytics
    private lateinit var lifecycleHandler: LifeBoxLifecycleHandler
    /**
     * The Koin lookup is deferred to the first .value. Each call of initDependencies installs a
     * new Lazy, so after resetAppState the next access resolves from the new graph.
     */
    private lateinit var cameraObserver: Lazy<CameraObserver>
    private lateinit var accountModel: Lazy<AccountModel>
    private lateinit var ioThread: Scheduler
    private lateinit var uiThread: Scheduler
    private lateinit var syncManager: Lazy<SyncManager>
    private lateinit var backgroundSyncScheduler: BackgroundSyncScheduler
    private lateinit var filesStorage: LifeboxFileManager
    private lateinit var appLifecycleObserver: AppLifecycleObserver

    var sessionFlag: Boolean = false
    var pendingFlag: Boolean = false
    /**
     * Keeps the observer from being registered on the content resolver more than once until
     * unregisterCameraObserver resets it.
     */
    private var cameraObserverRegistered = false

    override fun onCreate() {
        super.onCreate()
        preInit()
        // From here on getInstance returns this object instead of constructing one.
        instance = this

        // Position 1 is the most preferred slot, so JCA lookups such as TLS and cipher requests
        // find Conscrypt before the platform providers for the rest of the process.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);

        // Runs before anything below calls FirebaseCrashlytics.getInstance.
        initFirebase()
        createNotificationChannels()
        EarlyInitializer.init()
        installCrashHandlers(this)
        initAdjust()
        initFacebookSdk()
        // The theme step right after reads userSessionStorage, so it must stay below this call.
        initDependencies()
        ThemeManager.INSTANCE.applyThemeMode(userSessionStorage.getDarkMode())

        // A stored 0 is taken as unset and replaced with 535, so later reads see a non-zero value;
        // any other stored value is left as it is.
        if (userSessionStorage.getVersionCode() == 0) {
            userSessionStorage.setVersionCode(535)
        }

        // Returns at once; the file clean-up continues on the io scheduler.
        startUserSession()

        AllowedPackages.setPackageNames(arrayOf("tr.com.sysabex.akillidepo"))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Realm.init(this)

        backgroundSyncScheduler.scheduleIfLoggedIn()

        // Must follow every other RxJavaPlugins hook setup, since the lockdown inside makes later
        // setters throw.
        startLogging()

        // Until this call, events posted to the default bus do not reach onUnauthorized or
        // onAuthTokenChanged.
        EventBus.getDefault().register(this)

        // resetAppState removes this handler and registers the rebuilt graph's handler in its
        // place.
        registerActivityLifecycleCallbacks(lifecycleHandler)

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        // The flagged overload and RECEIVER_EXPORTED exist from API 33; older releases use the
        // two-argument form. The receiver instance is not kept, so it stays registered for the
        // process lifetime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(LocaleChangeReceiver(), IntentFilter(Intent.ACTION_LOCALE_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(LocaleChangeReceiver(), IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }

        // Crash reports are tagged with a user id only when session storage holds one.
        userSessionStorage.getUserId()?.let { uid ->
            FirebaseCrashlytics.getInstance().setUserId(uid)
        }

        // Runs on every cold start, so with remember-me off the app always starts signed out.
        clearSession()

        getFirebaseAnalytics(this)
        initRemoteConfig()
    }

    /**
     * Fetches are throttled to one per 10 minutes (600 seconds), and the XML defaults apply until
     * fetchAndActivate completes. All three calls are asynchronous and their results are not
     * observed.
     */
    private fun initRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val build = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(10))
            .build()
        remoteConfig.setConfigSettingsAsync(build)
        // Resource holding the remote config defaults
        remoteConfig.setDefaultsAsync(R.xml.life_box_application)
        remoteConfig.fetchAndActivate()
    }

    fun isLoggedIn(): Boolean = userSessionStorage.isLoggedIn()

    /** Runs the files storage clean-up on the io scheduler. */
    @SuppressLint("CheckResult")
    fun startUserSession() {

        // The error callback logs through Timber; a subscribe without one would send a failed
        // clean-up to the global Rx error handler instead.
        Completable.fromAction {
            filesStorage.cleanUp()
        }.subscribeOn(ioThread).observeOn(uiThread).subscribe({ }) {
            Timber.e(it)
        }
    }

    override val workManagerConfiguration: Configuration
        get() {
        // WorkManager logs everything in debug builds and only errors in release.
        val r = if (BuildConfig.DEBUG) Log.VERBOSE else Log.ERROR
        return Configuration.Builder().setMinimumLoggingLevel(r).setWorkerFactory(AppWorkerFactory()).build()
    }

    companion object {

        /**
         * Attribution tracker name compared by exact string in initAdjust's attribution listener.
         */
        private const val INVITATION_TRACKER = "Invitation";
        private var instance: LifeBoxApplication? = null
        var isInitialized: Boolean = false

        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procInfos = activityManager.runningAppProcesses ?: return false
            val myProcName = context.packageName
            for (procInfo in procInfos) {
                if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    procInfo.processName == myProcName
                ) {
                    return true
                }
            }
            return false
        }

        private fun startLogging() {
            RxJavaPlugins.setErrorHandler(RxErrorHandler())
            // After lockdown any later RxJavaPlugins setter throws IllegalStateException.
            RxJavaPlugins.lockdown()
        }

        private fun installCrashHandlers(context: Context) {
            // Replaces the default uncaught-exception handler for every thread.
            Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler(context))

            val logger = Timber
            // The Crashlytics tree is planted in every build; logcat output through DebugTree is
            // added only in debug builds.
            logger.plant(CrashlyticsTimberLogTree())
            if (BuildConfig.DEBUG) {
                logger.plant(Timber.DebugTree())
            }
        }

        /** Whether an activity of the app is started (the process lifecycle is at least STARTED). */
        @JvmStatic
        fun isAppOnForeground(context: Context): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        /**
         * Returns the object stored by onCreate; only when none is stored yet does it construct
         * one.
         */
        fun getInstance(): LifeBoxApplication {
            if (instance == null) {
                instance = LifeBoxApplication()
            }
            return instance!!
        }

        /**
         * Binds the application context and loads the nine modules as one list. Koin refuses to
         * start while a context is already running, which is why resetAppState stops it before
         * initDependencies calls this again.
         */
        private fun configureKoin(application: LifeBoxApplication, startKoin: KoinApplication) {
            startKoin.androidContext(application.applicationContext)
            startKoin.modules(
                listOf(
                    appModule,
                    networkModule,
                    databaseModule,
                    repositoryModule,
                    interactorModule,
                    presenterModule,
                    viewModelModule,
                    storageModule,
                    workerModule
                )
            )
        }
    }

    private fun preInit() {

    }

    private fun initDependencies() {
        StartupInitializer.init(this)

        startKoin {
            configureKoin(this@LifeBoxApplication, this)
        }

        // Each lookup passes the class with no qualifier or parameters and then casts the result,
        // so a missing binding fails here during onCreate.
        userSessionStorage = getKoin().get<Any>(UserSessionStorage::class, null, null) as UserSessionStorage
        contactsSyncHelper = getKoin().get<Any>(ContactsSyncHelper::class, null, null) as ContactsSyncHelper
        activityTracker = getKoin().get<Any>(ActivityTracker::class, null, null) as ActivityTracker
        analytics = getKoin().get<Any>(Analytics::class, null, null) as Analytics
        lifecycleHandler = getKoin().get<Any>(LifeBoxLifecycleHandler::class, null, null) as LifeBoxLifecycleHandler
        filesStorage = getKoin().get<Any>(LifeboxFileManager::class, null, null) as LifeboxFileManager
        // The two `Scheduler` bindings are told apart only by their qualifier. "io" is the scheduler
        // used for work, "observe" the one used for delivery.
        ioThread = getKoin().get<Any>(Scheduler::class, named("io"), null) as Scheduler
        uiThread = getKoin().get<Any>(Scheduler::class, named("observe"), null) as Scheduler
        cameraObserver = lazy { getKoin().get<Any>(CameraObserver::class, null, null) as CameraObserver }
        syncManager = lazy { getKoin().get<Any>(SyncManager::class, null, null) as SyncManager }
        accountModel = lazy { getKoin().get<Any>(AccountModel::class, null, null) as AccountModel }
        backgroundSyncScheduler = getKoin().get<Any>(BackgroundSyncScheduler::class, null, null) as BackgroundSyncScheduler
        appLifecycleObserver = getKoin().get<Any>(AppLifecycleObserver::class, null, null) as AppLifecycleObserver
    }

    private fun initAdjust() {
        val adjustConfig =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production", true)

        // For a URI carrying a deep_link parameter, MainActivity is started with its value and
        // false is returned. Without that parameter nothing is started here and true is returned.
        // Independently, a non-null authority is stored as the deferred deep-link action.
        adjustConfig.setOnDeeplinkResponseListener { uri ->
            val deepLink = uri.getQueryParameter("deep_link")
            val authority = uri.authority
            if (authority != null) {
                userSessionStorage.setDeferredDeeplinkAction(authority)
            }
            if (deepLink != null) {
                startActivity(MainActivity.newIntent(this, deepLink))
            }
            deepLink == null
        }
        AdjustOaid.readOaid(this)
        Adjust.onCreate(adjustConfig)
        // Only an attribution whose tracker name equals INVITATION_TRACKER and whose click label
        // is non-empty opens the invitation flow; all others are ignored.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            if (INVITATION_TRACKER == attribution.trackerName) {
                val clickLabel: CharSequence? = attribution.clickLabel
                if (!clickLabel.isNullOrEmpty()) {
                    startActivity(AuthenticationActivity.newInvitationIntent(this, attribution.clickLabel))
                }
            }
        }
        Adjust.addSessionPartnerParameter("service", "Lifebox")
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun createNotificationChannels() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Each channel is created only if its ID is not yet known to the notification manager, so
        // later starts leave existing channels as they are.
        if (notificationManager.getNotificationChannel("UPLOAD_NOTIFICATION_CHANEL_ID") == null) {
            val uploadServiceChannel = NotificationChannel(
                "UPLOAD_NOTIFICATION_CHANEL_ID",
                "Upload Service channel",
                NotificationManager.IMPORTANCE_LOW
            )
            uploadServiceChannel.enableVibration(false)
            uploadServiceChannel.enableLights(false)
            notificationManager.createNotificationChannel(uploadServiceChannel)
        }

        // High importance with vibration lets these notifications interrupt the user, unlike the
        // quiet, low-importance upload channel.
        if (notificationManager.getNotificationChannel("AUTO_SYNC_INTERRUPTION_CHANEL_ID") == null) {
            val autoSyncInterruptionChannel = NotificationChannel(
                "AUTO_SYNC_INTERRUPTION_CHANEL_ID",
                "Auto Sync Interruption channel",
                NotificationManager.IMPORTANCE_HIGH
            )

            autoSyncInterruptionChannel.enableVibration(true)
            autoSyncInterruptionChannel.enableLights(false)
            notificationManager.createNotificationChannel(autoSyncInterruptionChannel)
        }
    }

    private fun initFacebookSdk() {
        // With auto-init off, the SDK starts only through the explicit sdkInitialize below, and
        // app-event activation waits for its completion callback.
        FacebookSdk.setAutoInitEnabled(false)
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
            FacebookSdk.sdkInitialize(this) {
                AppEventsLogger.activateApp(this)
            }
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun setAutoSync(boolean: Boolean) {
        userSessionStorage.setAutoSyncEnabled(boolean)
    }

    /**
     * Delivered on the main thread; it clears the stored session first, then runs the full local
     * sign-out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthorized(event: UnauthorizedEvent) {
        userSessionStorage.logout()
        onSignedOut()
    }

    @Subscribe
    fun onAuthTokenChanged(event: AuthTokenChangedEvent) {
        val accessToken = event.authToken
        contactsSyncHelper.updateSyncSettings(accessToken)

        accountModel.value.updatePhoneCode(LocaleUtils.getTurkishDialCode()).subscribe({ }) {
            Timber.e(it)
        }

        // doOnSuccess writes the features before the empty success callback runs; on error nothing
        // is saved and only the log entry remains.
        accountModel.value.getFeatures().doOnSuccess { feature -> saveAccountFeatures(feature) }
            .subscribe({ }) {
                Timber.e(it)
            }
    }

    /**
     * Later reads of these four feature values come from session storage, not from the server
     * entity.
     */
    private fun saveAccountFeatures(feature: AccountFeaturesEntity) {
        userSessionStorage.setResumableUploadEnabled(feature.isResumableUploadEnabled)
        userSessionStorage.setResumableUploadChunkSize(feature.resumableUploadChunkSize)
        userSessionStorage.setAutoSyncFeatureDisabled(feature.isAutoSyncDisabled)
        userSessionStorage.setMaxSharingCount(feature.maxSharingCount)
    }

    /** Drops the stored session on start unless the user chose to keep it. */
    private fun clearSession() {
        // With remember-me on nothing is cleared. Otherwise the steps below are lighter than
        // onSignedOut: there is no auto-sync cancellation, camera observer change, Koin rebuild or
        // app data wipe.
        if (userSessionStorage.isRememberMeEnabled()) {
            return
        }

        stopService(PhotosAndVideosCachingService.createIntent(this))

        // Clear user session
        userSessionStorage.logoutUser(false)

        analytics.reset()
        EventBus.getDefault().removeAllStickyEvents()
        SessionCache.getInstance().clear()

        cancelNotifications()
    }

    fun onSignedOut() {
        // Auto-sync is cancelled and the camera observer unregistered before resetAppState, so
        // both use objects from the graph about to be replaced.
        if (userSessionStorage.isAutoSyncEnabled()) {
            syncManager.value.cancelAutoSyncUpload()
        }

        analytics.reset()
        unregisterCameraObserver()
        stopService(PhotosAndVideosCachingService.createIntent(this))
        resetAppState()
        EventBus.getDefault().removeAllStickyEvents()
        // App data and the session cache are wiped only after the new graph is in place.
        AndroidUtils.clearAppData(this)
        SessionCache.getInstance().clear()

        cancelNotifications()
    }

    /**
     * The settings screens' logout, after the server's logout and the stored session are cleared:
     * the local sign-out, then the app starts again from the splash screen in a new task.
     */
    fun logout() {
        onSignedOut()
        startActivity(SplashActivity.intents.createNavigationIntent(this, null))
    }

    /** Restarts the dependency graph and re-registers the lifecycle callbacks. */
    private fun resetAppState() {
        // Must precede initDependencies, because Koin will not start again while a context is
        // running.
        stopKoin()
        // Unregistering before initDependencies matters: afterwards the field points to the new
        // handler and the old instance could no longer be removed, so callbacks would arrive
        // twice.
        unregisterActivityLifecycleCallbacks(lifecycleHandler)
        unregisterActivityLifecycleCallbacks(activityTracker)
        initDependencies()
        registerActivityLifecycleCallbacks(lifecycleHandler)
    }

    fun registerCameraObserver() {
        if (!cameraObserverRegistered) {
            // Images and videos on external storage are both watched, descendants included,
            // through the single lazily created observer.
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                cameraObserver.value
            )

            contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                true,
                cameraObserver.value
            )

            cameraObserverRegistered = true
        }
    }

    private fun unregisterCameraObserver() {
        if (cameraObserverRegistered) {
            // destroy runs before the observer is removed from the resolver. The flag below is
            // reset even when nothing was registered.
            cameraObserver.value.destroy()
            contentResolver.unregisterContentObserver(cameraObserver.value)
        }

        cameraObserverRegistered = false
    }

    private fun cancelNotifications() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification the app has posted, including those on the upload and
        // auto-sync channels.
        notificationManager.cancelAll()
    }
}
