/*
 * Converts a FileItemVo to and from an Android Parcel through the Parceler library, so the object
 * can travel in Intents and Bundles. CREATOR calls read with a fresh IdentityCollection,
 * writeToParcel calls write the same way, and the wrapper only holds the instance in between.
 * write emits an identity key and then every property in a fixed order, and read consumes that
 * same sequence through the bean setters, so the two methods must always change together. Lists
 * carry a length prefix, booleans become 1 or 0, and the enum type travels as its name.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FileItemVo$$Parcelable
    implements Parcelable, ParcelWrapper<FileItemVo>
{
    /**
     * Instance carried by this wrapper: the constructor sets it, getParcel returns it and
     * writeToParcel serializes it.
     */
    private FileItemVo fileItemVo$$0;
    /**
     * Entry point the Android framework uses to rebuild the wrapper; each call starts a new
     * IdentityCollection, so identity keys are never shared between separate parcels.
     */
    public static final Creator<FileItemVo$$Parcelable> CREATOR = new Creator<FileItemVo$$Parcelable>() {
        public FileItemVo$$Parcelable createFromParcel(Parcel parcel) {
            return new FileItemVo$$Parcelable(FileItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Required by Parcelable for typed arrays; every slot starts as null.
        public FileItemVo$$Parcelable[] newArray(int size) {
            return new FileItemVo$$Parcelable[size] ;
        }
    };

    public FileItemVo$$Parcelable(FileItemVo fileItemVo$$2) {
        fileItemVo$$0 = fileItemVo$$2;
    }

    public FileItemVo getParcel() {
        return fileItemVo$$0;
    }

    /**
     * Rebuilds one FileItemVo by reading values in exactly the order write emitted them; any
     * mismatch shifts every later field onto the wrong setter.
     */
    public static FileItemVo read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        ArrayList<String> list$$2;
        ArrayList<String> list$$3;
        // The first int is the identity key that write stored for this instance.
        int int$$0 = parcel$$1 .readInt();
        // A key that is already in the collection means this instance was read earlier in the same
        // parcel, so that same object is returned instead of a copy; if the key is only reserved,
        // the object is still being built and reading cannot go on.
        if (identityMap$$0.containsKey(int$$0)) {
            if (identityMap$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FileItemVo) identityMap$$0.get(int$$0));
        }
        // The new instance is registered under a fresh reservation before any of its fields are
        // read.
        FileItemVo fileItemVo$$1 = new FileItemVo();
        int int$$1 = identityMap$$0.reserve();
        identityMap$$0.put(int$$1, fileItemVo$$1);
        String string$$3 = parcel$$1 .readString();
        // A null name stays null; otherwise Enum.valueOf maps the name back to a constant and
        // throws IllegalArgumentException if AlbumType has no constant with that name.
        fileItemVo$$1.setType(string$$3 == null ?null: Enum.valueOf(AlbumType.class, string$$3));
        fileItemVo$$1.setParent(parcel$$1 .readString());
        // Booleans arrive as ints: 1 gives true and any other value gives false.
        fileItemVo$$1.setShared((parcel$$1 .readInt())==1 ?true: false);
        // Length prefix for albums: a negative value (write uses -1) restores a null list, which
        // keeps null and empty distinct; for example 2 followed by "a" and "b" yields a
        // two-element list.
        int int$$2 = parcel$$1 .readInt();
        if (int$$2 < 0) {
            list$$3 = null ;
        } else {
            list$$2 = new ArrayList<String>(int$$2);
            for (int int$$3 = 0; (int$$3)<int$$2; int$$3 ++) {
                list$$2.add(parcel$$1 .readString());
            }
            list$$3 = list$$2 ;
        }
        fileItemVo$$1.setAlbums(list$$3);
        fileItemVo$$1.setHidden((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setArtist(parcel$$1 .readString());
        fileItemVo$$1.setDownloadUrl(parcel$$1 .readString());
        fileItemVo$$1.setDescription(parcel$$1 .readString());
        fileItemVo$$1.setTitle(parcel$$1 .readString());
        fileItemVo$$1.setUuid(parcel$$1 .readString());
        fileItemVo$$1.setLocal((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setDuration(parcel$$1 .readLong());
        // Permissions use the same length-prefixed framing as albums.
        int int$$4 = parcel$$1 .readInt();
        if (int$$4 < 0) {
            list$$3 = null ;
        } else {
            list$$2 = new ArrayList<String>(int$$4);
            for (int int$$5 = 0; (int$$5)<int$$4; int$$5 ++) {
                list$$2.add(parcel$$1 .readString());
            }
            list$$3 = list$$2 ;
        }
        fileItemVo$$1.setPermissions(list$$3);
        fileItemVo$$1.setThumbnailLarge(parcel$$1 .readString());
        fileItemVo$$1.setGenre(parcel$$1 .readString());
        fileItemVo$$1.setTempListingUrl(parcel$$1 .readString());
        fileItemVo$$1.setId(parcel$$1 .readLong());
        fileItemVo$$1.setThumbnailSmall(parcel$$1 .readString());
        fileItemVo$$1.setImageDateTime(parcel$$1 .readLong());
        fileItemVo$$1.setContentType(parcel$$1 .readString());
        fileItemVo$$1.setHasLocalCopy((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setAlbum(parcel$$1 .readString());
        fileItemVo$$1.setLocalFileId(parcel$$1 .readLong());
        fileItemVo$$1.setLength(parcel$$1 .readLong());
        fileItemVo$$1.setChildCount(parcel$$1 .readLong());
        fileItemVo$$1.setFileSaved((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setCreatedDate(parcel$$1 .readLong());
        fileItemVo$$1.setFolder((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setDeleted((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setThumbnailMedium(parcel$$1 .readString());
        fileItemVo$$1.setModifiedDate(parcel$$1 .readLong());
        fileItemVo$$1.setName(parcel$$1 .readString());
        fileItemVo$$1.setSpecialFolder((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setOptionsAvailable((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setFavorite((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setBaseDynamicLink((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setVideoPreviewUrl(parcel$$1 .readString());
        fileItemVo$$1.setProjectId(parcel$$1 .readString());
        fileItemVo$$1.setHash(parcel$$1 .readString());
        fileItemVo$$1.setStory((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setStatus(parcel$$1 .readString());
        fileItemVo$$1.setThreeDotsMenuEnabled((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setSelected((parcel$$1 .readInt())==1 ?true: false);
        fileItemVo$$1.setSelectionMode((parcel$$1 .readInt())==1 ?true: false);
        // Registers the finished instance under the key read from the parcel, so later lookups of
        // that key return it.
        identityMap$$0.put(int$$0, fileItemVo$$1);
        return fileItemVo$$1;
    }

    /**
     * Starts a new IdentityCollection on each call, so the key written first is the one that put
     * assigns to this object.
     */
    public void writeToParcel(Parcel parcel$$2, int flags) {
        FileItemVo$$Parcelable.write(fileItemVo$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key and then, only for an object not yet in the collection, every
     * property in the order read expects.
     */
    public static void write(FileItemVo fileItemVo$$3, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int int$$2;
        // getKey yields -1 for an object not yet written; any other value means it was already
        // written, and only that key is emitted as a back reference.
        int int$$3 = identityMap$$1 .getKey(fileItemVo$$3);
        if (int$$3 != -1) {
            parcel$$3 .writeInt(int$$3);
        } else {
            // put registers the object and returns its key, and that key is written ahead of the
            // fields.
            parcel$$3 .writeInt(int$$2 = identityMap$$1 .put(fileItemVo$$3));
            String string$$8;
            // The enum type is stored by its name, or as null when it is absent.
            parcel$$3 .writeString((((fileItemVo$$3 .getType())!= null)?(string$$8 = fileItemVo$$3 .getType().name()):null));
            parcel$$3 .writeString(fileItemVo$$3 .getParent());
            parcel$$3 .writeInt((fileItemVo$$3 .isShared())?(1):(0));
            // -1 marks a null list; otherwise the size comes first and then each element, so ["x"]
            // writes 1 and then "x".
            if (fileItemVo$$3 .getAlbums() == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(fileItemVo$$3 .getAlbums().size());
                for (String string$$7 : fileItemVo$$3 .getAlbums()) {
                    parcel$$3 .writeString(string$$7);
                }
            }
            parcel$$3 .writeInt((fileItemVo$$3 .isHidden())?(1):(0));
            parcel$$3 .writeString(fileItemVo$$3 .getArtist());
            parcel$$3 .writeString(fileItemVo$$3 .getDownloadUrl());
            parcel$$3 .writeString(fileItemVo$$3 .getDescription());
            parcel$$3 .writeString(fileItemVo$$3 .getTitle());
            parcel$$3 .writeString(fileItemVo$$3 .getUuid());
            parcel$$3 .writeInt((fileItemVo$$3 .isLocal())?(1):(0));
            parcel$$3 .writeLong(fileItemVo$$3 .getDuration());
            if (fileItemVo$$3 .getPermissions() == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(fileItemVo$$3 .getPermissions().size());
                for (String string$$9 : fileItemVo$$3 .getPermissions()) {
                    parcel$$3 .writeString(string$$9);
                }
            }
            parcel$$3 .writeString(fileItemVo$$3 .getThumbnailLarge());
            parcel$$3 .writeString(fileItemVo$$3 .getGenre());
            parcel$$3 .writeString(fileItemVo$$3 .getTempListingUrl());
            parcel$$3 .writeLong(fileItemVo$$3 .getId());
            parcel$$3 .writeString(fileItemVo$$3 .getThumbnailSmall());
            parcel$$3 .writeLong(fileItemVo$$3 .getImageDateTime());
            parcel$$3 .writeString(fileItemVo$$3 .getContentType());
            parcel$$3 .writeInt((fileItemVo$$3 .isHasLocalCopy())?(1):(0));
            parcel$$3 .writeString(fileItemVo$$3 .getAlbum());
            parcel$$3 .writeLong(fileItemVo$$3 .getLocalFileId());
            parcel$$3 .writeLong(fileItemVo$$3 .getLength());
            parcel$$3 .writeLong(fileItemVo$$3 .getChildCount());
            parcel$$3 .writeInt((fileItemVo$$3 .isFileSaved())?(1):(0));
            parcel$$3 .writeLong(fileItemVo$$3 .getCreatedDate());
            parcel$$3 .writeInt((fileItemVo$$3 .isFolder())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .isDeleted())?(1):(0));
            parcel$$3 .writeString(fileItemVo$$3 .getThumbnailMedium());
            parcel$$3 .writeLong(fileItemVo$$3 .getModifiedDate());
            parcel$$3 .writeString(fileItemVo$$3 .getName());
            parcel$$3 .writeInt((fileItemVo$$3 .isSpecialFolder())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .isOptionsAvailable())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .isFavorite())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .getBaseDynamicLink())?(1):(0));
            parcel$$3 .writeString(fileItemVo$$3 .getVideoPreviewUrl());
            parcel$$3 .writeString(fileItemVo$$3 .getProjectId());
            parcel$$3 .writeString(fileItemVo$$3 .getHash());
            parcel$$3 .writeInt((fileItemVo$$3 .isStory())?(1):(0));
            parcel$$3 .writeString(fileItemVo$$3 .getStatus());
            parcel$$3 .writeInt((fileItemVo$$3 .isThreeDotsMenuEnabled())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .isSelected())?(1):(0));
            parcel$$3 .writeInt((fileItemVo$$3 .isSelectionMode())?(1):(0));
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    public int describeContents() {
        return  0;
    }

}
