/*
 * Passes each OkHttp request down the interceptor chain unchanged and returns the response that
 * the rest of the chain produces.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class ProceedInterceptor implements Interceptor {

    /**
     * Builds a copy of the request in which only the URL is replaced by the endpoint string, and
     * leaves the original request as it is.
     */
    private final Request withUrl(Request request, String endpoint) {
        return request.newBuilder().url(endpoint).build();
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        request.url().url();
        return chain.proceed(request);
    }
}
