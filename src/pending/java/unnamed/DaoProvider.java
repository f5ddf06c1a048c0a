/*
 * Builds eleven API and client objects from one database inside its constructor and hands out
 * those same instances through getters. Every caller of a given getter therefore shares one
 * object. Construction is eager: all eleven exist before any getter runs, and nothing is created
 * afterwards.
 */
package unnamed;

import tr.com.sysabex.api.interfaces.AccountApi;
import androidx.room.Database;

public class DaoProvider {

    /**
     * Protected so subclasses can reach the same database the eleven clients were built with.
     */
    protected final Database database;

    private final ProfilePhotoApi profilePhotoApi;
    private final AccessTokenRevoker accessTokenRevoker;
    private final AccountApi accountApi;
    private final CloudDocsClient cloudDocsClient;
    private final FileApi fileApi;
    private final SharingApi sharingApi;
    private final ThumbnailApi thumbnailApi;
    private final DbxClient dbxClient;
    private final DropboxClient dropboxClient;
    private final DropboxClient2 dropboxClient2;
    private final UserApi userApi;

    /**
     * Only subclasses or classes in this package can call this constructor. Each client receives
     * the database passed here, and the field is assigned before any client is built.
     */
    protected DaoProvider(Database database) {
        this.database = database;

        profilePhotoApi = new ProfilePhotoApi(database);
        accessTokenRevoker = new AccessTokenRevoker(database);
        accountApi = new AccountApi(database);
        cloudDocsClient = new CloudDocsClient(database);
        fileApi = new FileApi(database);
        sharingApi = new SharingApi(database);
        thumbnailApi = new ThumbnailApi(database);
        dbxClient = new DbxClient(database);
        dropboxClient = new DropboxClient(database);
        dropboxClient2 = new DropboxClient2(database);
        userApi = new UserApi(database);
    }

    /**
     * This and the other getters only return the stored reference; none of them builds a new
     * object or reads the database.
     */
    public ProfilePhotoApi getProfilePhotoApi() {
        return profilePhotoApi;
    }

    public AccessTokenRevoker getAccessTokenRevoker() {
        return accessTokenRevoker;
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    public CloudDocsClient getCloudDocsClient() {
        return cloudDocsClient;
    }

    public FileApi getFileApi() {
        return fileApi;
    }

    public SharingApi getSharingApi() {
        return sharingApi;
    }

    public ThumbnailApi getThumbnailApi() {
        return thumbnailApi;
    }

    public DbxClient getDbxClient() {
        return dbxClient;
    }

    public DropboxClient getDropboxClient() {
        return dropboxClient;
    }

    public DropboxClient2 getDropboxClient2() {
        return dropboxClient2;
    }

    public UserApi getUserApi() {
        return userApi;
    }
}
