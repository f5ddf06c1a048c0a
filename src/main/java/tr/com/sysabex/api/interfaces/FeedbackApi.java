/*
 * Uploads a log file as multipart form data, in Rx and coroutine forms, and fetches a contact
 * e-mail through a coroutine. The nested Constants class holds the multipart part name as a
 * compile-time constant, which the @Part annotations need.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.HttpResponseEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public interface FeedbackApi {

    public final static class Constants {

        /**
         * Although the field is private, the enclosing interface's annotations can read it because
         * the class is nested inside the interface.
         */
        @NotNull
        private final static String clientInfo = "client_info";

        final static Constants instance = new Constants();

        private Constants() {
        }
    }

    public final Constants constants = Constants.instance;

    @Multipart()
    @POST()
    @NotNull Completable sendLogFile(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Part(Constants.clientInfo) @NotNull RequestBody clientInfoBody,
            @Part @NotNull MultipartBody.Part file
    );

    @Multipart()
    @POST()
    Object sendLogFileAsync(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Part(Constants.clientInfo) @NotNull RequestBody clientInfoBody,
            @Part @NotNull MultipartBody.Part file,
            @NotNull Continuation<? super Unit> c
    );

    @GET()
    Object contactEmail(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super HttpResponseEntity<String>> c
    );
}
