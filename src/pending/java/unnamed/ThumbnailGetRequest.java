/*
 * Request for a thumbnail. The with* methods fill a shared argument builder and return this for
 * chaining; execute then builds the argument and sends it, with the base class's headers, to the
 * client's getThumbnail.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.ThumbnailV2ErrorException;

public class ThumbnailGetRequest extends BaseThumbnailRequest<ThumbnailResult> {
    private final ThumbnailArgBuilder.Builder builder;
    private final DbxClient client;

    ThumbnailGetRequest(final DbxClient c, final ThumbnailArgBuilder.Builder bldr) {
        // The client is checked before the builder, so if both are null the NullPointerException
        // names _client.
        if (c == null) {
            throw new NullPointerException("_client");
        }
        this.client = c;
        if (bldr == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = bldr;
    }

    @Override
    public ThumbnailResponse<ThumbnailResult> execute() throws ThumbnailV2ErrorException, DbxException {
        // The argument is built on every call, so with* changes made before a later execute apply
        // to that call.
        final ThumbnailArgBuilder _arg = this.builder.build();
        return this.client.getThumbnail(_arg, this.getHeaders());
    }

    public ThumbnailGetRequest withFormat(final ThumbnailOption1 value) {
        this.builder.withFormat(value);
        return this;
    }

    public ThumbnailGetRequest withSize(final ThumbnailOption2 value) {
        this.builder.withSize(value);
        return this;
    }

    public ThumbnailGetRequest withMode(final ThumbnailOption3 value) {
        this.builder.withMode(value);
        return this;
    }
}
