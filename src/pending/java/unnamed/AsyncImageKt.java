/*
 * Composable entry points that show an image for a model. They fill in defaults for omitted
 * parameters, take the current ImageLoader from a composition local provider, and pass everything
 * to AsyncImageRenderer. asyncImage takes a state transform and one state callback, while
 * asyncImageWithPainters takes placeholder, error and fallback painters with separate loading,
 * success and error callbacks. Both wrap their work in a replaceable group and an optional trace
 * section, and each opening call must stay paired with its closing call.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AsyncImageKt {
   /**
    * Each set bit of $default marks an omitted parameter, with bit n standing for parameter n. For
    * example, with $default = 4 | 128 = 132, modifier becomes Modifier.Companion and alpha becomes
    * 1.0F, while the rest are used as passed.
    */
   @Composable
   public static final void asyncImage(@Nullable Object model, @Nullable String contentDescription, @Nullable Modifier modifier, @Nullable Function1<? super AsyncImagePainter.State, ? extends AsyncImagePainter.State> transform, @Nullable Function1<? super AsyncImagePainter.State, Unit> onState, @Nullable Alignment alignment, @Nullable ContentScale contentScale, float alpha, @Nullable ColorFilter colorFilter, int filterQuality, @Nullable Composer $composer, int $changed, int $default) {
      // Must be balanced by endReplaceableGroup at the end of the method; there is no early return
      // between the two calls.
      $composer.startReplaceableGroup(-941517612);
      Modifier resolvedModifier = ($default & 4) != 0 ? Modifier.Companion : modifier;
      Function1 resolvedTransform = ($default & 8) != 0 ? AsyncImagePainter.Companion.getDefaultTransform() : transform;
      // Starts null and takes the caller's filter only when bit 256 is clear, which gives the same
      // result as the ternary form used for the other defaults.
      ColorFilter resolvedColorFilter = null;
      Function1 resolvedOnState = ($default & 16) != 0 ? null : onState;
      Alignment resolvedAlignment = ($default & 32) != 0 ? Alignment.Companion.getCenter() : alignment;
      ContentScale resolvedContentScale = ($default & 64) != 0 ? ContentScale.Companion.getFit() : contentScale;
      float resolvedAlpha = ($default & 128) != 0 ? 1.0F : alpha;
      if (($default & 256) == 0) {
         resolvedColorFilter = colorFilter;
      }
      int resolvedFilterQuality = ($default & 512) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-941517612, $changed, -1, "coil.compose.AsyncImage (SingletonAsyncImage.kt:102)");
      }

      ImageLoader imageLoader = ImageLoaderProvider.current(ImageLoaderLocal.get(), $composer, 6);
      // The renderer has one more parameter than this method, so every flag group moves up. The
      // high bits of $changed are also passed, shifted down, as the renderer's second flag
      // argument.
      int shiftedChanged = $changed << 3;
      // Forward the Compose change flags, shifted for the inserted image loader argument
      AsyncImageRenderer.render(model, contentDescription, imageLoader, resolvedModifier, resolvedTransform, resolvedOnState, resolvedAlignment, resolvedContentScale, resolvedAlpha, resolvedColorFilter, resolvedFilterQuality, $composer, shiftedChanged & 1879048192 | ($changed & 112 | 520 | shiftedChanged & 7168 | 57344 & shiftedChanged | 458752 & shiftedChanged | 3670016 & shiftedChanged | 29360128 & shiftedChanged | 234881024 & shiftedChanged), $changed >> 27 & 14, 0);
      // Closes the trace section only when one is in progress, matching the check made before the
      // loader lookup.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
   }

   /**
    * Uses the same bit-per-parameter $default scheme over fourteen parameters, from bit 3 for
    * placeholder up to bit 13 for filterQuality; $changed1 carries the change flags that do not
    * fit in $changed.
    */
   @Composable
   public static final void asyncImageWithPainters(@Nullable Object model, @Nullable String contentDescription, @Nullable Modifier modifier, @Nullable Painter placeholder, @Nullable Painter error, @Nullable Painter fallback, @Nullable Function1<? super AsyncImagePainter.State.Loading, Unit> onLoading, @Nullable Function1<? super AsyncImagePainter.State.Success, Unit> onSuccess, @Nullable Function1<? super AsyncImagePainter.State.Error, Unit> onError, @Nullable Alignment alignment, @Nullable ContentScale contentScale, float alpha, @Nullable ColorFilter colorFilter, int filterQuality, @Nullable Composer $composer, int $changed, int $changed1, int $default) {
      $composer.startReplaceableGroup(2027616330);
      Modifier resolvedModifier = ($default & 4) != 0 ? Modifier.Companion : modifier;
      Painter resolvedPlaceholder = ($default & 8) != 0 ? null : placeholder;
      Painter resolvedError = ($default & 16) != 0 ? null : error;
      // An omitted fallback reuses the resolved error painter rather than null. With error E and
      // bit 32 set, fallback is E; if bit 16 is also set, both are null.
      Painter resolvedFallback = ($default & 32) != 0 ? resolvedError : fallback;
      Function1 resolvedOnLoading = ($default & 64) != 0 ? null : onLoading;
      Function1 resolvedOnSuccess = ($default & 128) != 0 ? null : onSuccess;
      Function1 resolvedOnError = ($default & 256) != 0 ? null : onError;
      Alignment resolvedAlignment = ($default & 512) != 0 ? Alignment.Companion.getCenter() : alignment;
      ContentScale resolvedContentScale = ($default & 1024) != 0 ? ContentScale.Companion.getFit() : contentScale;
      float resolvedAlpha = ($default & 2048) != 0 ? 1.0F : alpha;
      ColorFilter resolvedColorFilter = ($default & 4096) != 0 ? null : colorFilter;
      int resolvedFilterQuality = ($default & 8192) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2027616330, $changed, $changed1, "coil.compose.AsyncImage (SingletonAsyncImage.kt:45)");
      }

      ImageLoader imageLoader = ImageLoaderProvider.current(ImageLoaderLocal.get(), $composer, 6);
      int shiftedChanged = $changed << 3;
      // Both flag words move by the same three bits, so their parameter slots stay aligned with
      // the renderer's longer parameter list.
      int shiftedChanged1 = $changed1 << 3;
      // Forward the Compose change flags, shifted for the inserted image loader argument
      AsyncImageRenderer.renderWithPainters(model, contentDescription, imageLoader, resolvedModifier, resolvedPlaceholder, resolvedError, resolvedFallback, resolvedOnLoading, resolvedOnSuccess, resolvedOnError, resolvedAlignment, resolvedContentScale, resolvedAlpha, resolvedColorFilter, resolvedFilterQuality, $composer, shiftedChanged & 7168 | ($changed & 112 | 2392584) | 29360128 & shiftedChanged | 234881024 & shiftedChanged | shiftedChanged & 1879048192, $changed >> 27 & 14 | shiftedChanged1 & 112 | shiftedChanged1 & 896 | shiftedChanged1 & 7168 | shiftedChanged1 & 57344, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
   }
}
