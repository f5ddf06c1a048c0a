/*
 * An EditText that draws its content as a row of rounded boxes, one per allowed character, in
 * place of normal text rendering. onDraw derives the cell width and gap from the view width and
 * maxLength, then drawCell builds each box's path, picks a stroke colour from the error state and
 * whether that cell holds a character, and centres the character inside it. The text field is
 * mirrored from onTextChanged so drawing reads the latest input. Touches focus the view and ask
 * for the soft keyboard, and setMaxLength keeps the input length filter matched to the number of
 * boxes.
 */
package tr.com.sysabex.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import tr.com.sysabex.akillidepo.R
import android.graphics.Paint
import android.graphics.Path
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.ErrorLogger

class VerifyNumberView : AppCompatEditText {

    companion object {
        private const val UNIT = 1f
        private const val GAP_RATIO = 0.3f
        private const val EDGE_RATIO = 0.1f
        private const val CORNER_RADIUS = 16f
        private const val TEXT_SIZE_RATIO = 0.5f
    }

    private var errorState = false
    private var inputMethodManager: InputMethodManager? = null
    private var cellWidth = 0f
    private var gap = 0f
    private var maxLength = 6
    /**
     * Copy of the current content, updated in onTextChanged and read by drawCell to decide which
     * boxes are filled.
     */
    private var text: CharSequence? = null
    private var backgroundPaint = Paint()
    private var errorPaint = Paint()
    /**
     * When false, every box is first filled with backgroundPaint before its outline is stroked.
     */
    private var checkCodeActive = true
    private var push: Paint = Paint()
    private var filledPaint: Paint = Paint()
    private var textPaint: Paint = Paint()

    /**
     * Horizontal step from one box's left edge to the next box's left edge.
     */
    private val wGap: Float
        get() = cellWidth + gap

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initPaints()
    }

    /**
     * @return path of a cell according to index
     */
    private fun buildCellPath(index: Int): Path {
        val path = Path()
        // Boxes are inset by a quarter of the corner radius on the left, top and bottom so the
        // stroke is not cut off at the view edges.
        val off = index * wGap + CORNER_RADIUS / 4
        val top = CORNER_RADIUS / 4
        val bottom = height - top
        // Traces a rounded rectangle clockwise: top edge, then each corner arc of radius
        // CORNER_RADIUS in turn, ending back at the top-left corner.
        path.moveTo(off + CORNER_RADIUS, top)
        path.lineTo(off + cellWidth - CORNER_RADIUS, top)
        path.arcTo(off + cellWidth - 2 * CORNER_RADIUS, top, off + cellWidth, top + 2 * CORNER_RADIUS, -90f, 90f, false)
        path.lineTo(off + cellWidth, bottom - CORNER_RADIUS)
        path.arcTo(off + cellWidth - 2 * CORNER_RADIUS, bottom - 2 * CORNER_RADIUS, off + cellWidth, bottom, 0f, 90f, false)
        path.lineTo(off + CORNER_RADIUS, bottom)
        path.arcTo(off, bottom - 2 * CORNER_RADIUS, off + 2 * CORNER_RADIUS, bottom, 90f, 90f, false)
        path.lineTo(off, top + CORNER_RADIUS)
        path.arcTo(off, top, off + 2 * CORNER_RADIUS, top + 2 * CORNER_RADIUS, 180f, 90f, false)
        path.close()
        return path
    }

    private fun drawCell(canvas: Canvas, index: Int) {
        val path = buildCellPath(index)
        // Horizontal centre of the box, used as the anchor because textPaint aligns text to the
        // centre; e.g. index 2, cellWidth 100 and gap 30 give 260 + 4 + 50 = 314.
        val offSetX = index * wGap + CORNER_RADIUS / 4 + cellWidth / 2
        if (!checkCodeActive)
            canvas.drawPath(path, backgroundPaint)
        // The error colour replaces both the filled and the empty outline colours.
        if (errorState)
            canvas.drawPath(path, errorPaint)
        else
            canvas.drawPath(path, if ((text?.length ?: 0) > index) filledPaint else push)
        try {
            // Only boxes whose index is below the text length show a character.
            if ((text?.length ?: 0) > index) {
                drawCharacter(offSetX, canvas, text!![index].toString())
            }
        } catch (e: Exception) {
            ErrorLogger.error("Verify Number View Exception ${e.printStackTrace()}")
        }
    }

    private fun drawCharacter(x: Float, canvas: Canvas, character: String) {
        // The baseline at 65% of the height roughly centres the glyph vertically.
        canvas.drawText(character, x, height * 0.65f, textPaint)
    }

    private fun initPaints() {
        textPaint.run {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.menu_item_title)
            typeface = ResourcesCompat.getFont(context, R.font.avenirnext_medium)
        }

        push = Paint()
        push.run {
            color = ContextCompat.getColor(context, R.color.splashDarkGray)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.pinCodeViewLineWidth)
        }

        filledPaint = Paint()
        filledPaint.run {
            color = ContextCompat.getColor(context, R.color.pinCodeBoxStrokeColor)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.pinCodeViewLineWidth)
        }

        errorPaint = Paint()
        errorPaint.run {
            color = ContextCompat.getColor(context, R.color.red)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.pinCodeViewLineWidth)
        }

        backgroundPaint = Paint()
        backgroundPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.dimmingBackgroundColor)
        }

        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onDraw(canvas: Canvas) {
        // calculate cell width on a linear equation
        // totalWidth = cell * (maxLength * [UNIT] + (maxLength - 1) * [GAP_RATIO] + [EDGE_RATIO])
        cellWidth = this.width / (UNIT * maxLength + (maxLength - 1) * GAP_RATIO + EDGE_RATIO)
        // With maxLength 6 and width 660 the divisor is 6 + 1.5 + 0.1 = 7.6, so cellWidth is about
        // 86.84, osHeight about 8.68, and gap is (660 - 8.68 - 521.05) / 5, about 26.05, which is
        // 0.3 times the cell width.
        val osHeight = cellWidth * EDGE_RATIO
        gap = (this.width - osHeight - cellWidth * maxLength) / (maxLength - 1)
        // super.onDraw is not called, so the EditText's own text and cursor never appear; only the
        // boxes are drawn.
        textPaint.textSize = (this.height * TEXT_SIZE_RATIO) - push.strokeWidth
        for (i in 0 until maxLength) {
            drawCell(canvas, i)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps the width at the verifyField dimension; narrower width specs and the height spec
        // pass through unchanged.
        val maxWidth = context.resources.getDimensionPixelSize(R.dimen.verifyField)
        super.onMeasure(
                if (MeasureSpec.getSize(widthMeasureSpec) > maxWidth)
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
                else
                    widthMeasureSpec, heightMeasureSpec
        )
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Stored before calling super so the next draw sees the new content.
        this.text = text
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // keyboard input support when touched
        requestFocusFromTouch()
        // Focus is requested first so the keyboard has a focused view to attach to; returning true
        // consumes every touch event.
        inputMethodManager!!.showSoftInput(this, 0)

        return true
    }

    fun setCheckCodeActive(active: Boolean) {
        // Redraws only when the value actually changes.
        if (this.checkCodeActive != active) {
            this.checkCodeActive = active
            invalidate()
        }
    }

    fun setErrorState(error: Boolean) {
        this.errorState = error
        invalidate()
    }

    /**
     * maxLength sets how many boxes onDraw draws; the first existing LengthFilter is swapped for a
     * new one so input cannot exceed the box count, while other filters are kept.
     */
    fun setMaxLength(length: Int) {
        this.maxLength = length
        this.filters = filters
                .toMutableList()
                .apply {
                    find { it is InputFilter.LengthFilter }
                            ?.let { remove(it) }
                    add(InputFilter.LengthFilter(length))
                }.toTypedArray()
    }
}
