/*
 * Shows a photo-collage selection card in a card list through data binding. The companion's create
 * inflates the select_photo_collage_card layout and wraps the binding in a holder via the public
 * marker constructor, which forwards to the private one. setCardVo later pushes the card value and
 * the listener into that binding. The inflater and both setCardVo arguments must be non-null, or
 * the Kotlin intrinsic checks throw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.ui.cards.viewholder.BaseCardViewHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class PhotoCollageCardViewHolder extends BaseCardViewHolder<SelectPhotoCollageCardBinding, SelectPhotoCollageCardVo> {
   @NotNull
   public static final PhotoCollageCardViewHolder.Companion companion = new PhotoCollageCardViewHolder.Companion(null);

   public PhotoCollageCardViewHolder(SelectPhotoCollageCardBinding binding, DefaultConstructorMarker marker) {
      this(binding);
   }

   private PhotoCollageCardViewHolder(SelectPhotoCollageCardBinding binding) {
      super(binding, false);
   }

   @Override
   public void setCardVo(@NotNull SelectPhotoCollageCardVo cardVo, @NotNull CardListener listener) {
      Intrinsics.checkNotNullParameter(cardVo, "cardVo");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.getBinding().setCard(cardVo);
      this.getBinding().setCardDetails(listener);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      @NotNull
      public final PhotoCollageCardViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         // attachToRoot is false, so the parent only lends layout parameters and the new view is
         // not added to it here.
         SelectPhotoCollageCardBinding binding = (SelectPhotoCollageCardBinding) DataBindingUtil.inflate(inflater, R.layout.select_photo_collage_card, parent, false);
         Object holderCompanion = PhotoCollageCardViewHolder.companion;
         // Throws if inflation yielded no binding, before any holder is built.
         Intrinsics.checkNotNull(binding);

         return new PhotoCollageCardViewHolder(binding, null);
      }
   }
}
