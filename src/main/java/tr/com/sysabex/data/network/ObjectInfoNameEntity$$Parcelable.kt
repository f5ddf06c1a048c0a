/*
 * Lets an ObjectInfoNameEntity travel through an Android Parcel. writeToParcel and CREATOR both go
 * through the static write and read. These share one IdentityCollection per call chain: an
 * instance already written in that chain is emitted only as its integer key, and reading that key
 * returns the same object. The write and read field order must match.
 */
package tr.com.sysabex.data.network

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `ObjectInfoNameEntity$$Parcelable` : Parcelable, ParcelWrapper<ObjectInfoNameEntity> {
    private val objectInfoNameEntity: ObjectInfoNameEntity?

    constructor(objectInfoNameEntity: ObjectInfoNameEntity?) {
        this.objectInfoNameEntity = objectInfoNameEntity
    }

    override fun getParcel(): ObjectInfoNameEntity? {
        return objectInfoNameEntity
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means only instances within this one write
        // can share keys.
        write(objectInfoNameEntity, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ObjectInfoNameEntity$$Parcelable`> =
            object : Parcelable.Creator<`ObjectInfoNameEntity$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ObjectInfoNameEntity$$Parcelable` {
                    return `ObjectInfoNameEntity$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ObjectInfoNameEntity$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        // The name and locale follow the instance identity and build the new entity on read.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ObjectInfoNameEntity? {
            // The first int is always the key that write emitted, whether or not fields follow it.
            val identity: Int = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A key that is known but only reserved means the instance is still being built,
                // so the read stops here.
                if (identityMap.isReserved(identity))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                // A repeated key returns the instance already built, so references that were
                // shared stay shared after reading.
                return identityMap.get(identity) as ObjectInfoNameEntity?
            }
            val `object`: ObjectInfoNameEntity = ObjectInfoNameEntity(parcel.readString(), parcel.readString())
            // Storing the object under a reserved slot and under the key from the stream lets
            // later repeats of that key resolve to it.
            identityMap.put(identityMap.reserve(), `object`)
            identityMap.put(identity, `object`)
            return `object`
        }

        @JvmStatic
        fun write(
            objectInfoNameEntity: ObjectInfoNameEntity?,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // -1 means this instance has not yet been written with this collection; any other key
            // is written alone, with no fields.
            val identity: Int = identityMap.getKey(objectInfoNameEntity)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // The key comes first, then name and locale in the order read takes them.
            parcel.writeInt(identityMap.put(objectInfoNameEntity))
            // If the entity is null, both strings are written as null.
            parcel.writeString(objectInfoNameEntity?.name)
            parcel.writeString(objectInfoNameEntity?.locale)
        }
    }
}
