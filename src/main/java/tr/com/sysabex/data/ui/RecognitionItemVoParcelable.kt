/*
 * Writes a RecognitionItemVo into an Android Parcel and rebuilds it, wrapping the item so it can
 * be passed as a Parcelable. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and hand it to the static write and read, which also pass it to the
 * ObjectInfoNameEntity reads and writes. write emits an identity number and then every field in a
 * fixed order. read consumes the fields in exactly that order, so the two methods must change
 * together. An item already seen within one parcel operation is written as its number alone and
 * restored as the same instance.
 */
package tr.com.sysabex.data.ui

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import tr.com.sysabex.data.network.ObjectInfoNameEntity
import tr.com.sysabex.data.network.`ObjectInfoNameEntity$$Parcelable`
import unnamed.AlbumType
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Holds the item given at construction or produced by read; getParcel returns that instance
 * itself.
 */
open class `RecognitionItemVo$$Parcelable`(private val parcel: RecognitionItemVo) :
    ParcelWrapper<RecognitionItemVo>, Parcelable {

    override fun getParcel(): RecognitionItemVo = parcel

    override fun describeContents() = 0

    /**
     * Each top-level write uses a new identity collection, so repeats are detected only within
     * this one call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(parcel, dest, flags, IdentityCollection())

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android requires to rebuild
        // Parcelables.
        @JvmField
        val CREATOR: Parcelable.Creator<`RecognitionItemVo$$Parcelable`> =
            object : Parcelable.Creator<`RecognitionItemVo$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `RecognitionItemVo$$Parcelable` {
                    return `RecognitionItemVo$$Parcelable`(
                        read(source, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`RecognitionItemVo$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): RecognitionItemVo {
            // The first int is either the number of an instance already read from this parcel or a
            // new number assigned by write.
            val id: Int = `in`.readInt()
            if (identityMap.containsKey(id)) {
                // A number that is reserved but not yet filled means that object is still being
                // built, so reading on would loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                // Returning the stored object keeps shared references shared instead of creating
                // copies.
                return identityMap.get(id) as RecognitionItemVo
            }
            // Registers the new, still empty result before its fields are read, so a later
            // reference to it inside those fields resolves to this object.
            val nextId: Int = identityMap.reserve()
            val result = RecognitionItemVo()
            identityMap.put(nextId, result)
            // thumbnail was written through its getter, so for a map item with no stored thumbnail
            // the map preview URI comes back as the stored value.
            result.thumbnail = `in`.readString()
            result.code = `in`.readString()
            // Booleans travel as ints, and only 1 counts as true; this assignment also fires the
            // binding notification of isVisible.
            result.isVisible = `in`.readInt() == 1
            val locationInfoNamesSize = `in`.readInt()
            // A negative size, written as -1 for a null list, restores null rather than an empty
            // list; a size of 0 gives an empty list.
            if (locationInfoNamesSize < 0) {
                result.locationInfoNames = null
            } else {
                val tempList: ArrayList<ObjectInfoNameEntity> =
                    ArrayList<ObjectInfoNameEntity>(locationInfoNamesSize)
                for (i in 0 until locationInfoNamesSize) {
                    // Each entity read gets the same identity collection; a null result throws at
                    // the !!.
                    tempList.add(
                        `ObjectInfoNameEntity$$Parcelable`.read(
                            `in`,
                            identityMap
                        )!!
                    )
                }
                result.locationInfoNames = tempList
            }
            val objectInfoNamesSize = `in`.readInt()
            if (objectInfoNamesSize < 0) {
                result.objectInfoNames = null
            } else {
                val tempList: ArrayList<ObjectInfoNameEntity> =
                    ArrayList<ObjectInfoNameEntity>(objectInfoNamesSize)
                for (i in 0 until objectInfoNamesSize) {
                    tempList.add(
                        `ObjectInfoNameEntity$$Parcelable`.read(
                            `in`,
                            identityMap
                        )!!
                    )
                }
                result.objectInfoNames = tempList
            }
            // originalVisibility is set after isVisible, so both come back as written and
            // isVisibilityChanged keeps its value.
            result.originalVisibility = `in`.readInt() == 1
            // The enum is looked up by the name that write stored; a null string fails at the !!,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            result.type = `in`.readString()?.let { AlbumType.valueOf(it) }!!
            result.isMap = `in`.readInt() == 1
            result.demo = `in`.readInt() == 1
            result.ugglaId = `in`.readString()
            result.parent = `in`.readString()
            result.isShared = `in`.readInt() == 1
            // albums and permissions use the same layout as the entity lists: -1 for null,
            // otherwise the size followed by the elements, each a nullable string.
            val albumsSize = `in`.readInt()
            if (albumsSize < 0) {
                result.albums = null
            } else {
                val tempList: ArrayList<String?> = ArrayList<String?>(albumsSize)
                for (i in 0 until albumsSize) {
                    tempList.add(`in`.readString())
                }
                result.albums = tempList
            }
            result.isHidden = `in`.readInt() == 1
            result.artist = `in`.readString()
            result.downloadUrl = `in`.readString()
            result.description = `in`.readString()
            result.title = `in`.readString()
            result.uuid = `in`.readString()
            result.isLocal = `in`.readInt() == 1
            result.duration = `in`.readLong()
            val permissionsSize = `in`.readInt()
            if (permissionsSize < 0) {
                result.permissions = null
            } else {
                val tempList: ArrayList<String?> = ArrayList<String?>(permissionsSize)
                for (i in 0 until permissionsSize) {
                    tempList.add(`in`.readString())
                }
                result.permissions = tempList
            }
            result.thumbnailLarge = `in`.readString()
            result.genre = `in`.readString()
            result.tempListingUrl = `in`.readString()
            result.id = `in`.readLong()
            result.thumbnailSmall = `in`.readString()
            result.imageDateTime = `in`.readLong()
            // contentType is restored as stored, so itemType reads back the same 12, 13 or 14.
            result.contentType = `in`.readString()
            result.isHasLocalCopy = `in`.readInt() == 1
            result.album = `in`.readString()
            result.localFileId = `in`.readLong()
            result.length = `in`.readLong()
            result.childCount = `in`.readLong()
            result.isFileSaved = `in`.readInt() == 1
            result.createdDate = `in`.readLong()
            result.isFolder = `in`.readInt() == 1
            result.isDeleted = `in`.readInt() == 1
            result.thumbnailMedium = `in`.readString()
            result.modifiedDate = `in`.readLong()
            result.name = `in`.readString()
            result.isSpecialFolder = `in`.readInt() == 1
            result.isOptionsAvailable = `in`.readInt() == 1
            result.isFavorite = `in`.readInt() == 1
            result.baseDynamicLink = `in`.readInt() == 1
            result.videoPreviewUrl = `in`.readString()
            result.projectId = `in`.readString()
            result.hash = `in`.readString()
            result.isStory = `in`.readInt() == 1
            result.status = `in`.readString()
            result.isThreeDotsMenuEnabled = `in`.readInt() == 1
            result.isSelected = `in`.readInt() == 1
            result.isSelectionMode = `in`.readInt() == 1
            // Also registers the result under the number from the stream, so later back-references
            // in the same read find it.
            identityMap.put(id, result)
            return result
        }

        @JvmStatic
        fun write(
            parcel: RecognitionItemVo,
            dest: Parcel,
            parcelFlags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet written in this collection.
            val id: Int = identityMap.getKey(parcel)
            if (id != -1) {
                // A repeat is written as its number alone, which read turns back into the earlier
                // instance.
                dest.writeInt(id)
                return
            }
            // put registers the object and returns its number, which is written first so read can
            // tell new objects from repeats.
            dest.writeInt(identityMap.put(parcel))
            // The field order from here must match read exactly; an added, removed or reordered
            // field shifts every later value.
            dest.writeString(parcel.thumbnail)
            dest.writeString(parcel.code)
            dest.writeInt((if (parcel.isVisible) 1 else 0).toInt())
            // Null lists are written as -1 so read can tell them from empty ones, whose size is 0.
            if (parcel.locationInfoNames == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(parcel.locationInfoNames!!.size)
                for (value in parcel.locationInfoNames!!) {
                    `ObjectInfoNameEntity$$Parcelable`.write(
                        value,
                        dest,
                        parcelFlags,
                        identityMap
                    )
                }
            }
            if (parcel.objectInfoNames == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(parcel.objectInfoNames!!.size)
                for (value in parcel.objectInfoNames!!) {
                    `ObjectInfoNameEntity$$Parcelable`.write(
                        value,
                        dest,
                        parcelFlags,
                        identityMap
                    )
                }
            }
            dest.writeInt((if (parcel.originalVisibility) 1 else 0).toInt())
            // type is non-null here, and its enum name is what read passes to valueOf.
            dest.writeString(parcel.type.name)
            dest.writeInt((if (parcel.isMap) 1 else 0).toInt())
            dest.writeInt((if (parcel.demo) 1 else 0).toInt())
            dest.writeString(parcel.ugglaId)
            dest.writeString(parcel.parent)
            dest.writeInt((if (parcel.isShared) 1 else 0).toInt())
            if (parcel.albums == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(parcel.albums!!.size)
                for (value in parcel.albums!!) {
                    dest.writeString(value)
                }
            }
            dest.writeInt((if (parcel.isHidden) 1 else 0).toInt())
            dest.writeString(parcel.artist)
            dest.writeString(parcel.downloadUrl)
            dest.writeString(parcel.description)
            dest.writeString(parcel.title)
            dest.writeString(parcel.uuid)
            dest.writeInt((if (parcel.isLocal) 1 else 0).toInt())
            dest.writeLong(parcel.duration)
            if (parcel.permissions == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(parcel.permissions!!.size)
                for (value in parcel.permissions!!) {
                    dest.writeString(value)
                }
            }
            dest.writeString(parcel.thumbnailLarge)
            dest.writeString(parcel.genre)
            dest.writeString(parcel.tempListingUrl)
            dest.writeLong(parcel.id)
            dest.writeString(parcel.thumbnailSmall)
            dest.writeLong(parcel.imageDateTime)
            dest.writeString(parcel.contentType)
            dest.writeInt((if (parcel.isHasLocalCopy) 1 else 0).toInt())
            dest.writeString(parcel.album)
            dest.writeLong(parcel.localFileId)
            dest.writeLong(parcel.length)
            dest.writeLong(parcel.childCount)
            dest.writeInt((if (parcel.isFileSaved) 1 else 0).toInt())
            dest.writeLong(parcel.createdDate)
            dest.writeInt((if (parcel.isFolder) 1 else 0).toInt())
            dest.writeInt((if (parcel.isDeleted) 1 else 0).toInt())
            dest.writeString(parcel.thumbnailMedium)
            dest.writeLong(parcel.modifiedDate)
            dest.writeString(parcel.name)
            dest.writeInt((if (parcel.isSpecialFolder) 1 else 0).toInt())
            dest.writeInt((if (parcel.isOptionsAvailable) 1 else 0).toInt())
            dest.writeInt((if (parcel.isFavorite) 1 else 0).toInt())
            dest.writeInt((if (parcel.baseDynamicLink) 1 else 0).toInt())
            dest.writeString(parcel.videoPreviewUrl)
            dest.writeString(parcel.projectId)
            dest.writeString(parcel.hash)
            dest.writeInt((if (parcel.isStory) 1 else 0).toInt())
            dest.writeString(parcel.status)
            dest.writeInt((if (parcel.isThreeDotsMenuEnabled) 1 else 0).toInt())
            dest.writeInt((if (parcel.isSelected) 1 else 0).toInt())
            // isSelected and isSelectionMode come last, matching the final reads before the
            // identity registration.
            dest.writeInt((if (parcel.isSelectionMode) 1 else 0).toInt())
        }
    }
}
