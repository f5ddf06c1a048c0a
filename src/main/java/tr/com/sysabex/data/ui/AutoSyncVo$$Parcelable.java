package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper. read takes the fields in the order write puts them.
 */
public class AutoSyncVo$$Parcelable implements Parcelable, ParcelWrapper<AutoSyncVo> {

    private AutoSyncVo autoSyncVo;

    public static final Parcelable.Creator<AutoSyncVo$$Parcelable> CREATOR = new Parcelable.Creator<AutoSyncVo$$Parcelable>() {
        @Override
        public AutoSyncVo$$Parcelable createFromParcel(Parcel parcel) {
            return new AutoSyncVo$$Parcelable(AutoSyncVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AutoSyncVo$$Parcelable[] newArray(int size) {
            return new AutoSyncVo$$Parcelable[size];
        }
    };

    public AutoSyncVo$$Parcelable(AutoSyncVo autoSyncVo) {
        this.autoSyncVo = autoSyncVo;
    }

    public static AutoSyncVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AutoSyncVo) identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        AutoSyncVo autoSync = new AutoSyncVo();
        identityMap.put(reservedIdentity, autoSync);
        // Four booleans come as ints in write's order. Only 1 reads as true.
        autoSync.setAutoSyncEnabled(parcel.readInt() == 1);
        autoSync.setLocalFilesPreparationFinished(parcel.readInt() == 1);
        autoSync.setPermissionDenied(parcel.readInt() == 1);
        autoSync.setItemsVisible(parcel.readInt() == 1);
        // Photo state is read before video state, as write puts them. Swapping one side swaps the
        // two choices.
        autoSync.setPhotoSyncStateVo(SyncStateVo$$Parcelable.read(parcel, identityMap));
        autoSync.setVideoSyncStateVo(SyncStateVo$$Parcelable.read(parcel, identityMap));
        // The folder count, then each folder.
        int folderCount = parcel.readInt();
        List<AutoSyncFolderItemVo> folders = null;
        // A negative count leaves folders null, which setAutoSyncFolders turns into an empty list.
        if (folderCount >= 0) {
            folders = new ArrayList<>(folderCount);
            for (int i = 0; i < folderCount; i++) {
                folders.add(AutoSyncFolderItemVo$$Parcelable.read(parcel, identityMap));
            }
        }
        autoSync.setAutoSyncFolders(folders);
        // Registered under the parcel's id as well, so a later reference to this object returns
        // it.
        identityMap.put(identity, autoSync);
        return autoSync;
    }

    public static void write(AutoSyncVo autoSync, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(autoSync);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id goes first so read can tell a repeated reference from a new object.
            parcel.writeInt(identityMap.put(autoSync));
            parcel.writeInt(autoSync.isAutoSyncEnabled() ? 1 : 0);
            parcel.writeInt(autoSync.isLocalFilesPreparationFinished() ? 1 : 0);
            parcel.writeInt(autoSync.isPermissionDenied() ? 1 : 0);
            parcel.writeInt(autoSync.isItemsVisible() ? 1 : 0);
            SyncStateVo$$Parcelable.write(autoSync.getPhotoSyncStateVo(), parcel, flags, identityMap);
            SyncStateVo$$Parcelable.write(autoSync.getVideoSyncStateVo(), parcel, flags, identityMap);
            List<AutoSyncFolderItemVo> folders = autoSync.getAutoSyncFolders();
            // getAutoSyncFolders never returns null, so the count written is always 0 or more. An
            // empty list writes 0.
            parcel.writeInt(folders.size());
            for (AutoSyncFolderItemVo folder : folders) {
                AutoSyncFolderItemVo$$Parcelable.write(folder, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(autoSyncVo, parcel, flags, new IdentityCollection());
    }

    @Override
    public AutoSyncVo getParcel() {
        return autoSyncVo;
    }
}
