/*
 * Flattens a MetadataEntity into an Android Parcel and rebuilds it from one, with a Parceler
 * identity table tracking the instances handled in one pass. CREATOR and writeToParcel each start
 * a fresh IdentityCollection and pass it to the static read and write, which must agree field for
 * field on order and encoding. Nullable boxed numbers go out as a -1 or 1 flag, followed by the
 * value only when one is present. Strings, the primitive duration and the story flag go out
 * directly. Artist, album, title and genre are not part of the stream, so an instance rebuilt by
 * read has them null.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MetadataEntity$$Parcelable implements Parcelable, ParcelWrapper<MetadataEntity> {

    /**
     * The wrapped entity. writeToParcel serialises it, and getParcel hands the same reference
     * back.
     */
    private MetadataEntity metadataEntity$$0;

    public static final Parcelable.Creator<MetadataEntity$$Parcelable> CREATOR = new Parcelable.Creator<MetadataEntity$$Parcelable>() {
        @Override
        public MetadataEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel gets its own identity table, so shared references are only
            // resolved within one parcel's content.
            return new MetadataEntity$$Parcelable(MetadataEntity$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public MetadataEntity$$Parcelable[] newArray(int size) {
            return new MetadataEntity$$Parcelable[size];
        }
    };

    /**
     * Only stores the reference. Nothing is read from the entity until writeToParcel runs.
     */
    public MetadataEntity$$Parcelable(MetadataEntity metadataEntity$$2) {
        metadataEntity$$0 = metadataEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new identity table per write means the entity is not yet in the table, so the first
        // occurrence is written in full.
        MetadataEntity$$Parcelable.write(metadataEntity$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first. An instance already in the table costs only that key;
     * otherwise it is registered, and its fields follow in the fixed order that read expects.
     */
    public static void write(MetadataEntity metadataEntity$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(metadataEntity$$1);
        if (identity != -1) {
            parcel$$2.writeInt(identity);
        } else {
            // put returns the key that read will look up in its own table, so the key has to come
            // before the fields.
            parcel$$2.writeInt(identityMap$$1.put(metadataEntity$$1));
            parcel$$2.writeString(metadataEntity$$1.getThumbnailMediumPath());
            // -1 marks null, and read tests the flag with < 0 and then skips the value. For
            // example, a missing orientation takes one int, while a present orientation of 90
            // takes two ints, 1 then 90.
            if (metadataEntity$$1.getImageOrientation() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(metadataEntity$$1.getImageOrientation());
            }
            if (metadataEntity$$1.getLatitude() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeDouble(metadataEntity$$1.getLatitude());
            }
            parcel$$2.writeString(metadataEntity$$1.getDescription());
            parcel$$2.writeString(metadataEntity$$1.getVideoPreview());
            parcel$$2.writeString(metadataEntity$$1.getThumbnailSmallPath());
            // duration is a primitive, so it has no null flag and always takes exactly one double.
            parcel$$2.writeDouble(metadataEntity$$1.getDuration());
            parcel$$2.writeString(metadataEntity$$1.getSpecialFolderType());
            parcel$$2.writeString(metadataEntity$$1.getThumbnailMedium());
            parcel$$2.writeString(metadataEntity$$1.getThumbnailLargePath());
            parcel$$2.writeString(metadataEntity$$1.getVideoPreviewPath());
            parcel$$2.writeString(metadataEntity$$1.getThumbnailLarge());
            parcel$$2.writeString(metadataEntity$$1.getImageWidth$turkcellakillidepo_redesign_googleSysabexRelease());
            parcel$$2.writeString(metadataEntity$$1.getLocation());
            parcel$$2.writeString(metadataEntity$$1.getThumbnailSmall());
            if (metadataEntity$$1.getImageDateTime() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(metadataEntity$$1.getImageDateTime());
            }
            parcel$$2.writeString(metadataEntity$$1.getImageHeight$turkcellakillidepo_redesign_googleSysabexRelease());
            parcel$$2.writeString(metadataEntity$$1.getXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease());
            if (metadataEntity$$1.getLongitude() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeDouble(metadataEntity$$1.getLongitude());
            }
            // Stored as 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt(metadataEntity$$1.isStory() ? 1 : 0);
        }
    }

    /**
     * Mirrors write. It reads the identity key and returns the cached instance when one is already
     * built; otherwise it builds a new one, reading fields in exactly write's order.
     */
    public static MetadataEntity read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an instance still being built.
            // Handing that back would give a partial object, so the library throws instead.
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MetadataEntity) identityMap$$2.get(identity);
        } else {
            int key;
            MetadataEntity metadataEntity$$4 = new MetadataEntity();
            // The empty instance is registered under a freshly reserved key before any of its
            // fields are read.
            key = identityMap$$2.reserve();
            identityMap$$2.put(key, metadataEntity$$4);
            metadataEntity$$4.setThumbnailMediumPath(parcel$$3.readString());
            // Every renamed local below points at the same instance; the chain only passes it from
            // one setter to the next.
            MetadataEntity metadataEntity$$2 = metadataEntity$$4;
            // The flag int is consumed first, and the value is read only when the flag is not
            // negative, matching write's -1/1 layout.
            metadataEntity$$2.setImageOrientation(parcel$$3.readInt() < 0 ? null : Integer.valueOf(parcel$$3.readInt()));
            MetadataEntity metadataEntity$$3 = metadataEntity$$2;
            metadataEntity$$3.setLatitude(parcel$$3.readInt() < 0 ? null : Double.valueOf(parcel$$3.readDouble()));
            MetadataEntity metadataEntity$$5 = metadataEntity$$3;
            metadataEntity$$5.setDescription(parcel$$3.readString());
            MetadataEntity metadataEntity$$6 = metadataEntity$$5;
            metadataEntity$$6.setVideoPreview(parcel$$3.readString());
            MetadataEntity metadataEntity$$7 = metadataEntity$$6;
            metadataEntity$$7.setThumbnailSmallPath(parcel$$3.readString());
            MetadataEntity metadataEntity$$8 = metadataEntity$$7;
            metadataEntity$$8.setDuration(parcel$$3.readDouble());
            MetadataEntity metadataEntity$$9 = metadataEntity$$8;
            metadataEntity$$9.setSpecialFolderType(parcel$$3.readString());
            MetadataEntity metadataEntity$$10 = metadataEntity$$9;
            metadataEntity$$10.setThumbnailMedium(parcel$$3.readString());
            MetadataEntity metadataEntity$$11 = metadataEntity$$10;
            metadataEntity$$11.setThumbnailLargePath(parcel$$3.readString());
            MetadataEntity metadataEntity$$12 = metadataEntity$$11;
            metadataEntity$$12.setVideoPreviewPath(parcel$$3.readString());
            MetadataEntity metadataEntity$$13 = metadataEntity$$12;
            metadataEntity$$13.setThumbnailLarge(parcel$$3.readString());
            MetadataEntity metadataEntity$$14 = metadataEntity$$13;
            metadataEntity$$14.setImageWidth$turkcellakillidepo_redesign_googleSysabexRelease(parcel$$3.readString());
            MetadataEntity metadataEntity$$15 = metadataEntity$$14;
            metadataEntity$$15.setLocation(parcel$$3.readString());
            MetadataEntity metadataEntity$$16 = metadataEntity$$15;
            metadataEntity$$16.setThumbnailSmall(parcel$$3.readString());
            MetadataEntity metadataEntity$$17 = metadataEntity$$16;
            metadataEntity$$17.setImageDateTime(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
            MetadataEntity metadataEntity$$18 = metadataEntity$$17;
            metadataEntity$$18.setImageHeight$turkcellakillidepo_redesign_googleSysabexRelease(parcel$$3.readString());
            MetadataEntity metadataEntity$$19 = metadataEntity$$18;
            metadataEntity$$19.setXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease(parcel$$3.readString());
            MetadataEntity metadataEntity$$0 = metadataEntity$$19;
            metadataEntity$$0.setLongitude(parcel$$3.readInt() < 0 ? null : Double.valueOf(parcel$$3.readDouble()));
            MetadataEntity metadataEntity$$20 = metadataEntity$$0;
            metadataEntity$$20.setStory(parcel$$3.readInt() == 1);
            MetadataEntity metadataEntity$$1 = metadataEntity$$0;
            // Binding the result to the key read from the stream lets later occurrences of that
            // key in the same parcel return this instance.
            identityMap$$2.put(identity, metadataEntity$$1);
            return metadataEntity$$1;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the written content carries no file descriptors.
        return 0;
    }

    @Override
    public MetadataEntity getParcel() {
        return metadataEntity$$0;
    }
}
