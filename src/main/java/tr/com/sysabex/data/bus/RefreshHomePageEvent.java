/*
 * Wraps a list of album ids in an immutable value type with copy, positional accessor, equality,
 * hashing and text form. The constructor keeps the caller's list reference, so later changes to
 * that list show through albumIds(), equals and hashCode.
 */
package tr.com.sysabex.data.bus;

import java.util.List;
import java.util.Objects;

public final class RefreshHomePageEvent {

    private final List<String> albumIds;

    public RefreshHomePageEvent(List<String> albumIds) {
        this.albumIds = albumIds;
    }

    public final List<String> albumIds() {
        return this.albumIds;
    }

    // Each set bit in mask keeps the current value of that property.
    public static RefreshHomePageEvent copy$default(RefreshHomePageEvent refreshHomePageEvent, List list, int mask, Object marker) {
        // Bit 1 swaps the passed list for this event's own, so copy$default(e, other, 1, null)
        // yields an event equal to e.
        if ((mask & 1) != 0) {
            list = refreshHomePageEvent.albumIds;
        }
        return refreshHomePageEvent.copy(list);
    }

    public final RefreshHomePageEvent copy(List<String> albumIds) {
        return new RefreshHomePageEvent(albumIds);
    }

    public final List<String> component1() {
        return this.albumIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshHomePageEvent)) {
            return false;
        }
        RefreshHomePageEvent refreshHomePageEvent = (RefreshHomePageEvent) obj;
        // Objects.equals defers to List.equals, so two events holding different lists with the
        // same ids in the same order compare equal.
        if (Objects.equals(this.albumIds, refreshHomePageEvent.albumIds)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences albumIds directly, so hashing needs a non-null list.
        return this.albumIds.hashCode();
    }

    @Override
    public String toString() {
        return "RefreshHomePageEvent(albumIds=" + this.albumIds + ")";
    }
}
