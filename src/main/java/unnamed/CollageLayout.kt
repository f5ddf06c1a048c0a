package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The collage canvas: a box of the collage's size holding each frame; every frame places itself by
 * its own position and size in the canvas.
 */
@Composable
fun CollageLayout(
    widthInDp: Float,
    heightInDp: Float,
    items: List<CollageItemUiState>,
    modifier: Modifier = Modifier,
    itemContent: @Composable (CollageItemUiState) -> Unit
) {
    Box(modifier = modifier.size(widthInDp.dp, heightInDp.dp)) {
        for (item in items) {
            // Keying by id keeps each frame's composition state with its item when the list is
            // reordered or shrinks.
            key(item.id) {
                itemContent(item)
            }
        }
    }
}
