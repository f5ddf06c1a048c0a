/*
 * A fluent wrapper that pairs a DbxClient with a BatchRequest.Builder. The withFlag methods
 * forward their value to the builder and return this, so calls can be chained. execute then builds
 * the request from whatever has been set and submits it through the client.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.RelocationErrorException;
import com.google.android.gms.common.api.BatchResult;

public class DeleteBatchBuilder
{
    private final DbxClient client;
    private final BatchRequest.Builder builder;


    /**
     * Both arguments are required; a null one throws NullPointerException with the parameter name
     * as its message, so no instance exists with a missing collaborator.
     */
    DeleteBatchBuilder(DbxClient _client, BatchRequest.Builder _builder)
    {
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        this.client = _client;
        if (_builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = _builder;
    }

    /**
     * Builds the request at call time, so only flags set before this call are included;
     * DbxException and RelocationErrorException from submitBatch reach the caller.
     */
    public BatchResult execute()
            throws RelocationErrorException, DbxException
    {
        BatchRequest request = builder.build();
        return client.submitBatch(request);
    }

    /**
     * Takes a boxed Boolean, so null is passed through to the builder unchanged, and the builder
     * decides what it means.
     */
    public DeleteBatchBuilder withFlagOne(Boolean clientModified)
    {
        builder.withFlagOne(clientModified);
        return this;
    }

    public DeleteBatchBuilder withFlagTwo(Boolean clientModified)
    {
        builder.withFlagTwo(clientModified);
        return this;
    }

    public DeleteBatchBuilder withFlagThree(Boolean clientModified)
    {
        builder.withFlagThree(clientModified);
        return this;
    }


}
