/*
 * Carries a ContactDetailsItemVo through an Android Parcel by writing its icon flag, category and
 * value in a fixed order and reading them back in that same order. In both directions an
 * IdentityCollection tracks instances. An object already handled in the same pass is encoded as
 * its integer key alone, and reading resolves that key back to the instance built earlier.
 */
package tr.com.sysabex.data.ui.contacts.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ContactDetailsItemVo$$Parcelable implements Parcelable, ParcelWrapper<ContactDetailsItemVo> {

	private ContactDetailsItemVo contactDetailsItemVo$$2;

	@SuppressWarnings({"unchecked"})
	public static final Parcelable.Creator<ContactDetailsItemVo$$Parcelable> CREATOR = new Parcelable.Creator<ContactDetailsItemVo$$Parcelable>() {


		@Override
		public ContactDetailsItemVo$$Parcelable createFromParcel(Parcel parcel$$1) {
			// Each top-level unparcel starts a fresh identity map, so keys only resolve against
			// instances read from this same parcel.
			return new ContactDetailsItemVo$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public ContactDetailsItemVo$$Parcelable[] newArray(int size$$0) {
			return new ContactDetailsItemVo$$Parcelable[size$$0];
		}
	};

	public ContactDetailsItemVo$$Parcelable(ContactDetailsItemVo contactDetailsItemVo$$3) {
		this.contactDetailsItemVo$$2 = contactDetailsItemVo$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags$$0) {
		// A fresh map per write means identity sharing covers only the objects written in this one
		// call.
		write(contactDetailsItemVo$$2, parcel$$3, flags$$0, new IdentityCollection());
	}

	public static void write(ContactDetailsItemVo contactDetailsItemVo$$4, Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$1) {
		// getKey gives -1 for an instance not yet written. Any other value means only the key is
		// emitted, and read looks the object up instead of rebuilding it.
		int identity$$1 = identityMap$$1.getKey(contactDetailsItemVo$$4);

		if (identity$$1 != -1) {
			parcel$$4.writeInt(identity$$1);
			return;
		}

		identity$$1 = identityMap$$1.put(contactDetailsItemVo$$4);
		parcel$$4.writeInt(identity$$1);


		// The boolean goes out as 1 or 0, and read treats only 1 as true. These three writes must
		// stay in the same order as the three reads below.
		parcel$$4.writeInt(contactDetailsItemVo$$4.isIconVisible() ? 1 : 0);

		parcel$$4.writeString(contactDetailsItemVo$$4.getCategory());
		parcel$$4.writeString(contactDetailsItemVo$$4.getValue());
	}

	@Override
	public ContactDetailsItemVo getParcel() {
		return contactDetailsItemVo$$2;
	}

	public static ContactDetailsItemVo read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
		ContactDetailsItemVo contactDetailsItemVo$$1;
		int identity$$2 = parcel$$6.readInt();

		if (identityMap$$3.containsKey(identity$$2)) {
			// A reserved key means the object with that key is still being built, so a
			// back-reference to it cannot be resolved.
			if (identityMap$$3.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			contactDetailsItemVo$$1 = (ContactDetailsItemVo) identityMap$$3.get(identity$$2);
		} else {

			// The new instance is stored under a reserved key before its fields are read, so a
			// nested reference to the same key finds it instead of recursing.
			int copyOfIdentity$$0 = identityMap$$3.reserve();
			contactDetailsItemVo$$1 = new ContactDetailsItemVo();
			identityMap$$3.put(copyOfIdentity$$0, contactDetailsItemVo$$1);


			contactDetailsItemVo$$1.setIconVisible(parcel$$6.readInt() == 1);

			contactDetailsItemVo$$1.setCategory(parcel$$6.readString());
			contactDetailsItemVo$$1.setValue(parcel$$6.readString());
			// Records the instance under the key taken from the parcel, which is the key later
			// references in this stream will carry.
			identityMap$$3.put(identity$$2, contactDetailsItemVo$$1);
		}
		return contactDetailsItemVo$$1;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
