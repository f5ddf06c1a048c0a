/*
 * Copies a PhotoBaseFileVo into an Android Parcel and back, one field at a time, so it can travel
 * in Intents and Bundles. The wrapper holds one instance; writeToParcel passes it to the static
 * write, and CREATOR passes incoming parcels to the static read, each with a fresh
 * IdentityCollection. The parcel carries no field names, so write and read must visit the fields
 * in exactly the same order and encoding. The IdentityCollection lets an instance already written
 * go out as just its integer id, so shared references come back as one object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PhotoBaseFileVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.PhotoBaseFileVo> {

  /**
   * The wrapped value. writeToParcel serializes it, and getParcel returns this same reference.
   */
  private tr.com.sysabex.data.ui.PhotoBaseFileVo photoBaseFileVo$$0;

  /**
   * Keeps the reference as given, so changes made to the object before writeToParcel appear in the
   * parcel.
   */
  public PhotoBaseFileVo$$Parcelable(tr.com.sysabex.data.ui.PhotoBaseFileVo photoBaseFileVo$$2) {
    photoBaseFileVo$$0 = photoBaseFileVo$$2;
  }

  /**
   * A new IdentityCollection per call limits identity sharing to this one object graph; flags is
   * passed on, but write never reads it.
   */
  @Override public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(photoBaseFileVo$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Public and static, so a caller can write a PhotoBaseFileVo inside a larger parcel while
   * passing its own identity map.
   */
  public static void write(tr.com.sysabex.data.ui.PhotoBaseFileVo photoBaseFileVo$$1,
      android.os.Parcel parcel$$1, int flags$$0,
      org.parceler.IdentityCollection identityMap$$0) {
    // A result of -1 means this instance is not in the map yet; any other value is the id it got
    // when it was written earlier.
    int identity$$0 = identityMap$$0.getKey(photoBaseFileVo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the object and returns its new id, which is written ahead of the fields.
      parcel$$1.writeInt(identityMap$$0.put(photoBaseFileVo$$1));
      // From here on, a value's position is its only label. Adding, removing or reordering a field
      // here without the same change in read shifts every value after it.
      parcel$$1.writeString(photoBaseFileVo$$1.parent);
      // A boolean is written as int 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(photoBaseFileVo$$1.shared ? 1 : 0);
      // A count of -1 marks a null list, so read can tell it apart from an empty list, which
      // writes 0 and no strings.
      if (photoBaseFileVo$$1.albums == null) {
        parcel$$1.writeInt(-1);
      } else {
        // The count comes before the elements; for example, albums ["a", "b"] is written as 2,
        // "a", "b".
        parcel$$1.writeInt(photoBaseFileVo$$1.albums.size());
        java.util.Iterator<java.lang.String> iterator$$0 = photoBaseFileVo$$1.albums.iterator();
        for ( ; iterator$$0.hasNext(); ) {
          parcel$$1.writeString(iterator$$0.next());
        }
      }
      parcel$$1.writeString(photoBaseFileVo$$1.artist);
      parcel$$1.writeInt(photoBaseFileVo$$1.isSpecialFolder ? 1 : 0);
      parcel$$1.writeString(photoBaseFileVo$$1.downloadUrl);
      parcel$$1.writeString(photoBaseFileVo$$1.title);
      parcel$$1.writeString(photoBaseFileVo$$1.uuid);
      parcel$$1.writeInt(photoBaseFileVo$$1.local ? 1 : 0);
      parcel$$1.writeLong(photoBaseFileVo$$1.duration);
      if (photoBaseFileVo$$1.permissions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(photoBaseFileVo$$1.permissions.size());
        java.util.Iterator<java.lang.String> iterator$$1 = photoBaseFileVo$$1.permissions.iterator();
        for ( ; iterator$$1.hasNext(); ) {
          parcel$$1.writeString(iterator$$1.next());
        }
      }
      parcel$$1.writeString(photoBaseFileVo$$1.thumbnailLarge);
      parcel$$1.writeString(photoBaseFileVo$$1.genre);
      parcel$$1.writeInt(photoBaseFileVo$$1.isStory ? 1 : 0);
      parcel$$1.writeLong(photoBaseFileVo$$1.id);
      parcel$$1.writeString(photoBaseFileVo$$1.thumbnailSmall);
      parcel$$1.writeLong(photoBaseFileVo$$1.imageDateTime);
      parcel$$1.writeString(photoBaseFileVo$$1.contentType);
      parcel$$1.writeInt(photoBaseFileVo$$1.hasLocalCopy ? 1 : 0);
      parcel$$1.writeString(photoBaseFileVo$$1.album);
      parcel$$1.writeLong(photoBaseFileVo$$1.length);
      parcel$$1.writeLong(photoBaseFileVo$$1.localFileId);
      parcel$$1.writeLong(photoBaseFileVo$$1.childCount);
      parcel$$1.writeInt(photoBaseFileVo$$1.isHidden ? 1 : 0);
      parcel$$1.writeLong(photoBaseFileVo$$1.createdDate);
      parcel$$1.writeInt(photoBaseFileVo$$1.folder ? 1 : 0);
      parcel$$1.writeString(photoBaseFileVo$$1.thumbnailMedium);
      parcel$$1.writeInt(photoBaseFileVo$$1.isOptionsAvailable ? 1 : 0);
      parcel$$1.writeLong(photoBaseFileVo$$1.modifiedDate);
      parcel$$1.writeString(photoBaseFileVo$$1.name);
      parcel$$1.writeString(photoBaseFileVo$$1.videoPreviewUrl);
      parcel$$1.writeString(photoBaseFileVo$$1.projectId);
      parcel$$1.writeString(photoBaseFileVo$$1.hash);
      parcel$$1.writeInt(photoBaseFileVo$$1.isFavorite ? 1 : 0);
      parcel$$1.writeString(photoBaseFileVo$$1.status);
    }
  }

  /**
   * Returning 0 states that the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * After createFromParcel, this is the instance that read built.
   */
  @Override public tr.com.sysabex.data.ui.PhotoBaseFileVo getParcel() {
    return photoBaseFileVo$$0;
  }

  /**
   * Reads the values in write's order to rebuild a PhotoBaseFileVo, or returns the one already
   * built for the same id in this map.
   */
  public static tr.com.sysabex.data.ui.PhotoBaseFileVo read(android.os.Parcel parcel$$2,
      org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id belongs to an object whose build has not finished, so reading stops here
      // instead of returning an incomplete instance.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A back-reference returns the instance read earlier, so two references to one object come
      // back as one object.
      return (tr.com.sysabex.data.ui.PhotoBaseFileVo) identityMap$$1.get(identity$$1);
    } else {
      // The empty instance is put in a reserved slot before any field is read, which marks it as
      // under construction for the rest of this read.
      int reservation$$0 = identityMap$$1.reserve();
      tr.com.sysabex.data.ui.PhotoBaseFileVo photoBaseFileVo$$3 = new tr.com.sysabex.data.ui.PhotoBaseFileVo();
      identityMap$$1.put(reservation$$0, photoBaseFileVo$$3);
      photoBaseFileVo$$3.parent = parcel$$2.readString();
      // Only exactly 1 becomes true; 0 or any other int becomes false.
      photoBaseFileVo$$3.shared = parcel$$2.readInt() == 1;
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<java.lang.String> arrayList$$1;
      // Any negative count gives null, not only -1.
      if (int$$0 < 0) {
          arrayList$$1 = null;
      } else {
        // The list is sized to the count, so a count of 0 gives an empty list rather than null;
        // the field always comes back as an ArrayList.
        arrayList$$1 = new java.util.ArrayList<java.lang.String>(int$$0);
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          arrayList$$1.add(parcel$$2.readString());
        }
      }
      photoBaseFileVo$$3.albums = arrayList$$1;
      photoBaseFileVo$$3.artist = parcel$$2.readString();
      photoBaseFileVo$$3.isSpecialFolder = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.downloadUrl = parcel$$2.readString();
      photoBaseFileVo$$3.title = parcel$$2.readString();
      photoBaseFileVo$$3.uuid = parcel$$2.readString();
      photoBaseFileVo$$3.local = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.duration = parcel$$2.readLong();
      int int$$1 = parcel$$2.readInt();
      java.util.ArrayList<java.lang.String> arrayList$$3;
      if (int$$1 < 0) {
          arrayList$$3 = null;
      } else {
        arrayList$$3 = new java.util.ArrayList<java.lang.String>(int$$1);
        for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          arrayList$$3.add(parcel$$2.readString());
        }
      }
      photoBaseFileVo$$3.permissions = arrayList$$3;
      photoBaseFileVo$$3.thumbnailLarge = parcel$$2.readString();
      photoBaseFileVo$$3.genre = parcel$$2.readString();
      photoBaseFileVo$$3.isStory = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.id = parcel$$2.readLong();
      photoBaseFileVo$$3.thumbnailSmall = parcel$$2.readString();
      photoBaseFileVo$$3.imageDateTime = parcel$$2.readLong();
      photoBaseFileVo$$3.contentType = parcel$$2.readString();
      photoBaseFileVo$$3.hasLocalCopy = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.album = parcel$$2.readString();
      photoBaseFileVo$$3.length = parcel$$2.readLong();
      photoBaseFileVo$$3.localFileId = parcel$$2.readLong();
      photoBaseFileVo$$3.childCount = parcel$$2.readLong();
      photoBaseFileVo$$3.isHidden = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.createdDate = parcel$$2.readLong();
      photoBaseFileVo$$3.folder = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.thumbnailMedium = parcel$$2.readString();
      photoBaseFileVo$$3.isOptionsAvailable = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.modifiedDate = parcel$$2.readLong();
      photoBaseFileVo$$3.name = parcel$$2.readString();
      photoBaseFileVo$$3.videoPreviewUrl = parcel$$2.readString();
      photoBaseFileVo$$3.projectId = parcel$$2.readString();
      photoBaseFileVo$$3.hash = parcel$$2.readString();
      photoBaseFileVo$$3.isFavorite = parcel$$2.readInt() == 1;
      photoBaseFileVo$$3.status = parcel$$2.readString();
      // Once every field is set, the instance is stored under the identity read from the parcel,
      // so later back-references to that id find it.
      identityMap$$1.put(identity$$1, photoBaseFileVo$$3);
      return photoBaseFileVo$$3;
    }
  }

  /**
   * Android looks up this public static CREATOR field to rebuild the wrapper on the receiving
   * side.
   */
  public static final android.os.Parcelable.Creator<PhotoBaseFileVo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PhotoBaseFileVo$$Parcelable>() {
    @Override
    public PhotoBaseFileVo$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      // Each top-level read gets its own IdentityCollection, just as writeToParcel starts a fresh
      // one.
      return new PhotoBaseFileVo$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public PhotoBaseFileVo$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new PhotoBaseFileVo$$Parcelable[size];
    }
  };
}
