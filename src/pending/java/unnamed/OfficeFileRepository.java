/*
 * Wraps an office-file HTTP API. Each call builds its URL from the shared endpoint object and
 * attaches headers from the header helper. The document-list and folder calls return RxJava
 * Singles that subscribe on one injected scheduler and deliver on the other. The create call
 * instead runs with a coroutine continuation. The class holds no state beyond its four injected
 * dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tr.com.sysabex.api.interfaces.OfficeApi;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.RequestOfficeFileEntity;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;

public final class OfficeFileRepository {
    @NotNull
    private final OfficeApi officeApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;

    public OfficeFileRepository(
            @NotNull OfficeApi officeApi,
            @NotNull HeaderHelper headerHelper,
            @NotNull Scheduler subscribeOn,
            @NotNull Scheduler observeOn
    ) {
        // If any dependency is null, the constructor throws here, naming the parameter, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(officeApi, "officeApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.officeApi = officeApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Builds the paged and sorted documents request and reshapes its response through
     * OfficeDocumentsTransformer before applying both schedulers; it takes the repository as an
     * argument so the deferred lambda can call it.
     */
    private static final RxSingleSource fetchDocuments(OfficeFileRepository repository, String sortBy, String sortOrder, int pageNumber, int pageSize, String documentType) {
        return repository.officeApi.getOfficeFileDocument(ApiEndpoints.instance.officeDocumentsUrl(), repository.headerHelper.getHeader(), sortBy, sortOrder, pageNumber, pageSize, documentType).compose(new OfficeDocumentsTransformer()).subscribeOn(repository.subscribeOn).observeOn(repository.observeOn);
    }

    @NotNull
    public final Single<List<FileInfoEntity>> getDocuments(
            @NotNull String sortBy,
            @NotNull String sortOrder,
            int pageNumber,
            int pageSize,
            @NotNull String documentType
    ) {
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        // Because of defer, the header read and the request build happen at each subscription
        // rather than when this method is called, so every subscriber starts a fresh request.
        Single single = Single.defer(() -> fetchDocuments(this, sortBy, sortOrder, pageNumber, pageSize, documentType));
        Intrinsics.checkNotNullExpressionValue(single, "defer(...)");
        return single;
    }

    @NotNull
    public final Single<Response<ResponseBody>> getFolderOffice(@NotNull String parentFolderId) {
        Intrinsics.checkNotNullParameter(parentFolderId, "parentFolderId");
        OfficeApi officeApi = this.officeApi;
        // The parent folder id is the only argument substituted into the folder URL format.
        String format = String.format(ApiEndpoints.instance.officeFolderUrlFormat(), Arrays.copyOf(new Object[]{parentFolderId}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Unlike getDocuments, this builds the request and reads headers immediately, at call
        // time, not at subscription.
        Single single = officeApi.getOfficeFile(format, this.headerHelper.getHeader()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");
        return single;
    }

    @NullableValue
    public final Object createOffice(@NotNull RequestOfficeFileEntity requestEntity, @NullableValue String str, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        // A non-null str is appended after a slash as an extra path segment, while null posts to
        // the bare create URL.
        if (str != null) {
            return this.officeApi.createOffice(ApiEndpoints.instance.officeCreateUrl() + "/" + str, this.headerHelper.getHeader(), requestEntity, continuation);
        }
        return this.officeApi.createOffice(ApiEndpoints.instance.officeCreateUrl(), this.headerHelper.getHeader(), requestEntity, continuation);
    }
}
