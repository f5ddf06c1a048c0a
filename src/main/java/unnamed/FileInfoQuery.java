/*
 * An RxJava SingleTransformer that runs cache and sync work for each list of uuids emitted
 * upstream, then re-emits that same list. apply flatMaps every upstream list into fetchUuids. When
 * not offline, fetchUuids takes the list returned by the sync repository's getUnlinkedUploadedIds
 * and passes it through mapToCache to reset local file ids in the cache repository. It then
 * deletes the uuids' cache items. invokeToCache and invokeToSync only adapt a Function1 to the
 * lambda shape that flatMapCompletable and flatMap expect, casting its result. The offline flag is
 * fixed at construction and read on every call.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import tr.com.sysabex.repository.room.CacheRepository;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class FileInfoQuery implements SingleTransformer<List<String>, List<String>> {
    @NotNull private final CacheRepository cacheRepository;
    @NotNull private final SyncRepository syncRepository;
    private final boolean offline;

    public FileInfoQuery(
            @NotNull CacheRepository cacheRepository,
            @NotNull SyncRepository syncRepository,
            boolean offline
    ) {
        Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        this.cacheRepository = cacheRepository;
        this.syncRepository = syncRepository;
        this.offline = offline;
    }

    private static final SingleSource fetchUuids(final FileInfoQuery m, List uuids) {
        Intrinsics.checkNotNullParameter(uuids, "uuids");
        Completable completable;
        // Offline skips the sync repository entirely; deleteItemsFromCacheByUuid still runs and receives the
        // offline flag.
        if (m.offline) {
            completable = Completable.complete();
        } else {
            // If this Single or the reset step fails, the chain ends with that error, so
            // deleteItemsFromCacheByUuid is never subscribed and no uuids are emitted.
            Single unlinkedIds = m.syncRepository.getUnlinkedUploadedIds(uuids);
            final Function1<List, CompletableSource> toCache = (list) -> mapToCache(m, list);
            completable = unlinkedIds.flatMapCompletable(item -> invokeToCache(toCache, item));
        }

        // andThen delays deleteItemsFromCacheByUuid until the flag update completes; toSingleDefault
        // re-emits the input uuids unchanged.
        return completable.andThen(m.cacheRepository.deleteItemsFromCacheByUuid(uuids, m.offline))
                .toSingleDefault(uuids);
    }

    private static final CompletableSource mapToCache(final FileInfoQuery m, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return m.cacheRepository.resetLocalFileIdToServerItemByLocalIds(it);
    }

    private static final CompletableSource invokeToCache(final Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // If the function returns anything other than a CompletableSource, this cast throws
        // ClassCastException for that item.
        return (CompletableSource)function.invoke(p0);
    }

    /**
     * Same as invokeToCache, but the result must be a SingleSource.
     */
    private static final SingleSource invokeToSync(final Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function.invoke(p0);
    }

    @NotNull
    @Override
    public Single<List<String>> apply(@NotNull Single<List<String>> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final FileInfoQuery m = this;
        final Function1<List, SingleSource> fetch = (list) -> fetchUuids(m, list);
        // Emits once for each upstream success; an upstream error passes straight through without
        // touching either repository.
        Single single = upstream.flatMap(item -> invokeToSync(fetch, item));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }
}
