package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.SearchErrorException;

/**
 * Builder for file search requests.
 */

public class SearchFilesBuilder {
    private final ID0 _client;
    private final hA4.a _builder;

    /**
     * Both arguments are checked when the builder is created, and each exception names the field
     * that was null.
     */
    SearchFilesBuilder(ID0 client, hA4.a builder) {
        if (client == null) {
            throw new NullPointerException("_client");
        }
        _client = client;

        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        _builder = builder;
    }

    /**
     * Executes the search operation
     *
     * @return      The result of the search operation
     */
    public kA4 execute()
            throws SearchErrorException, DbxException {
        hA4 arg = null;
        // The request is built from the builder's state at call time. Because the same builder is
        // kept, setters called after execute affect the next execute.
        arg = _builder.a();
        // SearchErrorException and DbxException from G1 reach the caller unchanged.
        return _client.G1(arg);
    }

    /**
     * Sets the boolean flag of the request.
     *
     * @param  filter Flag forwarded to the request builder.
     * @return      This instance
     */
    public SearchFilesBuilder setIncludeMetadata(Boolean filter) {
        // Each setter returns this so calls can be chained before execute.
        _builder.b(filter);
        return this;
    }

    /**
     * Sets the search options.
     *
     * @param  options Options forwarded to the request builder.
     * @return      This instance
     */
    public SearchFilesBuilder setOptions(uz4 options) {
        _builder.c(options);
        return this;
    }

    /**
     * Sets filter
     *
     * @param  filter Filter forwarded to the request builder.
     * @return      This instance
     */
    public SearchFilesBuilder setFilter(Ez4 filter) {
        _builder.d(filter);
        return this;
    }
}
