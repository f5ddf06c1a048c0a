/*
 * Collects optional listing settings on a wrapped request builder and then sends the built request
 * through the client. Every setter forwards its argument unchanged to that one builder and returns
 * this for chaining, so settings can be given in any order before start. start builds the request
 * from whatever the builder holds at that moment and returns the client's listFolder result,
 * passing its declared exceptions through.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.ListFolderErrorException;

public class ListFolderBuilder {
    private final DbxClient client;
    private final FolderListRequest.Builder builder;

    /**
     * Both arguments are required; the client is checked first, and a null one throws
     * NullPointerException naming the missing argument.
     */
    ListFolderBuilder(final DbxClient client, final FolderListRequest.Builder builder) {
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

    /**
     * The builder is never reset, so setter calls made after one start change what a later start
     * sends.
     */
    public FolderListResult start() throws ListFolderErrorException, DbxException {
        final FolderListRequest request = this.builder.build();
        return this.client.listFolder(request);
    }

    public ListFolderBuilder includeMediaInfo(final Boolean b) {
        this.builder.includeMediaInfo(b);
        return this;
    }

    public ListFolderBuilder includeDeleted(final Boolean b) {
        this.builder.includeDeleted(b);
        return this;
    }

    public ListFolderBuilder includeHasExplicitSharedMembers(final Boolean b) {
        this.builder.includeHasExplicitSharedMembers(b);
        return this;
    }

    public ListFolderBuilder includeMountedFolders(final Boolean b) {
        this.builder.includeMountedFolders(b);
        return this;
    }

    public ListFolderBuilder recursive(final Boolean b) {
        this.builder.recursive(b);
        return this;
    }

    public ListFolderBuilder includePropertyGroups(final PropertyGroupFilter filter) {
        this.builder.includePropertyGroups(filter);
        return this;
    }

    public ListFolderBuilder limit(final Long n) {
        this.builder.limit(n);
        return this;
    }

    public ListFolderBuilder includeNonDownloadableFiles(final Boolean b) {
        this.builder.includeNonDownloadableFiles(b);
        return this;
    }

    public ListFolderBuilder sharedLink(final SharedLinkRef link) {
        this.builder.sharedLink(link);
        return this;
    }
}
