package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Methods, in the form of the other generated wrappers beside it.
 */
public class Methods$$Parcelable implements Parcelable, ParcelWrapper<Methods> {

  private Methods methods$$0;

  public static final Parcelable.Creator<Methods$$Parcelable> CREATOR = new Creator<Methods$$Parcelable>() {
    @Override public Methods$$Parcelable createFromParcel(Parcel parcel) {
      return new Methods$$Parcelable(Methods$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public Methods$$Parcelable[] newArray(int size) {
      return new Methods$$Parcelable[size];
    }
  };

  public Methods$$Parcelable(Methods methods$$2) {
    methods$$0 = methods$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(methods$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * An object seen before is written as its id alone.
   */
  public static void write(Methods methods$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written to this parcel.
    int identity = identityMap.getKey(methods$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new id goes first so read can tell a repeated reference from a new object.
      parcel.writeInt(identityMap.put(methods$$1));
      // Field order must match read exactly. Changing one side alone misreads every later value.
      parcel.writeString(methods$$1.method);
      parcel.writeString(methods$$1.content);
      parcel.writeInt(methods$$1.position);
      parcel.writeString(methods$$1.titleText);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Methods getParcel() {
    return methods$$0;
  }

  public static Methods read(Parcel parcel, IdentityCollection identityMap) {
    int spaceId = parcel.readInt();
    // A known id returns the existing instance, and a pending one signals a cycle.
    if (identityMap.containsKey(spaceId)) {
      if (identityMap.isReserved(spaceId)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Methods) identityMap.get(spaceId);
    } else {
      // The slot is reserved before the fields are read, marking the object as in progress while
      // it is built.
      int assignedSpaceId = identityMap.reserve();
      Methods methods$$3 = new Methods();
      identityMap.put(assignedSpaceId, methods$$3);
      methods$$3.method = parcel.readString();
      methods$$3.content = parcel.readString();
      methods$$3.position = parcel.readInt();
      methods$$3.titleText = parcel.readString();
      // Registered under the parcel's id, so later references to that id return this same
      // instance.
      identityMap.put(spaceId, methods$$3);
      return methods$$3;
    }
  }
}
