/*
 * Builds a stream of OCR process results for a list of file UUIDs by calling the OCR API with the
 * endpoint URL, authorization headers and the list. The constructor checks and stores four
 * collaborators, and startOcrProcess combines them on each call.
 */
package unnamed;

import java.util.ArrayList;

import tr.com.sysabex.api.interfaces.OcrApi;
import tr.com.sysabex.data.network.ocrProcess.OcrProcessEntity;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Observable;

/**
 * Sends OCR process requests. The injected schedulers decide the threads used for the work and for
 * its results.
 */
public final class OcrProcessRepository {

    @NotNull
    private final OcrApi ocrApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;


    public OcrProcessRepository(
            @NotNull OcrApi ocrApi,
            @NotNull HeaderHelper headerHelper,
            @NotNull Scheduler subscribeOn,
            @NotNull Scheduler observeOn
    ) {
        // A null argument fails here before any field is assigned, so every constructed repository
        // holds all four collaborators.
        Intrinsics.checkNotNullParameter(ocrApi, "ocrApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.ocrApi = ocrApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NotNull
    public final Observable<OcrProcessEntity> startOcrProcess(@NotNull ArrayList<String> uuidList) {
        Intrinsics.checkNotNullParameter(uuidList, "uuidList");
        // The endpoint URL and auth headers are read on every call rather than at construction, so
        // each request uses their current values.
        Observable<OcrProcessEntity> observable = ocrApi
                .apiOcrProcess(
                        ApiEndpoints.instance.getOcrProcessUrl(),
                        headerHelper.authHeaders(),
                        uuidList
                )
                .v1()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);
        // The chain is checked to be non-null before it is returned.
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

}
