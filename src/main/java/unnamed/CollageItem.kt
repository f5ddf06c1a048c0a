/*
 * Renders one collage cell. An empty cell shows an add-image button that opens the gallery, and a
 * filled cell shows its image through Coil and turns touches into callbacks. CollageItem draws the
 * cell frame (offset, size, border, z-order, clip) and records its root bounds, which a
 * LaunchedEffect tests against the drag-and-drop center to decide whether a dropped image from
 * another cell lands here. CollageImage never changes state itself: it reports new offsets,
 * scales, rotations and layout bounds through callbacks and reads the resulting state back. The
 * dragged image writes its center into the hoisted drag-and-drop state, and cells read that state
 * to decide whether to unclip the frame or take the image.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.SubcomposeAsyncImage
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Draws a cell's image, handles its gestures and reports its layout; every change goes out through
 * the callbacks.
 */
@Composable
private fun CollageImage(
    imageState: CollageImageState,
    dragAndDropState: DragAndDropUiState,
    uuid: UUID?,
    onEndDragAndDrop: () -> Unit,
    updateDragAndDropUiState: (DragAndDropUiState) -> Unit,
    onImageOffsetChange: (UUID, Offset) -> Unit,
    onImageRotationChange: (UUID, Float) -> Unit,
    onImageScaleChange: (UUID, Float) -> Unit,
    onImageSizeChange: (UUID, Boolean) -> Unit,
    onImagePositionInParentChange: (UUID, Rect, Density) -> Unit,
    updateOriginalImageSize: (UUID, Size, Density) -> Unit,
    onTransformGestureStart: (UUID) -> Unit,
    onTransformGestureEnd: (UUID, Density) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The pointerInput(Unit) blocks start once and are not restarted, so their lambdas would keep
    // the first imageState; reading currentState.value makes each pan, zoom or drag step build on
    // the latest position, scale and rotation.
    val currentState = rememberUpdatedState(imageState)
    // Fades to half opacity when some uuid is given and it is not this image's parentId, and stays
    // opaque when uuid is null or matches.
    val alpha by animateFloatAsState(
        if (uuid != null && uuid != imageState.parentId) 0.5f else 1f,
        label = ""
    )
    // Captured during composition so the gesture and layout callbacks, which run outside
    // composition, can pass it along for pixel and dp conversion.
    val localDensity = LocalDensity.current
    // While this image is the one being dragged (drag uniqueId equals parentId), it is drawn at
    // initialScale instead of its current scale.
    SubcomposeAsyncImage(
        imageState.uri,
        contentDescription = "",
        modifier = modifier
            .rotate(imageState.rotationInDegrees)
            .scale(
                if (dragAndDropState.uniqueId == imageState.parentId) imageState.initialScale else imageState.scale
            )
            .offset {
                // Frame positions are float pixels and are rounded, so 12.6 becomes 13 and 12.4
                // becomes 12.
                IntOffset(
                    x = imageState.xPositionInFrame.roundToInt(),
                    y = imageState.yPositionInFrame.roundToInt()
                )
            }
            .pointerInput(Unit) {
                // Zoom multiplies the current scale and clamps it to 0.2..5, so scale 4 with zoom
                // 1.5 gives 5. Pan is added to the current position and rotation to the current
                // angle. Offset, scale and rotation are reported in that order.
                detectTransformGestures(
                    panZoomLock = true,
                    onGestureStart = { onTransformGestureStart(currentState.value.parentId) },
                    onGesture = { centroid, pan, zoom, rotation, _, _ ->
                        val newScale = (currentState.value.scale * zoom).coerceIn(
                            minimumValue = 0.2f,
                            maximumValue = 5f,
                        )

                        val newPosition = Offset(
                            currentState.value.xPositionInFrame,
                            currentState.value.yPositionInFrame
                        ) + pan
                        onImageOffsetChange(currentState.value.parentId, newPosition)
                        onImageScaleChange(currentState.value.parentId, newScale)
                        onImageRotationChange(
                            currentState.value.parentId,
                            currentState.value.rotationInDegrees + rotation
                        )
                    },
                    onGestureEnd = {
                        onTransformGestureEnd(currentState.value.parentId, localDensity)
                    }
                )
            }
            .pointerInput(Unit) {
                // Starting a long-press drag flags the size change, resets the scale to
                // initialScale and publishes a fresh drag state holding only this image's id and
                // uri. End and cancel both finish the drag and clear the size flag, so a cancelled
                // drag leaves the same state as a finished one.
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        onImageSizeChange(currentState.value.parentId, true)
                        onImageScaleChange(
                            currentState.value.parentId,
                            currentState.value.initialScale
                        )
                        updateDragAndDropUiState(
                            DragAndDropUiState(
                                uniqueId = currentState.value.parentId,
                                uri = currentState.value.uri,
                            )
                        )
                    },
                    onDragEnd = {
                        onEndDragAndDrop()
                        onImageSizeChange(currentState.value.parentId, false)
                    },
                    onDragCancel = {
                        onEndDragAndDrop()
                        onImageSizeChange(currentState.value.parentId, false)
                    },
                    onDrag = { _, dragAmount ->
                        val newPosition = Offset(
                            currentState.value.xPositionInFrame,
                            currentState.value.yPositionInFrame
                        ) + dragAmount
                        onImageOffsetChange(currentState.value.parentId, newPosition)
                    }
                )
            }
            .onGloballyPositioned { coordinates ->
                val parentBounds =
                    coordinates.parentLayoutCoordinates?.localBoundingBoxOf(coordinates, clipBounds = false) ?: Rect.Zero

                // While this image is being dragged, report its current center in root coordinates
                if (dragAndDropState.isComplete() && dragAndDropState.uniqueId == imageState.parentId) {
                    // Root coordinates match the bounds each CollageItem records with
                    // boundsInRoot, so a cell can test this center directly against its own
                    // bounds.
                    val newCoordinates = coordinates.boundsInRoot().center

                    // Publishing the new center hands a new drag state value to the cells, which
                    // restarts each cell's LaunchedEffect keyed on it.
                    updateDragAndDropUiState(
                        dragAndDropState.copy(
                            centerX = newCoordinates.x,
                            centerY = newCoordinates.y
                        )
                    )
                }

                // Reported on every layout pass, with this image's bounds in its parent's
                // coordinates without clipping, or Rect.Zero when there are no parent coordinates.
                onImagePositionInParentChange(imageState.parentId, parentBounds, localDensity)
            },
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Inside,
        alignment = Alignment.Center,
        onSuccess = {
            updateOriginalImageSize(
                currentState.value.parentId, it.painter.intrinsicSize, localDensity
            )
        },
        alpha = alpha,
    )
}

/**
 * One collage cell: an empty placeholder when it has no image, otherwise a clipped, clickable
 * frame around CollageImage that can also take an image dropped from another cell.
 */
@Composable
fun CollageItem(
    collageItemUiState: CollageItemUiState,
    uuid: UUID?,
    dragAndDropUiState: DragAndDropUiState,
    updateDragAndDropUiState: (DragAndDropUiState) -> Unit,
    onConsumeDragAndDrop: (UUID, UUID) -> Unit,
    onImageOffsetChange: (UUID, Offset) -> Unit,
    onImageRotationChange: (UUID, Float) -> Unit,
    onImageScaleChange: (UUID, Float) -> Unit,
    onImageSizeChange: (UUID, Boolean) -> Unit,
    onImagePositionInParentChange: (UUID, Rect, Density) -> Unit,
    onEndDragAndDrop: () -> Unit,
    onOpenGallery: () -> Unit,
    onChoose: (UUID) -> Unit,
    modifier: Modifier = Modifier,
    updateOriginalImageSize: (UUID, Size, Density) -> Unit,
    onTransformGestureStart: (UUID) -> Unit,
    onTransformGestureEnd: (UUID, Density) -> Unit,
    strokeWidth: Dp = 1.dp,
    borderColor: Color = Color.Transparent
) {
    // Only the filled branch updates this, so a cell that has never shown an image keeps
    // Rect.Zero, which contains no point and so takes no drop.
    var bounds: Rect by remember { mutableStateOf(Rect.Zero) }
    // A dropped image that lands inside this item's bounds is handed over to this item
    LaunchedEffect(dragAndDropUiState) {
        // All four must hold: the center lies in this cell, the drop is done, a dragged id exists,
        // and it is not this cell's own id, so releasing an image over its own cell hands nothing
        // over.
        if (bounds.contains(Offset(dragAndDropUiState.centerX, dragAndDropUiState.centerY)) &&
            dragAndDropUiState.isDropped &&
            dragAndDropUiState.uniqueId != null &&
            dragAndDropUiState.uniqueId != collageItemUiState.id
        ) {
            // The dragged image's id comes first and this cell's id second.
            onConsumeDragAndDrop(dragAndDropUiState.uniqueId!!, collageItemUiState.id)
        }
    }
    // Remembered so the source survives recomposition; with indication set to null below, clicks
    // show no ripple.
    val clickInteractionSource = remember { MutableInteractionSource() }
    // Width and height include the stroke, so a 100dp-wide cell with a 1dp border takes 101dp.
    val itemModifier = modifier
        .offset(collageItemUiState.xInDp.dp, collageItemUiState.yInDp.dp)
        .width(collageItemUiState.widthInDp.dp + strokeWidth)
        .height(collageItemUiState.heightInDp.dp + strokeWidth)
        .border(
            strokeWidth,
            color = borderColor,
            shape = collageItemUiState.toComposeShape(),
        )
        .zIndex(collageItemUiState.zIndex.toFloat())
    // The empty placeholder gets neither the bounds tracking nor the onChoose click, only the
    // gallery action.
    if (collageItemUiState.collageImageUiState == null) {
        EmptyCollageItem(
            shape = collageItemUiState.toComposeShape(),
            modifier = itemModifier,
            onClick = onOpenGallery,
        )
    } else {
        val positionedModifier = itemModifier
            .onGloballyPositioned {
                bounds = it.boundsInRoot()
            }
        // The drag state's uniqueId comes from the image's parentId, so this lifts the clip only
        // on the cell whose image is being dragged, letting it draw beyond the cell's shape.
        val clipModifier =
            if (dragAndDropUiState.uniqueId != collageItemUiState.id || !dragAndDropUiState.isComplete()) {
                positionedModifier.clip(collageItemUiState.toComposeShape())
            } else {
                positionedModifier
            }
        // Clicking is turned off when this cell's id equals uuid; on any other cell a click passes
        // the cell id to onChoose.
        Box(
            modifier = clipModifier
                .clickable(
                    enabled = uuid != collageItemUiState.id,
                    interactionSource = clickInteractionSource,
                    indication = null,
                    onClick = {
                        onChoose(collageItemUiState.id)
                    },
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The image box is sized without the stroke width added to the frame.
            CollageImage(
                modifier = Modifier.size(DpSize(collageItemUiState.widthInDp.dp, collageItemUiState.heightInDp.dp)),
                imageState = collageItemUiState.collageImageUiState!!,
                dragAndDropState = dragAndDropUiState,
                uuid = uuid,
                onEndDragAndDrop = onEndDragAndDrop,
                updateDragAndDropUiState = updateDragAndDropUiState,
                onImageOffsetChange = onImageOffsetChange,
                onImageRotationChange = onImageRotationChange,
                onImageScaleChange = onImageScaleChange,
                onImageSizeChange = onImageSizeChange,
                onImagePositionInParentChange = onImagePositionInParentChange,
                updateOriginalImageSize = updateOriginalImageSize,
                onTransformGestureStart = onTransformGestureStart,
                onTransformGestureEnd = onTransformGestureEnd,
            )
        }
    }
}

/**
 * Placeholder cell: background, border and clip share one shape, and only the round centered icon
 * reacts to clicks, not the whole cell.
 */
@Composable
private fun EmptyCollageItem(
    shape: Shape,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 3.dp,
    onClick: () -> Unit,
    borderColor: Color = MaterialTheme.colors.secondaryVariant,
    backgroundColor: Color = MaterialTheme.colors.secondary
) {
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(
                strokeWidth,
                color = borderColor,
                shape = shape,
            )
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(AppDrawables.drawable.ic_add_image),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .clickable(onClick = onClick)
        )
    }
}
