/*
 * Pairs an int action code with a uuid string as an immutable value type. copy builds a new
 * instance from both values, copy$default fills omitted values from an existing instance, and
 * component1/component2 return the fields in declaration order. Equality and hashing cover both
 * fields, with the int compared first.
 */
package tr.com.sysabex.data.bus.preview;

import java.util.Objects;

public final class PreviewItemChangedEvent {
    private final int previewAction;

    private final String uuid;

    public PreviewItemChangedEvent(int previewAction, String uuid) {
        this.previewAction = previewAction;
        this.uuid = uuid;
    }

    public final int previewAction() {
        return this.previewAction;
    }

    public final String uuid() {
        return this.uuid;
    }

    // Each set bit in mask keeps the current value of that property.
    public static PreviewItemChangedEvent copy$default(PreviewItemChangedEvent previewItemChangedEvent, int previewAction, String uuid, int mask, Object marker) {
        // Bit 1 keeps previewAction and bit 2 keeps uuid, so mask 2 with action 5 gives a copy
        // with action 5 and the original uuid, while mask 3 gives a copy equal to the original.
        if ((mask & 1) != 0) {
            previewAction = previewItemChangedEvent.previewAction;
        }
        if ((mask & 2) != 0) {
            uuid = previewItemChangedEvent.uuid;
        }
        return previewItemChangedEvent.copy(previewAction, uuid);
    }

    public final PreviewItemChangedEvent copy(int previewAction, String uuid) {
        return new PreviewItemChangedEvent(previewAction, uuid);
    }

    public final int component1() {
        return this.previewAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewItemChangedEvent)) {
            return false;
        }
        PreviewItemChangedEvent previewItemChangedEvent = (PreviewItemChangedEvent) obj;
        // The cheap int comparison runs first, and the uuid is compared only when the actions
        // match; Objects.equals lets two null uuids count as equal.
        if (this.previewAction != previewItemChangedEvent.previewAction) {
            return false;
        }
        if (Objects.equals(this.uuid, previewItemChangedEvent.uuid)) {
            return true;
        }
        return false;
    }

    public final String component2() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so action 2 with a uuid hashing to h gives 62 +
        // h. Because uuid is dereferenced here, hashing needs a non-null uuid even though equals
        // accepts null.
        return (Integer.hashCode(this.previewAction) * 31) + this.uuid.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewItemChangedEvent(previewAction=" + this.previewAction + ", uuid=" + this.uuid + ")";
    }
}
