/*
 * Opens a Valentine's Day campaign screen that hosts a single detail fragment. The companion's
 * createIntent optionally wraps a campaign card with Parceler under "EXTRA_CAMPAIGN_ITEM".
 * onCreate reads that extra back, unwraps it and hands the result, or null, to the fragment
 * factory. The fragment fills the activity's content container. It is added only on first
 * creation; after recreation the fragment manager restores the existing one.
 */
package tr.com.sysabex.ui.valentinesday;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

@SourceDebugExtension("SMAP\nValentinesDayCampaignActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValentinesDayCampaignActivity.kt\ntr/com/sysabex/ui/valentinesday/ValentinesDayCampaignActivity\n+ 2 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,45:1\n10#2,4:46\n1#3:50\n*S KotlinDebug\n*F\n+ 1 ValentinesDayCampaignActivity.kt\ntr/com/sysabex/ui/valentinesday/ValentinesDayCampaignActivity\n*L\n20#1:46,4\n*E\n")
public final class ValentinesDayCampaignActivity
        extends BaseMvpActivity {
    /**
     * The methods below use the "EXTRA_CAMPAIGN_ITEM" literal directly, not this constant, so
     * renaming the key here alone does not change what is written or read.
     */
    @NotNull
    private static final String EXTRA_KEY_CAMPAIGN_ITEM = "EXTRA_CAMPAIGN_ITEM";
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558552);
        Bundle bundle = getIntent().getExtras();
        ValentinesDayCampaignCardVo cardVo = null;
        Parcelable parcelable;
        if (bundle != null) {
            // API 33 and newer take the typed overload. Passing Parcelable.class accepts whatever
            // wrapper Parcels.wrap produced. Older versions fall back to the untyped call.
            parcelable = (Parcelable) (Build.VERSION.SDK_INT >= 33
                    ? bundle.getParcelable("EXTRA_CAMPAIGN_ITEM", Parcelable.class)
                    : bundle.getParcelable("EXTRA_CAMPAIGN_ITEM"));
        } else {
            parcelable = null;
        }
        if (parcelable != null) {
            // Parcels.unwrap rebuilds the card from its wrapper. The cast assumes createIntent was
            // the writer of this extra.
            cardVo = (ValentinesDayCampaignCardVo) Parcels.unwrap(parcelable);
        }
        // On recreation savedInstanceState is non-null and the fragment manager has already
        // restored the fragment with its state. Replacing it again would discard that state.
        if (savedInstanceState == null) {
            Fragment fragment = ValentinesDayCampaignFragment.Companion.createFragment(cardVo);
            // android.R.id.content is the window's root content container, so the fragment's view
            // goes into the same container that setContentView filled.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Bit 2 of the mask selects the default (no campaign item).
        public static Intent createIntent$default(Companion companion, Context context, ValentinesDayCampaignCardVo campaignCardVo, int i, Object obj) {
            if ((i & 2) != 0) {
                campaignCardVo = null;
            }
            return companion.createIntent(context, campaignCardVo);
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @Nullable ValentinesDayCampaignCardVo campaignCardVo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ValentinesDayCampaignActivity.class);
            // With a null card no extra is written. onCreate then passes null to the fragment,
            // which makes the fragment load a campaign itself.
            if (campaignCardVo != null) {
                intent.putExtra("EXTRA_CAMPAIGN_ITEM", Parcels.wrap(campaignCardVo));
            }
            return intent;
        }
    }
}
