/*
 * Moves a NewFolderVo across an Android Parcel with an identity-keyed scheme. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection and call the static write and read. The
 * fields are read and written directly rather than through accessors, so they must stay visible
 * within this package. The folder name is passed to BindableString$$Parcelable with the same
 * identity map, so a name object shared within one parcel comes back as one object.
 */
package tr.com.sysabex.data.ui;

import org.parceler.ParcelWrapper;

public class NewFolderVo$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.NewFolderVo>
{

    public static final android.os.Parcelable.Creator<tr.com.sysabex.data.ui.NewFolderVo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tr.com.sysabex.data.ui.NewFolderVo$$Parcelable>() {


        public tr.com.sysabex.data.ui.NewFolderVo$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new tr.com.sysabex.data.ui.NewFolderVo$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        public tr.com.sysabex.data.ui.NewFolderVo$$Parcelable[] newArray(int size) {
            return new tr.com.sysabex.data.ui.NewFolderVo$$Parcelable[size] ;
        }
    }
    ;
    private tr.com.sysabex.data.ui.NewFolderVo newFolderVo$$0;

    public NewFolderVo$$Parcelable(tr.com.sysabex.data.ui.NewFolderVo newFolderVo$$2) {
        newFolderVo$$0 = newFolderVo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(newFolderVo$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
    }

    public static void write(tr.com.sysabex.data.ui.NewFolderVo newFolderVo$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1.getKey(newFolderVo$$1);
        // A known key means this object was already written to this parcel, so only the key goes
        // out.
        if ((identity$$2) != (-1)) {
            parcel$$3 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$1 .put(newFolderVo$$1);
            parcel$$3 .writeInt(identity$$2);
            // The order is project id, then folder id, then folder name, and read must consume
            // them in that same order.
            parcel$$3 .writeString(newFolderVo$$1 .currentProjectId);
            parcel$$3 .writeString(newFolderVo$$1 .currentFolderId);
            // Passes the shared identity map along, so the nested BindableString is tracked
            // together with this object.
            tr.com.sysabex.util.android.databinding.BindableString$$Parcelable.write(newFolderVo$$1 .folderName, parcel$$3 , flags, identityMap$$1);
        }
    }

    public tr.com.sysabex.data.ui.NewFolderVo getParcel() {
        return newFolderVo$$0;
    }

    public static tr.com.sysabex.data.ui.NewFolderVo read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$3) {
        int id$$5 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(id$$5)) {
            // A reserved but unfinished entry is an object still being built; returning it would
            // hand out a partial instance, so reading stops.
            if (identityMap$$3 .isReserved(id$$5)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((tr.com.sysabex.data.ui.NewFolderVo) identityMap$$3 .get(id$$5));
        } else {
            tr.com.sysabex.data.ui.NewFolderVo newFolderVo$$3;
            int id$$6 = identityMap$$3 .reserve();
            newFolderVo$$3 = new tr.com.sysabex.data.ui.NewFolderVo();
            // Registered under a reserved key before its fields are read, so nested data pointing
            // back to it resolves.
            identityMap$$3 .put(id$$6, newFolderVo$$3);

            newFolderVo$$3 .currentProjectId = parcel$$4 .readString();
            newFolderVo$$3 .currentFolderId = parcel$$4 .readString();
            newFolderVo$$3 .folderName = tr.com.sysabex.util.android.databinding.BindableString$$Parcelable.read(parcel$$4, identityMap$$3);
            // Also stored under the key read from the parcel, so a repeat of that key returns this
            // instance.
            identityMap$$3 .put(id$$5, newFolderVo$$3);
            return newFolderVo$$3;
        }
    }

}
