/*
 * Exposes the library's package name and version label as compile-time string constants.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Package name and version of com.android.billingclient:billing-ktx.
 */
public final class BillingKtxVersion {
    @RecentlyNonNull
    public static final String LIBRARY_PACKAGE = "com.android.billingclient.ktx";
    @RecentlyNonNull
    public static final String VERSION = "8.0.0-ktx";
}
