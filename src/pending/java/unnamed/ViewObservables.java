/*
 * Factory functions that wrap a view in a RealViewSizeResolver and expose it as a coil
 * ViewSizeResolver. The one-argument create routes through create$default, which substitutes the
 * default for emitInitialValue when the mask marks it as omitted.
 */
package unnamed;

import android.view.View;
import org.jetbrains.annotations.NotNull;
import coil.size.ViewSizeResolver;

public final class ViewObservables {
   @NotNull
   @InlineApiMarker
   @JvmName(
      name = "create"
   )
   public static final <T extends View> ViewSizeResolver<T> create(@NotNull T $this$create, boolean emitInitialValue) {
      return (ViewSizeResolver)(new RealViewSizeResolver($this$create, emitInitialValue));
   }

   // Fills in the default value (true) when bit 2 of the mask is set.
   public static ViewSizeResolver create$default(View $this$create_u24default, boolean emitInitialValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         emitInitialValue = true;
      }

      return create($this$create_u24default, emitInitialValue);
   }

   @NotNull
   @JvmName(
      name = "create"
   )
   @InlineApiMarker
   public static final <T extends View> ViewSizeResolver<T> create(@NotNull T $this$create) {
      // Mask 2 marks emitInitialValue as omitted, so the false passed here is replaced:
      // create(view) ends as RealViewSizeResolver(view, true).
      return create$default($this$create, false, 2, (Object)null);
   }
}
