/*
 * Wraps a pixel count as a Dimension2.Pixels and reads a Dimension2 back as an int.
 */
package unnamed;

import androidx.annotation.Px;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class SizeUtils {
   @NotNull
   public static final Dimension2.Pixels pixels(@Px int px) {
      return new Dimension2.Pixels(px);
   }

   public static final int resolve(@NotNull Dimension2 dimension, @NotNull Function0<Integer> fallback) {
      // The fallback runs only when the dimension is not a Pixels.
      return dimension instanceof Dimension2.Pixels ? ((Dimension2.Pixels)dimension).px : fallback.invoke();
   }
}
