/*
 * Adds an X-Auth-Token header to each request passing through the OkHttp chain when the session
 * storage returns a non-null value, and otherwise returns the request unchanged. The storage and
 * Gson are also handed to the base interceptor, which declares the resolveRequest hook that this
 * class overrides.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Request;

import tr.com.sysabex.data.UserSessionStorage;
import org.jetbrains.annotations.NotNull;

public final class AuthTokenInterceptor extends BaseAuthInterceptor {
    @NotNull
    private final UserSessionStorage userSessionStorage;

    public AuthTokenInterceptor(@NotNull final UserSessionStorage userSessionStorage,
                                @NotNull final Gson gson) {
        super(userSessionStorage, gson);
        Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.userSessionStorage = userSessionStorage;
    }

    @NotNull
    @Override
    protected Request resolveRequest(@NotNull final Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Read on every request, so a value changed in storage applies from the next call onward;
        // an empty string still gets sent as the header value.
        final String authToken = this.userSessionStorage.getAuthTokenType();
        return authToken != null
                ? request.newBuilder().addHeader("X-Auth-Token", authToken).build()
                : request;
    }
}
