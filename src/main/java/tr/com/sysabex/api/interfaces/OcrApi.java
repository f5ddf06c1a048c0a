/*
 * Declares one Retrofit call that posts a list of strings as the converted request body and emits
 * the parsed OcrProcessEntity.
 */
package tr.com.sysabex.api.interfaces;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.ocrProcess.OcrProcessEntity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface OcrApi {
    @NotNull
    @POST
    Single<OcrProcessEntity> apiOcrProcess(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body ArrayList<String> data);
}
