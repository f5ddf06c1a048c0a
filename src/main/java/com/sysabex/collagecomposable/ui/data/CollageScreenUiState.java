/*
 * Holds the display state of the whole collage screen: toolbar strings, the collage size in dp, a
 * warning flag, the ordered item states, the selected item's id, drag-and-drop state, button and
 * info labels, an optional background image and a preload-dialog flag. writeToParcel and the
 * nested Creator move it across Android parcels in a fixed order, handing each CollageItemUiState
 * and the DragAndDropUiState to their own parcel code. Changes are made by building new instances
 * through copy or copy$default, whose mask bits choose which fields keep their current values.
 * equals, hashCode and toString cover all sixteen fields.
 */
package com.sysabex.collagecomposable.ui.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nCollageScreenUiState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageScreenUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageScreenUiState\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,33:1\n169#2:34\n169#2:35\n*S KotlinDebug\n*F\n+ 1 CollageScreenUiState.kt\ncom/sysabex/collagecomposable/ui/data/CollageScreenUiState\n*L\n30#1:34\n32#1:35\n*E\n")
@Parcelize
public final class CollageScreenUiState implements Parcelable {

    public static final int STABILITY_PARAMETERS = 8;

    @NotNull
    public static final Parcelable.Creator<CollageScreenUiState> CREATOR = new Creator();

    /**
     * None of the eight String fields may be null; the constructor and copy each check all of
     * them.
     */
    @NotNull
    private final String toolbarHint;

    @NotNull
    private final String toolbarTitle;

    /**
     * Collage dimensions in dp, stored as raw floats; getCollageWidthDp and getWidthRaw return the
     * same width.
     */
    private final float collageWidthInDp;

    private final float collageHeightInDp;

    private final boolean isWarningShown;

    /**
     * Order matters: equals compares the list element by element, and writeToParcel writes items
     * in iteration order, so the reader rebuilds them in that same order.
     */
    @NotNull
    private final List<CollageItemUiState> collageItems;

    /**
     * Null means no item is chosen; nothing here checks that the id matches an entry in
     * collageItems.
     */
    @Nullable
    private final UUID chosenCollageItemUUID;

    /**
     * Never null; it is parceled inline between the chosen id and the labels.
     */
    @NotNull
    private final DragAndDropUiState dragAndDropUiState;

    /**
     * The six labels from changeText to collageEditText get English defaults only through the
     * default-arguments constructor; createFromParcel and copy pass them through unchanged.
     */
    @NotNull
    private final String changeText;

    @NotNull
    private final String saveText;

    @NotNull
    private final String cancelText;

    @NotNull
    private final String deleteText;

    @NotNull
    private final String collageInfoText;

    @NotNull
    private final String collageEditText;

    /**
     * Nullable background image; writeParcelable records a null so the reader gets null back.
     */
    @Nullable
    private final Uri backgroundImageUri;

    /**
     * Parceled as an int, 1 for true and 0 for false.
     */
    private final boolean isPreloadDialogVisible;

    /**
     * Reads fields in the exact order writeToParcel writes them, so any field added on one side
     * must go at the same position on the other.
     */
    public static final class Creator implements Parcelable.Creator<CollageScreenUiState> {
        @Override
        @NotNull
        public final CollageScreenUiState createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null; a null here makes the constructor's not-null check throw
            // instead of storing it.
            String toolbarHint = parcel.readString();
            String toolbarTitle = parcel.readString();
            float collageWidthInDp = parcel.readFloat();
            float collageHeightInDp = parcel.readFloat();
            // Booleans travel as ints; any nonzero value reads back as true.
            boolean isWarningShown = parcel.readInt() != 0;
            // The count tells how many item records follow, and the loop reads exactly that many;
            // an empty list round-trips as a zero count with no item data.
            int itemCount = parcel.readInt();
            ArrayList<CollageItemUiState> collageItems = new ArrayList<>(itemCount);
            for (int index = 0; index != itemCount; index++) {
                collageItems.add(CollageItemUiState.CREATOR.createFromParcel(parcel));
            }
            // The remaining reads sit inside the argument list and rely on Java's left-to-right
            // evaluation: chosen id, drag state, the six labels from change to edit, background
            // URI, then the preload flag. The URI is read with this class's class loader.
            return new CollageScreenUiState(toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems, (UUID) parcel.readSerializable(), DragAndDropUiState.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(CollageScreenUiState.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        @NotNull
        public final CollageScreenUiState[] newArray(int size) {
            return new CollageScreenUiState[size];
        }
    }

    /**
     * Stores the list reference as given, without copying it; the null checks cover the list, the
     * drag state and all eight strings.
     */
    public CollageScreenUiState(@NotNull String toolbarHint, @NotNull String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, @NotNull List<CollageItemUiState> collageItems, @Nullable UUID chosenCollageItemUUID, @NotNull DragAndDropUiState dragAndDropUiState, @NotNull String changeText, @NotNull String saveText, @NotNull String cancelText, @NotNull String deleteText, @NotNull String collageInfoText, @NotNull String collageEditText, @Nullable Uri backgroundImageUri, boolean isPreloadDialogVisible) {
        Intrinsics.checkNotNullParameter(toolbarHint, "toolbarHint");
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(collageItems, "collageItems");
        Intrinsics.checkNotNullParameter(dragAndDropUiState, "dragAndDropUiState");
        Intrinsics.checkNotNullParameter(changeText, "changeText");
        Intrinsics.checkNotNullParameter(saveText, "saveText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(deleteText, "deleteText");
        Intrinsics.checkNotNullParameter(collageInfoText, "collageInfoText");
        Intrinsics.checkNotNullParameter(collageEditText, "collageEditText");
        this.toolbarHint = toolbarHint;
        this.toolbarTitle = toolbarTitle;
        this.collageWidthInDp = collageWidthInDp;
        this.collageHeightInDp = collageHeightInDp;
        this.isWarningShown = isWarningShown;
        this.collageItems = collageItems;
        this.chosenCollageItemUUID = chosenCollageItemUUID;
        this.dragAndDropUiState = dragAndDropUiState;
        this.changeText = changeText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.collageInfoText = collageInfoText;
        this.collageEditText = collageEditText;
        this.backgroundImageUri = backgroundImageUri;
        this.isPreloadDialogVisible = isPreloadDialogVisible;
    }

    // Default-arguments constructor: each set bit in the mask replaces the matching argument with its default.
    public CollageScreenUiState(String toolbarHint, String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, List<CollageItemUiState> collageItems, UUID chosenCollageItemUUID, DragAndDropUiState dragAndDropUiState, String changeText, String saveText, String cancelText, String deleteText, String collageInfoText, String collageEditText, Uri backgroundImageUri, boolean isPreloadDialogVisible, int mask, DefaultConstructorMarker marker) {
        // Defaults are an empty title, no warning, an empty list, no selection, the default
        // drag state, the English labels, no background and a hidden dialog. Bits 1 (hint), 4 and
        // 8 (width and height) have no default here, so those arguments always pass through. For
        // example, mask 256 | 512 keeps the caller's values except "Change" and "Save".
        this(toolbarHint, (mask & 2) != 0 ? "" : toolbarTitle, collageWidthInDp, collageHeightInDp, (mask & 16) != 0 ? false : isWarningShown, (mask & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : collageItems,
                (mask & 64) != 0 ? null : chosenCollageItemUUID,
                (mask & 128) != 0 ? new DragAndDropUiState(0.0F, 0.0F, null, null, false, 31, null) : dragAndDropUiState,
                (mask & 256) != 0 ? "Change" : changeText, (mask & 512) != 0 ? "Save" : saveText, (mask & 1024) != 0 ? "Cancel" : cancelText,
                (mask & 2048) != 0 ? "Delete" : deleteText, (mask & 4096) != 0 ? "Collage Info" : collageInfoText,
                (mask & 8192) != 0 ? "Collage Edit" : collageEditText, (mask & 16384) != 0 ? null : backgroundImageUri, (mask & 32768) != 0 ? false : isPreloadDialogVisible);
    }

    /**
     * Unlike the default-arguments constructor, a set bit here keeps this instance's current value
     * rather than a default. For example, mask 65471 sets all sixteen bits except 64, so every
     * field is kept and only the supplied chosenCollageItemUUID is taken; passing null with that
     * mask gives a state with nothing chosen. Bit 16384 governs imageUri, which becomes the
     * background.
     */
    public static CollageScreenUiState copy$default(CollageScreenUiState collageScreenUiState, String toolbarHint, String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, List<CollageItemUiState> collageItems, UUID chosenCollageItemUUID, DragAndDropUiState dragAndDropUiState, String changeText, String saveText, String cancelText, String deleteText, String collageInfoText, String collageEditText, Uri imageUri, boolean isPreloadDialogVisible, int mask, Object obj) {
        return collageScreenUiState.copy((mask & 1) != 0 ? collageScreenUiState.toolbarHint : toolbarHint,
                (mask & 2) != 0 ? collageScreenUiState.toolbarTitle : toolbarTitle,
                (mask & 4) != 0 ? collageScreenUiState.collageWidthInDp : collageWidthInDp,
                (mask & 8) != 0 ? collageScreenUiState.collageHeightInDp : collageHeightInDp,
                (mask & 16) != 0 ? collageScreenUiState.isWarningShown : isWarningShown,
                (mask & 32) != 0 ? collageScreenUiState.collageItems : collageItems,
                (mask & 64) != 0 ? collageScreenUiState.chosenCollageItemUUID : chosenCollageItemUUID,
                (mask & 128) != 0 ? collageScreenUiState.dragAndDropUiState : dragAndDropUiState,
                (mask & 256) != 0 ? collageScreenUiState.changeText : changeText,
                (mask & 512) != 0 ? collageScreenUiState.saveText : saveText,
                (mask & 1024) != 0 ? collageScreenUiState.cancelText : cancelText,
                (mask & 2048) != 0 ? collageScreenUiState.deleteText : deleteText,
                (mask & 4096) != 0 ? collageScreenUiState.collageInfoText : collageInfoText,
                (mask & 8192) != 0 ? collageScreenUiState.collageEditText : collageEditText,
                (mask & 16384) != 0 ? collageScreenUiState.backgroundImageUri : imageUri,
                (mask & 32768) != 0 ? collageScreenUiState.isPreloadDialogVisible : isPreloadDialogVisible);
    }

    /**
     * Same value as getCollageHeightDp; both read collageHeightInDp.
     */
    public final float getCollageHeightRaw() {
        return this.collageHeightInDp;
    }

    /**
     * Returns collageInfoText, which is "Collage Info" only when the default-arguments constructor
     * ran with bit 4096 set.
     */
    @NotNull
    public final String getInfoText() {
        return this.collageInfoText;
    }

    /**
     * Returns the stored list itself, the same instance that equals and writeToParcel use.
     */
    @NotNull
    public final List<CollageItemUiState> getItemList() {
        return this.collageItems;
    }

    public final float getWidthRaw() {
        return this.collageWidthInDp;
    }

    public final boolean isWarningShown() {
        return this.isWarningShown;
    }

    /**
     * component1 to component16 return the fields in constructor parameter order; component9 to
     * component14 are the six labels from change to edit.
     */
    @NotNull
    public final String component1() {
        return this.toolbarHint;
    }

    @NotNull
    public final String component10() {
        return this.saveText;
    }

    @NotNull
    public final String component11() {
        return this.cancelText;
    }

    @NotNull
    public final String component12() {
        return this.deleteText;
    }

    @NotNull
    public final String component13() {
        return this.collageInfoText;
    }

    @NotNull
    public final String component14() {
        return this.collageEditText;
    }

    @Nullable
    public final Uri component15() {
        return this.backgroundImageUri;
    }

    public final boolean component16() {
        return this.isPreloadDialogVisible;
    }

    @NotNull
    public final String component2() {
        return this.toolbarTitle;
    }

    public final float component3() {
        return this.collageWidthInDp;
    }

    public final float component4() {
        return this.collageHeightInDp;
    }

    public final boolean component5() {
        return this.isWarningShown;
    }

    @NotNull
    public final List<CollageItemUiState> component6() {
        return this.collageItems;
    }

    @Nullable
    public final UUID component7() {
        return this.chosenCollageItemUUID;
    }

    @NotNull
    public final DragAndDropUiState component8() {
        return this.dragAndDropUiState;
    }

    @NotNull
    public final String component9() {
        return this.changeText;
    }

    /**
     * Runs the same null checks as the constructor and leaves this instance unchanged; the
     * imageUri parameter becomes backgroundImageUri.
     */
    @NotNull
    public final CollageScreenUiState copy(@NotNull String toolbarHint, @NotNull String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, @NotNull List<CollageItemUiState> collageItems, @Nullable UUID chosenCollageItemUUID, @NotNull DragAndDropUiState dragAndDropUiState, @NotNull String changeText, @NotNull String saveText, @NotNull String cancelText, @NotNull String deleteText, @NotNull String collageInfoText, @NotNull String collageEditText, @Nullable Uri imageUri, boolean isPreloadDialogVisible) {
        Intrinsics.checkNotNullParameter(toolbarHint, "toolbarHint");
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(collageItems, "collageItems");
        Intrinsics.checkNotNullParameter(dragAndDropUiState, "dragAndDropUiState");
        Intrinsics.checkNotNullParameter(changeText, "changeText");
        Intrinsics.checkNotNullParameter(saveText, "saveText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(deleteText, "deleteText");
        Intrinsics.checkNotNullParameter(collageInfoText, "collageInfoText");
        Intrinsics.checkNotNullParameter(collageEditText, "collageEditText");
        return new CollageScreenUiState(toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems, chosenCollageItemUUID, dragAndDropUiState, changeText, saveText, cancelText, deleteText, collageInfoText, collageEditText, imageUri, isPreloadDialogVisible);
    }

    public final float getCollageHeightDp() {
        return this.collageHeightInDp;
    }

    /**
     * Same value as component15; null when there is no background image.
     */
    @Nullable
    public final Uri getImageUri() {
        return this.backgroundImageUri;
    }

    @NotNull
    public final String getCollageEditText() {
        return this.collageEditText;
    }

    public final float getCollageWidthDp() {
        return this.collageWidthInDp;
    }

    public final boolean isPreloadDialogVisible() {
        return this.isPreloadDialogVisible;
    }

    @NotNull
    public final String getSaveText() {
        return this.saveText;
    }

    @NotNull
    public final String getToolbarHint() {
        return this.toolbarHint;
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all sixteen fields; floats use Float.compare, so NaN sizes equal each other while
     * -0.0 differs from 0.0, and the item list is compared element by element through
     * CollageItemUiState.equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollageScreenUiState)) {
            return false;
        }
        CollageScreenUiState collageScreenUiState = (CollageScreenUiState) other;
        return Intrinsics.areEqual(this.toolbarHint, collageScreenUiState.toolbarHint) && Intrinsics.areEqual(this.toolbarTitle, collageScreenUiState.toolbarTitle) && Float.compare(this.collageWidthInDp, collageScreenUiState.collageWidthInDp) == 0 && Float.compare(this.collageHeightInDp, collageScreenUiState.collageHeightInDp) == 0 && this.isWarningShown == collageScreenUiState.isWarningShown && Intrinsics.areEqual(this.collageItems, collageScreenUiState.collageItems) && Intrinsics.areEqual(this.chosenCollageItemUUID, collageScreenUiState.chosenCollageItemUUID) && Intrinsics.areEqual(this.dragAndDropUiState, collageScreenUiState.dragAndDropUiState) && Intrinsics.areEqual(this.changeText, collageScreenUiState.changeText) && Intrinsics.areEqual(this.saveText, collageScreenUiState.saveText) && Intrinsics.areEqual(this.cancelText, collageScreenUiState.cancelText) && Intrinsics.areEqual(this.deleteText, collageScreenUiState.deleteText) && Intrinsics.areEqual(this.collageInfoText, collageScreenUiState.collageInfoText) && Intrinsics.areEqual(this.collageEditText, collageScreenUiState.collageEditText) && Intrinsics.areEqual(this.backgroundImageUri, collageScreenUiState.backgroundImageUri) && this.isPreloadDialogVisible == collageScreenUiState.isPreloadDialogVisible;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the trailing multiply leaves a
        // slot for the chosen id, which adds 0 when it is null.
        int iHashCode = (((((this.toolbarHint.hashCode() * 31 + this.toolbarTitle.hashCode()) * 31 + Float.hashCode(this.collageWidthInDp)) * 31 + Float.hashCode(this.collageHeightInDp)) * 31
                + Boolean.hashCode(this.isWarningShown)) * 31 + this.collageItems.hashCode()) * 31;
        UUID uuid = this.chosenCollageItemUUID;
        // Continues the chain from the chosen id through the drag state and the six labels; the
        // URI slot that follows also adds 0 when there is no background.
        int iTextsHash = ((((((((iHashCode + (uuid == null ? 0 : uuid.hashCode())) * 31 + this.dragAndDropUiState.hashCode()) * 31 + this.changeText.hashCode()) * 31
                + this.saveText.hashCode()) * 31 + this.cancelText.hashCode()) * 31 + this.deleteText.hashCode()) * 31 + this.collageInfoText.hashCode()) * 31 + this.collageEditText.hashCode()) * 31;
        Uri uri = this.backgroundImageUri;
        // The list hash depends on each item's hashCode, which includes the item's mutable zIndex,
        // so setIndex on any item changes this state's hash too.
        return (iTextsHash + (uri != null ? uri.hashCode() : 0)) * 31 + Boolean.hashCode(this.isPreloadDialogVisible);
    }

    /**
     * Prints every field in declaration order; the item list and drag state print through their
     * own toString.
     */
    @Override
    @NotNull
    public String toString() {
        String toolbarHint = this.toolbarHint;
        String toolbarTitle = this.toolbarTitle;
        float collageWidthInDp = this.collageWidthInDp;
        float collageHeightInDp = this.collageHeightInDp;
        boolean isWarningShown = this.isWarningShown;
        List<CollageItemUiState> collageItems = this.collageItems;
        UUID chosenCollageItemUUID = this.chosenCollageItemUUID;
        DragAndDropUiState dragAndDropUiState = this.dragAndDropUiState;
        String changeText = this.changeText;
        String saveText = this.saveText;
        String cancelText = this.cancelText;
        String deleteText = this.deleteText;
        String collageInfoText = this.collageInfoText;
        String collageEditText = this.collageEditText;
        Uri backgroundImageUri = this.backgroundImageUri;
        boolean isPreloadDialogVisible = this.isPreloadDialogVisible;
        return "CollageScreenUiState(toolbarHint=" + toolbarHint + ", toolbarTitle=" + toolbarTitle + ", collageWidthInDp=" + collageWidthInDp
                + ", collageHeightInDp=" + collageHeightInDp + ", isWarningShown=" + isWarningShown + ", collageItems=" + collageItems
                + ", chosenCollageItemUUID=" + chosenCollageItemUUID + ", dragAndDropUiState=" + dragAndDropUiState + ", changeText=" + changeText + ", saveText=" + saveText
                + ", cancelText=" + cancelText + ", deleteText=" + deleteText + ", collageInfoText=" + collageInfoText + ", collageEditText=" + collageEditText
                + ", backgroundImageUri=" + backgroundImageUri + ", isPreloadDialogVisible=" + isPreloadDialogVisible + ")";
    }

    /**
     * Returns null when no item is selected.
     */
    @Nullable
    public final UUID getChosenCollageItemUUID() {
        return this.chosenCollageItemUUID;
    }

    @NotNull
    public final DragAndDropUiState getDragAndDropState() {
        return this.dragAndDropUiState;
    }

    @NotNull
    public final String getCancelText() {
        return this.cancelText;
    }

    @NotNull
    public final String getChangeText() {
        return this.changeText;
    }

    @NotNull
    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    @NotNull
    public final String getDeleteText() {
        return this.deleteText;
    }

    /**
     * Writes the primitives, then the item count followed by each item's own parcel data, then the
     * nested drag state, the labels, the URI and the preload flag.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.toolbarHint);
        out.writeString(this.toolbarTitle);
        out.writeFloat(this.collageWidthInDp);
        out.writeFloat(this.collageHeightInDp);
        out.writeInt(this.isWarningShown ? 1 : 0);
        List<CollageItemUiState> list = this.collageItems;
        // The count comes first so the reader can size its ArrayList and knows where the item
        // records end.
        out.writeInt(list.size());
        for (CollageItemUiState item : list) {
            item.writeToParcel(out, flags);
        }
        // writeSerializable accepts null, so an unselected state round-trips as null.
        out.writeSerializable(this.chosenCollageItemUUID);
        this.dragAndDropUiState.writeToParcel(out, flags);
        out.writeString(this.changeText);
        out.writeString(this.saveText);
        out.writeString(this.cancelText);
        out.writeString(this.deleteText);
        out.writeString(this.collageInfoText);
        out.writeString(this.collageEditText);
        // Passing flags through lets the URI be written with the same flags as this state.
        out.writeParcelable(this.backgroundImageUri, flags);
        out.writeInt(this.isPreloadDialogVisible ? 1 : 0);
    }
}
