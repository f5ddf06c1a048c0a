/*
 * Moves an AlbumInfoVo across an Android Parcel. The CREATOR and writeToParcel each open a fresh
 * IdentityCollection and pass it to the static read or write, and nested calls such as
 * BindableString$$Parcelable share that same map. write emits an identity int and, only the first
 * time an instance is seen, its ten fields; read consumes that sequence in the same order, so the
 * two field lists must change together. The identity map lets an instance written twice into one
 * parcel come back as one shared object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class AlbumInfoVo$$Parcelable
        implements Parcelable, ParcelWrapper<AlbumInfoVo> {

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it.
     */
    private AlbumInfoVo albumInfoVo$$0;

    public static final Parcelable.Creator<AlbumInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<AlbumInfoVo$$Parcelable>() {
        @Override
        public AlbumInfoVo$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each parcel read starts a new identity map, so shared instances are matched only
            // within this one read.
            return new AlbumInfoVo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlbumInfoVo$$Parcelable[] newArray(int size) {
            return new AlbumInfoVo$$Parcelable[size];
        }
    };

    public AlbumInfoVo$$Parcelable(AlbumInfoVo albumInfoVo$$2) {
        albumInfoVo$$0 = albumInfoVo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(albumInfoVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AlbumInfoVo albumInfoVo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this instance was already written through this map, so only
        // its key goes out and read returns the earlier object for it.
        int identity$$1 = identityMap$$0.getKey(albumInfoVo$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put assigns the new key. The fields then follow in a fixed order that read mirrors,
            // with booleans written as 1 or 0.
            parcel$$1.writeInt(identityMap$$0.put(albumInfoVo$$1));
            parcel$$1.writeInt(albumInfoVo$$1.isChangeName ? 1 : 0);
            parcel$$1.writeLong(albumInfoVo$$1.photoVideoCount);
            parcel$$1.writeString(albumInfoVo$$1.thumbnail);
            parcel$$1.writeString(albumInfoVo$$1.initName);
            // The nested BindableString writes through the same identity map, so references it
            // shares with other objects stay linked.
            BindableString$$Parcelable.write(albumInfoVo$$1.name, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeLong(albumInfoVo$$1.modifiedDate);
            parcel$$1.writeString(albumInfoVo$$1.description);
            parcel$$1.writeInt(albumInfoVo$$1.readOnly ? 1 : 0);
            parcel$$1.writeString(albumInfoVo$$1.uuid);
            parcel$$1.writeString(albumInfoVo$$1.contentType);
        }
    }

    public static AlbumInfoVo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(id$$0)) {
            // A key that is still only reserved belongs to an object being built further up the
            // stack, so a reference back into it cannot be resolved and reading stops.
            if (identityMap$$1.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlbumInfoVo) identityMap$$1.get(id$$0);
        } else {
            AlbumInfoVo albumInfoVo$$3 = new AlbumInfoVo();
            // The new instance is stored under a reserved key before any field is read, so nested
            // reads that share this map see it as under construction.
            int id$$2 = identityMap$$1.reserve();
            identityMap$$1.put(id$$2, albumInfoVo$$3);
            // Fields are assigned directly, which skips the setters and their change
            // notifications; any int other than 1 reads as false.
            albumInfoVo$$3.isChangeName = parcel$$2.readInt() == 1;
            albumInfoVo$$3.photoVideoCount = parcel$$2.readLong();
            albumInfoVo$$3.thumbnail = parcel$$2.readString();
            albumInfoVo$$3.initName = parcel$$2.readString();
            albumInfoVo$$3.name = BindableString$$Parcelable.read(parcel$$2, identityMap$$1);
            albumInfoVo$$3.modifiedDate = parcel$$2.readLong();
            albumInfoVo$$3.description = parcel$$2.readString();
            albumInfoVo$$3.readOnly = parcel$$2.readInt() == 1;
            albumInfoVo$$3.uuid = parcel$$2.readString();
            albumInfoVo$$3.contentType = parcel$$2.readString();
            // Registering under the key read from the parcel lets later occurrences of that key
            // return this same instance.
            identityMap$$1.put(id$$0, albumInfoVo$$3);
            return albumInfoVo$$3;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are zero.
        return 0;
    }

    @Override
    public AlbumInfoVo getParcel() {
        return albumInfoVo$$0;
    }
}
