/*
 * Paints an ImageSpan's drawable centered vertically in the line's font box rather than on the
 * baseline: draw saves the canvas, translates it to the computed top-left corner, paints the
 * drawable there and then restores the canvas.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.graphics.Canvas;
import kotlin.jvm.internal.SourceDebugExtension;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: CenterVerticalImageSpan.kt */
@SourceDebugExtension({"SMAP\nCenterVerticalImageSpan.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CenterVerticalImageSpan.kt\ntr/com/sysabex/ui/settings/usage/subscription/details/CenterVerticalImageSpan\n+ 2 Canvas.kt\nandroidx/core/graphics/CanvasKt\n*L\n1#1,35:1\n27#2,7:36\n*S KotlinDebug\n*F\n+ 1 CenterVerticalImageSpan.kt\ntr/com/sysabex/ui/settings/usage/subscription/details/CenterVerticalImageSpan\n*L\n23#1:36,7\n*E\n"})
public final class CenterVerticalImageSpan extends ImageSpan {
    public CenterVerticalImageSpan(@NotNull Drawable drawable) {
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "drawable");
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        int iSave = canvas.save();
        try {
            // center the drawable within the line's font height
            canvas.translate(x, y + paint.getFontMetrics().ascent + (((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) - drawable.getBounds().height()) / 2.0f));
            drawable.draw(canvas);
        } finally {
            // Restoring in finally keeps the translation from leaking into later drawing, even
            // when drawing the drawable throws.
            canvas.restoreToCount(iSave);
        }
    }
}
