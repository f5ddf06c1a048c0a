/*
 * Holds the state of one collage item: an id, a stacking index, a position and size in dp, a shape
 * choice and an optional image state. Instances cross Android parcels through writeToParcel and
 * the nested Creator, which must read fields in exactly the order they are written. copy and
 * copy$default build changed instances, while getShape turns the stored shape choice into a
 * Compose Shape for drawing. equals, hashCode and toString cover all eight fields, including the
 * mutable stacking index.
 */
package com.sysabex.collagecomposable.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CollageItemShape;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nCollageItemUiState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageItemUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageItemUiState\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,45:1\n169#2:46\n169#2:47\n169#2:48\n169#2:49\n*S KotlinDebug\n*F\n+ 1 CollageItemUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageItemUiState\n*L\n27#1:46\n29#1:47\n31#1:48\n33#1:49\n*E\n")
@Parcelize
public final class CollageItemUiState implements Parcelable {

    public static final int STABILITY_PARAMETERS = 8;

    @NotNull
    public static final Parcelable.Creator<CollageItemUiState> CREATOR = new Creator();

    /**
     * Never null: the constructor and copy both reject a null id.
     */
    @NotNull
    private final UUID id;

    /**
     * The only non-final field; setIndex changes it in place, and because equals and hashCode read
     * it, an instance's hash changes after every setIndex call.
     */
    private int zIndex;

    /**
     * Position and size are plain floats read as dp; nothing here checks their range, so negative
     * or NaN values pass through unchanged.
     */
    private final float xPositionInDp;

    private final float yPositionInDp;

    private final float widthInDp;

    private final float heightInDp;

    @NotNull
    private final CollageItemShape collageItemShape;

    /**
     * Null means the item has no image; writeToParcel records that as a 0 flag with no nested data
     * after it.
     */
    @Nullable
    private final CollageImageUiState collageImageUiState;

    /**
     * Rebuilds an item in the order writeToParcel uses: id, zIndex, x, y, width, height, shape
     * name, then the image flag.
     */
    public static final class Creator implements Parcelable.Creator<CollageItemUiState> {
        @Override
        @NotNull
        public final CollageItemUiState createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next parcel value in
            // turn; reordering them would shift every later field. The shape returns by enum name,
            // so a name with no matching constant makes valueOf throw, and a 0 flag yields a null
            // image without reading further.
            return new CollageItemUiState((UUID) parcel.readSerializable(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), CollageItemShape.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : CollageImageUiState.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public final CollageItemUiState[] newArray(int size) {
            return new CollageItemUiState[size];
        }
    }

    /**
     * Rejects a null id or shape through Kotlin's null checks; the image state may be null.
     */
    public CollageItemUiState(@NotNull UUID id, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, @NotNull CollageItemShape collageItemShape, @Nullable CollageImageUiState collageImageUiState) {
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

    // Default-arguments constructor: bit 0 generates a random id, bit 7 clears the image state.
    public CollageItemUiState(UUID uuid, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, CollageItemShape collageItemShape, CollageImageUiState collageImageUiState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID() : uuid, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, (mask & 128) != 0 ? null : collageImageUiState);
    }

    /**
     * Each set mask bit swaps the matching argument for this item's current value before
     * delegating to copy. For example, mask 254 sets bits 1 to 7, so every field is kept except
     * the id, which takes the supplied UUID. Unlike the default-arguments constructor, bit 0 here
     * keeps the existing id rather than drawing a random one.
     */
    public static CollageItemUiState copy$default(CollageItemUiState collageItemUiState, UUID uuid, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, CollageItemShape collageItemShape, CollageImageUiState collageImageUiState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            uuid = collageItemUiState.id;
        }
        if ((mask & 2) != 0) {
            zIndex = collageItemUiState.zIndex;
        }
        if ((mask & 4) != 0) {
            xPositionInDp = collageItemUiState.xPositionInDp;
        }
        if ((mask & 8) != 0) {
            yPositionInDp = collageItemUiState.yPositionInDp;
        }
        if ((mask & 16) != 0) {
            widthInDp = collageItemUiState.widthInDp;
        }
        if ((mask & 32) != 0) {
            heightInDp = collageItemUiState.heightInDp;
        }
        if ((mask & 64) != 0) {
            collageItemShape = collageItemUiState.collageItemShape;
        }
        if ((mask & 128) != 0) {
            collageImageUiState = collageItemUiState.collageImageUiState;
        }
        return collageItemUiState.copy(uuid, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, collageImageUiState);
    }

    public final float getHeight() {
        return this.heightInDp;
    }

    @NotNull
    public final CollageItemShape getItemShape() {
        return this.collageItemShape;
    }

    public final float getWidth() {
        return this.widthInDp;
    }

    public final float getXPosition() {
        return this.xPositionInDp;
    }

    public final float getYPosition() {
        return this.yPositionInDp;
    }

    /**
     * component1 to component8 return the fields in constructor parameter order, so positional
     * destructuring lines up with the copy arguments.
     */
    @NotNull
    public final UUID component1() {
        return this.id;
    }

    public final int component2() {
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
    public final CollageItemShape component7() {
        return this.collageItemShape;
    }

    @Nullable
    public final CollageImageUiState component8() {
        return this.collageImageUiState;
    }

    /**
     * Builds a new instance and leaves this one unchanged; a null first argument is reported under
     * the name "id".
     */
    @NotNull
    public final CollageItemUiState copy(@NotNull UUID uuid, int zIndex, float xPositionInDp, float yPositionInDp, float widthInDp, float heightInDp, @NotNull CollageItemShape collageItemShape, @Nullable CollageImageUiState collageImage) {
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(collageItemShape, "collageItemShape");
        return new CollageItemUiState(uuid, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, collageImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Floats go through Float.compare, so two NaN positions count as equal while 0.0 and -0.0 do
     * not; the shape is compared by reference, which works because it is an enum constant.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollageItemUiState)) {
            return false;
        }
        CollageItemUiState collageItemUiState = (CollageItemUiState) other;
        if (Intrinsics.areEqual(this.id, collageItemUiState.id) && this.zIndex == collageItemUiState.zIndex && Float.compare(this.xPositionInDp, collageItemUiState.xPositionInDp) == 0 && Float.compare(this.yPositionInDp, collageItemUiState.yPositionInDp) == 0 && Float.compare(this.widthInDp, collageItemUiState.widthInDp) == 0 && Float.compare(this.heightInDp, collageItemUiState.heightInDp) == 0 && this.collageItemShape == collageItemUiState.collageItemShape && Intrinsics.areEqual(this.collageImageUiState, collageItemUiState.collageImageUiState)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the trailing multiply leaves a
        // slot for the image term, which adds 0 when the image is null.
        int iHashCode = ((((((this.id.hashCode() * 31 + Integer.hashCode(this.zIndex)) * 31 + Float.hashCode(this.xPositionInDp)) * 31 + Float.hashCode(this.yPositionInDp)) * 31 + Float.hashCode(this.widthInDp)) * 31 + Float.hashCode(this.heightInDp)) * 31 + this.collageItemShape.hashCode()) * 31;
        CollageImageUiState collageImageUiState = this.collageImageUiState;
        return iHashCode + (collageImageUiState == null ? 0 : collageImageUiState.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        UUID uuid = this.id;
        int zIndex = this.zIndex;
        float xPositionInDp = this.xPositionInDp;
        float yPositionInDp = this.yPositionInDp;
        float widthInDp = this.widthInDp;
        float heightInDp = this.heightInDp;
        CollageItemShape collageItemShape = this.collageItemShape;
        CollageImageUiState collageImageUiState = this.collageImageUiState;
        return "CollageItemUiState(id=" + uuid + ", zIndex=" + zIndex + ", xPositionInDp=" + xPositionInDp + ", yPositionInDp=" + yPositionInDp
                + ", widthInDp=" + widthInDp + ", heightInDp=" + heightInDp + ", collageItemShape=" + collageItemShape + ", collageImageUiState=" + collageImageUiState
                + ")";
    }

    /**
     * This order is a contract with Creator.createFromParcel; a new field has to be written and
     * read at the same position on both sides.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.id);
        out.writeInt(this.zIndex);
        out.writeFloat(this.xPositionInDp);
        out.writeFloat(this.yPositionInDp);
        out.writeFloat(this.widthInDp);
        out.writeFloat(this.heightInDp);
        // Stores the enum by name, not ordinal, so the reader depends on constant names rather
        // than their order.
        out.writeString(this.collageItemShape.name());
        CollageImageUiState collageImageUiState = this.collageImageUiState;
        if (collageImageUiState == null) {
            out.writeInt(0);
            return;
        }
        // The 1 flag comes before the nested image data so the reader knows to call the image
        // Creator.
        out.writeInt(1);
        collageImageUiState.writeToParcel(out, flags);
    }

    /**
     * Same value as getWidth; both read widthInDp.
     */
    public final float getWidthDp() {
        return this.widthInDp;
    }

    /**
     * Maps Rectangle to Compose's rectangle shape and Circle to the fully rounded circle shape;
     * any other constant reaches the default branch and throws NoWhenBranchMatchedException.
     */
    @NotNull
    public final Shape getShape() {
        CollageItemShape collageItemShape = this.collageItemShape;
        switch (collageItemShape) {
            case Rectangle:
                return RectangleShapeKt.getRectangleShape();
            case Circle:
                return RoundedCornerShapeKt.getCircleShape();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Nullable
    public final CollageImageUiState getCollageImage() {
        return this.collageImageUiState;
    }

    @NotNull
    public final UUID getUuid() {
        return this.id;
    }

    public final float getXPositionDp() {
        return this.xPositionInDp;
    }

    public final float getYPositionDp() {
        return this.yPositionInDp;
    }

    public final int getIndex() {
        return this.zIndex;
    }

    /**
     * Changes the stacking index in place instead of making a copy, so every holder of this
     * instance sees the new value.
     */
    public final void setIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Same value as getHeight; both read heightInDp.
     */
    public final float getHeightDp() {
        return this.heightInDp;
    }
}
