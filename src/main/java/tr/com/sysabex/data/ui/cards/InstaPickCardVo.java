/*
 * Reduces a count and two flags into one of four fixed states at construction, then maps that
 * state to string resources, a dark-background flag and a displayability flag for a card tagged
 * INSTAGRAM_LIKE. The state is final and can only be 0 to 3, so objects built here never reach the
 * default branches of the switches.
 */
package tr.com.sysabex.data.ui.cards;

import android.content.Context;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;
import unnamed.HtmlTextUtils;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.annotations.InstaPickCardStateDef;
import tr.com.sysabex.akillidepo.R;

public final class InstaPickCardVo extends CardVo {
   private final int instaPickCardState;

   public InstaPickCardVo(int count, boolean isLiked, boolean isFeatured) {
      super("INSTAGRAM_LIKE");
      // Featured takes precedence over everything, then a non-positive count, then liked: count 0
      // with liked set gives 0, count 5 not liked gives 1, count 5 liked gives 2, and featured
      // gives 3 even with count 0.
      byte state;
      if (isFeatured) {
         state = 3;
      } else if (count <= 0) {
         state = 0;
      } else if (isLiked) {
         state = 2;
      } else {
         state = 1;
      }

      this.instaPickCardState = state;
   }

   @InstaPickCardStateDef
   public static void warmUp() {
   }

   @InstaPickCardStateDef
   public final int getInstaPickCardState() {
      return this.instaPickCardState;
   }

   /**
    * State 0 uses title_res_id, while states 1, 2 and 3 share title_res_id_2.
    */
   public final int getTitleResId() {
      int titleResId;
      switch(this.instaPickCardState) {
      case 0:
         titleResId = R.string.title_res_id;
         break;
      case 1:
         titleResId = R.string.title_res_id_2;
         break;
      case 2:
         titleResId = R.string.title_res_id_2;
         break;
      case 3:
         titleResId = R.string.title_res_id_2;
         break;
      default:
         titleResId = R.string.title_res_id;
      }

      return titleResId;
   }

   /**
    * Each of the four states has its own subtitle, and the default repeats the one for state 0.
    */
   public final int getSubtitleResId() {
      int subtitleResId;
      switch(this.instaPickCardState) {
      case 0:
         subtitleResId = R.string.subtitle_res_id_3;
         break;
      case 1:
         subtitleResId = R.string.subtitle_res_id;
         break;
      case 2:
         subtitleResId = R.string.insta_pick_card_vo_text;
         break;
      case 3:
         subtitleResId = R.string.subtitle_res_id_2;
         break;
      default:
         subtitleResId = R.string.subtitle_res_id_3;
      }

      return subtitleResId;
   }

   /** A featured card (state 3) stands on a dark background, with white texts. */
   public final boolean isDarkBackground() {
      return this.instaPickCardState == 3;
   }

   public final int getState() {
      return this.instaPickCardState;
   }

   @NotNull
   public final Spanned buildStatusText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      int textResId;
      switch(this.instaPickCardState) {
      case 0:
         textResId = R.string.text_res_id_4;
         break;
      case 1:
         textResId = R.string.text_res_id;
         break;
      case 2:
         textResId = R.string.text_res_id_2;
         break;
      case 3:
         textResId = R.string.text_res_id_3;
         break;
      default:
         textResId = R.string.text_res_id_4;
      }

      // Returns the chosen string resource as styled text through HtmlTextUtils.
      return HtmlTextUtils.fromStringResource(context, textResId);
   }

   /**
    * True for states 0, 1 and 3, and false only for state 2, a liked card that is not featured.
    */
   public final boolean isDisplayable() {
      int state = this.instaPickCardState;
      boolean displayable;
      if (state != 0 && state != 1 && state != 3) {
         displayable = false;
      } else {
         displayable = true;
      }

      return displayable;
   }
}
