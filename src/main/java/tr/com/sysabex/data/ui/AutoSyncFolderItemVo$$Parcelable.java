/*
 * Wraps an AutoSyncFolderItemVo so it can travel in an Android Parcel, using Parceler's identity
 * tracking. CREATOR rebuilds a wrapper by calling read with a fresh IdentityCollection, and
 * writeToParcel calls write with a fresh one. The static read and write must therefore agree field
 * for field and in the same order: identity key, path, path visibility, id, title, selection,
 * enabled state. Booleans travel as ints, 1 for true and 0 for false.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class AutoSyncFolderItemVo$$Parcelable implements Parcelable, ParcelWrapper<AutoSyncFolderItemVo> {
	public static final Creator<AutoSyncFolderItemVo$$Parcelable> CREATOR = new Creator<AutoSyncFolderItemVo$$Parcelable>() {
		@SuppressWarnings("unchecked")
		@Override
		public AutoSyncFolderItemVo$$Parcelable createFromParcel(Parcel parcel$$4) {
			return new AutoSyncFolderItemVo$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}


		@Override
		public AutoSyncFolderItemVo$$Parcelable[] newArray(int size) {
			return new AutoSyncFolderItemVo$$Parcelable[size];
		}
	};
	/**
	 * The wrapped item; getParcel returns this same reference.
	 */
	private AutoSyncFolderItemVo autoSyncFolderItemVo$$2;

	public AutoSyncFolderItemVo$$Parcelable(AutoSyncFolderItemVo autoSyncFolderItemVo$$23) {
		autoSyncFolderItemVo$$2 = autoSyncFolderItemVo$$23;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(autoSyncFolderItemVo$$2, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * Reads the identity key first. A key already in the map returns the instance built earlier,
	 * so an item written twice in one pass comes back as one shared object.
	 */
	public static AutoSyncFolderItemVo read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
		int int$$0 = parcel$$6.readInt();
		if (!identityMap$$3.containsKey(int$$0)) {
			// A key that is reserved but not yet filled means the item is still being built higher
			// up the stack, so reading it again would recurse without end.
			if (identityMap$$3.isReserved(int$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			int int$$1 = identityMap$$3.reserve();
			AutoSyncFolderItemVo autoSyncFolderItemVo$$21 = new AutoSyncFolderItemVo();
			// The new instance is registered under a reserved slot before its fields are read,
			// then under the key from the parcel once it is complete.
			identityMap$$3.put(int$$1, autoSyncFolderItemVo$$21);
			autoSyncFolderItemVo$$21.setPath(parcel$$6.readString());
			// Any int other than 1 reads as false.
			autoSyncFolderItemVo$$21.setPathVisible(parcel$$6.readInt() == 1);
			autoSyncFolderItemVo$$21.setId(parcel$$6.readString());
			autoSyncFolderItemVo$$21.setTitle(parcel$$6.readString());
			autoSyncFolderItemVo$$21.setSelected(parcel$$6.readInt() == 1);
			autoSyncFolderItemVo$$21.setEnabled(parcel$$6.readInt() == 1);
			identityMap$$3.put(int$$0, autoSyncFolderItemVo$$21);
			return autoSyncFolderItemVo$$21;
		}
		return (AutoSyncFolderItemVo) identityMap$$3.get(int$$0);
	}

	public static void write(AutoSyncFolderItemVo autoSyncFolderItemVo$$11, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
		// getKey gives -1 for an item not yet seen in this pass. A seen item is written as its key
		// alone, with no fields.
		int int$$2 = identityMap$$2.getKey(autoSyncFolderItemVo$$11);
		if (int$$2 != -1) {
			parcel$$5.writeInt(int$$2);
		} else {
			// put assigns the new key, which is written before the fields so that read can
			// register the instance under it.
			parcel$$5.writeInt(identityMap$$2.put(autoSyncFolderItemVo$$11));
			parcel$$5.writeString(autoSyncFolderItemVo$$11.getPath());
			parcel$$5.writeInt(autoSyncFolderItemVo$$11.isPathVisible() ? 1 : 0);
			parcel$$5.writeString(autoSyncFolderItemVo$$11.getId());
			parcel$$5.writeString(autoSyncFolderItemVo$$11.getTitle());
			parcel$$5.writeInt(autoSyncFolderItemVo$$11.isSelected() ? 1 : 0);
			parcel$$5.writeInt(autoSyncFolderItemVo$$11.isEnabled() ? 1 : 0);
		}
	}

	@Override
	public AutoSyncFolderItemVo getParcel() {
		return autoSyncFolderItemVo$$2;
	}
}
