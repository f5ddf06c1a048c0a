/*
 * Declares a downloader that reports progress figures and fetches a possibly null path and file
 * into a non-null response.
 */
package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface FileDownloader2 {
    void onProgress(long totalProgress, long totalSize, long currentSize, long speed);
    @NotNull
    DownloadResponse fetch(@Nullable String path, @Nullable String file) throws IOException;
}
