/*
 * Holds the full collage screen state: canvas size, items, chosen item, drag-and-drop state,
 * background image and button and title texts, which default to fixed English labels.
 * `writeToParcel` writes every field in a fixed order. Nested item and drag states are written
 * through their own `writeToParcel`. `createFromParcel` reads the same sequence back and hands
 * each nested record to that type's `CREATOR`, so any field added, removed or reordered must
 * change both methods together.
 */
package com.example.collagecomposable.ui.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID

data class CollageScreenUiState (
    val toolbarHint: String,
    val toolbarTitle: String = "",
    val collageWidthInDp: Float,
    val collageHeightInDp: Float,
    val isWarningShown: Boolean = false,
    val collageItems: List<CollageItemUiState> = emptyList(),
    val chosenCollageItemUUID: UUID? = null,
    val dragAndDropUiState: DragAndDropUiState = DragAndDropUiState(),
    val changeText: String = "Change",
    val saveText: String = "Save",
    val cancelText: String = "Cancel",
    val deleteText: String = "Delete",
    val collageInfoText: String = "Collage Info",
    val collageEditText: String = "Collage Edit",
    val backgroundImageUri: Uri? = null
): Parcelable {
    /**
     * Wraps the stored float width as `Dp` for Compose sizing; the height below works the same
     * way.
     */
    val collageWidthDp: Dp
        get() = this.collageWidthInDp.dp

    val collageHeightDp: Dp
        get() = this.collageHeightInDp.dp

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(toolbarHint)
            writeString(toolbarTitle)
            writeFloat(collageWidthInDp)
            writeFloat(collageHeightInDp)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isWarningShown) 1 else 0)
            // The count comes before the records. With three items, this writes 3 and then three
            // item records back to back.
            writeInt(collageItems.size)
            for (item in collageItems)
                item.writeToParcel(dest, flags)
            // `writeSerializable` accepts null, so having no chosen item comes back as null
            // through the `UUID?` cast.
            writeSerializable(chosenCollageItemUUID)
            dragAndDropUiState.writeToParcel(dest, flags)
            writeString(changeText)
            writeString(saveText)
            writeString(cancelText)
            writeString(deleteText)
            writeString(collageInfoText)
            writeString(collageEditText)
            // `writeParcelable` also writes null, so a missing background image comes back as
            // null.
            writeParcelable(backgroundImageUri, flags)
        }
    }

    class CollageScreenUiStateCreator: Parcelable.Creator<CollageScreenUiState> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CollageScreenUiState(
                toolbarHint = readString()!!,
                toolbarTitle = readString()!!,
                collageWidthInDp = readFloat(),
                collageHeightInDp = readFloat(),
                isWarningShown = readInt() != 0,
                collageItems = List(readInt()) {
                    // The index is ignored: each call reads the next item record from the same
                    // parcel position in sequence.
                    CollageItemUiState.CREATOR.createFromParcel(parcel) },
                chosenCollageItemUUID = readSerializable() as UUID?,
                dragAndDropUiState = DragAndDropUiState.CREATOR.createFromParcel(parcel),
                changeText = readString()!!,
                saveText = readString()!!,
                cancelText = readString()!!,
                deleteText = readString()!!,
                collageInfoText = readString()!!,
                collageEditText = readString()!!,
                backgroundImageUri = readParcelable(CollageScreenUiState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CollageScreenUiState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageScreenUiState> = CollageScreenUiStateCreator()
    }

}
