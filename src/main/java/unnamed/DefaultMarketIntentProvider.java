package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/**
 * AppRater's default store: the Play Store page of the running app's package.
 */
public class DefaultMarketIntentProvider implements MarketIntentProvider {
    /**
     * The package name is appended as the id of the store page.
     */
    private static final String MARKET_URI = "market://details?id=";

    @Override
    public Uri getMarketUri(Context context) {
        return Uri.parse(MARKET_URI + context.getPackageName());
    }

    @Override
    public void logEvent(String message) {
        // Logged under AppRater's class name, so these entries share the rater's tag.
        Log.i(AppRater.class.getSimpleName(), message);
    }
}
