/*
 * Converts a stream of file items into SyncDbo records. Each item's download URL is parsed as a
 * Uri and run through a UriToSyncDboTransformer built from the stored prefix, keepOriginal and
 * suffix, and that transformer must yield exactly one record. If it fails with
 * FileNotFoundException, the item's hash is first reported to SyncManager, and then the error
 * continues downstream. Per-item results are merged with flatMap, so any item's error ends the
 * whole output stream.
 */
package unnamed;

import android.net.Uri;

import java.io.FileNotFoundException;

import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.synchronization.SyncManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.ObservableTransformer;

@SourceDebugExtension("SMAP\nBaseFileItemVoToSyncDboObservableTransformer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseFileItemVoToSyncDboObservableTransformer.kt\ntr/com/sysabex/repository/BaseFileItemVoToSyncDboObservableTransformer\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,43:1\n29#2:44\n*S KotlinDebug\n*F\n+ 1 BaseFileItemVoToSyncDboObservableTransformer.kt\ntr/com/sysabex/repository/BaseFileItemVoToSyncDboObservableTransformer\n*L\n22#1:44\n*E\n")
public final class FileItemToSyncDboTransformer
        implements ObservableTransformer<BaseFileItemVo, SyncDbo> {
    /**
     * Used only to report a missing file by its hash; conversion itself never touches it.
     */
    @NotNull
    private final SyncManager syncManager;
    /**
     * Both prefix and suffix may be null and are handed unchanged to each new
     * UriToSyncDboTransformer.
     */
    @Nullable
    private final String prefix;
    /**
     * Defaults to false when built through the defaulting constructor.
     */
    private final boolean keepOriginal;
    @Nullable
    private final String suffix;

    /**
     * Bits of n mark defaulted arguments: 2 prefix, 4 keepOriginal, 8 suffix; bit 1 is unused
     * since syncManager has no default.
     */
    public FileItemToSyncDboTransformer(SyncManager syncManager, String string, boolean bl, String string2, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: n = 6 sets bits 2 and 4, so prefix becomes null, keepOriginal becomes false and
        // suffix is taken from string2.
        this(syncManager, (n & 2) != 0 ? null : string, (n & 4) != 0 ? false : bl, (n & 8) != 0 ? null : string2);
    }

    public FileItemToSyncDboTransformer(@NotNull SyncManager syncManager, @Nullable String prefix, boolean keepOriginal, @Nullable String suffix) {
        // Rejects a null manager before any field is assigned.
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        this.syncManager = syncManager;
        this.prefix = prefix;
        this.keepOriginal = keepOriginal;
        this.suffix = suffix;
    }

    @Override
    @NotNull
    public ObservableSource<SyncDbo> apply(@NotNull Observable<BaseFileItemVo> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        FileItemToSyncDboTransformer fileItemToSyncDboTransformer = this;
        // Bound to this instance so the lambda can read its prefix, suffix and manager for every
        // upstream item.
        Function1 mapper = (Function1<BaseFileItemVo, ObservableSource>) vo -> mapFileItem(fileItemToSyncDboTransformer, vo);
        // flatMap may interleave items from different files, so output order need not follow input
        // order.
        Observable object2 = upstream.flatMap(value -> invokeFileItemMapper(mapper, value));
        Intrinsics.checkNotNullExpressionValue(object2, "flatMap(...)");
        return object2;
    }

    /**
     * Builds a one-item pipeline per file, so one file's conversion does not affect another file's
     * pipeline except through the shared error.
     */
    private static final ObservableSource mapFileItem(FileItemToSyncDboTransformer transformer, BaseFileItemVo fileItemVo) {
        Intrinsics.checkNotNullParameter(fileItemVo, "fileItemVo");
        // A null URL throws inside the flatMap mapper, and RxJava delivers that as an error on the
        // output stream.
        String string = fileItemVo.getDownloadUrl();
        Intrinsics.checkNotNullExpressionValue(string, "getDownloadUrl(...)");
        // singleOrError fails if the URI transformer emits no item or more than one.
        Single rxSingle = Observable.just(Uri.parse(string)).compose(new UriToSyncDboTransformer(transformer.prefix, transformer.keepOriginal, transformer.suffix)).singleOrError();
        Function1 errorHandler = (Function1<Throwable, SingleSource>) error -> handleDownloadError(transformer, fileItemVo, error);
        // The handler always returns an error Single, so nothing is recovered here; only the
        // missing-file report is added as a side effect. toObservable lets flatMap merge the
        // result.
        return rxSingle.onErrorResumeNext(value -> invokeErrorHandler(errorHandler, value)).toObservable();
    }

    private static final SingleSource handleDownloadError(FileItemToSyncDboTransformer transformer, BaseFileItemVo fileItemVo, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A missing local file is reported to SyncManager by hash before the error goes on; other
        // errors pass unchanged.
        if (error instanceof FileNotFoundException) {
            SyncManager syncManager = transformer.syncManager;
            String string = fileItemVo.getHash();
            // Throws if the item has no hash, replacing the FileNotFoundException with a
            // NullPointerException.
            Intrinsics.checkNotNull(string);
            syncManager.handleMissingFile(string);
        }
        return Single.error(error);
    }

    /**
     * Adapts the Kotlin function to the Rx callback and refuses a null argument.
     */
    private static final SingleSource invokeErrorHandler(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)function1.invoke(p0);
    }

    /**
     * Same adapter pattern as the error handler, applied to the flatMap mapper.
     */
    private static final ObservableSource invokeFileItemMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource)function1.invoke(p0);
    }
}
