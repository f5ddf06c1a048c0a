/*
 * Holds one list row built from an ItemForYouFileBinding for a RecyclerView. Companion.inflate
 * creates the binding and wraps it, and bindClickListener then routes taps on the item view to the
 * adapter listener's onClick. getBinding and setBinding expose the binding, while itemView stays
 * fixed to the root given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public static final CardViewHolder.Companion Companion = new CardViewHolder.Companion((DefaultConstructorMarker)null);
   @NotNull
   private ItemForYouFileBinding binding;

   public CardViewHolder(@NotNull ItemForYouFileBinding binding) {
      // The null check runs in the super argument, so a null binding fails with a named parameter
      // instead of an NPE on getRoot.
      super(checkedBinding(binding).getRoot());
      this.binding = binding;
   }

   private static ItemForYouFileBinding checkedBinding(ItemForYouFileBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      return binding;
   }

   private static final Unit onItemViewClicked(ForYouFileAdapter.Listener listener) {
      listener.onClick();
      return Unit.INSTANCE;
   }

   @NotNull
   public final ItemForYouFileBinding getBinding() {
      return this.binding;
   }

   /**
    * Replacing the binding does not move itemView, which remains the root of the binding passed to
    * the constructor.
    */
   public final void setBinding(@NotNull ItemForYouFileBinding value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.binding = value;
   }

   public final void bindClickListener(@NotNull final ForYouFileAdapter.Listener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      ExtensionsKt.setDebouncedClickListener(this.itemView, 0L, () -> onItemViewClicked(listener), 1, null);
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final CardViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         // Inflated against the parent for layout params but not attached, because RecyclerView
         // adds item views itself.
         ItemForYouFileBinding inflated = (ItemForYouFileBinding) DataBindingUtil.inflate(inflater, 2131558908, parent, false);
         Object companion = CardViewHolder.Companion;
         // Fails at once if DataBindingUtil returned null, rather than handing a null binding to
         // the constructor.
         Intrinsics.checkNotNull(inflated);
         return new CardViewHolder(inflated);
      }

      /**
       * The marker argument is ignored; this overload only gives the static Companion field a way
       * to reach the private constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
