/*
 * Declares Retrofit calls for paged contact lists, contact search and contact deletion, with the
 * caller supplying the URL and headers. The list, backup-list and search reads share the
 * sortField, sortOrder, currentPage and maxResult queries. All three parse into
 * DataContactsEntity, so one paging loop can drive any of them.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.DataContactsEntity;
import tr.com.sysabex.data.network.DeleteContactEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface ContactApi {

    /**
     * currentPage and maxResult are ints, so they cannot be left out and are sent on every
     * request.
     */
    @GET()
    @NotNull
    public Single<DataContactsEntity> getContacts(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("sortField") @NotNull String sortField,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("currentPage") int currentPage,
            @Query("maxResult") int maxResult
    );

    @GET()
    @NotNull
    public Single<DataContactsEntity> getListContactsFromBackup(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("sortField") @NotNull String sortField,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("currentPage") int currentPage,
            @Query("maxResult") int maxResult
    );

    /**
     * Retrofit URL-encodes the search text as the query value.
     */
    @GET()
    @NotNull
    public Single<DataContactsEntity> getSearchContacts(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("query") @NotNull String query,
            @Query("sortField") @NotNull String sortField,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("currentPage") int currentPage,
            @Query("maxResult") int maxResult
    );

    @HTTP(method = "DELETE", hasBody = true)
    @NotNull
    public Single<DeleteContactEntity> deleteContacts(
        @Url @NotNull String url,
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull List<Long> ids
    );

    @DELETE()
    @NotNull
    public Completable deleteBackup(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );
}
