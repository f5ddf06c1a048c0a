/*
 * Persists one profile as a JSON string under a fixed key in a SharedPreferences file opened from
 * the application context at construction. loadCachedProfile parses the stored text back into a
 * profile and gives null when nothing is stored or parsing fails. saveProfile overwrites the entry
 * and clear removes it, both writing through apply.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileCache {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    public static final String CACHED_PROFILE_KEY = "com.facebook.ProfileManager.CachedProfile";
    public static final String PREFERENCES_NAME = "com.facebook.AccessTokenManager.SharedPreferences";
    private final SharedPreferences preferences;

    public ProfileCache() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = ServerConfig.INSTANCE.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final Profile loadCachedProfile() {
        String cachedProfile = this.preferences.getString(CACHED_PROFILE_KEY, (String) null);
        if (cachedProfile != null) {
            try {
                // Malformed stored text, or a JSONException while building the profile, yields
                // null just like a missing entry.
                return new Profile(new JSONObject(cachedProfile));
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public final void saveProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        JSONObject jsonObject = profile.toJSONObject();
        // When toJSONObject returns null, nothing is written and any earlier stored profile stays
        // in place.
        if (jsonObject != null) {
            this.preferences.edit().putString(CACHED_PROFILE_KEY, jsonObject.toString()).apply();
        }
    }

    public final void clear() {
        this.preferences.edit().remove(CACHED_PROFILE_KEY).apply();
    }
}
