/*
 * Provides sync dependencies: it binds DefaultSyncWorker as the SyncWorker and builds
 * SyncManagerImpl from the context, the work manager and the worker factory.
 */
package unnamed;

import android.content.Context;

@g23
public abstract class SyncModule {

    @kM
    abstract SyncWorker provideSyncWorker(DefaultSyncWorker worker);

    @Z54
    static SyncManager provideSyncManager(Context context, SyncWorkManager workManager, SyncWorkerFactory syncWorkerFactory, @f33 AutoSyncManager autoSyncManager) {
        return new SyncManagerImpl(context, workManager, syncWorkerFactory);
    }
}
