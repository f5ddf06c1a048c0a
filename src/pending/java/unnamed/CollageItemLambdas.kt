/*
 * Holds one composable lambda, with receiver y85 and a Rt.c.c_2 parameter that the body never
 * reads, which fills the available space and draws a small black spinner in it.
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

object CollageItemLambdas {

    val composableLambda: @Composable (y85.(Rt.c.c_2) -> Unit) = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box aligns content to TopStart, but this modifier's align(Center) overrides
            // that, so the 16 dp spinner with its 2 dp stroke sits centred.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                strokeWidth = 2.dp
            )
        }
    }
}
