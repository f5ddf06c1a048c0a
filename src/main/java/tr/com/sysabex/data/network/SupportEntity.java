/*
 * Immutable wrapper around one nullable string, with value equality and copy helpers.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SupportEntity {
    @Nullable
    private final String ticket;

    public SupportEntity(@Nullable String ticket) {
        this.ticket = ticket;
    }

    // Bit 1 of mask takes the value from the given entity instead of the argument.
    public static SupportEntity copy$default(SupportEntity entity, String ticket, int mask, Object marker) {
        if ((mask & 1) != 0) {
            ticket = entity.ticket;
        }

        // Mask 1 keeps the existing value and ignores the argument; mask 0 takes the argument,
        // null included.
        return entity.copy(ticket);
    }

    @Nullable
    public final String getTicket() {
        return this.ticket;
    }

    @NotNull
    public final SupportEntity copy(@Nullable String ticket) {
        return new SupportEntity(ticket);
    }

    @Override
    @NotNull
    public String toString() {
        return "SupportEntity(ticket=" + this.ticket + ')';
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, in line with equals treating two nulls as equal.
        return this.ticket == null ? 0 : this.ticket.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SupportEntity)) {
            return false;
        } else {
            SupportEntity entity = (SupportEntity)other;
            // areEqual handles nulls first and otherwise uses String.equals, so two instances
            // holding null are equal.
            return Intrinsics.areEqual(this.ticket, entity.ticket);
        }
    }

    @Nullable
    public final String getTicketValue() {
        return this.ticket;
    }
}
