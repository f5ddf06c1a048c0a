/*
 * Centres a radio button's icon and label together horizontally when they fit. The original button
 * drawable is saved at construction, the built-in one is replaced by a transparent color, and
 * onDraw paints the saved icon and the text itself. When label plus icon are at least as wide as
 * the view, the normal drawing is used instead.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat

class RadioButtonCenter(context: Context, attrs: AttributeSet) :
    AppCompatRadioButton(context, attrs) {
    /**
     * Captured before onDraw swaps in the transparent drawable, so the real icon stays available.
     */
    private var drawable: Drawable = CompoundButtonCompat.getButtonDrawable(this)!!

    override fun onDraw(canvas: Canvas) {
        val iconHeight = drawable.intrinsicHeight
        val iconWidth = drawable.intrinsicWidth
        // Example: a 300 px view with 100 px of text and a 32 px icon gives 132, so the icon
        // starts at 84 and the text at 116 plus the compound drawable padding.
        val textWidth: Float =
            paint.measureText(text.toString()) + iconWidth
        val paddingLeft: Int = getPaddingLeft()
        val paddingRight: Int = getPaddingRight()
        val mDrawablePadding: Int = getCompoundDrawablePadding()
        if (textWidth >= getWidth()) {
            super.onDraw(canvas)
        } else {
            setButtonDrawable(android.R.color.transparent)
            val drawableStartPostion = ((width - textWidth) / 2).toInt()
            val textStartPosition = drawableStartPostion + iconWidth + mDrawablePadding
            val height: Int = getHeight()
            var top = 0
            // Top gravity and any other value leave the icon at 0.
            when (getGravity() and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> top = (height - iconHeight) / 2
                Gravity.BOTTOM -> top = getHeight() - iconHeight
            }
            // Copies the view's checked and pressed state so the icon shows the current selection.
            drawable.state = getDrawableState();
            drawable.setBounds(
                drawableStartPostion,
                top,
                drawableStartPostion + iconWidth,
                top + iconHeight
            )
            drawable.draw(canvas)
            // This baseline centres the text's ascent-to-descent box on the view's vertical
            // middle.
            val textY = height / 2 -
                    (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(
                text.toString(),
                textStartPosition.toFloat(),
                textY.toFloat(),
                paint
            )

        }
    }
}
