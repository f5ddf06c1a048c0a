/*
 * Flattens a MusicCreateStoryVo into an Android Parcel and rebuilds it, so a chosen track can be
 * carried in a Bundle or Intent. CREATOR reads through read, and writeToParcel writes through
 * write, each with a fresh IdentityCollection. Within one pass that collection maps each object to
 * an int, so a repeated reference is written once and read back as the same instance. read must
 * take the values in exactly the order write puts them: identity, id flag and id, uuid, name, url.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of MusicCreateStoryVo, in the form of the other generated wrappers beside it.
 */
public class MusicCreateStoryVo$$Parcelable implements Parcelable, ParcelWrapper<MusicCreateStoryVo> {

  /**
   * The track that writeToParcel writes and getParcel returns.
   */
  private MusicCreateStoryVo musicCreateStoryVo$$0;

  public static final Parcelable.Creator<MusicCreateStoryVo$$Parcelable> CREATOR = new Creator<MusicCreateStoryVo$$Parcelable>() {
    @Override public MusicCreateStoryVo$$Parcelable createFromParcel(Parcel parcel) {
      return new MusicCreateStoryVo$$Parcelable(MusicCreateStoryVo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public MusicCreateStoryVo$$Parcelable[] newArray(int size) {
      return new MusicCreateStoryVo$$Parcelable[size];
    }
  };

  public MusicCreateStoryVo$$Parcelable(MusicCreateStoryVo musicCreateStoryVo$$2) {
    musicCreateStoryVo$$0 = musicCreateStoryVo$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(musicCreateStoryVo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * An object seen before is written as its id alone; a null id is written as the flag -1.
   */
  public static void write(MusicCreateStoryVo musicCreateStoryVo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object has not been written yet in this pass; any other value is the id it got
    // when first written, and only that id is sent again.
    int identity = identityMap.getKey(musicCreateStoryVo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives the object a fresh id. The id goes out ahead of the fields so read can register
      // the instance before filling it.
      parcel.writeInt(identityMap.put(musicCreateStoryVo$$1));
      if (musicCreateStoryVo$$1.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(musicCreateStoryVo$$1.id);
      }
      parcel.writeString(musicCreateStoryVo$$1.uuid);
      parcel.writeString(musicCreateStoryVo$$1.name);
      parcel.writeString(musicCreateStoryVo$$1.url);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public MusicCreateStoryVo getParcel() {
    return musicCreateStoryVo$$0;
  }

  public static MusicCreateStoryVo read(Parcel parcel, IdentityCollection identityMap) {
    int spaceId = parcel.readInt();
    if (identityMap.containsKey(spaceId)) {
      // A reserved id belongs to an object whose read has not finished yet, so meeting it again
      // means a reference cycle that cannot be rebuilt.
      if (identityMap.isReserved(spaceId)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MusicCreateStoryVo) identityMap.get(spaceId);
    } else {
      int assignedSpaceId = identityMap.reserve();
      MusicCreateStoryVo musicCreateStoryVo$$3 = new MusicCreateStoryVo();
      identityMap.put(assignedSpaceId, musicCreateStoryVo$$3);
      // The first readInt is the flag, and the second is read only when the flag is not negative.
      // This matches write's -1 alone, or 1 followed by the value.
      musicCreateStoryVo$$3.id = parcel.readInt() < 0 ? null : parcel.readInt();
      musicCreateStoryVo$$3.uuid = parcel.readString();
      musicCreateStoryVo$$3.name = parcel.readString();
      musicCreateStoryVo$$3.url = parcel.readString();
      // Stored under the id from the parcel as well, so a later reference to that id returns this
      // same object.
      identityMap.put(spaceId, musicCreateStoryVo$$3);
      return musicCreateStoryVo$$3;
    }
  }
}
