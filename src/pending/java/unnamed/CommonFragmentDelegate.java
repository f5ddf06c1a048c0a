/*
 * Implements the fragment delegate interface by routing each call to one collaborator: the dialog
 * manager, the review APIs or the rater fallback, the analytics trackers, the error handler, a
 * disposable container, and the bundle helper. The activity is optional at construction, but every
 * activity-based call asserts it is present first. Subscriptions added through addDisposable live
 * in one shared container until onDestroy clears it.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;

import tr.com.sysabex.analytics.obsalio.events.AppPermissionObsalioEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.util.DialogManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import timber.log.Timber;

@SourceDebugExtension({"SMAP\nCommonFragmentDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonFragmentDelegate.kt\ncom/example/common/CommonFragmentDelegate\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,98:1\n13402#2,2:99\n*S KotlinDebug\n*F\n+ 1 CommonFragmentDelegate.kt\ncom/example/common/CommonFragmentDelegate\n*L\n44#1:99,2\n*E\n"})
public final class CommonFragmentDelegate implements FragmentDelegate {
   @Nullable
   private final FragmentActivity activity;
   @NotNull
   private final ErrorHandler errorHandler;
   @NotNull
   private final Analytics analytics;
   // Created per delegate, filled by addDisposable and emptied in onDestroy.
   @NotNull
   private final CompositeDisposable disposables;

   // The error handler and analytics must be non-null and are checked at once. A null activity is
   // accepted here and only fails later in the methods that use it.
   public CommonFragmentDelegate(@Nullable FragmentActivity activity, @NotNull ErrorHandler errorHandler, @NotNull Analytics analytics) {
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.activity = activity;
      this.errorHandler = errorHandler;
      this.analytics = analytics;
      this.disposables = new CompositeDisposable();
   }

   @Override
   public void updateSettings(boolean enabled) {
      // Both branches use the same shared manager instance. Only the show or hide call differs.
      DialogManager dialogManager = DialogManager.Companion.getInstance();
      if (enabled) {
         // The activity may be null at construction. Every method that needs it throws
         // NullPointerException in that case.
         Intrinsics.checkNotNull(this.activity);
         dialogManager.show(this.activity);
      } else {
         Intrinsics.checkNotNull(this.activity);
         dialogManager.hide(this.activity);
      }

   }

   @Override
   public void requestAppReview() {
      Intrinsics.checkNotNull(this.activity);
      // The in-app review flow needs Play services. Without them, AppRater is used with cancel
      // disabled and every reminder and launch threshold set to zero.
      if (AndroidUtils.INSTANCE.isGmsAvailable(this.activity)) {
         ReviewManager reviewManager = ReviewManagerFactory.create(this.activity);
         Intrinsics.checkNotNullExpressionValue(reviewManager, "create(...)");
         Task reviewFlow = reviewManager.requestReviewFlow();
         Intrinsics.checkNotNullExpressionValue(reviewFlow, "requestReviewFlow(...)");
         // The listener runs later, once the review request task completes. It keeps the
         // reviewManager created above, so the launch uses the same manager as the request.
         Intrinsics.checkNotNull(reviewFlow.addOnCompleteListener(request -> {
            Intrinsics.checkNotNullParameter(request, "request");
            // The outcome is tracked either way. The review flow is launched only when the request
            // succeeded.
            String result = "Failure";
            if (request.isSuccessful()) {
               result = "Success";
            }

            this.analytics.getFirebaseTracker().trackEvent("Functions", "AppRater", result);
            if (request.isSuccessful()) {
               ReviewInfo reviewInfo = (ReviewInfo)request.getResult();
               // The launch result is not observed, so no event is tracked for whether the review
               // was shown.
               reviewManager.launchReviewFlow(this.activity, reviewInfo);
            }

         }));
      } else {
         // These setters are called before onAppLaunched, so the zero thresholds and the
         // non-cancelable setting already hold when it runs.
         AppRater.setCancelable(false);
         AppRater.setRemindLaunches(0);
         AppRater.setRemindDays(0);
         AppRater.onAppLaunched(this.activity, 0, 0);
      }

   }

   @Override
   public void logDeniedPermissions(@NotNull String... permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      // Sends one event per permission. An empty array sends nothing.
      int count = permissions.length;

      for(int index = 0; index < count; ++index) {
         String permission = permissions[index];
         // Each event pairs one permission name with the fixed status "NotGranted". For
         // permissions A and B, two events go out, one for A and then one for B.
         this.analytics.getObsalioTracker().sendEvent(new AppPermissionObsalioEvent(permission, "NotGranted"));
      }

   }

   @Override
   @NotNull
   public FragmentResources createUiHelper() {
      Intrinsics.checkNotNull(this.activity);
      // A new FragmentResources is built on each call around the same activity.
      return new FragmentResources(this.activity);
   }

   @Override
   public void trackScreen(@NotNull String screenName) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      // Despite the name, nothing goes to analytics. The screen name is only written to the debug
      // log.
      Timber.d(screenName);
   }

   @Override
   public void addDisposable(@NotNull Disposable disposable) {
      Intrinsics.checkNotNullParameter(disposable, "disposable");
      // Clearing the container in onDestroy does not close it, so disposables added after that are
      // still kept.
      this.disposables.add(disposable);
   }

   @Override
   public void handleError(@NotNull Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // Default-argument call: mask 2 leaves the second parameter at its default.
      this.errorHandler.handleError(throwable, null);
   }

   @Override
   public void onDestroy() {
      // Disposes the subscriptions collected through addDisposable when the fragment goes away.
      this.disposables.clear();
   }

   @Override
   public void onSaveInstanceState(@NotNull Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      // The bundle is handed to the helper as is, and this method puts nothing of its own into it.
      BundleUtils.prepareForSave(outState);
   }
}
