/*
 * Opens the V2 special campaign screen from a SpecialCampaignV2CardVo. createIntent wraps the card
 * with Parceler and puts it into the intent under extraKey. onCreate unwraps it and shows the
 * fragment built by SpecialCampaignV2Fragment.factory in the content area. When no extra is
 * present, the activity shows only its own content view and adds no fragment.
 */
package tr.com.sysabex.ui.specialcampaignv2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

public final class SpecialCampaignV2Activity extends BaseMvpActivity {

    @NotNull
    private static final String extraKey = "EXTRA_CAMPAIGN_ITEM";
    @NotNull
    public static final IntentFactory intentFactory = new IntentFactory(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558552);
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Guards against an intent without extras; that case follows the same path as a missing
        // campaign.
        Parcelable extra = extras != null ? extras.getParcelable(extraKey) : null;
        if (extra != null) {
            SpecialCampaignV2CardVo specialCampaignCardVo = (SpecialCampaignV2CardVo) Parcels.unwrap(extra);
            // The card is checked after unwrapping, so a parcel that unwraps to null stops here.
            Intrinsics.checkNotNull(specialCampaignCardVo);
            SpecialCampaignV2Fragment fragment = SpecialCampaignV2Fragment.factory.newInstance(specialCampaignCardVo);
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker constructorMarker) {
            // The marker is ignored; this only reaches the private constructor.
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull SpecialCampaignV2CardVo specialCampaignCardVo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(specialCampaignCardVo, "specialCampaignCardVo");
            Intent intent = new Intent(context, SpecialCampaignV2Activity.class);
            // putExtra returns the same intent object, now holding the wrapped card.
            Intent withExtra = intent.putExtra(extraKey, Parcels.wrap(specialCampaignCardVo));
            Intrinsics.checkNotNullExpressionValue(withExtra, "putExtra(...)");
            return withExtra;
        }
    }
}
