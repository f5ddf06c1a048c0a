/*
 * Moves an AlbumItemsVo across an Android Parcel through its public getters and setters, including
 * the sort and selection values it inherits from SortAndAllocationVo. The CREATOR and
 * writeToParcel each open a fresh IdentityCollection and call the static read or write. write
 * emits an identity int and, for an instance not yet seen in that map, twelve values; read
 * consumes them in the same order. Adding a property means changing both lists in step, or every
 * later value is read from the wrong position.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class AlbumItemsVo$$Parcelable
        implements Parcelable, ParcelWrapper<AlbumItemsVo> {

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it.
     */
    private AlbumItemsVo albumItemsVo$$0;

    public static final Parcelable.Creator<AlbumItemsVo$$Parcelable> CREATOR = new Parcelable.Creator<AlbumItemsVo$$Parcelable>() {
        @Override
        public AlbumItemsVo$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new identity map for each read confines shared-instance tracking to this one
            // parcel.
            return new AlbumItemsVo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlbumItemsVo$$Parcelable[] newArray(int size) {
            return new AlbumItemsVo$$Parcelable[size];
        }
    };

    public AlbumItemsVo$$Parcelable(AlbumItemsVo albumItemsVo$$2) {
        albumItemsVo$$0 = albumItemsVo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(albumItemsVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AlbumItemsVo albumItemsVo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(albumItemsVo$$1);
        // -1 means the instance has not yet been written through this map; any other key is
        // written alone and resolves on read to the earlier instance.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(albumItemsVo$$1));
            // After the key the order is albumSaved, recognition, readOnly, folderName, showEmpty,
            // uuid, status, then the five inherited values; booleans go out as 1 or 0.
            parcel$$1.writeInt(albumItemsVo$$1.isAlbumSaved() ? 1 : 0);
            parcel$$1.writeInt(albumItemsVo$$1.isRecognition() ? 1 : 0);
            parcel$$1.writeInt(albumItemsVo$$1.isReadOnly() ? 1 : 0);
            parcel$$1.writeString(albumItemsVo$$1.getFolderName());
            parcel$$1.writeInt(albumItemsVo$$1.isShowEmpty() ? 1 : 0);
            parcel$$1.writeString(albumItemsVo$$1.getUuid());
            parcel$$1.writeInt(albumItemsVo$$1.getStatus());
            parcel$$1.writeInt(albumItemsVo$$1.getSortType());
            // sortType, arrangementFiles, sortViewSectionVisibility, selectedFilesCount and
            // selectionMode come from accessors that AlbumItemsVo does not declare itself.
            parcel$$1.writeInt(albumItemsVo$$1.getArrangementFiles());
            parcel$$1.writeInt(albumItemsVo$$1.getSortViewSectionVisibility() ? 1 : 0);
            parcel$$1.writeInt(albumItemsVo$$1.getSelectedFilesCount());
            parcel$$1.writeInt(albumItemsVo$$1.isSelectionMode() ? 1 : 0);
        }
    }

    public static AlbumItemsVo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(id$$0)) {
            // A key that is still reserved belongs to an instance whose read has not finished, so
            // a reference back into it cannot be resolved.
            if (identityMap$$1.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlbumItemsVo) identityMap$$1.get(id$$0);
        } else {
            // The local variable shares the class's name, so within this block AlbumItemsVo refers
            // to the instance.
            AlbumItemsVo AlbumItemsVo = new AlbumItemsVo();
            int id$$2 = identityMap$$1.reserve();
            // Storing the new object under a reserved key before reading any field marks it as
            // under construction for nested reads.
            identityMap$$1.put(id$$2, AlbumItemsVo);
            // Values go through the setters, so any logic in them runs during the read; any int
            // other than 1 becomes false.
            AlbumItemsVo.setAlbumSaved(parcel$$2.readInt() == 1);
            AlbumItemsVo.setRecognition(parcel$$2.readInt() == 1);
            AlbumItemsVo.setReadOnly(parcel$$2.readInt() == 1);
            AlbumItemsVo.setFolderName(parcel$$2.readString());
            AlbumItemsVo.setShowEmpty(parcel$$2.readInt() == 1);
            AlbumItemsVo.setUuid(parcel$$2.readString());
            AlbumItemsVo.setStatus(parcel$$2.readInt());
            AlbumItemsVo.setSortType(parcel$$2.readInt());
            AlbumItemsVo.setArrangementFiles(parcel$$2.readInt());
            AlbumItemsVo.setSortViewSectionVisibility(parcel$$2.readInt() == 1);
            AlbumItemsVo.setSelectedFilesCount(parcel$$2.readInt());
            AlbumItemsVo.setSelectionMode(parcel$$2.readInt() == 1);
            // Registering under the id read from the parcel lets a later occurrence of that id
            // return this instance.
            identityMap$$1.put(id$$0, AlbumItemsVo);
            return AlbumItemsVo;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AlbumItemsVo getParcel() {
        return albumItemsVo$$0;
    }
}
