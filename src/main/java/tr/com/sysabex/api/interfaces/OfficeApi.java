/*
 * Declares Retrofit calls for office documents: creating one, fetching a file as raw bytes, and
 * listing documents page by page with sorting and a document type filter.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.RequestOfficeFileEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface OfficeApi {
    /**
     * This suspend call returns the raw Response, so a failed creation comes back with its status
     * code instead of being thrown.
     */
    @POST
    Object createOffice(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Body RequestOfficeFileEntity data, @NotNull Continuation<? super Response<ResponseBody>> $completion);

    /**
     * The ResponseBody is left unparsed, so the caller reads the stream and must close it.
     */
    @NotNull
    @GET
    Single<Response<ResponseBody>> getOfficeFile(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<List<FileInfoEntity>> getOfficeFileDocument(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull @Query("sortBy") String sortBy, @NotNull @Query("sortOrder") String sortOrder, @Query("page") int page, @Query("size") int size, @NotNull @Query("documentType") String documentType);
}
