/*
 * Fluent request that collects shared-folder options in a SharedFolderArgs builder and sends them
 * through the client when execute is called. withMembers and withLimit change the shared builder
 * and return this, so they take effect only if called before execute.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.sharing.SharedFolderAccessErrorException;

import java.util.List;

public class SharedFolderRequest {
       private final DropboxClient2 client;
       private final SharedFolderArgs.Builder builder;

       /**
        * Both arguments are required; a null one throws NullPointerException naming it.
        */
       SharedFolderRequest(final DropboxClient2 client, final SharedFolderArgs.Builder builder) {
           if (null == client) {
               throw new NullPointerException("_client");
           }
           this.client = client;

           if (null == builder) {
               throw new NullPointerException("_builder");
           }
           this.builder = builder;
       }

       public SharedFolderInfo execute() throws SharedFolderAccessErrorException, DbxException {
           // The builder is not reset, so calling execute again sends the same arguments plus any
           // set since.
           SharedFolderArgs args = this.builder.build();
           return this.client.shareFolder(args);
       }

       public SharedFolderRequest withMembers(final List<FolderMember> members) {
           this.builder.withMembers(members);
           return this;
       }

       public SharedFolderRequest withLimit(final Long limit) {
           this.builder.withLimit(limit);
           return this;
       }
}
