/*
 * Declares Retrofit calls that read and set favourites, with the URL and headers supplied by the
 * caller. The read returns a page of FileInfoEntity as a JSON list. The write posts a
 * FavouritesEntity and returns Completable.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FavouritesEntity;
import tr.com.sysabex.data.network.FileInfoEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface FavouriteApi {

    /**
     * fieldValue is a boolean here, unlike the String in DocumentsApi, so it goes out as true or
     * false.
     */
    @GET()
    @NotNull
    Single<List<FileInfoEntity>> getFavourites(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Query("fieldValue") boolean fieldValue,
            @Query("sortBy") @NotNull String sortBy,
            @Query("sortOrder") @NotNull String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            @Query("showHidden") boolean showHidden
    );

    @POST()
    @NotNull
    Completable setFavourites(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull FavouritesEntity param
    );
}
