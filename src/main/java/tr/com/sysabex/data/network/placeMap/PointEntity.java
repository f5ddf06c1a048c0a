/*
 * An immutable pair of doubles read from the JSON keys "x" and "y" through Gson's @SerializedName,
 * with value equality over both coordinates.
 */
package tr.com.sysabex.data.network.placeMap;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointEntity {

    @SerializedName("x")
    private final double x;

    @SerializedName("y")
    private final double y;

    public PointEntity(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Bit 1 keeps the original x and bit 2 the original y; mask 3 returns a copy equal to this
     * point.
     */
    public static PointEntity copy$default(PointEntity pointEntity, double x, double y, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = pointEntity.x;
        }
        if ((mask & 2) != 0) {
            y = pointEntity.y;
        }
        return pointEntity.copy(x, y);
    }

    public final double component1() {
        return this.x;
    }

    public final double component2() {
        return this.y;
    }

    @NotNull
    public final PointEntity copy(double x, double y) {
        return new PointEntity(x, y);
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    @Override
    @NotNull
    public String toString() {
        return "PointEntity(x=" + this.x + ", y=" + this.y + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointEntity)) {
            return false;
        }
        PointEntity pointEntity = (PointEntity) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so (0.0, 1.0)
        // and (-0.0, 1.0) are unequal; Double.hashCode follows the same rule, keeping hash and
        // equals consistent.
        return Double.compare(this.x, pointEntity.x) == 0 && Double.compare(this.y, pointEntity.y) == 0;
    }
}
