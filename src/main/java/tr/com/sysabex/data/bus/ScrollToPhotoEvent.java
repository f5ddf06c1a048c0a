package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Event for scrolling to the photo with the given item id.
 */

public final class ScrollToPhotoEvent {
    private final long itemId;

    /**
     * Any long is accepted, including zero and negative values.
     */
    public ScrollToPhotoEvent(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Bit 1 of mask keeps this event's itemId; mask 0 uses the argument.
     */
    public static ScrollToPhotoEvent copy$default(ScrollToPhotoEvent event, long itemId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            itemId = event.itemId;
        }

        return event.copy(itemId);
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final long component1() {
        return this.itemId;
    }

    @NotNull
    public final ScrollToPhotoEvent copy(long itemId) {
        return new ScrollToPhotoEvent(itemId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ScrollToPhotoEvent) {
                ScrollToPhotoEvent event = (ScrollToPhotoEvent)other;
                if (this.itemId != event.itemId) {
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
        // Long.hashCode folds the high and low 32 bits with XOR, so ids differing only in swapped
        // halves collide.
        return Long.hashCode(this.itemId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ScrollToPhotoEvent(itemId=" + this.itemId + ")";
    }
}
