/*
 * Reports a playlist id together with a new song count, both primitives fixed at construction.
 * Equality needs both numbers to match, and the hash combines them in declaration order.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SpotifySongsDeletedEvent {
    private final long playlistId;
    private final int newSongsCount;

    public SpotifySongsDeletedEvent(long playlistId, int newSongsCount) {
        this.playlistId = playlistId;
        this.newSongsCount = newSongsCount;
    }

    /**
     * Mask bit 1 keeps event's playlist id and bit 2 keeps its song count. For example, mask 2
     * with playlistId 7 yields playlist 7 with event's count.
     */
    public static  SpotifySongsDeletedEvent copy$default(SpotifySongsDeletedEvent event, long playlistId, int newSongsCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            playlistId = event.playlistId;
        }

        if ((mask & 2) != 0) {
            newSongsCount = event.newSongsCount;
        }

        return event.copy(playlistId, newSongsCount);
    }

    public final long getPlaylistId() {
        return this.playlistId;
    }

    public final int getNewSongsCount() {
        return this.newSongsCount;
    }

    /**
     * component1 and component2 return the id and the count in the same order that the constructor
     * and copy take them.
     */
    public final long component1() {
        return this.playlistId;
    }

    public final int component2() {
        return this.newSongsCount;
    }

    @NotNull
    public final SpotifySongsDeletedEvent copy(long playlistId, int newSongsCount) {
        return new SpotifySongsDeletedEvent(playlistId, newSongsCount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SpotifySongsDeletedEvent) {
                SpotifySongsDeletedEvent event = (SpotifySongsDeletedEvent)other;
                if (this.playlistId != event.playlistId) {
                    return false;
                }

                if (this.newSongsCount != event.newSongsCount) {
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
        // Long.hashCode folds the high 32 bits onto the low ones with XOR, and Integer.hashCode is
        // the value itself. For playlistId 5 and count 3, the result is 5 * 31 + 3 = 158.
        return Long.hashCode(this.playlistId) * 31 + Integer.hashCode(this.newSongsCount);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpotifySongsDeletedEvent(playlistId=" + this.playlistId + ", newSongsCount=" + this.newSongsCount + ")";
    }
}
