/*
 * Writes a MainActivityVo into an Android Parcel and rebuilds one from it, wrapping the object as
 * a Parcelable. The static write emits an identity integer, then the class's own fields, then
 * those it inherits: stopped, paused, song progress, visible, saved, actionable, id and type. read
 * consumes the same sequence in the same order and calls the matching setters on a newly
 * constructed object. Each top-level pass through CREATOR or writeToParcel uses its own
 * IdentityCollection, so reuse of identities only spans a single write or read.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MainActivityVo$$Parcelable
implements Parcelable,
ParcelWrapper<MainActivityVo> {
    public static final Parcelable.Creator<MainActivityVo$$Parcelable> CREATOR = new Parcelable.Creator<MainActivityVo$$Parcelable>(){

        @Override
        public MainActivityVo$$Parcelable createFromParcel(Parcel parcel) {
            return new MainActivityVo$$Parcelable(MainActivityVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MainActivityVo$$Parcelable[] newArray(int size) {
            return new MainActivityVo$$Parcelable[size];
        }
    };
    private MainActivityVo mainActivityVo$$0;

    public MainActivityVo$$Parcelable(MainActivityVo mainActivityVo) {
        this.mainActivityVo$$0 = mainActivityVo;
    }

    /**
     * A finished identity returns the object already built, and a reserved one signals a loop and
     * throws. A new identity is reserved, filled from the parcel and then stored under that
     * identity.
     */
    public static MainActivityVo read(Parcel parcel, IdentityCollection identityMap) {
        MainActivityVo mainActivityVo;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            mainActivityVo = (MainActivityVo)identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            mainActivityVo = new MainActivityVo();
            identityMap.put(reservation, mainActivityVo);
            mainActivityVo.setCurrentProjectId(parcel.readString());
            // displayingScreen, and songProgress below, travel as raw ints with no range check, so
            // any value written comes back unchanged.
            mainActivityVo.setDisplayingScreen(parcel.readInt());
            mainActivityVo.setCurrentAlbumId(parcel.readString());
            // Only an int of exactly 1 restores true; write produces 1 or 0.
            boolean flag = parcel.readInt() == 1;
            mainActivityVo.setShowOptionsBar(flag);
            flag = parcel.readInt() == 1;
            mainActivityVo.setCurrentAlbumReadOnly(flag);
            mainActivityVo.setMobilePaymentPermissionEulaUrl(parcel.readString());
            flag = parcel.readInt() == 1;
            mainActivityVo.setHasQuotaLimit(flag);
            mainActivityVo.setCurrentFolderId(parcel.readString());
            flag = parcel.readInt() == 1;
            mainActivityVo.setPickFileSubscribed(flag);
            flag = parcel.readInt() == 1;
            mainActivityVo.setStopped(flag);
            flag = parcel.readInt() == 1;
            mainActivityVo.setPaused(flag);
            mainActivityVo.setSongProgress(parcel.readInt());
            flag = parcel.readInt() == 1;
            mainActivityVo.setVisible(flag);
            flag = parcel.readInt() == 1;
            mainActivityVo.setSaved(flag);
            flag = parcel.readInt() == 1;
            mainActivityVo.setActionable(flag);
            // The nullable Long is preceded by a presence marker: a negative marker means null and
            // no long follows, otherwise the id follows as a long. For an id of 42, write emits 1
            // then 42L, and this line reads 1, then 42.
            Long id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            mainActivityVo.setId(id);
            mainActivityVo.setType(parcel.readString());
            identityMap.put(identity, mainActivityVo);
        }
        return mainActivityVo;
    }

    /**
     * Returns after writing just the identity when the map already knows this object, so a shared
     * reference is not written twice.
     */
    public static void write(MainActivityVo mainActivityVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingIdentity = identityMap.getKey(mainActivityVo);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
            return;
        }
        // put registers the object and returns the identity, which is written first so read can
        // key its map with it.
        parcel.writeInt(identityMap.put(mainActivityVo));
        parcel.writeString(mainActivityVo.getCurrentProjectId());
        parcel.writeInt(mainActivityVo.getDisplayingScreen());
        parcel.writeString(mainActivityVo.getCurrentAlbumId());
        parcel.writeInt(mainActivityVo.getShowOptionsBar() ? 1 : 0);
        parcel.writeInt(mainActivityVo.isCurrentAlbumReadOnly() ? 1 : 0);
        parcel.writeString(mainActivityVo.getMobilePaymentPermissionEulaUrl());
        parcel.writeInt(mainActivityVo.getHasQuotaLimit() ? 1 : 0);
        parcel.writeString(mainActivityVo.getCurrentFolderId());
        parcel.writeInt(mainActivityVo.isPickFileSubscribed() ? 1 : 0);
        parcel.writeInt(mainActivityVo.isStopped() ? 1 : 0);
        parcel.writeInt(mainActivityVo.isPaused() ? 1 : 0);
        parcel.writeInt(mainActivityVo.getSongProgress());
        parcel.writeInt(mainActivityVo.isVisible() ? 1 : 0);
        parcel.writeInt(mainActivityVo.isSaved() ? 1 : 0);
        parcel.writeInt(mainActivityVo.isActionable() ? 1 : 0);
        // Writes -1 for a null id and 1 followed by the long otherwise; read tests the marker with
        // < 0, so both sides must keep that pairing.
        if (mainActivityVo.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(mainActivityVo.getId());
        }
        parcel.writeString(mainActivityVo.getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MainActivityVo getParcel() {
        return this.mainActivityVo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MainActivityVo$$Parcelable.write(this.mainActivityVo$$0, parcel, flags, new IdentityCollection());
    }

}
