/*
 * Lets a ContactsSyncVo travel inside an Android Parcel by writing its fields as ints in a fixed
 * order and rebuilding them in that same order. One IdentityCollection is shared for the whole of
 * a single write or read. It maps each instance to an integer id, so an object met a second time
 * is written only as its id. The nested ContactSyncStatus goes through its own wrapper and uses
 * the same collection, so ids stay consistent across both types.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.contacts.ContactSyncStatus$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ContactsSyncVo$$Parcelable implements Parcelable, ParcelWrapper<ContactsSyncVo> {

	private ContactsSyncVo contactsSyncVo$$0;

	public static final Parcelable.Creator<ContactsSyncVo$$Parcelable> CREATOR = new Creator<ContactsSyncVo$$Parcelable>() {
		@Override
		public ContactsSyncVo$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts with an empty identity collection, so ids from different
			// parcels never mix.
			return new ContactsSyncVo$$Parcelable(ContactsSyncVo$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ContactsSyncVo$$Parcelable[] newArray(int size) {
			return new ContactsSyncVo$$Parcelable[size];
		}
	};

	public ContactsSyncVo$$Parcelable(ContactsSyncVo contactsSyncVo$$2) {
		contactsSyncVo$$0 = contactsSyncVo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new collection per write means ids are numbered again from scratch for every parcel.
		write(contactsSyncVo$$0, parcel, flags, new IdentityCollection());
	}

	/**
	 * The first int is always the identity id. An instance already in the collection writes only
	 * that id. A new one writes its id and then backupRunning, restoreRunning, backupPeriod, the
	 * status, progress and hasContacts, and read must consume them in exactly this order.
	 */
	public static void write(ContactsSyncVo contactsSyncVo$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(contactsSyncVo$$2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(contactsSyncVo$$2));
			if (contactsSyncVo$$2.isBackupRunning() == true) {
				parcel.writeInt(1);
			} else {
				parcel.writeInt(0);
			}
			if (contactsSyncVo$$2.isRestoreRunning() == true) {
				parcel.writeInt(1);
			} else {
				parcel.writeInt(0);
			}
			// A null period is a single -1. A non-null period is a marker 1 followed by the value,
			// so 7 is written as 1, 7 and takes two ints.
			if (contactsSyncVo$$2.getBackupPeriod() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(contactsSyncVo$$2.getBackupPeriod());
			}
			ContactSyncStatus$$Parcelable.write(contactsSyncVo$$2.getContactSyncStatus(), parcel, flags, identityMap);
			parcel.writeInt(contactsSyncVo$$2.getProgress());
			if (contactsSyncVo$$2.getHasContacts() == true) {
				parcel.writeInt(1);
			} else {
				parcel.writeInt(0);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ContactsSyncVo getParcel() {
		return contactsSyncVo$$0;
	}

	/**
	 * Reading a known id that is still reserved means the object is still being built further up
	 * this read, so the method throws. A known, finished id returns the shared instance. Otherwise
	 * a slot is reserved and a new object is registered before its fields are read, so nested
	 * references back to it resolve.
	 */
	public static ContactsSyncVo read(Parcel parcel, IdentityCollection identityMap) {
		int spaceId = parcel.readInt();
		if (identityMap.containsKey(spaceId)) {
			if (identityMap.isReserved(spaceId)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ContactsSyncVo) identityMap.get(spaceId);
		}
		else {
			int assignedSpaceId1$0 = identityMap.reserve();
			ContactsSyncVo contactsSyncVo$$1 = new ContactsSyncVo();
			identityMap.put(assignedSpaceId1$0, contactsSyncVo$$1);

			// Fields setting
			contactsSyncVo$$1.setBackupRunning(parcel.readInt() == 1 ? true : false);
			contactsSyncVo$$1.setRestoreRunning(parcel.readInt() == 1 ? true : false);
			// The condition's readInt runs first. A negative marker yields null and consumes no
			// second int; otherwise the next int is the value.
			contactsSyncVo$$1.setBackupPeriod(parcel.readInt() < 0 ? null : parcel.readInt());
			contactsSyncVo$$1.setContactSyncStatus(ContactSyncStatus$$Parcelable.read(parcel, identityMap));
			contactsSyncVo$$1.setProgress(parcel.readInt());
			contactsSyncVo$$1.setHasContacts(parcel.readInt() == 1 ? true : false);
			// Registering under the id taken from the parcel lets later occurrences of that id in
			// the same read return this very object.
			identityMap.put(spaceId, contactsSyncVo$$1);
			return contactsSyncVo$$1;
		}
	}
}
