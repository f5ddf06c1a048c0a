/*
 * Lets a CarouselVo travel through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which must keep the same field
 * order. The identity map writes an instance once and refers to it by its integer key after that,
 * so a read rebuilds shared references as one object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CarouselVo$$Parcelable implements Parcelable, ParcelWrapper<CarouselVo> {

	private CarouselVo carouselVo;

	public CarouselVo$$Parcelable(CarouselVo carouselVo) {
		this.carouselVo = carouselVo;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(carouselVo, parcel, flags, new IdentityCollection());
	}

	/**
	 * A new instance is written as the key from put followed by thumbnailLarge. An instance
	 * already in identityMap (getKey not -1) is written as its key alone, which read turns back
	 * into that same object.
	 */
	public static void write(CarouselVo carouselVo, Parcel parcel, int flags, IdentityCollection identityMap) {
		int hashOfCarouselVo = identityMap.getKey(carouselVo);
		if (hashOfCarouselVo != -1) {
			parcel.writeInt(hashOfCarouselVo);
		} else{
			parcel.writeInt(identityMap.put(carouselVo));
			parcel.writeString(carouselVo.thumbnailLarge);
		}
	}

	public int describeContents() {
		return 0;
	}

	public CarouselVo getParcel() {
		return this.carouselVo;
	}

	public static final Creator<CarouselVo$$Parcelable> CREATOR = new Creator<CarouselVo$$Parcelable>() {

		public CarouselVo$$Parcelable createFromParcel(Parcel parcel) {
			return new CarouselVo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CarouselVo$$Parcelable[] newArray(int size) {
			return new CarouselVo$$Parcelable[size];
		}
	};

	public static CarouselVo read(Parcel parcel, IdentityCollection identityMap) {
		int acquiredId = parcel.readInt();
		// A known key returns the object already built for it; a key that identityMap reports as
		// reserved stops the read with ParcelerRuntimeException instead of returning it.
		if (identityMap.containsKey(acquiredId)) {
			if (identityMap.isReserved(acquiredId)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (CarouselVo)identityMap.get(acquiredId);
		}
		CarouselVo carouselVo = new CarouselVo();
		// The new object is stored under a freshly reserved id before its string is read, and
		// under acquiredId once it is filled in.
		int realId = identityMap.reserve();
		identityMap.put(realId, carouselVo);
		carouselVo.thumbnailLarge = parcel.readString();
		identityMap.put(acquiredId, carouselVo);
		return carouselVo;
	}
}
