/*
 * Shows the subscriptions fragment in the window content area and builds the intents that open it.
 * Launcher writes the deeplink data, referrer key, promotion campaign name and an expand flag as
 * extras. onCreate reads these back with matching defaults and puts the fragment in place once.
 * Back presses and the results for one request code go to the shown or tagged fragment before the
 * activity's default handling.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import tr.com.sysabex.akillidepo.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.FragmentSetter;
import unnamed.PromotionCampaign;

/**
 * Hosts the subscriptions screen.
 */
public final class SubscriptionsActivity extends BaseMvpActivity implements FragmentSetter {

    public static final Launcher LAUNCHER = new Launcher();

    private static final String FRAGMENT_TAG = "FRAGMENT_SUBSCRIPTIONS";
    private static final String EXTRA_DEEPLINK_DATA = "EXTRA_DEEPLINK_DATA";
    private static final String GET_REFERRER_KEY = "GET_REFERRER";
    private static final String EXTRA_VIEW_TYPE = "EXTRA_VIEW_TYPE";
    public static final String EXTRA_EXPAND_MY_PACKAGES = "EXTRA_EXPAND_MY_PACKAGES";

    @Override
    public void setFragment(Fragment fragment, boolean addToBackStack, String tag) {
        var supportFragmentManager = getSupportFragmentManager();
        var fragmentTransaction = supportFragmentManager.beginTransaction();
        // A null tag falls back to the fragment's simple class name, so a SubscriptionsFragment
        // passed with no tag is stored as SubscriptionsFragment.
        fragmentTransaction.replace(android.R.id.content, fragment, tag != null ? tag : fragment.getClass().getSimpleName());

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for this request code are forwarded to the subscriptions fragment
        if (requestCode == 32459) {
            var fragmentByTag = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragmentByTag instanceof SubscriptionsFragment) {
                ((SubscriptionsFragment) fragmentByTag).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        var findFragmentById = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The default back behaviour runs when the shown fragment does not implement
        // BackPressedListener or returns false, meaning it did not consume the press.
        if (!(findFragmentById instanceof BackPressedListener) || !((BackPressedListener) findFragmentById).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var bundle = getIntent().getExtras();
        var deepLinkData = bundle.getString(EXTRA_DEEPLINK_DATA);
        var referrerKey = bundle.getString(GET_REFERRER_KEY, null);

        // A missing view type means DEFAULT, and a name that matches no PromotionCampaign constant
        // makes valueOf throw IllegalArgumentException.
        var viewTypeString = bundle.getString(EXTRA_VIEW_TYPE, PromotionCampaign.DEFAULT.name());
        PromotionCampaign promotionCampaign = PromotionCampaign.valueOf(viewTypeString);
        var expandMyPackages = bundle.getBoolean(EXTRA_EXPAND_MY_PACKAGES, false);

        // When the activity is recreated the tagged fragment already exists, so it is not added a
        // second time.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            setFragment(SubscriptionsFragment.Companion.getInstance(), false, FRAGMENT_TAG);
        }
    }

    /** The subscriptions screen with every launcher default. */
    public static Intent newIntent(Context context) {
        return LAUNCHER.createIntent(context, null, null, PromotionCampaign.DEFAULT, false);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Bits of i mark which arguments take defaults: 2 for the deeplink data, 4 for the
         * referrer key, 8 for the campaign and 16 for the expand flag. context is never replaced
         * and obj is ignored. For i = 6 both strings become null while the passed campaign and
         * flag are kept.
         */
        public static /* synthetic */ Intent createIntent$default(Launcher launcher, Context context, String str, String str2, PromotionCampaign promotionCampaign, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                str = null;
            }
            if ((i & 4) != 0) {
                str2 = null;
            }
            if ((i & 8) != 0) {
                promotionCampaign = PromotionCampaign.DEFAULT;
            }
            return launcher.createIntent(context, str, str2, promotionCampaign, (i & 16) != 0 ? false : z);
        }

        /**
         * Only the view type is set, so onCreate reads null deeplink data, a null referrer key and
         * a false expand flag.
         */
        public final Intent createBecomePremiumIntent(Context context) {
            Intent intent = new Intent(context, SubscriptionsActivity.class);
            intent.putExtra(EXTRA_VIEW_TYPE, PromotionCampaign.BECOME_PREMIUM.name());
            return intent;
        }

        public final Intent createIntent(Context context, String deeplinkData, String referrerKey, PromotionCampaign viewType, boolean expandMyPackages) {
            Intent intent = new Intent(context, SubscriptionsActivity.class);
            intent.putExtra(EXTRA_DEEPLINK_DATA, deeplinkData);
            intent.putExtra(GET_REFERRER_KEY, referrerKey);
            // The campaign travels as its constant name so onCreate can turn it back with valueOf;
            // a null viewType throws NullPointerException here.
            intent.putExtra(EXTRA_VIEW_TYPE, viewType.name());
            intent.putExtra(EXTRA_EXPAND_MY_PACKAGES, expandMyPackages);
            return intent;
        }
    }

}
