/*
 * Wraps a ShareItemVo as an Android Parcelable and copies its fields to and from a Parcel.
 * writeToParcel and CREATOR each start a new IdentityCollection and pass it to the static write
 * and read, which callers parceling larger graphs can share so that one instance is sent only
 * once. Each record opens with an int key, followed by the six fields the first time an object is
 * seen. read must consume those fields in exactly the order write emits them.
 */
package tr.com.sysabex.data.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Generated Parcelable wrapper for {@link ShareItemVo}.
 */
public class ShareItemVo$$Parcelable implements Parcelable, ParcelWrapper<ShareItemVo> {

    private ShareItemVo shareItemVo;

    // Parcelable boilerplate.
    public static final ShareItemVo$$Parcelable.Creator<ShareItemVo$$Parcelable> CREATOR = new Creator<ShareItemVo$$Parcelable>() {
        @Override
        public ShareItemVo$$Parcelable createFromParcel(Parcel parcel) {
            return new ShareItemVo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareItemVo$$Parcelable[] newArray(int size) {
            return new ShareItemVo$$Parcelable[size];
        }
    };

    /**
     * Creates a new {@link Parcelable} that wraps the provided {@link ShareItemVo} instance.
     * @param shareItemVo ShareItemVo to be wrapped.
     */
    public ShareItemVo$$Parcelable(ShareItemVo shareItemVo) {
        this.shareItemVo = shareItemVo;
    }

    @Override
    public ShareItemVo getParcel() {
        return shareItemVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareItemVo, parcel, flags, new IdentityCollection());
    }

    public static void write(ShareItemVo shareItemVo, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written. Any other key means it already went out
        // in this parcel, so only that key is written as a back-reference.
        int key = identityMap.getKey(shareItemVo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put records the object and returns its new key. The key is written first so that read
        // can register the rebuilt instance under the same id.
        parcel.writeInt(identityMap.put(shareItemVo));
        parcel.writeString(shareItemVo.getDisplayName());
        parcel.writeLong(shareItemVo.getLength());
        // Written as 1 or 0; read treats only 1 as true.
        parcel.writeInt((shareItemVo.isUploaded() ? 1 : 0));
        parcel.writeString(shareItemVo.getContentType());
        // getUri throws when no uri was set, so a ShareItemVo needs one before it can be written.
        parcel.writeParcelable(shareItemVo.getUri(), flags);
        parcel.writeString(shareItemVo.getHash());
    }

    public static ShareItemVo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShareItemVo) identityMap.get(id);
        }
        // The instance sits in a reserved slot while its fields are read, and meeting a reserved
        // id again triggers the loop error above.
        int onNull = identityMap.reserve();
        ShareItemVo shareItemVo = new ShareItemVo();
        identityMap.put(onNull, shareItemVo);
        shareItemVo.setDisplayName(parcel.readString());
        shareItemVo.setLength(parcel.readLong());
        shareItemVo.setUploaded(parcel.readInt() == 1);
        shareItemVo.setContentType(parcel.readString());
        shareItemVo.setUri((Uri) parcel.readParcelable(ShareItemVo$$Parcelable.class.getClassLoader()));
        shareItemVo.setHash(parcel.readString());
        identityMap.put(id, shareItemVo);
        return shareItemVo;
    }
}
