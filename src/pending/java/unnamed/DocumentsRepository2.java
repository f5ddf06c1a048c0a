/*
 * Searches remote documents through DocumentsApi with a fixed content-type query and returns the
 * resulting file entities as an RxJava Single. searchFiles only builds a deferred Single. The
 * request, the list conversion and the scheduler switches happen each time that Single is
 * subscribed. Work runs on the subscribeOn scheduler and results arrive on the observeOn scheduler
 * given to the constructor.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.api.interfaces.DocumentsApi;
import tr.com.sysabex.data.network.FileInfoEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;

public final class DocumentsRepository2 {
    @NotNull
    private final DocumentsApi documentsApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;

    public DocumentsRepository2(@NotNull DocumentsApi documentsApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        // A null argument fails here, with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(documentsApi, "documentsApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.documentsApi = documentsApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Builds one request. The search URL and auth headers are read at call time, the query is
     * pinned to the content_type field, and FileListTransformer converts the response before the
     * scheduler switches.
     */
    private static final SingleSource fetchFiles(DocumentsRepository2 documentsRepository2, String sortBy, String sortOrder, int page, int pageSize, boolean flag) {
        return documentsRepository2.documentsApi.getDocuments(ApiEndpoints.INSTANCE.getSearchByFieldUrl(), documentsRepository2.headerHelper.authHeaders(), "content_type", "application OR text NOT directory", sortBy, sortOrder, page, pageSize, flag).compose(new FileListTransformer()).subscribeOn(documentsRepository2.subscribeOn).observeOn(documentsRepository2.observeOn);
    }

    @NotNull
    public final Single<List<FileInfoEntity>> searchFiles(@NotNull String sortBy, @NotNull String sortOrder, int page, int pageSize, boolean flag) {
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        DocumentsRepository2 documentsRepository2 = this;
        // defer postpones fetchFiles until subscription, so each subscriber triggers its own
        // request with freshly read headers.
        Single<List<FileInfoEntity>> rxSingle = Single.defer(() -> DocumentsRepository2.fetchFiles(documentsRepository2, sortBy, sortOrder, page, pageSize, flag));
        Intrinsics.checkNotNullExpressionValue(rxSingle, "defer(...)");
        return rxSingle;
    }
}
