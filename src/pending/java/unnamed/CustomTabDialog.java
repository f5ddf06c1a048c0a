/*
 * Builds a Uri for a named dialog action and opens it in a Custom Tab. The constructor picks the
 * Uri once. An action equal to a CustomTabsMode raw value gets a path-only "/dialog/<action>" Uri
 * built with the nullable app id. Any other action goes through Companion.buildUri, which prefixes
 * the server web domain and uses the app id. Subclasses may replace the Uri with setUri before
 * launchCustomTab reads it. Instance methods and the static buildUri first ask CrashShield whether
 * this object or class is flagged, returning null or false if so, and hand thrown errors to
 * CrashShield instead of propagating them.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.JvmStatic;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CustomTabDialog {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public Uri buildUri(@NotNull String actionName, @Nullable Bundle bundle) {
            Intrinsics.checkNotNullParameter(actionName, "action");

            UriBuilder uriBuilder = UriBuilder.INSTANCE;
            FacebookSdkInfo facebookSdkInfo = FacebookSdkInfo.INSTANCE;

            String applicationId = FacebookSdkInfo.getApplicationId();
            ServerConfig serverConfig = ServerConfig.INSTANCE;
            // For an action that is not a mode raw value, say "feed", the path becomes the web
            // domain followed by "/dialog/feed"; the bundle is passed to UriBuilder.build
            // unchanged.
            return UriBuilder.build(applicationId, ServerConfig.getWebDomain() + "/dialog/" + actionName, bundle);
        }
    }

    @NotNull
    private Uri uri;

    public CustomTabDialog(@NotNull String action, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(action, "action");

        if (bundle == null) {
            // A missing bundle becomes an empty one, so both build paths receive a non-null
            // bundle.
            bundle = new Bundle();
        }

        // Raw values are gathered into a list so the action can be matched with contains, which
        // compares strings by equals.
        CustomTabsMode[] values = CustomTabsMode.values();
        ArrayList<String> list = new ArrayList<>(values.length);
        for (CustomTabsMode mode : values) {
            list.add(mode.getRawValue());
        }
        if (list.contains(action)) {
            UriBuilder uriBuilder = UriBuilder.INSTANCE;
            FacebookSdkInfo facebookSdkInfo = FacebookSdkInfo.INSTANCE;
            // Unlike Companion.buildUri, this path adds no web-domain prefix and uses the app-id
            // getter that may return null.
            this.uri = UriBuilder.build(FacebookSdkInfo.getApplicationIdOrNull(), Intrinsics.stringPlus("/dialog/", action), bundle);
        } else {
            this.uri = Companion.buildUri(action, bundle);
        }
    }

    @NotNull
    protected final Uri getUri() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.uri;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    public final boolean launchCustomTab(@NotNull Activity activity, @Nullable String packageName) {
        if (CrashShield.isObjectCrashing(this)) {
            return false;
        }
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");

            CustomTabsSession session = CustomTabsManager.Companion.getSession();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
            // Restricts the intent to the given browser package; a null packageName leaves any
            // matching handler eligible.
            customTabsIntent.intent.setPackage(packageName);
            try {
                customTabsIntent.launchUrl(activity, this.uri);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return false;
        }
    }

    protected final void setUri(@NotNull Uri uri) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(uri, "<set-?>");
            this.uri = uri;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }

    @JvmStatic
    @NotNull
    public static Uri buildUri(@NotNull String actionName, @Nullable Bundle bundle) {
        // Static entry point guarded on the class rather than an instance; it delegates to
        // Companion.buildUri.
        if (CrashShield.isObjectCrashing(CustomTabDialog.class)) {
            return null;
        }
        try {
            return Companion.buildUri(actionName, bundle);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, CustomTabDialog.class);
            return null;
        }
    }
}
