/*
 * Turns a ContactItemVo into Android Parcel data and back. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read methods. These in turn
 * pass the same collection to ContactDetailsItemVo$$Parcelable for every email, address and phone
 * entry. Write and read must keep one field order: identity, emails, first name, last name,
 * addresses, display name, phones, company, id, sync.
 */
package tr.com.sysabex.data.ui.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ContactItemVo$$Parcelable implements Parcelable, ParcelWrapper<ContactItemVo> {
    /**
     * The platform uses this to unparcel; the wrapper it returns holds the rebuilt contact for
     * getParcel.
     */
    public static final Parcelable.Creator<ContactItemVo$$Parcelable> CREATOR = new Parcelable.Creator<ContactItemVo$$Parcelable>() {
        @Override
        public ContactItemVo$$Parcelable createFromParcel(Parcel parcel) {
            return new ContactItemVo$$Parcelable(ContactItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactItemVo$$Parcelable[] newArray(int size) {
            return new ContactItemVo$$Parcelable[size];
        }
    };
    private ContactItemVo contactItemVo;

    public ContactItemVo$$Parcelable(ContactItemVo contactItemVo) {
        this.contactItemVo = contactItemVo;
    }

    /**
     * Reads fields in the exact order write emits them; changing one method without the other
     * makes every later field read from the wrong position.
     */
    public static ContactItemVo read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList emails;
        ArrayList addresses;
        ArrayList phones;
        int identity = parcel.readInt();
        Long nullId = null;
        // A known key means the stream refers back to an instance already rebuilt in this parcel,
        // which is returned as is. A key that is still only reserved is being rebuilt further up
        // the chain and cannot be returned yet.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactItemVo) identityMap.get(identity);
        }
        // The contact enters the map under a reserved slot before its detail lists are read with
        // the same map.
        int reservedId = identityMap.reserve();
        ContactItemVo contactItemVo = new ContactItemVo();
        identityMap.put(reservedId, contactItemVo);
        boolean sync = false;
        int emailCount = parcel.readInt();
        // A negative count, which write emits as -1 for a null list, reads back as null; zero
        // gives an empty list.
        if (emailCount < 0) {
            emails = null;
        } else {
            emails = new ArrayList(emailCount);
            for (int i = 0; i < emailCount; i++) {
                emails.add(ContactDetailsItemVo$$Parcelable.read(parcel, identityMap));
            }
        }
        contactItemVo.setEmails(emails);
        contactItemVo.setFirstName(parcel.readString());
        contactItemVo.setLastName(parcel.readString());
        int addressCount = parcel.readInt();
        if (addressCount < 0) {
            addresses = null;
        } else {
            addresses = new ArrayList(addressCount);
            for (int i = 0; i < addressCount; i++) {
                addresses.add(ContactDetailsItemVo$$Parcelable.read(parcel, identityMap));
            }
        }
        contactItemVo.setAddresses(addresses);
        contactItemVo.setDisplayName(parcel.readString());
        int phoneCount = parcel.readInt();
        if (phoneCount < 0) {
            phones = null;
        } else {
            phones = new ArrayList(phoneCount);
            for (int i = 0; i < phoneCount; i++) {
                phones.add(ContactDetailsItemVo$$Parcelable.read(parcel, identityMap));
            }
        }
        contactItemVo.setPhones(phones);
        contactItemVo.setCompany(parcel.readString());
        // An id of 42 was written as 1 then 42L and reads back as 42; a null id was written as -1
        // with no long and reads back as null.
        contactItemVo.setId(parcel.readInt() < 0 ? nullId : Long.valueOf(parcel.readLong()));
        // Only 1 sets sync; write emits 1 for true and 0 otherwise.
        if (parcel.readInt() == 1) {
            sync = true;
        }
        contactItemVo.setSync(sync);
        // Registers the contact under the identity read from the stream, so later references to
        // that key resolve to it.
        identityMap.put(identity, contactItemVo);
        return contactItemVo;
    }

    /**
     * The identity key comes first; an object the map already holds is written as that key alone,
     * with no fields.
     */
    public static void write(ContactItemVo contactItemVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap.getKey(contactItemVo);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityMap.put(contactItemVo));
        // A null list is written as -1, and any other list as its size followed by each entry, so
        // two emails write 2 followed by both records.
        if (contactItemVo.getEmails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactItemVo.getEmails().size());
            Iterator<ContactDetailsItemVo> emailIterator = contactItemVo.getEmails().iterator();
            while (emailIterator.hasNext()) {
                ContactDetailsItemVo$$Parcelable.write(emailIterator.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(contactItemVo.getFirstName());
        parcel.writeString(contactItemVo.getLastName());
        if (contactItemVo.getAddresses() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactItemVo.getAddresses().size());
            Iterator<ContactDetailsItemVo> addressIterator = contactItemVo.getAddresses().iterator();
            while (addressIterator.hasNext()) {
                ContactDetailsItemVo$$Parcelable.write(addressIterator.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(contactItemVo.getDisplayName());
        if (contactItemVo.getPhones() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(contactItemVo.getPhones().size());
            Iterator<ContactDetailsItemVo> phoneIterator = contactItemVo.getPhones().iterator();
            while (phoneIterator.hasNext()) {
                ContactDetailsItemVo$$Parcelable.write(phoneIterator.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(contactItemVo.getCompany());
        if (contactItemVo.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(contactItemVo.getId().longValue());
        }
        parcel.writeInt(contactItemVo.getSync() ? 1 : 0);
    }

    @Override
    public ContactItemVo getParcel() {
        return this.contactItemVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.contactItemVo, parcel, flags, new IdentityCollection());
    }
}
