/*
 * Converts a PrintedPhotoItemVo to and from an Android Parcel, with the same id-prefixed identity
 * scheme the PreviewPhotoModel wrapper uses: writeToParcel and the CREATOR each create a fresh
 * IdentityCollection and call the static write and read. Unlike a bean-style read, the first eight
 * values are read and passed to the annotated constructor, and the remaining seven fields are then
 * applied through setters. The field order in read must match the order in write exactly.
 */
package tr.com.sysabex.data.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PrintedPhotoItemVo$$Parcelable implements Parcelable, ParcelWrapper<PrintedPhotoItemVo>
{
  public static final Parcelable.Creator<PrintedPhotoItemVo$$Parcelable> CREATOR = new Parcelable.Creator<PrintedPhotoItemVo$$Parcelable>()
   {
    @Override
    public PrintedPhotoItemVo$$Parcelable createFromParcel(Parcel source)
    {
      return new PrintedPhotoItemVo$$Parcelable(PrintedPhotoItemVo$$Parcelable.read(source, new IdentityCollection()));
    }

    @Override
    public PrintedPhotoItemVo$$Parcelable[] newArray(int size)
    {
      return new PrintedPhotoItemVo$$Parcelable[size];
    }
  };

  private PrintedPhotoItemVo printedPhotoItemVo;

  @Override
  public PrintedPhotoItemVo getParcel()
  {
    return printedPhotoItemVo;
  }

  public PrintedPhotoItemVo$$Parcelable(PrintedPhotoItemVo printedPhotoItemVo)
  {
    this.printedPhotoItemVo = printedPhotoItemVo;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    PrintedPhotoItemVo$$Parcelable.write(printedPhotoItemVo, dest, flags, new IdentityCollection());
  }

  public static PrintedPhotoItemVo read(Parcel parcel, IdentityCollection identityMap)
  {
    PrintedPhotoItemVo printedPhotoItemVo;
    int id;
    id = parcel.readInt();
    // A known id that is still reserved means the object is being referenced while it is still
    // being built, so the read aborts; any other known id returns the earlier instance.
    if (identityMap.containsKey(id))
    {
      if (identityMap.isReserved(id))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (PrintedPhotoItemVo) identityMap.get(id);
      }
    }
    int reservedId = identityMap.reserve();
    // Java evaluates arguments left to right, so these calls consume uuid, thumbnail,
    // thumbnailUrl, name, count, position, length and photoMBSizeLimit in the same order write
    // produced them. A null string here would fail the constructor's null checks.
    printedPhotoItemVo = new PrintedPhotoItemVo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt()
    );
    // Registration comes only after construction because the constructor needs values from the
    // parcel first; the stream id is mapped once the setters have finished.
    identityMap.put(reservedId, printedPhotoItemVo);


    printedPhotoItemVo.setEdited(parcel.readInt() == 1);
    // Uri is Parcelable, so it is read with this class's loader, and a null written by
    // writeParcelable comes back as null.
    printedPhotoItemVo.setImageUri((Uri) parcel.readParcelable(PrintedPhotoItemVo$$Parcelable.class.getClassLoader()));
    printedPhotoItemVo.setImageOriginalUri((Uri) parcel.readParcelable(PrintedPhotoItemVo$$Parcelable.class.getClassLoader()));
    // createByteArray returns null when writeByteArray was given null, so a missing bitmap stays
    // missing.
    printedPhotoItemVo.setBitmap(parcel.createByteArray());
    printedPhotoItemVo.setLandScape(parcel.readInt() == 1);
    printedPhotoItemVo.setChecked(parcel.readInt() == 1);
    printedPhotoItemVo.setFirstEdit(parcel.readInt() == 1);
    identityMap.put(id, printedPhotoItemVo);
    return printedPhotoItemVo;
  }

  public static void write(PrintedPhotoItemVo printedPhotoItemVo, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int id;
    id = identityMap.getKey(printedPhotoItemVo);
    if (id != -1)
    {
      parcel.writeInt(id);
      return;
    }
    // For the first sighting of an object, an id is assigned and written, followed by the full
    // field list.
    id = identityMap.put(printedPhotoItemVo);
    parcel.writeInt(id);
    parcel.writeString(printedPhotoItemVo.getUuid());
    parcel.writeString(printedPhotoItemVo.getThumbnail());
    parcel.writeString(printedPhotoItemVo.getThumbnailUrl());
    parcel.writeString(printedPhotoItemVo.getName());
    parcel.writeInt(printedPhotoItemVo.getCount());
    parcel.writeInt(printedPhotoItemVo.getPosition());
    parcel.writeLong(printedPhotoItemVo.getLength());
    parcel.writeInt(printedPhotoItemVo.getPhotoMBSizeLimit());
    // isEdited is written directly after the constructor values because read applies it first
    // among the setters.
    parcel.writeInt(printedPhotoItemVo.isEdited() ? 1 : 0);

    parcel.writeParcelable(printedPhotoItemVo.getImageUri(), flags);
    parcel.writeParcelable(printedPhotoItemVo.getImageOriginalUri(), flags);
    parcel.writeByteArray(printedPhotoItemVo.getBitmap());
    parcel.writeInt(printedPhotoItemVo.isLandScape() ? 1 : 0);
    parcel.writeInt(printedPhotoItemVo.getChecked() ? 1 : 0);
    parcel.writeInt(printedPhotoItemVo.getFirstEdit() ? 1 : 0);
  }
}
