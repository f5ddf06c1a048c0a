/*
 * Carries an optional list of uuids that can be replaced after construction through setUuids. The
 * list is stored as given, so equals and hashCode follow both a replacement and any change made to
 * the list itself.
 */
package tr.com.sysabex.data.bus;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFaceImageAlbumsEvent {
    @Nullable
    private List<String> uuids;

    public UpdateFaceImageAlbumsEvent( @Nullable List<String> uuids) {
        this.uuids = uuids;
    }

    /**
     * Mask bit 1 keeps event's current list. Otherwise the passed list is used, and null is
     * allowed.
     */
    public static  UpdateFaceImageAlbumsEvent copy$default(UpdateFaceImageAlbumsEvent event, List uuids, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uuids = event.uuids;
        }

        return event.copy(uuids);
    }

    @Nullable
    public final List<String> getUuids() {
        return this.uuids;
    }

    @NotNull
    public final UpdateFaceImageAlbumsEvent copy( @Nullable List<String> uuids) {
        return new UpdateFaceImageAlbumsEvent(uuids);
    }

    @Nullable
    public final List<String> component1() {
        return this.uuids;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UpdateFaceImageAlbumsEvent) {
                UpdateFaceImageAlbumsEvent event = (UpdateFaceImageAlbumsEvent)other;
                // Lists are compared element by element in order, and two null lists count as
                // equal.
                if (!Intrinsics.areEqual(this.uuids, event.uuids)) {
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
        List<String> uuids = this.uuids;
        // A null list hashes to 0 and an empty list to 1 under the List hash rule. So these two
        // cases differ in hash and are also unequal.
        return uuids != null ? uuids.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateFaceImageAlbumsEvent(uuids=" + this.uuids + ")";
    }

    public final void setUuids(@Nullable List<String> uuids) {
        this.uuids = uuids;
    }
}
