package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.sharing.CreateSharedLinkErrorException;
import com.dropbox.core.v2.sharing.DbxUserSharingRequests;

/**
 * Dropbox Request for Shared Link
 */
public class SharedLinkRequest {
   final private DbxUserSharingRequests client;
   final private Cx0.a builder;

   SharedLinkRequest(DbxUserSharingRequests client, Cx0.a builder) {
      // Client is checked first; each message names the missing argument.
      if (client != null) {
         this.client = client;
         if (builder != null) {
            this.builder = builder;
         } else {
            throw new NullPointerException("_builder");
         }
      } else {
         throw new NullPointerException("_client");
      }
   }

   /**
    * Execute the request.
    *
    * @return A {@link Kv3} instance. All the information
    * 	for the created shared link.
    *
    * @throws CreateSharedLinkErrorException if there is an error with the given
    *     request
    * @throws DbxException if there is an error processing the request
    */
   public Kv3 execute() throws CreateSharedLinkErrorException, DbxException {
      // Built only at execute time, so every setter called before it takes effect.
      Cx0 cx = builder.a();
      return client.o(cx);
   }

   /**
    * Passes the given value to the underlying builder.
    *
    * @return This builder class instance.
    */
   public SharedLinkRequest setSettings(ww3 settings) {
      // Mutates the shared builder; returns this for chaining.
      builder.b(settings);
      return this;
   }

   public SharedLinkRequest setAllowDownload(Boolean allow) {
      builder.c(allow);
      return this;
   }

}
