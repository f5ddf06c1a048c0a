package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The collage screen's Material theme, with the app font's [typography]. */
@Composable
fun CollageTheme(content: @Composable () -> Unit) {
    // Only typography is supplied; colours and shapes keep the MaterialTheme defaults.
    MaterialTheme(typography = typography, content = content)
}
