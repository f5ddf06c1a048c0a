/*
 * Adds the stored user token as an X-Auth-Token header to each request and, when the server
 * answers 401 and a remember-me token is stored, posts to the remember-me endpoint for a fresh
 * token. A new token is saved to session storage and the request is sent again once with it. If no
 * refresh is attempted, the first response is returned unchanged.
 */
package tr.com.sysabex.util.network.interceptors;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.RememberMeEntity;
import tr.com.sysabex.util.network.RequestUrl;

public class GlideAuthorizationInterceptor implements Interceptor {

    @NonNull
    private final UserSessionStorage userSessionStorage;
    @NonNull
    private final Gson gson;

    public GlideAuthorizationInterceptor(@NonNull UserSessionStorage userSessionStorage, @NonNull Gson gson) {
        this.userSessionStorage = userSessionStorage;
        this.gson = gson;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = userSessionStorage.getUserToken();

        // With no stored token the request goes out without the header rather than failing.
        Request authorizedRequest = token != null ? originalRequest.newBuilder()
                .addHeader("X-Auth-Token", token)
                .build() : originalRequest;
        Response response = chain.proceed(authorizedRequest);

        String rememberMeToken = userSessionStorage.getRememberMeToken();
        // The response is closed before the token call so its body and connection are released.
        if (!response.isSuccessful() && isUnauthorized(response.code()) && rememberMeToken != null) {
            response.close();
            Response tokenResponse = getTokenResponse(chain, rememberMeToken);
            if (tokenResponse.isSuccessful()) {
                // A successful refresh must carry X-Auth-Token; requireNonNull throws
                // NullPointerException if it is absent.
                String newToken = Objects.requireNonNull(tokenResponse.header("X-Auth-Token"));
                userSessionStorage.setUserToken(newToken);
                tokenResponse.close();
                // Built from authorizedRequest, which may already hold the stale token, so
                // getNewAuthorizedRequest must replace that header.
                return chain.proceed(getNewAuthorizedRequest(authorizedRequest, newToken));
            } else {
                tokenResponse.close();
            }
        }
        return response;
    }

    /**
     * synchronized makes concurrent refresh calls through this instance run one at a time.
     */
    private synchronized Response getTokenResponse(@NonNull Chain chain, @NonNull String rememberMeToken) throws IOException {
        Request tokenRequest = getTokenRequest(rememberMeToken);
        return chain.proceed(tokenRequest);
    }

    private Request getNewAuthorizedRequest(@NonNull Request authorizedRequest, @NonNull String newToken) {
        // Removing first leaves exactly one X-Auth-Token; when the request never had one, the
        // removal does nothing.
        return authorizedRequest.newBuilder()
                .removeHeader("X-Auth-Token")
                .addHeader("X-Auth-Token", newToken)
                .build();
    }

    @NonNull
    private Request getTokenRequest(@NonNull String rememberMeToken) {
        RememberMeEntity rememberMeEntity = new RememberMeEntity(userSessionStorage.getAdId());
        // The body is the ad id as UTF-8 JSON, and no media type is given.
        RequestBody requestBody = RequestBody.create(gson.toJson(rememberMeEntity).getBytes(StandardCharsets.UTF_8), null);
        return new Request.Builder()
                .url(RequestUrl.REMEMBER_ME)
                .addHeader("X-Remember-Me-Token", rememberMeToken)
                .method("POST", requestBody)
                .build();
    }

    private static boolean isUnauthorized(int responseCode) {
        return responseCode == 401;
    }
}
