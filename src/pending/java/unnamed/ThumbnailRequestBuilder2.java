/*
 * Fluent thumbnail request. Each with-method sets an option on the wrapped ThumbnailArg.Builder
 * and returns this builder. The constructor rejects a null client or builder with a
 * NullPointerException.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.ThumbnailErrorException;

public class ThumbnailRequestBuilder2 extends BaseThumbnailRequest<UploadSource> {
    private final DbxClient client;
    private final ThumbnailArg.Builder builder;

    ThumbnailRequestBuilder2(DbxClient client, ThumbnailArg.Builder builder) {
        super();
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;
        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = builder;
    }

    @Override
    public ThumbnailResponse<UploadSource> run() throws ThumbnailErrorException, DbxException {
        // The argument is built from the builder's current state at each run, so options must be
        // set before run is called.
        ThumbnailArg arg = builder.build();
        // The headers come from the base request class and go along with the built argument.
        return client.getThumbnail(arg, getHeaders());
    }

    public ThumbnailRequestBuilder2 withFormat(ThumbnailFormat format) {
        builder.withFormat(format);
        return this;
    }

    public ThumbnailRequestBuilder2 withSize(ThumbnailSize size) {
        builder.withSize(size);
        return this;
    }

    public ThumbnailRequestBuilder2 withMode(ThumbnailMode mode) {
        builder.withMode(mode);
        return this;
    }
}
