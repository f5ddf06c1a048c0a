/*
 * Collects optional paths and sync settings on a TeamFolderSyncSettingsArg builder and sends them
 * as one team folder sync-settings update through TeamRequests. The with-methods change the shared
 * builder and return this for chaining. execute builds the argument from whatever the builder
 * holds at that moment.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.team.TeamFolderUpdateSyncSettingsErrorException;

import java.util.List;
import com.dropbox.core.v2.files.ContentSyncSetting;
import com.dropbox.core.v2.files.SyncSetting;

public class TeamFolderSyncSettingsLauncher {

    private final TeamRequests client;
    private final TeamFolderSyncSettingsArg.Builder builder;

    /*package*/ TeamFolderSyncSettingsLauncher(TeamRequests _client, TeamFolderSyncSettingsArg.Builder _builder) {
        // Both collaborators are checked here, so a null one fails at construction rather than
        // later in execute.
        if (_client == null) {
            throw new NullPointerException("_client");
        }
        client = _client;
        if (_builder == null) {
            throw new NullPointerException("_builder");
        }
        builder = _builder;
    }

    public TeamFolderInfo execute() throws TeamFolderUpdateSyncSettingsErrorException, DbxException {
        TeamFolderSyncSettingsArg v = builder.build();
        return client.updateTeamFolderSyncSettings(v);
    }

    public TeamFolderSyncSettingsLauncher withPaths(List<ContentSyncSetting> value) {
        builder.withPaths(value);
        return this;
    }

    public TeamFolderSyncSettingsLauncher withSettings(SyncSetting value) {
        builder.withSettings(value);
        return this;
    }
}
