/*
 * Opens a gamification screen for one card passed in the intent. createIntent wraps the card with
 * Parceler and stores it under the card extra key. onCreate unwraps it and shows a fragment built
 * from it over the content area. If the intent has no extras or no card under that key, no
 * fragment is added and only the layout from setContentView shows.
 */
package tr.com.sysabex.ui.gamification.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import tr.com.sysabex.data.ui.cards.GamificationCardVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

public final class GamificationActivity extends BaseMvpActivity {
   @NotNull
   private static final String gamificationCardExtraKey = "EXTRA_GAMIFICATION_CARD";
   @NotNull
   public static final GamificationActivity.Companion Companion = new GamificationActivity.Companion((DefaultConstructorMarker)null);

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558552);
      // Must equal the key used in createIntent and the gamificationCardExtraKey constant, or the
      // card is never found.
      String extraKey = "EXTRA_GAMIFICATION_CARD";
      Bundle extras = this.getIntent().getExtras();
      // Null extras and a missing key both give null, which skips the fragment.
      Parcelable parcelable = extras != null ? (Parcelable)extras.getParcelable(extraKey) : null;
      if (parcelable != null) {
         GamificationCardVo gamificationCard = (GamificationCardVo)Parcels.unwrap(parcelable);
         GamificationFragment.Companion fragmentFactory = GamificationFragment.Companion;
         // Checks that unwrapping gave a non-null card before the fragment is built from it.
         Intrinsics.checkNotNull(gamificationCard);
         GamificationFragment fragment = fragmentFactory.newInstance(gamificationCard);
         // This runs on every onCreate with a card, so a recreated activity swaps in a new
         // fragment.
         this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context, @NotNull GamificationCardVo gamificationCard) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(gamificationCard, "gamificationCard");
         // Parcels.wrap makes the card Parcelable so it can travel in the intent; onCreate
         // reverses this with Parcels.unwrap.
         Intent intent = (new Intent(context, GamificationActivity.class)).putExtra("EXTRA_GAMIFICATION_CARD", Parcels.wrap(gamificationCard));
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
