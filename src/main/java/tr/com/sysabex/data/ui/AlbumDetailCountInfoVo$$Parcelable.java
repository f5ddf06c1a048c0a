/*
 * Parcelable wrapper that writes and reads an AlbumDetailCountInfoVo through a Parcel. An
 * IdentityCollection ensures an object reached twice is written once and read back as the same
 * instance. writeToParcel and CREATOR each start a fresh collection and call the static write and
 * read. Other wrappers can call write and read with one shared collection, as
 * BindableString$$Parcelable is called here for the name.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AlbumDetailCountInfoVo$$Parcelable
    implements Parcelable, ParcelWrapper<AlbumDetailCountInfoVo>
{

    private AlbumDetailCountInfoVo albumDetailCountInfoVo$$0;
    public final static Creator<AlbumDetailCountInfoVo$$Parcelable> CREATOR = new Creator<AlbumDetailCountInfoVo$$Parcelable>() {


        @Override
        public AlbumDetailCountInfoVo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new AlbumDetailCountInfoVo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlbumDetailCountInfoVo$$Parcelable[] newArray(int size) {
            return new AlbumDetailCountInfoVo$$Parcelable[size] ;
        }

    }
    ;

    public AlbumDetailCountInfoVo$$Parcelable(AlbumDetailCountInfoVo albumDetailCountInfoVo$$2) {
        albumDetailCountInfoVo$$0 = albumDetailCountInfoVo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(albumDetailCountInfoVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AlbumDetailCountInfoVo albumDetailCountInfoVo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // An object already in the collection is written as its key alone, and the reader resolves
        // that key to the instance it has already built.
        int key$$0 = identityMap$$0 .getKey(albumDetailCountInfoVo$$1);
        if (key$$0 != -1) {
            parcel$$1 .writeInt(key$$0);
            return ;
        }
        // A new object gets a key first, then its fields are written in the order photoVideoCount,
        // name, uuid. read must consume them in that same order.
        parcel$$1 .writeInt(identityMap$$0 .put(albumDetailCountInfoVo$$1));
        parcel$$1 .writeLong(albumDetailCountInfoVo$$1 .photoVideoCount);
        BindableString$$Parcelable.write(albumDetailCountInfoVo$$1 .name, parcel$$1, flags$$0, identityMap$$0);
        parcel$$1 .writeString(albumDetailCountInfoVo$$1 .uuid);
    }

    @Override
    public AlbumDetailCountInfoVo getParcel() {
        return albumDetailCountInfoVo$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static AlbumDetailCountInfoVo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int n$$0 = parcel$$2 .readInt();
        int id$$0 = 0;
        // A key that is both present and marked reserved is treated as an instance loop, and
        // deserialization stops with an exception.
        if ((identityMap$$1 .containsKey(n$$0))&&(identityMap$$1 .isReserved(n$$0))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            if (identityMap$$1 .containsKey(n$$0)) {
                return ((AlbumDetailCountInfoVo) identityMap$$1 .get(n$$0));
            } else {
                // The empty instance is put in the collection under a reserved id before its
                // fields are read. Once all fields are set, it is put again under the key read
                // from the parcel.
                id$$0 = identityMap$$1 .reserve();
                AlbumDetailCountInfoVo albumDetailCountInfoVo$$4 = new AlbumDetailCountInfoVo();
                identityMap$$1 .put(id$$0, albumDetailCountInfoVo$$4);
                long photoVideoCount$$1 = parcel$$2 .readLong();
                albumDetailCountInfoVo$$4 .photoVideoCount = photoVideoCount$$1;
                BindableString bindableString$$0 = BindableString$$Parcelable.read(parcel$$2, identityMap$$1);
                albumDetailCountInfoVo$$4 .name = bindableString$$0;
                String string$$0 = parcel$$2 .readString();
                albumDetailCountInfoVo$$4 .uuid = string$$0;
                identityMap$$1 .put(n$$0, albumDetailCountInfoVo$$4);
                return albumDetailCountInfoVo$$4;
            }
        }
    }

}
