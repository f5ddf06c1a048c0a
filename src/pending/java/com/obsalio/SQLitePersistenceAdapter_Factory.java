package com.obsalio;

import android.content.Context;

import com.google.gson.f;

import unnamed.ea1;
import unnamed.pf2;

/**
 * Provider-based factory: each get() reads fresh dependencies and builds a new adapter, opening
 * another database connection.
 */
public final class SQLitePersistenceAdapter_Factory implements ea1<SQLitePersistenceAdapter> {
  private final pf2<Context> contextProvider;

  private final pf2<com.google.gson.f> gsonProvider;

  public SQLitePersistenceAdapter_Factory(pf2<Context> contextProvider,
      pf2<com.google.gson.f> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SQLitePersistenceAdapter get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SQLitePersistenceAdapter_Factory create(pf2<Context> contextProvider,
      pf2<com.google.gson.f> gsonProvider) {
    return new SQLitePersistenceAdapter_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds an adapter directly, without providers.
   */
  public static SQLitePersistenceAdapter newInstance(Context context,
      com.google.gson.f gson) {
    return new SQLitePersistenceAdapter(context, gson);
  }
}
