/*
 * Two composable functions fill in default arguments, then hand the work to
 * AsyncImagePainterFactory together with a loader from ImageLoaderProvider.provide. In each, a set
 * bit in i3 replaces the matching optional argument with its default: null for callbacks and
 * painters, Fit for content scale, the DrawScope default filter quality, or AsyncPainter's default
 * transform. Each body runs inside a replaceable group opened first and closed just before
 * returning, with optional tracing nested inside. i2 is shifted and masked before being passed on
 * as the factory's flags.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import org.jetbrains.annotations.NotNull;

public final class SingletonImagePainterKt {
    @Composable
    @NotNull
    public static final AsyncPainter rememberAsyncImagePainter(@NullableValue Object obj, @NullableValue UnaryFunction<? super AsyncPainter.State, ? extends AsyncPainter.State> function1, @NullableValue UnaryFunction<? super AsyncPainter.State, VoidResult> function12, @NullableValue ContentScale contentScale, int i, @NullableValue Composer composer, int i2, int i3) {
        UnaryFunction<? super AsyncPainter.State, ? extends AsyncPainter.State> function13;
        UnaryFunction<? super AsyncPainter.State, VoidResult> function14;
        ContentScale contentScale2;
        int i4;
        int i6 = i3;
        // The start and end group calls must stay paired around the whole body with no early
        // return between them, or the composer's group structure is left unbalanced.
        composer.startReplaceableGroup(-1494234083);
        // Example: i3 = 10 sets bits 2 and 8, so function1 becomes the default transform and
        // contentScale becomes Fit, while function12 and i are used as passed. Bit 1 is never
        // tested, so obj is always taken as given.
        if ((i6 & 2) != 0) {
            function13 = AsyncPainter.Companion.getDefaultTransform();
        } else {
            function13 = function1;
        }
        if ((i6 & 4) != 0) {
            function14 = null;
        } else {
            function14 = function12;
        }
        if ((i6 & 8) != 0) {
            contentScale2 = ContentScale.Companion.getFit();
        } else {
            contentScale2 = contentScale;
        }
        if ((i6 & 16) != 0) {
            i4 = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
        } else {
            i4 = i;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1494234083, i2, -1, "coil.compose.rememberAsyncImagePainter (SingletonAsyncImagePainter.kt:91)");
        }
        ImageLoaderHandle provide = ImageLoaderProvider.provide(ImageLoaderLocal.get(), composer, 6);
        // Shifting left by three moves each caller flag up three bit positions, four masks keep
        // ranges of the result, and 72 is ORed in. For example, i2 = 1 gives i7 = 8, outside every
        // mask, so 72 is passed. i2 = 16 gives 128, inside the 896 mask, so 200 is passed.
        int i7 = i2 << 3;
        AsyncPainter asyncImagePainter = AsyncImagePainterFactory.createPainter(obj, provide, function13, function14, contentScale2, i4, composer, (i7 & 896) | 72 | (i7 & 7168) | (57344 & i7) | (i7 & 458752), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return asyncImagePainter;
    }

    @Composable
    @NotNull
    public static final AsyncPainter rememberAsyncImagePainterWithPlaceholders(@NullableValue Object obj, @NullableValue Painter painter, @NullableValue Painter painter2, @NullableValue Painter painter3, @NullableValue UnaryFunction<? super AsyncPainter.State.Success, VoidResult> function1, @NullableValue UnaryFunction<? super AsyncPainter.State.Error, VoidResult> function12, @NullableValue UnaryFunction<? super AsyncPainter.State.Loading, VoidResult> function13, @NullableValue ContentScale contentScale, int i, @NullableValue Composer composer, int i2, int i3) {
        Painter painter4;
        Painter painter5;
        Painter painter6;
        UnaryFunction<? super AsyncPainter.State.Success, VoidResult> function14;
        UnaryFunction<? super AsyncPainter.State.Error, VoidResult> function15;
        UnaryFunction<? super AsyncPainter.State.Loading, VoidResult> function16;
        ContentScale contentScale2;
        int i4;
        int i6 = i3;
        composer.startReplaceableGroup(533921043);
        if ((i6 & 2) != 0) {
            painter4 = null;
        } else {
            painter4 = painter;
        }
        if ((i6 & 4) != 0) {
            painter5 = null;
        } else {
            painter5 = painter2;
        }
        // With bit 8 set, the third painter takes the already resolved second painter. Leaving
        // both out makes both null, and leaving only the third out copies the second.
        if ((i6 & 8) != 0) {
            painter6 = painter5;
        } else {
            painter6 = painter3;
        }
        if ((i6 & 16) != 0) {
            function14 = null;
        } else {
            function14 = function1;
        }
        if ((i6 & 32) != 0) {
            function15 = null;
        } else {
            function15 = function12;
        }
        if ((i6 & 64) != 0) {
            function16 = null;
        } else {
            function16 = function13;
        }
        if ((i6 & 128) != 0) {
            contentScale2 = ContentScale.Companion.getFit();
        } else {
            contentScale2 = contentScale;
        }
        if ((i6 & 256) != 0) {
            i4 = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
        } else {
            i4 = i;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(533921043, i2, -1, "coil.compose.rememberAsyncImagePainter (SingletonAsyncImagePainter.kt:44)");
        }
        ImageLoaderHandle provide = ImageLoaderProvider.provide(ImageLoaderLocal.get(), composer, 6);
        int i8 = i2 << 3;
        // Uses the same shift-by-three scheme with six masks and the constant 37448. The resolved
        // arguments go to the factory in declaration order.
        AsyncPainter asyncImagePainter = AsyncImagePainterFactory.createPainterWithPlaceholders(obj, provide, painter4, painter5, painter6, function14, function15, function16, contentScale2, i4, composer, (458752 & i8) | 37448 | (3670016 & i8) | (29360128 & i8) | (234881024 & i8) | (i8 & 1879048192), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return asyncImagePainter;
    }
}
