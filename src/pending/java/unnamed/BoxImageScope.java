/*
 * Compose box scope that also carries the painter and drawing settings of an image, so content
 * laid out inside the box can read how the image is scaled, aligned, faded and tinted.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@LayoutScopeMarker
@Immutable
public interface BoxImageScope extends BoxScope {
    @NotNull
    ContentScale getContentScale();

    @NotNull
    Alignment getAlignment();

    @NotNull
    ImagePainter getPainter();

    /**
     * Opacity applied when the painter is drawn.
     */
    float getAlpha();

    @Nullable
    ColorFilter getColorFilter();

    @Nullable
    String getContentDescription();
}
