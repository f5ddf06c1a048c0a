/*
 * Fluent wrapper for a group-creation request. Each with* call sets one field on the shared
 * builder and returns this for chaining. execute builds the request from the builder's current
 * state and passes it to client.createGroup, so later with* calls affect any following execute.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.team.GroupCreateErrorException;

public class GroupCreator {
    private final DbxClient2 client;
    private final GroupCreateRequest.Builder builder;

    /**
     * Both arguments are required; a null throws NullPointerException naming the parameter.
     */
    GroupCreator(DbxClient2 _client, GroupCreateRequest.Builder _builder) {
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        client = _client;
        if (_builder == null) {
            throw new NullPointerException("_builder");
        }
        builder = _builder;
    }


    public GroupCreateResult execute() throws com.dropbox.core.v2.team.GroupCreateErrorException, DbxException {
        return client.createGroup(builder.build());
    }

    public GroupCreator withAutoOwner(java.lang.Boolean _value) {
        builder.setAutoOwner(_value);
        return this;
    }

    public GroupCreator withGroupName(String _value) {
        builder.setGroupName(_value);
        return this;
    }

    public GroupCreator withManagementType(GroupManagementMode _value) {
        builder.setManagementType(_value);
        return this;
    }
}
