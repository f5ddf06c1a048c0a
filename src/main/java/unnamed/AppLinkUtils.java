package unnamed;

import android.content.Intent;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLinkUtils {
    @NotNull
    public final static AppLinkUtils INSTANCE = new AppLinkUtils();

    /**
     * Intent extra key under which the App Link data bundle is stored.
     */
    @NotNull
    public static final String APPLINK_DATA_KEY = "al_applink_data";
    /**
     * Key of the nested extras bundle inside the App Link data bundle.
     */
    @NotNull
    public static final String EXTRAS_KEY = "extras";

    private AppLinkUtils() {

    }

    /**
     * Returns the Bundle containing the App Link data from the Intent
     * @param intent Intent containing App Link
     * @return Bundle containing App Link data
     */
    @JvmStatic
    @Nullable
    public static final Bundle getAppLinkData(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return intent.getBundleExtra(APPLINK_DATA_KEY);
    }

    /**
     * Returns the extras Bundle from the App Link data
     * @param intent Intent containing App Link
     * @return App Link extras
     */
    @JvmStatic
    @Nullable
    public static final Bundle getAppLinkExtras(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle appLinkData = getAppLinkData(intent);
        // Without App Link data there can be no extras, so null is returned straight away.
        if (appLinkData == null) {
            return null;
        }
        return appLinkData.getBundle(EXTRAS_KEY);
    }

}
