/*
 * Wraps a thumbnail-argument builder and a client handle into a chainable request. Each with*
 * method changes the shared builder and returns this. execute builds the argument and passes it,
 * with the headers collected by the base request, to the client's thumbnail download.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.ThumbnailV2ErrorException;

public class ThumbnailRequestBuilder extends BaseThumbnailRequest<ThumbnailResult> {
    private final DbxClientHandle client;
    private final ThumbnailArg.Builder builder;

    /**
     * Both dependencies are required. A null throws NullPointerException with the parameter's
     * name, and the client is checked first.
     */
    ThumbnailRequestBuilder(DbxClientHandle client, ThumbnailArg.Builder builder) {
        if (client == null) {
            throw new NullPointerException("_client");
        } else {
            this.client = client;
            if (builder == null) {
                throw new NullPointerException("_builder");
            } else {
                this.builder = builder;
            }
        }
    }

    @Override
    public ThumbnailResponse<ThumbnailResult> execute() throws ThumbnailV2ErrorException, DbxException {
        // The argument is built only at execute time, so every with* call made earlier is
        // included. Calling execute again rebuilds from the builder's current state.
        ThumbnailArg arg = this.builder.build();
        return this.client.downloadThumbnail(arg, this.getHeaders());
    }

    public ThumbnailRequestBuilder withFormat(ThumbnailFormatOption format) {
        this.builder.withFormat(format);
        return this;
    }

    public ThumbnailRequestBuilder withSize(ThumbnailSizeOption size) {
        this.builder.withSize(size);
        return this;
    }

    public ThumbnailRequestBuilder withMode(ThumbnailModeOption mode) {
        this.builder.withMode(mode);
        return this;
    }
}
