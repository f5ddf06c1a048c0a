/*
 * Fluent request that collects members and a limit on a shared SharingArg.Builder. execute then
 * builds the argument and sends it through the client's share call.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.sharing.SharingUserErrorException;

import java.util.List;
import com.dropbox.core.v2.sharing.MemberSelector;

public class SharedFolderMembersRequest {
    private final DropboxClient2 _client;
    private final SharingArg.Builder _builder;

    SharedFolderMembersRequest(DropboxClient2 client, SharingArg.Builder builder)
    {
        super();
        // Both collaborators are required; a null one fails with NullPointerException at
        // construction instead of at execute.
        if (client == null) throw new NullPointerException("_client");
        this._client = client;
        if (builder == null) throw new NullPointerException("_builder");
        this._builder = builder;
    }

    /**
     * Issue the request.
     */
    public SharingResult execute() throws SharingUserErrorException, DbxException
    {
        // The builder is built anew on every call, so settings made between two executions take
        // effect in the second.
        SharingArg arg = this._builder.build();
        return this._client.share(arg);
    }

    public SharedFolderMembersRequest addMembers(List<MemberSelector> members)
    {
        this._builder.withMembers(members);
        return this;
    }

    public SharedFolderMembersRequest setLimit(Long limit)
    {
        this._builder.withLimit(limit);
        return this;
    }
}
