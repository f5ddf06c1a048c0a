/*
 * Hosts one campaign application fragment. createIntent stores the campaign id under the extra
 * key, and onCreate reads that id back and shows a new DrawCampaignApplyFragment for it over the
 * window's content area.
 */
package tr.com.sysabex.ui.draw_campaign_appy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawCampaignApplyActivity extends BaseMvpActivity {
   @NotNull
   private static final String campaignIdExtraKey = "EXTRA_CAMPAIGN_ID";
   @NotNull
   public static final DrawCampaignApplyActivity.Companion Companion = new DrawCampaignApplyActivity.Companion((DefaultConstructorMarker)null);

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558552);
      // If the extra is absent, the id falls back to 0 and a fragment is still created for that
      // id.
      int campaignId = this.getIntent().getIntExtra("EXTRA_CAMPAIGN_ID", 0);
      DrawCampaignApplyFragment fragment = DrawCampaignApplyFragment.Companion.newInstance(campaignId);
      // This runs on every onCreate, so a recreated activity puts a fresh fragment in place of
      // whatever the content area held before.
      this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context, int campaignId) {
         Intrinsics.checkNotNullParameter(context, "context");
         // The literal must match campaignIdExtraKey and the key read in onCreate; changing one
         // without the others makes onCreate read 0.
         Intent intent = (new Intent(context, DrawCampaignApplyActivity.class)).putExtra("EXTRA_CAMPAIGN_ID", campaignId);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
