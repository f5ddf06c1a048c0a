/*
 * Holds one collage item's fixed position, size, shape and optional image state, plus a mutable
 * stacking index, and carries it across Android Parcels. The Kotlin-style default constructor and
 * copy$default fill flagged arguments, the first from fresh defaults and the second from an
 * existing state. writeToParcel and the nested creator must write and read the fields in the same
 * order, with a 0/1 marker before the nullable image state. toComposeShape turns the stored
 * ShapeType into a Compose Shape for drawing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.os.Parcel;
import kotlin.jvm.internal.SourceDebugExtension;
import android.os.Parcelable;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.io.Serializable;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.parcelize.Parcelize;

@Parcelize
@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nCollageItemUiState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageItemUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageItemUiState\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,45:1\n169#2:46\n169#2:47\n169#2:48\n169#2:49\n*S KotlinDebug\n*F\n+ 1 CollageItemUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageItemUiState\n*L\n27#1:46\n29#1:47\n31#1:48\n33#1:49\n*E\n")
public final class CollageItemUiState implements Parcelable {
    public final static int STABLE_VERSION = 8;

    /**
     * Identity of the item; both the primary constructor and copy reject null here.
     */
    @NotNull
    private final UUID id;

    /**
     * The only mutable field; equals and hashCode include it, so calling setZIndex changes both
     * results for an instance that is already in use.
     */
    private int zIndex;

    /**
     * Position and size are stored exactly as passed; nothing in this class converts units or
     * checks that width and height are positive.
     */
    private final float xPositionInDp;

    private final float yPositionInDp;

    private final float widthInDp;

    private final float heightInDp;

    @NotNull
    private final ShapeType collageItemShape;

    /**
     * Null means the item has no image; in a parcel that is a 0 marker with nothing after it.
     */
    @Nullable
    private final CollageImageState collageImageUiState;

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<CollageItemUiState> CREATOR = new CollageItemUiStateCreator();

    /**
     * checkNotNullParameter throws on a null id or shape before any field is assigned; the image
     * state may be null.
     */
    public CollageItemUiState(@NotNull UUID id, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, @NotNull ShapeType collageItemShape, @Nullable CollageImageState collageImageUiState) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collageItemShape, "collageItemShape");
        this.id = id;
        this.zIndex = zIndex;
        this.xPositionInDp = xPositionInDp;
        this.yPositionInDp = yPositionInDp;
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
        this.collageItemShape = collageItemShape;
        this.collageImageUiState = collageImageUiState;
    }

    // Arguments flagged in defaultsMask take their defaults: a random id and no image state.
    public CollageItemUiState(UUID id, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, ShapeType collageItemShape, CollageImageState collageImageUiState, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 0x81 gives a new random UUID and a null image state, while the
        // other six values pass through; bits other than 0x1 and 0x80 have no effect here.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID() : id, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, (defaultsMask & 0x80) != 0 ? null : collageImageUiState);
    }

    // Arguments flagged in defaultsMask are taken from the given state.
    public static CollageItemUiState copy$default(CollageItemUiState state, UUID id, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, ShapeType collageItemShape, CollageImageState collageImageUiState, int defaultsMask, Object marker) {
        // Bit 0x1 maps to id, 0x2 to zIndex, 0x4 to x, 0x8 to y, 0x10 to width, 0x20 to height,
        // 0x40 to shape and 0x80 to image state. Example: mask 0xFD takes every value from state
        // except zIndex, so only the zIndex argument is used.
        return state.copy((defaultsMask & 1) != 0 ? state.id : id, (defaultsMask & 2) != 0 ? state.zIndex : zIndex, (defaultsMask & 4) != 0 ? state.xPositionInDp : xPositionInDp,
                (defaultsMask & 8) != 0 ? state.yPositionInDp : yPositionInDp, (defaultsMask & 0x10) != 0 ? state.widthInDp : widthInDp, (defaultsMask & 0x20) != 0 ? state.heightInDp : heightInDp,
                (defaultsMask & 0x40) != 0 ? state.collageItemShape : collageItemShape, (defaultsMask & 0x80) != 0 ? state.collageImageUiState : collageImageUiState);
    }

    /**
     * Returns the same value as getId; the componentN accessors support positional destructuring
     * of the state.
     */
    @NotNull
    public final UUID component1() {
        return this.id;
    }

    @NotNull
    public final UUID getId() {
        return this.id;
    }

    /**
     * Returns the same field as getZIndex.
     */
    public final int getZ() {
        return this.zIndex;
    }

    public final float component3() {
        return this.xPositionInDp;
    }

    public final float component4() {
        return this.yPositionInDp;
    }

    public final float component5() {
        return this.widthInDp;
    }

    public final float component6() {
        return this.heightInDp;
    }

    @NotNull
    public final ShapeType component7() {
        return this.collageItemShape;
    }

    @Nullable
    public final CollageImageState component8() {
        return this.collageImageUiState;
    }

    /**
     * Always builds a new instance, so setting zIndex on the copy leaves the original alone; the
     * image state object is shared by reference, not duplicated.
     */
    @NotNull
    public final CollageItemUiState copy(@NotNull UUID id, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, @NotNull ShapeType collageItemShape, @Nullable CollageImageState collageImageUiState) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collageItemShape, "collageItemShape");
        return new CollageItemUiState(id, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, collageImageUiState);
    }

    public final int getZIndex() {
        return zIndex;
    }

    /**
     * Mutates this instance in place, unlike copy.
     */
    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * getXInDp and getXPosition return the same field, and the Y, width and height getters below
     * come in the same kind of pairs.
     */
    public final float getXInDp() {
        return this.xPositionInDp;
    }

    public final float getXPosition() {
        return this.xPositionInDp;
    }

    public final float getYInDp() {
        return this.yPositionInDp;
    }

    public final float getYPosition() {
        return this.yPositionInDp;
    }

    public final float getWidthInDp() {
        return this.widthInDp;
    }

    public final float getWidth() {
        return this.widthInDp;
    }

    public final float getHeightInDp() {
        return this.heightInDp;
    }

    public final float getHeight() {
        return this.heightInDp;
    }

    @NotNull
    public final ShapeType getCollageItemShape() {
        return this.collageItemShape;
    }

    @Nullable
    public final CollageImageState getCollageImageUiState() {
        return this.collageImageUiState;
    }

    /**
     * Maps Rectangle to Compose's rectangle shape and Circle to its circle shape. Any other
     * ShapeType constant throws NoWhenBranchMatchedException, so a new constant needs its own
     * branch here.
     */
    @NotNull
    public final Shape toComposeShape() {
        return switch (this.collageItemShape) {
            case Rectangle -> {
                yield RectangleShapeKt.getRectangleShape();
            }

            case Circle -> {
                yield RoundedCornerShapeKt.getCircleShape();
            }

            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Floats are compared with Float.compare, so two NaN coordinates count as equal while 0.0f and
     * -0.0f do not; id and image state go through areEqual, which accepts null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollageItemUiState)) {
            return false;
        }
        CollageItemUiState state = (CollageItemUiState) other;
        if (!Intrinsics.areEqual(this.id, state.id)) {
            return false;
        }
        if (this.zIndex != state.zIndex) {
            return false;
        }
        if (Float.compare(this.xPositionInDp, state.xPositionInDp) != 0) {
            return false;
        }
        if (Float.compare(this.yPositionInDp, state.yPositionInDp) != 0) {
            return false;
        }
        if (Float.compare(this.widthInDp, state.widthInDp) != 0) {
            return false;
        }
        if (Float.compare(this.heightInDp, state.heightInDp) != 0) {
            return false;
        }
        if (this.collageItemShape != state.collageItemShape) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collageImageUiState, state.collageImageUiState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 at each step; a null
     * image state adds 0, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        int result = ((((((this.id.hashCode() * 31 + Integer.hashCode(this.zIndex)) * 31 + Float.hashCode(this.xPositionInDp)) * 31 + Float.hashCode(this.yPositionInDp))
                * 31 + Float.hashCode(this.widthInDp)) * 31 + Float.hashCode(this.heightInDp)) * 31 + this.collageItemShape.hashCode()) * 31;
        CollageImageState imageState = this.collageImageUiState;
        return result + (imageState == null ? 0 : imageState.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "CollageItemUiState(id=" + this.id + ", zIndex=" + this.zIndex + ", xPositionInDp=" + this.xPositionInDp + ", yPositionInDp=" + this.yPositionInDp
                + ", widthInDp=" + this.widthInDp + ", heightInDp=" + this.heightInDp + ", collageItemShape=" + this.collageItemShape + ", collageImageUiState=" + this.collageImageUiState
                + ")";
    }

    /**
     * 0 means the parcelled form holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in createFromParcel, so adding or moving a
     * field means changing both. The shape is written by enum name: renaming a ShapeType constant
     * breaks parcels written before the rename, but reordering the constants does not.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeSerializable(this.id);
        dest.writeInt(this.zIndex);
        dest.writeFloat(this.xPositionInDp);
        dest.writeFloat(this.yPositionInDp);
        dest.writeFloat(this.widthInDp);
        dest.writeFloat(this.heightInDp);
        dest.writeString(this.collageItemShape.name());
        // The 0/1 marker tells the reader whether image-state data follows.
        if (this.collageImageUiState == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.collageImageUiState.writeToParcel(dest, flags);
        }

    }

    /**
     * Rebuilds instances by reading values in the exact order writeToParcel wrote them.
     */
    public static final class CollageItemUiStateCreator implements Parcelable.Creator<CollageItemUiState> {
        @Override
        public final CollageItemUiState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read as a Serializable and cast to UUID during construction, so a parcel holding
            // another type at this position fails with ClassCastException.
            Serializable id = parcel.readSerializable();
            int zIndex = parcel.readInt();
            float xInDp = parcel.readFloat();
            float yInDp = parcel.readFloat();
            float widthInDp = parcel.readFloat();
            float heightInDp = parcel.readFloat();
            // valueOf throws IllegalArgumentException if the written name matches no ShapeType
            // constant.
            ShapeType shape = ShapeType.valueOf(parcel.readString());
            boolean hasImageState;
            // Any non-zero marker counts as present; the image state is then read from the bytes
            // that follow, using its own CREATOR.
            if (parcel.readInt() != 0) {
                hasImageState = true;
            } else {
                hasImageState = false;
            }

            return new CollageItemUiState((UUID) id, zIndex, xInDp, yInDp, widthInDp, heightInDp, shape, hasImageState ? CollageImageState.CREATOR.createFromParcel(parcel) : null);
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        @Override
        public final CollageItemUiState[] newArray(int size) {
            return new CollageItemUiState[size];
        }
    }
}
