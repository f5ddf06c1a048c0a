/*
 * Holds the screen state for a collage editor as an immutable value: toolbar text, the collage
 * size in dp, the ordered list of collage items with an optional chosen item UUID, drag-and-drop
 * state, button and dialog labels, an optional background image Uri and two visibility flags. A
 * change is made by building a new instance through copy or copy$default, and this object is never
 * mutated. equals and hashCode cover all sixteen fields, so two states with the same content are
 * treated as equal. The state can be written to a Parcel and read back: writeToParcel and
 * Creator.createFromParcel share one fixed field order, and both must be kept in step.
 */
package unnamed;

import android.net.Uri;
import kotlinx.parcelize.Parcelize;
import kotlin.collections.CollectionsKt;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@Parcelize
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nCollageScreenUiState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollageScreenUiState.kt\ncom/example/collagecomposable/ui/data/CollageScreenUiState\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,33:1\n169#2:34\n169#2:35\n*S KotlinDebug\n*F\n+ 1 CollageScreenUiState.kt\ncom/example/collagecomposable/ui/data/CollageScreenUiState\n*L\n30#1:34\n32#1:35\n*E\n"})
public final class CollageScreenUiState implements Parcelable {
    public static final int STABILITY = 8;
    // Android uses this reader to rebuild instances from a Parcel. It must read the fields in
    // exactly the order writeToParcel writes them.
    @NotNull
    public static final Parcelable.Creator<CollageScreenUiState> CREATOR = new Creator();
    @NotNull
    private final String toolbarHint;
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
    // May be null. A null value still passes through the parcel, equals and hashCode, where it
    // adds 0 to the hash.
    @Nullable
    private final Uri backgroundImageUri;
    private final boolean isPreloadDialogVisible;
    @NotNull
    private final String toolbarTitle;
    // Kept as a plain float in dp units rather than a Dp. equals compares it with Float.compare,
    // not ==.
    private final float collageWidthInDp;
    private final float collageHeightInDp;
    private final boolean isWarningShown;
    // The constructor stores the caller's list reference as given. Item order matters both to
    // equals and to the parcel layout.
    @NotNull
    private final List<CollageItemUiState> collageItems;
    // May be null. It is written with writeSerializable, so the parcel holds it in Java serialized
    // form rather than as two longs.
    @Nullable
    private final UUID chosenCollageItemUUID;
    @NotNull
    private final DragAndDropUiState dragAndDropUiState;
    @NotNull
    private final String changeText;

    // Rejects null for the ten non-null object parameters before any field is set. The two
    // nullable ones (chosen UUID and background Uri) and the four primitives are stored without
    // checks.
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

    // Fills in defaults from bitmask i. Each set bit replaces the matching argument: 2 gives an
    // empty title, 16 gives false for the warning flag, 32 gives an empty item list, 64 gives a
    // null UUID, 128 gives a new DragAndDropUiState, 256 through 8192 give the fixed English
    // labels, 16384 gives a null Uri and 32768 gives false for the dialog flag. Bits 1, 4 and 8
    // are never read, so the hint, width and height always come from the caller. Example: i = 34
    // (2 + 32) yields title "" and an empty list, with everything else as passed.
    public CollageScreenUiState(String toolbarHint, String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, List collageItems, UUID chosenCollageItemUUID, DragAndDropUiState dragAndDropUiState, String changeText, String saveText, String cancelText, String deleteText, String collageInfoText, String collageEditText, Uri backgroundImageUri, boolean isPreloadDialogVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(toolbarHint, (i & 2) != 0 ? "" : toolbarTitle, collageWidthInDp, collageHeightInDp, (i & 16) != 0 ? false : isWarningShown, (i & 32) != 0 ? CollectionsKt.emptyList() : collageItems, (i & 64) != 0 ? null : chosenCollageItemUUID, (i & 128) != 0 ? new DragAndDropUiState(0.0f, 0.0f, null, null, false, 31, null) : dragAndDropUiState, (i & 256) != 0 ? "Change" : changeText, (i & 512) != 0 ? "Save" : saveText, (i & 1024) != 0 ? "Cancel" : cancelText, (i & 2048) != 0 ? "Delete" : deleteText, (i & 4096) != 0 ? "Collage Info" : collageInfoText, (i & 8192) != 0 ? "Collage Edit" : collageEditText, (i & 16384) != 0 ? null : backgroundImageUri, (i & 32768) != 0 ? false : isPreloadDialogVisible);
    }

    // Every getter in this class returns its field unchanged. Several fields are reachable through
    // two or three getters; for example, width is read by getCollageWidthValue, getCollageWidth
    // and getCollageWidthDp, and all three read the same field.
    @NotNull
    public final String getToolbarTitleValue() {
        return this.toolbarTitle;
    }

    public final float getCollageWidthValue() {
        return this.collageWidthInDp;
    }

    public final float getCollageHeightValue() {
        return this.collageHeightInDp;
    }

    public final boolean getIsWarningShown() {
        return this.isWarningShown;
    }

    @NotNull
    public final List<CollageItemUiState> getCollageItemsValue() {
        return this.collageItems;
    }

    @Nullable
    public final UUID getChosenCollageItemUUID() {
        return this.chosenCollageItemUUID;
    }

    @NotNull
    public final DragAndDropUiState getDragAndDropUiStateValue() {
        return this.dragAndDropUiState;
    }

    @NotNull
    public final String getChangeTextValue() {
        return this.changeText;
    }

    // Reads the same field as getChangeTextValue.
    @NotNull
    public final String getChangeText() {
        return this.changeText;
    }

    @NotNull
    public final String getToolbarHintValue() {
        return this.toolbarHint;
    }

    @NotNull
    public final String getSaveTextValue() {
        return this.saveText;
    }

    @NotNull
    public final String getCancelTextValue() {
        return this.cancelText;
    }

    @NotNull
    public final String getDeleteTextValue() {
        return this.deleteText;
    }

    @NotNull
    public final String getCollageInfoTextValue() {
        return this.collageInfoText;
    }

    @NotNull
    public final String getCollageEditText() {
        return this.collageEditText;
    }

    @Nullable
    public final Uri getBackgroundImageUri() {
        return this.backgroundImageUri;
    }

    public final boolean isPreloadDialogVisible() {
        return this.isPreloadDialogVisible;
    }

    // Returns a new state and leaves this one untouched. The null checks here match the
    // constructor's, so a null argument fails before any instance is built.
    @NotNull
    public final CollageScreenUiState copy(@NotNull String toolbarHint, @NotNull String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, @NotNull List<CollageItemUiState> collageItems, @Nullable UUID chosenCollageItemUUID, @NotNull DragAndDropUiState dragAndDropUiState, @NotNull String changeText, @NotNull String saveText, @NotNull String cancelText, @NotNull String deleteText, @NotNull String collageInfoText, @NotNull String collageEditText, @Nullable Uri backgroundImageUri, boolean isPreloadDialogVisible) {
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
        return new CollageScreenUiState(toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems, chosenCollageItemUUID, dragAndDropUiState, changeText, saveText, cancelText, deleteText, collageInfoText, collageEditText, backgroundImageUri, isPreloadDialogVisible);
    }

    // Each set bit in i keeps this instance's current value for that position, and a clear bit
    // takes the passed argument. The bit values follow the constructor order, from 1 for
    // toolbarHint up to 32768 for isPreloadDialogVisible. Example: i = 65519 (all sixteen bits
    // except 16) copies everything except isWarningShown, which comes from the argument. obj is
    // not read.
    public static CollageScreenUiState copy$default(CollageScreenUiState collageScreenUiState, String toolbarHint, String toolbarTitle, float collageWidthInDp, float collageHeightInDp, boolean isWarningShown, List collageItems, UUID chosenCollageItemUUID, DragAndDropUiState dragAndDropUiState, String changeText, String saveText, String cancelText, String deleteText, String collageInfoText, String collageEditText, Uri backgroundImageUri, boolean isPreloadDialogVisible, int i, Object obj) {
        return collageScreenUiState.copy((i & 1) != 0 ? collageScreenUiState.toolbarHint : toolbarHint, (i & 2) != 0 ? collageScreenUiState.toolbarTitle : toolbarTitle, (i & 4) != 0 ? collageScreenUiState.collageWidthInDp : collageWidthInDp, (i & 8) != 0 ? collageScreenUiState.collageHeightInDp : collageHeightInDp, (i & 16) != 0 ? collageScreenUiState.isWarningShown : isWarningShown, (i & 32) != 0 ? collageScreenUiState.collageItems : collageItems, (i & 64) != 0 ? collageScreenUiState.chosenCollageItemUUID : chosenCollageItemUUID, (i & 128) != 0 ? collageScreenUiState.dragAndDropUiState : dragAndDropUiState, (i & 256) != 0 ? collageScreenUiState.changeText : changeText, (i & 512) != 0 ? collageScreenUiState.saveText : saveText, (i & 1024) != 0 ? collageScreenUiState.cancelText : cancelText, (i & 2048) != 0 ? collageScreenUiState.deleteText : deleteText, (i & 4096) != 0 ? collageScreenUiState.collageInfoText : collageInfoText, (i & 8192) != 0 ? collageScreenUiState.collageEditText : collageEditText, (i & 16384) != 0 ? collageScreenUiState.backgroundImageUri : backgroundImageUri, (i & 32768) != 0 ? collageScreenUiState.isPreloadDialogVisible : isPreloadDialogVisible);
    }

    @Nullable
    public final UUID getChosenCollageItemUUIDValue() {
        return this.chosenCollageItemUUID;
    }

    // Prints all sixteen fields in constructor order. collageItems and dragAndDropUiState appear
    // through their own toString, and null UUID or Uri values print as "null".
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
        return "CollageScreenUiState(toolbarHint=" + toolbarHint + ", toolbarTitle=" + toolbarTitle + ", collageWidthInDp=" + collageWidthInDp + ", collageHeightInDp=" + collageHeightInDp + ", isWarningShown=" + isWarningShown + ", collageItems=" + collageItems + ", chosenCollageItemUUID=" + chosenCollageItemUUID + ", dragAndDropUiState=" + dragAndDropUiState + ", changeText=" + changeText + ", saveText=" + saveText + ", cancelText=" + cancelText + ", deleteText=" + deleteText + ", collageInfoText=" + collageInfoText + ", collageEditText=" + collageEditText + ", backgroundImageUri=" + this.backgroundImageUri + ", isPreloadDialogVisible=" + this.isPreloadDialogVisible + ")";
    }

    @NotNull
    public final String getCollageInfoText() {
        return this.collageInfoText;
    }

    @NotNull
    public final String getDeleteText() {
        return this.deleteText;
    }

    @NotNull
    public final String getSaveText() {
        return this.saveText;
    }

    @NotNull
    public final String getCancelText() {
        return this.cancelText;
    }

    @NotNull
    public final String getCollageEditTextValue() {
        return this.collageEditText;
    }

    @NotNull
    public final List<CollageItemUiState> getCollageItems() {
        return this.collageItems;
    }

    public final boolean getIsPreloadDialogVisible() {
        return this.isPreloadDialogVisible;
    }

    @NotNull
    public final String getToolbarHint() {
        return this.toolbarHint;
    }

    @Nullable
    public final Uri getBackgroundImageUriValue() {
        return this.backgroundImageUri;
    }

    public final float getCollageWidth() {
        return this.collageWidthInDp;
    }

    public final float getCollageHeight() {
        return this.collageHeightInDp;
    }

    // Folds every field in constructor order with multiplier 31, and a null UUID or Uri adds 0.
    // The last step adds Boolean.hashCode of the dialog flag (1231 for true, 1237 for false), so
    // two states that differ only in that flag have hashes 6 apart.
    @Override
    public int hashCode() {
        // Float.hashCode is used here so that the hash agrees with the Float.compare test in
        // equals.
        int result = ((((((((((this.toolbarHint.hashCode() * 31) + this.toolbarTitle.hashCode()) * 31) + Float.hashCode(this.collageWidthInDp)) * 31) + Float.hashCode(this.collageHeightInDp)) * 31) + Boolean.hashCode(this.isWarningShown)) * 31) + this.collageItems.hashCode()) * 31;
        UUID uuid = this.chosenCollageItemUUID;
        int resultWithTexts = (((((((((((((((result + (uuid == null ? 0 : uuid.hashCode())) * 31) + this.dragAndDropUiState.hashCode()) * 31) + this.changeText.hashCode()) * 31) + this.saveText.hashCode()) * 31) + this.cancelText.hashCode()) * 31) + this.deleteText.hashCode()) * 31) + this.collageInfoText.hashCode()) * 31) + this.collageEditText.hashCode()) * 31;
        Uri uri = this.backgroundImageUri;
        return ((resultWithTexts + (uri != null ? uri.hashCode() : 0)) * 31) + Boolean.hashCode(this.isPreloadDialogVisible);
    }

    @NotNull
    public final DragAndDropUiState getDragAndDropUiState() {
        return this.dragAndDropUiState;
    }

    @NotNull
    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    // Compares the same sixteen fields that hashCode uses. Float.compare treats two NaN sizes as
    // equal and 0.0f and -0.0f as different. Intrinsics.areEqual allows null on either side, and
    // collageItems is compared element by element in order.
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollageScreenUiState)) {
            return false;
        }
        CollageScreenUiState collageScreenUiState = (CollageScreenUiState) other;
        if (!Intrinsics.areEqual(this.toolbarHint, collageScreenUiState.toolbarHint) || !Intrinsics.areEqual(this.toolbarTitle, collageScreenUiState.toolbarTitle) || Float.compare(this.collageWidthInDp, collageScreenUiState.collageWidthInDp) != 0 || Float.compare(this.collageHeightInDp, collageScreenUiState.collageHeightInDp) != 0 || this.isWarningShown != collageScreenUiState.isWarningShown || !Intrinsics.areEqual(this.collageItems, collageScreenUiState.collageItems) || !Intrinsics.areEqual(this.chosenCollageItemUUID, collageScreenUiState.chosenCollageItemUUID) || !Intrinsics.areEqual(this.dragAndDropUiState, collageScreenUiState.dragAndDropUiState) || !Intrinsics.areEqual(this.changeText, collageScreenUiState.changeText) || !Intrinsics.areEqual(this.saveText, collageScreenUiState.saveText) || !Intrinsics.areEqual(this.cancelText, collageScreenUiState.cancelText) || !Intrinsics.areEqual(this.deleteText, collageScreenUiState.deleteText) || !Intrinsics.areEqual(this.collageInfoText, collageScreenUiState.collageInfoText) || !Intrinsics.areEqual(this.collageEditText, collageScreenUiState.collageEditText) || !Intrinsics.areEqual(this.backgroundImageUri, collageScreenUiState.backgroundImageUri) || this.isPreloadDialogVisible != collageScreenUiState.isPreloadDialogVisible) {
            return false;
        }
        return true;
    }

    public final boolean isWarningShown() {
        return this.isWarningShown;
    }

    public final float getCollageHeightDp() {
        return this.collageHeightInDp;
    }

    public final float getCollageWidthDp() {
        return this.collageWidthInDp;
    }

    // Returns 0, so no content flags such as file descriptors are declared for the parcel.
    @Override
    public final int describeContents() {
        return 0;
    }

    // Writes fields in constructor order, except where createFromParcel reads them back in the
    // same sequence; changing either side alone shifts every later read.
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.toolbarHint);
        dest.writeString(this.toolbarTitle);
        dest.writeFloat(this.collageWidthInDp);
        dest.writeFloat(this.collageHeightInDp);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(this.isWarningShown ? 1 : 0);
        List<CollageItemUiState> list = this.collageItems;
        // Writes the count first so the reader knows how many items follow. Example: two items
        // produce the int 2 followed by each item's own fields.
        dest.writeInt(list.size());
        Iterator<CollageItemUiState> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, i);
        }
        // Accepts null, so no check is needed for an absent chosen item.
        dest.writeSerializable(this.chosenCollageItemUUID);
        this.dragAndDropUiState.writeToParcel(dest, i);
        dest.writeString(this.changeText);
        dest.writeString(this.saveText);
        dest.writeString(this.cancelText);
        dest.writeString(this.deleteText);
        dest.writeString(this.collageInfoText);
        dest.writeString(this.collageEditText);
        // Writes the Uri with the caller's flags; a null Uri is recorded as null and read back as
        // null.
        dest.writeParcelable(this.backgroundImageUri, i);
        dest.writeInt(this.isPreloadDialogVisible ? 1 : 0);
    }

    // Reads in the order writeToParcel writes: the hint and title, the two sizes, the warning
    // flag, the item count and items, then the UUID, the drag-and-drop state, six labels, the Uri
    // and the dialog flag.
    public static final class Creator implements Parcelable.Creator<CollageScreenUiState> {
        @Override
        public final CollageScreenUiState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String toolbarHint = parcel.readString();
            String toolbarTitle = parcel.readString();
            float collageWidthInDp = parcel.readFloat();
            float collageHeightInDp = parcel.readFloat();
            boolean isWarningShown = parcel.readInt() != 0;
            // The list is sized to the read count up front. The loop stops when index equals size,
            // so a count of 0 gives an empty list.
            int size = parcel.readInt();
            ArrayList collageItems = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                collageItems.add(CollageItemUiState.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so the inline reads in this call consume the
            // parcel in writeToParcel order. Reordering these arguments would misread the stream.
            // A null label read back would fail the constructor's checks.
            return new CollageScreenUiState(toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems, (UUID) parcel.readSerializable(), DragAndDropUiState.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(CollageScreenUiState.class.getClassLoader()), parcel.readInt() != 0);
        }

        /**
         * Returns an array of length i with every slot null, for the framework to fill.
         */
        @Override
        public final CollageScreenUiState[] newArray(int i) {
            return new CollageScreenUiState[i];
        }
    }
}
