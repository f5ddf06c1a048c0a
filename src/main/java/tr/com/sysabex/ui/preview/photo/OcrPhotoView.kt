/*
 * Overlays OCR word boxes on a zoomable image and lets the user select a run of words by tapping a
 * box, dragging start and end handles, or choosing select-all in a tooltip, then copies their text
 * to the clipboard. setOcrDetail must run first: it fits the OCR page into the view, builds box
 * paths, groups words into reading-order lines and installs callbacks on the PhotoViewAttacher,
 * which also supplies the display matrix. Geometry is kept in OCR page units and converted to view
 * pixels through that matrix plus the fit offset and scale. Touches move startPoint/endPoint,
 * which resolve to startEntity/endEntity and then to per-word highlight flags.
 */
package tr.com.sysabex.ui.preview.photo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withSave
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import tr.com.sysabex.data.network.ocrProcess.OcrCoordinateEntity
import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity
import tr.com.sysabex.data.network.ocrProcess.OcrTextDetailEntity
import unnamed.EntityTouchListener
import unnamed.ErrorLogger
import unnamed.GestureListener
import unnamed.HandleTouchListener
import unnamed.PhotoViewAttacher
import unnamed.TooltipView
import timber.log.Timber

/**
 * Puts the ImageView's own scale type in MATRIX and routes scale type, image matrix and click
 * listeners through the attacher, whose display matrix also positions the word overlay.
 */
class OcrPhotoView : AppCompatImageView {

    companion object {

        const val DEFAULT_NORMAL_COLOR = "#3333cccc"

        const val DEFAULT_SELECTED_COLOR = "#33007bff"

        /**
         * Which handle a drag moves; chosen once per drag in updateDragTarget, and TARGET_NONE,
         * the initial value, makes moveHandle ignore drags.
         */
        const val TARGET_NONE = 0
        const val TARGET_START = 1
        const val TARGET_END = 2

        // Horizontal padding added around a handle when hit-testing it
        const val HANDLE_OFFSET = 20

        /**
         * Width, in OCR page units, of the thin strip drawn beside the first word's left edge and
         * the last word's right edge.
         */
        const val HANDLE_PADDING = 5

        /**
         * Used three ways, all in OCR page units: the radius of the drawn handle circle, how far
         * computeHandle places that circle past the strip's bottom, and the hit distance in
         * isWithinRadius.
         */
        const val HIT_RADIUS = 15f
    }

    /**
     * Filled outlines of the handle strips, rebuilt by updateHandlePaths and nulled by clearPaths;
     * drawHandles skips whichever is null.
     */
    private var endPath: Path? = null

    private var dragTarget: Int = TARGET_NONE
    /**
     * Selection corners in view pixels: a touch position, or a word's top-left and bottom-right
     * after a tap or select-all; updateSelection requires both to be set.
     */
    private var startPoint: Pair<Float, Float>? = null
    private var endPoint: Pair<Float, Float>? = null

    private lateinit var toolTip: TooltipView

    private lateinit var attacher: PhotoViewAttacher

    private var pendingScaleType: ScaleType? = null
    private var detail: OcrDetailEntity? = null
    private var textDetail: OcrTextDetailEntity? = null
    /**
     * First and last selected words; updateHighlights and copyTextToClipboard walk lineRows
     * between them, inclusive.
     */
    private var startEntity: OcrCoordinateEntity? = null
    private var endEntity: OcrCoordinateEntity? = null

    /**
     * Handle strip corners in OCR page units, ordered top-left, top-right, bottom-right,
     * bottom-left as containsPoint and computeHandle expect; null until a selection exists, which
     * also disables handle hit-testing.
     */
    private var startPoints: List<Pair<Float, Float>>? = null
    private var endPoints: List<Pair<Float, Float>>? = null
    private var startPath: Path? = null

    /**
     * Built by buildLineGroups from every word of textDetail; lineRows drives highlighting,
     * copying and the start search, lineColumns the end search.
     */
    private var lineRows: List<List<OcrCoordinateEntity>> = mutableListOf()
    private var lineColumns: List<List<OcrCoordinateEntity>> = mutableListOf()


    // --- Draw fields & helpers ---
    private var scale: Float = 1f
    /**
     * Together with scale, set by fitToView: the page is scaled uniformly and centred, these being
     * the view-pixel margins applied before the attacher's matrix.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    /**
     * Scratch matrix shared by mapPoint, invertPoint and withImageMatrix; each overwrites it with
     * copyDisplayMatrix first, so no value carries over between calls.
     */
    private val drawMatrix = Matrix()
    /**
     * Per-word outline in OCR page units, drawn under the image-space canvas transform.
     */
    private val ocrTextBoxPaths: MutableMap<OcrCoordinateEntity, Path> by lazy { mutableMapOf() }
    /**
     * Per-word selection flag; getPaintFor dereferences it with !!, so every drawn word needs an
     * entry, which resetHighlights provides.
     */
    private val highlightStates: MutableMap<OcrCoordinateEntity, Boolean> by lazy { mutableMapOf() }

    // 0 while the tooltip is shown and accepts touches, 4 otherwise
    private var touchMode: Int = 4

    /**
     * The paints copy these colours at construction, so reassigning the fields later would not
     * recolour anything.
     */
    private var normalColor = DEFAULT_NORMAL_COLOR.toColorInt()
    private var selectedColor = DEFAULT_SELECTED_COLOR.toColorInt()

    private val normalPaint = Paint().apply {
        color = normalColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val selectedPaint = Paint().apply {
        color = selectedColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Fills both the handle strips and the handle circles.
     */
    private val outlinePaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * Every constructor funnels here, so init runs once per instance after the superclass is
     * built; context must be non-null.
     */
    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(
        context!!,
        attr,
        defStyle,
    )  {
        init()
    }

    /**
     * updateHighlights then sets every flag to false, because no word can match a null
     * startEntity.
     */
    private fun clearSelection() {
        startEntity = null
        endEntity = null
        updateHighlights()
    }

    /**
     * With startPoints null, isTouchingHandle returns false, so no drag can start until a tap or
     * select-all builds new handles.
     */
    private fun clearPaths() {
        startPath = null
        endPath = null
        startPoints = null
        endPoints = null

    }
    /**
     * Each quadTo starts at the previous point and uses it as the control point, which yields
     * straight edges, so the result is a closed polygon; points must be non-empty.
     */
    private fun buildPath(points: List<Pair<Float, Float>>): Path =
        Path().apply {
            moveTo(points.first().first, points.first().second)
            for (i in 1..<points.size) {
                val previous = points[i - 1]
                val current = points[i]
                quadTo(previous.first, previous.second, current.first, current.second)
            }
            close()
        }

    /**
     * preTranslate and preScale make the matrix M·T·S, so a page point is scaled first, shifted by
     * the offsets, then passed through the attacher's matrix. Example with an identity display
     * matrix, scale 0.5 and offsets (0, 710): (100, 200) becomes (50, 810).
     */
    private fun mapPoint(x: Float, y: Float): Pair<Float, Float> {
        val pts = listOf(x, y).toFloatArray()
        attacher.copyDisplayMatrix(drawMatrix)
        drawMatrix.preTranslate(offsetX, offsetY)
        drawMatrix.preScale(scale, scale)
        drawMatrix.mapPoints(pts)
        return Pair(pts[0], pts[1])
    }


    /**
     * Each word from startEntity through endEntity in lineRows order is followed by a space, so
     * the text ends with one. If startEntity is null or absent the clip is empty; if endEntity is
     * not reached after startEntity, copying runs to the last word.
     */
    private fun copyTextToClipboard() {
        var text = ""
        var shouldCopy = false

        for (line in lineRows) {
            for (entity in line) {
                if (entity == startEntity) shouldCopy = true
                if (shouldCopy) text += "${entity.textAlias} "
                if (entity == endEntity) shouldCopy = false
            }
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
    }

    /**
     * Axis-aligned overlap test that reads only index 0 as top-left and index 2 as bottom-right;
     * touching edges count as intersecting because the rejections are strict. Example:
     * (0,0)-(10,10) and (10,5)-(20,20) intersect.
     */
    private fun boxesIntersect(
        block1Points: List<Pair<Float, Float>>,
        block2Points: List<Pair<Float, Float>>,
    ): Boolean {
        val topLeft1 = block1Points.first()
        val bottomRight1 = block1Points[2]

        val topLeft2 = block2Points.first()
        val bottomRight2 = block2Points[2]

        return !(topLeft1.first > bottomRight2.first ||
                topLeft2.first > bottomRight1.first ||
                bottomRight1.second < topLeft2.second ||
                bottomRight2.second < topLeft1.second)

    }

    /**
     * Drawn after the image-space transform is restored, since the tooltip is anchored at the last
     * word's top-left in view pixels; endEntity must be set while touchMode is 0.
     */
    private fun drawToolTip(canvas: Canvas) {
        if (touchMode == 0){
            val points = getPolygonPoints(endEntity!!)
            toolTip.draw(canvas, points.first().first, points.first().second, width.toFloat(), height.toFloat())
        }
    }

    /**
     * These helpers give a word's right-edge centre X, left-edge centre X and left-edge centre Y
     * in page units, using integer division.
     */
    private fun getRightCenterX(entity: OcrCoordinateEntity): Int {
        return (entity.x2Alias + entity.x3Alias) / 2
    }

    private fun getLeftCenterX(entity: OcrCoordinateEntity): Int {
        return (entity.x1Alias + entity.x4Alias) / 2
    }

    private fun getCenterY(entity: OcrCoordinateEntity): Int {
        return (entity.y1Alias + entity.y4Alias) / 2
    }

    private fun getPaintFor(entity: OcrCoordinateEntity): Paint {
        return if (highlightStates[entity]!!) selectedPaint else normalPaint
    }

    private fun drawTextBox(
        entity: OcrCoordinateEntity,
        canvas: Canvas,
    ) {
        // Words without a built path are skipped by the elvis return.
        canvas.drawPath(ocrTextBoxPaths[entity] ?: return, getPaintFor(entity))
    }

    /**
     * Maps the canvas from page units to view pixels in the same order as mapPoint; nothing is
     * drawn until setOcrDetail has stored data.
     */
    private fun withImageMatrix(
        canvas: Canvas, block: () -> Unit,
    ) {
        if (detail == null) return
        // Copy the attacher's display matrix
        attacher.copyDisplayMatrix(drawMatrix)
        canvas.withSave {
            canvas.withSave {
                // 1) apply display matrix
                canvas.concat(drawMatrix)
                // 2) apply content transform (translate + scale)
                canvas.translate(offsetX, offsetY)
                canvas.scale(scale, scale)
                // run: draw stuff
                block()
            }
        }
    }

    /**
     * Boxes and handles are drawn in page units under the transform; the tooltip is drawn last so
     * it sits on top.
     */
    private fun drawContent(canvas: Canvas?) {
        if(canvas==null) return

        withImageMatrix(canvas) {

            textDetail?.ocrCoordinateEntityListAlias?.forEach { drawTextBox(it, canvas) }

            drawHandles(canvas)


        }

        drawToolTip(canvas)
    }

    /**
     * Each handle is its strip plus a circle below it, drawn only while the attacher reports being
     * attached.
     */
    private fun drawHandles(canvas: Canvas) {
        if(!attacher.isAttached) return

        startPath?.let { canvas.drawPath(it, outlinePaint) }
        endPath?.let { canvas.drawPath(it, outlinePaint) }

        startPoints?.let { points ->
            val handle = computeHandle(points)
            canvas.drawCircle(handle.first, handle.second, HIT_RADIUS, outlinePaint)
        }

        endPoints?.let { points ->
            val handle = computeHandle(points)
            canvas.drawCircle(handle.first, handle.second, HIT_RADIUS, outlinePaint)
        }
    }

    /**
     * Places the circle HIT_RADIUS page units past the strip's bottom-edge midpoint, along the
     * line from the top-edge midpoint: with scale = 15/diagonal + 1 the result is bottomMid +
     * (bottomMid − topMid)·15/diagonal. Example: topMid (10, 0) and bottomMid (10, 30) give
     * diagonal 30, scale 1.5 and handle (10, 45).
     */
    private fun computeHandle(points: List<Pair<Float, Float>>): Pair<Float, Float> {
        val topMidX = (points[0].first + points[1].first) / 2f
        val bottomMidX = (points[2].first + points[3].first) / 2f
        val topMidY = (points[0].second + points[1].second) / 2f
        val bottomMidY = (points[2].second + points[3].second) / 2f

        val width = abs(topMidX - bottomMidX)
        val height = abs(topMidY - bottomMidY)

        val diagonal = sqrt((width * width + height * height).toDouble()).toFloat()
        val desiredDistance = HIT_RADIUS // 15 px
        val scale = desiredDistance / diagonal + 1

        val handleX = topMidX + (bottomMidX - topMidX) * scale
        val handleY = topMidY + (bottomMidY - topMidY) * scale

        return Pair(handleX, handleY)
    }

    /**
     * The touch in view pixels is inverted into page units before comparing, so the reach is
     * HIT_RADIUS page units and its on-screen size follows the current scale and zoom.
     */
    private fun isWithinRadius(
        localX: Float,
        localY: Float,
        targetX: Float,
        targetY: Float,
    ): Boolean {
        val (imgX, imgY) = invertPoint(localX, localY)
        val dx = abs(imgX - targetX)
        val dy = abs(imgY - targetY)
        val dist = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

        Timber.d(dist.toString())

        return dist < HIT_RADIUS
    }


    /**
     * The attacher is created first because getScaleType, setScaleType and getImageMatrix delegate
     * to it; MATRIX is set through super to bypass the overridden setter.
     */
    private fun init() {
        attacher = PhotoViewAttacher(this)
        super.setScaleType(ScaleType.MATRIX)
        // Apply any deferred ScaleType
        pendingScaleType?.let { type ->
            scaleType = type
            pendingScaleType = null
        }

        toolTip = TooltipView(context)


    }

    /**
     * Must run before drawing, since getPaintFor requires an entry for each word.
     */
    private fun resetHighlights() {
        textDetail?.ocrCoordinateEntityListAlias?.forEach {
            highlightStates[it] = false
        }
    }

    // --- Utility ---
    private fun fitToView() {
        // Keeps the aspect ratio by taking the smaller axis ratio and centring the leftover space.
        // Example: a 1080×1920 view and 2160×1000 page give scale 0.5, offsetX 0, offsetY 710.
        // Before layout width and height are 0, so setFrame repeats this once the size is known.
        val d = detail ?: return
        val modelW = d.ocrResponseEntityAlias.ocrShapeEntityAlias.width
        val modelH = d.ocrResponseEntityAlias.ocrShapeEntityAlias.height

        scale = min(height.toFloat() / modelH, width.toFloat() / modelW)
        offsetX = (width - modelW * scale) / 2f
        offsetY = (height - modelH * scale) / 2f
    }

    private fun isTouchingHandle(
        localX: Float,
        localY: Float,
    ): Boolean {
        // Both strips must exist; this check also guards the !! in the two handle tests.
        if (startPoints == null || endPoints == null) return false
        return isNearStartHandle(localX, localY) || isNearEndHandle(localX, localY)
    }

    /**
     * Strict inside test over top-left, top-right, bottom-right, bottom-left: the point must lie
     * right of both left corners, left of both right corners, below both top corners and above
     * both bottom corners; a point on an edge is outside.
     */
    private fun containsPoint(points: List<Pair<Float, Float>>, cx: Float, cy: Float): Boolean{
        return points[0].first < cx && points[3].first < cx &&
                points[1].first > cx && points[2].first > cx &&
                points[0].second < cy && points[1].second < cy &&
                points[2].second > cy && points[3].second > cy
    }

    /**
     * Takes view pixels and returns the first word in list order whose on-screen box contains the
     * point, so overlapping boxes resolve to the earlier word.
     */
    private fun findEntityAt(localX: Float, localY: Float): OcrCoordinateEntity? {
        textDetail?.ocrCoordinateEntityListAlias?.forEach { entity ->
            val points = getPolygonPoints(entity)
            if (containsPoint(points, localX, localY)) {
                return entity
            }
        }

        return null

    }

    /**
     * Widens the strip by HANDLE_OFFSET page units on each side before mapping it to view pixels,
     * so a touch just beside the thin strip counts; otherwise the touch must fall near the circle.
     * Requires endPoints to be set.
     */
    private fun isNearEndHandle(localX: Float, localY: Float): Boolean {
        val original = endPoints!!

        val padded = original.mapIndexed { idx, pt ->
            if (idx == 0 || idx == 3) {
                mapPoint(pt.first - HANDLE_OFFSET, pt.second) // sol taraf
            } else {
                mapPoint(pt.first + HANDLE_OFFSET, pt.second) // sağ taraf
            }
        }

        val handle = computeHandle(original)

        return containsPoint(padded, localX, localY)
                || isWithinRadius(localX, localY, handle.first, handle.second)
    }

    /**
     * Same test against the start strip; updateDragTarget uses it to pick which handle a drag
     * moves.
     */
    private fun isNearStartHandle(localX: Float, localY: Float): Boolean {
        val original = startPoints!!

        val padded = original.mapIndexed { idx, pt ->
            if (idx == 0 || idx == 3) {
                mapPoint(pt.first - HANDLE_OFFSET, pt.second) // sol taraf
            } else {
                mapPoint(pt.first + HANDLE_OFFSET, pt.second) // sağ taraf
            }
        }

        val handle = computeHandle(original)

        return containsPoint(padded, localX, localY)
                || isWithinRadius(localX, localY, handle.first, handle.second)
    }

    /**
     * Two passes, both with a 50 page-unit threshold. Rows: words sorted by left-edge centre Y
     * join the current row while within 50 of its first word, e.g. centres 100, 130, 160 give rows
     * {100, 130} and {160}. Runs: within a row sorted by left-edge X, a word whose left centre is
     * 50 or more from the previous word's right centre starts a new run, e.g. right 300 then left
     * 320 stay together, left 400 splits.
     */
    private fun buildLineGroups() {
        val textDetailEntityListAlias = textDetail ?: return
        val data = textDetailEntityListAlias.ocrCoordinateEntityListAlias ?: return
        val sortedY = data.sortedWith { lhs, rhs -> getCenterY(lhs) - getCenterY(rhs) }

        val groupsY = mutableListOf<MutableList<OcrCoordinateEntity>>()
        var prev: OcrCoordinateEntity? = null
        for (curr in sortedY) {
            if (prev == null) {
                groupsY.add(mutableListOf(curr))
            } else {
                val deltaY = abs(getCenterY(curr) - getCenterY(prev))
                if (deltaY < 50) {
                    // Rows are compared against the entity that started the group
                    groupsY.last().add(curr)
                    continue
                } else {
                    groupsY.add(mutableListOf(curr))
                }
            }
            prev = curr
        }

        val groupsX = mutableListOf<MutableList<OcrCoordinateEntity>>()
        for (group in groupsY) {
            val sortedX = group.sortedWith { lhs, rhs -> getLeftCenterX(lhs) - getLeftCenterX(rhs) }
            prev = null
            for (curr in sortedX) {
                if (prev == null) {
                    groupsX.add(mutableListOf(curr))
                } else {
                    // Because of abs, a word overlapping the previous one by 50 or more also
                    // starts a new run.
                    val dx = abs(getLeftCenterX(curr) - getRightCenterX(prev))
                    if (dx < 50) {
                        groupsX.last().add(curr)
                    } else {
                        groupsX.add(mutableListOf(curr))
                    }
                }
                prev = curr
            }
        }

        // Runs keep row order, so lineRows is reading order; reversing each run and the list of
        // runs makes lineColumns the exact reverse order.
        lineRows = groupsX.map { it.toList() }
        lineColumns = groupsX.map { it.reversed() }.reversed()
    }

    /**
     * Builds the same M·T·S matrix as mapPoint and maps a view-pixel point back into page units.
     * If the matrix cannot be inverted, invert returns false and invMatrix stays identity, so the
     * point comes back unchanged.
     */
    private fun invertPoint(
        localX: Float,
        localY: Float,
    ): Pair<Float, Float> {
        val pts = listOf(localX, localY).toFloatArray()
        val invMatrix = Matrix()
        attacher.copyDisplayMatrix(drawMatrix)
        drawMatrix.preTranslate(offsetX, offsetY)
        drawMatrix.preScale(scale, scale)
        drawMatrix.invert(invMatrix)
        invMatrix.mapPoints(pts)
        return Pair(pts[0], pts[1])
    }

    /**
     * The corner lists are ordered so that indices 0 and 2, which boxesIntersect reads, run from
     * the left x to the right x: start to end when dragging rightwards, (end.x, start.y) to
     * (start.x, end.y) otherwise. Either search leaves its entity unchanged when no word
     * intersects.
     */
    private fun updateSelection(
    ) {
        val start = startPoint!!
        val end= endPoint!!

        val isLeftToRight = start.first <= end.first
        val selectionPoints = if (isLeftToRight) {
            listOf(
                start,
                Pair(end.first, start.second),
                end,
                Pair(start.first, end.second),
            )
        } else {
            listOf(
                Pair(end.first, start.second),
                start,
                Pair(start.first, end.second),
                end,
            )
        }

        // Walks runs in reading order. Rightwards, the first intersecting word wins. Leftwards,
        // each run is scanned from its end and the word after the hit becomes the start: in a
        // 4-word run a hit at reversed index 1 (index 2) selects index 3, and a hit on the run's
        // last word falls to the next run's first word, or null if none.
        run {
            lineRows.forEachIndexed { index, row ->
                if (isLeftToRight) {
                    row.forEach { entity ->
                        if (boxesIntersect(selectionPoints, getPolygonPoints(entity))) {
                            startEntity = entity
                            return@run
                        }
                    }
                } else {
                    row.reversed().forEachIndexed { idx, entity ->
                        if (boxesIntersect(selectionPoints, getPolygonPoints(entity))) {
                            startEntity = row.getOrNull(row.size - idx)
                                ?: lineRows.getOrNull(index + 1)?.first()
                            return@run
                        }
                    }
                }
            }
        }

        // Walks lineColumns, from the last word backwards. Rightwards, the first hit is the last
        // intersecting word in reading order. Leftwards, the same index shift picks the word just
        // before the hit in reading order, or the previous run's last word when the hit starts its
        // run.
        run {
            lineColumns.forEachIndexed { index, column ->
                if (isLeftToRight) {
                    column.forEach { entity ->
                        if (boxesIntersect(selectionPoints, getPolygonPoints(entity))) {
                            endEntity = entity
                            return@run
                        }
                    }
                } else {
                    column.reversed().forEachIndexed { idx, entity ->
                        if (boxesIntersect(selectionPoints, getPolygonPoints(entity))) {
                            endEntity =
                                column.getOrNull(column.size - idx)
                                    ?: lineColumns.getOrNull(index + 1)?.first()
                            return@run
                        }
                    }
                }
            }
        }

    }

    /**
     * Select-all spans the first word of the first run to the last word of the last run, anchors
     * the points at their corners in view pixels and copies the whole text; throws if no words
     * were grouped.
     */
    private fun resolveSelection() {
        startEntity = lineRows.first().first()
        endEntity = lineRows.last().last()
        startPoint = getPolygonPoints(startEntity!!).first()
        endPoint = getPolygonPoints(endEntity!!)[2]
        updateHighlights()
        updateHandlePaths()
        invalidate()


        copyTextToClipboard()
    }

    /** Sets up listeners for handle and entity touch events. */
    private fun setupListeners() {
        setupMatrixListener()
        setupTapListener()
        setupDragListener()
    }

    /** Sets up handle-drag-related callbacks. */
    private fun setupMatrixListener() {
        // Drag start, drag and move share one order: move the active point, re-resolve words,
        // refresh flags, rebuild handle paths, redraw; each step reads what the previous one
        // wrote.
        attacher.handleTouchListener =
            object: HandleTouchListener{
                override fun onHandleDragged(
                    localX: Float,
                    localY: Float,
                ) {
                    moveHandle(localX, localY)
                    updateSelection()
                    updateHighlights()
                    updateHandlePaths()
                    invalidate()
                }

                override fun onHandleMoved(
                    localX: Float,
                    localY: Float,
                ) {
                    moveHandle(localX, localY)
                    updateSelection()
                    updateHighlights()
                    updateHandlePaths()
                    invalidate()
                }

                // Reports whether a touch lands on either handle; false while no handle strips
                // exist.
                override fun onHandleHit(
                    localX: Float,
                    localY: Float,
                ): Boolean = isTouchingHandle(localX, localY)

                // The handle is picked once, from the touch that starts the drag; later moves keep
                // that target.
                override fun onHandleDragStarted(
                    localX: Float,
                    localY: Float,
                ) {
                    updateDragTarget(localX, localY)
                    moveHandle(localX, localY)
                    updateSelection()
                    updateHighlights()
                    updateHandlePaths()
                    invalidate()
                }

                // Releasing a handle discards the points, the selected words and the handle
                // shapes, so the highlight disappears.
                override fun onHandleReleased() {
                    startPoint = null
                    endPoint = null
                    clearSelection()
                    clearPaths()
                    invalidate()

                }
            }
    }

    /** Configures listener that handles taps on text entities. */
    private fun setupTapListener() {
        attacher.entityTouchListener =
            object: EntityTouchListener{
                override fun onEntityTapped(
                    localX: Float,
                    localY: Float,
                ) {
                    // findEntityAt must find a word at this point, otherwise the !! throws.
                    setHighlightPoints(findEntityAt(localX, localY)!!)
                }

                override fun hasEntityAt(localX: Float, localY: Float): Boolean {
                    return findEntityAt(localX, localY) != null
                }
            }

    }

    private fun updateDragTarget(
        localX: Float,
        localY: Float,
    ){
        // Any touch not near the start handle drives the end handle.
        dragTarget = if (isNearStartHandle(localX, localY)) TARGET_START else TARGET_END

    }

    /** Configures listener for the tooltip's copy and select actions. */
    private fun setupDragListener() {
        // Copy and select touches refresh the tooltip bounds from endEntity before hit-testing, so
        // they match where drawToolTip placed it; endEntity must be set while touchMode is 0.
        attacher.gestureListener =
            object: GestureListener{
                override fun onTouchCancelled() {
                    touchMode = 4
                    invalidate()
                }

                override fun onCopyTouch(
                    localX: Float,
                    localY: Float,
                ): Boolean {
                    if (touchMode != 0) return false

                    updateToolTip(endEntity!!)
                    return toolTip.handleCopyTouch(localX, localY).also {
                        if (it) {
                            invalidate()
                        }
                    }
                }

                override fun onTouchReleased() {
                    touchMode = 0

                    invalidate()
                }

                override fun onSelectTouch(
                    localX: Float,
                    localY: Float,
                ): Boolean {
                    if (touchMode != 0) return false

                    updateToolTip(endEntity!!)
                    return toolTip.handleSelectTouch(localX, localY).also {
                        if (it) {
                            invalidate()
                        }
                    }
                }

                // Copies the current range, the same text resolveSelection copies after
                // select-all.
                override fun onCopyRequested() {
                    copyTextToClipboard()
                    toolTip.resetPressedState()
                    invalidate()
                }

                override fun onSelectionResolved() {
                    resolveSelection()
                    toolTip.resetPressedState()
                    invalidate()
                }
            }
    }

    // --- Entity selection methods ---
    private fun getPolygonPoints(target: OcrCoordinateEntity): List<Pair<Float, Float>> =
        getCorners(target).map { (x, y) -> mapPoint(x, y) }

    /**
     * Switches the flag on at startEntity and off after endEntity, so both ends are included and a
     * single-word selection marks just that word. If endEntity comes before startEntity, marking
     * continues to the last word.
     */
    private fun updateHighlights() {
        var highlightMode = false
        lineRows.forEach { line ->
            line.forEach { entity ->
                if (entity == startEntity){
                    highlightMode = true
                }
                highlightStates[entity] = highlightMode
                if (entity == endEntity) {
                    highlightMode = false
                }
            }
        }
    }

    /** Updates the active drag handle position. */
    private fun moveHandle(
        localX: Float,
        localY: Float,
    ) {
        // Stores the raw touch in view pixels; the selection is then re-resolved from it.
        when (dragTarget) {
            TARGET_START -> startPoint = Pair(localX, localY)
            TARGET_END -> endPoint = Pair(localX, localY)
        }
    }

    /**
     * Recomputes and updates paths for both start and end handles.
     */
    private fun updateHandlePaths() {
        // Needs startEntity and endEntity non-null; strips come from the words' corners, not from
        // the touch points.
        computeHandlePoints()
        startPath = buildPath(startPoints!!)
        endPath = buildPath(endPoints!!)
    }

    /**
     * Builds a [Path] object representing the OCR text box.
     * Each entity forms a quadrilateral using four corner points.
     */
    private fun buildTextBoxPaths() {
        // Paths use raw page-unit corners, so they stay valid across zoom and pan; only the canvas
        // transform changes.
        val textDetailEntityListAlias = textDetail ?: return
        textDetailEntityListAlias.ocrCoordinateEntityListAlias?.forEach { entity ->
            ocrTextBoxPaths[entity] = buildPath(getCorners(entity))
        }
    }

    /** Loads the first text detail block from the OCR dataset. */
    private fun loadTextDetail() {
        // Only the first text block is used; an empty block list throws, and a null detail leaves
        // the previous textDetail in place.
        detail?.let { d ->
            textDetail = d.ocrResponseEntityAlias.textWithPositionsAlias[0]
        }
    }

    private fun updateToolTip(entity: OcrCoordinateEntity) {
        val points = getPolygonPoints(entity)
        toolTip.updateBounds(points.first().first, points.first().second, width.toFloat(), height.toFloat())
    }

    /**
     * The start strip lies HANDLE_PADDING units left of the first word's left edge (corners 0 and
     * 3), the end strip the same distance right of the last word's right edge (corners 1 and 2).
     * Example: start corner 0 at (100, 40) gives a strip top from (95, 40) to (100, 40).
     */
    private fun computeHandlePoints() {
        val startP = getCorners(startEntity!!)
        startPoints = listOf(
            Pair(startP[0].first - HANDLE_PADDING, startP[0].second),
            startP[0],
            startP[3],
            Pair(startP[3].first - HANDLE_PADDING, startP[3].second),
        )
        val endP = getCorners(endEntity!!)
        endPoints = listOf(
            endP[1],
            Pair(endP[1].first + HANDLE_PADDING, endP[1].second),
            Pair(endP[2].first + HANDLE_PADDING, endP[2].second),
            endP[2],
        )

    }

    /**
     * Corners in raw page units in field order 1 to 4; containsPoint, boxesIntersect and the
     * handle code treat them as top-left, top-right, bottom-right, bottom-left.
     */
    private fun getCorners(e: OcrCoordinateEntity): List<Pair<Float, Float>> {
        return listOf(
            Pair(e.x1Alias.toFloat(), e.y1Alias.toFloat()),
            Pair(e.x2Alias.toFloat(), e.y2Alias.toFloat()),
            Pair(e.x3Alias.toFloat(), e.y3Alias.toFloat()),
            Pair(e.x4Alias.toFloat(), e.y4Alias.toFloat()),
        )
    }

    /**
     * A tapped word is both start and end; the points sit on its top-left and bottom-right in view
     * pixels, so a later drag starts from there.
     */
    private fun setHighlightPoints(entity: OcrCoordinateEntity) {
        startEntity = entity
        endEntity = entity
        startPoint = getPolygonPoints(startEntity!!).first()
        endPoint = getPolygonPoints(endEntity!!)[2]

        updateHighlights()
        updateHandlePaths()
        invalidate()
    }

    override fun getImageMatrix(): Matrix? = attacher.displayMatrix

    override fun getScaleType(): ScaleType? = attacher.scaleType


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
    }

    override fun setFrame(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ): Boolean {
        // Only a real size change refits the page and updates the attacher, so scale and offsets
        // track the laid-out size.
        val changed = super.setFrame(left, top, right, bottom)
        if (changed) {
            fitToView()
            attacher.update()
        }
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Each image setter updates the attacher after the drawable changes.
        attacher.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        attacher.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        attacher.update()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Click listeners are handed to the attacher rather than kept by the View.
        attacher.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        attacher.setOnLongClickListener(listener)
    }

    override fun setScaleType(type: ScaleType?) {
        attacher.scaleType = type
    }

    fun setOcrDetail(ocrDetail: OcrDetailEntity?) {
        // Order matters: scale and offsets first, then textDetail, which buildTextBoxPaths,
        // resetHighlights and buildLineGroups read; listeners go last, once lineRows and highlight
        // flags exist for the callbacks.
        detail = ocrDetail
        fitToView()
        loadTextDetail()
        buildTextBoxPaths()

        resetHighlights()
        buildLineGroups()

        setupListeners()
        invalidate()
    }
}
