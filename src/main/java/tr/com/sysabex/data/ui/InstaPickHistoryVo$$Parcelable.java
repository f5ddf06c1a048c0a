/*
 * Flattens an InstaPickHistoryVo into an Android Parcel and rebuilds it from one. write emits an
 * identity key followed by thirteen ints, with booleans as 1 or 0. read consumes them in the same
 * order through the matching setters, so the two lists must change together. An IdentityCollection
 * shared by both directions maps each instance to a key, so a repeat of the same object is written
 * as its key alone and read back as the instance already built.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstaPickHistoryVo$$Parcelable implements Parcelable, ParcelWrapper<InstaPickHistoryVo> {

    private InstaPickHistoryVo instaPickHistoryVo$$0;

    public InstaPickHistoryVo$$Parcelable(InstaPickHistoryVo in$$0) {
        instaPickHistoryVo$$0 = in$$0;
    }

    @Override
    public void writeToParcel(Parcel out$$7, int flags) {
        // Each top-level write starts its own key numbering.
        write(instaPickHistoryVo$$0, out$$7, flags, new IdentityCollection());
    }

    public static void write(InstaPickHistoryVo instaPickHistoryVo, Parcel out, int flags, IdentityCollection identityMap$$1) {
        // -1 means the instance has not yet been written to this parcel.
        int identity$$2 = identityMap$$1 .getKey(instaPickHistoryVo);
        if (identity$$2 != -1) {
            out.writeInt(identity$$2);
        } else {
            out.writeInt(identityMap$$1 .put(instaPickHistoryVo));
            // The field order here does not follow the declaration order, and read must match it
            // entry for entry because a Parcel keeps no field names.
            out.writeInt(instaPickHistoryVo.getAnalysesTotal());
            out.writeInt(instaPickHistoryVo.getAreItemsChanged() ? 1 : 0);
            out.writeInt(instaPickHistoryVo.getNextPage());
            out.writeInt(instaPickHistoryVo.getPageSize());
            out.writeInt(instaPickHistoryVo.getCountSelectedItems());
            out.writeInt(instaPickHistoryVo.isEmptyScreen() ? 1 : 0);
            out.writeInt(instaPickHistoryVo.isShowPhotoPickCampaignStatistics() ? 1 : 0);
            out.writeInt(instaPickHistoryVo.getPhotoPickCampaignStatisticsTotalUsed());
            out.writeInt(instaPickHistoryVo.getAnalysesLeft());
            out.writeInt(instaPickHistoryVo.getPhotoPickCampaignStatisticsDailyRemaining());
            out.writeInt(instaPickHistoryVo.isFree() ? 1 : 0);
            out.writeInt(instaPickHistoryVo.isCardInitialized() ? 1 : 0);
            // Only 1 is read back as true.
            out.writeInt(instaPickHistoryVo.isSelectionMode() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InstaPickHistoryVo getParcel() {
        return instaPickHistoryVo$$0;
    }

    public static final Parcelable.Creator<InstaPickHistoryVo$$Parcelable> CREATOR = new Parcelable.Creator<InstaPickHistoryVo$$Parcelable>() {

        @Override
        public InstaPickHistoryVo$$Parcelable createFromParcel(Parcel in$$0) {
            // Each unparcelled wrapper gets a fresh collection, so keys are resolved only against
            // objects read from this parcel.
            return new InstaPickHistoryVo$$Parcelable(read(in$$0, new IdentityCollection()));
        }

        @Override
        public InstaPickHistoryVo$$Parcelable[] newArray(int size) {
            return new InstaPickHistoryVo$$Parcelable[size];
        }
    }
    

    ;

    public static InstaPickHistoryVo read(Parcel in$$4, IdentityCollection identityMap$$0) {
        InstaPickHistoryVo instaPickHistoryVo;
        int identity$$0 = in$$4 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved key without a finished instance means a reference back into an object
            // still being built, which read cannot resolve, so it throws.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +"  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            instaPickHistoryVo = (InstaPickHistoryVo)identityMap$$0 .get(identity$$0);
        } else {
            // Reserving and filling the slot before the fields are read lets a back-reference find
            // this instance.
            int key$$3 = identityMap$$0 .reserve();
            InstaPickHistoryVo instaPickHistoryVo$$1 = new InstaPickHistoryVo();
            identityMap$$0 .put(key$$3, instaPickHistoryVo$$1);
            instaPickHistoryVo$$1 .setAnalysesTotal(in$$4 .readInt());
            // Booleans come back as true only for 1, so any other int reads as false.
            instaPickHistoryVo$$1 .setAreItemsChanged(in$$4 .readInt() == 1);
            instaPickHistoryVo$$1 .setNextPage(in$$4 .readInt());
            instaPickHistoryVo$$1 .setPageSize(in$$4 .readInt());
            instaPickHistoryVo$$1 .setCountSelectedItems(in$$4 .readInt());
            instaPickHistoryVo$$1 .setEmptyScreen(in$$4 .readInt() == 1);
            instaPickHistoryVo$$1 .setShowPhotoPickCampaignStatistics(in$$4 .readInt() == 1);
            instaPickHistoryVo$$1 .setPhotoPickCampaignStatisticsTotalUsed(in$$4 .readInt());
            instaPickHistoryVo$$1 .setAnalysesLeft(in$$4 .readInt());
            instaPickHistoryVo$$1 .setPhotoPickCampaignStatisticsDailyRemaining(in$$4 .readInt());
            instaPickHistoryVo$$1 .setFree(in$$4 .readInt() == 1);
            instaPickHistoryVo$$1 .setCardInitialized(in$$4 .readInt() == 1);
            instaPickHistoryVo$$1 .setSelectionMode(in$$4 .readInt() == 1);
            instaPickHistoryVo = instaPickHistoryVo$$1;
            // The instance is also stored under the key read from the parcel, which later
            // back-references use.
            identityMap$$0 .put(identity$$0, instaPickHistoryVo);
        }
        return instaPickHistoryVo;
    }
}
