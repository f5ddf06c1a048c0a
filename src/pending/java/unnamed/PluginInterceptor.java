/*
 * OkHttp interceptor that stores an InterceptorPlugin and a nullable enabled flag, and forwards
 * each request down the chain unchanged, returning whatever the next stage produces.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PluginInterceptor implements Interceptor {
    @NotNull
    private final InterceptorPlugin plugin;

    @Nullable
    private final Boolean enabled;

    public PluginInterceptor(@NotNull InterceptorPlugin plugin, @Nullable Boolean bool) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        this.plugin = plugin;
        this.enabled = bool;
    }

    /**
     * Default-argument constructor: when bit 2 of the mask is set, enabled was omitted and becomes
     * TRUE.
     */
    public PluginInterceptor(InterceptorPlugin interceptorPlugin, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 2 gives TRUE, while a mask of 0 keeps the passed value, null
        // included.
        this(interceptorPlugin, (i & 2) != 0 ? Boolean.TRUE : bool);
    }

    @Override // okhttp3.Interceptor
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // proceed runs the remaining interceptors and the call itself, and any IOException it
        // throws reaches the caller.
        return chain.proceed(request);
    }
}
