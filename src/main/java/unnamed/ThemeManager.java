/*
 * A singleton that turns a ThemeMode into an AppCompat default night mode and applies it. Callers
 * reach it through INSTANCE, since the constructor is private.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import tr.com.sysabex.data.enums.ThemeMode;
import org.jetbrains.annotations.NotNull;

public final class ThemeManager {
    @NotNull
    public static final ThemeManager INSTANCE = new ThemeManager();
    @NotNull
    public static final String LIGHT_MODE = "light";
    @NotNull
    public static final String DARK_MODE = "dark";

    private ThemeManager() {
    }

    public final void applyThemeMode(@NotNull ThemeMode themeMode) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        int mode = 0;
        switch(themeMode) {
            case FOLLOW_SYSTEM:
                // On API 29 (Q) and above, FOLLOW_SYSTEM maps to -1, AppCompat's
                // MODE_NIGHT_FOLLOW_SYSTEM. Older devices fall through to 3,
                // MODE_NIGHT_AUTO_BATTERY.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mode = -1;
                    break;
                }

                mode = 3;
                break;
            case LIGHT:
                // 1 and 2 are AppCompat's MODE_NIGHT_NO and MODE_NIGHT_YES.
                mode = 1;
                break;
            case DARK:
                mode = 2;
                break;
            default:
                // Reached only by a ThemeMode constant not listed above, which then throws instead
                // of leaving mode at 0.
                throw new NoWhenBranchMatchedException();
        }
        // The mode is applied app-wide, so activities that are already running pick up the change
        // as well as new ones.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
