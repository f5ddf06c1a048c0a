/*
 * Runs registered actions after their objects become unreachable. register wraps each object in a
 * CleanupReference tied to a shared ReferenceQueue and keeps the reference in a synchronized set.
 * create builds the cleaner and registers the cleaner itself with a CleanupTask. It then starts a
 * daemon thread that runs CleanupRunnable over the same queue and set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner {

    private final ReferenceQueue referenceQueue = new ReferenceQueue();
    /**
     * Holding the references here keeps them reachable, so they can be enqueued once their object
     * is collected.
     */
    private final Set cleanupSet = Collections.synchronizedSet(new HashSet());

    private ReferenceCleaner() {
    }

    @KeepForSdk
    @NonNull
    public static ReferenceCleaner create() {
        ReferenceCleaner referenceCleaner = new ReferenceCleaner();
        referenceCleaner.register(referenceCleaner, new CleanupTask());
        CleanupRunnable runnable = new CleanupRunnable(referenceCleaner.referenceQueue, referenceCleaner.cleanupSet);
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // A daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return referenceCleaner;
    }

    @KeepForSdk
    @NonNull
    public Cleanable register(@NonNull Object object, @NonNull Runnable whenGcRun) {
        CleanupReference cleanupReference = new CleanupReference(object,
                this.referenceQueue, this.cleanupSet, whenGcRun, null);
        this.cleanupSet.add(cleanupReference);
        // Returned as a Cleanable handle for the caller.
        return cleanupReference;
    }

    public interface Cleanable {
        @KeepForSdk
        void clean();
    }

}
