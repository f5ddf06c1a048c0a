/*
 * Turns a ProgressItemVo into Android Parcel data and back, for the Parcelable and ParcelWrapper
 * interfaces. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read, which other parcel code can call with a shared collection when the item
 * is nested in a larger object. write emits an identity key and then every field in a fixed order,
 * and read consumes the same sequence in the same order. Adding, removing or moving a field must
 * therefore change both methods together, or every later value is read into the wrong setter.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgressItemVo$$Parcelable
    implements Parcelable, ParcelWrapper<ProgressItemVo>
{

    /**
     * The wrapped item: writeToParcel serializes it and getParcel hands it back as is.
     */
    private ProgressItemVo progressItemVo$$0;

    /**
     * Android uses this to rebuild the wrapper on the receiving side; each call reads one item
     * with its own identity map.
     */
    public static final Creator<ProgressItemVo$$Parcelable> CREATOR = new Creator<ProgressItemVo$$Parcelable>() {

            @Override
            public ProgressItemVo$$Parcelable createFromParcel(Parcel parcel) {
                return new ProgressItemVo$$Parcelable(ProgressItemVo$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public ProgressItemVo$$Parcelable[] newArray(int size) {
                return new ProgressItemVo$$Parcelable[size];
            }
    }
    ;

    public ProgressItemVo$$Parcelable(ProgressItemVo progressItemVo$$2) {
        progressItemVo$$0 = progressItemVo$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per call means repeated references are only collapsed within this one
        // item's graph.
        write(progressItemVo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProgressItemVo progressItemVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written through this map; any other key means the
        // object was already emitted, so only the key is written and read returns the earlier
        // instance instead of a copy.
        int key = identityMap.getKey(progressItemVo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the object and returns its new key, which goes first so read can file
            // the rebuilt instance under the same key.
            parcel.writeInt(identityMap.put(progressItemVo));
            // The enum is stored by its name; read restores it with Enum.valueOf, which throws for
            // a name AlbumType does not declare.
            parcel.writeString(progressItemVo.getType() == null ? null : progressItemVo.getType().name());
            parcel.writeInt(progressItemVo.getSyncState());
            parcel.writeString(progressItemVo.getParent());
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel.writeInt(progressItemVo.isShared() ? 1 : 0);
            // Lists use a length prefix with -1 for null: null gives -1, an empty list gives 0,
            // and ["a", "b"] gives 2, "a", "b".
            if (progressItemVo.getAlbums() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(progressItemVo.getAlbums().size());
                for (String s : progressItemVo.getAlbums()) {
                    parcel.writeString(s);
                }

            }
            parcel.writeInt(progressItemVo.isHidden() ? 1 : 0);
            parcel.writeString(progressItemVo.getArtist());
            parcel.writeString(progressItemVo.getDownloadUrl());
            parcel.writeString(progressItemVo.getDescription());
            parcel.writeString(progressItemVo.getTitle());
            parcel.writeString(progressItemVo.getUuid());
            parcel.writeInt(progressItemVo.isLocal() ? 1 : 0);
            // long fields use writeLong, so read must call readLong at the same position or all
            // following values are misaligned.
            parcel.writeLong(progressItemVo.getDuration());
            // Same -1, size, elements encoding as the albums list.
            if (progressItemVo.getPermissions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(progressItemVo.getPermissions().size());
                for (String permission : progressItemVo.getPermissions()) {
                    parcel.writeString(permission);
                }

            }
            parcel.writeString(progressItemVo.getThumbnailLarge());
            parcel.writeString(progressItemVo.getGenre());
            parcel.writeString(progressItemVo.getTempListingUrl());
            parcel.writeLong(progressItemVo.getId());
            parcel.writeString(progressItemVo.getThumbnailSmall());
            parcel.writeLong(progressItemVo.getImageDateTime());
            parcel.writeString(progressItemVo.getContentType());
            parcel.writeInt(progressItemVo.isHasLocalCopy() ? 1 : 0);
            parcel.writeString(progressItemVo.getAlbum());
            parcel.writeLong(progressItemVo.getLocalFileId());
            parcel.writeLong(progressItemVo.getLength());
            parcel.writeLong(progressItemVo.getChildCount());
            parcel.writeInt(progressItemVo.isFileSaved() ? 1 : 0);
            parcel.writeLong(progressItemVo.getCreatedDate());
            parcel.writeInt(progressItemVo.isFolder() ? 1 : 0);
            parcel.writeInt(progressItemVo.isDeleted() ? 1 : 0);
            parcel.writeString(progressItemVo.getThumbnailMedium());
            parcel.writeLong(progressItemVo.getModifiedDate());
            parcel.writeString(progressItemVo.getName());
            parcel.writeInt(progressItemVo.isSpecialFolder() ? 1 : 0);
            parcel.writeInt(progressItemVo.isOptionsAvailable() ? 1 : 0);
            parcel.writeInt(progressItemVo.isFavorite() ? 1 : 0);
            parcel.writeInt(progressItemVo.getBaseDynamicLink() ? 1 : 0);
            parcel.writeString(progressItemVo.getVideoPreviewUrl());
            parcel.writeString(progressItemVo.getProjectId());
            parcel.writeString(progressItemVo.getHash());
            parcel.writeInt(progressItemVo.isStory() ? 1 : 0);
            parcel.writeString(progressItemVo.getStatus());
            parcel.writeInt(progressItemVo.isThreeDotsMenuEnabled() ? 1 : 0);
            parcel.writeInt(progressItemVo.isSelected() ? 1 : 0);
            parcel.writeInt(progressItemVo.isSelectionMode() ? 1 : 0);
        }
    }

    public static ProgressItemVo read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always the identity key written by write.
        int identity = parcel.readInt();
        // A known key means this item already appeared earlier in the same stream; the earlier
        // instance is returned and no field data follows for it.
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an item still being built,
            // which would form a cycle, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProgressItemVo) identityMap.get(identity);
        }
        // The new instance is held under a fresh reservation while its fields are read and is
        // filed under its parcel key only at the end.
        int reservation = identityMap.reserve();
        ProgressItemVo progressItemVo = new ProgressItemVo();
        identityMap.put(reservation, progressItemVo);
        String s = parcel.readString();
        // A null string becomes a null type, which is passed to setType as is.
        progressItemVo.setType(s == null ? null : Enum.valueOf(AlbumType.class, s));
        progressItemVo.setSyncState(parcel.readInt());
        progressItemVo.setParent(parcel.readString());
        // Any int other than 1 reads as false.
        progressItemVo.setShared(parcel.readInt() == 1);
        int albumCount = parcel.readInt();
        ArrayList<String> albums;
        // A negative count means the list was null; a count of 0 yields an empty list rather than
        // null.
        if (albumCount < 0) {
            albums = null;
        } else {
            albums = new ArrayList<String>(albumCount);
            for (int index = 0; index < albumCount; index++) {
                String album = parcel.readString();
                albums.add(album);
            }
        }
        progressItemVo.setAlbums(albums);
        progressItemVo.setHidden(parcel.readInt() == 1);
        progressItemVo.setArtist(parcel.readString());
        progressItemVo.setDownloadUrl(parcel.readString());
        progressItemVo.setDescription(parcel.readString());
        progressItemVo.setTitle(parcel.readString());
        progressItemVo.setUuid(parcel.readString());
        progressItemVo.setLocal(parcel.readInt() == 1);
        progressItemVo.setDuration(parcel.readLong());
        // Decoded with the same -1 or size rule as the albums list.
        int permissionCount = parcel.readInt();
        ArrayList<String> permissions;
        if (permissionCount < 0) {
            permissions = null;
        } else {
            permissions = new ArrayList<String>(permissionCount);
            for (int index = 0; index < permissionCount; index++) {
                String permission = parcel.readString();
                permissions.add(permission);
            }
        }
        progressItemVo.setPermissions(permissions);
        progressItemVo.setThumbnailLarge(parcel.readString());
        progressItemVo.setGenre(parcel.readString());
        progressItemVo.setTempListingUrl(parcel.readString());
        progressItemVo.setId(parcel.readLong());
        progressItemVo.setThumbnailSmall(parcel.readString());
        progressItemVo.setImageDateTime(parcel.readLong());
        progressItemVo.setContentType(parcel.readString());
        progressItemVo.setHasLocalCopy(parcel.readInt() == 1);
        progressItemVo.setAlbum(parcel.readString());
        progressItemVo.setLocalFileId(parcel.readLong());
        progressItemVo.setLength(parcel.readLong());
        progressItemVo.setChildCount(parcel.readLong());
        progressItemVo.setFileSaved(parcel.readInt() == 1);
        progressItemVo.setCreatedDate(parcel.readLong());
        progressItemVo.setFolder(parcel.readInt() == 1);
        progressItemVo.setDeleted(parcel.readInt() == 1);
        progressItemVo.setThumbnailMedium(parcel.readString());
        progressItemVo.setModifiedDate(parcel.readLong());
        progressItemVo.setName(parcel.readString());
        progressItemVo.setSpecialFolder(parcel.readInt() == 1);
        progressItemVo.setOptionsAvailable(parcel.readInt() == 1);
        progressItemVo.setFavorite(parcel.readInt() == 1);
        progressItemVo.setBaseDynamicLink(parcel.readInt() == 1);
        progressItemVo.setVideoPreviewUrl(parcel.readString());
        progressItemVo.setProjectId(parcel.readString());
        progressItemVo.setHash(parcel.readString());
        progressItemVo.setStory(parcel.readInt() == 1);
        progressItemVo.setStatus(parcel.readString());
        progressItemVo.setThreeDotsMenuEnabled(parcel.readInt() == 1);
        progressItemVo.setSelected(parcel.readInt() == 1);
        progressItemVo.setSelectionMode(parcel.readInt() == 1);
        // Files the finished instance under the key read from the parcel, so later occurrences of
        // that key in the stream resolve to this object.
        identityMap.put(identity, progressItemVo);
        return progressItemVo;
    }

    @Override
    public ProgressItemVo getParcel() {
        // Returns the held item; for a wrapper built by CREATOR this is the instance read from the
        // parcel.
        return progressItemVo$$0;
    }
}
