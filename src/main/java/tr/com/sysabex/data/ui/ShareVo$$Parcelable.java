/*
 * Carries a ShareVo through an Android Parcel by writing and reading its seven values in one fixed
 * order. writeToParcel and CREATOR each open a fresh IdentityCollection and call the static write
 * and read. Those share the collection, so an instance met twice is written once and read back as
 * the same object. Any field added to ShareVo must go at the same position in both methods.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Generated Parcelable wrapper for {@link ShareVo}.
 */
public class ShareVo$$Parcelable implements Parcelable, ParcelWrapper<ShareVo> {

    private ShareVo shareVo;

    // Parcelable boilerplate.
    public static final ShareVo$$Parcelable.Creator<ShareVo$$Parcelable> CREATOR = new Creator<ShareVo$$Parcelable>() {
        @Override
        public ShareVo$$Parcelable createFromParcel(Parcel parcel) {
            return new ShareVo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareVo$$Parcelable[] newArray(int size) {
            return new ShareVo$$Parcelable[size];
        }
    };

    /**
     * Creates a new {@link Parcelable} that wraps the provided {@link ShareVo} instance.
     * @param shareVo ShareVo to be wrapped.
     */
    public ShareVo$$Parcelable(ShareVo shareVo) {
        this.shareVo = shareVo;
    }

    @Override
    public ShareVo getParcel() {
        return shareVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareVo, parcel, flags, new IdentityCollection());
    }

    public static void write(ShareVo shareVo, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written, so only its key is sent.
        int key = identityMap.getKey(shareVo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(shareVo));
        // Counts and progress go as plain ints, and strings as readString-compatible values in
        // matching slots.
        parcel.writeInt(shareVo.getUploadedCount());
        parcel.writeInt(shareVo.getTotalFilesCount());
        parcel.writeString(shareVo.getUploadFileName());
        // true becomes 1 and false becomes 0; read maps only 1 back to true.
        parcel.writeInt((shareVo.getUploadStarted() ? 1 : 0));
        parcel.writeInt(shareVo.getUploadProgress());
        parcel.writeString(shareVo.getUploadFilePath());
        parcel.writeString(shareVo.getContentType());
    }

    public static ShareVo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShareVo) identityMap.get(id);
        }
        // Reserving a slot before the fields are read lets a nested read that reaches this id
        // again fail with the loop error above.
        int onNull = identityMap.reserve();
        ShareVo shareVo = new ShareVo();
        identityMap.put(onNull, shareVo);
        shareVo.setUploadedCount(parcel.readInt());
        shareVo.setTotalFilesCount(parcel.readInt());
        shareVo.setUploadFileName(parcel.readString());
        shareVo.setUploadStarted(parcel.readInt() == 1);
        shareVo.setUploadProgress(parcel.readInt());
        shareVo.setUploadFilePath(parcel.readString());
        shareVo.setContentType(parcel.readString());
        // Registering under the written id lets later back-references in the same parcel resolve
        // to this instance.
        identityMap.put(id, shareVo);
        return shareVo;
    }
}
