package com.obsalio;

import android.content.Context;

import unnamed.ea1;
import unnamed.pf2;

/**
 * Creates a new network adapter on every get(), using the current context from the provider.
 */
public final class VolleyNetworkAdapter_Factory implements ea1<VolleyNetworkAdapter> {
  private final pf2<Context> contextProvider;

  public VolleyNetworkAdapter_Factory(pf2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VolleyNetworkAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static VolleyNetworkAdapter_Factory create(pf2<Context> contextProvider) {
    return new VolleyNetworkAdapter_Factory(contextProvider);
  }

  public static VolleyNetworkAdapter newInstance(Context context) {
    return new VolleyNetworkAdapter(context);
  }
}
