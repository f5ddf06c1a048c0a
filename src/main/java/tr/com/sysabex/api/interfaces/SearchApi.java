/*
 * Declares three Retrofit search queries, each returning one RxJava result. They cover search by
 * field within a parent folder, unified text search by category, and text suggestions.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.SuggestSearchEntity;
import tr.com.sysabex.data.network.UnifiedSearchEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface SearchApi {

    @GET
    @NotNull
    Single<List<FileInfoEntity>> searchByField(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("parentFolderUuid") @NotNull String parentFolderUuid, @Query("fieldName") @NotNull String fieldName, @Query("fieldValue") @NotNull String fieldValue, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("showHidden") boolean showHidden);

    /**
     * text is passed as a query value, so Retrofit URL-encodes it. page and size page the results.
     */
    @GET
    @NotNull
    Single<UnifiedSearchEntity> unifiedSearch(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("text") @NotNull String text, @Query("category") @NotNull String category, @Query("page") int page, @Query("size") int size);

    /**
     * Takes only the text, with no paging or sort values.
     */
    @GET
    @NotNull
    Single<List<SuggestSearchEntity>> suggestSearch(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("text") @NotNull String text);
}
