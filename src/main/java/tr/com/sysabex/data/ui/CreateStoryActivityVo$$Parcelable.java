/*
 * Wraps a CreateStoryActivityVo so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track instances. write emits an identity id, then the name, the selected
 * music via MusicCreateStoryVo$$Parcelable, and the media list as a count followed by each item.
 * read consumes the same values in the same order, so the two methods must always change together.
 * An object met twice in one parcel is written once and read back as one shared instance.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CreateStoryActivityVo$$Parcelable implements Parcelable, ParcelWrapper<CreateStoryActivityVo> {
    /**
     * Each top-level unparcel starts with a fresh IdentityCollection, so instance sharing holds
     * only within one parcel.
     */
    public static final Parcelable.Creator<CreateStoryActivityVo$$Parcelable> CREATOR = new Parcelable.Creator<CreateStoryActivityVo$$Parcelable>() {
        @Override
        public CreateStoryActivityVo$$Parcelable createFromParcel(Parcel parcel) {
            return new CreateStoryActivityVo$$Parcelable(CreateStoryActivityVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CreateStoryActivityVo$$Parcelable[] newArray(int size) {
            return new CreateStoryActivityVo$$Parcelable[size];
        }
    };
    /**
     * The wrapped object that getParcel returns and writeToParcel writes; the CREATOR supplies it
     * when unparceling.
     */
    private CreateStoryActivityVo createStoryActivityVo$$3;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CreateStoryActivityVo getParcel() {
        return this.createStoryActivityVo$$3;
    }

    public CreateStoryActivityVo$$Parcelable(CreateStoryActivityVo createStoryActivityVo) {
        this.createStoryActivityVo$$3 = createStoryActivityVo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Like the CREATOR, each top-level write starts a new identity map.
        write(this.createStoryActivityVo$$3, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns a new instance, or an earlier one when the leading id was already seen in this
     * identity map.
     */
    public static CreateStoryActivityVo read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList arrayList;
        int readInt = parcel.readInt();
        if (!identityMap.containsKey(readInt)) {
            // The slot is reserved and filled before the fields are read, so nested
            // MusicCreateStoryVo and MediaItemVo reads that refer back to this object can find it.
            int reserveId = identityMap.reserve();
            CreateStoryActivityVo createStoryActivityVo = new CreateStoryActivityVo();
            identityMap.put(reserveId, createStoryActivityVo);
            createStoryActivityVo.name = parcel.readString();
            createStoryActivityVo.selectedMusic = MusicCreateStoryVo$$Parcelable.read(parcel, identityMap);
            int readInt2 = parcel.readInt();
            // A negative count marks a list that was written as null, since write uses -1 for that
            // case. For example, a count of 2 is followed by two MediaItemVo records.
            if (readInt2 < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(readInt2);
                for (int i = 0; i < readInt2; i++) {
                    arrayList.add(MediaItemVo$$Parcelable.read(parcel, identityMap));
                }
            }
            createStoryActivityVo.mediaItemVos = arrayList;
            // Registers the finished object under the id read from the parcel, so later
            // occurrences of that id resolve to it.
            identityMap.put(readInt, createStoryActivityVo);
            return createStoryActivityVo;
        } else if (identityMap.isReserved(readInt)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A repeated id yields the same object as its first occurrence, so shared references
            // stay shared.
            return (CreateStoryActivityVo) identityMap.get(readInt);
        }
    }

    public static void write(CreateStoryActivityVo createStoryActivityVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(createStoryActivityVo);
        // If this object was already written to this parcel, only its id is stored, and read turns
        // that id back into the same instance.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put assigns a new id, and read sees this id first when it reaches the record.
        parcel.writeInt(identityMap.put(createStoryActivityVo));
        parcel.writeString(createStoryActivityVo.name);
        MusicCreateStoryVo$$Parcelable.write(createStoryActivityVo.selectedMusic, parcel, flags, identityMap);
        // The list is the last field, so returning after writing -1 leaves nothing unwritten.
        if (createStoryActivityVo.mediaItemVos == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(createStoryActivityVo.mediaItemVos.size());
        for (MediaItemVo mediaItemVo : createStoryActivityVo.mediaItemVos) {
            MediaItemVo$$Parcelable.write(mediaItemVo, parcel, flags, identityMap);
        }
    }
}
