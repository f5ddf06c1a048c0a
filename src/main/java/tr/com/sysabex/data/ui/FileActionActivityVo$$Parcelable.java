/*
 * Wraps a FileActionActivityVo so it can travel in an Android Parcel through the Parceler runtime.
 * write emits an identity key and then each bean field in a fixed order, and read consumes the
 * same order to rebuild the object. Both use an IdentityCollection that maps keys to instances, so
 * an object already handled in the same pass is written, or returned, as its key alone.
 * writeToParcel and createFromParcel each start with a new IdentityCollection.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class FileActionActivityVo$$Parcelable implements Parcelable, ParcelWrapper<FileActionActivityVo> {
    public static final Parcelable.Creator<FileActionActivityVo$$Parcelable> CREATOR = new Creator<FileActionActivityVo$$Parcelable>() {
        @Override
        public FileActionActivityVo$$Parcelable createFromParcel(Parcel parcel) {
            return new FileActionActivityVo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FileActionActivityVo$$Parcelable[] newArray(int i) {
            return new FileActionActivityVo$$Parcelable[i];
        }
    };
    private FileActionActivityVo fileActionActivityVo$$0;

    public FileActionActivityVo$$Parcelable(FileActionActivityVo fileActionActivityVo$$2) {
        this.fileActionActivityVo$$0 = fileActionActivityVo$$2;
    }

    /**
     * If the key is known and not reserved, the earlier instance is returned without reading any
     * more fields; a known key that is reserved throws ParcelerRuntimeException. Otherwise a new
     * instance is stored under a freshly reserved key, its fields are read, and it is then stored
     * under the incoming key too.
     */
    public static FileActionActivityVo read(Parcel parcel, IdentityCollection identityMap) {
        FileActionActivityVo fileActionActivityVo;
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (!identityMap.isReserved(readInt)) {
                return (FileActionActivityVo) identityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservedKey = identityMap.reserve();
        FileActionActivityVo fileActionActivityVo$$1 = new FileActionActivityVo();
        identityMap.put(reservedKey, fileActionActivityVo$$1);
        IdentityCollection identityMap2 = identityMap;
        fileActionActivityVo = fileActionActivityVo$$1;
        // Each boolean comes back true only for 1; any other int reads as false.
        fileActionActivityVo.setShowOptionsBar((parcel.readInt() != 1) ? false : true);
        fileActionActivityVo.setStopped((parcel.readInt() != 1) ? false : true);
        fileActionActivityVo.setPaused((parcel.readInt() != 1) ? false : true);
        fileActionActivityVo.setSongProgress(parcel.readInt());
        fileActionActivityVo.setVisible((parcel.readInt() != 1) ? false : true);
        fileActionActivityVo.setSaved((parcel.readInt() != 1) ? false : true);
        fileActionActivityVo.setActionable((parcel.readInt() != 1) ? false : true);
        // The presence marker is read first. A negative marker means null and no long follows;
        // otherwise the long is read, matching write's -1, or 1 followed by the value.
        fileActionActivityVo.setId(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        fileActionActivityVo.setType(parcel.readString());
        identityMap2.put(readInt, fileActionActivityVo);
        return fileActionActivityVo;
    }

    public static void write(FileActionActivityVo fileActionActivityVo$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in the map. A known instance is written as its
        // key alone, so the reader returns its cached instance.
        int key = identityMap.getKey(fileActionActivityVo$$2);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        int newKey = identityMap.put(fileActionActivityVo$$2);
        parcel.writeInt(newKey);
        FileActionActivityVo fileActionActivityVo = fileActionActivityVo$$2;
        // The field order must match read exactly: showOptionsBar, stopped, paused, songProgress,
        // visible, saved, actionable, id, type. Changing one side alone shifts every later field.
        parcel.writeInt(fileActionActivityVo.isShowOptionsBar() ? 1 : 0);
        parcel.writeInt(fileActionActivityVo.isStopped() ? 1 : 0);
        parcel.writeInt(fileActionActivityVo.isPaused() ? 1 : 0);
        parcel.writeInt(fileActionActivityVo.getSongProgress());
        parcel.writeInt(fileActionActivityVo.isVisible() ? 1 : 0);
        parcel.writeInt(fileActionActivityVo.isSaved() ? 1 : 0);
        parcel.writeInt(fileActionActivityVo.isActionable() ? 1 : 0);
        // Example: id 42 writes 1 and then 42L; a null id writes -1 with no long after it.
        if (fileActionActivityVo.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(fileActionActivityVo.getId().longValue());
        }
        parcel.writeString(fileActionActivityVo.getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FileActionActivityVo getParcel() {
        return this.fileActionActivityVo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.fileActionActivityVo$$0, parcel, i, new IdentityCollection());
    }
}
