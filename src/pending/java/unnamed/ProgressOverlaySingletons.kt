/*
 * Holds one shared composable lambda that fills the space it is given and draws a small black
 * circular progress indicator in its center.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressOverlaySingletons {
    /**
     * The lambda's receiver and parameter are not used by its body.
     */
    val content: @Composable (y85.(Rt.c.c_2) -> Unit) = {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val strokeWidth = 2.dp
            // align(Alignment.Center) overrides the box's TopStart alignment for this child only.
            // Its 16 dp size with a 2 dp stroke keeps the spinner small.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                strokeWidth = strokeWidth
            )
        }
    }
}
