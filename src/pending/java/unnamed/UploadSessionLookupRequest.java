/*
 * Dropbox route request for an upload-session lookup, where success has no body and error bodies
 * are read as SessionLookupError. mapException turns a wrapped failure into the typed exception,
 * labelled with the route string shown and carrying the request id, the user message and the
 * decoded error value.
 */
package unnamed;

import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.files.UploadSessionLookupErrorException;

public class UploadSessionLookupRequest extends RouteRequest<Void, SessionLookupError, UploadSessionLookupErrorException> {
    public UploadSessionLookupRequest(final HttpTransport.ClientConfig clientConfig, final String sessionId) {
        super(clientConfig, AdapterHelper.voidAdapter(), SessionLookupError.Serializer.INSTANCE, sessionId);
    }

    @Override
    protected UploadSessionLookupErrorException mapException(final DbxWrappedException dbxWrappedException) {
        return new UploadSessionLookupErrorException("2/files/upload_session/append_v2", dbxWrappedException.getRequestId(), dbxWrappedException.getUserMessage(), (SessionLookupError)dbxWrappedException.getErrorValue());
    }
}
