/*
 * Decides whether background sync work should be scheduled, and offers a direct path to enqueue a
 * sync run. Scheduling is gated on the auto-sync flag in session storage. It then asks the
 * worker's companion for active work, and schedules only when none is reported, so repeated calls
 * do not stack duplicate work.
 */
package tr.com.sysabex.synchronization;

import android.content.Context;

import androidx.work.WorkInfo;

import java.text.DateFormat;

import tr.com.sysabex.data.UserSessionStorage;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class BackgroundSyncScheduler {

    @NotNull
    private final Context context;

    @NotNull
    private final UserSessionStorage sessionStorage;

    public BackgroundSyncScheduler(@NotNull Context context, @NotNull UserSessionStorage userSessionStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
        this.context = context;
        this.sessionStorage = userSessionStorage;
    }

    public final void scheduleIfLoggedIn() {
        // The gate reads the auto-sync flag, not login state; with auto-sync off, nothing is
        // queried or scheduled.
        if (!this.sessionStorage.isAutoSyncEnabled()) {
            return;
        }
        BackgroundSyncScheduler scheduler = this;
        BackgroundSyncWorker.Companion.findActiveWork(this.context, workInfo -> scheduleIfLoggedIn$lambda$0(scheduler, workInfo));
    }

    // Schedules the worker only when no active work exists yet
    private static final Unit scheduleIfLoggedIn$lambda$0(BackgroundSyncScheduler this$0, WorkInfo workInfo) {
        if (workInfo == null) {
            BackgroundSyncWorker.Companion.schedule(this$0.context);
        } else {
            // Next trigger time as reported by WorkManager, formatted for logging with the default
            // locale's short date and time style.
            long next = workInfo.getNextScheduleTimeMillis();
            Timber.d("BackgroundSyncWorker active work already exists approximate trigger: " + DateFormat.getInstance().format(Long.valueOf(next)));
        }
        // The callback is a Kotlin function type, so it has to return Unit.
        return Unit.INSTANCE;
    }

    public final void enqueueSync() {
        BackgroundSyncWorker.Companion.enqueue(this.context);
    }
}
