/*
 * Lets a CountryVo travel inside a Parcel using the same identity scheme as the other wrappers. An
 * IdentityCollection gives each instance an integer id, and a repeated instance is written only as
 * that id. The search field is passed on to the BindableString wrapper with the same collection,
 * so ids stay consistent across both.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CountryVo$$Parcelable implements Parcelable, ParcelWrapper<CountryVo> {

  private CountryVo countryVo$$0;

  public static final Parcelable.Creator<CountryVo$$Parcelable> CREATOR = new Creator<CountryVo$$Parcelable>() {
    @Override public CountryVo$$Parcelable createFromParcel(Parcel parcel) {
      return new CountryVo$$Parcelable(CountryVo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public CountryVo$$Parcelable[] newArray(int size) {
      return new CountryVo$$Parcelable[size];
    }
  };

  public CountryVo$$Parcelable(CountryVo countryVo$$2) {
    countryVo$$0 = countryVo$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(countryVo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The first int is the identity id. A new instance follows it with its search text, and an
   * already seen one writes nothing more.
   */
  public static void write(CountryVo countryVo$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(countryVo$$2);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(countryVo$$2));
      BindableString$$Parcelable.write(countryVo$$2.search, parcel, flags, identityMap);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public CountryVo getParcel() {
    return countryVo$$0;
  }

  /**
   * A reserved id means the object is still under construction in this read, so the method throws.
   * A finished id returns the shared instance. Otherwise the new object is registered before
   * search is read, so nested references back to it resolve.
   */
  public static CountryVo read(Parcel parcel, IdentityCollection identityMap) {
    int spaceId = parcel.readInt();
    if (identityMap.containsKey(spaceId)) {
      if (identityMap.isReserved(spaceId)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CountryVo) identityMap.get(spaceId);
    } else {
      int assignedSpaceId1$0 = identityMap.reserve();
      CountryVo countryVo$$1 = new CountryVo();
      identityMap.put(assignedSpaceId1$0, countryVo$$1);

      // Fields setting
      countryVo$$1.search = BindableString$$Parcelable.read(parcel, identityMap);
      // This maps the id from the parcel to the object, so later references to that id reuse it.
      identityMap.put(spaceId, countryVo$$1);
      return countryVo$$1;
    }
  }
}
