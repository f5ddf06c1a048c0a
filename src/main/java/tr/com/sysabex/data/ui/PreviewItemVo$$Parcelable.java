/*
 * Writes and reads a PreviewItemVo to and from an Android Parcel field by field, wrapping it so it
 * can be passed wherever a Parcelable is expected. write and read must list the same fields in the
 * same order and with the same widths (int, long or string), because the parcel carries no field
 * names. An IdentityCollection tracks instances already handled within one write or read, so a
 * repeated reference is stored as a single id and restored as the same object. Lists use a length
 * prefix with -1 for null, booleans are ints 1 or 0, and enums travel by name.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PreviewItemVo$$Parcelable implements Parcelable, ParcelWrapper<PreviewItemVo>
{
    public static final Parcelable.Creator<PreviewItemVo$$Parcelable> CREATOR;
    /**
     * The wrapped object; getParcel returns this same reference.
     */
    private PreviewItemVo previewItemVo;
    
    public PreviewItemVo$$Parcelable(
            final PreviewItemVo previewItemVo) {
        this.previewItemVo = previewItemVo;
    }
    
    @Override
    public PreviewItemVo getParcel() {
        return this.previewItemVo;
    }
    
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }
    
    public void writeToParcel(
            final Parcel parcel,
            final int flags) {
        // A new IdentityCollection per call means references are deduplicated only inside this one
        // object graph.
        write(this.previewItemVo, parcel, flags, new IdentityCollection());
    }
    
    public static void write(
            final PreviewItemVo previewItemVo,
            final Parcel dest,
            final int flags,
            final IdentityCollection identityMap) {
        final int value;
        // getKey returns -1 for an unseen instance; a seen one is written as its id alone, which
        // read resolves back to the object it already built.
        if ((value = identityMap.getKey(previewItemVo)) != -1) {
            dest.writeInt(value);
        }
        else {
            // put registers the instance and returns its new id, written first so read can key the
            // object before reading its fields.
            dest.writeInt(identityMap.put(previewItemVo));
            dest.writeInt(previewItemVo.getBottomSheetState());
            dest.writeInt(previewItemVo.getSyncState());
            // The enum is stored by name, or null when no type is set; read restores it with
            // Enum.valueOf.
            dest.writeString((previewItemVo.getType() == null) ? null : previewItemVo.getType().name());
            dest.writeString(previewItemVo.getParent());
            dest.writeInt(previewItemVo.isShared() ? 1 : 0);
            if (previewItemVo.getAlbums() == null) {
                // -1 marks a null list so read can tell it apart from an empty one, which is
                // written as 0 with no entries.
                dest.writeInt(-1);
            }
            else {
                // Count first, then each entry, so read knows how many strings follow; a list of
                // two albums writes 2 and then both strings.
                dest.writeInt(previewItemVo.getAlbums().size());
                for (final String album : previewItemVo.getAlbums()) {
                    dest.writeString(album);
                }
            }
            dest.writeInt(previewItemVo.isHidden() ? 1 : 0);
            dest.writeString(previewItemVo.getArtist());
            dest.writeString(previewItemVo.getDownloadUrl());
            dest.writeString(previewItemVo.getDescription());
            dest.writeString(previewItemVo.getTitle());
            dest.writeString(previewItemVo.getUuid());
            dest.writeInt(previewItemVo.isLocal() ? 1 : 0);
            // Longs written here must be read back with readLong; reading one with readInt would
            // shift every later field.
            dest.writeLong(previewItemVo.getDuration());
            if (previewItemVo.getPermissions() == null) {
                dest.writeInt(-1);
            }
            else {
                dest.writeInt(previewItemVo.getPermissions().size());
                for (final String permission : previewItemVo.getPermissions()) {
                    dest.writeString(permission);
                }
            }
            dest.writeString(previewItemVo.getThumbnailLarge());
            dest.writeString(previewItemVo.getGenre());
            dest.writeString(previewItemVo.getTempListingUrl());
            dest.writeLong(previewItemVo.getId());
            dest.writeString(previewItemVo.getThumbnailSmall());
            dest.writeLong(previewItemVo.getImageDateTime());
            dest.writeString(previewItemVo.getContentType());
            dest.writeInt(previewItemVo.isHasLocalCopy() ? 1 : 0);
            dest.writeString(previewItemVo.getAlbum());
            dest.writeLong(previewItemVo.getLocalFileId());
            dest.writeLong(previewItemVo.getLength());
            dest.writeLong(previewItemVo.getChildCount());
            dest.writeInt(previewItemVo.isFileSaved() ? 1 : 0);
            dest.writeLong(previewItemVo.getCreatedDate());
            dest.writeInt(previewItemVo.isFolder() ? 1 : 0);
            dest.writeInt(previewItemVo.isDeleted() ? 1 : 0);
            dest.writeString(previewItemVo.getThumbnailMedium());
            dest.writeLong(previewItemVo.getModifiedDate());
            dest.writeString(previewItemVo.getName());
            dest.writeInt(previewItemVo.isSpecialFolder() ? 1 : 0);
            dest.writeInt(previewItemVo.isOptionsAvailable() ? 1 : 0);
            dest.writeInt(previewItemVo.isFavorite() ? 1 : 0);
            dest.writeInt(previewItemVo.getBaseDynamicLink() ? 1 : 0);
            dest.writeString(previewItemVo.getVideoPreviewUrl());
            dest.writeString(previewItemVo.getProjectId());
            dest.writeString(previewItemVo.getHash());
            dest.writeInt(previewItemVo.isStory() ? 1 : 0);
            dest.writeString(previewItemVo.getStatus());
            dest.writeInt(previewItemVo.isThreeDotsMenuEnabled() ? 1 : 0);
            // The type name is written a second time at this position; read consumes it here too,
            // and that second value is the one the object keeps.
            dest.writeString((previewItemVo.getType() == null) ? null : previewItemVo.getType().name());
            dest.writeInt(previewItemVo.isSelected() ? 1 : 0);
            dest.writeInt(previewItemVo.isSelectionMode() ? 1 : 0);
        }
    }
    
    static {
        // Each createFromParcel starts a fresh IdentityCollection, so instance sharing is resolved
        // only within one read.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<PreviewItemVo$$Parcelable>() {
            public PreviewItemVo$$Parcelable createFromParcel(final Parcel parcel) {
                return new PreviewItemVo$$Parcelable(read(parcel, new IdentityCollection()));
            }
            
            public PreviewItemVo$$Parcelable[] newArray(final int size) {
                return new PreviewItemVo$$Parcelable[size];
            }
        };
    }
    
    public static PreviewItemVo read(final Parcel parcel, final IdentityCollection identityMap) {
        // The first int is always the identity id, because write emits one in both of its
        // branches, whether or not field data follows.
        final int identityId = parcel.readInt();
        if (identityMap.containsKey(identityId)) {
            // A reserved id belongs to an object whose fields are still being read, so returning
            // it would hand back a half-built instance.
            if (identityMap.isReserved(identityId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known id means this instance was already read earlier in the same parcel; the
            // existing object is returned and no field data follows for it.
            return (PreviewItemVo)identityMap.get(identityId);
        }
        else {
            // The reservation is replaced by the new object before its fields are read, so later
            // references to this id resolve to it.
            final int nextId = identityMap.reserve();
            final PreviewItemVo previewItemVo = new PreviewItemVo();
            identityMap.put(nextId, previewItemVo);
            previewItemVo.setBottomSheetState(parcel.readInt());
            previewItemVo.setSyncState(parcel.readInt());
            final String typeName = parcel.readString();
            // Held as null and used below as the fallback for the second type read.
            AlbumType emptyType = null;
            AlbumType type;
            if (typeName == null) {
                type = null;
            }
            else {
                // Enum.valueOf throws IllegalArgumentException if the name matches no AlbumType
                // constant.
                type = Enum.valueOf(AlbumType.class, typeName);
            }
            previewItemVo.setType(type);
            previewItemVo.setParent(parcel.readString());
            boolean shared = false;
            // Only 1 means true; any other int reads as false. The same rule holds for every
            // boolean below.
            if (parcel.readInt() == 1) {
                shared = true;
            }
            previewItemVo.setShared(shared);
            final int albumCount = parcel.readInt();
            ArrayList<String> albums;
            // A negative count restores null and zero an empty list, mirroring the -1 that write
            // uses for a null list.
            if (albumCount < 0) {
                albums = null;
            }
            else {
                albums = new ArrayList<String>(albumCount);
                for (int i = 0; i < albumCount; ++i) {
                    albums.add(parcel.readString());
                }
            }
            previewItemVo.setAlbums(albums);
            boolean local = false;
            if (parcel.readInt() == 1) {
                local = true;
            }
            // This int is the one write produced from isHidden.
            previewItemVo.setHidden(local);
            previewItemVo.setArtist(parcel.readString());
            previewItemVo.setDownloadUrl(parcel.readString());
            previewItemVo.setDescription(parcel.readString());
            previewItemVo.setTitle(parcel.readString());
            previewItemVo.setUuid(parcel.readString());
            boolean local2 = false;
            if (parcel.readInt() == 1) {
                local2 = true;
            }
            previewItemVo.setLocal(local2);
            previewItemVo.setDuration(parcel.readLong());
            final int permissionCount = parcel.readInt();
            ArrayList<String> permissions;
            if (permissionCount < 0) {
                permissions = null;
            }
            else {
                permissions = new ArrayList<String>(permissionCount);
                for (int j = 0; j < permissionCount; ++j) {
                    permissions.add(parcel.readString());
                }
            }
            previewItemVo.setPermissions(permissions);
            previewItemVo.setThumbnailLarge(parcel.readString());
            previewItemVo.setGenre(parcel.readString());
            previewItemVo.setTempListingUrl(parcel.readString());
            previewItemVo.setId(parcel.readLong());
            previewItemVo.setThumbnailSmall(parcel.readString());
            previewItemVo.setImageDateTime(parcel.readLong());
            previewItemVo.setContentType(parcel.readString());
            boolean hasLocalCopy = false;
            if (parcel.readInt() == 1) {
                hasLocalCopy = true;
            }
            previewItemVo.setHasLocalCopy(hasLocalCopy);
            previewItemVo.setAlbum(parcel.readString());
            previewItemVo.setLocalFileId(parcel.readLong());
            previewItemVo.setLength(parcel.readLong());
            previewItemVo.setChildCount(parcel.readLong());
            boolean fileSaved = false;
            if (parcel.readInt() == 1) {
                fileSaved = true;
            }
            previewItemVo.setFileSaved(fileSaved);
            previewItemVo.setCreatedDate(parcel.readLong());
            boolean folder = false;
            if (parcel.readInt() == 1) {
                folder = true;
            }
            previewItemVo.setFolder(folder);
            boolean deleted = false;
            if (parcel.readInt() == 1) {
                deleted = true;
            }
            previewItemVo.setDeleted(deleted);
            previewItemVo.setThumbnailMedium(parcel.readString());
            previewItemVo.setModifiedDate(parcel.readLong());
            previewItemVo.setName(parcel.readString());
            boolean specialFolder = false;
            if (parcel.readInt() == 1) {
                specialFolder = true;
            }
            previewItemVo.setSpecialFolder(specialFolder);
            boolean optionsAvailable = false;
            if (parcel.readInt() == 1) {
                optionsAvailable = true;
            }
            previewItemVo.setOptionsAvailable(optionsAvailable);
            boolean favorite = false;
            if (parcel.readInt() == 1) {
                favorite = true;
            }
            previewItemVo.setFavorite(favorite);
            boolean baseDynamicLink = false;
            if (parcel.readInt() == 1) {
                baseDynamicLink = true;
            }
            previewItemVo.setBaseDynamicLink(baseDynamicLink);
            previewItemVo.setVideoPreviewUrl(parcel.readString());
            previewItemVo.setProjectId(parcel.readString());
            previewItemVo.setHash(parcel.readString());
            boolean story = false;
            if (parcel.readInt() == 1) {
                story = true;
            }
            previewItemVo.setStory(story);
            previewItemVo.setStatus(parcel.readString());
            boolean threeDotsMenuEnabled = false;
            if (parcel.readInt() == 1) {
                threeDotsMenuEnabled = true;
            }
            previewItemVo.setThreeDotsMenuEnabled(threeDotsMenuEnabled);
            // Second type name, read in the same slot write used; a null here sets type back to
            // null even if the first read gave a value.
            final String typeName2 = parcel.readString();
            AlbumType type2 = emptyType;
            if (typeName2 != null) {
                type2 = Enum.valueOf(AlbumType.class, typeName2);
            }
            previewItemVo.setType(type2);
            boolean selected = false;
            if (parcel.readInt() == 1) {
                selected = true;
            }
            previewItemVo.setSelected(selected);
            boolean selectionMode = false;
            if (parcel.readInt() == 1) {
                selectionMode = true;
            }
            previewItemVo.setSelectionMode(selectionMode);
            // Also registered under the id taken from the stream, which is what a later repeated
            // reference in this parcel carries.
            identityMap.put(identityId, previewItemVo);
            return previewItemVo;
        }
    }
}
