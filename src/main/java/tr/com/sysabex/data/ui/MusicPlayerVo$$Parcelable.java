/*
 * Moves a MusicPlayerVo through an Android Parcel by reading and writing its package-visible
 * fields directly rather than through its accessors. writeToParcel and the CREATOR each create a
 * new IdentityCollection and pass it to the static write and read methods, which must list the
 * fields in the same order after a leading identity int. An instance already recorded in the
 * collection is written as its id only and read back as the same object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class MusicPlayerVo$$Parcelable
    implements Parcelable, ParcelWrapper<MusicPlayerVo> {

  public static final Parcelable.Creator<MusicPlayerVo$$Parcelable> CREATOR = new Parcelable.Creator<MusicPlayerVo$$Parcelable>() {
    @Override public tr.com.sysabex.data.ui.MusicPlayerVo$$Parcelable createFromParcel(
        android.os.Parcel parcel) {
      return new tr.com.sysabex.data.ui.MusicPlayerVo$$Parcelable(
          read(parcel, new IdentityCollection()));
    }

    @Override public tr.com.sysabex.data.ui.MusicPlayerVo$$Parcelable[] newArray(int size) {
      return new tr.com.sysabex.data.ui.MusicPlayerVo$$Parcelable[size];
    }
  };

  private MusicPlayerVo musicPlayerVo$$0;

  public MusicPlayerVo$$Parcelable(MusicPlayerVo musicPlayerVo$$2) {
    musicPlayerVo$$0 = musicPlayerVo$$2;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(musicPlayerVo$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(MusicPlayerVo musicPlayerVo$$2, android.os.Parcel parcel$$3,
      int flags$$0, IdentityCollection identityMap$$1) {
    // -1 means this player state has not been written in this pass; otherwise only its earlier id
    // is emitted.
    int identity$$0 = identityMap$$1.getKey(musicPlayerVo$$2);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    }
    parcel$$3.writeInt(identityMap$$1.put(musicPlayerVo$$2));
    parcel$$3.writeInt(musicPlayerVo$$2.volume);
    parcel$$3.writeLong(musicPlayerVo$$2.totalSongTime);
    parcel$$3.writeString(musicPlayerVo$$2.songTitle);
    // The cached remaining-time text is stored as it is; it is not recomputed from total time and
    // progress.
    parcel$$3.writeString(musicPlayerVo$$2.remainTimeSong);
    parcel$$3.writeInt(musicPlayerVo$$2.isPlaying ? 1 : 0);
    parcel$$3.writeString(musicPlayerVo$$2.artist);
    // Null permissions become -1, and a list becomes its size followed by each string, so read can
    // tell null apart from empty.
    if (musicPlayerVo$$2.permissions == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(musicPlayerVo$$2.permissions.size());
      for (String string$$0 : musicPlayerVo$$2.permissions) {
        parcel$$3.writeString(string$$0);
      }
    }
    parcel$$3.writeInt(musicPlayerVo$$2.isShuffle ? 1 : 0);
    parcel$$3.writeInt(musicPlayerVo$$2.action);
    parcel$$3.writeInt(musicPlayerVo$$2.isPreparing ? 1 : 0);
    parcel$$3.writeInt(musicPlayerVo$$2.musicProgress);
  }

  public static MusicPlayerVo read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$1)) {
      // A reserved but unfilled id means the stream refers back to an object still under
      // construction, which cannot be completed, so decoding throws.
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MusicPlayerVo) identityMap$$2.get(identity$$1);
    }
    // The new object is registered under a reserved id before its fields are filled.
    int newId = identityMap$$2.reserve();
    MusicPlayerVo musicPlayerVo$$1 = new MusicPlayerVo();
    identityMap$$2.put(newId, musicPlayerVo$$1);
    // Fields are assigned directly, so no change notification fires while decoding.
    musicPlayerVo$$1.volume = parcel$$4.readInt();
    musicPlayerVo$$1.totalSongTime = parcel$$4.readLong();
    musicPlayerVo$$1.songTitle = parcel$$4.readString();
    musicPlayerVo$$1.remainTimeSong = parcel$$4.readString();
    musicPlayerVo$$1.isPlaying = parcel$$4.readInt() == 1;
    musicPlayerVo$$1.artist = parcel$$4.readString();
    List<String> list$$0;
    int int$$0 = parcel$$4.readInt();
    // A negative count restores null; otherwise a presized ArrayList receives that many strings.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        String string$$2 = parcel$$4.readString();
        list$$0.add(string$$2);
      }
    }
    musicPlayerVo$$1.permissions = list$$0;
    musicPlayerVo$$1.isShuffle = parcel$$4.readInt() == 1;
    musicPlayerVo$$1.action = parcel$$4.readInt();
    musicPlayerVo$$1.isPreparing = parcel$$4.readInt() == 1;
    musicPlayerVo$$1.musicProgress = parcel$$4.readInt();
    // The stream id is mapped only after every field is set, so back-references see the complete
    // object.
    identityMap$$2.put(identity$$1, musicPlayerVo$$1);
    return musicPlayerVo$$1;
  }

  @Override public MusicPlayerVo getParcel() {
    return musicPlayerVo$$0;
  }
}
