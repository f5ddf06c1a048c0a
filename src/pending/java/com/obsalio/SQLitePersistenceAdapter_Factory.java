/*
 * Supplies SQLitePersistenceAdapter instances for dependency injection. The two providers are
 * stored at construction, and get() pulls a Context and the storage Gson from them and passes both
 * to newInstance, which calls the adapter's package-private constructor.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.f;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-based factory: each get() reads fresh dependencies and builds a new adapter, opening
 * another database connection.
 */
public final class SQLitePersistenceAdapter_Factory implements Factory<SQLitePersistenceAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<com.google.gson.f> gsonProvider;

  public SQLitePersistenceAdapter_Factory(Provider<Context> contextProvider,
      Provider<com.google.gson.f> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SQLitePersistenceAdapter get() {
    // The providers are queried on each call, not at construction, so whatever values they return
    // at that moment are used.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SQLitePersistenceAdapter_Factory create(Provider<Context> contextProvider,
      Provider<com.google.gson.f> gsonProvider) {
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
