/*
 * Converts a MediaItemVo to and from an Android Parcel using the Parceler library's ParcelWrapper
 * contract. writeToParcel and the CREATOR each start a fresh IdentityCollection and call the
 * static write or read, which handle every field of the item in one fixed order. The parcel
 * carries no field names, so write and read must stay in step: adding, removing or reordering a
 * field on one side alone shifts and corrupts every value after it. The identity collection gives
 * each instance an integer key, so an item met twice in one parcel is written once and read back
 * as the same object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MediaItemVo$$Parcelable implements Parcelable, ParcelWrapper<MediaItemVo> {
    /**
     * Android rebuilds wrappers through this creator, which reads a whole item with a new identity
     * collection.
     */
    public static final Parcelable.Creator<MediaItemVo$$Parcelable> CREATOR = new Parcelable.Creator<MediaItemVo$$Parcelable>() {
        @Override
        public MediaItemVo$$Parcelable createFromParcel(Parcel source) {
            return new MediaItemVo$$Parcelable(MediaItemVo$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public MediaItemVo$$Parcelable[] newArray(int size) {
            return new MediaItemVo$$Parcelable[size];
        }
    };
    /**
     * The item being carried; after createFromParcel it is the freshly read instance, and
     * getParcel returns it.
     */
    private MediaItemVo mediaItemVo;

    @Override
    public MediaItemVo getParcel() {
        return this.mediaItemVo;
    }

    public MediaItemVo$$Parcelable(MediaItemVo mediaItemVo) {
        this.mediaItemVo = mediaItemVo;
    }

    /**
     * Reads the key the writer put first; a known key ends the read at once without consuming any
     * more of the parcel, otherwise every field follows in write order.
     */
    public static tr.com.sysabex.data.ui.MediaItemVo read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            // A reserved key belongs to an instance whose read has not finished yet, so there is
            // no object to return.
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (tr.com.sysabex.data.ui.MediaItemVo) identitymap.get(i);
            }
        }
        // The new object is registered before any field is read, so the key is taken before nested
        // reads can claim one.
        int j = identitymap.reserve();
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = new tr.com.sysabex.data.ui.MediaItemVo();
        identitymap.put(j, mediaItemVo);
        mediaItemVo.setSyncState(parcel.readInt());
        String s = parcel.readString();

        // The type travels as its enum name, or null; Enum.valueOf throws IllegalArgumentException
        // for a name AlbumType does not contain.
        mediaItemVo.setType(s == null ? null : AlbumType.valueOf(s));
        mediaItemVo.setParent(parcel.readString());
        // Booleans travel as ints: only 1 reads as true, and any other value reads as false.
        mediaItemVo.setShared((parcel.readInt() == 1));

        // A count of -1 marks a null list and 0 an empty one; for example, 2 followed by "a" and
        // "b" gives the list [a, b].
        int albumCount = parcel.readInt();
        ArrayList arraylist;
        if (albumCount < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList(albumCount);
            for (int k = 0; k < albumCount; k++) {
                String s1 = parcel.readString();
                arraylist.add(s1);
            }
        }

        mediaItemVo.setAlbums(arraylist);
        mediaItemVo.setHidden((parcel.readInt() == 1));
        mediaItemVo.setArtist(parcel.readString());
        mediaItemVo.setDownloadUrl(parcel.readString());
        mediaItemVo.setDescription(parcel.readString());
        mediaItemVo.setTitle(parcel.readString());
        mediaItemVo.setUuid(parcel.readString());
        mediaItemVo.setLocal((parcel.readInt() == 1));
        mediaItemVo.setDuration(parcel.readLong());

        // Permissions use the same count-then-strings layout as albums, with -1 for null.
        int permissionCount = parcel.readInt();
        ArrayList arraylist1;
        if (permissionCount < 0) {
            arraylist1 = null;
        } else {
            arraylist1 = new ArrayList(permissionCount);
            for (int l = 0; l < permissionCount; l++) {
                String s2 = parcel.readString();
                arraylist1.add(s2);
            }
        }

        mediaItemVo.setPermissions(arraylist1);
        mediaItemVo.setThumbnailLarge(parcel.readString());
        mediaItemVo.setGenre(parcel.readString());
        mediaItemVo.setTempListingUrl(parcel.readString());
        mediaItemVo.setId(parcel.readLong());
        mediaItemVo.setThumbnailSmall(parcel.readString());
        mediaItemVo.setImageDateTime(parcel.readLong());
        mediaItemVo.setContentType(parcel.readString());
        mediaItemVo.setHasLocalCopy((parcel.readInt() == 1));
        mediaItemVo.setAlbum(parcel.readString());
        mediaItemVo.setLocalFileId(parcel.readLong());
        mediaItemVo.setLength(parcel.readLong());
        mediaItemVo.setChildCount(parcel.readLong());
        mediaItemVo.setFileSaved((parcel.readInt() == 1));
        mediaItemVo.setCreatedDate(parcel.readLong());
        mediaItemVo.setFolder((parcel.readInt() == 1));
        mediaItemVo.setDeleted((parcel.readInt() == 1));
        mediaItemVo.setThumbnailMedium(parcel.readString());
        mediaItemVo.setModifiedDate(parcel.readLong());
        mediaItemVo.setName(parcel.readString());
        mediaItemVo.setSpecialFolder((parcel.readInt() == 1));
        mediaItemVo.setOptionsAvailable((parcel.readInt() == 1));
        mediaItemVo.setFavorite((parcel.readInt() == 1));
        mediaItemVo.setBaseDynamicLink((parcel.readInt() == 1));
        mediaItemVo.setVideoPreviewUrl(parcel.readString());
        mediaItemVo.setProjectId(parcel.readString());
        mediaItemVo.setHash(parcel.readString());
        mediaItemVo.setStory((parcel.readInt() == 1));
        mediaItemVo.setStatus(parcel.readString());
        mediaItemVo.setThreeDotsMenuEnabled((parcel.readInt() == 1));
        mediaItemVo.setSelected((parcel.readInt() == 1));
        mediaItemVo.setSelectionMode((parcel.readInt() == 1));
        // Stores the object under the key from the parcel, so a later occurrence of that key
        // returns this same instance.
        identitymap.put(i, mediaItemVo);
        return mediaItemVo;
    }

    /**
     * The flags argument is not read here; only the item, the parcel and the identity collection
     * steer the output.
     */
    public static void write(final tr.com.sysabex.data.ui.MediaItemVo mediaItemVo, Parcel parcel, int i,
                             IdentityCollection identitymap) {
        // A key other than -1 means this item was already written into this parcel, so only its
        // key is emitted and read will return the earlier instance.
        int j = identitymap.getKey(mediaItemVo);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            // The first sighting gets a new key, which read uses to tell a full record from a
            // back-reference.
            j = identitymap.put(mediaItemVo);
            parcel.writeInt(j);
            parcel.writeInt(mediaItemVo.getSyncState());
            // A null type is written as a null string, which read turns back into null.
            parcel.writeString(mediaItemVo.getType() == null ? null : mediaItemVo.getType().name());
            parcel.writeString(mediaItemVo.getParent());
            parcel.writeInt((mediaItemVo.isShared() ? 1 : 0));
            // Writes -1 for a null list so read can tell it apart from an empty one, which is
            // written as 0.
            if (mediaItemVo.getAlbums() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mediaItemVo.getAlbums().size());
                for (String s : mediaItemVo.getAlbums()) {
                    parcel.writeString(s);
                }
            }
            parcel.writeInt((mediaItemVo.isHidden() ? 1 : 0));
            parcel.writeString(mediaItemVo.getArtist());
            parcel.writeString(mediaItemVo.getDownloadUrl());
            parcel.writeString(mediaItemVo.getDescription());
            parcel.writeString(mediaItemVo.getTitle());
            parcel.writeString(mediaItemVo.getUuid());
            parcel.writeInt((mediaItemVo.isLocal() ? 1 : 0));
            parcel.writeLong(mediaItemVo.getDuration());
            if (mediaItemVo.getPermissions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mediaItemVo.getPermissions().size());
                for (String s : mediaItemVo.getPermissions()) {
                    parcel.writeString(s);
                }
            }
            parcel.writeString(mediaItemVo.getThumbnailLarge());
            parcel.writeString(mediaItemVo.getGenre());
            parcel.writeString(mediaItemVo.getTempListingUrl());
            parcel.writeLong(mediaItemVo.getId());
            parcel.writeString(mediaItemVo.getThumbnailSmall());
            parcel.writeLong(mediaItemVo.getImageDateTime());
            parcel.writeString(mediaItemVo.getContentType());
            parcel.writeInt((mediaItemVo.isHasLocalCopy() ? 1 : 0));
            parcel.writeString(mediaItemVo.getAlbum());
            parcel.writeLong(mediaItemVo.getLocalFileId());
            parcel.writeLong(mediaItemVo.getLength());
            parcel.writeLong(mediaItemVo.getChildCount());
            parcel.writeInt((mediaItemVo.isFileSaved() ? 1 : 0));
            parcel.writeLong(mediaItemVo.getCreatedDate());
            parcel.writeInt((mediaItemVo.isFolder() ? 1 : 0));
            parcel.writeInt((mediaItemVo.isDeleted() ? 1 : 0));
            parcel.writeString(mediaItemVo.getThumbnailMedium());
            parcel.writeLong(mediaItemVo.getModifiedDate());
            parcel.writeString(mediaItemVo.getName());
            parcel.writeInt((mediaItemVo.isSpecialFolder() ? 1 : 0));
            parcel.writeInt((mediaItemVo.isOptionsAvailable() ? 1 : 0));
            parcel.writeInt((mediaItemVo.isFavorite() ? 1 : 0));
            // The base dynamic link flag has a getter named get rather than is, but it is still
            // written as 1 or 0 like the other booleans.
            parcel.writeInt((mediaItemVo.getBaseDynamicLink() ? 1 : 0));
            parcel.writeString(mediaItemVo.getVideoPreviewUrl());
            parcel.writeString(mediaItemVo.getProjectId());
            parcel.writeString(mediaItemVo.getHash());
            parcel.writeInt((mediaItemVo.isStory() ? 1 : 0));
            parcel.writeString(mediaItemVo.getStatus());
            parcel.writeInt((mediaItemVo.isThreeDotsMenuEnabled() ? 1 : 0));
            parcel.writeInt((mediaItemVo.isSelected() ? 1 : 0));
            parcel.writeInt((mediaItemVo.isSelectionMode() ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write uses its own identity collection, so keys start over for every
        // parcel.
        write(mediaItemVo, parcel, i, new IdentityCollection());
    }
}
