/*
 * Registers the app's long-lived services and helpers in a Koin module, one block per type. Each
 * block builds a BeanDefinition, attaches a creation lambda and a lifetime kind, then declares it
 * on the module passed to invoke. Every block except the RxErrorHandler one hands creation to a
 * separate factory object, called with the resolving scope and the call-site parameters. Only
 * CardsManager and Compressor are declared as Kind.Factory; every other type is a single. No block
 * asks for eager creation, so each lambda runs at its first request, and the order of the blocks
 * does not limit which type may depend on which.
 */
package tr.com.sysabex.di.koin

import com.chuckerteam.chucker.api.ChuckerCollector
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import id.zelory.compressor.Compressor

import okhttp3.Cache

import org.greenrobot.eventbus.EventBus
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

import tr.com.sysabex.LifeBoxLifecycleHandler
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.migration.MigrationStorage
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.repository.MigrationSyncRepository
import unnamed.SyncRepository
import tr.com.sysabex.repository.TemporaryCacheRepository
import tr.com.sysabex.repository.room.CacheRepository
import tr.com.sysabex.repository.room.MediaFoldersRepository
import tr.com.sysabex.service.CameraObserver
import tr.com.sysabex.synchronization.SyncJobScheduler
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.util.AppRaterHelper
import tr.com.sysabex.util.BillingProcessorHelper
import tr.com.sysabex.util.ContactsResolverHelper
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.ErrorHandler
import tr.com.sysabex.util.SnackBarManager
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.android.activity.ActivityTracker
import tr.com.sysabex.util.debugmenu.DebugMenu
import tr.com.sysabex.util.rx.RxErrorHandler
import tr.com.sysabex.util.spotlight.WalkthroughHelper
import tr.com.sysabex.widget.WidgetUpdateScheduler

// Registers the application-wide singletons and factories in the given Koin module.
object KoinAppModuleDefinitions: Function1<Module, Unit> {
  /**
   * The receiver module is filled in place and nothing is returned. Calling this twice on the same
   * module declares every type a second time, and the override=false options below make Koin
   * reject those duplicates rather than replace the first ones.
   */
  override fun invoke(module: Module) {
    // The provider is a factory object used as a function. It is only captured here and runs
    // inside the definition lambda at resolve time, not while the module is being declared.
    val cacheProvider = CacheFactory
    val cacheKind = Kind.Single
    // Every xModule local in this method is the same module argument; these aliases do not create
    // separate modules.
    val cacheModule = module
    // The two nulls leave the definition without a qualifier or named scope, so it is found by the
    // Cache class alone. A second unqualified Cache definition would collide with this one.
    var cacheBean = BeanDefinition<Cache>(null, null, Cache::class);
    // Inside the lambda, this is the Koin scope doing the resolution and it holds the parameters
    // given at the get call. Passing both lets the factory resolve its own dependencies and read
    // any caller arguments.
    cacheBean.definition = { cacheProvider(this, it) };
    // Kind.Single makes Koin keep the first instance it builds and hand back that same object on
    // every later request, so all consumers share one Cache.
    cacheBean.kind = cacheKind;
    // The first false means the Cache is built on first request rather than when Koin starts. The
    // second false means this definition may not replace an existing one for the same type.
    val cacheOptions = Options(false, false)
    // The definition lambda and kind are assigned above before this call, so the module receives a
    // fully configured definition.
    cacheModule.declareDefinition(cacheBean, cacheOptions)
    // UserSessionStorage is a single, so one instance is shared by every class that injects it and
    // nothing it holds is duplicated between them.
    val userSessionStorageProvider = UserSessionStorageFactory
    val userSessionStorageKind = Kind.Single
    val userSessionStorageModule = module
    var userSessionStorageBean = BeanDefinition<UserSessionStorage>(null, null, UserSessionStorage::class);
    userSessionStorageBean.definition = { userSessionStorageProvider(this, it) };
    userSessionStorageBean.kind = userSessionStorageKind;
    val userSessionStorageOptions = Options(false, false)
    userSessionStorageModule.declareDefinition(userSessionStorageBean, userSessionStorageOptions)
    // MigrationStorage is declared like the session storage: one shared instance, created lazily
    // by its factory object.
    val migrationStorageProvider = MigrationStorageFactory
    val migrationStorageKind = Kind.Single
    val migrationStorageModule = module
    var migrationStorageBean = BeanDefinition<MigrationStorage>(null, null, MigrationStorage::class);
    migrationStorageBean.definition = { migrationStorageProvider(this, it) };
    migrationStorageBean.kind = migrationStorageKind;
    val migrationStorageOptions = Options(false, false)
    migrationStorageModule.declareDefinition(migrationStorageBean, migrationStorageOptions)
    val migrationSyncRepositoryProvider = MigrationSyncRepositoryFactory
    val migrationSyncRepositoryKind = Kind.Single
    val migrationSyncRepositoryModule = module
    var migrationSyncRepositoryBean = BeanDefinition<MigrationSyncRepository>(null, null, MigrationSyncRepository::class);
    migrationSyncRepositoryBean.definition = { migrationSyncRepositoryProvider(this, it) };
    migrationSyncRepositoryBean.kind = migrationSyncRepositoryKind;
    // The options are built inline here instead of through a local, with the same false, false
    // values the other singles use.
    migrationSyncRepositoryModule.declareDefinition(migrationSyncRepositoryBean, Options(false, false));
    val syncRepositoryProvider = SyncRepositoryFactory
    val syncRepositoryKind = Kind.Single
    val syncRepositoryModule = module
    // The repository type comes from a different package than the other repositories, but it is
    // registered the same way, keyed by its class.
    var syncRepositoryBean = BeanDefinition<SyncRepository>(null, null, SyncRepository::class);
    syncRepositoryBean.definition = { syncRepositoryProvider(this, it) };
    syncRepositoryBean.kind = syncRepositoryKind;
    val syncRepositoryOptions = Options(false, false)
    syncRepositoryModule.declareDefinition(syncRepositoryBean, syncRepositoryOptions)
    val cacheRepositoryProvider = CacheRepositoryFactory
    val cacheRepositoryKind = Kind.Single
    val cacheRepositoryModule = module
    // CacheRepository and MediaFoldersRepository below are separate types, so declaring both as
    // singles does not trip the override check.
    var cacheRepositoryBean = BeanDefinition<CacheRepository>(null, null, CacheRepository::class);
    cacheRepositoryBean.definition = { cacheRepositoryProvider(this, it) };
    cacheRepositoryBean.kind = cacheRepositoryKind;
    val cacheRepositoryOptions = Options(false, false)
    cacheRepositoryModule.declareDefinition(cacheRepositoryBean, cacheRepositoryOptions)
    val mediaFoldersRepositoryProvider = MediaFoldersRepositoryFactory
    val mediaFoldersRepositoryKind = Kind.Single
    val mediaFoldersRepositoryModule = module
    var mediaFoldersRepositoryBean = BeanDefinition<MediaFoldersRepository>(null, null, MediaFoldersRepository::class);
    mediaFoldersRepositoryBean.definition = { mediaFoldersRepositoryProvider(this, it) };
    mediaFoldersRepositoryBean.kind = mediaFoldersRepositoryKind;
    val mediaFoldersRepositoryOptions = Options(false, false)
    mediaFoldersRepositoryModule.declareDefinition(mediaFoldersRepositoryBean, mediaFoldersRepositoryOptions)
    // WalkthroughHelper is a single, so every screen that resolves it gets the same helper object.
    val walkthroughHelperProvider = WalkthroughHelperFactory
    val walkthroughHelperKind = Kind.Single
    val walkthroughHelperModule = module
    var walkthroughHelperBean = BeanDefinition<WalkthroughHelper>(null, null, WalkthroughHelper::class);
    walkthroughHelperBean.definition = { walkthroughHelperProvider(this, it) };
    walkthroughHelperBean.kind = walkthroughHelperKind;
    val walkthroughHelperOptions = Options(false, false)
    walkthroughHelperModule.declareDefinition(walkthroughHelperBean, walkthroughHelperOptions)
    // Gson is a single, so the instance built by GsonFactory, with whatever configuration it
    // applies, is the one every injector receives.
    val gsonProvider = GsonFactory
    val gsonKind = Kind.Single
    val gsonModule = module
    var gsonBean = BeanDefinition<Gson>(null, null, Gson::class);
    gsonBean.definition = { gsonProvider(this, it) };
    gsonBean.kind = gsonKind;
    val gsonOptions = Options(false, false)
    gsonModule.declareDefinition(gsonBean, gsonOptions)
    // The lifecycle handler is a single, so every resolver shares the one instance that
    // GsonFactory's neighbour LifeBoxLifecycleHandlerFactory builds on first request.
    val lifecycleHandlerProvider = LifeBoxLifecycleHandlerFactory
    val lifecycleHandlerKind = Kind.Single
    val lifecycleHandlerModule = module
    var lifecycleHandlerBean = BeanDefinition<LifeBoxLifecycleHandler>(null, null, LifeBoxLifecycleHandler::class);
    lifecycleHandlerBean.definition = { lifecycleHandlerProvider(this, it) };
    lifecycleHandlerBean.kind = lifecycleHandlerKind;
    val lifecycleHandlerOptions = Options(false, false)
    lifecycleHandlerModule.declareDefinition(lifecycleHandlerBean, lifecycleHandlerOptions)
    // ErrorHandler is a single, distinct by type from the RxErrorHandler declared further down.
    val errorHandlerProvider = ErrorHandlerFactory
    val errorHandlerKind = Kind.Single
    val errorHandlerModule = module
    var errorHandlerBean = BeanDefinition<ErrorHandler>(null, null, ErrorHandler::class);
    errorHandlerBean.definition = { errorHandlerProvider(this, it) };
    errorHandlerBean.kind = errorHandlerKind;
    val errorHandlerOptions = Options(false, false)
    errorHandlerModule.declareDefinition(errorHandlerBean, errorHandlerOptions)
    val cardsManagerProvider = CardsManagerFactory
    // Kind.Factory makes Koin call CardsManagerFactory again on every request, so each consumer
    // gets its own CardsManager and no state is shared between them.
    val cardsManagerKind = Kind.Factory
    val cardsManagerModule = module
    var cardsManagerBean = BeanDefinition<CardsManager>(null, null, CardsManager::class);
    cardsManagerBean.definition = { cardsManagerProvider(this, it) };
    cardsManagerBean.kind = cardsManagerKind;
    // Naming only override leaves the other flag at the Koin Options default, which is false, so
    // this matches the false, false used by the singles.
    val cardsManagerOptions = Options(override = false)
    cardsManagerModule.declareDefinition(cardsManagerBean, cardsManagerOptions)
    // The Facebook and Firebase analytics clients are singles, so each is created once through its
    // factory object and reused.
    val appEventsLoggerProvider = AppEventsLoggerFactory
    val appEventsLoggerKind = Kind.Single
    val appEventsLoggerModule = module
    var appEventsLoggerBean = BeanDefinition<AppEventsLogger>(null, null, AppEventsLogger::class);
    appEventsLoggerBean.definition = { appEventsLoggerProvider(this, it) };
    appEventsLoggerBean.kind = appEventsLoggerKind;
    val appEventsLoggerOptions = Options(false, false)
    appEventsLoggerModule.declareDefinition(appEventsLoggerBean, appEventsLoggerOptions)
    val firebaseAnalyticsProvider = FirebaseAnalyticsFactory
    val firebaseAnalyticsKind = Kind.Single
    val firebaseAnalyticsModule = module
    var firebaseAnalyticsBean = BeanDefinition<FirebaseAnalytics>(null, null, FirebaseAnalytics::class);
    firebaseAnalyticsBean.definition = { firebaseAnalyticsProvider(this, it) };
    firebaseAnalyticsBean.kind = firebaseAnalyticsKind;
    val firebaseAnalyticsOptions = Options(false, false)
    firebaseAnalyticsModule.declareDefinition(firebaseAnalyticsBean, firebaseAnalyticsOptions)
    val compressorProvider = CompressorFactory
    // Compressor is also a factory kind, so each get returns a new instance from CompressorFactory
    // instead of a shared one.
    val compressorKind = Kind.Factory
    val compressorModule = module
    var compressorBean = BeanDefinition<Compressor>(null, null, Compressor::class);
    compressorBean.definition = { compressorProvider(this, it) };
    compressorBean.kind = compressorKind;
    val compressorOptions = Options(override = false)
    compressorModule.declareDefinition(compressorBean, compressorOptions)
    // ResourcesResolver is a single built on first request.
    val resourcesResolverProvider = ResourcesResolverFactory
    val resourcesResolverKind = Kind.Single
    val resourcesResolverModule = module
    var resourcesResolverBean = BeanDefinition<ResourcesResolver>(null, null, ResourcesResolver::class);
    resourcesResolverBean.definition = { resourcesResolverProvider(this, it) };
    resourcesResolverBean.kind = resourcesResolverKind;
    val resourcesResolverOptions = Options(false, false)
    resourcesResolverModule.declareDefinition(resourcesResolverBean, resourcesResolverOptions)
    // BillingProcessorHelper is a single, so every caller works with the same helper instance.
    val billingProcessorHelperProvider = BillingProcessorHelperFactory
    val billingProcessorHelperKind = Kind.Single
    val billingProcessorHelperModule = module
    var billingProcessorHelperBean = BeanDefinition<BillingProcessorHelper>(null, null, BillingProcessorHelper::class);
    billingProcessorHelperBean.definition = { billingProcessorHelperProvider(this, it) };
    billingProcessorHelperBean.kind = billingProcessorHelperKind;
    val billingProcessorHelperOptions = Options(false, false)
    billingProcessorHelperModule.declareDefinition(billingProcessorHelperBean, billingProcessorHelperOptions)
    // CameraObserver is a single, so resolving it again returns the existing observer rather than
    // creating another one.
    val cameraObserverProvider = CameraObserverFactory
    val cameraObserverKind = Kind.Single
    val cameraObserverModule = module
    var cameraObserverBean = BeanDefinition<CameraObserver>(null, null, CameraObserver::class);
    cameraObserverBean.definition = { cameraObserverProvider(this, it) };
    cameraObserverBean.kind = cameraObserverKind;
    val cameraObserverOptions = Options(false, false)
    cameraObserverModule.declareDefinition(cameraObserverBean, cameraObserverOptions)
    // ActivityTracker is a single, so every class that injects it reads the same object.
    val activityTrackerProvider = ActivityTrackerFactory
    val activityTrackerKind = Kind.Single
    val activityTrackerModule = module
    var activityTrackerBean = BeanDefinition<ActivityTracker>(null, null, ActivityTracker::class);
    activityTrackerBean.definition = { activityTrackerProvider(this, it) };
    activityTrackerBean.kind = activityTrackerKind;
    val activityTrackerOptions = Options(false, false)
    activityTrackerModule.declareDefinition(activityTrackerBean, activityTrackerOptions)
    // The app's own Analytics type is registered separately from the FirebaseAnalytics and
    // AppEventsLogger clients above; those are different keys, so there is no clash.
    val analyticsProvider = AnalyticsFactory
    val analyticsKind = Kind.Single
    val analyticsModule = module
    var analyticsBean = BeanDefinition<Analytics>(null, null, Analytics::class);
    analyticsBean.definition = { analyticsProvider(this, it) };
    analyticsBean.kind = analyticsKind;
    val analyticsOptions = Options(false, false)
    analyticsModule.declareDefinition(analyticsBean, analyticsOptions)
    // The contacts sync helper, content resolver helper and contacts resolver helper are three
    // distinct singles, each created only when first requested.
    val contactsSyncHelperProvider = ContactsSyncHelperFactory
    val contactsSyncHelperKind = Kind.Single
    val contactsSyncHelperModule = module
    var contactsSyncHelperBean = BeanDefinition<ContactsSyncHelper>(null, null, ContactsSyncHelper::class);
    contactsSyncHelperBean.definition = { contactsSyncHelperProvider(this, it) };
    contactsSyncHelperBean.kind = contactsSyncHelperKind;
    val contactsSyncHelperOptions = Options(false, false)
    contactsSyncHelperModule.declareDefinition(contactsSyncHelperBean, contactsSyncHelperOptions)
    val contentResolverHelperProvider = ContentResolverHelperFactory
    val contentResolverHelperKind = Kind.Single
    val contentResolverHelperModule = module
    var contentResolverHelperBean = BeanDefinition<ContentResolverHelper>(null, null, ContentResolverHelper::class);
    contentResolverHelperBean.definition = { contentResolverHelperProvider(this, it) };
    contentResolverHelperBean.kind = contentResolverHelperKind;
    val contentResolverHelperOptions = Options(false, false)
    contentResolverHelperModule.declareDefinition(contentResolverHelperBean, contentResolverHelperOptions)
    val contactsResolverHelperProvider = ContactsResolverHelperFactory
    val contactsResolverHelperKind = Kind.Single
    val contactsResolverHelperModule = module
    var contactsResolverHelperBean = BeanDefinition<ContactsResolverHelper>(null, null, ContactsResolverHelper::class);
    contactsResolverHelperBean.definition = { contactsResolverHelperProvider(this, it) };
    contactsResolverHelperBean.kind = contactsResolverHelperKind;
    val contactsResolverHelperOptions = Options(false, false)
    contactsResolverHelperModule.declareDefinition(contactsResolverHelperBean, contactsResolverHelperOptions)
    // FilesStorage is a single, so the same instance is shared by all its injectors.
    val filesStorageProvider = FilesStorageFactory
    val filesStorageKind = Kind.Single
    val filesStorageModule = module
    var filesStorageBean = BeanDefinition<FilesStorage>(null, null, FilesStorage::class);
    filesStorageBean.definition = { filesStorageProvider(this, it) };
    filesStorageBean.kind = filesStorageKind;
    val filesStorageOptions = Options(false, false)
    filesStorageModule.declareDefinition(filesStorageBean, filesStorageOptions)
    // SyncJobScheduler and WidgetUpdateScheduler are singles, so each scheduler object exists once
    // per Koin container.
    val syncJobSchedulerProvider = SyncJobSchedulerFactory
    val syncJobSchedulerKind = Kind.Single
    val syncJobSchedulerModule = module
    var syncJobSchedulerBean = BeanDefinition<SyncJobScheduler>(null, null, SyncJobScheduler::class);
    syncJobSchedulerBean.definition = { syncJobSchedulerProvider(this, it) };
    syncJobSchedulerBean.kind = syncJobSchedulerKind;
    val syncJobSchedulerOptions = Options(false, false)
    syncJobSchedulerModule.declareDefinition(syncJobSchedulerBean, syncJobSchedulerOptions)
    val widgetUpdateSchedulerProvider = WidgetUpdateSchedulerFactory
    val widgetUpdateSchedulerKind = Kind.Single
    val widgetUpdateSchedulerModule = module
    var widgetUpdateSchedulerBean = BeanDefinition<WidgetUpdateScheduler>(null, null, WidgetUpdateScheduler::class);
    widgetUpdateSchedulerBean.definition = { widgetUpdateSchedulerProvider(this, it) };
    widgetUpdateSchedulerBean.kind = widgetUpdateSchedulerKind;
    val widgetUpdateSchedulerOptions = Options(false, false)
    widgetUpdateSchedulerModule.declareDefinition(widgetUpdateSchedulerBean, widgetUpdateSchedulerOptions)
    // TemporaryCacheRepository is a single, separate by type from CacheRepository.
    val temporaryCacheRepositoryProvider = TemporaryCacheRepositoryFactory
    val temporaryCacheRepositoryKind = Kind.Single
    val temporaryCacheRepositoryModule = module
    var temporaryCacheRepositoryBean = BeanDefinition<TemporaryCacheRepository>(null, null, TemporaryCacheRepository::class);
    temporaryCacheRepositoryBean.definition = { temporaryCacheRepositoryProvider(this, it) };
    temporaryCacheRepositoryBean.kind = temporaryCacheRepositoryKind;
    val temporaryCacheRepositoryOptions = Options(false, false)
    temporaryCacheRepositoryModule.declareDefinition(temporaryCacheRepositoryBean, temporaryCacheRepositoryOptions)
    val eventBusProvider = EventBusFactory
    // As a single, EventBus is one shared bus: every class that resolves it posts to and
    // subscribes on the same instance, so events reach subscribers registered through any
    // injector.
    val eventBusKind = Kind.Single
    val eventBusModule = module
    var eventBusBean = BeanDefinition<EventBus>(null, null, EventBus::class);
    eventBusBean.definition = { eventBusProvider(this, it) };
    eventBusBean.kind = eventBusKind;
    val eventBusOptions = Options(false, false)
    eventBusModule.declareDefinition(eventBusBean, eventBusOptions)
    // DebugMenu is a single created lazily, so it is only built if something actually resolves it.
    val debugMenuProvider = DebugMenuFactory
    val debugMenuKind = Kind.Single
    val debugMenuModule = module
    var debugMenuBean = BeanDefinition<DebugMenu>(null, null, DebugMenu::class);
    debugMenuBean.definition = { debugMenuProvider(this, it) };
    debugMenuBean.kind = debugMenuKind;
    val debugMenuOptions = Options(false, false)
    debugMenuModule.declareDefinition(debugMenuBean, debugMenuOptions)
    val chuckerCollectorProvider = ChuckerCollectorFactory
    // ChuckerCollector is a single, so whatever resolves it shares one collector instance.
    val chuckerCollectorKind = Kind.Single
    val chuckerCollectorModule = module
    var chuckerCollectorBean = BeanDefinition<ChuckerCollector>(null, null, ChuckerCollector::class);
    chuckerCollectorBean.definition = { chuckerCollectorProvider(this, it) };
    chuckerCollectorBean.kind = chuckerCollectorKind;
    val chuckerCollectorOptions = Options(false, false)
    chuckerCollectorModule.declareDefinition(chuckerCollectorBean, chuckerCollectorOptions)
    // SnackBarManager is a single, shared by every class that injects it.
    val snackBarManagerProvider = SnackBarManagerFactory
    val snackBarManagerKind = Kind.Single
    val snackBarManagerModule = module
    var snackBarManagerBean = BeanDefinition<SnackBarManager>(null, null, SnackBarManager::class);
    snackBarManagerBean.definition = { snackBarManagerProvider(this, it) };
    snackBarManagerBean.kind = snackBarManagerKind;
    val snackBarManagerOptions = Options(false, false)
    snackBarManagerModule.declareDefinition(snackBarManagerBean, snackBarManagerOptions)
    // SyncManager (koinNetworkModule) and the passcode presenters resolve the app's Rx error
    // consumer, which no module declared.
    val rxErrorHandlerModule = module
    var rxErrorHandlerBean = BeanDefinition<RxErrorHandler>(null, null, RxErrorHandler::class);
    // Unlike the other blocks, this one calls the no-argument constructor directly and ignores
    // both the scope and the parameters, so it depends on no other definition.
    rxErrorHandlerBean.definition = { RxErrorHandler() };
    // It is a single like the others, so every consumer of RxErrorHandler gets the same handler
    // object.
    rxErrorHandlerBean.kind = Kind.Single;
    rxErrorHandlerModule.declareDefinition(rxErrorHandlerBean, Options(false, false))
    // FirebaseRemoteConfig is a single, so every reader shares the one instance created by its
    // factory object.
    val remoteConfigProvider = FirebaseRemoteConfigFactory
    val remoteConfigKind = Kind.Single
    val remoteConfigModule = module
    var remoteConfigBean = BeanDefinition<FirebaseRemoteConfig>(null, null, FirebaseRemoteConfig::class);
    remoteConfigBean.definition = { remoteConfigProvider(this, it) };
    remoteConfigBean.kind = remoteConfigKind;
    val remoteConfigOptions = Options(false, false)
    remoteConfigModule.declareDefinition(remoteConfigBean, remoteConfigOptions)
    // AppRaterHelper is the last single declared; because creation is lazy, it can still depend on
    // any type declared earlier in this method.
    val appRaterHelperProvider = AppRaterHelperFactory
    val appRaterHelperKind = Kind.Single
    val appRaterHelperModule = module
    var appRaterHelperBean = BeanDefinition<AppRaterHelper>(null, null, AppRaterHelper::class);
    appRaterHelperBean.definition = { appRaterHelperProvider(this, it) };
    appRaterHelperBean.kind = appRaterHelperKind;
    val appRaterHelperOptions = Options(false, false)
    appRaterHelperModule.declareDefinition(appRaterHelperBean, appRaterHelperOptions)
  }
}
