/*
 * A horizontal LinearLayoutManager whose end padding is computed on each call from the view's
 * current width and a peek width given in dp.
 */
package tr.com.sysabex.ui.starscampaign.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PeekingLinearLayoutManager extends LinearLayoutManager {
   @NotNull
   private final Context context;
   /**
    * Kept in dp and converted on every getPaddingEnd call, using the context's current display
    * density.
    */
   private final int peekWidthDp;

   // Default-arguments bridge: bit 2 of the mask means the peek width was omitted.
   public PeekingLinearLayoutManager(
      Context context,
      int peekWidthDp,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // When the caller omits the peek width, it defaults to 30 dp.
      this(context, (mask & 2) != 0 ? 30 : peekWidthDp);
   }

   public PeekingLinearLayoutManager(@NotNull Context context, int peekWidthDp) {
      // Horizontal, not reversed.
      super(context, 0, false);
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.peekWidthDp = peekWidthDp;
   }

   @Override
   public int getPaddingEnd() {
      // Peek width converted from dp to pixels.
      int peekWidthPx = (int)((float)this.peekWidthDp * this.context.getResources().getDisplayMetrics().density);
      // Example: 30 dp at density 2.0 is 60 px, so a 1080 px wide view reports 1020. A width of 0
      // before layout gives a negative value.
      return this.getWidth() - peekWidthPx;
   }
}
