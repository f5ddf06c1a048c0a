/*
 * Builds and fills a view holder for star campaign cards. The companion's inflate turns a layout
 * into a data binding and wraps it in a new holder, and bind then writes a card value and its
 * action listener into that binding, so a holder exists before bind is called.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.StarsCampaignCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * View holder for star campaign cards; the inflated binding lives as long as the holder.
 */
public final class StarsCampaignCardViewHolder extends ViewHolderBase<StarsCampaignCardBinding, StarsCampaignCardVo> {
   @NotNull
   public static final Companion Companion2 = new Companion((DefaultConstructorMarker)null);

   public StarsCampaignCardViewHolder(@NotNull StarsCampaignCardBinding binding) {
      // The binding is checked for null before the base class constructor receives it.
      Intrinsics.p(binding, "binding");
      super(binding);
   }

   @Override
   public void bind(@NotNull StarsCampaignCardVo cardVo, @NotNull CardActionListener listener) {
      Intrinsics.p(cardVo, "cardVo");
      Intrinsics.p(listener, "listener");
      // Both values go into the one binding object, and the listener is passed to setCardStyle as
      // it stands.
      this.getBinding().setCard(cardVo);
      this.getBinding().setCardStyle(listener);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      @NotNull
      public final StarsCampaignCardViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
         Intrinsics.p(inflater, "inflater");
         // Inflates with attach set to false, so parent may be null and only supplies layout
         // parameters.
         StarsCampaignCardBinding binding = (StarsCampaignCardBinding)DataBindingUtil.inflate(inflater, 2131558849, parent, false);
         Object companion = StarsCampaignCardViewHolder.Companion2;
         // Throws if inflation gave no binding, which happens when the layout is not a
         // data-binding layout.
         Intrinsics.m(binding);
         return new StarsCampaignCardViewHolder(binding);
      }
   }
}
