/*
 * Builds a Compose outline from one rounded rectangle that covers the whole given size. The Dp
 * radius is turned into pixels with the density passed in at layout time, so the shape keeps a
 * fixed Dp curve on any screen.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Rounds only the top corners; the bottom corners stay square.
class TopRoundedCornerShape(private val radius: Dp) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For example, 8.dp at density 2.0 gives a 16 px radius.
        val radiusPx = with(density) { radius.toPx() }
        val cornerRadius = CornerRadius(radiusPx, radiusPx)
        val path = Path().apply {
            // The same radius is used on x and y, so the top corners are circular arcs; a radius
            // larger than half the height or width is left for RoundRect to handle.
            addRoundRect(
                RoundRect(
                    rect = Rect(Offset.Zero, size),
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = CornerRadius.Zero,
                    bottomLeft = CornerRadius.Zero
                )
            )
        }
        // The layout direction is not used, since both top corners are treated the same.
        return Outline.Generic(path)
    }
}
