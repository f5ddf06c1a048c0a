/*
 * Wraps a SelectInstaPickVo for transport in an Android Parcel, writing its uuid, thumbnail and
 * image strings after an identity int. Because the class is built through its constructor, read
 * gathers all three strings first and only then creates the instance. As a result, the instance
 * cannot be registered before its fields exist. The IdentityCollection passed through write and
 * read lets a repeated instance be written once and then referenced by id.
 */
package tr.com.sysabex.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SelectInstaPickVo$$Parcelable implements Parcelable, ParcelWrapper<SelectInstaPickVo>
{
    public static final Parcelable.Creator<SelectInstaPickVo$$Parcelable> CREATOR = new Parcelable.Creator<SelectInstaPickVo$$Parcelable>() {
        @Override
        public SelectInstaPickVo$$Parcelable createFromParcel(final Parcel parcel) {
            return new SelectInstaPickVo$$Parcelable(SelectInstaPickVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SelectInstaPickVo$$Parcelable[] newArray(final int size) {
            return new SelectInstaPickVo$$Parcelable[size];
        }
    };
    private SelectInstaPickVo selectInstaPickVo$$0;

    @Override
    public SelectInstaPickVo getParcel() {
        return this.selectInstaPickVo$$0;
    }

    public SelectInstaPickVo$$Parcelable(final SelectInstaPickVo selectInstaPickVo) {
        this.selectInstaPickVo$$0 = selectInstaPickVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(this.selectInstaPickVo$$0, dest, flags, new IdentityCollection());
    }

    public static SelectInstaPickVo read(Parcel parcel, IdentityCollection identityMap) {
        // As in write, this int is either a new identity followed by three strings, or the id of
        // an instance already read.
        int identity = parcel.readInt();
        // A known identity refers back to an instance already read from this parcel
        if (identityMap.containsKey(identity)) {
            // A reserved id means the instance is still being built, which happens if the parcel
            // refers back to an object mid-construction; there is nothing to return yet, so
            // reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SelectInstaPickVo)identityMap.get(identity);
        }
        // The id stays reserved while the strings are read, so the check above catches such a
        // loop.
        final int nextId = identityMap.reserve();
        final String readString = parcel.readString();
        final String readString2 = parcel.readString();
        final String readString3 = parcel.readString();
        // The constructor rejects null, so a null written for any of the three strings makes
        // reading fail here.
        final SelectInstaPickVo selectInstaPickVo = new SelectInstaPickVo(readString, readString2, readString3);
        identityMap.put(nextId, selectInstaPickVo);
        identityMap.put(identity, selectInstaPickVo);
        return selectInstaPickVo;
    }

    public static void write(SelectInstaPickVo selectInstaPickVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        final int id = identityMap.getKey(selectInstaPickVo);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put assigns and returns the new id, which is written ahead of the fields. The three
        // strings must stay in the order that read passes them to the constructor.
        parcel.writeInt(identityMap.put(selectInstaPickVo));
        parcel.writeString(selectInstaPickVo.getUuid());
        parcel.writeString(selectInstaPickVo.getThumbnail());
        parcel.writeString(selectInstaPickVo.getImage());
    }
}
