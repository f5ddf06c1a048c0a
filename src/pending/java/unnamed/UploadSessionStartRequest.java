/*
 * Request for the Dropbox upload_session/start call. The argument is written with
 * UploadSessionStartArg's serializer and the response is read as Void. Error responses are turned
 * into a DbxApiException whose message names the endpoint.
 */
package unnamed;

import com.dropbox.core.DbxApiException;
import com.dropbox.core.DbxWrappedException;

public class UploadSessionStartRequest extends DropboxRequest<UploadSessionStartArg, Void, DbxApiException> {
    public UploadSessionStartRequest(HttpTransport.Uploader uploader, String id) {
        super(uploader, UploadSessionStartArg.Serializer.INSTANCE, AdapterHelper.voidAdapter(), id);
    }

    @Override
    protected DbxApiException newException(DbxWrappedException wrapped) {
        return new DbxApiException(wrapped.f(), wrapped.h(), "Unexpected error response for \"upload_session/start\":" + wrapped.e());
    }
}
