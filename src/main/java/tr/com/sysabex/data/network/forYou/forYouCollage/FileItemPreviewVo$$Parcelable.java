/*
 * Converts FileItemPreviewVo objects to and from an Android Parcel for the Parceler library.
 * writeToParcel starts write with a fresh IdentityCollection. write emits an identity int and, the
 * first time an object is seen, its fields in a fixed order. The CREATOR's createFromParcel calls
 * read, which must consume the values in that same order and with the same types, so a field added
 * or moved in write needs the matching change in read.
 */
package tr.com.sysabex.data.network.forYou.forYouCollage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import unnamed.AlbumType;

public class FileItemPreviewVo$$Parcelable
        implements Parcelable, ParcelWrapper<FileItemPreviewVo>
{

    /**
     * Android uses this to rebuild the wrapper on the receiving side; each createFromParcel passes
     * a new IdentityCollection, so identity keys only have meaning within one read.
     */
    public static final Parcelable.Creator<tr.com.sysabex.data.network.forYou.forYouCollage.FileItemPreviewVo$$Parcelable> CREATOR = new Parcelable.Creator<tr.com.sysabex.data.network.forYou.forYouCollage.FileItemPreviewVo$$Parcelable>() {


        @Override
        public FileItemPreviewVo$$Parcelable createFromParcel(Parcel parcel) {
            return new FileItemPreviewVo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FileItemPreviewVo$$Parcelable[] newArray(int size) {
            return new FileItemPreviewVo$$Parcelable[size] ;
        }

    }
    ;
    /**
     * Wrapped object, returned by getParcel and serialized by writeToParcel.
     */
    private FileItemPreviewVo fileItemPreviewVo;

    @Override
    public FileItemPreviewVo getParcel() {
        return fileItemPreviewVo;
    }

    public FileItemPreviewVo$$Parcelable(FileItemPreviewVo fileItemPreviewVo) {
        this.fileItemPreviewVo = fileItemPreviewVo;
    }

    /**
     * Rebuilds one FileItemPreviewVo from the layout produced by write, and returns the
     * already-built instance when the leading identity is already known to identityMap.
     */
    public static FileItemPreviewVo read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<String> albums ;
        int identity = parcel .readInt();
        // An identity seen before refers to an instance that was already read
        if (identityMap .containsKey(identity)) {
            // A key that is reserved but not yet resolved points back to an object still under
            // construction, so the cycle cannot be resolved and reading stops with an error.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FileItemPreviewVo)identityMap .get(identity);
        }
        // The new instance is stored under a reserved key before any field is read, so nested
        // reads can find it; at the end it is also stored under the identity read from the parcel.
        int reservedKey = identityMap .reserve();
        FileItemPreviewVo fileItemPreviewVo = new FileItemPreviewVo();
        identityMap .put(reservedKey, fileItemPreviewVo);
        // Nullable Boolean: the first int is a presence flag (-1 for null, 1 otherwise), and only
        // when it is present is a second int read as the value; for example, a flag of 1 followed
        // by 0 gives false.
        fileItemPreviewVo .setFolder(((parcel .readInt())< 0 )?null:(parcel .readInt())== 1);
        // Same presence-flag scheme for the nullable Long; a flag of -1 is followed by no long, so
        // nothing more is consumed.
        fileItemPreviewVo .setBytes(((parcel .readInt())< 0 )?null:parcel .readLong());
        fileItemPreviewVo .setUgglaId(parcel .readString());
        String typeName = parcel .readString();
        // The enum travels as its constant name; a null string gives a null type, and a name with
        // no matching AlbumType constant makes Enum.valueOf throw IllegalArgumentException.
        fileItemPreviewVo .setType(typeName == null ? null : Enum.valueOf(AlbumType.class, typeName));
        fileItemPreviewVo .setParent(parcel .readString());
        fileItemPreviewVo .setShared((parcel .readInt())== 1);
        // A negative count stands for a null list, which stays distinct from 0 for an empty list;
        // a count of 2 is followed by exactly two strings.
        int albumCount = parcel .readInt();
        if (albumCount < 0) {
            albums = null;
        } else {
            albums = new ArrayList<String>(albumCount);
            for (int i = 0; (i <albumCount); i ++) {
                albums .add(parcel .readString());
            }
        }
        fileItemPreviewVo .setAlbums(albums);
        fileItemPreviewVo .setHidden((parcel .readInt())== 1);
        fileItemPreviewVo .setArtist(parcel .readString());
        fileItemPreviewVo .setDownloadUrl(parcel .readString());
        fileItemPreviewVo .setDescription(parcel .readString());
        fileItemPreviewVo .setTitle(parcel .readString());
        fileItemPreviewVo .setUuid(parcel .readString());
        fileItemPreviewVo .setLocal((parcel .readInt())== 1);
        // Primitive fields carry no presence flag, so each read here pairs one-to-one with a
        // writeLong or writeInt in write.
        fileItemPreviewVo .setDuration(parcel .readLong());
        int permissionCount = parcel .readInt();
        ArrayList<String> permissions ;
        if (permissionCount < 0) {
            permissions = null;
        } else {
            permissions = new ArrayList<String>(permissionCount);
            for (int i = 0; (i <permissionCount); i ++) {
                permissions .add(parcel .readString());
            }
        }
        fileItemPreviewVo .setPermissions(permissions);
        fileItemPreviewVo .setThumbnailLarge(parcel .readString());
        fileItemPreviewVo .setGenre(parcel .readString());
        fileItemPreviewVo .setTempListingUrl(parcel .readString());
        fileItemPreviewVo .setId(parcel .readLong());
        fileItemPreviewVo .setThumbnailSmall(parcel .readString());
        fileItemPreviewVo .setImageDateTime(parcel .readLong());
        fileItemPreviewVo .setContentType(parcel .readString());
        fileItemPreviewVo .setHasLocalCopy((parcel .readInt())== 1);
        fileItemPreviewVo .setAlbum(parcel .readString());
        fileItemPreviewVo .setLocalFileId(parcel .readLong());
        fileItemPreviewVo .setLength(parcel .readLong());
        fileItemPreviewVo .setChildCount(parcel .readLong());
        fileItemPreviewVo .setFileSaved((parcel .readInt())== 1);
        fileItemPreviewVo .setCreatedDate(parcel .readLong());
        fileItemPreviewVo .setFolder((parcel .readInt())== 1);
        fileItemPreviewVo .setDeleted((parcel .readInt())== 1);
        fileItemPreviewVo .setThumbnailMedium(parcel .readString());
        fileItemPreviewVo .setModifiedDate(parcel .readLong());
        fileItemPreviewVo .setName(parcel .readString());
        fileItemPreviewVo .setSpecialFolder((parcel .readInt())== 1);
        fileItemPreviewVo .setOptionsAvailable((parcel .readInt())== 1);
        fileItemPreviewVo .setFavorite((parcel .readInt())== 1);
        fileItemPreviewVo .setBaseDynamicLink((parcel .readInt())== 1);
        fileItemPreviewVo .setVideoPreviewUrl(parcel .readString());
        fileItemPreviewVo .setProjectId(parcel .readString());
        fileItemPreviewVo .setHash(parcel .readString());
        fileItemPreviewVo .setStory((parcel .readInt())== 1);
        fileItemPreviewVo .setStatus(parcel .readString());
        fileItemPreviewVo .setThreeDotsMenuEnabled((parcel .readInt())== 1);
        String repeatedTypeName = parcel .readString();
        // The type name appears a second time near the end of the layout, and this readString
        // consumes it so the following reads stay aligned with write.
        fileItemPreviewVo .setType(repeatedTypeName == null ? null : Enum.valueOf(AlbumType.class, repeatedTypeName));
        fileItemPreviewVo .setSelected((parcel .readInt())== 1);
        fileItemPreviewVo .setSelectionMode((parcel .readInt())== 1);
        // Maps the identity written in the parcel to this instance, so later references to that
        // identity in the same read resolve to it.
        identityMap .put(identity, fileItemPreviewVo);
        return fileItemPreviewVo;
    }

    /**
     * Writes the identity key first; an object already in identityMap produces only that key,
     * which read turns back into the earlier instance.
     */
    public static void write(FileItemPreviewVo fileItemPreviewVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingKey = identityMap .getKey(fileItemPreviewVo);
        if (existingKey != -1) {
            parcel .writeInt(existingKey);
        } else {
            // put assigns a key to an unseen object and returns it; the key has to be written
            // before the fields so read can register the instance under it.
            parcel .writeInt(identityMap .put(fileItemPreviewVo));
            if (fileItemPreviewVo .getFolder() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(fileItemPreviewVo .getFolder().booleanValue() ? 1 : 0);
            }
            if (fileItemPreviewVo .getBytes() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong(fileItemPreviewVo .getBytes());
            }
            parcel .writeString(fileItemPreviewVo .getUgglaId());
            // Writes the enum's name rather than its ordinal; because read uses Enum.valueOf,
            // renaming an AlbumType constant breaks reading of parcels that hold the old name.
            parcel .writeString(fileItemPreviewVo .getType() == null?null:fileItemPreviewVo .getType().name());
            parcel .writeString(fileItemPreviewVo .getParent());
            parcel .writeInt(fileItemPreviewVo .isShared() ? 1 : 0);
            if (fileItemPreviewVo .getAlbums() == null) {
                parcel .writeInt(-1);
            } else {
                // The size comes before the elements, and a null list writes -1 instead, which
                // matches the negative-count check in read.
                parcel .writeInt(fileItemPreviewVo .getAlbums().size());
                for (String album : fileItemPreviewVo .getAlbums()) {
                    parcel .writeString(album);
                }
            }
            parcel .writeInt(fileItemPreviewVo .isHidden() ? 1 : 0);
            parcel .writeString(fileItemPreviewVo .getArtist());
            parcel .writeString(fileItemPreviewVo .getDownloadUrl());
            parcel .writeString(fileItemPreviewVo .getDescription());
            parcel .writeString(fileItemPreviewVo .getTitle());
            parcel .writeString(fileItemPreviewVo .getUuid());
            parcel .writeInt(fileItemPreviewVo .isLocal() ? 1 : 0);
            parcel .writeLong(fileItemPreviewVo .getDuration());
            if (fileItemPreviewVo .getPermissions() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(fileItemPreviewVo .getPermissions().size());
                for (String permission : fileItemPreviewVo .getPermissions()) {
                    parcel .writeString(permission);
                }
            }
            parcel .writeString(fileItemPreviewVo .getThumbnailLarge());
            parcel .writeString(fileItemPreviewVo .getGenre());
            parcel .writeString(fileItemPreviewVo .getTempListingUrl());
            parcel .writeLong(fileItemPreviewVo .getId());
            parcel .writeString(fileItemPreviewVo .getThumbnailSmall());
            parcel .writeLong(fileItemPreviewVo .getImageDateTime());
            parcel .writeString(fileItemPreviewVo .getContentType());
            parcel .writeInt(fileItemPreviewVo .isHasLocalCopy() ? 1 : 0);
            parcel .writeString(fileItemPreviewVo .getAlbum());
            parcel .writeLong(fileItemPreviewVo .getLocalFileId());
            parcel .writeLong(fileItemPreviewVo .getLength());
            parcel .writeLong(fileItemPreviewVo .getChildCount());
            parcel .writeInt(fileItemPreviewVo .isFileSaved() ? 1 : 0);
            parcel .writeLong(fileItemPreviewVo .getCreatedDate());
            parcel .writeInt(fileItemPreviewVo .isFolder() ? 1 : 0);
            parcel .writeInt(fileItemPreviewVo .isDeleted() ? 1 : 0);
            parcel .writeString(fileItemPreviewVo .getThumbnailMedium());
            parcel .writeLong(fileItemPreviewVo .getModifiedDate());
            parcel .writeString(fileItemPreviewVo .getName());
            parcel .writeInt(fileItemPreviewVo .isSpecialFolder() ? 1 : 0);
            parcel .writeInt(fileItemPreviewVo .isOptionsAvailable() ? 1 : 0);
            parcel .writeInt(fileItemPreviewVo .isFavorite() ? 1 : 0);
            parcel .writeInt(fileItemPreviewVo .getBaseDynamicLink() ? 1 : 0);
            parcel .writeString(fileItemPreviewVo .getVideoPreviewUrl());
            parcel .writeString(fileItemPreviewVo .getProjectId());
            parcel .writeString(fileItemPreviewVo .getHash());
            parcel .writeInt(fileItemPreviewVo .isStory() ? 1 : 0);
            parcel .writeString(fileItemPreviewVo .getStatus());
            parcel .writeInt(fileItemPreviewVo .isThreeDotsMenuEnabled() ? 1 : 0);
            // The type is written again here, and read has a matching readString at the same
            // position; removing either side would shift every later field.
            parcel .writeString(fileItemPreviewVo .getType() == null?null:fileItemPreviewVo .getType().name());
            parcel .writeInt(fileItemPreviewVo .isSelected() ? 1 : 0);
            parcel .writeInt(fileItemPreviewVo .isSelectionMode() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // Nothing in this layout is a file descriptor, so no special content flags are reported.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh IdentityCollection, so repeated references are
        // only collapsed within this one object graph.
        write(fileItemPreviewVo, parcel, flags, new IdentityCollection());
    }

}
