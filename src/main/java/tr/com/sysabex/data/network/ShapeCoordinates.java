/*
 * Holds an immutable point made of x and y floats plus an optional radius, and moves it between
 * Android components as a Parcelable. Values are fixed at construction, so copy and the masked
 * static copy build new instances rather than changing one. equals and hashCode both use all three
 * values, so equal points hash alike. writeToParcel and the nested Creator must keep the same
 * field order, because the parcel carries only values in sequence and no names.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ShapeCoordinates implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances from a parcel, and it delegates to the
     * nested Creator.
     */
    @NotNull
    public static final Parcelable.Creator<ShapeCoordinates> CREATOR = new Creator();
    private final float x;
    private final float y;
    /**
     * Null means there is no radius, and equals, hashCode and the parcel layout all keep it
     * distinct from a radius of zero.
     */
    @Nullable
    private final Float radius;
    public ShapeCoordinates(float x, float y, @Nullable Float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
    public final float component1() {
        return this.x;
    }
    public final float component2() {
        return this.y;
    }
    @Nullable
    public final Float component3() {
        return this.radius;
    }
    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static ShapeCoordinates copy$default(ShapeCoordinates shapeCoordinates, float x, float y, Float radius, int i, Object obj) {
        if ((i & 1) != 0) {
            x = shapeCoordinates.x;
        }
        if ((i & 2) != 0) {
            y = shapeCoordinates.y;
        }
        if ((i & 4) != 0) {
            radius = shapeCoordinates.radius;
        }
        return shapeCoordinates.copy(x, y, radius);
    }

    @NotNull
    public final ShapeCoordinates copy(float x, float y, @Nullable Float radius) {
        return new ShapeCoordinates(x, y, radius);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeCoordinates)) {
            return false;
        }

        ShapeCoordinates shapeCoordinates = (ShapeCoordinates) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so the equals and hashCode contract holds for those values too.
        if (Float.compare(this.x, shapeCoordinates.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, shapeCoordinates.y) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.radius, shapeCoordinates.radius);
    }

    @Nullable
    public final Float getRadius() {
        return this.radius;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, and a null radius adds 0. For example, with x=0f, y=0f and
        // no radius the hash is ((0*31)+0)*31+0 = 0.
        int hashCode = ((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31;
        Float radius = this.radius;
        return hashCode + (radius == null ? 0 : radius.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        float x = this.x;
        float y = this.y;
        return "ShapeCoordinates(x=" + x + ", y=" + y + ", radius=" + this.radius + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        // A leading flag tells whether a radius follows.
        Float radius = this.radius;
        // With no radius the layout is float, float, int 0, and with a radius it is float, float,
        // int 1, float.
        if (radius == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeFloat(radius);
    }

    public static final class Creator implements Parcelable.Creator<ShapeCoordinates> {
        @Override
        public final ShapeCoordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so x, y, the flag and the radius are read in
            // the order writeToParcel wrote them. A flag of 0 skips the radius read and yields
            // null.
            return new ShapeCoordinates(parcel.readFloat(), parcel.readFloat(),
                    parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
        }

        @Override
        public final ShapeCoordinates[] newArray(int size) {
            return new ShapeCoordinates[size];
        }
    }
}
