/*
 * Parceler wrapper that lets a FeedbackDialogVo travel through an Android Parcel. Because
 * FeedbackDialogVo declares no fields, each parcel carries only an identity int.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class FeedbackDialogVo$$Parcelable implements Parcelable, ParcelWrapper<FeedbackDialogVo> {
    /**
     * Each parcel gets a fresh IdentityCollection, so identities are matched only within a single
     * read.
     */
    public static final Parcelable.Creator<FeedbackDialogVo$$Parcelable> CREATOR = new Parcelable.Creator<FeedbackDialogVo$$Parcelable>() {
        @Override
        public FeedbackDialogVo$$Parcelable createFromParcel(Parcel parcel) {
            return new FeedbackDialogVo$$Parcelable(FeedbackDialogVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FeedbackDialogVo$$Parcelable[] newArray(int size) {
            return new FeedbackDialogVo$$Parcelable[size];
        }
    };
    private FeedbackDialogVo feedbackDialogVo$$0;

    @Override
    public FeedbackDialogVo getParcel() {
        return this.feedbackDialogVo$$0;
    }

    public FeedbackDialogVo$$Parcelable(FeedbackDialogVo feedbackDialogVo$$2) {
        this.feedbackDialogVo$$0 = feedbackDialogVo$$2;
    }

    /**
     * A known id returns the instance that was already built, so repeated references come back as
     * the same object.
     */
    public static FeedbackDialogVo read(Parcel parcel$$1, IdentityCollection identitySet$$0) {
        int int$$0 = parcel$$1.readInt();
        if (identitySet$$0.containsKey(int$$0)) {
            // A reserved id means its instance is still under construction, which is a reference
            // cycle this method cannot resolve.
            if (identitySet$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeedbackDialogVo) identitySet$$0.get(int$$0);
        }
        // No fields are read. The empty instance is registered under both the reservation and the
        // parcel id, so a later reference to either one resolves to it.
        int reservation$$0 = identitySet$$0.reserve();
        FeedbackDialogVo feedbackDialogVo$$1 = new FeedbackDialogVo();
        identitySet$$0.put(reservation$$0, feedbackDialogVo$$1);
        identitySet$$0.put(int$$0, feedbackDialogVo$$1);
        return feedbackDialogVo$$1;
    }

    /**
     * Writes the existing key when the instance was seen earlier in this collection; otherwise it
     * writes the key that put assigns.
     */
    public static void write(FeedbackDialogVo feedbackDialogVo$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identitySet$$1) {
        int key$$0 = identitySet$$1.getKey(feedbackDialogVo$$2);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
            return;
        }
        parcel$$0.writeInt(identitySet$$1.put(feedbackDialogVo$$2));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags$$0) {
        write(this.feedbackDialogVo$$0, parcel$$0, flags$$0, new IdentityCollection());
    }
}
