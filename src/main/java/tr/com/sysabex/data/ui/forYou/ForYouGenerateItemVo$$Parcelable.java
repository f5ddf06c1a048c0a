/*
 * Wraps a ForYouGenerateItemVo so it can travel in an Android Parcel, writing and reading its
 * properties one by one in a fixed order. write and read must visit the same properties in the
 * same sequence with the same primitive types; reordering, adding or retyping a value on one side
 * shifts every later value on the other. An IdentityCollection shared across one pass maps
 * instances to integer ids, so an instance already seen is written as just its id and read back as
 * that same object. CREATOR rebuilds a wrapper from a parcel, while writeToParcel and getParcel
 * work on the wrapped value.
 */
package tr.com.sysabex.data.ui.forYou;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import unnamed.AlbumType;

public class ForYouGenerateItemVo$$Parcelable implements Parcelable, ParcelWrapper<ForYouGenerateItemVo> {

    /**
     * The wrapped item that writeToParcel serializes and getParcel hands back.
     */
    private ForYouGenerateItemVo vo;

    public static final Parcelable.Creator<ForYouGenerateItemVo$$Parcelable> CREATOR = new Parcelable.Creator<ForYouGenerateItemVo$$Parcelable>() {
        @Override
        public ForYouGenerateItemVo$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a fresh identity map, so ids only resolve against
            // instances met earlier in this same parcel.
            return new ForYouGenerateItemVo$$Parcelable(ForYouGenerateItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ForYouGenerateItemVo$$Parcelable[] newArray(int size)
        {
            return new ForYouGenerateItemVo$$Parcelable[size];
        }
    };

    public ForYouGenerateItemVo$$Parcelable(ForYouGenerateItemVo vo$$0)
    {
        vo = vo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh identity map per write, matching the fresh map used in createFromParcel, so ids
        // from separate parcels never mix.
        ForYouGenerateItemVo$$Parcelable.write(vo, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the wrapper carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Reads the leading id and returns the already-built instance if the map holds it; otherwise
     * it creates a new item, reads every property in the exact order write emits them, and
     * registers the result under that id.
     */
    public static ForYouGenerateItemVo read(Parcel parcel, IdentityCollection identitymap)
    {
        ForYouGenerateItemVo vo$$0;
        int id = parcel.readInt();
        if (identitymap.containsKey(id)) {
            // A reserved entry here means the instance for this id is still under construction, so
            // read throws instead of returning a half-filled object.
            if (identitymap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            vo$$0 = (ForYouGenerateItemVo)identitymap.get(id);
        }
        else {
            // The new, still-empty instance goes into a reserved slot before any property is read,
            // so the map already holds it while its fields are being filled.
            int key = identitymap.reserve();
            vo$$0 = new ForYouGenerateItemVo();
            identitymap.put(key, vo$$0);
            // Booleans travel as ints: write emits 1 for true and 0 for false, and any value other
            // than 1 reads back as false.
            vo$$0.setSaved(parcel.readInt() == 1);
            vo$$0.setGif(parcel.readInt() == 1);
            vo$$0.setLabel(parcel.readString());
            String valueType = parcel.readString();
            // The type travels as the enum constant name or null; a name that is not an AlbumType
            // constant makes Enum.valueOf throw IllegalArgumentException.
            vo$$0.setType(valueType == null ? null : Enum.valueOf(AlbumType.class, valueType));
            vo$$0.setParent(parcel.readString());
            vo$$0.setShared(parcel.readInt() == 1);
            // Lists are prefixed with their size: a negative size restores null and 0 an empty
            // list. For example, ["a","b"] arrives as 2, "a", "b".
            int count = parcel.readInt();
            ArrayList<String> listvalue;
            if(count < 0) {
                listvalue = null;
            } else {
                listvalue = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    listvalue.add(parcel.readString());
                }
            }
            vo$$0.setAlbums(listvalue);
            vo$$0.setHidden(parcel.readInt() == 1);
            vo$$0.setArtist(parcel.readString());
            vo$$0.setDownloadUrl(parcel.readString());
            vo$$0.setDescription(parcel.readString());
            vo$$0.setTitle(parcel.readString());
            vo$$0.setUuid(parcel.readString());
            vo$$0.setLocal(parcel.readInt() == 1);
            // Longs must be read with readLong exactly where write uses writeLong; reading them as
            // ints would misalign everything after.
            vo$$0.setDuration(parcel.readLong());

            int count2 = parcel.readInt();
            ArrayList<String> listvalue2;
            if(count2 < 0) {
                listvalue2 = null;
            } else {
                listvalue2 = new ArrayList<String>(count2);
                for (int i = 0; i < count2; i++) {
                    listvalue2.add(parcel.readString());
                }
            }
            vo$$0.setPermissions(listvalue2);

            vo$$0.setThumbnailLarge(parcel.readString());
            vo$$0.setGenre(parcel.readString());
            vo$$0.setTempListingUrl(parcel.readString());
            vo$$0.setId(parcel.readLong());
            vo$$0.setThumbnailSmall(parcel.readString());
            vo$$0.setImageDateTime(parcel.readLong());
            vo$$0.setContentType(parcel.readString());
            vo$$0.setHasLocalCopy(parcel.readInt() == 1);
            vo$$0.setAlbum(parcel.readString());
            vo$$0.setLocalFileId(parcel.readLong());
            vo$$0.setLength(parcel.readLong());
            vo$$0.setChildCount(parcel.readLong());
            vo$$0.setFileSaved(parcel.readInt() == 1);
            vo$$0.setCreatedDate(parcel.readLong());
            vo$$0.setFolder(parcel.readInt() == 1);
            vo$$0.setDeleted(parcel.readInt() == 1);
            vo$$0.setThumbnailMedium(parcel.readString());
            vo$$0.setModifiedDate(parcel.readLong());
            vo$$0.setName(parcel.readString());
            vo$$0.setSpecialFolder(parcel.readInt() == 1);
            vo$$0.setOptionsAvailable(parcel.readInt() == 1);
            vo$$0.setFavorite(parcel.readInt() == 1);
            vo$$0.setBaseDynamicLink(parcel.readInt() == 1);
            vo$$0.setVideoPreviewUrl(parcel.readString());
            vo$$0.setProjectId(parcel.readString());
            vo$$0.setHash(parcel.readString());
            vo$$0.setStory(parcel.readInt() == 1);
            vo$$0.setStatus(parcel.readString());
            vo$$0.setThreeDotsMenuEnabled(parcel.readInt() == 1);
            // write emits the type a second time near the end, so this second read must stay to
            // keep the stream aligned; its value replaces the one set earlier.
            valueType = parcel.readString();
            vo$$0.setType(valueType == null ? null : Enum.valueOf(AlbumType.class, valueType));
            vo$$0.setSelected(parcel.readInt() == 1);
            vo$$0.setSelectionMode(parcel.readInt() == 1);

            // Also registers the instance under the id read from the parcel, so a later occurrence
            // of that id returns this same object.
            identitymap.put(id, vo$$0);
        }
        return vo$$0;
    }

    /**
     * Emits only the id when the instance was already written in this pass; otherwise it assigns a
     * new id, writes it first and then every property in the order read consumes them.
     */
    public static void write(ForYouGenerateItemVo vo$$1, Parcel parcel, int flags, IdentityCollection identitymap)
    {
        int id = identitymap.getKey(vo$$1);
        // getKey returns -1 for an instance not yet written in this pass.
        if (id != -1) {
            parcel.writeInt(id);
        }
        else {
            // put assigns and returns the new id, which read consumes as its first int.
            parcel.writeInt(identitymap.put(vo$$1));
            parcel.writeInt(vo$$1.getSaved() ? 1 : 0);
            parcel.writeInt(vo$$1.isGif() ? 1 : 0);
            parcel.writeString(vo$$1.getLabel());
            AlbumType valueType = vo$$1.getType();
            parcel.writeString(valueType == null ? null : valueType.name());
            parcel.writeString(vo$$1.getParent());
            parcel.writeInt(vo$$1.isShared() ? 1 : 0);

            // A null list is written as -1 so read can tell null apart from an empty list, which
            // is written as 0.
            if(vo$$1.getAlbums() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(vo$$1.getAlbums().size());
                for(String item : vo$$1.getAlbums()) {
                    parcel.writeString(item);
                }
            }

            parcel.writeInt(vo$$1.isHidden() ? 1 : 0);
            parcel.writeString(vo$$1.getArtist());
            parcel.writeString(vo$$1.getDownloadUrl());
            parcel.writeString(vo$$1.getDescription());
            parcel.writeString(vo$$1.getTitle());
            parcel.writeString(vo$$1.getUuid());
            parcel.writeInt(vo$$1.isLocal() ? 1 : 0);
            parcel.writeLong(vo$$1.getDuration());

            // Same size-prefix scheme as the albums list: -1 for null, otherwise the count
            // followed by each string.
            if(vo$$1.getPermissions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(vo$$1.getPermissions().size());
                for(String item : vo$$1.getPermissions()) {
                    parcel.writeString(item);
                }
            }

            parcel.writeString(vo$$1.getThumbnailLarge());
            parcel.writeString(vo$$1.getGenre());
            parcel.writeString(vo$$1.getTempListingUrl());
            parcel.writeLong(vo$$1.getId());
            parcel.writeString(vo$$1.getThumbnailSmall());
            parcel.writeLong(vo$$1.getImageDateTime());
            parcel.writeString(vo$$1.getContentType());
            parcel.writeInt(vo$$1.isHasLocalCopy() ? 1 : 0);
            parcel.writeString(vo$$1.getAlbum());
            parcel.writeLong(vo$$1.getLocalFileId());
            parcel.writeLong(vo$$1.getLength());
            parcel.writeLong(vo$$1.getChildCount());
            parcel.writeInt(vo$$1.isFileSaved() ? 1 : 0);
            parcel.writeLong(vo$$1.getCreatedDate());
            parcel.writeInt(vo$$1.isFolder() ? 1 : 0);
            parcel.writeInt(vo$$1.isDeleted() ? 1 : 0);
            parcel.writeString(vo$$1.getThumbnailMedium());
            parcel.writeLong(vo$$1.getModifiedDate());
            parcel.writeString(vo$$1.getName());
            parcel.writeInt(vo$$1.isSpecialFolder() ? 1 : 0);
            parcel.writeInt(vo$$1.isOptionsAvailable() ? 1 : 0);
            parcel.writeInt(vo$$1.isFavorite() ? 1 : 0);
            // The order from here on must keep mirroring read, which expects the dynamic link flag
            // right after favorite.
            parcel.writeInt(vo$$1.getBaseDynamicLink() ? 1 : 0);
            parcel.writeString(vo$$1.getVideoPreviewUrl());
            parcel.writeString(vo$$1.getProjectId());
            parcel.writeString(vo$$1.getHash());
            parcel.writeInt(vo$$1.isStory() ? 1 : 0);
            parcel.writeString(vo$$1.getStatus());
            parcel.writeInt(vo$$1.isThreeDotsMenuEnabled() ? 1 : 0);
            // The type is written again because read consumes a second type string at this
            // position; removing it here alone would shift the selection flags.
            AlbumType valueType2 = vo$$1.getType();
            parcel.writeString(valueType2 != null ? valueType2.name() : null);
            parcel.writeInt(vo$$1.isSelected() ? 1 : 0);
            parcel.writeInt(vo$$1.isSelectionMode() ? 1 : 0);
        }
    }

    @Override
    public ForYouGenerateItemVo getParcel()
    {
        // Returns the held reference as is, whether it came from the constructor or from read.
        return vo;
    }
}
