/*
 * Lists file metadata, filtered by a fieldName and fieldValue query pair and paged by page and
 * size. The returned Single parses a JSON list of FileInfoEntity. showHidden is a primitive
 * boolean, so it is sent on every call.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface DocumentsApi {

    @GET()
    @NotNull
    public Single<List<FileInfoEntity>> getDocuments(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("fieldName") @NotNull String fieldName,
            @Query("fieldValue") @NotNull String fieldValue,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            @Query("showHidden") boolean showHidden
    );
}
