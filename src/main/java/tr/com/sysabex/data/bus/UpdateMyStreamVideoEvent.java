/*
 * Event object carrying one mutable, nullable Integer type. The no-argument constructor goes
 * through the mask constructor with bit 0 set, so type starts as null.
 */
package tr.com.sysabex.data.bus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class UpdateMyStreamVideoEvent {
    @Nullable
    private Integer type;

    public UpdateMyStreamVideoEvent() {
        // Mask 1 makes the mask constructor ignore its first argument, so type is null.
        this(null, 1, null);
    }

    public UpdateMyStreamVideoEvent(@Nullable Integer type) {
        this.type = type;
    }

    // Default-argument constructor: bit 0 of the mask means "type" was omitted
    public UpdateMyStreamVideoEvent(Integer type, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : type);
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
