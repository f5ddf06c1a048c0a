/*
 * Identifies an item by a required uuid and carries an optional name. Unlike the uuid, the name
 * can be replaced later through setName. copy and copy$default build new instances. The
 * default-argument constructor delegates to the main one, so the uuid null check still runs there.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangedItemEvent {
    @NotNull
    private final String uuid;
    @Nullable
    private String name;

    public ChangedItemEvent( @NotNull String uuid,  @Nullable String name) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.name = name;
    }

    // Default-argument constructor: name falls back to null when bit 2 of the mask is set
    public ChangedItemEvent(String uuid, String name, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read here, and the uuid argument is always used as passed.
        this(uuid, (mask & 2) != 0 ? null : name);
    }

    /**
     * Bit 1 keeps event's uuid and bit 2 keeps its name as it is at the moment of the call. So a
     * name given earlier through setName is the one that gets copied.
     */
    public static  ChangedItemEvent copy$default(ChangedItemEvent event, String uuid, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uuid = event.uuid;
        }

        if ((mask & 2) != 0) {
            name = event.name;
        }

        return event.copy(uuid, name);
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final ChangedItemEvent copy( @NotNull String uuid,  @Nullable String name) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new ChangedItemEvent(uuid, name);
    }

    @NotNull
    public final String component1() {
        return this.uuid;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangedItemEvent) {
                ChangedItemEvent event = (ChangedItemEvent)other;
                if (!Intrinsics.areEqual(this.uuid, event.uuid)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, event.name)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Name takes part in both the hash and equals, so calling setName changes the hash and the
        // equality of an existing instance.
        int result = this.uuid.hashCode();
        String name = this.name;
        return result * 31 + (name != null ? name.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChangedItemEvent(uuid=" + this.uuid + ", name=" + this.name + ")";
    }

    /**
     * Replaces the name in place, and the uuid and the object itself stay the same. copy, by
     * contrast, always builds a new object.
     */
    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
