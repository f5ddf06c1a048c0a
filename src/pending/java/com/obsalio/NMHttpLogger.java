/*
 * Forwards each message from OkHttp's HTTP logging interceptor to the SDK logger at info level.
 */
package com.obsalio;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public final class NMHttpLogger implements HttpLoggingInterceptor.Logger {
   @NotNull
   private final ObsalioLogger logger = NMSDKModule.getLogger();

   /**
    * log itself does not check this flag.
    */
   public final boolean isLoggingEnabled() {
      return this.logger.loggingEnabled();
   }

   @Override
   public void log(@NotNull String message) {
      this.logger.i(message);
   }
}
