/*
 * Exposes one shared instance, a public static ServiceConfig that starts as a ProdEndpoints and
 * can be reassigned, and a context check delegated to ParameterChecks.
 */
package unnamed;

import kotlin.jvm.JvmField;

import android.content.Context;

public final class AppContextGuard {
    @NonNullable
    public static final AppContextGuard instance = new AppContextGuard();

    @NonNullable
    @JvmField
    public static ServiceConfig provider = new ProdEndpoints();

    private AppContextGuard() {
    }

    public final void validateContext(@NonNullable Context context) {
        ParameterChecks.requireNotNull(context, "context");
    }
}
