package tr.com.sysabex.data.bus;

import unnamed.Md0;
import unnamed.MyStreamUpdateType;
import unnamed.zd2;

public final class UpdateMyStreamVideoEvent {
    @zd2
    private MyStreamUpdateType type;

    /**
     * Mask 1 marks type as omitted, so this creates an event with a null type.
     */
    public UpdateMyStreamVideoEvent() {
        this(null, 1, null);
    }

    public UpdateMyStreamVideoEvent(@zd2 MyStreamUpdateType type) {
        this.type = type;
    }

    // Default-argument constructor: bit 0 of the mask means "type" was omitted
    public UpdateMyStreamVideoEvent(MyStreamUpdateType type, int i, Md0 marker) {
        this((i & 1) != 0 ? null : type);
    }

    @zd2
    public final MyStreamUpdateType getType() {
        return this.type;
    }

    public final void setType(@zd2 MyStreamUpdateType type) {
        this.type = type;
    }
}
