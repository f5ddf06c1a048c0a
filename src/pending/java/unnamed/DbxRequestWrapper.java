/*
 * Fluent wrapper that fills a Dropbox metadata argument builder and sends it through the client.
 * Each setter forwards its flag to the builder and returns this for chaining. execute builds the
 * argument and calls getMetadata, so settings made after execute affect only later calls.
 */
package unnamed;

import com.dropbox.core.DbxApiException;
import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.Metadata;

public class DbxRequestWrapper {
    private final MetadataArg.Builder builder;
    private final DbxClient client;

    DbxRequestWrapper(DbxClient _client, MetadataArg.Builder _builder) {
        // Both collaborators are rejected when null, so later calls never need to check them.
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        this.client = _client;
        if (_builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = _builder;
    }

    public DbxRequestWrapper setIncludeDeleted(Boolean include_deleted) {
        this.builder.includeDeleted(include_deleted);
        return this;
    }

    public DbxRequestWrapper setIncludeMediaInfo(Boolean include_media_info) {
        this.builder.includeMediaInfo(include_media_info);
        return this;
    }

    public DbxRequestWrapper setIncludeHasExplicitSharedMembers(Boolean include_has_explicit_shared_members) {
        this.builder.includeHasExplicitSharedMembers(include_has_explicit_shared_members);
        return this;
    }

    public Metadata execute() throws DbxApiException, DbxException {
        return this.client.getMetadata(this.builder.build());
    }
}
