/*
 * Dagger factory that builds LocationManager from three providers. get() asks each provider for a
 * value and calls the constructor, producing a new instance on every call, while create only wraps
 * the providers. newInstance bypasses the providers and casts its Object arguments, so an argument
 * of the wrong type throws ClassCastException.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventSender> eventSenderProvider;

  public LocationManager_Factory(
      Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventSender> eventSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public LocationManager get() {
    // The providers are read in constructor order: context, then state manager, then event sender.
    return new LocationManager(contextProvider.get(), stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static LocationManager_Factory create(
      Provider<Context> contextProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventSender> eventSenderProvider) {
    return new LocationManager_Factory(contextProvider, stateManagerProvider, eventSenderProvider);
  }

  public static LocationManager newInstance(
      Context context, Object stateManager, Object eventSender) {
    return new LocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
  }
}
