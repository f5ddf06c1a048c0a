/*
 * Flattens an InstaPickDetailsVo into an Android Parcel and rebuilds it. write and read handle the
 * same fields in the same order: identity key, media item, score, hash tag count and strings,
 * rank, id, two flags as ints, then photo count. Both sides share an IdentityCollection that gives
 * each instance an integer key, so an object seen again is written as its key alone and read back
 * as the same instance. The media item goes through MediaItemVo$$Parcelable with that same
 * collection, which keeps identities consistent across the nested graph. Any change to the order
 * on one side must be mirrored on the other.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstaPickDetailsVo$$Parcelable implements Parcelable, ParcelWrapper<InstaPickDetailsVo> {

    private InstaPickDetailsVo instaPickDetailsVo$$0;

    public InstaPickDetailsVo$$Parcelable(InstaPickDetailsVo in$$0) {
        instaPickDetailsVo$$0 = in$$0;
    }

    @Override
    public void writeToParcel(Parcel out$$9, int flags) {
        // A fresh collection per top-level write makes the keys start over for each parcel.
        write(instaPickDetailsVo$$0, out$$9, flags, new IdentityCollection());
    }

    public static void write(InstaPickDetailsVo instaPickDetailsVo, Parcel out, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written to this parcel.
        int identity$$2 = identityMap$$1 .getKey(instaPickDetailsVo);
        if (identity$$2 != -1) {
            // Only the key is written for a repeat, and read resolves it to the instance it has
            // already built.
            out.writeInt(identity$$2);
        } else {
            // The new key goes first so read can register the object before it reads the nested
            // fields.
            out.writeInt(identityMap$$1 .put(instaPickDetailsVo));
            MediaItemVo$$Parcelable.write(instaPickDetailsVo.getMediaItemVo(), out, flags, identityMap$$1);
            out.writeFloat(instaPickDetailsVo.getScore());
            // A null list is written as count -1, while a list of "a" and "b" becomes 2, "a", "b".
            if (instaPickDetailsVo.getHashTags() == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(instaPickDetailsVo.getHashTags().size());
                java.util.Iterator<java.lang.String> iterator2 = instaPickDetailsVo.getHashTags().iterator();
                while (iterator2 .hasNext()) {
                    out.writeString(iterator2 .next());
                }
            }
            out.writeFloat(instaPickDetailsVo.getRank());
            out.writeString(instaPickDetailsVo.getId());
            // Flags are stored as 1 or 0, and read treats only 1 as true.
            out.writeInt(instaPickDetailsVo.isSelected() ? 1 : 0);
            out.writeInt(instaPickDetailsVo.isSelectionMode() ? 1 : 0);
            out.writeInt(instaPickDetailsVo.getPhotoCount());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InstaPickDetailsVo getParcel() {
        return instaPickDetailsVo$$0;
    }

    public static final Parcelable.Creator<InstaPickDetailsVo$$Parcelable> CREATOR = new Parcelable.Creator<InstaPickDetailsVo$$Parcelable>() {

        @Override
        public InstaPickDetailsVo$$Parcelable createFromParcel(Parcel in$$6) {
            return new InstaPickDetailsVo$$Parcelable(read(in$$6, new IdentityCollection()));
        }

        @Override
        public InstaPickDetailsVo$$Parcelable[] newArray(int size) {
            return new InstaPickDetailsVo$$Parcelable[size];
        }
    }
    

    ;

    public static InstaPickDetailsVo read(Parcel in$$0, IdentityCollection identityMap$$0) {
        InstaPickDetailsVo instaPickDetailsVo;
        int identity$$0 = in$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A key that is reserved but holds no finished instance points back to an object still
            // being built, so reading stops with an exception.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +"  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            instaPickDetailsVo = (InstaPickDetailsVo)identityMap$$0 .get(identity$$0);
        } else {
            // The slot is reserved and filled with the empty instance before the nested media item
            // is read, so a back-reference from inside it returns this object.
            int key$$5 = identityMap$$0 .reserve();
            InstaPickDetailsVo instaPickDetailsVo$$1 = new InstaPickDetailsVo();
            identityMap$$0 .put(key$$5, instaPickDetailsVo$$1);
            MediaItemVo mediaItemVo$$0 = MediaItemVo$$Parcelable.read(in$$0, identityMap$$0);
            instaPickDetailsVo$$1 .setMediaItemVo(mediaItemVo$$0);
            instaPickDetailsVo$$1 .setScore(in$$0 .readFloat());
            // A negative count marks a list that was written as null.
            int nCat$$1 = in$$0 .readInt();
            java.util.ArrayList<java.lang.String> cat$$1;
            if (nCat$$1 < 0) {
                cat$$1 = null;
            } else {
                cat$$1 = new java.util.ArrayList<java.lang.String>(nCat$$1);
                int i$$0 = 0;
                for (; i$$0 < nCat$$1; i$$0 ++) {
                    java.lang.String it$$0 = in$$0 .readString();
                    cat$$1 .add(it$$0);
                }
            }
            instaPickDetailsVo$$1 .setHashTags(cat$$1);
            instaPickDetailsVo$$1 .setRank(in$$0 .readFloat());
            instaPickDetailsVo$$1 .setId(in$$0 .readString());
            instaPickDetailsVo$$1 .setSelected(in$$0 .readInt() == 1);
            instaPickDetailsVo$$1 .setSelectionMode(in$$0 .readInt() == 1);
            instaPickDetailsVo$$1 .setPhotoCount(in$$0 .readInt());
            instaPickDetailsVo = instaPickDetailsVo$$1;
            // The instance is also stored under the key taken from the parcel, so later references
            // that carry that key get this instance.
            identityMap$$0 .put(identity$$0, instaPickDetailsVo);
        }
        return instaPickDetailsVo;
    }
}
