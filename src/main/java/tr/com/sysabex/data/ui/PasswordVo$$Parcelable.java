/*
 * Flattens a PasswordVo into an Android Parcel and rebuilds it from one, using Parceler's identity
 * map so that an instance met twice in one write is stored once and later referred to by its id.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two methods must agree on field order: title, hint, passwordRule, password,
 * errorMessage, showPassword, warning.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PasswordVo$$Parcelable implements Parcelable, ParcelWrapper<PasswordVo> {
  private PasswordVo passwordVo;
  public PasswordVo$$Parcelable(PasswordVo passwordVo) {
    this.passwordVo = passwordVo;
  }

  @Override
  public PasswordVo getParcel() {
    return passwordVo;
  }

  public static final android.os.Parcelable.Creator<PasswordVo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PasswordVo$$Parcelable>() {
    @Override
    public PasswordVo$$Parcelable createFromParcel(Parcel parcel) {
      return new PasswordVo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PasswordVo$$Parcelable[] newArray(int size) {
      return new PasswordVo$$Parcelable[size];
    }

  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(passwordVo, parcel, flags, new IdentityCollection());
  }

  /**
   * Reads the id first. A known id returns the instance already rebuilt in this pass, while a
   * reserved id means that instance is still being built, and reading stops with an exception.
   */
  public static PasswordVo read(Parcel parcel, IdentityCollection map) {
    int id = parcel.readInt();
    if (map.containsKey(id)) {
      if (map.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (PasswordVo) map.get(id);
      }
    } else {
      int reservedId = map.reserve();
      tr.com.sysabex.data.ui.PasswordVo passwordVo;
      // These three ints are read first because they feed the three-argument constructor; the
      // remaining values go in through setters after construction.
      int title = parcel.readInt();
      int hint = parcel.readInt();
      int passwordRule = parcel.readInt();
      passwordVo = new tr.com.sysabex.data.ui.PasswordVo(title, hint, passwordRule);
      // Registers the new instance under its reserved slot before the remaining fields are read,
      // then under the parcel's id once it is complete.
      map.put(reservedId, passwordVo);
      passwordVo.setPassword(parcel.readString());
      passwordVo.setErrorMessage(parcel.readString());
      // Booleans travel as ints, and only 1 reads back as true, which matches the 1 or 0 that
      // write emits.
      passwordVo.setShowPassword(parcel.readInt() == 1);
      passwordVo.setWarning(parcel.readInt() == 1);
      map.put(id, passwordVo);
      return passwordVo;
    }
  }

  public static void write(PasswordVo passwordVo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means this map has not seen the instance. For example, the first write of an
    // object gets a fresh id from put and emits that id plus all seven values, while a repeat of
    // the same object emits only its id.
    int id = identityMap.getKey(passwordVo);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      id = identityMap.put(passwordVo);
      parcel.writeInt(id);
        parcel.writeInt(passwordVo.getTitle());
        parcel.writeInt(passwordVo.getHint());
        parcel.writeInt(passwordVo.getPasswordRule());
        parcel.writeString(passwordVo.getPassword());
        parcel.writeString(passwordVo.getErrorMessage());
        parcel.writeInt(passwordVo.isShowPassword() ? 1 : 0);
        parcel.writeInt(passwordVo.isWarning() ? 1 : 0);
    }
  }
}
