/*
 * Asks whether a captcha is needed and sends no headers; when channel is null, Retrofit leaves the
 * channel query parameter out of the URL entirely.
 */
package tr.com.sysabex.api.interfaces;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.CaptchaRequiredEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface CaptchaApi {
    @NotNull
    @GET
    Single<CaptchaRequiredEntity> isCaptchaRequired(
            @Url @NotNull String url,
            @Query("channel") @Nullable String channel);

}
