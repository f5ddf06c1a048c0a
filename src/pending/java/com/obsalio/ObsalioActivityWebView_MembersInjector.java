/*
 * Dagger-style injector that fills the activity's package-visible stateManager and requestSender
 * fields; injectMembers resolves both providers and hands the values to the two static setters,
 * which can also be called directly with values already in hand.
 */
package com.obsalio;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * This sets both injected fields on ObsalioActivityWebView, taking a fresh value from each
 * provider per injection.
 */
public final class ObsalioActivityWebView_MembersInjector implements MembersInjector<ObsalioActivityWebView> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebView_MembersInjector(
      Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  /**
   * No provider is resolved here; values are only fetched later, when injectMembers runs.
   */
  public static MembersInjector<ObsalioActivityWebView> create(
      Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebView_MembersInjector(
        stateManagerProvider, requestSenderProvider);
  }

  @Override
  public void injectMembers(ObsalioActivityWebView instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  public static void injectStateManager(
      ObsalioActivityWebView instance, Object stateManager) {
    // The Object parameters are cast, so passing the wrong type throws ClassCastException.
    instance.stateManager = (StateManager) stateManager;
  }

  public static void injectRequestSender(
      ObsalioActivityWebView instance, Object requestSender) {
    // As with injectStateManager, a wrong type throws ClassCastException, while null passes the
    // cast and leaves the field null.
    instance.requestSender = (RequestSender) requestSender;
  }
}
