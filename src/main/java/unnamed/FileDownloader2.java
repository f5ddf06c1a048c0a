package unnamed;

import java.io.IOException;

public interface FileDownloader2 {
    void onProgress(long totalProgress, long totalSize, long currentSize, long speed);
    /**
     * May throw IOException; declared never to return null.
     */
    @NotNull
    DownloadResponse fetch(@Nullable2 String path, @Nullable2 String file) throws IOException;
}
