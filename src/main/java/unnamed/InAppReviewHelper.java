/*
 * Requests a Play in-app review for an activity and, if that request succeeds while the activity
 * is still running, launches the review flow with the returned ReviewInfo. requestInAppReview
 * starts the chain, and its completion listener passes the finished task to launchReviewFlow. The
 * listeners on the launch task then log completion, success or failure. Failures of both the
 * request and the launch are logged as errors with the exception message. No state is kept between
 * calls, because the logger is passed into each static callback.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioLogEvent;
import com.obsalio.ObsalioLogger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Wraps the Play in-app review sequence: request a ReviewInfo, then launch the flow with it,
 * logging each outcome and reporting failures as Obsalio events.
 */
public final class InAppReviewHelper {

    /**
     * Shared instance for Kotlin-style callers; requestInAppReview is the only instance method.
     */
    @NotNull
    public static final InAppReviewHelper INSTANCE = new InAppReviewHelper();

    public static final void launchReviewFlow(
            Activity activity,
            ReviewManager reviewManager,
            ObsalioLogger logger,
            Task task
    ) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.checkNotNullParameter(task, "it");

        // The request completes asynchronously, so the activity may be finishing by the time this
        // runs. An unsuccessful task and a finishing activity both fall through to the same error
        // line below.
        if (task.isSuccessful() && !activity.isFinishing()) {
            // The completion listener runs whether the launch succeeds or fails. On a failed
            // launch, both the "launched" info line and the failure handler are logged.
            reviewManager
                .launchReviewFlow(activity, (ReviewInfo) task.getResult())
                .addOnCompleteListener(launchTask -> InAppReviewHelper.logReviewLaunched(logger, launchTask))
                .addOnFailureListener(exception -> InAppReviewHelper.logReviewFailure(logger, exception))
                .addOnSuccessListener(result -> InAppReviewHelper.logReviewRequested(logger, result));
            return;
        }

        logger.e("In App Review request was failed.");
    }

    public static final void logReviewLaunched(ObsalioLogger logger, Task task) {
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.checkNotNullParameter(task, "it");

        logger.i("In App review flow was launched.");
    }

    public static final void logReviewFailure(ObsalioLogger logger, Exception exception) {
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.checkNotNullParameter(exception, "it");

        // stringPlus appends the message text; a null message gives "In App Review failed. Reason
        // :: null".
        String message = Intrinsics.stringPlus("In App Review failed. Reason :: ", exception.getMessage());
        logger.e(message);
        // Failures go to Obsalio as well as the local log, both under the "inAppReview" key.
        Obsalio.sendEvent(new ObsalioLogEvent("inAppReview", message));
    }

    /**
     * The result is Void and carries no value, so only the logger is null-checked.
     */
    public static final void logReviewRequested(ObsalioLogger logger, Void result) {
        Intrinsics.checkNotNullParameter(logger, "$logger");
        logger.i("In App review was successfully requested.");
    }

    public static final void logRequestFailure(ObsalioLogger logger, Exception exception) {
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.checkNotNullParameter(exception, "e");

        String message = Intrinsics.stringPlus("Review request was failed. Reason :: ", exception.getMessage());
        logger.e(message);
        Obsalio.sendEvent(new ObsalioLogEvent("inAppReview", message));
    }

    public final void requestInAppReview(@NotNull Activity activity, @NotNull ObsalioLogger logger) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(logger, "logger");

        // A new ReviewManager is made on each call. The listener captures it so the launch uses
        // the same manager that produced the ReviewInfo.
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(activity)");

        // On a failed request both listeners fire. launchReviewFlow logs the generic error, and
        // logRequestFailure logs the reason and sends an event.
        reviewManager.requestReviewFlow()
            .addOnCompleteListener(task -> InAppReviewHelper.launchReviewFlow(activity, reviewManager, logger, task))
            .addOnFailureListener(exception -> InAppReviewHelper.logRequestFailure(logger, exception));
    }
}
