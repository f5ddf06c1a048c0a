/*
 * Wraps one inflated sticker item binding as a RecyclerView row whose root view becomes itemView.
 * Creator inflates the layout without attaching it, since RecyclerView adds rows itself. bind
 * pushes the sticker and listener into the binding and flushes them right away, so the row is
 * bound before it is shown.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.StickerItemVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public static final StickerViewHolder.Creator creator = new StickerViewHolder.Creator((DefaultConstructorMarker)null);
   @NotNull
   private final StickerItemBinding binding;

   public StickerViewHolder(StickerItemBinding binding, DefaultConstructorMarker marker) {
      this(binding);
   }

   private StickerViewHolder(StickerItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   @NotNull
   public final StickerItemBinding getBinding() {
      return this.binding;
   }

   public final void bind(@NotNull StickerItemVo vo, @NotNull StickerFragment.StickerItemListener listener) {
      Intrinsics.checkNotNullParameter(vo, "vo");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.binding.setItem(vo);
      this.binding.setListener(listener);
      // Runs pending bindings now instead of waiting for the scheduled rebind, so the click
      // listener is attached before bind returns.
      this.binding.executePendingBindings();
   }

   public static final class Creator {
      private Creator() {
      }

      public Creator(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final StickerViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         // attachToRoot is false because RecyclerView adds the row view itself; parent only
         // supplies the layout params.
         StickerItemBinding binding = (StickerItemBinding)DataBindingUtil.inflate(inflater, 2131558978, parent, false);
         Creator companion = StickerViewHolder.creator;
         // Throws if inflation returned no binding, rather than building a holder around null.
         Intrinsics.checkNotNull(binding);
         return new StickerViewHolder(binding, (DefaultConstructorMarker)null);
      }
   }
}
