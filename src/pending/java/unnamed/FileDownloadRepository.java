/*
 * Fetches a zip file URL for one file id from DownloadFileApi, sending the connect URL from
 * ApiEndpoints and the auth headers from HeaderHelper, and emits the response body as text on the
 * observe scheduler after running on the subscribe scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import tr.com.sysabex.api.interfaces.DownloadFileApi;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class FileDownloadRepository {

    @NotNull
    private final DownloadFileApi api;
    @NotNull
    private final HeaderHelper headers;
    @NotNull
    private final Scheduler subscribeScheduler;
    @NotNull
    private final Scheduler observeScheduler;

    public FileDownloadRepository(
            @NotNull DownloadFileApi downloadFileApi, @NotNull HeaderHelper headerHelper,
            @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        super();
        this.api = downloadFileApi;
        this.headers = headerHelper;
        this.subscribeScheduler = subscribeOn;
        this.observeScheduler = observeOn;
    }

    @NotNull
    public final Single<String> downloadFile(@NotNull String fileId) {
        // The API takes a list, so the single id is wrapped.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(fileId);
        return this.requestZipUrl(ids);
    }

    private final Single<String> requestZipUrl(List<String> ids) {
        Single api = this.api.getZipFileUrl(ApiEndpoints.instance.getDropboxConnectUrl(), this.headers.authHeaders(), ids);
        // readBody consumes the whole body; an exception it throws becomes the Single's error.
        return api.map(body -> readBody((ResponseBody) body))
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);
    }

    // Reads the whole body as text; checked failures are passed on unchanged
    private static String readBody(ResponseBody it) {
        try {
            return it.string();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
