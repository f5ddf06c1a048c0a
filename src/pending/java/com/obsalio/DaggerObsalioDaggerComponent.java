/*
 * Builds and holds the object graph for the Obsalio classes. The private constructor runs
 * initialize once, which chains factory providers so that each manager receives the providers of
 * the types it depends on. Every provider is wrapped by DoubleCheck, so each type is created
 * lazily on its first get(), and the same instance is then returned for the life of this
 * component. The accessor methods hand out those shared instances, and each inject method fills
 * fields of a service, receiver or activity from the same providers. Construction goes only
 * through Builder, which must be given a module before build.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.f;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component wiring every Obsalio manager to its dependencies. It is created only through Builder,
 * which requires a module before build.
 */
final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  /**
   * Each provider field is set once in initialize and wrapped by DoubleCheck. Fields whose names
   * start with provide come from module factories, some of which also take a concrete provider,
   * such as sharedPreferencesStorageProvider for provideStorageProvider. The rest come from class
   * factories.
   */
  private Provider<ActionManager> actionManagerProvider;

  private Provider<BehaviorManager> behaviorManagerProvider;

  private Provider<CarouselPushManager> carouselPushManagerProvider;

  private Provider<InAppMessageManager> inAppMessageManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private Provider<Obsalio> obsalioProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<ActionPerformer> provideActionPerformerProvider;

  private Provider<CarouselBuilder> provideCarouselBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<f> provideGsonForStorageProvider;

  private Provider<f> provideGsonProvider;

  private Provider<InAppMessageProvider> provideInAppMessageProvider;

  private Provider<NetworkRequester> provideNetworkManagerProvider;

  private Provider<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private Provider<PersistenceAdapter> providePersistenceAdapterProvider;

  private Provider<EventSender> provideRequestSenderProvider;

  private Provider<Storage> provideStorageProvider;

  private Provider<NetworkAdapter> provideVolleyNetworkAdapterProvider;

  private Provider<ImageFetcher> providesImageFetcherProvider;

  private Provider<NotificationHelper> providesNotificationHelperProvider;

  private Provider<PushImageFetcher> pushImageFetcherProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<RequestSender> requestSenderProvider;

  private Provider<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private Provider<StateManager> stateManagerProvider;

  private Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  /**
   * This is the only way to create the component. The returned Builder starts with no module set,
   * so obsalioDaggerModule must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies. Each create call stores the provider fields it is
   * given at that moment, so a provider must be assigned before any later line passes it;
   * otherwise a null would be captured and would fail on the first get(). No manager is
   * constructed here, because the DoubleCheck wrappers defer construction until get() is called.
   */
  private void initialize(final ObsalioDaggerModule obsalioDaggerModule) {
    // The context provider is assigned first because SharedPreferencesStorage, StateManager,
    // SQLitePersistenceAdapter, VolleyNetworkAdapter, Obsalio, PushImageFetcher,
    // ObsalioNotificationHelper, CarouselPushManager and LocationManager all take it.
    this.provideContextProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModule));
    this.sharedPreferencesStorageProvider = DoubleCheck.provider(SharedPreferencesStorage_Factory.create(provideContextProvider));
    // Storage-typed consumers such as StateManager get what the module factory produces from the
    // module together with the concrete SharedPreferencesStorage provider.
    this.provideStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModule, sharedPreferencesStorageProvider));
    this.provideGsonProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModule));
    this.stateManagerProvider = DoubleCheck.provider(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider));
    // This is a second, separate f provider from its own module factory. Only
    // SQLitePersistenceAdapter receives it, while StateManager, NetworkManager,
    // InAppMessageManager and ObsalioNotificationHelper share provideGsonProvider.
    this.provideGsonForStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModule));
    this.sQLitePersistenceAdapterProvider = DoubleCheck.provider(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    this.providePersistenceAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModule, sQLitePersistenceAdapterProvider));
    this.volleyNetworkAdapterProvider = DoubleCheck.provider(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    this.provideVolleyNetworkAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModule, volleyNetworkAdapterProvider));
    this.obsalioProvider = DoubleCheck.provider(Obsalio_Factory.create(provideContextProvider));
    // The network response listener is derived from the Obsalio provider, so obsalioProvider must
    // be assigned first.
    this.provideNetworkResponseListenerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModule, obsalioProvider));
    // NetworkManager combines the persistence, network adapter, state, f and response listener
    // providers, so all five must already be set. Its NetworkRequester-typed form is what
    // RequestSender receives.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideNetworkResponseListenerProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModule, networkManagerProvider));
    // The concrete RequestSender provider feeds two paths. provideRequestSenderProvider exposes it
    // as EventSender to ActionManager and LocationManager, while InAppMessageManager, PushManager,
    // BehaviorManager and the activity injectors take requestSenderProvider directly.
    this.requestSenderProvider = DoubleCheck.provider(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));
    this.provideRequestSenderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModule, requestSenderProvider));
    this.actionManagerProvider = DoubleCheck.provider(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));
    this.provideActionPerformerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModule, actionManagerProvider));
    this.pushImageFetcherProvider = DoubleCheck.provider(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModule, pushImageFetcherProvider));
    // InAppMessageManager reaches ActionManager only through the ActionPerformer-typed provider.
    // It is itself exposed as InAppMessageProvider, which PushManager uses below.
    this.inAppMessageManagerProvider = DoubleCheck.provider(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModule, inAppMessageManagerProvider));
    this.obsalioNotificationHelperProvider = DoubleCheck.provider(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));
    this.providesNotificationHelperProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModule, obsalioNotificationHelperProvider));
    this.carouselPushManagerProvider = DoubleCheck.provider(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));
    this.provideCarouselBuilderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModule, carouselPushManagerProvider));
    // PushManager is placed after every provider it draws on, since it takes seven of them.
    this.pushManagerProvider = DoubleCheck.provider(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider, provideCarouselBuilderProvider, providesImageFetcherProvider, providesNotificationHelperProvider));
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.behaviorManagerProvider = DoubleCheck.provider(BehaviorManager_Factory.create(stateManagerProvider, requestSenderProvider));
  }

  /**
   * Each inject helper calls get() on the cached providers, so the activity receives the same
   * StateManager and RequestSender as every other consumer of this component. The first such call
   * may construct the whole chain behind them.
   */
  private ObsalioActivityWebView injectObsalioActivityWebView(ObsalioActivityWebView instance) {
    ObsalioActivityWebView_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebView_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewFullScreen injectObsalioActivityWebViewFullScreen(
      ObsalioActivityWebViewFullScreen instance) {
    ObsalioActivityWebViewFullScreen_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewFullScreen_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewPopup injectObsalioActivityWebViewPopup(
      ObsalioActivityWebViewPopup instance) {
    ObsalioActivityWebViewPopup_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewPopup_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioBannerJobService injectObsalioBannerJobService(ObsalioBannerJobService instance) {
    ObsalioBannerJobService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioBannerJobService_MembersInjector.injectHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioBehaviorBroadcastReceiver injectObsalioBehaviorBroadcastReceiver(
      ObsalioBehaviorBroadcastReceiver instance) {
    ObsalioBehaviorBroadcastReceiver_MembersInjector.injectBehaviorManager(instance, behaviorManagerProvider.get());
    return instance;
  }

  private ObsalioBootReceiver injectObsalioBootReceiver(ObsalioBootReceiver instance) {
    ObsalioBootReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  private ObsalioFcmRegistrationJobService injectObsalioFcmRegistrationJobService(
      ObsalioFcmRegistrationJobService instance) {
    ObsalioFcmRegistrationJobService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioFcmRegistrationJobService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  private ObsalioFcmRegistrationService injectObsalioFcmRegistrationService(
      ObsalioFcmRegistrationService instance) {
    ObsalioFcmRegistrationService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioFcmRegistrationService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  private ObsalioFirebaseService injectObsalioFirebaseService(ObsalioFirebaseService instance) {
    ObsalioFirebaseService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioFirebaseService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceReceiver injectObsalioGeofenceReceiver(ObsalioGeofenceReceiver instance) {
    ObsalioGeofenceReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceService injectObsalioGeofenceService(ObsalioGeofenceService instance) {
    ObsalioGeofenceService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  private ObsalioPushBroadcastReceiver injectObsalioPushBroadcastReceiver(
      ObsalioPushBroadcastReceiver instance) {
    ObsalioPushBroadcastReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectCarouselBuilder(instance, provideCarouselBuilderProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectNotificationHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationMode injectObsalioReceiverLocationMode(
      ObsalioReceiverLocationMode instance) {
    ObsalioReceiverLocationMode_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationProvider injectObsalioReceiverLocationProvider(
      ObsalioReceiverLocationProvider instance) {
    ObsalioReceiverLocationProvider_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  /**
   * Accessors return the DoubleCheck-cached instance, so repeated calls return the same object.
   * The first call builds that object together with its dependencies.
   */
  @Override
  public ActionManager actionManager() {
    return actionManagerProvider.get();
  }

  @Override
  public BehaviorManager behaviorManager() {
    return behaviorManagerProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public InAppMessageManager inAppMessageManager() {
    return inAppMessageManagerProvider.get();
  }

  /**
   * Public inject methods only delegate to the private helpers. Those helpers set fields and
   * return the instance, and the returned value is not used here.
   */
  @Override
  public void inject(ObsalioFirebaseService service) {
    injectObsalioFirebaseService(service);
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public Obsalio obsalio() {
    return obsalioProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  @Override
  public RequestSender requestSender() {
    return requestSenderProvider.get();
  }

  @Override
  public StateManager stateManager() {
    return stateManagerProvider.get();
  }

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that a module is present. Each component runs initialize once and therefore holds its
   * own set of cached instances.
   */
  private DaggerObsalioDaggerComponent(ObsalioDaggerModule obsalioDaggerModuleParam) {

    initialize(obsalioDaggerModuleParam);

  }
  @Override
  public void inject(ObsalioFcmRegistrationService service) {
    injectObsalioFcmRegistrationService(service);
  }
  @Override
  public void inject(ObsalioFcmRegistrationJobService service) {
    injectObsalioFcmRegistrationJobService(service);
  }
  @Override
  public void inject(ObsalioBannerJobService service) {
    injectObsalioBannerJobService(service);
  }
  @Override
  public void inject(ObsalioGeofenceService service) {
    injectObsalioGeofenceService(service);
  }
  @Override
  public void inject(ObsalioGeofenceReceiver receiver) {
    injectObsalioGeofenceReceiver(receiver);
  }
  @Override
  public void inject(ObsalioPushBroadcastReceiver receiver) {
    injectObsalioPushBroadcastReceiver(receiver);
  }
  @Override
  public void inject(ObsalioInAppMessageBroadcastReceiver receiver) {
  }
  @Override
  public void inject(ObsalioReceiverLocationMode mode) {
    injectObsalioReceiverLocationMode(mode);
  }
  @Override
  public void inject(ObsalioReceiverLocationProvider provider) {
    injectObsalioReceiverLocationProvider(provider);
  }
  @Override
  public void inject(ObsalioBootReceiver receiver) {
    injectObsalioBootReceiver(receiver);
  }
  @Override
  public void inject(ObsalioActivityWebView view) {
    injectObsalioActivityWebView(view);
  }
  @Override
  public void inject(ObsalioActivityWebViewPopup popup) {
    injectObsalioActivityWebViewPopup(popup);
  }
  @Override
  public void inject(ObsalioActivityWebViewFullScreen screen) {
    injectObsalioActivityWebViewFullScreen(screen);
  }
  @Override
  public void inject(ObsalioBehaviorBroadcastReceiver receiver) {
    injectObsalioBehaviorBroadcastReceiver(receiver);
  }

  /**
   * Holds the single required module. Each build call creates a new component with its own new
   * cached instances.
   */
  static final class Builder {
    private ObsalioDaggerModule obsalioDaggerModule;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming ObsalioDaggerModule when no module was set, before
     * any provider is wired.
     */
    public ObsalioDaggerComponent build() {
      Preconditions.checkBuilderRequirement(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so build's check only catches
     * the case where this setter was never called. A later call replaces the earlier module.
     */
    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      this.obsalioDaggerModule = Preconditions.checkNotNull(obsalioDaggerModule);
      return this;
    }
  }
}
