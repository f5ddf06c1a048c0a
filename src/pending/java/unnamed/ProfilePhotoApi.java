/*
 * Sends a set-profile-photo request to the Dropbox API through a raw client, and maps request
 * failures into a typed exception. The public method wraps the photo source in an argument object
 * and delegates to the internal call.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.account.SetProfilePhotoErrorException;

public class ProfilePhotoApi {
   private final RawApiClient client;

   public ProfilePhotoApi(RawApiClient client) {
      this.client = client;
   }

   public ProfilePhotoResult setProfilePhoto(PhotoSource photo) throws SetProfilePhotoErrorException, DbxException {
      return this.setProfilePhotoInternal(new ProfilePhotoArg(photo));
   }

   ProfilePhotoResult setProfilePhotoInternal(ProfilePhotoArg arg) throws SetProfilePhotoErrorException, DbxException {
      try {
         RawApiClient client = this.client;
         return client.request(client.getHostConfig().getApiHost(), "2/account/set_profile_photo", arg, false,
               ProfilePhotoArg.Serializer.INSTANCE, ProfilePhotoResult.Serializer.INSTANCE, ProfilePhotoError.Serializer.INSTANCE);
      } catch (DbxWrappedException e) {
         // The route name and the wrapped exception's values are copied into
         // SetProfilePhotoErrorException, with the error cast to ProfilePhotoError.
         throw new SetProfilePhotoErrorException("2/account/set_profile_photo", e.f(), e.h(), (ProfilePhotoError)e.e());
      }
   }
}
