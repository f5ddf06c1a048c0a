package tr.com.sysabex.data.bus;

import java.util.HashSet;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the set of photo uuids as a HashSet; this type is fixed by the field, getter and copy.
 */
public final class PhotosListUpdatedEvent {

    @NotNull
    private final HashSet<String> photoUuids;

    /**
     * The set must not be null; it is stored as given, so later changes to it change this event's
     * equality and hash.
     */
    public PhotosListUpdatedEvent( @NotNull HashSet<String> photoUuids) {
        Intrinsics.checkNotNullParameter(photoUuids, "photoUuids");
        this.photoUuids = photoUuids;
    }

    /**
     * Bit 1 of mask keeps the existing set; the copy then shares that same set instance.
     */
    public static  PhotosListUpdatedEvent copy$default(PhotosListUpdatedEvent event, HashSet photoUuids, int mask, Object marker) {
        if ((mask & 1) != 0) {
            photoUuids = event.photoUuids;
        }

        return event.copy(photoUuids);
    }

    @NotNull
    public final HashSet<String> getPhotoUuids() {
        return this.photoUuids;
    }

    @NotNull
    public final HashSet<String> component1() {
        return this.photoUuids;
    }

    @NotNull
    public final PhotosListUpdatedEvent copy( @NotNull HashSet<String> photoUuids) {
        Intrinsics.checkNotNullParameter(photoUuids, "photoUuids");
        return new PhotosListUpdatedEvent(photoUuids);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PhotosListUpdatedEvent) {
                PhotosListUpdatedEvent event = (PhotosListUpdatedEvent)other;
                if (!Intrinsics.areEqual(this.photoUuids, event.photoUuids)) {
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
        // Set hash is the sum of element hashes, so it does not depend on the order in which uuids
        // were added.
        return this.photoUuids.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotosListUpdatedEvent(photoUuids=" + this.photoUuids + ")";
    }
}
