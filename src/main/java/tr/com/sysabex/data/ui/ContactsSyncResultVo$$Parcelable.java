/*
 * Writes a ContactsSyncResultVo into an Android Parcel and rebuilds it again: first an identity
 * key, then each of its four nullable Integer fields as a presence flag plus a value. CREATOR and
 * writeToParcel each start a fresh IdentityCollection, so a repeated instance is only collapsed
 * within one read or one write. read must consume the fields in the same order that write produced
 * them.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ContactsSyncResultVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.ContactsSyncResultVo>
{

    private tr.com.sysabex.data.ui.ContactsSyncResultVo vo;
    /**
     * Android looks up this static field by name to unparcel the wrapper; the wrapped value comes
     * from read.
     */
    public static final android.os.Parcelable.Creator<ContactsSyncResultVo$$Parcelable> CREATOR = new Creator<ContactsSyncResultVo$$Parcelable>() {
        public ContactsSyncResultVo$$Parcelable createFromParcel(Parcel parcel) {
            return new ContactsSyncResultVo$$Parcelable(ContactsSyncResultVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContactsSyncResultVo$$Parcelable[] newArray(int size) {
            return new ContactsSyncResultVo$$Parcelable[size];
        }

    };

    @Override
    public tr.com.sysabex.data.ui.ContactsSyncResultVo getParcel() {
        return vo;
    }

    public ContactsSyncResultVo$$Parcelable(tr.com.sysabex.data.ui.ContactsSyncResultVo wrapped) {
        vo = wrapped;
    }

    public static tr.com.sysabex.data.ui.ContactsSyncResultVo read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key means this instance was already rebuilt during this read. A key that is
        // reserved but not yet filled means the instance is still under construction, which cannot
        // be resolved.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactsSyncResultVo) identityMap.get(key);
        }
        // The slot is reserved and filled with the new object before its fields are read, so a
        // reference back to it during those reads finds the instance.
        int reservedKey = identityMap.reserve();
        tr.com.sysabex.data.ui.ContactsSyncResultVo result = new tr.com.sysabex.data.ui.ContactsSyncResultVo();
        identityMap.put(reservedKey, result);
        // each nullable value is preceded by a flag; a negative flag means null
        result.setErrorType(parcel.readInt() < 0 ? null : parcel.readInt());
        result.setBackupPeriod(parcel.readInt() < 0 ? null : parcel.readInt());
        result.setContactsCount(parcel.readInt() < 0 ? null : parcel.readInt());
        result.setResultType(parcel.readInt() < 0 ? null : parcel.readInt());
        identityMap.put(key, result);
        return result;
    }

    public static void write(tr.com.sysabex.data.ui.ContactsSyncResultVo contactssyncresultvo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Key -1 means this object has not yet been written in this pass. Otherwise only its key
        // is written, and read returns the earlier instance for that key.
        int key = identityMap.getKey(contactssyncresultvo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(contactssyncresultvo));
        // The field order errorType, backupPeriod, contactsCount, resultType must match read. For
        // example, backupPeriod 7 writes 1 and then 7, while null writes only -1.
        if (contactssyncresultvo.getErrorType() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contactssyncresultvo.getErrorType().intValue());
        }
        if (contactssyncresultvo.getBackupPeriod() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contactssyncresultvo.getBackupPeriod().intValue());
        }
        if (contactssyncresultvo.getContactsCount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contactssyncresultvo.getContactsCount().intValue());
        }
        if (contactssyncresultvo.getResultType() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contactssyncresultvo.getResultType().intValue());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(vo, parcel, flags, new IdentityCollection());
    }

}
