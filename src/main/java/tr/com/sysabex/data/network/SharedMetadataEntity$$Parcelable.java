/*
 * Moves a SharedMetadataEntity across an Android Parcel one field at a time. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and delegate to the static write and read, which
 * take the collection as an argument. Every record begins with an identity key: an object already
 * written is emitted as its key only, and on read that key returns the same instance. read must
 * consume values in exactly the order write emits them, so adding or reordering a field means
 * changing both methods together.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SharedMetadataEntity$$Parcelable implements Parcelable, ParcelWrapper<SharedMetadataEntity> {
    /**
     * Holds the wrapped object; getParcel hands it back unchanged and writeToParcel serializes it.
     */
    private SharedMetadataEntity sharedMetadataEntity;

    public static final Parcelable.Creator<SharedMetadataEntity$$Parcelable> CREATOR = new Creator<SharedMetadataEntity$$Parcelable>() {
        @Override
        public SharedMetadataEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty identity map, so references are shared only
            // within a single parcel read.
            return new SharedMetadataEntity$$Parcelable(SharedMetadataEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SharedMetadataEntity$$Parcelable[] newArray(int size) {
            return new SharedMetadataEntity$$Parcelable[size];
        }
    };

    public SharedMetadataEntity$$Parcelable(SharedMetadataEntity sharedMetadataEntity) {
        this.sharedMetadataEntity = sharedMetadataEntity;
    }

    @Override
    public SharedMetadataEntity getParcel() {
        return sharedMetadataEntity;
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no special contents, such as file descriptors, in this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharedMetadataEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(SharedMetadataEntity sharedMetadataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an unseen object. Otherwise only the existing key is written and
        // no fields follow, so a repeated reference costs one int.
        int existingKey = identityMap.getKey(sharedMetadataEntity);
        if(existingKey != -1) {
            parcel.writeInt(existingKey);
        } else {
            // put assigns and returns a new key, which is written before the fields so read can
            // register the instance under it.
            parcel.writeInt(identityMap.put(sharedMetadataEntity));
            // Thumbnail values go through the overriding getters, so mapped URLs are written and
            // later stored through the setters into the superclass.
            parcel.writeString(sharedMetadataEntity.getThumbnailMedium());
            parcel.writeString(sharedMetadataEntity.getThumbnailLarge());
            parcel.writeString(sharedMetadataEntity.getThumbnailSmall());
            parcel.writeString(sharedMetadataEntity.getThumbnailMediumPath());
            // Nullable boxed numbers use a marker int: -1 for null with nothing following, or 1
            // followed by the value. For latitude 41.5 the parcel gets 1 then 41.5, and for null
            // it gets just -1.
            if(sharedMetadataEntity.getImageOrientation() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(sharedMetadataEntity.getImageOrientation().intValue());
            }

            if(sharedMetadataEntity.getLatitude() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sharedMetadataEntity.getLatitude().doubleValue());
            }

            parcel.writeString(sharedMetadataEntity.getDescription());
            parcel.writeString(sharedMetadataEntity.getVideoPreview());
            parcel.writeString(sharedMetadataEntity.getThumbnailSmallPath());
            // Duration is a primitive double with no marker, so it always takes exactly one double
            // slot.
            parcel.writeDouble(sharedMetadataEntity.getDuration());
            parcel.writeString(sharedMetadataEntity.getSpecialFolderType());
            parcel.writeString(sharedMetadataEntity.getThumbnailLargePath());
            parcel.writeString(sharedMetadataEntity.getVideoPreviewPath());
            parcel.writeString(sharedMetadataEntity.getImageWidth$turkcellakillidepo_redesign_googleSysabexRelease());
            parcel.writeString(sharedMetadataEntity.getLocation());
            if(sharedMetadataEntity.getImageDateTime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(sharedMetadataEntity.getImageDateTime().longValue());
            }

            parcel.writeString(sharedMetadataEntity.getImageHeight$turkcellakillidepo_redesign_googleSysabexRelease());
            parcel.writeString(sharedMetadataEntity.getXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease());
            if(sharedMetadataEntity.getLongitude() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(sharedMetadataEntity.getLongitude().doubleValue());
            }

            // The story flag is stored as 1 for true and 0 for false.
            parcel.writeInt(sharedMetadataEntity.isStory()?1:0);
        }
    }

    public static SharedMetadataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is either a finished instance or a reserved slot still
        // being built. A finished instance is returned as is, so shared references stay shared. A
        // reserved slot is treated as a loop and throws.
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SharedMetadataEntity)identityMap.get(identity);
            }
        } else {
            // The blank instance is created with the no-arg constructor and registered in a
            // reserved slot before any field is read.
            int reservedIdentity = identityMap.reserve();
            SharedMetadataEntity sharedMetadataEntity = new SharedMetadataEntity();
            identityMap.put(reservedIdentity, sharedMetadataEntity);
            sharedMetadataEntity.setThumbnailMedium(parcel.readString());
            sharedMetadataEntity.setThumbnailLarge(parcel.readString());
            sharedMetadataEntity.setThumbnailSmall(parcel.readString());
            sharedMetadataEntity.setThumbnailMediumPath(parcel.readString());
            Integer imageOrientation;
            // Any negative marker means null; otherwise the value follows, mirroring write.
            if(parcel.readInt() < 0) {
                imageOrientation = null;
            } else {
                imageOrientation = Integer.valueOf(parcel.readInt());
            }

            sharedMetadataEntity.setImageOrientation(imageOrientation);
            Double latitude;
            if(parcel.readInt() < 0) {
                latitude = null;
            } else {
                latitude = Double.valueOf(parcel.readDouble());
            }

            sharedMetadataEntity.setLatitude(latitude);
            sharedMetadataEntity.setDescription(parcel.readString());
            sharedMetadataEntity.setVideoPreview(parcel.readString());
            sharedMetadataEntity.setThumbnailSmallPath(parcel.readString());
            sharedMetadataEntity.setDuration(parcel.readDouble());
            sharedMetadataEntity.setSpecialFolderType(parcel.readString());
            sharedMetadataEntity.setThumbnailLargePath(parcel.readString());
            sharedMetadataEntity.setVideoPreviewPath(parcel.readString());
            sharedMetadataEntity.setImageWidth$turkcellakillidepo_redesign_googleSysabexRelease(parcel.readString());
            sharedMetadataEntity.setLocation(parcel.readString());
            Long imageDateTime;
            if(parcel.readInt() < 0) {
                imageDateTime = null;
            } else {
                imageDateTime = Long.valueOf(parcel.readLong());
            }

            sharedMetadataEntity.setImageDateTime(imageDateTime);
            sharedMetadataEntity.setImageHeight$turkcellakillidepo_redesign_googleSysabexRelease(parcel.readString());
            sharedMetadataEntity.setXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease(parcel.readString());
            Double longitude;
            if(parcel.readInt() < 0) {
                longitude = null;
            } else {
                longitude = Double.valueOf(parcel.readDouble());
            }

            sharedMetadataEntity.setLongitude(longitude);
            boolean story = false;
            // Only 1 yields true; 0 or any other int leaves the flag false.
            if(parcel.readInt() == 1) {
                story = true;
            }

            sharedMetadataEntity.setStory(story);
            // The finished instance is also stored under the identity read from the parcel, so
            // later occurrences of that key return it.
            identityMap.put(identity, sharedMetadataEntity);
            return sharedMetadataEntity;
        }
    }
}
