/*
 * Wraps a ContactSyncStatus so it can travel in an Android Parcel, writing and reading its six
 * properties in one fixed order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those two methods use it to emit,
 * or resolve, a back-reference when the same instance appears more than once. read must consume
 * values in exactly the order write produces them, so any property added to one needs the same
 * position in the other.
 */
package tr.com.sysabex.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ContactSyncStatus$$Parcelable implements Parcelable, ParcelWrapper<ContactSyncStatus>
{
    public static final Parcelable.Creator<ContactSyncStatus$$Parcelable> CREATOR = new Parcelable.Creator<ContactSyncStatus$$Parcelable>() {
        @Override
        public ContactSyncStatus$$Parcelable createFromParcel(final Parcel parcel) {
            return new ContactSyncStatus$$Parcelable(ContactSyncStatus$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactSyncStatus$$Parcelable[] newArray(final int size) {
            return new ContactSyncStatus$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance that writeToParcel serialises and getParcel hands back.
     */
    private ContactSyncStatus contactSyncStatus$$0;

    @Override
    public ContactSyncStatus getParcel() {
        return this.contactSyncStatus$$0;
    }

    public ContactSyncStatus$$Parcelable(ContactSyncStatus syncStatus$$0) {
        this.contactSyncStatus$$0 = syncStatus$$0;
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(this.contactSyncStatus$$0, dest, flags, new IdentityCollection());
    }

    public static ContactSyncStatus read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is either a fresh identity followed by the field values, or the id of an
        // instance this parcel already produced.
        int identity = parcel.readInt();
        // A known identity refers back to an instance already read from this parcel
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactSyncStatus)identityMap.get(identity);
        }
        // The new instance is registered under the reserved id before its fields are read, so a
        // reference back to it while reading would resolve to it instead of tripping the loop
        // check above.
        final int nextId = identityMap.reserve();
        final ContactSyncStatus contactSyncStatus = new ContactSyncStatus();
        identityMap.put(nextId, contactSyncStatus);
        contactSyncStatus.setTotalContact(parcel.readInt());
        // Booleans travel as ints, and only 1 reads back as true, matching the 1 or 0 that write
        // emits.
        contactSyncStatus.setRestore(parcel.readInt() == 1);
        contactSyncStatus.setContactBackupKey(parcel.readString());
        contactSyncStatus.setContactBackupId(parcel.readString());
        contactSyncStatus.setStartSyncStatus(parcel.readInt() == 1);
        contactSyncStatus.setLastSyncDate((Date)parcel.readSerializable());
        // Also stored under the identity read from the parcel, which is the key that later
        // back-references use.
        identityMap.put(identity, contactSyncStatus);
        return contactSyncStatus;
    }

    public static void write(ContactSyncStatus contactSyncStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; otherwise only its id is written. For
        // example, writing the same object twice yields its full fields once and then a lone id.
        final int id = identityMap.getKey(contactSyncStatus);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(contactSyncStatus));
        parcel.writeInt(contactSyncStatus.getTotalContact());
        parcel.writeInt(contactSyncStatus.isRestore() ? 1 : 0);
        parcel.writeString(contactSyncStatus.getContactBackupKey());
        parcel.writeString(contactSyncStatus.getContactBackupId());
        parcel.writeInt(contactSyncStatus.isStartSyncStatus() ? 1 : 0);
        parcel.writeSerializable(contactSyncStatus.getLastSyncDate());
    }
}
