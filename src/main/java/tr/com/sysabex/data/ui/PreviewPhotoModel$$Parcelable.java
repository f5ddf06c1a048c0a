/*
 * Converts a PreviewPhotoModel to and from an Android Parcel. The wrapper holds one model.
 * writeToParcel and the CREATOR each create a fresh IdentityCollection and pass it to the static
 * write and read methods, which share an id scheme: every object is preceded by an int id, and an
 * id already seen stands for the same instance. read must consume the fields in exactly the order
 * write emits them, so a field added to one method must be added at the same position in the
 * other.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PreviewPhotoModel$$Parcelable implements Parcelable, ParcelWrapper<PreviewPhotoModel>
{
  public static final Parcelable.Creator<PreviewPhotoModel$$Parcelable> CREATOR = new Parcelable.Creator<PreviewPhotoModel$$Parcelable>()
  {
    @Override
    public PreviewPhotoModel$$Parcelable createFromParcel(Parcel source)
    {
      // Each top-level unparcel gets its own identity map, so ids from separate parcels are never
      // mixed.
      return new PreviewPhotoModel$$Parcelable(PreviewPhotoModel$$Parcelable.read(source, new IdentityCollection()));
    }

    @Override
    public PreviewPhotoModel$$Parcelable[] newArray(int size)
    {
      return new PreviewPhotoModel$$Parcelable[size];
    }
  };

  private PreviewPhotoModel previewPhotoModel;

  @Override
  public PreviewPhotoModel getParcel()
  {
    return previewPhotoModel;
  }

  public PreviewPhotoModel$$Parcelable(PreviewPhotoModel previewPhotoModel)
  {
    this.previewPhotoModel = previewPhotoModel;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    PreviewPhotoModel$$Parcelable.write(previewPhotoModel, dest, flags, new IdentityCollection());
  }

  public static PreviewPhotoModel read(Parcel parcel, IdentityCollection identityMap)
  {
    PreviewPhotoModel ref;
    int id;
    // The leading int is the id that write assigned; an id already in the map means this instance
    // was read earlier in the same parcel.
    id = parcel.readInt();
    if (identityMap.containsKey(id))
    {
      // A reserved id belongs to an object that is still being filled in, so meeting it again is a
      // reference loop that cannot be resolved, and the read stops.
      if (identityMap.isReserved(id))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (PreviewPhotoModel) identityMap.get(id);
      }
    }
    // The new object is registered under a reserved slot before its fields are read, and is mapped
    // under the stream id once all setters have run.
    int reservedId = identityMap.reserve();
    ref = new PreviewPhotoModel();
    identityMap.put(reservedId, ref);

    ref.setThumbnail(parcel.readString());
    ref.setFaceImageAlbumId(parcel.readLong());
    ref.setHasNextPage(parcel.readInt() == 1);
    ref.setNextPage(parcel.readInt());
    ref.setLocalFileId(parcel.readLong());
    ref.setDynamicLink(parcel.readInt() == 1);
    ref.setDownloadUrl(parcel.readString());
    ref.setPageSize(parcel.readInt());
    ref.setUuid(parcel.readString());
    {
      String tmp = parcel.readString();
      // The enum travels as its name(); Enum.valueOf throws IllegalArgumentException if the string
      // matches no AlbumType constant.
      AlbumType albumType = tmp == null ? null : Enum.valueOf(AlbumType.class, tmp);
      ref.setPersonalType(albumType);
    }
    ref.setShowSmashEffect(parcel.readInt() == 1);
    ref.setSortType(parcel.readInt());
    ref.setName(parcel.readString());
    ref.setPreviewAction(parcel.readInt());
    ref.setContainerId(parcel.readString());
    ref.setSyncType(parcel.readInt());
    ref.setContentType(parcel.readString());
    ref.setHash(parcel.readString());
    identityMap.put(id, ref);
    return ref;
  }

  public static void write(PreviewPhotoModel ref, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int id;
    // getKey returns -1 for an object not yet written; for any other object only its id is
    // emitted, and the reader resolves it from its own map.
    id = identityMap.getKey(ref);
    if (id != -1)
    {
      parcel.writeInt(id);
      return;
    }
    id = identityMap.put(ref);
    parcel.writeInt(id);

    parcel.writeString(ref.getThumbnail());
    parcel.writeLong(ref.getFaceImageAlbumId());
    // Booleans are encoded as the ints 1 or 0, and read treats only exactly 1 as true.
    parcel.writeInt(ref.getHasNextPage() ? 1 : 0);
    parcel.writeInt(ref.getNextPage());
    parcel.writeLong(ref.getLocalFileId());
    parcel.writeInt(ref.isDynamicLink() ? 1 : 0);
    parcel.writeString(ref.getDownloadUrl());
    parcel.writeInt(ref.getPageSize());
    parcel.writeString(ref.getUuid());
    {
      AlbumType albumType = ref.getPersonalType();
      parcel.writeString(albumType == null ? null : albumType.name());
    }
    parcel.writeInt(ref.isShowSmashEffect() ? 1 : 0);
    parcel.writeInt(ref.getSortType());
    parcel.writeString(ref.getName());
    parcel.writeInt(ref.getPreviewAction());
    parcel.writeString(ref.getContainerId());
    parcel.writeInt(ref.getSyncType());
    parcel.writeString(ref.getContentType());
    parcel.writeString(ref.getHash());
  }
}
