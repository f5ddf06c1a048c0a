/*
 * Declares one GET that decodes the response into a ValueEntity; the request runs only when the
 * returned Single is subscribed.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.ValueEntity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface BinaryFileApi {
    @GET
    @NotNull
    Single<ValueEntity> baseUrl(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

}
