/*
 * Wraps a FileInfoVo so it can travel in an Android Parcel, writing and reading its fields with
 * Parceler's identity bookkeeping. write first emits an identity int; an instance already in the
 * IdentityCollection is written as that key alone, and a new one gets a key followed by all its
 * fields in a fixed order. read consumes the parcel in that same order and rebuilds nested
 * SharingInfoVo and BindableString values through their own wrappers with the shared map. Any
 * change to the field order in one method must be made in the other.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FileInfoVo$$Parcelable implements Parcelable, ParcelWrapper<FileInfoVo> {

    /**
     * The wrapped instance, returned by getParcel.
     */
    private FileInfoVo fileInfoVo;

    public FileInfoVo$$Parcelable(FileInfoVo fileInfoVo$$0) {
        fileInfoVo = fileInfoVo$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per top-level write keeps identity keys local to this parcel.
        write(fileInfoVo, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FileInfoVo fileInfoVo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written yet; otherwise only its key is written as a
        // back-reference.
        int identity$$0 = identityMap$$0.getKey(fileInfoVo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key goes out before the fields, and each field is written in exactly the
            // order read expects; booleans are stored as ints 1 and 0.
            parcel$$1.writeInt(identityMap$$0.put(fileInfoVo$$1));
            SharingInfoVo$$Parcelable.write(fileInfoVo$$1.sharingInfoVo, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(fileInfoVo$$1.initName);
            parcel$$1.writeLong(fileInfoVo$$1.length);
            BindableString$$Parcelable.write(fileInfoVo$$1.description, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(fileInfoVo$$1.initDescription);
            parcel$$1.writeLong(fileInfoVo$$1.childCount);
            parcel$$1.writeInt(fileInfoVo$$1.isDynamicLink ? 1 : 0);
            parcel$$1.writeString(fileInfoVo$$1.uuid);
            parcel$$1.writeInt(fileInfoVo$$1.isLocal ? 1 : 0);
            parcel$$1.writeInt(fileInfoVo$$1.isChangeName ? 1 : 0);
            parcel$$1.writeInt(fileInfoVo$$1.folder ? 1 : 0);
            parcel$$1.writeLong(fileInfoVo$$1.uploadDate);
            parcel$$1.writeString(fileInfoVo$$1.fileExtension);
            parcel$$1.writeInt(fileInfoVo$$1.isChangeDescription ? 1 : 0);
            parcel$$1.writeLong(fileInfoVo$$1.imageDateTime);
            BindableString$$Parcelable.write(fileInfoVo$$1.baseName, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(fileInfoVo$$1.contentType);
            parcel$$1.writeString(fileInfoVo$$1.projectId);
        }
    }

    @Override
    public FileInfoVo getParcel() {
        return fileInfoVo;
    }

    public static final Parcelable.Creator<FileInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<FileInfoVo$$Parcelable>() {
        public FileInfoVo$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts its own identity map, matching writeToParcel.
            return new FileInfoVo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public FileInfoVo$$Parcelable[] newArray(int size) {
            return new FileInfoVo$$Parcelable[size];
        }
    };

    public static FileInfoVo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id whose object is finished is returned as the same instance; a reserved id
        // whose object is still being read means a reference cycle, and reading stops with the
        // exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (FileInfoVo) identityMap$$1.get(identity$$1);
            }
        } else {
            // The new object is registered under a reserved id before its nested objects are read.
            int nextId$$0 = identityMap$$1.reserve();
            FileInfoVo fileInfoVo$$2 = new FileInfoVo();
            identityMap$$1.put(nextId$$0, fileInfoVo$$2);
            fileInfoVo$$2.sharingInfoVo = SharingInfoVo$$Parcelable.read(parcel$$3, identityMap$$1);
            fileInfoVo$$2.initName = parcel$$3.readString();
            fileInfoVo$$2.length = parcel$$3.readLong();
            fileInfoVo$$2.description = BindableString$$Parcelable.read(parcel$$3, identityMap$$1);
            fileInfoVo$$2.initDescription = parcel$$3.readString();
            fileInfoVo$$2.childCount = parcel$$3.readLong();
            // Only an exact 1 reads as true; any other int gives false.
            fileInfoVo$$2.isDynamicLink = parcel$$3.readInt() == 1;
            fileInfoVo$$2.uuid = parcel$$3.readString();
            fileInfoVo$$2.isLocal = parcel$$3.readInt() == 1;
            fileInfoVo$$2.isChangeName = parcel$$3.readInt() == 1;
            fileInfoVo$$2.folder = parcel$$3.readInt() == 1;
            fileInfoVo$$2.uploadDate = parcel$$3.readLong();
            fileInfoVo$$2.fileExtension = parcel$$3.readString();
            fileInfoVo$$2.isChangeDescription = parcel$$3.readInt() == 1;
            fileInfoVo$$2.imageDateTime = parcel$$3.readLong();
            fileInfoVo$$2.baseName = BindableString$$Parcelable.read(parcel$$3, identityMap$$1);
            fileInfoVo$$2.contentType = parcel$$3.readString();
            fileInfoVo$$2.projectId = parcel$$3.readString();
            // Stores the object under the id read from the parcel, so later back-references with
            // that id resolve to this same instance.
            identityMap$$1.put(identity$$1, fileInfoVo$$2);
            return fileInfoVo$$2;
        }
    }
}
