/*
 * Detects multi-pointer pan, zoom and rotation gestures in Compose pointer input and reports them
 * once the touch slop is passed. detectTransformGestures runs one loop per gesture: it waits for a
 * down, then reads pointer events until no pointer is pressed. Before the slop it adds up rotation
 * and pan and turns the totals into pixel distances with computeTransformParts. After the slop it
 * sends per-event deltas to onGesture and can consume moved changes through
 * consumeChangedPositions. The zoom total is kept between 0.3 and 5.0, and pan deltas are divided
 * by the zoom reached before each event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Converts the gesture totals into movement distances in pixels so they can be compared with the
 * touch slop. The order is zoom, rotation, pan.
 */
private fun computeTransformParts(
    zoom: Float,
    rotation: Float,
    pan: Offset,
    centroidSize: Float
): FloatArray {
    // Zoom distance is how far the pointers' spread has moved. For example, zoom 1.2 with
    // centroidSize 100 gives 0.2 * 100 = 20 px.
    val translateX = Math.abs(1 - zoom) * centroidSize
    // Rotation in degrees becomes the arc length on the centroid radius. For example, 10° with
    // size 100 gives 10 * π * 100 / 180 ≈ 17.45 px.
    val translateY = Math.abs(rotation * Math.PI.toFloat() * centroidSize / 180f)

    return floatArrayOf(
        translateX,
        translateY,
        pan.getDistance()
    )
}

/**
 * Only changes whose position moved are consumed. A pointer that stayed still stays unconsumed for
 * other detectors.
 */
private fun consumeChangedPositions(changes: List<PointerInputChange>) {
    changes
        .filter { it.positionChanged() }
        .forEach { it.consume() }
}

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    consume: Boolean = true,
    onGestureStart: (PointerInputChange) -> Unit = {},
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, main: PointerInputChange, changes: List<PointerInputChange>) -> Unit,
    onGestureEnd: (PointerInputChange) -> Unit = {}
) = forEachGesture {
    awaitPointerEventScope {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // İlk pointer'ın "down" olayını al (pass). consume() burada çağrılmıyor!
        val down = awaitFirstDown(requireUnconsumed = false)
        onGestureStart(down)

        // Etkinleşim aşaması
        var activeId: PointerId? = down.id
        var main: PointerInputChange = down
        do {
            val event = awaitPointerEvent()

            // Bu olaydaki herhangi bir change consume edildiyse jest sona erer
            val canceled = event.changes.any { it.isConsumed }
            // Any consumed change in an event, including ones consumed by another detector, ends
            // the gesture at once. onGestureEnd still gets the last main pointer.
            if (canceled) {
                onGestureEnd(main)
                return@awaitPointerEventScope
            }

            // Ana işaretçiyi güncelle
            main = event.changes.find { it.id == activeId }
                ?: event.changes.first().also { activeId = it.id }

            // Delta’ları hesapla
            val zoomChange0 = event.calculateZoom()
            val rotationChange0 = event.calculateRotation()
            val panChange0 = event.calculatePan()

            // Ölçek sınırla
            val MIN_SCALE = 0.3f
            val MAX_SCALE = 5.0f
            // The zoom change is limited so the running total stays in [0.3, 5.0]. For example,
            // zoom 4 with a change of 1.5 would give 6, so the change becomes 5 / 4 = 1.25 and
            // zoom ends at 5.
            val nextZoomTotal = zoom * zoomChange0
            val clampedZoomChange = when {
                nextZoomTotal < MIN_SCALE -> MIN_SCALE / zoom
                nextZoomTotal > MAX_SCALE -> MAX_SCALE / zoom
                else -> zoomChange0
            }

            // Pan, zoom ile ölçeklensin
            val pannedZ = panChange0 / zoom
            zoom *= clampedZoomChange

            if (!pastTouchSlop) {
                // Toplamları güncelle
                rotation += rotationChange0
                pan += pannedZ

                // useCurrent = false measures the spread from previous positions, which matches
                // how the deltas were computed.
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val parts = computeTransformParts(
                    zoom = zoom,
                    rotation = rotation,
                    pan = pan,
                    centroidSize = centroidSize
                )

                // parts: zoom, dönüş ve kaydırma hareket miktarları
                if (parts.any { it > touchSlop }) {
                    // The lock applies only when panZoomLock is set and rotation stayed under the
                    // slop. Once locked, rotation is reported as 0 for the rest of the gesture.
                    lockedToPanZoom = panZoomLock && parts[1] < touchSlop
                    pastTouchSlop = true
                }
            }

            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                // After the slop, per-event deltas are reported and totals are no longer updated.
                val eventRotation = if (lockedToPanZoom) 0f else rotationChange0

                // Events that change nothing are not forwarded to onGesture, but their moved
                // changes are still consumed below.
                val allZero = eventRotation == 0f &&
                        clampedZoomChange == 1f &&
                        pannedZ == Offset.Zero
                if (!allZero) {
                    onGesture(
                        centroid,
                        pannedZ,
                        clampedZoomChange,
                        eventRotation,
                        main,
                        event.changes
                    )
                }

                if (consume) consumeChangedPositions(event.changes)
            }
        } while (event.changes.any { it.pressed })

        onGestureEnd(main)
    }
}
