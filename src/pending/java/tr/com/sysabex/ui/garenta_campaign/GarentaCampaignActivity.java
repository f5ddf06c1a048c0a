/*
 * Host activity that shows a single campaign fragment for one card value object. newIntent wraps
 * the card with Parceler and stores it under a fixed extra key. onCreate reads that extra, unwraps
 * it, and replaces the content container with the fragment the factory creates from it. If the
 * extra is absent, the activity stays on its empty layout.
 */
package tr.com.sysabex.ui.garenta_campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcels;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.GarentaCardVo;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class GarentaCampaignActivity extends BaseActivity {

    @NonNull
    private static final String campaignItemExtraKey = "EXTRA_CAMPAIGN_ITEM";

    @NonNull
    public static final Companion companion = new Companion(null);

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.empty);
        Bundle bundleExtra = getIntent().getExtras();
        // Stays null when the intent has no extras or no value under the key; both cases reach the
        // early return below and leave the screen empty.
        Parcelable parcelList = null;
        if (bundleExtra != null) {
            parcelList = bundleExtra.getParcelable(campaignItemExtraKey);
        }
        if (parcelList == null) {
            return;
        }
        // Reverses the Parcels.wrap done in newIntent; the cast relies on the extra having been
        // put there by newIntent.
        GarentaCardVo garentaCardVo = (GarentaCardVo) Parcels.unwrap(parcelList);
        GarentaCampaignFragment.Factory factory = GarentaCampaignFragment.factory;
        Intrinsics.checkNotNull(garentaCardVo);
        // Runs on every onCreate, including recreation with a saved bundle, and replaces whatever
        // fragment is currently in the content container.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, factory.create(garentaCardVo)).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NonNull
        public final Intent newIntent(@NonNull Context context, @NonNull GarentaCardVo garentaCardItemVo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(garentaCardItemVo, "garentaCardItemVo");
            // The card is wrapped before being put into the intent, and onCreate unwraps it with
            // Parcels.unwrap.
            Intent putExtra = new Intent(context, GarentaCampaignActivity.class).putExtra(GarentaCampaignActivity.campaignItemExtraKey, Parcels.wrap(garentaCardItemVo));
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
