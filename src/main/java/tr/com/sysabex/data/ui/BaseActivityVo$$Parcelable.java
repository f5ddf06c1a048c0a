package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of BaseActivityVo. It writes an id, then skipPasscode as an int.
 */
public class BaseActivityVo$$Parcelable implements Parcelable, ParcelWrapper<BaseActivityVo> {

  private BaseActivityVo baseActivityVo$$0;

  public static final Parcelable.Creator<BaseActivityVo$$Parcelable> CREATOR = new Creator<BaseActivityVo$$Parcelable>() {
    @Override public BaseActivityVo$$Parcelable createFromParcel(Parcel parcel) {
      return new BaseActivityVo$$Parcelable(BaseActivityVo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public BaseActivityVo$$Parcelable[] newArray(int size) {
      return new BaseActivityVo$$Parcelable[size];
    }
  };

  public BaseActivityVo$$Parcelable(BaseActivityVo baseActivityVo$$2) {
    baseActivityVo$$0 = baseActivityVo$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(baseActivityVo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(BaseActivityVo baseActivityVo$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(baseActivityVo$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(baseActivityVo$$2));
      // True is written as 1, and read treats only 1 as true.
      parcel.writeInt(baseActivityVo$$2.skipPasscode ? 1 : 0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public BaseActivityVo getParcel() {
    return baseActivityVo$$0;
  }

  public static BaseActivityVo read(Parcel parcel, IdentityCollection identityMap) {
    int spaceId = parcel.readInt();
    if (identityMap.containsKey(spaceId)) {
      if (identityMap.isReserved(spaceId)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BaseActivityVo) identityMap.get(spaceId);
    } else {
      // The slot is held while the object is built. The parcel's id is bound to it only after the
      // fields are read.
      int assignedSpaceId1$0 = identityMap.reserve();
      BaseActivityVo baseActivityVo$$1 = new BaseActivityVo();
      identityMap.put(assignedSpaceId1$0, baseActivityVo$$1);
      baseActivityVo$$1.skipPasscode = parcel.readInt() == 1;
      // Later references by this id return this same instance.
      identityMap.put(spaceId, baseActivityVo$$1);
      return baseActivityVo$$1;
    }
  }
}
