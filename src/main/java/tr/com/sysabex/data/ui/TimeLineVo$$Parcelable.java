/*
 * Moves a TimeLineVo through an Android Parcel by writing and reading only an integer identity
 * key, because TimeLineVo has no fields to copy. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and pass it to the static read and write helpers. Those helpers share that
 * map so a repeated instance within one pass keeps one key.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TimeLineVo$$Parcelable implements Parcelable, ParcelWrapper<TimeLineVo> {

    private TimeLineVo timeLineVo$$0;

    public static final Creator<TimeLineVo$$Parcelable> CREATOR = new Creator<TimeLineVo$$Parcelable>() {
        @Override
        public TimeLineVo$$Parcelable createFromParcel(Parcel parcel) {
            return new TimeLineVo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TimeLineVo$$Parcelable[] newArray(int size) {
            return new TimeLineVo$$Parcelable[size];
        }
    };

    public TimeLineVo$$Parcelable(TimeLineVo timeLineVo$$2) {
        timeLineVo$$0 = timeLineVo$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(timeLineVo$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public TimeLineVo getParcel() {
        return timeLineVo$$0;
    }

    public static TimeLineVo read(Parcel parcel, IdentityCollection identityMap) {
        TimeLineVo timeLineVo;
        timeLineVo = null;
        int i = parcel.readInt();
        // A key already in the map returns the instance built for it. A key that is only reserved
        // means that instance is still being built, so reading it again would loop, and the read
        // aborts.
        if (identityMap.containsKey(i)) {
            if (identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (TimeLineVo) identityMap.get(i);
        } else {
            // For an unseen key, reserve a slot, then store the new empty instance under both the
            // reserved slot and the key read from the parcel.
            int j = identityMap.reserve();
            timeLineVo = new TimeLineVo();
            identityMap.put(j, timeLineVo);
            identityMap.put(i, timeLineVo);
            return timeLineVo;
        }
    }

    public static void write(TimeLineVo timeLineVo1, Parcel parcel, int i, IdentityCollection identityMap) {
        int j;
        j = identityMap.getKey(timeLineVo1);

        // A result of -1 means the instance is not yet mapped, so it is added and its new key is
        // written. Otherwise the existing key is written, which lets read hand back the same
        // object.
        if (j == -1) {
            parcel.writeInt(identityMap.put(timeLineVo1));
        } else {
            parcel.writeInt(j);
        }
    }
}
