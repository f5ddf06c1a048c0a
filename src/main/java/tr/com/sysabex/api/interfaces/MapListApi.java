/*
 * Declares two RxJava Retrofit reads: the list of place maps, and a page of file entries from a
 * given address, chosen by the always-sent page and size parameters.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface MapListApi {
    @NotNull
    @GET
    Single<List<PlaceMapEntity>> getMapListData(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @NotNull
    @GET
    Single<List<FileInfoEntity>> getMapListItemData(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("page") int page, @Query("size") int size);
}
