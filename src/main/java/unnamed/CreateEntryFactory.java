/*
 * Wraps a platform Slice in a new CreateEntry through one static call, with no other processing.
 */
package unnamed;

import android.app.slice.Slice;
import android.service.credentials.CreateEntry;

/**
 * Factory class for {@link CreateEntry}.
 */
public final class CreateEntryFactory {

    public static CreateEntry createEntry(Slice slice) {
        return new CreateEntry(slice);
    }
}
