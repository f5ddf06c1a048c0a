/*
 * Carries a ChoosePhotoVo through an Android Parcel as three ints: selectedCount, then
 * isShowEmptyView and isFavourite as 1 or 0. write and read must keep that order. Both use the
 * IdentityCollection, so an instance already written in the same pass is written as its key alone
 * and read back as the same object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ChoosePhotoVo$$Parcelable implements Parcelable, ParcelWrapper<ChoosePhotoVo> {

	private ChoosePhotoVo choosePhotoVo;

	public ChoosePhotoVo$$Parcelable(ChoosePhotoVo choosePhotoVo) {
		this.choosePhotoVo = choosePhotoVo;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(choosePhotoVo, parcel, flags, new IdentityCollection());
	}

	/**
	 * An instance that getKey reports as -1 is new: it is written as the key from put followed by
	 * its fields. Any other key is written alone.
	 */
	public static void write(ChoosePhotoVo choosePhotoVo, Parcel parcel, int flags, IdentityCollection identityMap) {
		int hashOfChoosePhotoVo = identityMap.getKey(choosePhotoVo);
		if (hashOfChoosePhotoVo != -1) {
			parcel.writeInt(hashOfChoosePhotoVo);
		} else{
			parcel.writeInt(identityMap.put(choosePhotoVo));
			parcel.writeInt(choosePhotoVo.selectedCount);
			parcel.writeInt(choosePhotoVo.isShowEmptyView ? 1 : 0);
			parcel.writeInt(choosePhotoVo.isFavourite ? 1 : 0);
		}
	}

	public int describeContents() {
		return 0;
	}

	public ChoosePhotoVo getParcel() {
		return this.choosePhotoVo;
	}

	public static final Creator<ChoosePhotoVo$$Parcelable> CREATOR = new Creator<ChoosePhotoVo$$Parcelable>() {

		public ChoosePhotoVo$$Parcelable createFromParcel(Parcel parcel) {
			return new ChoosePhotoVo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public ChoosePhotoVo$$Parcelable[] newArray(int size) {
			return new ChoosePhotoVo$$Parcelable[size];
		}
	};

	/**
	 * A key already in identityMap returns the existing object; a reserved one aborts with
	 * ParcelerRuntimeException instead of returning a half-built object.
	 */
	public static ChoosePhotoVo read(Parcel parcel, IdentityCollection identityMap) {
		int acquiredId = parcel.readInt();
		if (identityMap.containsKey(acquiredId)) {
			if (identityMap.isReserved(acquiredId)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ChoosePhotoVo)identityMap.get(acquiredId);
		}
		ChoosePhotoVo choosePhotoVo = new ChoosePhotoVo();
		// The object is registered under a reserved id before its fields are read, and under
		// acquiredId once they are set.
		int realId = identityMap.reserve();
		identityMap.put(realId, choosePhotoVo);
		choosePhotoVo.selectedCount = parcel.readInt();
		// Any stored value other than 1 reads back as false.
		choosePhotoVo.isShowEmptyView = parcel.readInt() == 1;
		choosePhotoVo.isFavourite = parcel.readInt() == 1;
		identityMap.put(acquiredId, choosePhotoVo);
		return choosePhotoVo;
	}
}
