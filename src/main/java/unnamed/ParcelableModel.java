/*
 * Interface that adds no members of its own, so implementers still supply every Parcelable method.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
