/*
 * Wraps a SharedFileItemVo so it can be written to and rebuilt from an Android Parcel, field by
 * field. The write method and the read method must handle the same fields in the same order and
 * with the same encodings, because the parcel holds only raw values with no names. An
 * IdentityCollection passed through both methods gives each object an integer identity. An object
 * already seen is written as that identity alone and comes back as the same instance. CREATOR and
 * writeToParcel are the Android entry points, and each starts a fresh IdentityCollection.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Acts both as the Parcelable that Android passes around and as the ParcelWrapper that hands back
 * the wrapped value through getParcel.
 */
public class SharedFileItemVo$$Parcelable implements Parcelable, ParcelWrapper<SharedFileItemVo> {

    /**
     * Holds the wrapped value: the one given to the constructor on the sending side, or the one
     * rebuilt by read on the receiving side.
     */
    private SharedFileItemVo sharedFileItemVo;

    /**
     * Android calls this creator to rebuild the wrapper from a parcel that writeToParcel produced.
     */
    public static final Parcelable.Creator<SharedFileItemVo$$Parcelable> CREATOR = new Parcelable.Creator<SharedFileItemVo$$Parcelable>() {
        @Override
        public SharedFileItemVo$$Parcelable createFromParcel(Parcel parcel) {
            // Starts a new identity map for each top-level read, so identities from one parcel
            // never resolve against objects from another.
            return new SharedFileItemVo$$Parcelable(SharedFileItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SharedFileItemVo$$Parcelable[] newArray(int size) {
            return new SharedFileItemVo$$Parcelable[size];
        }
    };

    public SharedFileItemVo$$Parcelable(SharedFileItemVo sharedFileItemVo) {
        this.sharedFileItemVo = sharedFileItemVo;
    }

    /**
     * Rebuilds one SharedFileItemVo in the order that write uses. Any change to the field order or
     * encoding here needs the same change in write, or every later field will be read from the
     * wrong position.
     */
    public static SharedFileItemVo read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is the identity that write assigned. An identity already in the map
        // means this object was written earlier in the same parcel.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose fields are still being read,
            // so returning it would hand out a half-built instance. Reading fails with an
            // exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SharedFileItemVo) identityMap.get(identity);
        } else {
            // Reserves a slot and stores the new instance in it before any fields are read, so a
            // nested reference to this object is caught by the reserved check above.
            int reservedIdentity = identityMap.reserve();
            SharedFileItemVo sharedFileItemVo = new SharedFileItemVo();
            identityMap.put(reservedIdentity, sharedFileItemVo);
            // Booleans travel as ints. Only 1 reads as true, so a stored 0 or any other value
            // becomes false.
            int sharedByMe = parcel.readInt();
            sharedFileItemVo.setSharedByMe(sharedByMe == 1);
            String typeName = parcel.readString();
            // The enum travels by its constant name, and a null string maps back to null.
            // Enum.valueOf throws if the name matches no AlbumType constant.
            sharedFileItemVo.setType(typeName == null ? null : Enum.valueOf(AlbumType.class, typeName));
            String parent = parcel.readString();
            sharedFileItemVo.setParent(parent);
            boolean shared = parcel.readInt() == 1;
            sharedFileItemVo.setShared(shared);
            // A count of -1 means the list was null. A count of 0 means it was empty. For example,
            // a null list writes -1 and reads back as null, while an empty list writes 0 and reads
            // back as an empty ArrayList.
            int albumCount = parcel.readInt();
            ArrayList<String> albums;
            if (albumCount < 0) {
                albums = null;
            } else {
                albums = new ArrayList<>(albumCount);
                for (int i = 0; i < albumCount; i++) {
                    String albumName = parcel.readString();
                    albums.add(albumName);
                }
            }
            sharedFileItemVo.setAlbums(albums);
            boolean hidden = parcel.readInt() == 1;
            sharedFileItemVo.setHidden(hidden);
            String artist = parcel.readString();
            sharedFileItemVo.setArtist(artist);
            String downloadUrl = parcel.readString();
            sharedFileItemVo.setDownloadUrl(downloadUrl);
            String description = parcel.readString();
            sharedFileItemVo.setDescription(description);
            String title = parcel.readString();
            sharedFileItemVo.setTitle(title);
            String uuid = parcel.readString();
            sharedFileItemVo.setUuid(uuid);
            boolean local = parcel.readInt() == 1;
            sharedFileItemVo.setLocal(local);
            long duration = parcel.readLong();
            sharedFileItemVo.setDuration(duration);
            // Uses the same count-prefixed encoding as the album list: a negative count restores
            // null, otherwise exactly that many strings follow.
            int permissionCount = parcel.readInt();
            ArrayList<String> permissions;
            if (permissionCount < 0) {
                permissions = null;
            } else {
                permissions = new ArrayList<>(permissionCount);
                for (int i = 0; i < permissionCount; i++) {
                    String permission = parcel.readString();
                    permissions.add(permission);
                }
            }
            sharedFileItemVo.setPermissions(permissions);
            String thumbnailLarge = parcel.readString();
            sharedFileItemVo.setThumbnailLarge(thumbnailLarge);
            String genre = parcel.readString();
            sharedFileItemVo.setGenre(genre);
            String tempListingUrl = parcel.readString();
            sharedFileItemVo.setTempListingUrl(tempListingUrl);
            long id = parcel.readLong();
            sharedFileItemVo.setId(id);
            String thumbnailSmall = parcel.readString();
            sharedFileItemVo.setThumbnailSmall(thumbnailSmall);
            long imageDateTime = parcel.readLong();
            sharedFileItemVo.setImageDateTime(imageDateTime);
            String contentType = parcel.readString();
            sharedFileItemVo.setContentType(contentType);
            boolean hasLocalCopy = parcel.readInt() == 1;
            sharedFileItemVo.setHasLocalCopy(hasLocalCopy);
            String album = parcel.readString();
            sharedFileItemVo.setAlbum(album);
            long localFileId = parcel.readLong();
            sharedFileItemVo.setLocalFileId(localFileId);
            long length = parcel.readLong();
            sharedFileItemVo.setLength(length);
            long childCount = parcel.readLong();
            sharedFileItemVo.setChildCount(childCount);
            boolean fileSaved = parcel.readInt() == 1;
            sharedFileItemVo.setFileSaved(fileSaved);
            long createdDate = parcel.readLong();
            sharedFileItemVo.setCreatedDate(createdDate);
            boolean folder = parcel.readInt() == 1;
            sharedFileItemVo.setFolder(folder);
            boolean deleted = parcel.readInt() == 1;
            sharedFileItemVo.setDeleted(deleted);
            String thumbnailMedium = parcel.readString();
            sharedFileItemVo.setThumbnailMedium(thumbnailMedium);
            long modifiedDate = parcel.readLong();
            sharedFileItemVo.setModifiedDate(modifiedDate);
            String name = parcel.readString();
            sharedFileItemVo.setName(name);
            boolean specialFolder = parcel.readInt() == 1;
            sharedFileItemVo.setSpecialFolder(specialFolder);
            boolean optionsAvailable = parcel.readInt() == 1;
            sharedFileItemVo.setOptionsAvailable(optionsAvailable);
            boolean favorite = parcel.readInt() == 1;
            sharedFileItemVo.setFavorite(favorite);
            boolean baseDynamicLink = parcel.readInt() == 1;
            sharedFileItemVo.setBaseDynamicLink(baseDynamicLink);
            String videoPreviewUrl = parcel.readString();
            sharedFileItemVo.setVideoPreviewUrl(videoPreviewUrl);
            String projectId = parcel.readString();
            sharedFileItemVo.setProjectId(projectId);
            String hash = parcel.readString();
            sharedFileItemVo.setHash(hash);
            boolean story = parcel.readInt() == 1;
            sharedFileItemVo.setStory(story);
            String status = parcel.readString();
            sharedFileItemVo.setStatus(status);
            boolean threeDotsMenuEnabled = parcel.readInt() == 1;
            sharedFileItemVo.setThreeDotsMenuEnabled(threeDotsMenuEnabled);
            boolean selected = parcel.readInt() == 1;
            sharedFileItemVo.setSelected(selected);
            boolean selectionMode = parcel.readInt() == 1;
            sharedFileItemVo.setSelectionMode(selectionMode);
            // Stores the finished object under the identity read from the parcel, so later
            // references to that identity resolve to this instance.
            identityMap.put(identity, sharedFileItemVo);
            return sharedFileItemVo;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write matches the fresh map that CREATOR uses when
        // reading.
        write(sharedFileItemVo, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity first and then every field. The order must stay exactly in step with
     * read.
     */
    public static void write(SharedFileItemVo sharedFileItemVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written, which is the only case that takes the
        // full-write branch.
        int identity = identityMap.getKey(sharedFileItemVo);
        if (identity != -1) {
            // A repeat occurrence writes only its identity, so read hands back the instance it
            // already built.
            parcel.writeInt(identity);
        } else {
            // put assigns the next identity and records the object before its fields are written,
            // so later references to it collapse to that identity.
            int newIdentity = identityMap.put(sharedFileItemVo);
            parcel.writeInt(newIdentity);
            boolean sharedByMe = sharedFileItemVo.isSharedByMe();
            int sharedByMeFlag = sharedByMe ? 1 : 0;
            parcel.writeInt(sharedByMeFlag);
            // SharedFileItemVo overrides getType to derive its value from isSharedByMe, so the
            // name written here follows that flag rather than whatever setType last stored.
            AlbumType type = sharedFileItemVo.getType();
            parcel.writeString(type == null ? null : type.name());
            String parent = sharedFileItemVo.getParent();
            parcel.writeString(parent);
            boolean shared = sharedFileItemVo.isShared();
            int sharedFlag = shared ? 1 : 0;
            parcel.writeInt(sharedFlag);
            // Writes -1 for a null list. Otherwise it writes the size and then each element, which
            // read decodes the same way.
            if (sharedFileItemVo.getAlbums() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sharedFileItemVo.getAlbums().size());
                for (String albumName : sharedFileItemVo.getAlbums()) {
                    parcel.writeString(albumName);
                }
            }
            boolean hidden = sharedFileItemVo.isHidden();
            int hiddenFlag = hidden ? 1 : 0;
            parcel.writeInt(hiddenFlag);
            String artist = sharedFileItemVo.getArtist();
            parcel.writeString(artist);
            String downloadUrl = sharedFileItemVo.getDownloadUrl();
            parcel.writeString(downloadUrl);
            String description = sharedFileItemVo.getDescription();
            parcel.writeString(description);
            String title = sharedFileItemVo.getTitle();
            parcel.writeString(title);
            String uuid = sharedFileItemVo.getUuid();
            parcel.writeString(uuid);
            boolean local = sharedFileItemVo.isLocal();
            int localFlag = local ? 1 : 0;
            parcel.writeInt(localFlag);
            long duration = sharedFileItemVo.getDuration();
            parcel.writeLong(duration);
            // Uses the same null-or-count encoding as albums. Read restores it into an ArrayList.
            if (sharedFileItemVo.getPermissions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sharedFileItemVo.getPermissions().size());
                for (String permission : sharedFileItemVo.getPermissions()) {
                    parcel.writeString(permission);
                }
            }
            String thumbnailLarge = sharedFileItemVo.getThumbnailLarge();
            parcel.writeString(thumbnailLarge);
            String genre = sharedFileItemVo.getGenre();
            parcel.writeString(genre);
            String tempListingUrl = sharedFileItemVo.getTempListingUrl();
            parcel.writeString(tempListingUrl);
            long id = sharedFileItemVo.getId();
            parcel.writeLong(id);
            String thumbnailSmall = sharedFileItemVo.getThumbnailSmall();
            parcel.writeString(thumbnailSmall);
            long imageDateTime = sharedFileItemVo.getImageDateTime();
            parcel.writeLong(imageDateTime);
            String contentType = sharedFileItemVo.getContentType();
            parcel.writeString(contentType);
            boolean hasLocalCopy = sharedFileItemVo.isHasLocalCopy();
            int hasLocalCopyFlag = hasLocalCopy ? 1 : 0;
            parcel.writeInt(hasLocalCopyFlag);
            String album = sharedFileItemVo.getAlbum();
            parcel.writeString(album);
            long localFileId = sharedFileItemVo.getLocalFileId();
            parcel.writeLong(localFileId);
            long length = sharedFileItemVo.getLength();
            parcel.writeLong(length);
            long childCount = sharedFileItemVo.getChildCount();
            parcel.writeLong(childCount);
            boolean fileSaved = sharedFileItemVo.isFileSaved();
            int fileSavedFlag = fileSaved ? 1 : 0;
            parcel.writeInt(fileSavedFlag);
            long createdDate = sharedFileItemVo.getCreatedDate();
            parcel.writeLong(createdDate);
            boolean folder = sharedFileItemVo.isFolder();
            int folderFlag = folder ? 1 : 0;
            parcel.writeInt(folderFlag);
            boolean deleted = sharedFileItemVo.isDeleted();
            int deletedFlag = deleted ? 1 : 0;
            parcel.writeInt(deletedFlag);
            String thumbnailMedium = sharedFileItemVo.getThumbnailMedium();
            parcel.writeString(thumbnailMedium);
            long modifiedDate = sharedFileItemVo.getModifiedDate();
            parcel.writeLong(modifiedDate);
            String name = sharedFileItemVo.getName();
            parcel.writeString(name);
            boolean specialFolder = sharedFileItemVo.isSpecialFolder();
            int specialFolderFlag = specialFolder ? 1 : 0;
            parcel.writeInt(specialFolderFlag);
            boolean optionsAvailable = sharedFileItemVo.isOptionsAvailable();
            int optionsAvailableFlag = optionsAvailable ? 1 : 0;
            parcel.writeInt(optionsAvailableFlag);
            boolean favorite = sharedFileItemVo.isFavorite();
            int favoriteFlag = favorite ? 1 : 0;
            parcel.writeInt(favoriteFlag);
            boolean baseDynamicLink = sharedFileItemVo.getBaseDynamicLink();
            int baseDynamicLinkFlag = baseDynamicLink ? 1 : 0;
            parcel.writeInt(baseDynamicLinkFlag);
            String videoPreviewUrl = sharedFileItemVo.getVideoPreviewUrl();
            parcel.writeString(videoPreviewUrl);
            String projectId = sharedFileItemVo.getProjectId();
            parcel.writeString(projectId);
            String hash = sharedFileItemVo.getHash();
            parcel.writeString(hash);
            boolean story = sharedFileItemVo.isStory();
            int storyFlag = story ? 1 : 0;
            parcel.writeInt(storyFlag);
            String status = sharedFileItemVo.getStatus();
            parcel.writeString(status);
            boolean threeDotsMenuEnabled = sharedFileItemVo.isThreeDotsMenuEnabled();
            int threeDotsMenuEnabledFlag = threeDotsMenuEnabled ? 1 : 0;
            parcel.writeInt(threeDotsMenuEnabledFlag);
            boolean selected = sharedFileItemVo.isSelected();
            int selectedFlag = selected ? 1 : 0;
            parcel.writeInt(selectedFlag);
            boolean selectionMode = sharedFileItemVo.isSelectionMode();
            int selectionModeFlag = selectionMode ? 1 : 0;
            parcel.writeInt(selectionModeFlag);
        }
    }

    /**
     * Returns the wrapped object. Parceler's unwrap path uses this to get the value back.
     */
    @Override
    public SharedFileItemVo getParcel() {
        return sharedFileItemVo;
    }
}
