/*
 * Makes a BaseBindableObservable parcelable through Parceler's IdentityCollection, which tracks
 * instances by integer id. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to write and read. Only one int per instance goes into the parcel and no bean
 * properties are written, so a read-back object is a new, empty BaseBindableObservable. read must
 * consume ids in the same order write produced them for the two collections to line up.
 */
package tr.com.sysabex.util.android.databinding

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/** Parcelable wrapper for [BaseBindableObservable]; its class name is looked up by Parceler. */
@Suppress("DEPRECATION", "DEPRECATION", "UNCHECKED_CAST", "UNCHECKED_CAST", "IfThenToSafeAccess", "LocalVariableName", "NestedLambdaShadowedImplicitParameter", "PackageDirectoryMismatch", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "ClassName", "ObjectPropertyName", "EqualsOrHashCode", "HasPlatformType")
class `BaseBindableObservable$$Parcelable` constructor(
        private val baseBindableObservable: BaseBindableObservable?)
    : Parcelable, ParcelWrapper<BaseBindableObservable> {

    override fun getParcel(): BaseBindableObservable? {
        return baseBindableObservable
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(baseBindableObservable, parcel, flags, IdentityCollection())
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<`BaseBindableObservable$$Parcelable`> = object : Parcelable.Creator<`BaseBindableObservable$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `BaseBindableObservable$$Parcelable` {
                return `BaseBindableObservable$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`BaseBindableObservable$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): BaseBindableObservable {
            val existingId: Int
            val observable: BaseBindableObservable

            existingId = parcel.readInt()

            // An id seen before returns the same instance, so references shared on the writing
            // side stay shared after reading.
            if (identityMap.containsKey(existingId)) {
                // A reserved id still has no finished object behind it, which means the graph
                // refers back to an instance that is still being built.
                if (identityMap.isReserved(existingId)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                return identityMap.get(existingId) as BaseBindableObservable
            }

            // The new instance is stored under a freshly reserved id and also under the id read
            // from the parcel, so later repeats of that id find it.
            val reservedId = identityMap.reserve()
            observable = BaseBindableObservable()
            identityMap.put(reservedId, observable)
            identityMap.put(existingId, observable)
            return observable
        }

        @JvmStatic
        fun write(observable: BaseBindableObservable?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written; a known instance writes only its
            // existing id.
            val knownId = identityMap.getKey(observable)
            if (knownId != -1) {
                parcel.writeInt(knownId)
                return
            }

            // put assigns the next id, and writing it lets read register the new instance under
            // the same number.
            parcel.writeInt(identityMap.put(observable))
        }
    }
}
