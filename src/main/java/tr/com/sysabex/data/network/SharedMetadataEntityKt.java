package tr.com.sysabex.data.network;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

/**
 * URL helper for private share links.
 */
public final class SharedMetadataEntityKt {
    // Appends the private share query parameter; null stays null.
    @Nullable
    public static final String addPrivateShareParam(@Nullable String url) {
        return url != null ? Uri.parse(url).buildUpon().appendQueryParameter("is_private_share", "true").build().toString() : url;
    }
}
