/*
 * Holds an immutable pair of int coordinates as a value type. copy builds a new instance from two
 * explicit values, and copy$default lets a bit mask take either value from an existing instance
 * instead. component1 and component2 return x and y in order. equals compares x before y, and
 * hashCode combines them in the same order, so equal events always hash alike.
 */
package tr.com.sysabex.data.bus.preview;

public final class UpdatePreviewItemCoordinateEvent {
    private final int coordinateX;
    private final int coordinateY;

    public UpdatePreviewItemCoordinateEvent(int coordinateX, int coordinateY) {
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
    }

    public final int coordinateX() {
        return this.coordinateX;
    }

    public final int coordinateY() {
        return this.coordinateY;
    }

    /**
     * Builds a fresh instance and leaves this one unchanged, since both fields are final.
     */
    public final UpdatePreviewItemCoordinateEvent copy(int coordinateX, int coordinateY) {
        return new UpdatePreviewItemCoordinateEvent(coordinateX, coordinateY);
    }

    // Each set bit in mask keeps the current value of that property.
    public static UpdatePreviewItemCoordinateEvent copy$default(UpdatePreviewItemCoordinateEvent updatePreviewItemCoordinateEvent, int coordinateX, int coordinateY, int mask, Object marker) {
        // Bit 1 keeps x and bit 2 keeps y: with the original at (4, 7), copy$default(e, 9, 0, 1,
        // null) yields (4, 0), and mask 3 yields (4, 7) whatever values are passed.
        if ((mask & 1) != 0) {
            coordinateX = updatePreviewItemCoordinateEvent.coordinateX;
        }
        if ((mask & 2) != 0) {
            coordinateY = updatePreviewItemCoordinateEvent.coordinateY;
        }
        return updatePreviewItemCoordinateEvent.copy(coordinateX, coordinateY);
    }

    public final int component1() {
        return this.coordinateX;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePreviewItemCoordinateEvent)) {
            return false;
        }
        UpdatePreviewItemCoordinateEvent updatePreviewItemCoordinateEvent = (UpdatePreviewItemCoordinateEvent) obj;
        // A mismatch on x returns false at once, so y is compared only when the x values agree.
        if (this.coordinateX != updatePreviewItemCoordinateEvent.coordinateX) {
            return false;
        }
        if (this.coordinateY == updatePreviewItemCoordinateEvent.coordinateY) {
            return true;
        }
        return false;
    }

    public final int component2() {
        return this.coordinateY;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the identity on int, so (10, 20) hashes to 10 * 31 + 20 = 330. With
        // large coordinates the multiply silently wraps, which is harmless for hashing.
        return (Integer.hashCode(this.coordinateX) * 31) + Integer.hashCode(this.coordinateY);
    }

    @Override
    public String toString() {
        return "UpdatePreviewItemCoordinateEvent(coordinateX=" + this.coordinateX + ", coordinateY=" + this.coordinateY + ")";
    }
}
