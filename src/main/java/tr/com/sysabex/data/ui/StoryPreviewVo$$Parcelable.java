/*
 * Carries a StoryPreviewVo through an Android Parcel by wrapping it: writeToParcel hands the
 * wrapped object to write, and CREATOR rebuilds it through read. Both start a fresh
 * IdentityCollection, so within one parcel operation an object is written in full once and any
 * repeat becomes just its identity number. write and read must handle the same eight fields in the
 * same order, because the parcel holds only raw values with no names.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StoryPreviewVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.StoryPreviewVo>
{

  /**
   * The instance returned by getParcel, either passed in by a caller or rebuilt by CREATOR.
   */
  private tr.com.sysabex.data.ui.StoryPreviewVo storyPreviewVo$$0;

  public StoryPreviewVo$$Parcelable(tr.com.sysabex.data.ui.StoryPreviewVo storyPreviewVo$$2) {
    storyPreviewVo$$0 = storyPreviewVo$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(storyPreviewVo$$0, parcel$$0, flags, new IdentityCollection());
  }

  // Writes only the identity when the instance was already written, otherwise the identity and all fields.
  public static void write(tr.com.sysabex.data.ui.StoryPreviewVo storyPreviewVo$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an object not yet seen in this IdentityCollection.
    int identity$$0 = identityMap$$0.getKey(storyPreviewVo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // put assigns and returns the new identity, which read later uses to register the rebuilt
    // object.
    parcel$$1.writeInt(identityMap$$0.put(storyPreviewVo$$1));
    parcel$$1.writeInt(storyPreviewVo$$1.duration);
    parcel$$1.writeInt(storyPreviewVo$$1.currentPosition);
    parcel$$1.writeString(storyPreviewVo$$1.name);
    parcel$$1.writeInt(storyPreviewVo$$1.currentVolume);
    // The flag goes out as 1 or 0 because read treats only 1 as true.
    parcel$$1.writeInt(storyPreviewVo$$1.playing ? 1 : 0);
    // These strings hold whatever the StoryPreviewVo string getters last computed, which may
    // differ from the current position and duration.
    parcel$$1.writeString(storyPreviewVo$$1.currentPositionString);
    parcel$$1.writeString(storyPreviewVo$$1.durationString);
    parcel$$1.writeInt(storyPreviewVo$$1.maxVolume);
  }

  @Override
  public tr.com.sysabex.data.ui.StoryPreviewVo getParcel() {
    return storyPreviewVo$$0;
  }

  public static final Parcelable.Creator<StoryPreviewVo$$Parcelable> CREATOR = new Parcelable.Creator<StoryPreviewVo$$Parcelable>() {
    @Override
    public StoryPreviewVo$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new StoryPreviewVo$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public StoryPreviewVo$$Parcelable[] newArray(int size) {
      return new StoryPreviewVo$$Parcelable[size];
    }
  };

  // Returns the instance already read for this identity; an identity still reserved means a construction loop.
  public static tr.com.sysabex.data.ui.StoryPreviewVo read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int int$$0 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(int$$0)) {
      if (identityMap$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tr.com.sysabex.data.ui.StoryPreviewVo) identityMap$$1.get(int$$0);
    }
    // The new object is registered under a reserved key before its fields are read. Once it is
    // complete, it is registered under the identity from the parcel, so another reference to that
    // identity returns this same instance.
    int reservation$$0 = identityMap$$1.reserve();
    tr.com.sysabex.data.ui.StoryPreviewVo storyPreviewVo$$1 = new tr.com.sysabex.data.ui.StoryPreviewVo();
    identityMap$$1.put(reservation$$0, storyPreviewVo$$1);
    // Reads mirror write exactly: int, int, string, int, flag, string, string, int. Reordering one
    // side only would shift every following value.
    storyPreviewVo$$1.duration = parcel$$2.readInt();
    storyPreviewVo$$1.currentPosition = parcel$$2.readInt();
    storyPreviewVo$$1.name = parcel$$2.readString();
    storyPreviewVo$$1.currentVolume = parcel$$2.readInt();
    storyPreviewVo$$1.playing = parcel$$2.readInt() == 1;
    storyPreviewVo$$1.currentPositionString = parcel$$2.readString();
    storyPreviewVo$$1.durationString = parcel$$2.readString();
    storyPreviewVo$$1.maxVolume = parcel$$2.readInt();
    identityMap$$1.put(int$$0, storyPreviewVo$$1);
    return storyPreviewVo$$1;
  }
}
