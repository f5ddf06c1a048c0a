/*
 * A singleton Compose Painter that has no intrinsic size and draws nothing. It fits wherever a
 * Painter is required but no content should appear.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.annotations.NotNull;

/**
 * Empty Painter which does nothing.
 */
public final class EmptyPainter extends Painter {

    @NotNull
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    private EmptyPainter() { }

    @Override
    public long getIntrinsicSize_NH_jbRc() {
        // An unspecified intrinsic size gives the painter no preferred size, so the layout sizes
        // it from its own constraints.
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    @Override
    protected void onDraw(@NotNull DrawScope drawScope) {
        // Only checks that the receiver is non-null; no drawing command is issued.
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
    }
}
