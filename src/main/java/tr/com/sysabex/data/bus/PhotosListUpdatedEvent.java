package tr.com.sysabex.data.bus;

import java.util.HashSet;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.Intrinsics;

/**
 * Holds the set of photo ids as a HashSet; this type is fixed by the field, getter and copy.
 */
public final class PhotosListUpdatedEvent {

    @NotNull
    private final HashSet<Long> photoIds;

    /**
     * The set must not be null; it is stored as given, so later changes to it change this event's
     * equality and hash.
     */
    public PhotosListUpdatedEvent( @NotNull HashSet<Long> photoIds) {
        Intrinsics.p(photoIds, "photoIds");
        this.photoIds = photoIds;
    }

    /**
     * Bit 1 of mask keeps the existing set; the copy then shares that same set instance.
     */
    public static  PhotosListUpdatedEvent copy$default(PhotosListUpdatedEvent event, HashSet photoIds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            photoIds = event.photoIds;
        }

        return event.copy(photoIds);
    }

    @NotNull
    public final HashSet<Long> getPhotoIds() {
        return this.photoIds;
    }

    @NotNull
    public final HashSet<Long> component1() {
        return this.photoIds;
    }

    @NotNull
    public final PhotosListUpdatedEvent copy( @NotNull HashSet<Long> photoIds) {
        Intrinsics.p(photoIds, "photoIds");
        return new PhotosListUpdatedEvent(photoIds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PhotosListUpdatedEvent) {
                PhotosListUpdatedEvent event = (PhotosListUpdatedEvent)other;
                if (!Intrinsics.g(this.photoIds, event.photoIds)) {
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
        // Set hash is the sum of element hashes, so it does not depend on the order in which ids
        // were added.
        return this.photoIds.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotosListUpdatedEvent(photoIds=" + this.photoIds + ")";
    }
}
