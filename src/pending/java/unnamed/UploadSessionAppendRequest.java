/*
 * Upload request with no result body whose errors are decoded as UploadSessionLookupFailure and
 * reported against the upload_session/append route.
 */
package unnamed;

import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.files.UploadSessionLookupErrorException;

public class UploadSessionAppendRequest extends UploadRequestBase<Void, UploadSessionLookupFailure, UploadSessionLookupErrorException> {
  public UploadSessionAppendRequest(HttpRequestExecutor.Uploader client, String uploadId) {
    super(client, AdapterHelper.voidAdapter(), UploadSessionLookupFailure.Serializer.INSTANCE, uploadId);
  }
  
  @Override
  protected UploadSessionLookupErrorException newException(DbxWrappedException e) {
    // Puts the route, request id, user message and decoded error value together in the typed
    // exception.
    return new UploadSessionLookupErrorException("2/files/upload_session/append", e.getRequestId(), e.getUserMessage(), (UploadSessionLookupFailure)e.getErrorValue());
  }
}
