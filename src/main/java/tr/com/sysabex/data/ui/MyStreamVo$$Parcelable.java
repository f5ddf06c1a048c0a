/*
 * Writes a MyStreamVo into an Android Parcel and rebuilds it, tracking each instance by key in an
 * IdentityCollection so that an object seen again is sent as its key alone. write and read must
 * handle the same ints in the same order: the identity key, the empty flag as 1 or 0, then the
 * content type.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MyStreamVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.MyStreamVo>
{

  private tr.com.sysabex.data.ui.MyStreamVo myStreamVo$$0;

  public MyStreamVo$$Parcelable(tr.com.sysabex.data.ui.MyStreamVo myStreamVo$$2) {
    myStreamVo$$0 = myStreamVo$$2;
  }

  @Override
  public tr.com.sysabex.data.ui.MyStreamVo getParcel() {
    return myStreamVo$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(myStreamVo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(tr.com.sysabex.data.ui.MyStreamVo myStreamVo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0){
     // A key other than -1 means this instance is already in this parcel, so only the key is
     // written.
     int identity$$1 = identityMap$$0.getKey(myStreamVo$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(myStreamVo$$1));
      parcel$$1.writeInt(myStreamVo$$1.isEmpty()?1:0);
      parcel$$1.writeInt(myStreamVo$$1.getContentType());
      
      
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Assigns the package-private fields directly, so the setters and their data-binding
   * notification are not run while reading.
   */
  public static MyStreamVo read(Parcel parcel$$3, IdentityCollection identityMap$$1){
       int identity$$3 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$3)) {
      // A key that is reserved but not yet filled means the object is still being built.
      if (identityMap$$1.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((MyStreamVo) identityMap$$1.get(identity$$3));
      }
    } else {
      // The instance goes under a reserved key before its fields are read, and then under the key
      // read from the parcel once it is complete.
      int key$$0 = identityMap$$1.reserve();
      tr.com.sysabex.data.ui.MyStreamVo myStreamVo$$0 = new MyStreamVo();
      identityMap$$1.put(key$$0,myStreamVo$$0);
      boolean isEmpty$$0 = (parcel$$3.readInt()==1);
      myStreamVo$$0.isEmpty = isEmpty$$0;
      myStreamVo$$0.contentType = parcel$$3.readInt();
      
      
      identityMap$$1.put(identity$$3, myStreamVo$$0);
      return myStreamVo$$0;
    }
  }

  public static final Creator<MyStreamVo$$Parcelable> CREATOR = new Creator<MyStreamVo$$Parcelable>()
  {

    @Override
    public MyStreamVo$$Parcelable[] newArray(int size) {
      return new MyStreamVo$$Parcelable[size];
    }

    @Override
    public MyStreamVo$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level read starts a fresh identity map, so keys are matched within one parcel
      // only.
      return new MyStreamVo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  };
}
