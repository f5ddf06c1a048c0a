/*
 * Wraps an inflated print card binding in a view holder. The companion's inflate builds the
 * binding, detached from its parent, and hands it to the constructor; bind then pushes a card and
 * its action listener into that same binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.PrintCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrintHolder extends ViewHolderBase<PrintCardBinding, PrintCardVo> {
   /**
    * The single companion instance, created when the class initializes, is the entry point for
    * inflate.
    */
   @NotNull
   public static final PrintHolder.Companion companion = new PrintHolder.Companion((DefaultConstructorMarker)null);

   @Override
   public void bind(@NotNull PrintCardVo cardVo, @NotNull CardActionListener listener) {
      // Each bind call overwrites the card and listener set by any earlier call on this holder.
      this.getBinding().setCard(cardVo);
      this.getBinding().setModel(listener);
   }

   public PrintHolder(@NotNull PrintCardBinding binding) {
      super(binding);
   }

   public static final class Companion {
      /**
       * The marker is ignored; this just delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final PrintHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
         // attachToRoot is false, so the view is returned unattached and viewGroup only supplies
         // layout params.
         PrintCardBinding printCardBinding = (PrintCardBinding)DataBindingUtil.inflate(inflater, 2131558875, viewGroup, false);
         PrintHolder.Companion companionRef = PrintHolder.companion;
         Intrinsics.m(printCardBinding);
         return new PrintHolder(printCardBinding);
      }

      private Companion() {
      }
   }
}
