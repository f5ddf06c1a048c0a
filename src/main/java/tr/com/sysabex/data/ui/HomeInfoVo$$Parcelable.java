/*
 * Writes a HomeInfoVo into an Android Parcel and rebuilds it from one. Parceler's
 * IdentityCollection makes sure one instance is written once, and later occurrences become a
 * back-reference key. CREATOR calls read with a fresh collection and writeToParcel calls write
 * with a fresh one, so identity sharing spans a single parcel operation. Five values move in one
 * fixed order that read and write must keep in step. isPremiumCardShown and
 * isShowPhotoPickCampaignButton are not among them and come back false.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class HomeInfoVo$$Parcelable implements Parcelable, ParcelWrapper<HomeInfoVo> {
    public static final Parcelable.Creator<HomeInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<HomeInfoVo$$Parcelable>() {
        @Override
        public HomeInfoVo$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeInfoVo$$Parcelable(HomeInfoVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeInfoVo$$Parcelable[] newArray(int size) {
            return new HomeInfoVo$$Parcelable[size];
        }
    };
    private HomeInfoVo homeInfoVo;

    public HomeInfoVo$$Parcelable(HomeInfoVo homeInfoVo) {
        this.homeInfoVo = homeInfoVo;
    }

    public static HomeInfoVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An unseen identity is reserved first and filled in afterwards. An identity that is still
        // only reserved when it is met again means construction looped, which leads to the throw
        // below.
        if (!identityMap.containsKey(identity)) {
            int reservation = identityMap.reserve();
            HomeInfoVo homeInfoVo = new HomeInfoVo();
            identityMap.put(reservation, homeInfoVo);
            // Booleans travel as ints: 1 reads as true and any other value reads as false. The
            // order of these reads must match write.
            homeInfoVo.setHomeCardsInitialized(parcel.readInt() == 1);
            homeInfoVo.setDiscoveryNavigationCardType(parcel.readString());
            homeInfoVo.setHasFileDuplicates(parcel.readInt() == 1);
            homeInfoVo.setEmptyScreen(parcel.readInt() == 1);
            homeInfoVo.setFreeUpSpacePreparationFinished(parcel.readInt() == 1);
            identityMap.put(identity, homeInfoVo);
            return homeInfoVo;
        }
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (HomeInfoVo) identityMap.get(identity);
    }

    public static void write(HomeInfoVo homeInfoVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(homeInfoVo);
        // A key other than -1 means this instance was already written in this operation, so only
        // that key goes out as a back-reference and the fields are skipped.
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(homeInfoVo));
        parcel.writeInt(homeInfoVo.isHomeCardsInitialized() ? 1 : 0);
        parcel.writeString(homeInfoVo.getDiscoveryNavigationCardType());
        parcel.writeInt(homeInfoVo.getHasFileDuplicates() ? 1 : 0);
        parcel.writeInt(homeInfoVo.isEmptyScreen() ? 1 : 0);
        parcel.writeInt(homeInfoVo.getFreeUpSpacePreparationFinished() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomeInfoVo getParcel() {
        return this.homeInfoVo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.homeInfoVo, parcel, flags, new IdentityCollection());
    }
}
