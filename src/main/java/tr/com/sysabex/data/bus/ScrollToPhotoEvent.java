/*
 * Holds one item id, fixed at construction, from which equality, hash and text form are all built.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Event for scrolling to the photo with the given item id.
 */

public final class ScrollToPhotoEvent {
    @NotNull
    private final String itemId;

    /**
     * The uuid of the photo to scroll to.
     */
    public ScrollToPhotoEvent(@NotNull String itemId) {
        this.itemId = itemId;
    }

    /**
     * Mask bit 1 keeps event's id, and otherwise the passed id is used.
     */
    public static ScrollToPhotoEvent copy$default(ScrollToPhotoEvent event, String itemId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            itemId = event.itemId;
        }

        return event.copy(itemId);
    }

    @NotNull
    public final String getItemId() {
        return this.itemId;
    }

    @NotNull
    public final String component1() {
        return this.itemId;
    }

    @NotNull
    public final ScrollToPhotoEvent copy(@NotNull String itemId) {
        return new ScrollToPhotoEvent(itemId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ScrollToPhotoEvent) {
                ScrollToPhotoEvent event = (ScrollToPhotoEvent)other;
                // Ids are compared with String equality, so two distinct objects with equal ids
                // are equal events.
                if (!this.itemId.equals(event.itemId)) {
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
        // The result is the id's own string hash, so equal ids always hash alike.
        return this.itemId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The id appears as it stands inside the parentheses, for example
        // ScrollToPhotoEvent(itemId=p1).
        return "ScrollToPhotoEvent(itemId=" + this.itemId + ")";
    }
}
