/*
 * Reads values of subtype U from a Parcel and writes type-L values into one.
 */
package unnamed;

import android.os.Parcel;

public interface ParcelAdapter<L, U extends L> {
    U read(Parcel parcel);

    void write(L value, Parcel parcel);
}
