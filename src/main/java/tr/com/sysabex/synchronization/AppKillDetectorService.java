/*
 * Runs as a started Android service that cannot be bound, and reacts when the user removes the
 * app's task: if a session is logged in, it tells the sync manager to cancel the upload. Callers
 * start and stop it through the static launcher, which sends explicit intents for this class. The
 * sync manager and session storage come from Koin lazily, on first read inside onTaskRemoved.
 * Until a task is actually removed, no lookup happens.
 */
package tr.com.sysabex.synchronization;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import tr.com.sysabex.data.UserSessionStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAppKillDetectorService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppKillDetectorService.kt\ntr/com/sysabex/synchronization/AppKillDetectorService\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,35:1\n40#2,5:36\n40#2,5:41\n*S KotlinDebug\n*F\n+ 1 AppKillDetectorService.kt\ntr/com/sysabex/synchronization/AppKillDetectorService\n*L\n12#1:36,5\n13#1:41,5\n*E\n")
public final class AppKillDetectorService extends Service {

    @NotNull
    public static final ServiceLauncher launcher = new ServiceLauncher(null);

    @NotNull
    private final Lazy syncManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SyncManagerInjector(this, null, null));

    @NotNull
    private final Lazy sessionStorage = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionStorageInjector(this, null, null));

    public static final class ServiceLauncher {
        public ServiceLauncher(DefaultConstructorMarker h) {
            this();
        }

        private ServiceLauncher() {
        }

        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startService(new Intent(context, AppKillDetectorService.class));
        }

        public final void stop(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.stopService(new Intent(context, AppKillDetectorService.class));
        }
    }

    private final SyncManager getSyncManager() {
        return (SyncManager) this.syncManager.getValue();
    }

    private final UserSessionStorage getSessionStorage() {
        return (UserSessionStorage) this.sessionStorage.getValue();
    }

    @Override // android.app.Service
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        // Returning null gives binding clients no interface, so the service lives only through
        // startService and stopService.
        return null;
    }

    @Override // android.app.Service
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Login is read first, so for a logged-out user the sync manager is never resolved and no
        // cancel is sent.
        if (getSessionStorage().isLoggedIn()) {
            getSyncManager().cancelUpload("onTaskRemoved, app was killed", true);
        }
    }
}
