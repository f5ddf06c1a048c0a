package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderCast {
    /** Casts the given object to {@link SegmentFinder}. */
    public static SegmentFinder cast(Object o) {
        // Null passes through; any other object that is not a SegmentFinder throws
        // ClassCastException.
        return (SegmentFinder) o;
    }
}
