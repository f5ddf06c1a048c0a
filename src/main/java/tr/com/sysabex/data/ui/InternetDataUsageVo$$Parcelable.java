/*
 * Lets an InternetDataUsageVo travel inside an Android Parcel. write emits an identity int and
 * then four fields in a fixed order, and read consumes them in that same order. An
 * IdentityCollection maps identity ints to instances already handled, so an object met twice is
 * written as its key alone and read back as the same instance. CREATOR drives reading and
 * writeToParcel drives writing, and each starts with a fresh collection.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InternetDataUsageVo$$Parcelable implements Parcelable, ParcelWrapper<InternetDataUsageVo> {
    private InternetDataUsageVo internetDataUsageVo;
    /**
     * Android finds this static field by name to rebuild the wrapper. Each call builds a new
     * IdentityCollection, so identities are shared only within one read.
     */
    public static final Parcelable.Creator<InternetDataUsageVo$$Parcelable> CREATOR = new Parcelable.Creator<InternetDataUsageVo$$Parcelable>() {
        @Override
        public InternetDataUsageVo$$Parcelable createFromParcel(Parcel parcel) {
            return new InternetDataUsageVo$$Parcelable(InternetDataUsageVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InternetDataUsageVo$$Parcelable[] newArray(int size) {
            return new InternetDataUsageVo$$Parcelable[size];
        }
    };

    public InternetDataUsageVo$$Parcelable(InternetDataUsageVo internetDataUsageVo) {
        this.internetDataUsageVo = internetDataUsageVo;
    }

    /**
     * The first int is the identity. If it is already in the map, the stored instance is returned,
     * unless that slot is only reserved, in which case it throws.
     */
    public static InternetDataUsageVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InternetDataUsageVo) identityMap.get(identity);
        }
        // A reservation slot is taken and filled with the empty instance before any field is read,
        // so the instance is registered while it is still being built.
        int reservation = identityMap.reserve();
        InternetDataUsageVo internetDataUsageVo = new InternetDataUsageVo();
        identityMap.put(reservation, internetDataUsageVo);
        // The read order is expiryDate, offerName, totalBytes, remainBytes, and it must match
        // write exactly. Changing one side alone misaligns every later value in the stream.
        internetDataUsageVo.setExpiryDate(parcel.readLong());
        internetDataUsageVo.setOfferName(parcel.readString());
        internetDataUsageVo.setTotalBytes(parcel.readLong());
        internetDataUsageVo.setRemainBytes(parcel.readLong());
        // Storing under the identity read from the parcel lets later references to the same key
        // return this instance.
        identityMap.put(identity, internetDataUsageVo);
        return internetDataUsageVo;
    }

    public static void write(InternetDataUsageVo internetDataUsageVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when the instance is not yet known. Any other key means it was written
        // earlier, so only that key is emitted and read returns the earlier instance.
        int key = identityMap.getKey(internetDataUsageVo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put registers the instance and returns its new key. The fields follow in the order read
        // expects.
        parcel.writeInt(identityMap.put(internetDataUsageVo));
        parcel.writeLong(internetDataUsageVo.getExpiryDate());
        parcel.writeString(internetDataUsageVo.getOfferName());
        parcel.writeLong(internetDataUsageVo.getTotalBytes());
        parcel.writeLong(internetDataUsageVo.getRemainBytes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InternetDataUsageVo getParcel() {
        return this.internetDataUsageVo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own collection, so keys never carry over between parcels.
        write(this.internetDataUsageVo, parcel, flags, new IdentityCollection());
    }
}
