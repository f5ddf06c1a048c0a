/*
 * Stand-in for the upload service helper of the maker's modified net.gotev upload service (lost its
 * package; no registry serves it). Only the members SyncManager calls; hands on to the stand-in
 * net.gotev.uploadservice.UploadService.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.TimeUnit;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.http.okhttp.OkHttpStack;

public final class UploadServiceHelper {
    /** The upload HTTP client's timeouts. */
    public static final HttpStackConfig httpStackConfig = new HttpStackConfig();

    private UploadServiceHelper() {
    }

    public static void stopUpload(String uploadId) {
        UploadService.stopUpload(uploadId);
    }

    public static void stopAllUploads(Context context) {
        UploadService.stopAllUploads(context);
    }

    public static void setIdleTimeoutMillis(long idleTimeoutMillis) {
        UploadService.IDLE_TIMEOUT_MILLIS = idleTimeoutMillis;
    }

    public static final class HttpStackConfig {
        /**
         * Sets the upload client's timeouts, in milliseconds. A file goes in one request, so its
         * answer is the last chunk's: the read timeout is the larger of the two read timeouts.
         */
        public void setTimeouts(long connectTimeout, long readTimeout, long writeTimeout, long lastChunkReadTimeout) {
            UploadService.HTTP_STACK = new OkHttpStack(UploadService.HTTP_STACK.getClient().newBuilder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(Math.max(readTimeout, lastChunkReadTimeout), TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build());
        }
    }
}
