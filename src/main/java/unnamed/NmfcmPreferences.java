/*
 * Keeps one boolean flag under the key a1 in the app-private SharedPreferences file named nmfcm,
 * which is opened once when the object is built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NmfcmPreferences {

    @NotNull
    public SharedPreferences preferences;

    public NmfcmPreferences(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("nmfcm", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026m\", Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final void setFlag(boolean beingSet) {
        SharedPreferences.Editor editor;
        // True stores the key as true. False removes the key instead of storing false, so a later
        // getBoolean returns whatever default the reader passes. Both branches use apply, which
        // updates memory at once and writes to disk in the background.
        if (beingSet) {
            editor = this.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");
            editor.putBoolean("a1", true);
            editor.apply();
        } else if (!beingSet) {
            editor = this.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");
            editor.remove("a1");
            editor.apply();
        }
    }
}
