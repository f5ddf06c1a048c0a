/*
 * RecyclerView view holder whose item view is the root of R.layout.screen, inflated through
 * ScreenBinding. Instances are created only through the static inflate entry point, which forwards
 * to the nested Companion. The Companion reaches the private constructor through the public
 * overload that takes a DefaultConstructorMarker.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.jvm.JvmStatic;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class RecyclerHolderWrapper extends RecyclerView.ViewHolder {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   private RecyclerHolderWrapper(ScreenBinding screenBinding) {
      super(screenBinding.getRoot());
   }

   /**
    * The marker parameter only separates this overload from the private one; callers pass null.
    */
   public RecyclerHolderWrapper(ScreenBinding screenBinding, DefaultConstructorMarker $constructor_marker) {
      this(screenBinding);
   }

   @JvmStatic
   @NotNull
   public static final RecyclerHolderWrapper inflate(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
      return Companion.inflate(layoutInflater, parent);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @JvmStatic
      @NotNull
      public final RecyclerHolderWrapper inflate(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
         Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
         Intrinsics.checkNotNullParameter(parent, "parent");
         // attachToParent is false because RecyclerView adds the holder's view to the parent
         // itself. The parent still supplies the layout parameters.
         ScreenBinding binding = (ScreenBinding)DataBindingUtil.inflate(layoutInflater, R.layout.screen, parent, false);
         Companion companion = RecyclerHolderWrapper.Companion;
         // Throws if DataBindingUtil returned null, so a holder is never built without a binding.
         Intrinsics.checkNotNull(binding);
         return new RecyclerHolderWrapper(binding, (DefaultConstructorMarker)null);
      }
   }
}
