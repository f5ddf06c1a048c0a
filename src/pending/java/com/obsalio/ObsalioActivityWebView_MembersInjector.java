package com.obsalio;

import unnamed.pf2;
import unnamed.t91;

/**
 * This sets both injected fields on ObsalioActivityWebView, taking a fresh value from each
 * provider per injection.
 */
public final class ObsalioActivityWebView_MembersInjector implements t91<ObsalioActivityWebView> {
  private final pf2<StateManager> stateManagerProvider;

  private final pf2<RequestSender> requestSenderProvider;

  public ObsalioActivityWebView_MembersInjector(
      pf2<StateManager> stateManagerProvider, pf2<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static t91<ObsalioActivityWebView> create(
      pf2<StateManager> stateManagerProvider, pf2<RequestSender> requestSenderProvider) {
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
    instance.requestSender = (RequestSender) requestSender;
  }
}
