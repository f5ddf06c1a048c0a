package tr.com.sysabex.data.bus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MyStreamUpdateType;
import org.jetbrains.annotations.Nullable;

public final class UpdateMyStreamPhotoEvent {
    @Nullable
    private MyStreamUpdateType type;

    /**
     * Mask 1 marks type as omitted, so this creates an event with a null type.
     */
    public UpdateMyStreamPhotoEvent() {
        this(null, 1, null);
    }

    public UpdateMyStreamPhotoEvent(@Nullable MyStreamUpdateType type) {
        this.type = type;
    }

    // Default-argument constructor: bit 0 of the mask means "type" was omitted
    public UpdateMyStreamPhotoEvent(MyStreamUpdateType type, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : type);
    }

    @Nullable
    public final MyStreamUpdateType getType() {
        return this.type;
    }

    public final void setType(@Nullable MyStreamUpdateType type) {
        this.type = type;
    }
}
