/*
 * Adds a Compose modifier that paints a blurred, offset rounded-rectangle shadow behind the
 * content. The extension only forwards its arguments to drawShadow inside drawBehind, so the
 * shadow is redrawn on every draw pass, beneath the node's own content and across the node's full
 * size.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {
    drawShadow(color, alpha, blurRadius, offsetX, offsetY, cornerRadius, this)
}

private fun drawShadow(
    color: Color,
    alpha: Float,
    blurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    cornerRadius: Dp,
    scope: DrawScope
) {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    // Hide the actual shape first so its shadow is the only visible one.
    val transparentColor = color.copy(alpha = 0f).toArgb()
    val frameworkPaint = Paint()
    frameworkPaint.asFrameworkPaint().apply {
        this.color = transparentColor
        // setShadowLayer works in pixels, so the blur and both offsets are converted from Dp with
        // the scope's density.
        setShadowLayer(
            with(scope) { blurRadius.toPx() },
            with(scope) { offsetX.toPx() },
            with(scope) { offsetY.toPx() },
            shadowColor
        )
    }
    // Draws on the underlying canvas because the shadow layer exists only on the framework paint;
    // for example, a 100×40 px node with 8.dp corners at density 2 gets a rectangle from (0,0) to
    // (100,40) with 16 px radii.
    scope.drawContext.canvas.drawRoundRect(
        left = 0f,
        top = 0f,
        right = scope.size.width,
        bottom = scope.size.height,
        radiusX = with(scope) { cornerRadius.toPx() },
        radiusY = with(scope) { cornerRadius.toPx() },
        paint = frameworkPaint
    )
}
