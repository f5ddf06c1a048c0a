/*
 * Fetches raw response bodies with no converter applied, so callers read and close the bytes
 * themselves.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface DownloadFileApi {
    @NotNull
    @GET
    Single<ResponseBody> getFile(@Url @NotNull String url);

    @NotNull
    @POST
    Single<ResponseBody> getZipFileUrl(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull List<String> body);

}
