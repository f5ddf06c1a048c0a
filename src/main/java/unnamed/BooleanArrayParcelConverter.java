/*
 * Converts a boolean array to and from an Android Parcel as a length prefix followed by the
 * elements, with a length of -1 standing for a null array.
 */
package unnamed;

import android.os.Parcel;

import org.parceler.ParcelConverter;

public class BooleanArrayParcelConverter implements ParcelConverter<boolean[]> {
    private static final int NULL_LENGTH = -1;

    @Override
    public boolean[] fromParcel(Parcel parcel) {
        int length = parcel.readInt();
        if (length == -1) {
            return null;
        }
        // The array is sized from the prefix first because readBooleanArray fills an existing
        // array.
        boolean[] booleanArray = new boolean[length];
        parcel.readBooleanArray(booleanArray);
        return booleanArray;
    }

    @Override
    public void toParcel(boolean[] booleanArray, Parcel parcel) {
        if (booleanArray == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(booleanArray.length);
        parcel.writeBooleanArray(booleanArray);
    }
}
