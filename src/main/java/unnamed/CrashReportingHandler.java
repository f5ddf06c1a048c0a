/*
 * Records every uncaught throwable before deciding whether to pass it on. Each throwable first
 * goes to an in-app Chucker collector and to Firebase Crashlytics. After that it is either only
 * written to Timber or forwarded to the handler that was the default when this object was
 * constructed. Only throwables outside the filtered cases in uncaughtException reach that previous
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.DeadObjectException;
import android.util.AndroidRuntimeException;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.RetentionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.concurrent.TimeoutException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    @NotNull
    private static final String TAG = "UncaughtHandler FATAL";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Captured once in the constructor, so the delegate is whichever default handler existed at
     * that moment. It may be null, and uncaughtException checks for that before delegating.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    @NotNull
    private final ChuckerCollector logger;

    public CrashReportingHandler(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The second argument enables the collector's notification, and collected entries are kept
        // for one hour.
        this.logger = new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR);
    }

    private final void logThrowable(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(@NotNull Thread thread, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Both recordings run before any filtering, so even throwables that are later swallowed
        // are still collected and reported.
        this.logger.onError(TAG, throwable);
        logThrowable(throwable);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With no previous handler, or for a DeadObjectException or TimeoutException, the
        // throwable is only logged and the method returns without delegating.
        if (uncaughtExceptionHandler == null) {
            Timber.tag(TAG).e(throwable);
        } else if ((throwable instanceof DeadObjectException) || (throwable instanceof TimeoutException)) {
            Timber.tag(TAG).e(throwable);
        } else {
            // Known device-specific crashes are only logged instead of being passed on
            if (throwable instanceof NoSuchMethodError) {
                String MODEL = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                if (StringsKt.contains(MODEL, "Galaxy J7", false)) {
                    Timber.tag(TAG).e(throwable);
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                if (StringsKt.contains(MODEL, "SM-J7", false)) {
                    Timber.tag(TAG).e(throwable);
                    return;
                }
            }
            if (throwable instanceof AndroidRuntimeException) {
                String message = throwable.getMessage();
                // The prefix check ignores case. A null message skips the check and falls through
                // to delegation.
                if (message != null && StringsKt.startsWith(message, "Bad notification for startForeground:", true)) {
                    Timber.tag(TAG).e(throwable);
                    return;
                }
            }
            // Only throwables that pass none of the filters above reach the previous handler.
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
