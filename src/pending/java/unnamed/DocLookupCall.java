/*
 * Wraps a doc lookup as a chained call: the setters write into the given DocLookupArgs.Builder and
 * return this, and execute builds the arguments and returns the records from the client's
 * lookupDocs.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.paper.DocLookupErrorException;

import java.util.List;

public class DocLookupCall {
    private final DropboxClient _client;
    private final DocLookupArgs.Builder _builder;

    /**
     * Rejects a null client before checking the builder, and names the missing field in the
     * exception.
     */
    DocLookupCall(DropboxClient client, DocLookupArgs.Builder builder) {
        if (client == null) {
            throw new NullPointerException("_client");
        } else {
            this._client = client;
            if (builder == null) {
                throw new NullPointerException("_builder");
            } else {
                this._builder = builder;
            }
        }
    }

    public List<DocRecord> execute() throws DocLookupErrorException, DbxException {
        // Builds from the builder's current state on every call, so values set earlier carry over
        // to later executions.
        DocLookupArgs args = this._builder.build();
        return this._client.lookupDocs(args);
    }

    public DocLookupCall setDocId(String docId) {
        this._builder.withDocId(docId);
        return this;
    }

    public DocLookupCall setIncludeContent(Boolean includeContent) {
        this._builder.withIncludeContent(includeContent);
        return this;
    }
}
