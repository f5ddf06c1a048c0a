/*
 * Fluent wrapper that collects optional metadata lookup settings in a GetMetadataArg builder and
 * sends them through the client when execute is called. Each with method changes the shared
 * builder and returns this same object, so calls can be chained before execute.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.GetMetadataErrorException;
import com.dropbox.core.v2.files.Metadata;

public class GetMetadataRequest {
    //--------------------------------------------------------------------------------
    // Private Fields
    //--------------------------------------------------------------------------------

    private final DbxClient client;
    private final GetMetadataArg.Builder builder;

    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------

    GetMetadataRequest(DbxClient _client, GetMetadataArg.Builder _builder) {
        // Both arguments are required. The client is checked first, so if both are null the
        // exception names _client.
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        this.client = _client;

        if (_builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = _builder;
    }

    //--------------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------------

    public Metadata execute() throws GetMetadataErrorException, DbxException {
        // Builds the argument from every option set on the builder so far and passes it to
        // client.getMetadata.
        GetMetadataArg arg = builder.build();
        return client.getMetadata(arg);
    }

    public GetMetadataRequest withIncludeMediaInfo(Boolean value) {
        // Changes the builder held by this request and returns the same request, so any other
        // reference to it sees the new option too.
        builder.withIncludeMediaInfo(value);
        return this;
    }

    public GetMetadataRequest withIncludeDeleted(Boolean value) {
        builder.withIncludeDeleted(value);
        return this;
    }

    public GetMetadataRequest withIncludeHasExplicitSharedMembers(Boolean value) {
        builder.withIncludeHasExplicitSharedMembers(value);
        return this;
    }

    public GetMetadataRequest withPropertyGroups(PropertyGroupList value) {
        builder.withPropertyGroups(value);
        return this;
    }
}
