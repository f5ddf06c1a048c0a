/*
 * Request that, when started, asks the client to download the stored path as a zip, adding the
 * headers collected by its base class, and returns the client's response.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.DownloadZipErrorException;
import com.dropbox.core.v2.files.DownloadZipArg;
import com.dropbox.core.v2.files.DownloadZipResult;

public class DownloadZipLauncher extends BaseThumbnailRequest<DownloadZipResult> {

    private final DbxClient client;
    private final String path;

    DownloadZipLauncher(DbxClient client, String path) {
        // Only the client is checked here; a null path is passed on to DownloadZipArg.
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;
        this.path = path;
    }

    @Override
    public ThumbnailResponse<DownloadZipResult> start() throws DownloadZipErrorException, DbxException {
        DownloadZipArg arg = new DownloadZipArg(path);
        return client.downloadZip(arg, getRequestHeaders());
    }
}
