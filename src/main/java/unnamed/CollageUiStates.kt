/*
 * Gives Kotlin code named, defaulted factories and copy functions for the collage state classes,
 * converts dp to pixels and builds the render list for the output picture. The factories and
 * copies map Kotlin parameter names onto each class's positional argument order, which differs
 * from class to class. RenderListBuilder reads a CollageScreenUiState and scales every frame from
 * screen pixels to the requested output width with one factor. It emits one render item per frame
 * whose image has load sizes, and SizeConverter supplies each dp conversion.
 */
package unnamed

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.util.UUID

/*
 * The collage state classes are Kotlin data classes compiled to Java in this tree; these give their
 * Kotlin callers the named, defaulted constructor and copy forms such classes have.
 */

private typealias ScreenState = CollageScreenUiState
/**
 * The aliases let the factories below, which share the class names, call the constructors without
 * ambiguity; DropState further down does the same for the drag-and-drop state.
 */
private typealias ImageState = CollageImageState

// The sizes come before toolbarTitle so that this differs from the class's own full constructor
fun CollageScreenUiState(
    toolbarHint: String,
    collageWidthInDp: Float,
    collageHeightInDp: Float,
    toolbarTitle: String = "",
    isWarningShown: Boolean = false,
    collageItems: List<CollageItemUiState> = emptyList(),
    chosenCollageItemUUID: UUID? = null,
    dragAndDropUiState: DragAndDropUiState = DragAndDropUiState(),
    changeText: String = "Change",
    saveText: String = "Save",
    cancelText: String = "Cancel",
    deleteText: String = "Delete",
    collageInfoText: String = "Collage Info",
    collageEditText: String = "Collage Edit",
    backgroundImageUri: Uri? = null,
    isPreloadDialogVisible: Boolean = false
): CollageScreenUiState = ScreenState(
    toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems,
    chosenCollageItemUUID, dragAndDropUiState, changeText, saveText, cancelText, deleteText,
    collageInfoText, collageEditText, backgroundImageUri, isPreloadDialogVisible
)

/**
 * Each omitted argument keeps its current value, read through Java getters with other names:
 * collageWidthInDp defaults to collageWidth and isWarningShown to isWarningShown(). For example,
 * copy(isWarningShown = true) changes only the warning flag. The inner call passes all sixteen
 * values in the class's order, with toolbarTitle second.
 */
fun CollageScreenUiState.copy(
    toolbarHint: String = this.toolbarHint,
    toolbarTitle: String = this.toolbarTitle,
    collageWidthInDp: Float = this.collageWidth,
    collageHeightInDp: Float = this.collageHeight,
    isWarningShown: Boolean = this.isWarningShown(),
    collageItems: List<CollageItemUiState> = this.collageItems,
    chosenCollageItemUUID: UUID? = this.chosenCollageItemUUID,
    dragAndDropUiState: DragAndDropUiState = this.dragAndDropUiState,
    changeText: String = this.changeText,
    saveText: String = this.saveText,
    cancelText: String = this.cancelText,
    deleteText: String = this.deleteText,
    collageInfoText: String = this.collageInfoText,
    collageEditText: String = this.collageEditText,
    backgroundImageUri: Uri? = this.backgroundImageUri,
    isPreloadDialogVisible: Boolean = this.isPreloadDialogVisible()
): CollageScreenUiState = copy(
    toolbarHint, toolbarTitle, collageWidthInDp, collageHeightInDp, isWarningShown, collageItems,
    chosenCollageItemUUID, dragAndDropUiState, changeText, saveText, cancelText, deleteText,
    collageInfoText, collageEditText, backgroundImageUri, isPreloadDialogVisible
)

/**
 * The dp position parameters default to xInDp and yInDp. For example, copy(zIndex = 3) keeps the
 * position, size, shape and image, while passing null for collageImageUiState clears the image.
 */
fun CollageItemUiState.copy(
    id: UUID = this.id,
    zIndex: Int = this.zIndex,
    xPositionInDp: Float = this.xInDp,
    yPositionInDp: Float = this.yInDp,
    widthInDp: Float = this.widthInDp,
    heightInDp: Float = this.heightInDp,
    collageItemShape: ShapeType = this.collageItemShape,
    collageImageUiState: CollageImageState? = this.collageImageUiState
): CollageItemUiState = copy(
    id, zIndex, xPositionInDp, yPositionInDp, widthInDp, heightInDp, collageItemShape, collageImageUiState
)

// uri comes first so that this differs from the class's own full constructor
fun CollageImageState(
    uri: Uri,
    parentId: UUID,
    xPositionInCollage: Float = 0f,
    yPositionInCollage: Float = 0f,
    xPositionInFrame: Float = 0f,
    yPositionInFrame: Float = 0f,
    rotationInDegrees: Float = 0f,
    scale: Float = 1f,
    initialScale: Float = 1f,
    imageWidthOnLoad: Float? = null,
    imageHeightOnLoad: Float? = null,
    totalEmptyWidth: Float = 0f,
    enclosingRectangleWidth: Float = 0f,
    enclosingRectangleHeight: Float = 0f,
    imageRectangleXPositionForRender: Float = 0f,
    imageRectangleYPositionForRender: Float = 0f
): CollageImageState = ImageState(
    parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame,
    rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth,
    enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender,
    imageRectangleYPositionForRender
)

/**
 * Parameters follow the class order, parentId before uri, unlike the CollageImageState factory,
 * which takes uri first; every field that is omitted keeps its value.
 */
fun CollageImageState.copy(
    parentId: UUID = this.parentId,
    uri: Uri = this.uri,
    xPositionInCollage: Float = this.xPositionInCollage,
    yPositionInCollage: Float = this.yPositionInCollage,
    xPositionInFrame: Float = this.xPositionInFrame,
    yPositionInFrame: Float = this.yPositionInFrame,
    rotationInDegrees: Float = this.rotationInDegrees,
    scale: Float = this.scale,
    initialScale: Float = this.initialScale,
    imageWidthOnLoad: Float? = this.imageWidthOnLoad,
    imageHeightOnLoad: Float? = this.imageHeightOnLoad,
    totalEmptyWidth: Float = this.totalEmptyWidth,
    enclosingRectangleWidth: Float = this.enclosingRectangleWidth,
    enclosingRectangleHeight: Float = this.enclosingRectangleHeight,
    imageRectangleXPositionForRender: Float = this.imageRectangleXPositionForRender,
    imageRectangleYPositionForRender: Float = this.imageRectangleYPositionForRender
): CollageImageState = copy(
    parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame,
    rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth,
    enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender,
    imageRectangleYPositionForRender
)

/**
 * Parameters follow the class order, with the centre before uniqueId; omitted ones keep their
 * values, and isDropped is read through isDropped().
 */
fun DragAndDropUiState.copy(
    centerX: Float = this.centerX,
    centerY: Float = this.centerY,
    uniqueId: UUID? = this.uniqueId,
    uri: Uri? = this.uri,
    isDropped: Boolean = this.isDropped()
): DragAndDropUiState = copy(centerX, centerY, uniqueId, uri, isDropped)

/** Converts the collage's dp sizes to pixels of the given density. */
object SizeConverter {
    // Multiplies dp by the density's pixel scale: at density 2.75, 100 dp gives 275 px.
    fun toPx(dp: Float, density: Density): Float = with(density) { dp.dp.toPx() }
}

/** Smallest rectangle holding all [points]; [Rect.Zero] when there are none. */
fun Rect.Companion.boundingRect(points: List<Offset>): Rect {
    // Empty input returns early, since minOf and maxOf throw on an empty list.
    if (points.isEmpty()) return Rect.Zero
    // Each bound is taken on its own axis, so the corners need not be input points: (3, 8) and (5,
    // 2) give left 3, top 2, right 5 and bottom 8.
    return Rect(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
}

/**
 * Turns the collage on screen into the parts [ImageRenderer] draws: each frame with an image, its
 * position and size in the output picture and the image's placement, rotation and scale in it.
 */
object RenderListBuilder {
    /**
     * Items keep the order of collageItems, and each carries its zIndex along. The output height
     * follows from the same width factor, so the collage's aspect ratio is kept.
     */
    fun build(uiState: CollageScreenUiState, outputWidth: Int, density: Density): List<ImageRenderer.RenderItem> {
        val collageWidthPx = SizeConverter.toPx(uiState.collageWidth, density)
        // A zero or negative width would make the factor infinite or negative, so no items are
        // produced in that case.
        if (collageWidthPx <= 0f) return emptyList()
        // Screen pixels to output pixels
        val factor = outputWidth / collageWidthPx
        return uiState.collageItems.mapNotNull { item ->
            val image = item.collageImageUiState ?: return@mapNotNull null
            val loadWidth = image.imageWidthOnLoad ?: return@mapNotNull null
            val loadHeight = image.imageHeightOnLoad ?: return@mapNotNull null
            // Frame positions and sizes are converted from dp before scaling, while the image
            // rectangle's render position is scaled as it stands, as screen pixels; toInt
            // truncates toward zero. The image scale grows by the same factor, the rotation is
            // unchanged and the load size passes through unscaled.
            ImageRenderer.RenderItem(
                uri = image.uri,
                zIndex = item.zIndex,
                xPositionInFrame = (image.imageRectangleXPositionForRender * factor).toInt(),
                yPositionInFrame = (image.imageRectangleYPositionForRender * factor).toInt(),
                frameSize = IntSize(
                    (SizeConverter.toPx(item.widthInDp, density) * factor).toInt(),
                    (SizeConverter.toPx(item.heightInDp, density) * factor).toInt()
                ),
                frameXPositionInCanvas = (SizeConverter.toPx(item.xInDp, density) * factor).toInt(),
                frameYPositionInCanvas = (SizeConverter.toPx(item.yInDp, density) * factor).toInt(),
                rotationAngleInDegrees = image.rotationInDegrees,
                scale = image.scale * factor,
                isCircle = item.collageItemShape == ShapeType.Circle,
                imageSizeOnLoad = IntSize(loadWidth.toInt(), loadHeight.toInt())
            )
        }
    }
}

private typealias DropState = DragAndDropUiState

// uniqueId comes first so that this differs from the class's own full constructor
fun DragAndDropUiState(
    uniqueId: UUID? = null,
    centerX: Float = 0f,
    centerY: Float = 0f,
    uri: Uri? = null,
    isDropped: Boolean = false
): DragAndDropUiState = DropState(centerX, centerY, uniqueId, uri, isDropped)
