/*
 * Receives Android activity lifecycle events and forwards each one unchanged to a single
 * ActivityCallbacksHandler. The constructor first sets up dependency injection through
 * NMMainModule with the given context. It then stores itself in the static instance field and
 * finally creates the handler, which every override uses afterwards.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class NMActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
   /**
    * Package-visible static reference. Each construction overwrites it, so only the most recently
    * built object is kept.
    */
   static NMActivityLifecycleCallbacks instance;
   private final ActivityCallbacksHandler callbacksHandler;

   public NMActivityLifecycleCallbacks(Context ctx) {
      // Dependency injection is initialized before the static reference is set and before the
      // handler is created.
      NMMainModule.INSTANCE.initializeDI(ctx);
      instance = this;
      this.callbacksHandler = new ActivityCallbacksHandler();
   }

   @Override
   public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
      this.callbacksHandler.onCreated(activity, savedInstanceState);
   }

   @Override
   public void onActivityDestroyed(@NonNull Activity activity) {
      this.callbacksHandler.onDestroyed(activity);
   }

   @Override
   public void onActivityPaused(@NonNull Activity activity) {
      this.callbacksHandler.onPaused(activity);
   }

   @Override
   public void onActivityResumed(@NonNull Activity activity) {
      this.callbacksHandler.onResumed(activity);
   }

   @Override
   public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
      this.callbacksHandler.onSaveInstanceState(activity, outState);
   }

   @Override
   public void onActivityStarted(@NonNull Activity activity) {
      this.callbacksHandler.onStarted(activity);
   }

   @Override
   public void onActivityStopped(@NonNull Activity activity) {
      this.callbacksHandler.onStopped(activity);
   }
}
