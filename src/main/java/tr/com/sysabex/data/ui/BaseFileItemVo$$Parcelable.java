/*
 * Flattens a BaseFileItemVo into an Android Parcel and rebuilds it. Parceler's IdentityCollection
 * makes an instance met twice in one parcel get written once, then referenced by its integer key.
 * writeToParcel and CREATOR each start a fresh map and hand off to the static write and read,
 * which can also be called with a shared map. read must consume values in exactly the order write
 * emits them: lists carry a length prefix with -1 for null, booleans are 1 or 0, and the enum
 * travels by name.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import unnamed.AlbumType;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class BaseFileItemVo$$Parcelable implements Parcelable, ParcelWrapper<BaseFileItemVo> {

	private BaseFileItemVo baseFileItemVo;

	public BaseFileItemVo$$Parcelable(BaseFileItemVo baseFileItemVo) {
		this.baseFileItemVo = baseFileItemVo;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(baseFileItemVo, parcel, flags, new IdentityCollection());
	}

	public static void write(BaseFileItemVo baseFileItemVo, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 when this map has not yet seen the instance.
		int identity = identityMap.getKey(baseFileItemVo);
		if (identity != -1) {
			// Back-reference: only the key goes out, and read returns the instance it already
			// built for that key.
			parcel.writeInt(identity);
		} else {
			// put registers the instance and returns its new key, written ahead of the fields.
			parcel.writeInt(identityMap.put(baseFileItemVo));
			// Values come from getters, not raw fields, so derived getters shape what travels: an
			// empty parent is written as null, a null thumbnailLarge as downloadUrl, favorite as
			// false when the dynamic-link flag is set, and a local item with imageDateTime 0 gets
			// createdDate.
			parcel.writeString(baseFileItemVo.getParent());
			// Booleans go out as 1 or 0; read treats only 1 as true.
			parcel.writeInt(baseFileItemVo.isShared() ?1:0);
			if ( baseFileItemVo.getAlbums() == null) {
				// -1 marks a null list so read restores null; an empty list writes 0 and no
				// elements.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(baseFileItemVo.getAlbums().size());
				for (String album : baseFileItemVo.getAlbums()) {
					parcel.writeString(album);
				}
			}
			parcel.writeInt(baseFileItemVo.isHidden() ?1:0);
			parcel.writeString(baseFileItemVo.getArtist());
			parcel.writeString(baseFileItemVo.getDownloadUrl());
			parcel.writeString(baseFileItemVo.getDescription());
			parcel.writeString(baseFileItemVo.getTitle());
			parcel.writeString(baseFileItemVo.getUuid());
			parcel.writeInt(baseFileItemVo.isLocal() ?1:0);
			parcel.writeLong(baseFileItemVo.getDuration());
			if ( baseFileItemVo.getPermissions() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(baseFileItemVo.getPermissions().size());
				for (String permission : baseFileItemVo.getPermissions()) {
					parcel.writeString(permission);
				}
			}
			parcel.writeString(baseFileItemVo.getThumbnailLarge());
			parcel.writeString(baseFileItemVo.getGenre());
			parcel.writeString(baseFileItemVo.getTempListingUrl());
			parcel.writeLong(baseFileItemVo.getId());
			parcel.writeString(baseFileItemVo.getThumbnailSmall());
			parcel.writeLong(baseFileItemVo.getImageDateTime());
			parcel.writeString(baseFileItemVo.getContentType());
			parcel.writeInt(baseFileItemVo.isHasLocalCopy() ?1:0);
			parcel.writeString(baseFileItemVo.getAlbum());
			parcel.writeLong(baseFileItemVo.getLocalFileId());
			parcel.writeLong(baseFileItemVo.getLength());
			parcel.writeLong(baseFileItemVo.getChildCount());
			parcel.writeInt(baseFileItemVo.isFileSaved() ?1:0);
			parcel.writeLong(baseFileItemVo.getCreatedDate());
			parcel.writeInt(baseFileItemVo.isFolder() ?1:0);
			parcel.writeInt(baseFileItemVo.isDeleted() ?1:0);
			parcel.writeString(baseFileItemVo.getThumbnailMedium());
			parcel.writeLong(baseFileItemVo.getModifiedDate());
			parcel.writeString(baseFileItemVo.getName());
			parcel.writeInt(baseFileItemVo.isSpecialFolder() ?1:0);
			parcel.writeInt(baseFileItemVo.isOptionsAvailable() ?1:0);
			parcel.writeInt(baseFileItemVo.isFavorite() ?1:0);
			parcel.writeInt(baseFileItemVo.getBaseDynamicLink() ?1:0);
			parcel.writeString(baseFileItemVo.getVideoPreviewUrl());
			parcel.writeString(baseFileItemVo.getProjectId());
			parcel.writeString(baseFileItemVo.getHash());
			parcel.writeInt(baseFileItemVo.isStory() ?1:0);
			parcel.writeString(baseFileItemVo.getStatus());
			parcel.writeInt(baseFileItemVo.isThreeDotsMenuEnabled() ?1:0);
			// The enum goes out by constant name, or null when unset.
			parcel.writeString(baseFileItemVo.getType() == null ? (String) null : baseFileItemVo.getType().name());
			parcel.writeInt(baseFileItemVo.isSelected() ?1:0);
			parcel.writeInt(baseFileItemVo.isSelectionMode() ?1:0);
		}
	}

	public static BaseFileItemVo read(Parcel parcel, IdentityCollection identityMap) {
		// The leading key decides: a known key returns the shared instance, an unknown one starts
		// a new object.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key that is still only reserved belongs to an instance whose construction has not
			// finished, so it cannot be handed back.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (BaseFileItemVo) identityMap.get(identity);
		} else {
			// The new instance is registered before any field is read, so a back-reference met
			// while reading fields resolves to this same object.
			int reservation = identityMap.reserve();
			BaseFileItemVo baseFileItemVo;
			BaseFileItemVo newInstance;
			BaseFileItemVo target;
			newInstance = new BaseFileItemVo();
			baseFileItemVo = newInstance;
			identityMap.put(reservation, baseFileItemVo);
			ArrayList<String> albumList;
			// Each read below must match the write order one for one; adding or moving a field on
			// only one side shifts every later value.
			target = baseFileItemVo;
			target.setParent(parcel.readString());
			target.setShared(parcel.readInt()==1);
			int albumCount = parcel.readInt();
			// A negative count restores null; a count of 2 reads the next two strings in order.
			if ( albumCount < 0) {
				albumList = null;
			} else {
				albumList = new ArrayList<>(albumCount);
				int index = 0;
				while (index < albumCount) {
					albumList.add(parcel.readString());
					index++;
				}
			}
			target.setAlbums(albumList);
			target.setHidden(parcel.readInt()==1);
			target.setArtist(parcel.readString());
			target.setDownloadUrl(parcel.readString());
			target.setDescription(parcel.readString());
			target.setTitle(parcel.readString());
			target.setUuid(parcel.readString());
			target.setLocal(parcel.readInt()==1);
			target.setDuration(parcel.readLong());
			ArrayList<String> permissionList;
			int permissionCount = parcel.readInt();
			if ( permissionCount < 0) {
				permissionList = null;
			} else {
				permissionList = new ArrayList<>(permissionCount);
				int index = 0;
				while (index < permissionCount) {
					permissionList.add(parcel.readString());
					index++;
				}
			}
			target.setPermissions(permissionList);
			target.setThumbnailLarge(parcel.readString());
			target.setGenre(parcel.readString());
			target.setTempListingUrl(parcel.readString());
			target.setId(parcel.readLong());
			target.setThumbnailSmall(parcel.readString());
			target.setImageDateTime(parcel.readLong());
			target.setContentType(parcel.readString());
			target.setHasLocalCopy(parcel.readInt()==1);
			target.setAlbum(parcel.readString());
			target.setLocalFileId(parcel.readLong());
			target.setLength(parcel.readLong());
			target.setChildCount(parcel.readLong());
			target.setFileSaved(parcel.readInt()==1);
			target.setCreatedDate(parcel.readLong());
			target.setFolder(parcel.readInt()==1);
			target.setDeleted(parcel.readInt()==1);
			target.setThumbnailMedium(parcel.readString());
			target.setModifiedDate(parcel.readLong());
			target.setName(parcel.readString());
			target.setSpecialFolder(parcel.readInt()==1);
			target.setOptionsAvailable(parcel.readInt()==1);
			target.setFavorite(parcel.readInt()==1);
			target.setBaseDynamicLink(parcel.readInt()==1);
			target.setVideoPreviewUrl(parcel.readString());
			target.setProjectId(parcel.readString());
			target.setHash(parcel.readString());
			target.setStory(parcel.readInt()==1);
			target.setStatus(parcel.readString());
			target.setThreeDotsMenuEnabled(parcel.readInt()==1);
			String typeName;
			typeName = parcel.readString();
			// Enum.valueOf throws IllegalArgumentException for a name that is not an AlbumType
			// constant.
			target.setType(typeName != null ? Enum.valueOf(AlbumType.class, typeName) : null);
			target.setSelected(parcel.readInt()==1);
			target.setSelectionMode(parcel.readInt()==1);
			// Also stored under the key the writer used, so later back-references in this parcel
			// resolve to it.
			identityMap.put(identity, baseFileItemVo);
			return baseFileItemVo;
		}
	}

	@Override
	public BaseFileItemVo getParcel() {
		return baseFileItemVo;
	}

	/**
	 * Android reads this static field to unparcel; each call starts a fresh identity map, so
	 * back-references never span two separate parcels.
	 */
	public static final Parcelable.Creator<BaseFileItemVo$$Parcelable> CREATOR = new Parcelable.Creator<BaseFileItemVo$$Parcelable>() {

		@Override
		public BaseFileItemVo$$Parcelable createFromParcel(Parcel source) {
			return new BaseFileItemVo$$Parcelable(BaseFileItemVo$$Parcelable.read(source, new IdentityCollection()));
		}

		@Override
		public BaseFileItemVo$$Parcelable[] newArray(int size) {
			return new BaseFileItemVo$$Parcelable[size];
		}

	};
}
