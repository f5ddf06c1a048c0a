/*
 * Opens the first special campaign screen from a card. IntentFactory wraps a SpecialCampaignCardVo
 * with Parceler and puts it into the intent under extraKey. onCreate reads the parcel back,
 * unwraps it and puts the fragment made by SpecialCampaignFragment.factory into the content view.
 * When the extra is absent, no fragment is added and the activity shows only its own content view.
 */
package tr.com.sysabex.ui.specialcampaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

public final class SpecialCampaignActivity extends BaseMvpActivity {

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
        // getExtras may return null when the intent carries no extras, so this guard avoids a
        // NullPointerException and treats that case like a missing campaign.
        Parcelable extra = extras != null ? extras.getParcelable(extraKey) : null;
        if (extra != null) {
            SpecialCampaignCardVo specialCampaignCardVo = (SpecialCampaignCardVo) Parcels.unwrap(extra);
            // A parcel that unwraps to null fails this check here, before a fragment is created.
            Intrinsics.checkNotNull(specialCampaignCardVo);
            SpecialCampaignFragment fragment = SpecialCampaignFragment.factory.newInstance(specialCampaignCardVo);
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        /**
         * The marker is ignored and the call forwards to the private constructor.
         */
        public IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull SpecialCampaignCardVo specialCampaignCardVo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(specialCampaignCardVo, "specialCampaignCardVo");
            Intent intent = new Intent(context, SpecialCampaignActivity.class);
            // putExtra returns the same intent, so withExtra is the intent with the wrapped card
            // added.
            Intent withExtra = intent.putExtra(extraKey, Parcels.wrap(specialCampaignCardVo));
            Intrinsics.checkNotNullExpressionValue(withExtra, "putExtra(...)");
            return withExtra;
        }
    }
}
