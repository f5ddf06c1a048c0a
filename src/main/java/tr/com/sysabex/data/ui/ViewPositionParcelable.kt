/*
 * Wraps a ViewPosition as an Android Parcelable through static write and read helpers that track
 * instances in an IdentityCollection. On write, an instance already seen is written as just its
 * id. Otherwise a new id is written, then x and y. On read, a known id returns the cached
 * instance. A new id reserves a slot, reads x and then y, and stores the built instance. The read
 * order must match the write order.
 */
package tr.com.sysabex.data.ui

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
class `ViewPosition$$Parcelable`(private val viewPosition: ViewPosition) : Parcelable, ParcelWrapper<ViewPosition> {
  override fun getParcel(): ViewPosition = viewPosition

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    Companion.write(viewPosition, parcel, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<`ViewPosition$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `ViewPosition$$Parcelable` =
        `ViewPosition$$Parcelable`(Companion.read(parcel, IdentityCollection()))

      override fun newArray(size: Int): Array<`ViewPosition$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(viewPosition: ViewPosition, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
      // A value of -1 means this instance has not been written yet in this pass.
      val id = identityMap.getKey(viewPosition)
      if (id != -1) {
        parcel.writeInt(id)
        return
      }

      parcel.writeInt(identityMap.put(viewPosition))
      parcel.writeInt(viewPosition.x)
      parcel.writeInt(viewPosition.y)
    }

    @JvmStatic
    fun read(parcel: Parcel, identityMap: IdentityCollection): ViewPosition {
      val parcelId = parcel.readInt()
      if (identityMap.containsKey(parcelId)) {
        // A reserved id belongs to an instance still being built, so a reference back to it cannot
        // be resolved.
        if (identityMap.isReserved(parcelId)) {
          throw ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
              "This error is most likely due to using @ParcelConstructor or @ParcelFactory."
          )
        }
        return identityMap.get(parcelId) as ViewPosition
      }

      // The slot is reserved before the fields are read, so a nested read sees this instance as in
      // progress.
      val id = identityMap.reserve()

      val x = parcel.readInt()
      val y = parcel.readInt()

      val instance = ViewPosition(x, y)

      identityMap.put(id, instance)
      // The instance is stored under both the reserved id and the id from the parcel, so later
      // references to either id resolve.
      identityMap.put(parcelId, instance)

      return instance
    }
  }
}
