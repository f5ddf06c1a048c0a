package com.obsalio;

import android.content.Context;

import com.google.gson.f;

import unnamed.da1;
import unnamed.na1;
import unnamed.pf2;

/**
 * Component wiring every Obsalio manager to its dependencies. It is created only through Builder,
 * which requires a module before build.
 */
final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  private pf2<ActionManager> actionManagerProvider;

  private pf2<BehaviorManager> behaviorManagerProvider;

  private pf2<CarouselPushManager> carouselPushManagerProvider;

  private pf2<InAppMessageManager> inAppMessageManagerProvider;

  private pf2<LocationManager> locationManagerProvider;

  private pf2<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private pf2<Obsalio> obsalioProvider;

  private pf2<NetworkManager> networkManagerProvider;

  private pf2<ActionPerformer> provideActionPerformerProvider;

  private pf2<CarouselBuilder> provideCarouselBuilderProvider;

  private pf2<Context> provideContextProvider;

  private pf2<f> provideGsonForStorageProvider;

  private pf2<f> provideGsonProvider;

  private pf2<InAppMessageProvider> provideInAppMessageProvider;

  private pf2<NetworkRequester> provideNetworkManagerProvider;

  private pf2<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private pf2<PersistenceAdapter> providePersistenceAdapterProvider;

  private pf2<EventSender> provideRequestSenderProvider;

  private pf2<Storage> provideStorageProvider;

  private pf2<NetworkAdapter> provideVolleyNetworkAdapterProvider;

  private pf2<ImageFetcher> providesImageFetcherProvider;

  private pf2<NotificationHelper> providesNotificationHelperProvider;

  private pf2<PushImageFetcher> pushImageFetcherProvider;

  private pf2<PushManager> pushManagerProvider;

  private pf2<RequestSender> requestSenderProvider;

  private pf2<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

  private pf2<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private pf2<StateManager> stateManagerProvider;

  private pf2<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory is handed provider fields that must
   * already be assigned above it. Moving a line earlier than a field it reads would pass a null
   * provider into that factory. For example, stateManagerProvider needs the context, storage and
   * Gson providers, so it must come after lines 76 to 79.
   */
  private void initialize(final ObsalioDaggerModule obsalioDaggerModule) {
    this.provideContextProvider = da1.b(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModule));
    this.sharedPreferencesStorageProvider = da1.b(SharedPreferencesStorage_Factory.create(provideContextProvider));
    // Storage is built from the shared-preferences provider on the line above, so that line must
    // stay first.
    this.provideStorageProvider = da1.b(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModule, sharedPreferencesStorageProvider));
    this.provideGsonProvider = da1.b(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModule));
    // StateManager is read by most managers below, so it must be built before any of them.
    this.stateManagerProvider = da1.b(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider));
    this.provideGsonForStorageProvider = da1.b(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModule));
    // Persistence uses its own Gson provider, not the one built on line 79.
    this.sQLitePersistenceAdapterProvider = da1.b(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    this.providePersistenceAdapterProvider = da1.b(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModule, sQLitePersistenceAdapterProvider));
    this.volleyNetworkAdapterProvider = da1.b(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    this.provideVolleyNetworkAdapterProvider = da1.b(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModule, volleyNetworkAdapterProvider));
    this.obsalioProvider = da1.b(Obsalio_Factory.create(provideContextProvider));
    // The network response listener is derived from the Obsalio provider, so obsalioProvider must
    // be assigned first.
    this.provideNetworkResponseListenerProvider = da1.b(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModule, obsalioProvider));
    // NetworkManager needs persistence, the network adapter, state, Gson and the response
    // listener. All five must already be built.
    this.networkManagerProvider = da1.b(NetworkManager_Factory.create(providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideNetworkResponseListenerProvider));
    this.provideNetworkManagerProvider = da1.b(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModule, networkManagerProvider));
    this.requestSenderProvider = da1.b(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));
    this.provideRequestSenderProvider = da1.b(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModule, requestSenderProvider));
    // ActionManager takes the EventSender-typed provider, while other managers take
    // requestSenderProvider directly.
    this.actionManagerProvider = da1.b(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));
    this.provideActionPerformerProvider = da1.b(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModule, actionManagerProvider));
    this.pushImageFetcherProvider = da1.b(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = da1.b(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModule, pushImageFetcherProvider));
    // InAppMessageManager needs the action performer, request sender, state manager, image fetcher
    // and Gson. This makes it one of the last providers built before the push graph.
    this.inAppMessageManagerProvider = da1.b(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = da1.b(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModule, inAppMessageManagerProvider));
    this.obsalioNotificationHelperProvider = da1.b(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));
    this.providesNotificationHelperProvider = da1.b(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModule, obsalioNotificationHelperProvider));
    this.carouselPushManagerProvider = da1.b(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));
    this.provideCarouselBuilderProvider = da1.b(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModule, carouselPushManagerProvider));
    // PushManager depends on the in-app, carousel, image and notification providers. It has to
    // follow all of them.
    this.pushManagerProvider = da1.b(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider, provideCarouselBuilderProvider, providesImageFetcherProvider, providesNotificationHelperProvider));
    this.locationManagerProvider = da1.b(LocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.behaviorManagerProvider = da1.b(BehaviorManager_Factory.create(stateManagerProvider, requestSenderProvider));
  }

  /**
   * Each inject helper below fills one Android component's fields from the matching providers. It
   * returns the same instance it was given.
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
    // The banner job service receives both the push manager and the notification helper.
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
    // The push receiver needs the push manager, the carousel builder and the notification helper.
    // Their providers must exist before a broadcast arrives, which initialize in the constructor
    // guarantees.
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
   * Fields are injected into the service before it handles work, so call this early in its
   * lifecycle.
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
   * All providers are assigned here. Accessors and inject methods are only valid once construction
   * has finished.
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
   * Collects the single required module before creating the component.
   */
  static final class Builder {
    private ObsalioDaggerModule obsalioDaggerModule;

    private Builder() {
    }

    public ObsalioDaggerComponent build() {
      // The module must have been set before build is called.
      na1.a(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }

    /**
     * Stores the module and returns this builder so calls can be chained.
     */
    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      this.obsalioDaggerModule = na1.a(obsalioDaggerModule);
      return this;
    }
  }
}
