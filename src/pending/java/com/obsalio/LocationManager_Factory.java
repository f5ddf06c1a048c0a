package com.obsalio;

import android.content.Context;

import unnamed.ea1;
import unnamed.pf2;

/**
 * This creates a new LocationManager on each get(), resolving all three dependencies from their
 * providers at that time.
 */
public final class LocationManager_Factory implements ea1<LocationManager> {
  private final pf2<Context> contextProvider;

  private final pf2<StateManager> stateManagerProvider;

  private final pf2<EventSender> eventSenderProvider;

  public LocationManager_Factory(
      pf2<Context> contextProvider,
      pf2<StateManager> stateManagerProvider,
      pf2<EventSender> eventSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public LocationManager get() {
    return new LocationManager(contextProvider.get(), stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static LocationManager_Factory create(
      pf2<Context> contextProvider,
      pf2<StateManager> stateManagerProvider,
      pf2<EventSender> eventSenderProvider) {
    return new LocationManager_Factory(contextProvider, stateManagerProvider, eventSenderProvider);
  }

  public static LocationManager newInstance(
      Context context, Object stateManager, Object eventSender) {
    // The Object parameters are cast, so passing the wrong type throws ClassCastException.
    return new LocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
  }
}
