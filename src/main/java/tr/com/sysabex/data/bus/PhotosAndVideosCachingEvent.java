/*
 * Signals caching progress with a single finished flag. The no-argument constructor and the
 * default-argument constructor both end in the one-argument constructor. So every instance holds
 * either the flag passed to it or false.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotosAndVideosCachingEvent {
    private final boolean isFinished;

    public PhotosAndVideosCachingEvent(boolean isFinished) {
        this.isFinished = isFinished;
    }

    // Default-argument constructor: isFinished falls back to false when bit 1 of the mask is set
    public PhotosAndVideosCachingEvent(boolean isFinished, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isFinished);
    }

    public PhotosAndVideosCachingEvent() {
        // Mask 1 makes the default-argument constructor ignore its first argument and use false,
        // so this constructor always yields an unfinished event.
        this(false, 1, null);
    }

    /**
     * Mask bit 1 keeps event's flag, and with mask 0 the passed flag is used.
     */
    public static  PhotosAndVideosCachingEvent copy$default(PhotosAndVideosCachingEvent event, boolean isFinished, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isFinished = event.isFinished;
        }

        return event.copy(isFinished);
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final boolean component1() {
        return this.isFinished;
    }

    @NotNull
    public final PhotosAndVideosCachingEvent copy(boolean isFinished) {
        return new PhotosAndVideosCachingEvent(isFinished);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PhotosAndVideosCachingEvent) {
                PhotosAndVideosCachingEvent event = (PhotosAndVideosCachingEvent)other;
                if (this.isFinished != event.isFinished) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // True hashes to 1231 and false to 1237, so a finished event and an unfinished one never
        // share a hash.
        return Boolean.hashCode(this.isFinished);
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotosAndVideosCachingEvent(isFinished=" + this.isFinished + ")";
    }
}
