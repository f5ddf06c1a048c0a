/*
 * Static helper that wraps an Android slice in a new credential-service RemoteEntry.
 */
package unnamed;

import android.app.slice.Slice;
import android.service.credentials.RemoteEntry;

public final class RemoteEntryFactory {

    public static RemoteEntry create(Slice slice) {
        return new RemoteEntry(slice);
    }
}
