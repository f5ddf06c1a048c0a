/*
 * Moves a MyStreamItemVo across an Android Parcel inside a wrapper object. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read methods. The first time write meets an instance, it emits an identity key and then
 * every bean property through its getter, in a fixed order. read consumes the same sequence and
 * rebuilds the object through its setters, so the two methods must stay in step field for field or
 * every later value is misread. The identity map means an instance seen twice in one parcel is
 * written once and restored as the same object.
 */
package tr.com.sysabex.data.ui;

import org.parceler.ParcelWrapper;

public class MyStreamItemVo$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.MyStreamItemVo>
{

    /**
     * Rebuilds the wrapper from a parcel with its own identity map, so back-references only
     * resolve within the one parcel being read.
     */
    public static final android.os.Parcelable.Creator<tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable>() {


        public tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        public tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable[] newArray(int size) {
            return new tr.com.sysabex.data.ui.MyStreamItemVo$$Parcelable[size] ;
        }
    }
    ;
    /**
     * The wrapped instance: either given at construction before writing or produced by read when
     * unparcelling, and handed out by getParcel.
     */
    private tr.com.sysabex.data.ui.MyStreamItemVo myStreamItemVo$$0;

    public MyStreamItemVo$$Parcelable(tr.com.sysabex.data.ui.MyStreamItemVo myStreamItemVo$$2) {
        myStreamItemVo$$0 = myStreamItemVo$$2;
    }

    /**
     * Returns 0 because nothing but ints, longs and strings is written, so no file descriptors are
     * carried.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new identity map per call means shared references are only recognised within this
        // single write.
        write(myStreamItemVo$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes the key first so read can tell a repeat from a new instance; getKey returns -1 when
     * the instance has not yet been written to this parcel.
     */
    public static void write(tr.com.sysabex.data.ui.MyStreamItemVo myStreamItemVo$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityMap$$3) {
        int identity$$4 = identityMap$$3.getKey(myStreamItemVo$$1);
        // Already written in this parcel: only its key goes out, and read returns the earlier
        // object for that key.
        if ((identity$$4) != (-1)) {
            parcel$$3 .writeInt(identity$$4);
        } else {
            // Registers the instance before its fields are written, so any nested reference back
            // to it is written as a key only.
            identity$$4 = identityMap$$3 .put(myStreamItemVo$$1);
            parcel$$3 .writeInt(identity$$4);
            // Lists are written as a length followed by that many strings, with -1 standing for
            // null. For example, ["a", "b"] becomes 2, "a", "b", while an empty list writes just 0
            // and reads back as an empty list, not null.
            if ((myStreamItemVo$$1 .getImages()) == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(myStreamItemVo$$1 .getImages() .size());
                for (java.lang.String string$$5 : myStreamItemVo$$1 .getImages()) {
                    parcel$$3 .writeString(string$$5);
                }
            }
            parcel$$3 .writeString(myStreamItemVo$$1 .getIcon());
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$3 .writeInt((myStreamItemVo$$1 .isReadOnly())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getParent());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isShared())?1 :0);
            if ((myStreamItemVo$$1 .getAlbums()) == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(myStreamItemVo$$1 .getAlbums() .size());
                for (java.lang.String string$$6 : myStreamItemVo$$1 .getAlbums()) {
                    parcel$$3 .writeString(string$$6);
                }
            }
            parcel$$3 .writeInt((myStreamItemVo$$1 .isHidden())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getArtist());
            parcel$$3 .writeString(myStreamItemVo$$1 .getDownloadUrl());
            parcel$$3 .writeString(myStreamItemVo$$1 .getDescription());
            parcel$$3 .writeString(myStreamItemVo$$1 .getTitle());
            parcel$$3 .writeString(myStreamItemVo$$1 .getUuid());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isLocal())?1 :0);
            // Longs must be read back with readLong at the same position; reading them as ints
            // would shift every field after them.
            parcel$$3 .writeLong(myStreamItemVo$$1 .getDuration());
            if ((myStreamItemVo$$1 .getPermissions()) == null) {
                parcel$$3 .writeInt((-1));
            } else {
                parcel$$3 .writeInt(myStreamItemVo$$1 .getPermissions() .size());
                for (java.lang.String string$$7 : myStreamItemVo$$1 .getPermissions()) {
                    parcel$$3 .writeString(string$$7);
                }
            }
            parcel$$3 .writeString(myStreamItemVo$$1 .getThumbnailLarge());
            parcel$$3 .writeString(myStreamItemVo$$1 .getGenre());
            parcel$$3 .writeString(myStreamItemVo$$1 .getTempListingUrl());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getId());
            parcel$$3 .writeString(myStreamItemVo$$1 .getThumbnailSmall());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getImageDateTime());
            parcel$$3 .writeString(myStreamItemVo$$1 .getContentType());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isHasLocalCopy())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getAlbum());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getLocalFileId());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getLength());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getChildCount());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isFileSaved())?1 :0);
            parcel$$3 .writeLong(myStreamItemVo$$1 .getCreatedDate());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isFolder())?1 :0);
            parcel$$3 .writeInt((myStreamItemVo$$1 .isDeleted())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getThumbnailMedium());
            parcel$$3 .writeLong(myStreamItemVo$$1 .getModifiedDate());
            parcel$$3 .writeString(myStreamItemVo$$1 .getName());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isSpecialFolder())?1 :0);
            parcel$$3 .writeInt((myStreamItemVo$$1 .isOptionsAvailable())?1 :0);
            parcel$$3 .writeInt((myStreamItemVo$$1 .isFavorite())?1 :0);
            parcel$$3 .writeInt((myStreamItemVo$$1 .getBaseDynamicLink())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getVideoPreviewUrl());
            parcel$$3 .writeString(myStreamItemVo$$1 .getProjectId());
            parcel$$3 .writeString(myStreamItemVo$$1 .getHash());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isStory())?1 :0);
            parcel$$3 .writeString(myStreamItemVo$$1 .getStatus());
            parcel$$3 .writeInt((myStreamItemVo$$1 .isThreeDotsMenuEnabled())?1 :0);
            // The type is written as its constant name, or as a null string when unset, so the
            // name must match an AlbumType constant on the reading side.
            parcel$$3 .writeString((((myStreamItemVo$$1 .getType()) == null)?null:(myStreamItemVo$$1 .getType()) .name()));
            parcel$$3 .writeInt((myStreamItemVo$$1 .isSelected())?1 :0);
            parcel$$3 .writeInt((myStreamItemVo$$1 .isSelectionMode())?1 :0);
        }
    }

    /**
     * Returns the object this wrapper carries, either the one passed in for writing or the one
     * rebuilt by createFromParcel.
     */
    public tr.com.sysabex.data.ui.MyStreamItemVo getParcel() {
        return myStreamItemVo$$0;
    }

    /**
     * Reads the key that write emitted, then either returns an instance already rebuilt from this
     * parcel or builds a new one from the fields that follow.
     */
    public static tr.com.sysabex.data.ui.MyStreamItemVo read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$4) {
        int id$$12 = parcel$$4 .readInt();
        if (identityMap$$4 .containsKey(id$$12)) {
            // A key that is present but only reserved belongs to an instance still being built, so
            // returning it would hand out an unfinished object; reading stops with an exception
            // instead.
            if (identityMap$$4 .isReserved(id$$12)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Repeat key: the object rebuilt earlier is returned, so references shared when
            // writing stay shared.
            return ((tr.com.sysabex.data.ui.MyStreamItemVo) identityMap$$4 .get(id$$12));
        } else {
            tr.com.sysabex.data.ui.MyStreamItemVo myStreamItemVo$$3;
            java.util.ArrayList<java.lang.String> list$$1;
            java.util.ArrayList<java.lang.String> list$$2;
            java.util.ArrayList<java.lang.String> list$$3;
            int int$$0;
            int int$$1;
            int int$$2;
            int int$$3;
            int i$$3;
            // Reserves a slot and fills it with the empty instance before any field is read, so
            // nested data that refers back to this object can find it.
            int id$$13 = identityMap$$4 .reserve();
            myStreamItemVo$$3 = new tr.com.sysabex.data.ui.MyStreamItemVo();
            identityMap$$4 .put(id$$13, myStreamItemVo$$3);

            // A negative length means the list was null when written; any other value is the exact
            // number of strings to read.
            int$$0 = parcel$$4 .readInt();
            if (int$$0 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<java.lang.String>(int$$0);
                for (i$$3 = 0; i$$3 < int$$0; i$$3++) {
                    list$$1 .add(parcel$$4 .readString());
                }
            }
            // setImages also calls notifyPropertyChanged, so restoring the list fires a change for
            // the images property.
            myStreamItemVo$$3 .setImages(list$$1);
            myStreamItemVo$$3 .setIcon(parcel$$4 .readString());
            myStreamItemVo$$3 .setReadOnly((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setParent(parcel$$4 .readString());
            myStreamItemVo$$3 .setShared((parcel$$4 .readInt()) == 1);
            int$$2 = parcel$$4 .readInt();
            if (int$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<java.lang.String>(int$$2);
                for (int$$1 = 0; int$$1 < int$$2; int$$1++) {
                    list$$2 .add(parcel$$4 .readString());
                }
            }
            myStreamItemVo$$3 .setAlbums(list$$2);
            myStreamItemVo$$3 .setHidden((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setArtist(parcel$$4 .readString());
            myStreamItemVo$$3 .setDownloadUrl(parcel$$4 .readString());
            myStreamItemVo$$3 .setDescription(parcel$$4 .readString());
            myStreamItemVo$$3 .setTitle(parcel$$4 .readString());
            myStreamItemVo$$3 .setUuid(parcel$$4 .readString());
            myStreamItemVo$$3 .setLocal((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setDuration(parcel$$4 .readLong());
            int$$3 = parcel$$4 .readInt();
            if (int$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<java.lang.String>(int$$3);
                for (int$$0 = 0; int$$0 < int$$3; int$$0++) {
                    list$$3 .add(parcel$$4 .readString());
                }
            }
            myStreamItemVo$$3 .setPermissions(list$$3);
            myStreamItemVo$$3 .setThumbnailLarge(parcel$$4 .readString());
            myStreamItemVo$$3 .setGenre(parcel$$4 .readString());
            myStreamItemVo$$3 .setTempListingUrl(parcel$$4 .readString());
            myStreamItemVo$$3 .setId(parcel$$4 .readLong());
            myStreamItemVo$$3 .setThumbnailSmall(parcel$$4 .readString());
            myStreamItemVo$$3 .setImageDateTime(parcel$$4 .readLong());
            myStreamItemVo$$3 .setContentType(parcel$$4 .readString());
            myStreamItemVo$$3 .setHasLocalCopy((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setAlbum(parcel$$4 .readString());
            myStreamItemVo$$3 .setLocalFileId(parcel$$4 .readLong());
            myStreamItemVo$$3 .setLength(parcel$$4 .readLong());
            myStreamItemVo$$3 .setChildCount(parcel$$4 .readLong());
            myStreamItemVo$$3 .setFileSaved((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setCreatedDate(parcel$$4 .readLong());
            myStreamItemVo$$3 .setFolder((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setDeleted((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setThumbnailMedium(parcel$$4 .readString());
            myStreamItemVo$$3 .setModifiedDate(parcel$$4 .readLong());
            myStreamItemVo$$3 .setName(parcel$$4 .readString());
            myStreamItemVo$$3 .setSpecialFolder((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setOptionsAvailable((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setFavorite((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setBaseDynamicLink((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setVideoPreviewUrl(parcel$$4 .readString());
            myStreamItemVo$$3 .setProjectId(parcel$$4 .readString());
            myStreamItemVo$$3 .setHash(parcel$$4 .readString());
            myStreamItemVo$$3 .setStory((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setStatus(parcel$$4 .readString());
            myStreamItemVo$$3 .setThreeDotsMenuEnabled((parcel$$4 .readInt()) == 1);
            // A null string means no type. Otherwise Enum.valueOf maps the name back and throws
            // IllegalArgumentException if no AlbumType constant has that name.
            java.lang.String string$$2 = parcel$$4 .readString();
            unnamed.AlbumType name$$8;
            if (string$$2 == null) {
                name$$8 = null;
            } else {
                name$$8 = java.lang.Enum.valueOf(unnamed.AlbumType.class, string$$2);
            }
            myStreamItemVo$$3 .setType(name$$8);
            myStreamItemVo$$3 .setSelected((parcel$$4 .readInt()) == 1);
            myStreamItemVo$$3 .setSelectionMode((parcel$$4 .readInt()) == 1);
            // Also registers the finished instance under the key read from the parcel, so a later
            // repeat of that key returns it.
            identityMap$$4 .put(id$$12, myStreamItemVo$$3);
            return myStreamItemVo$$3;
        }
    }

}
