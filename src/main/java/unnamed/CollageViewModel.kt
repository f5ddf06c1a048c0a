/*
 * Holds the collage editor's screen state as one immutable CollageScreenUiState in Compose state,
 * and replaces it whole through setUiState on every edit. Edits to a single frame read the item
 * with findItem, build a changed copy of its image state and write it back through replaceItem,
 * which swaps that entry into a new list. Geometry helpers place the rotated, scaled image inside
 * its frame as four corners, and a winding-number test checks whether the frame is covered before
 * a paste is allowed. Templates come from the injected CollageApi into LiveData. Export runs
 * through the renderer, which must be assigned before renderCollage is called.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import org.koin.core.KoinComponent
import org.koin.core.inject
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.CollageApi
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.network.CollageEntity

class CollageViewModel : BaseViewModel(), KoinComponent {

    companion object {
        private const val MAX_TITLE_LENGTH = 20
    }

    /**
     * Compose state, so composables that read uiState recompose whenever a new state object is
     * set; it starts with an empty title and a zero-sized collage.
     */
    private val _uiState = mutableStateOf(CollageScreenUiState("", collageWidthInDp = 0f, collageHeightInDp = 0f))
    val uiState: CollageScreenUiState
        get() =_uiState.value

    /**
     * Image state held between copyItemImage and pasteCopiedImage; a paste clears it, so each copy
     * can be pasted once.
     */
    private var copiedImage: CollageImageState? = null

    /**
     * Must be assigned before renderCollage runs, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var renderer: ImageRenderer

    private val collageApi: CollageApi by inject()
    private val headerHelper: HeaderHelper by inject()

    private val _collages = MutableLiveData<List<CollageEntity>>()

    /** The collage templates the templates screen lists. */
    val collages: LiveData<List<CollageEntity>> = _collages

    /**
     * Shows the preload dialog around the request. runCatching turns a failed call into showError,
     * so the dialog is hidden again whether the call succeeds or fails.
     */
    fun loadCollages() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                collageApi.getCollagesThumbnails(ApiEndpoints.instance.templateCollagesUrl, headerHelper.headerWithToken)
            }
                .onSuccess { _collages.value = it }
                .onFailure { showError(it) }
            showPreloadDialog(false)
        }
    }

    private fun setUiState(newUiState: CollageScreenUiState) {
        _uiState.value = newUiState
    }

    /**
     * Raises the warning flag, then clears it after 1000 ms; the clearing copies whatever uiState
     * holds at that moment, so edits made in between are kept.
     */
    fun showSaveWarning() {
        setUiState(
            uiState.copy(
                isWarningShown = true
            )
        )

        viewModelScope.launch {
            delay(1000)
            setUiState(
                uiState.copy(
                isWarningShown = false
            ))
        }
    }

    /**
     * Stores newBounds as the image's enclosing rectangle in the collage. The render offsets come
     * from corners computed from the state before this update, so they still reflect the previous
     * enclosing rectangle. Nothing changes when the item has no image.
     */
    fun setItemBounds(itemId: UUID, newBounds: Rect, density: Density) {
        val item = findItem(itemId)
        val imageBounds = Rect.boundingRect(getItemCorners(itemId, density))

        val newItemUiState = item.copy(
            collageImageUiState = item.collageImageUiState?.copy(
                xPositionInCollage = newBounds.left,
                yPositionInCollage = newBounds.top,
                enclosingRectangleWidth = newBounds.width,
                enclosingRectangleHeight = newBounds.height,
                imageRectangleXPositionForRender = imageBounds.left,
                imageRectangleYPositionForRender = imageBounds.top
            )
        )

        replaceItem(itemId, newItemUiState)
    }

    fun replaceUiState(newCollageScreenUiState: CollageScreenUiState) {
        setUiState(
            newCollageScreenUiState
        )
    }

    fun setSelectionState(newState: DragAndDropUiState) {
        setUiState(uiState.copy(
            dragAndDropUiState = newState
        ))
    }

    /**
     * Titles over 20 characters are rejected, not truncated: a 21-character title leaves the old
     * one in place. The title is later used as the export file name.
     */
    fun setTitle(newTitle: String) {
        if (newTitle.length > MAX_TITLE_LENGTH) {
            return
        }
        setUiState(uiState.copy(toolbarTitle = newTitle))
    }

    /**
     * Builds a fresh image state holding only the parent id and uri, so the frame's earlier scale,
     * rotation and positions are not carried over.
     */
    fun setItemImage(itemId: UUID, uri: Uri) {
        val newImageState = CollageImageState(
            parentId = itemId,
            uri = uri
        )

        replaceItem(itemId, findItem(itemId).copy(
            collageImageUiState = newImageState
        ))
    }

    /**
     * Runs only when there is exactly one uri per frame; uri i goes to the item at index i. Each
     * assignment is its own state replacement.
     */
    fun setItemImages(imageUris: List<Uri>) {
        if (imageUris.size != uiState.collageItems.size) return

        for (index in imageUris.indices) {
            val id = uiState.collageItems[index].id
            val uri = imageUris[index]
            setItemImage(id, uri)
        }
    }

    fun setItemPosition(itemId: UUID, position: Offset) {
        val item = findItem(itemId)

        val newItemUiState = item.copy(
            collageImageUiState = item.collageImageUiState?.copy(
                xPositionInFrame = position.x,
                yPositionInFrame = position.y
            )
        )

        replaceItem(itemId, newItemUiState)
    }

    /**
     * The loaded size has to be stored before fitItemToFrame runs, because that method reads it
     * back from the state and returns early while it is null.
     */
    fun setItemSize(itemId: UUID, size: Size, density: Density) {
        val item = findItem(itemId)

        val newItemUiState = item.copy(
            collageImageUiState = item.collageImageUiState?.copy(
                imageWidthOnLoad = size.width,
                imageHeightOnLoad = size.height
            )
        )

        replaceItem(itemId, newItemUiState)

        fitItemToFrame(itemId, density)
    }

    fun setItemRotation(itemId: UUID, rotation: Float) {
        val item = findItem(itemId)

        val newItemUiState = item.copy(
            collageImageUiState = item.collageImageUiState?.copy(
                rotationInDegrees = rotation
            )
        )

        replaceItem(itemId, newItemUiState)
    }

    fun setItemScale(itemId: UUID, scale: Float) {
        val item = findItem(itemId)

        val newItemUiState = item.copy(
            collageImageUiState = item.collageImageUiState?.copy(
                scale = scale
            )
        )

        replaceItem(itemId, newItemUiState)
    }

    /**
     * Does nothing for an empty frame. With isCircle the item's width and height are halved and
     * its zIndex is raised by one; otherwise both are doubled, e.g. a width of 100 becomes 50 or
     * 200.
     */
    fun flipItem(itemId: UUID, isCircle: Boolean) {
        val item = findItem(itemId)
        item.collageImageUiState ?: return
        var modifiedItem: CollageItemUiState
        if (isCircle) {
            item.zIndex += 1
            modifiedItem = item.copy (
                widthInDp = item.width / 2,
                heightInDp = item.height / 2
            )
        } else
            modifiedItem = item.copy(
                widthInDp = item.width * 2,
                heightInDp = item.height * 2,
            )

        replaceItem(itemId, modifiedItem)
    }

    /**
     * Selecting a frame also resets the drag-and-drop state to a fresh DragAndDropUiState.
     */
    fun selectItem(itemId: UUID) {
        setUiState(
            uiState.copy(
            chosenCollageItemUUID = itemId,
            dragAndDropUiState = DragAndDropUiState()
        ))
    }

    /**
     * Removes the image from every frame and keeps each frame's id, size and order.
     */
    fun resetItems() {
        val widthList = mutableListOf<Float>()
        for (item in uiState.collageItems)
            widthList.add(item.width)

        val newItemList = mutableListOf<CollageItemUiState>()
        for (item in uiState.collageItems) {
            newItemList.add(item.copy(collageImageUiState = null))
        }
        replaceUiState(
            uiState.copy (
                collageItems = newItemList
            )
        )
    }

    /**
     * The dragged id has to be read before the state is replaced. After the drop, that frame's
     * image goes back to offset zero and to initialScale, the cover scale that fitItemToFrame
     * recorded. Every item's zIndex is then set to 1000.
     */
    fun resetSelectedItem() {
        val itemId = uiState.dragAndDropUiState.uniqueId

        replaceUiState(uiState.copy(
            chosenCollageItemUUID = null,
            dragAndDropUiState = uiState.dragAndDropUiState.copy(
                isDropped = true
            )
        ))

        if (itemId != null) {
            val item = findItem(itemId)
            val clearedImageUiState = item.collageImageUiState

            if (clearedImageUiState != null) {
                setItemPosition(itemId, Offset.Zero)

                setItemScale(itemId, clearedImageUiState.initialScale)
            }
        }

        if (uiState.collageItems.isNotEmpty()) {
            for (item in uiState.collageItems) {
                item.zIndex = 1000
            }
        }
    }

    /**
     * Both frames must hold an image, or nothing happens. Only the uris trade places; setItemImage
     * builds new image states, so both frames lose their earlier transforms. The drag state is
     * reset afterwards.
     */
    fun swapItemImages(destinationId: UUID, sourceId: UUID) {
        val destinationItem = findItem(destinationId)
        val sourceItem = findItem(sourceId)

        val sourceImage = sourceItem.collageImageUiState
        val destinationImage = destinationItem.collageImageUiState
        if (sourceImage == null || destinationImage == null) return

        setItemImage(destinationId, sourceImage.uri)
        setItemImage(sourceId, destinationImage.uri)
        replaceUiState (
            uiState.copy(
                dragAndDropUiState = DragAndDropUiState()
            )
        )
}

    /**
     * A paste is refused while the target frame is already fully covered by its current image. The
     * clone is a data-class copy, so it keeps the source's parentId and transforms. If nothing was
     * copied, the method returns before touching the item.
     */
    fun pasteCopiedImage(itemId: UUID, density: Density) {
        if (isFrameCovered(itemId, density)) {
            return
        }
        val clonedImageState = copiedImage?.copy() ?: return
        val item = findItem(itemId)
        val newImageItem = item.copy(collageImageUiState = clonedImageState)
        copiedImage = null
        replaceItem(itemId, newImageItem)
    }

    /**
     * Stores the frame's current image state, which is null for an empty frame, so a later paste
     * then does nothing.
     */
    fun copyItemImage(itemId: UUID) {
        copiedImage = findItem(itemId).collageImageUiState
    }

    /**
     * Unlike resetSelectedItem, this leaves the dragged image's position and scale untouched.
     */
    fun clearSelection() {
        replaceUiState(
            uiState.copy(
                chosenCollageItemUUID = null,
                dragAndDropUiState = uiState.dragAndDropUiState.copy(isDropped = true)
            )
        )
    }

    /**
     * Shows the preload dialog and turns the current state into render parts at the given pixel
     * width. The renderer then draws them over the background image and saves the result under the
     * toolbar title, reporting the saved uri (or null) through onImageSaved.
     */
    fun renderCollage(
        width: Int,
        height: Int,
        context: Context,
        density: Density,
        onImageSaved: (Uri?) -> Unit
    ) {
        viewModelScope.launch {
            setUiState(uiState.copy(isPreloadDialogVisible = true))

            try {
                val imageParts = RenderListBuilder.build(uiState, width, density)

                renderer.renderImage(
                    canvasWidth = width,
                    canvasHeight = height,
                    defaultImageUri = uiState.backgroundImageUri,
                    renderItems = imageParts,
                    applicationContext = context,
                    folderName = "MyFolder",
                    fileName = uiState.toolbarTitle,
                    onResult = onImageSaved
                )
            }
            catch(e: Throwable) {
                // Rendering failures are dropped silently
            }
        }
    }

    /**
     * Works on a copy of the list, so the previous state object keeps its own items. An unknown id
     * is logged and reported as false, and the state is left unchanged.
     */
    private fun replaceItem(itemId: UUID, newItem: CollageItemUiState): Boolean {
        val newItemList = uiState.collageItems.toMutableList()
        val newItemIndex = newItemList.indexOfFirst { it.id == itemId }
        if (newItemIndex == -1) {
            Log.e("CollageViewModel", "addImageToCollageItem: Could not update element with id: $itemId")
            return false
        }

        newItemList[newItemIndex] = newItem

        setUiState(uiState.copy(
            collageItems = newItemList
        ))
        return true
    }

    /**
     * Picks the larger of the two frame-to-image ratios so the image covers the frame in both
     * directions. Example: frame 300×200 px, image 600×200 gives ratios 0.5 and 1.0, so the scale
     * is 1.0 and the image spans 600×200, covering both sides. That scale also becomes the item's
     * initialScale.
     */
    private fun fitItemToFrame(itemId: UUID, density: Density) {
        val item = findItem(itemId)
        val imageUiState = item.collageImageUiState ?: return

        val imageWidth = imageUiState.imageWidthOnLoad ?: return
        val imageHeight = imageUiState.imageHeightOnLoad ?: return

        val frameWidth = SizeConverter.toPx(item.widthInDp, density)
        val frameHeight = SizeConverter.toPx(item.heightInDp, density)

        val widthRatio = frameWidth / imageWidth
        val heightRatio = frameHeight / imageHeight

        val neededScaling = max(widthRatio, heightRatio)
        setItemScale(itemId, neededScaling)
        setItemMinScale(itemId, neededScaling)
    }

    private fun setItemMinScale(itemId: UUID, minScale: Float) {
        val item = findItem(itemId)
        replaceItem(itemId,
                item.copy(
                    collageImageUiState = item.collageImageUiState?.copy(
                        initialScale = minScale
                    )
                )
        )
    }

    /**
     * Without an image or a loaded size there are fewer than four corners, so the frame counts as
     * uncovered. The frame rectangle starts at (0,0) in the item's own pixels, and the frame is
     * covered only if all four of its corners fall inside the image quadrilateral.
     */
    private fun isFrameCovered(itemId: UUID, density: Density): Boolean {
        val item = findItem(itemId)

        val itemCorners = getItemCorners(itemId, density)
        if (itemCorners.size < 4) return false
        val frameBounds = Rect(0f, 0f, SizeConverter.toPx(item.widthInDp, density), SizeConverter.toPx(item.heightInDp, density))
        val frameCorners = listOf(frameBounds.topLeft, frameBounds.topRight, frameBounds.bottomLeft, frameBounds.bottomRight)

        for (point in frameCorners) {
            val isOutsideImage = !isPointInPolygon(point, itemCorners)
            if (isOutsideImage) return false
        }
        return true
    }

    /**
     * Returns an empty list until an image with a loaded size is present. Each corner is built
     * from the previous one plus a side vector rotated by the angle, so the list walks the edges
     * of the quadrilateral in order, which the winding test needs.
     */
    private fun getItemCorners(itemId: UUID, density: Density): List<Offset> {
        val item = findItem(itemId)
        val imageUiState = item.collageImageUiState ?: return emptyList()
        val iW = imageUiState.imageWidthOnLoad ?: return emptyList()
        val iH = imageUiState.imageHeightOnLoad ?: return emptyList()
        val imageSize = Size(width = iW, height = iH)
        val imageRectangle = Rect(
            offset = Offset(
                x = imageUiState.xPositionInCollage,
                y = imageUiState.yPositionInCollage
            ),
            size = Size(
                width = imageUiState.enclosingRectangleWidth,
                height = imageUiState.enclosingRectangleHeight
            )
        )
        val enclosingWidth = imageSize.width * imageUiState.scale
        val enclosingHeight = imageSize.height * imageUiState.scale
        // Degrees to radians, e.g. 90° gives PI/2.
        val angle = (imageUiState.rotationInDegrees / 180) * PI

        // Base points on the rotated enclosing rectangle that the branches below offset from.
        val imageTopLeft = Offset(
            imageRectangle.left, (imageRectangle.bottom - enclosingWidth * sin(angle)).toFloat()
        )
        val imageTopRight = Offset(
            (imageRectangle.left + enclosingHeight * sin(angle)).toFloat(), (imageRectangle.top)
        )

        // Comparing the enclosing rectangle's width/height ratio with the image's own ratio
        // chooses which dimension leaves a gap to centre across.
        val enclosingRatio = imageRectangle.width / imageRectangle.height
        val actualRatio = imageSize.width / imageSize.height

        var actualImageTopLeft = Offset.Companion.Zero
        var actualImageTopRight = Offset.Companion.Zero
        var actualImageBottomLeft = Offset.Companion.Zero
        var actualImageBottomRight = Offset.Companion.Zero

        // The gap comes from the frame height in pixels minus the image height, scaled; half of it
        // shifts the start point along the rotated vertical.
        if (actualRatio > enclosingRatio) { // Image is wider than its frame
            val displayC = (SizeConverter.toPx(item.heightInDp, density) - imageSize.height) * imageUiState.scale
            val halfGap = displayC / 2

            actualImageTopLeft = imageTopRight + Offset(sin(angle).toFloat() * halfGap, (halfGap * cos(angle)).toFloat())
            actualImageTopRight = actualImageTopLeft + Offset(cos(angle).toFloat() * enclosingWidth, sin(angle).toFloat() * enclosingWidth)
            actualImageBottomLeft = actualImageTopRight + Offset(-enclosingHeight * sin(angle).toFloat(), enclosingHeight * cos(angle).toFloat())
            actualImageBottomRight = actualImageBottomLeft - Offset(cos(angle).toFloat() * enclosingWidth, enclosingWidth * sin(angle).toFloat())

        } else if (imageSize.width / imageSize.height < enclosingRatio) { // Image is taller than its frame
            // The same centring applied along the rotated horizontal, using the frame width.
            val displayC = (SizeConverter.toPx(item.widthInDp, density) - imageSize.width) * imageUiState.scale
            val halfGap = displayC / 2

            actualImageTopLeft = imageTopLeft + Offset(cos(angle).toFloat() * halfGap, -halfGap * sin(angle).toFloat())
            actualImageTopRight = actualImageTopLeft + Offset(cos(angle).toFloat() * enclosingWidth, sin(angle).toFloat() * enclosingWidth)
            actualImageBottomLeft = actualImageTopRight + Offset(enclosingHeight * sin(angle).toFloat(), (-enclosingHeight * cos(angle)).toFloat())
            actualImageBottomRight = actualImageBottomLeft + Offset(cos(angle).toFloat() * -enclosingWidth, (-enclosingWidth * sin(angle)).toFloat())

        } else { // Image is of same ratio as its frame
            val widthGap = imageRectangle.width - (imageSize.width * imageUiState.scale)
            val halfGapX = widthGap / 2
            val halfGapY = (imageRectangle.height - (imageSize.height * imageUiState.scale)) / 2

            actualImageTopLeft = imageTopRight + Offset(cos(angle).toFloat() * halfGapX - sin(angle).toFloat() * halfGapY, halfGapX * sin(angle).toFloat() + halfGapY * cos(angle).toFloat())
            actualImageTopRight = actualImageTopLeft + Offset(cos(angle).toFloat() * enclosingWidth, sin(angle).toFloat() * enclosingWidth)
            actualImageBottomLeft = actualImageTopRight + Offset(-enclosingHeight * sin(angle).toFloat(), (cos(angle) * enclosingHeight).toFloat())
            actualImageBottomRight = actualImageBottomLeft + Offset(-enclosingWidth * cos(angle).toFloat(), (-enclosingWidth * sin(angle)).toFloat())
        }

        Log.d("CollageViewModel", "findPositionOfImageInItsFrame: $actualImageTopLeft, $actualImageTopRight, $actualImageBottomLeft, $actualImageBottomRight")
        return listOf(actualImageTopLeft, actualImageTopRight, actualImageBottomLeft, actualImageBottomRight)
    }

    /**
     * Throws NoSuchElementException when no item has this id, so callers must pass ids that are
     * present in uiState.collageItems.
     */
    private fun findItem(itemId: UUID): CollageItemUiState {
        return uiState.collageItems.first { it.id == itemId }
    }

    /**
     * The tolerance widens both the y-range checks and the side-of-edge checks by 0.5 px, so a
     * point lying on an edge counts as inside. An edge crossing upward past the point with the
     * point on its left adds one, a downward one with the point on its right subtracts one, and
     * any nonzero total means inside.
     */
    private fun isPointInPolygon(point: Offset, rectPoints: List<Offset>, tolerance: Float = 0.5f): Boolean {
        if (rectPoints.size != 4) {
            throw IllegalArgumentException("The rectPoints list must contain exactly 4 points.")
        }

        var windingNumber = 0
        for (i in 0 until 4) {
            val p1 = rectPoints[i]
            val p2 = rectPoints[(i + 1) % rectPoints.size]

            if (p1.y <= point.y + tolerance) {
                if (p2.y > point.y - tolerance && crossProduct(p1, p2, point) > -tolerance) {
                    windingNumber++
                }
            } else {
                if (p2.y <= point.y + tolerance && crossProduct(p1, p2, point) < tolerance) {
                    windingNumber--
                }
            }
        }
        return windingNumber != 0
    }

    /**
     * Its sign tells which side of the line p1→p2 the point p3 lies on, and it is zero when the
     * three are collinear. Example: p1=(0,0), p2=(1,0), p3=(0,1) gives 1·1 − 0·0 = 1.
     */
    private fun crossProduct(p1: Offset, p2: Offset, p3: Offset): Float {
        return (p2.x - p1.x) * (p3.y - p1.y) - (p3.x - p1.x) * (p2.y - p1.y)
    }
}
