/*
 * Converts a SettingFaceRecognitionVo to and from an Android Parcel by wrapping a single instance.
 * writeToParcel and the CREATOR each start a new IdentityCollection and pass it to the static
 * write or read, and both methods share one layout. That layout is an identity id, then, for an
 * object not yet written, the five flags as ints in a fixed order. read must take the fields in
 * exactly the order write puts them. A repeated reference inside one parcel is stored as its id
 * only and comes back as the same instance.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SettingFaceRecognitionVo$$Parcelable implements Parcelable, ParcelWrapper<SettingFaceRecognitionVo> {
   private SettingFaceRecognitionVo settingFaceRecognitionVo;
   /**
    * Android uses this to rebuild wrappers from a parcel, reading the wrapped object with an
    * identity map of its own.
    */
   public static final Creator<SettingFaceRecognitionVo$$Parcelable> CREATOR = new Creator<SettingFaceRecognitionVo$$Parcelable>() {
      @Override
      public SettingFaceRecognitionVo$$Parcelable createFromParcel(Parcel parcel) {
         return new SettingFaceRecognitionVo$$Parcelable(SettingFaceRecognitionVo$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public SettingFaceRecognitionVo$$Parcelable[] newArray(int size) {
         return new SettingFaceRecognitionVo$$Parcelable[size];
      }
   };

   @Override
   public SettingFaceRecognitionVo getParcel() {
      return this.settingFaceRecognitionVo;
   }

   public SettingFaceRecognitionVo$$Parcelable(SettingFaceRecognitionVo settingFaceRecognitionVo) {
      this.settingFaceRecognitionVo = settingFaceRecognitionVo;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.settingFaceRecognitionVo, parcel, flags, new IdentityCollection());
   }

   /**
    * Returns the already built instance when the id is known. It throws when the id is reserved
    * but not yet filled, since that means a reference loop was reached while the object was still
    * being built.
    */
   public static SettingFaceRecognitionVo read(Parcel parcel, IdentityCollection identityMap) {
      int id = parcel.readInt();
      SettingFaceRecognitionVo vo;
      if (identityMap.containsKey(id)) {
         if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            vo = (SettingFaceRecognitionVo)identityMap.get(id);
            return vo;
         }
      } else {
         // The slot is reserved and filled before the fields are read, so a later reference to it
         // inside this parcel resolves to this same object.
         int reservedId = identityMap.reserve();
         vo = new SettingFaceRecognitionVo();
         identityMap.put(reservedId, vo);
         // Fields are read in the same order write() stores them
         vo.setFacebookEnabled(parcel.readInt() == 1);
         vo.setFaceRecognition(parcel.readInt() == 1);
         vo.setImportFacebook(parcel.readInt() == 1);
         vo.setFacebookTag(parcel.readInt() == 1);
         vo.setFaceImageFeatureAllowed(parcel.readInt() == 1);
         // This also records the object under the id taken from the parcel, so later reads of that
         // id return this instance.
         identityMap.put(id, vo);
         return vo;
      }
   }

   public static void write(SettingFaceRecognitionVo vo, Parcel parcel, int flags, IdentityCollection identityMap) {
      // The code treats -1 as meaning this object has not been written with this map yet.
      int id = identityMap.getKey(vo);
      if (id != -1) {
         // Already written: store only its id
         parcel.writeInt(id);
      } else {
         // put assigns the object a new id, which is written ahead of its fields so that read can
         // register it.
         parcel.writeInt(identityMap.put(vo));
         parcel.writeInt(vo.isFacebookEnabled() ? 1 : 0);
         parcel.writeInt(vo.isFaceRecognition() ? 1 : 0);
         parcel.writeInt(vo.isImportFacebook() ? 1 : 0);
         parcel.writeInt(vo.isFacebookTag() ? 1 : 0);
         parcel.writeInt(vo.getFaceImageFeatureAllowed() ? 1 : 0);
      }
   }

   @Override
   public int describeContents() {
      // No special contents such as file descriptors are written, so this returns 0.
      return 0;
   }
}
