/*
 * Holds the position, size, stacking order, shape and optional image of one collage item, and
 * turns the raw float fields into Compose `Dp` values and a `Shape` for layout. The item writes
 * itself to a `Parcel` and its creator rebuilds it. Both sides must keep the same field order: id,
 * zIndex, x, y, width, height, shape name, then a 0/1 marker followed by the image state only when
 * the marker is 1.
 */
package com.example.collagecomposable.ui.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID
import unnamed.CollageItemShape

/**
 * `zIndex` is the only `var`, so it can change after creation, and changing it also changes what
 * `equals` and `hashCode` return.
 */
data class CollageItemUiState(
    val id: UUID = UUID.randomUUID(),
    var zIndex: Int,
    val xPositionInDp: Float,
    val yPositionInDp: Float,
    val widthInDp: Float,
    val heightInDp: Float,
    val collageItemShape: CollageItemShape,
    val collageImageUiState: CollageImageUiState? = null
) : Parcelable {

    val xPositionDp: Dp
        get() = this.xPositionInDp.dp

    val yPositionDp: Dp
        get() = this.yPositionInDp.dp

    val widthDp: Dp
        get() = this.widthInDp.dp

    val heightDp: Dp
        get() = this.heightInDp.dp

    /**
     * The `when` must cover every `CollageItemShape` constant, so adding a constant needs a branch
     * here.
     */
    val shape: Shape
        get() = when (this.collageItemShape) {
            CollageItemShape.Rectangle -> RectangleShape
            CollageItemShape.Circle -> CircleShape
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeInt(zIndex)
        dest.writeFloat(xPositionInDp)
        dest.writeFloat(yPositionInDp)
        dest.writeFloat(widthInDp)
        dest.writeFloat(heightInDp)
        // The shape is stored by its constant name, so renaming a constant makes `valueOf` throw
        // when reading a parcel written under the old name.
        dest.writeString(collageItemShape.name)
        // A leading 0 marks a missing image, 1 a present one
        if (collageImageUiState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The image is written inline with no length prefix, so its reader must consume
            // exactly the bytes written here.
            collageImageUiState.writeToParcel(dest, flags)
        }
    }

    class CollageItemUiStateCreator: Parcelable.Creator<CollageItemUiState> {
        /**
         * Reads fields in the same order `writeToParcel` wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = CollageItemUiState(
            id = parcel.readSerializable() as UUID,
            zIndex = parcel.readInt(),
            xPositionInDp = parcel.readFloat(),
            yPositionInDp = parcel.readFloat(),
            widthInDp = parcel.readFloat(),
            heightInDp = parcel.readFloat(),
            collageItemShape = CollageItemShape.valueOf(parcel.readString()!!),
            collageImageUiState = if (parcel.readInt() == 0) null else
                CollageImageUiState.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CollageItemUiState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageItemUiState> = CollageItemUiStateCreator()
    }

}
