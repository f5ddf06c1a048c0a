/*
 * Flattens a MusicItemVo into an Android Parcel and rebuilds it, so the item can travel between
 * components wrapped in this Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods, which share one layout: an
 * identity int first, then every bean property in a fixed order. An item already recorded in the
 * same collection is written as its identity int alone, and read returns the instance already
 * built for that id. Any change to the property order in write must be mirrored in read, or every
 * later value is read from the wrong position.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class MusicItemVo$$Parcelable
    implements Parcelable, ParcelWrapper<MusicItemVo> {

  /**
   * Android looks up this static field by name when unparceling; createFromParcel decodes with a
   * new identity collection, so ids from earlier parcels never carry over.
   */
  public static final Parcelable.Creator<MusicItemVo$$Parcelable> CREATOR = new Creator<MusicItemVo$$Parcelable>() {
    @Override public tr.com.sysabex.data.ui.MusicItemVo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new tr.com.sysabex.data.ui.MusicItemVo$$Parcelable(
          read(parcel, new IdentityCollection()));
    }

    @Override public tr.com.sysabex.data.ui.MusicItemVo$$Parcelable[] newArray(int size) {
      return new tr.com.sysabex.data.ui.MusicItemVo$$Parcelable[size];
    }
  };

  /**
   * The wrapped item: writeToParcel serialises it, and getParcel returns it.
   */
  private MusicItemVo musicItemVo$$0;

  public MusicItemVo$$Parcelable(MusicItemVo musicItemVo$$2) {
    musicItemVo$$0 = musicItemVo$$2;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(musicItemVo$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(MusicItemVo musicItemVo$$2, android.os.Parcel parcel$$3,
      int flags$$0, IdentityCollection identityMap$$1) {
    // getKey gives -1 when the item has not been written in this pass; any other value is its
    // earlier id, and writing only that id lets read return the same instance instead of a copy.
    int identity$$0 = identityMap$$1.getKey(musicItemVo$$2);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    }
    // put registers the item and returns a new id, written first so read can map the rebuilt
    // object to the same key.
    parcel$$3.writeInt(identityMap$$1.put(musicItemVo$$2));
    parcel$$3.writeString(musicItemVo$$2.getParent());
    // Booleans go out as 1 or 0, and read treats only 1 as true.
    parcel$$3.writeInt(musicItemVo$$2.isShared() ? 1 : 0);
    // A null list is written as length -1, which differs from an empty list written as 0; read
    // turns any negative length back into null. For example, albums ["a","b"] are written as 2,
    // "a", "b".
    if (musicItemVo$$2.getAlbums() == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(musicItemVo$$2.getAlbums().size());
      for (String string$$0 : musicItemVo$$2.getAlbums()) {
        parcel$$3.writeString(string$$0);
      }
    }
    parcel$$3.writeInt(musicItemVo$$2.isHidden() ? 1 : 0);
    parcel$$3.writeString(musicItemVo$$2.getArtist());
    parcel$$3.writeString(musicItemVo$$2.getDownloadUrl());
    parcel$$3.writeString(musicItemVo$$2.getDescription());
    parcel$$3.writeString(musicItemVo$$2.getTitle());
    parcel$$3.writeString(musicItemVo$$2.getUuid());
    parcel$$3.writeInt(musicItemVo$$2.isLocal() ? 1 : 0);
    parcel$$3.writeLong(musicItemVo$$2.getDuration());
    // Same null-or-size encoding as albums, placed right after the duration long.
    if (musicItemVo$$2.getPermissions() == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(musicItemVo$$2.getPermissions().size());
      for (String string$$1 : musicItemVo$$2.getPermissions()) {
        parcel$$3.writeString(string$$1);
      }
    }
    parcel$$3.writeString(musicItemVo$$2.getGenre());
    parcel$$3.writeString(musicItemVo$$2.getTempListingUrl());
    parcel$$3.writeLong(musicItemVo$$2.getId());
    parcel$$3.writeLong(musicItemVo$$2.getImageDateTime());
    parcel$$3.writeString(musicItemVo$$2.getContentType());
    parcel$$3.writeInt(musicItemVo$$2.isHasLocalCopy() ? 1 : 0);
    parcel$$3.writeString(musicItemVo$$2.getAlbum());
    parcel$$3.writeLong(musicItemVo$$2.getLocalFileId());
    parcel$$3.writeLong(musicItemVo$$2.getLength());
    parcel$$3.writeLong(musicItemVo$$2.getChildCount());
    parcel$$3.writeInt(musicItemVo$$2.isFileSaved() ? 1 : 0);
    parcel$$3.writeLong(musicItemVo$$2.getCreatedDate());
    parcel$$3.writeInt(musicItemVo$$2.isFolder() ? 1 : 0);
    parcel$$3.writeInt(musicItemVo$$2.isDeleted() ? 1 : 0);
    parcel$$3.writeLong(musicItemVo$$2.getModifiedDate());
    parcel$$3.writeString(musicItemVo$$2.getName());
    parcel$$3.writeInt(musicItemVo$$2.isSpecialFolder() ? 1 : 0);
    parcel$$3.writeInt(musicItemVo$$2.isOptionsAvailable() ? 1 : 0);
    parcel$$3.writeInt(musicItemVo$$2.isFavorite() ? 1 : 0);
    // getBaseDynamicLink returns a boolean, so it is stored as 1 or 0 like the is- getters.
    parcel$$3.writeInt(musicItemVo$$2.getBaseDynamicLink() ? 1 : 0);
    parcel$$3.writeString(musicItemVo$$2.getVideoPreviewUrl());
    parcel$$3.writeString(musicItemVo$$2.getProjectId());
    parcel$$3.writeString(musicItemVo$$2.getHash());
    parcel$$3.writeInt(musicItemVo$$2.isStory() ? 1 : 0);
    parcel$$3.writeString(musicItemVo$$2.getStatus());
    parcel$$3.writeInt(musicItemVo$$2.isThreeDotsMenuEnabled() ? 1 : 0);
    parcel$$3.writeInt(musicItemVo$$2.isSelected() ? 1 : 0);
    parcel$$3.writeInt(musicItemVo$$2.isSelectionMode() ? 1 : 0);
  }

  public static MusicItemVo read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$2) {
    // The leading int is the id chosen by write; if the collection already holds it, this item was
    // decoded earlier in the same pass.
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$1)) {
      // A reserved id has a slot but no finished object, so the stream points back at an item
      // still being built; that loop cannot be resolved here and decoding stops with an exception.
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MusicItemVo) identityMap$$2.get(identity$$1);
    }
    // The empty bean is registered under a freshly reserved id before any field is read.
    int newId = identityMap$$2.reserve();
    MusicItemVo musicItemVo$$1 = new MusicItemVo();
    identityMap$$2.put(newId, musicItemVo$$1);
    musicItemVo$$1.setParent(parcel$$4.readString());
    musicItemVo$$1.setShared(parcel$$4.readInt() == 1);
    ArrayList<String> list$$0;
    // A negative count restores null; otherwise the list is presized to the count and filled with
    // that many strings, so a count of 0 yields an empty list rather than null.
    int int$$0 = parcel$$4.readInt();
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        String string$$3 = parcel$$4.readString();
        list$$0.add(string$$3);
      }
    }
    musicItemVo$$1.setAlbums(list$$0);
    // The reads from here on must match the order of write exactly.
    musicItemVo$$1.setHidden(parcel$$4.readInt() == 1);
    musicItemVo$$1.setArtist(parcel$$4.readString());
    musicItemVo$$1.setDownloadUrl(parcel$$4.readString());
    musicItemVo$$1.setDescription(parcel$$4.readString());
    musicItemVo$$1.setTitle(parcel$$4.readString());
    musicItemVo$$1.setUuid(parcel$$4.readString());
    musicItemVo$$1.setLocal(parcel$$4.readInt() == 1);
    musicItemVo$$1.setDuration(parcel$$4.readLong());
    ArrayList<String> list$$1;
    int int$$2 = parcel$$4.readInt();
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        String string$$5 = parcel$$4.readString();
        list$$1.add(string$$5);
      }
    }
    musicItemVo$$1.setPermissions(list$$1);
    musicItemVo$$1.setGenre(parcel$$4.readString());
    musicItemVo$$1.setTempListingUrl(parcel$$4.readString());
    musicItemVo$$1.setId(parcel$$4.readLong());
    musicItemVo$$1.setImageDateTime(parcel$$4.readLong());
    musicItemVo$$1.setContentType(parcel$$4.readString());
    musicItemVo$$1.setHasLocalCopy(parcel$$4.readInt() == 1);
    musicItemVo$$1.setAlbum(parcel$$4.readString());
    musicItemVo$$1.setLocalFileId(parcel$$4.readLong());
    musicItemVo$$1.setLength(parcel$$4.readLong());
    musicItemVo$$1.setChildCount(parcel$$4.readLong());
    musicItemVo$$1.setFileSaved(parcel$$4.readInt() == 1);
    musicItemVo$$1.setCreatedDate(parcel$$4.readLong());
    musicItemVo$$1.setFolder(parcel$$4.readInt() == 1);
    musicItemVo$$1.setDeleted(parcel$$4.readInt() == 1);
    musicItemVo$$1.setModifiedDate(parcel$$4.readLong());
    musicItemVo$$1.setName(parcel$$4.readString());
    musicItemVo$$1.setSpecialFolder(parcel$$4.readInt() == 1);
    musicItemVo$$1.setOptionsAvailable(parcel$$4.readInt() == 1);
    musicItemVo$$1.setFavorite(parcel$$4.readInt() == 1);
    musicItemVo$$1.setBaseDynamicLink(parcel$$4.readInt() == 1);
    musicItemVo$$1.setVideoPreviewUrl(parcel$$4.readString());
    musicItemVo$$1.setProjectId(parcel$$4.readString());
    musicItemVo$$1.setHash(parcel$$4.readString());
    musicItemVo$$1.setStory(parcel$$4.readInt() == 1);
    musicItemVo$$1.setStatus(parcel$$4.readString());
    musicItemVo$$1.setThreeDotsMenuEnabled(parcel$$4.readInt() == 1);
    musicItemVo$$1.setSelected(parcel$$4.readInt() == 1);
    musicItemVo$$1.setSelectionMode(parcel$$4.readInt() == 1);
    // Mapping the stream id only after all setters have run means later back-references resolve to
    // the fully populated item.
    identityMap$$2.put(identity$$1, musicItemVo$$1);
    return musicItemVo$$1;
  }

  /**
   * Returns the wrapped item, either the one given to the constructor or the one rebuilt by
   * createFromParcel.
   */
  @Override public MusicItemVo getParcel() {
    return musicItemVo$$0;
  }
}
