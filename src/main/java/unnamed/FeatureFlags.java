/*
 * Offers one static availability check, and it reports false for every non-null context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FeatureFlags {
    @NotNull
    public final static FeatureFlags INSTANCE = new FeatureFlags();


    private FeatureFlags() {}

    @JvmStatic
    public final static boolean isAvailable(@NotNull Context context) {
        // A null context throws here, before the constant false is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        return false;
    }
}
