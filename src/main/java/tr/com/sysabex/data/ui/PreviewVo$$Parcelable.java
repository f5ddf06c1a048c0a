/*
 * Carries a PreviewVo across an Android Parcel by writing and reading every bean property in one
 * fixed order. The write and read methods must keep the same sequence and types of fields, because
 * a Parcel has no field names and any mismatch shifts every later value. An IdentityCollection
 * gives each instance an integer id, so an object met again within the same operation is written
 * as its id alone and read back as the same instance. CREATOR and writeToParcel each start a new
 * IdentityCollection, so this sharing only spans a single parcel operation.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PreviewVo$$Parcelable implements Parcelable, ParcelWrapper<PreviewVo> {
    public static final Parcelable.Creator<PreviewVo$$Parcelable> CREATOR = new Parcelable.Creator<PreviewVo$$Parcelable>() {
        @Override
        public PreviewVo$$Parcelable createFromParcel(Parcel parcel) {
            // The CREATOR and writeToParcel both start from an empty IdentityCollection, so ids
            // written by one are resolved by the other.
            return new PreviewVo$$Parcelable(PreviewVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PreviewVo$$Parcelable[] newArray(int size) {
            return new PreviewVo$$Parcelable[size];
        }
    };
    private PreviewVo previewVo$$0;

    public PreviewVo$$Parcelable(PreviewVo previewVo) {
        this.previewVo$$0 = previewVo;
    }

    /**
     * Reads the leading id first: an unknown id builds a new object, an id already filled returns
     * the stored instance, and an id still reserved throws.
     */
    public static PreviewVo read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (!identityMap.containsKey(readInt)) {
            // The reserved slot holds the instance while its fields are read, so a reference back
            // to it during reading would hit the reserved branch instead of recursing.
            int reserveId = identityMap.reserve();
            PreviewVo previewVo = new PreviewVo();
            identityMap.put(reserveId, previewVo);
            previewVo.setThumbnail(parcel.readString());
            previewVo.setFaceImageAlbumId(parcel.readLong());
            // Booleans travel as ints, and only 1 reads back as true, matching the 1 or 0 written
            // by write.
            previewVo.setHasNextPage(parcel.readInt() == 1);
            previewVo.setLocalFileId(parcel.readLong());
            previewVo.setDynamicLink(parcel.readInt() == 1);
            previewVo.setDownloadUrl(parcel.readString());
            previewVo.setUuid(parcel.readString());
            previewVo.setFullScreen(parcel.readInt() == 1);
            String readString = parcel.readString();
            // The enum travels as its constant name, and a name not present in AlbumType makes
            // Enum.valueOf throw IllegalArgumentException.
            previewVo.setPersonalType(readString == null ? null : Enum.valueOf(AlbumType.class, readString));
            previewVo.setCurrentProjectId(parcel.readString());
            previewVo.setSortType(parcel.readInt());
            previewVo.setName(parcel.readString());
            previewVo.setHasPreviousPage(parcel.readInt() == 1);
            previewVo.setPreviewAction(parcel.readInt());
            previewVo.setContainerId(parcel.readString());
            previewVo.setSyncType(parcel.readInt());
            previewVo.setBottomSheetState(parcel.readInt());
            previewVo.setHash(parcel.readString());
            // Files the finished object under the id from the stream, so later occurrences of that
            // id return this same instance.
            identityMap.put(readInt, previewVo);
            return previewVo;
        } else if (!identityMap.isReserved(readInt)) {
            return (PreviewVo) identityMap.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(PreviewVo previewVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this object has not been written yet; otherwise only its id is written
        // and the fields are skipped.
        int id = identityMap.getKey(previewVo);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put assigns the new id that read expects as the first int, before any field.
        parcel.writeInt(identityMap.put(previewVo));
        parcel.writeString(previewVo.getThumbnail());
        parcel.writeLong(previewVo.getFaceImageAlbumId());
        parcel.writeInt(previewVo.getHasNextPage() ? 1 : 0);
        parcel.writeLong(previewVo.getLocalFileId());
        parcel.writeInt(previewVo.isDynamicLink() ? 1 : 0);
        parcel.writeString(previewVo.getDownloadUrl());
        parcel.writeString(previewVo.getUuid());
        parcel.writeInt(previewVo.isFullScreen() ? 1 : 0);
        AlbumType personalType = previewVo.getPersonalType();
        // Writing name() pairs with Enum.valueOf on read, so renaming an AlbumType constant breaks
        // reading parcels that hold the old name.
        parcel.writeString(personalType == null ? null : personalType.name());
        parcel.writeString(previewVo.getCurrentProjectId());
        parcel.writeInt(previewVo.getSortType());
        parcel.writeString(previewVo.getName());
        parcel.writeInt(previewVo.getHasPreviousPage() ? 1 : 0);
        parcel.writeInt(previewVo.getPreviewAction());
        parcel.writeString(previewVo.getContainerId());
        parcel.writeInt(previewVo.getSyncType());
        parcel.writeInt(previewVo.getBottomSheetState());
        parcel.writeString(previewVo.getHash());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PreviewVo getParcel() {
        return this.previewVo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call means identity sharing does not carry over between separate
        // writes.
        write(this.previewVo$$0, parcel, flags, new IdentityCollection());
    }
}
