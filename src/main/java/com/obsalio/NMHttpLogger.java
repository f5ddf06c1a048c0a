package com.obsalio;

import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.Jd3;

public final class NMHttpLogger implements HttpLoggingInterceptor.Logger {
   @Jd3
   private final ObsalioLogger logger = NMSDKModule.getLogger();

   public final boolean isLoggingEnabled() {
      return this.logger.loggingEnabled();
   }

   @Override
   public void log(@Jd3 String message) {
      this.logger.i(message);
   }
}
