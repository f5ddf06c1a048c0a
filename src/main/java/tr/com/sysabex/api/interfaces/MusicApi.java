/*
 * Declares the Retrofit queries for music listings and slideshow tracks. Each takes a
 * caller-supplied URL and header map and yields a single RxJava result. getMusic and
 * getTrashedMusicListFolder page their results with page and size query values.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.SlideshowMusicEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface MusicApi {

    @GET
    @NotNull
    Single<List<FileInfoEntity>> getMusic(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("fieldName") @NotNull String fieldName, @Query("fieldValue") @NotNull String fieldValue, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("showHidden") boolean showHidden);

    /**
     * category is nullable. Retrofit omits a null query value, so the request then carries no
     * category filter.
     */
    @GET
    @NotNull
    Single<FolderCollectionEntity> getTrashedMusicListFolder(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("parentFolderUuid") @NotNull String parentFolderUuid, @Query("folderOnly") boolean folderOnly, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("category") @Nullable String category);

    /**
     * language is sent as a plain query value, and the reply is decoded as a list of
     * SlideshowMusicEntity.
     */
    @GET
    @NotNull
    Single<List<SlideshowMusicEntity>> getSlideshowMusic(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("language") @NotNull String language);
}
