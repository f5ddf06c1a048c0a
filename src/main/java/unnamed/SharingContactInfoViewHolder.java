/*
 * Provides a RecyclerView holder for one sharing-contact row, backed by a SharingContactBinding.
 * The shared FACTORY inflates item_sharing_contact into the parent without attaching it and wraps
 * the binding in a new holder. bind then pushes a contact value object and a count into the
 * binding and applies them right away. Both public constructors take a DefaultConstructorMarker
 * that they ignore; each one only delegates to a private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SharingContactInfoVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class SharingContactInfoViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public static final ViewHolderFactory FACTORY = new ViewHolderFactory((DefaultConstructorMarker)null);
   @NotNull
   private final SharingContactBinding binding;

   /**
    * The marker argument is unused; this constructor exists only to reach the private one.
    */
   public SharingContactInfoViewHolder(SharingContactBinding binding, DefaultConstructorMarker marker) {
      this(binding);
   }

   private SharingContactInfoViewHolder(SharingContactBinding binding) {
      // The binding's root view becomes the holder's itemView, so the binding and the row view
      // always belong together.
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(@NotNull SharingContactInfoVo sharingContactInfoVo, int count) {
      // Throws at once when a null value object is passed, before any binding state changes.
      Intrinsics.checkNotNullParameter(sharingContactInfoVo, "sharingContactInfoVo");
      this.binding.setContactInfo(sharingContactInfoVo);
      this.binding.setCount(count);
      // Applies the new values now instead of on the next frame, so a recycled row never shows the
      // previous item's contact or count.
      this.binding.executePendingBindings();
   }

   public static final class ViewHolderFactory {
      private ViewHolderFactory() {
      }

      @NotNull
      public final SharingContactInfoViewHolder create(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
         Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
         Intrinsics.checkNotNullParameter(parent, "parent");
         // attachToRoot is false because RecyclerView adds the row view to the parent itself.
         SharingContactBinding binding = (SharingContactBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_sharing_contact, parent, false);
         // Fails with an exception if inflation produced no binding, rather than building a holder
         // around null.
         Intrinsics.checkNotNull(binding);
         return new SharingContactInfoViewHolder(binding, (DefaultConstructorMarker)null);
      }

      public ViewHolderFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
