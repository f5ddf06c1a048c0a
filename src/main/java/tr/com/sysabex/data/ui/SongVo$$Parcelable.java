/*
 * Turns a SongVo into an Android Parcel and back, using Parceler's identity tracking. write puts
 * an identity number and then, the first time it sees an instance, all of its fields in a fixed
 * sequence. read consumes that same sequence through the SongVo setters, so a field added to one
 * method must go in at the same position in the other or every later value is misread. CREATOR and
 * writeToParcel each start a fresh IdentityCollection, so identity numbers only mean something
 * within one parcel operation.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper. read takes the fields in the order write puts them.
 */
public class SongVo$$Parcelable implements Parcelable, ParcelWrapper<SongVo> {

    /**
     * The wrapped song that writeToParcel writes and getParcel returns.
     */
    private SongVo songVo;

    public static final Parcelable.Creator<SongVo$$Parcelable> CREATOR = new Parcelable.Creator<SongVo$$Parcelable>() {
        @Override
        public SongVo$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild a wrapper. The song comes from read with a map that
            // starts empty for this parcel.
            return new SongVo$$Parcelable(SongVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SongVo$$Parcelable[] newArray(int size) {
            return new SongVo$$Parcelable[size];
        }
    };

    public SongVo$$Parcelable(SongVo songVo) {
        this.songVo = songVo;
    }

    public static SongVo read(Parcel parcel, IdentityCollection identityMap) {
        // Every entry starts with an identity number, which write puts first whether it writes the
        // whole song or only a back-reference.
        int identity = parcel.readInt();
        // A known identity means that this song was already read from the same parcel, so the
        // existing object is returned and no fields are read.
        if (identityMap.containsKey(identity)) {
            // A reserved identity is a slot that is still being filled, so the only way to
            // continue would be a loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SongVo) identityMap.get(identity);
        }
        // Reserves a slot and stores the empty SongVo in it before any field is read.
        int reservedIdentity = identityMap.reserve();
        SongVo song = new SongVo();
        identityMap.put(reservedIdentity, song);
        song.setUuid(parcel.readString());
        song.setName(parcel.readString());
        song.setUrl(parcel.readString());
        song.setParent(parcel.readString());
        song.setDescription(parcel.readString());
        song.setThumbnailSmall(parcel.readString());
        song.setThumbnailMedium(parcel.readString());
        song.setThumbnailLarge(parcel.readString());
        // Booleans travel as ints, and only 1 reads as true, matching the 1 or 0 that write puts.
        song.setFavorite(parcel.readInt() == 1);
        // length and then date, both as longs, in the same order write puts them.
        song.setLength(parcel.readLong());
        song.setDate(parcel.readLong());
        song.setContentType(parcel.readString());
        song.setArtist(parcel.readString());
        song.setAlbum(parcel.readString());
        song.setTitle(parcel.readString());
        song.setGenre(parcel.readString());
        song.setProjectId(parcel.readString());
        // -1 restores a null permission list; 0 gives an empty list.
        int permissionCount = parcel.readInt();
        // The list starts null, and a count of -1 from write leaves it null.
        List<String> permissions = null;
        if (permissionCount >= 0) {
            permissions = new ArrayList<>(permissionCount);
            for (int i = 0; i < permissionCount; i++) {
                permissions.add(parcel.readString());
            }
        }
        song.setPermissions(permissions);
        song.setDynamic(parcel.readInt() == 1);
        // Also files the song under the identity number read from the parcel, so a later
        // back-reference with that number returns this same object.
        identityMap.put(identity, song);
        return song;
    }

    public static void write(SongVo song, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a song that has not been written yet in this parcel. A known song is
        // written as its identity number alone, and read resolves that number from its map.
        int identity = identityMap.getKey(song);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put gives the song a new identity and returns it; that number comes before the field
            // values.
            parcel.writeInt(identityMap.put(song));
            parcel.writeString(song.getUuid());
            parcel.writeString(song.getName());
            parcel.writeString(song.getUrl());
            parcel.writeString(song.getParent());
            parcel.writeString(song.getDescription());
            parcel.writeString(song.getThumbnailSmall());
            parcel.writeString(song.getThumbnailMedium());
            parcel.writeString(song.getThumbnailLarge());
            parcel.writeInt(song.isFavorite() ? 1 : 0);
            parcel.writeLong(song.getLength());
            parcel.writeLong(song.getDate());
            parcel.writeString(song.getContentType());
            parcel.writeString(song.getArtist());
            parcel.writeString(song.getAlbum());
            parcel.writeString(song.getTitle());
            parcel.writeString(song.getGenre());
            parcel.writeString(song.getProjectId());
            List<String> permissions = song.getPermissions();
            // The -1 keeps null apart from an empty list. For example, the list ["r", "w"] is
            // written as 2, then "r", then "w".
            if (permissions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(permissions.size());
                for (String permission : permissions) {
                    parcel.writeString(permission);
                }
            }
            // This must stay the last value, because read takes the dynamic flag after the
            // permissions.
            parcel.writeInt(song.getDynamic() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means identity numbering starts over
        // for every parcel.
        write(songVo, parcel, flags, new IdentityCollection());
    }

    @Override
    public SongVo getParcel() {
        return songVo;
    }
}
