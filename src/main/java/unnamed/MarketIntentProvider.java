package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The store AppRater sends the user to: the page of this app in that store, and where the rater
 * logs its events.
 */
public interface MarketIntentProvider {
    Uri getMarketUri(Context context);

    void logEvent(String message);
}
