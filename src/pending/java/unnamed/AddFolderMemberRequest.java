/*
 * Collects options for adding a folder member on a builder and sends the request through the given
 * client; the with-methods change the shared builder and return this for chaining.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.sharing.AddFolderMemberErrorException;

public class AddFolderMemberRequest {
    private final SharingRequests client;
    private final AddMemberArg.Builder builder;

    AddFolderMemberRequest(SharingRequests client, AddMemberArg.Builder builder) {
        // Both arguments are required, and a null one fails here rather than at start.
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.client = client;
        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.builder = builder;
    }

    /**
     * Builds the argument and sends the add-folder-member request.
     */
    public void start() throws AddFolderMemberErrorException, DbxException {
        // Built from the builder's state at call time, so options set after one start call apply
        // to the next.
        AddMemberArg arg = this.builder.build();

        client.addFolderMember(arg);
    }

    public AddFolderMemberRequest withMessage(String value) {
        this.builder.withCustomMessage(value);
        return this;
    }

    public AddFolderMemberRequest withQuietFlag(Boolean value) {
        this.builder.withQuiet(value);
        return this;
    }
}
