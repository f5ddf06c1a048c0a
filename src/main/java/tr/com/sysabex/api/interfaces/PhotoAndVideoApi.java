/*
 * Declares the photo and video listing query twice, once as an RxJava Single and once as a Kotlin
 * suspend function, for callers in either style.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FileInfoEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface PhotoAndVideoApi {

    /**
     * The three trailing booleans go out as true or false query values. thumbnailPath is sent only
     * by this form, not by the async one.
     */
    @GET
    @NotNull
    Single<List<FileInfoEntity>> getPhotoAndVideo(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("fieldName") @NotNull String fieldName, @Query("fieldValue") @NotNull String fieldValue, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("minified") boolean minified, @Query("showHidden") boolean showHidden, @Query("thumbnailPath") boolean thumbnailPath);

    /**
     * This is the Kotlin suspend form. The Continuation receives the list, and the Object return
     * is either the suspension marker or the result.
     */
    @GET
    Object getPhotoAndVideoAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("fieldName") @NotNull String fieldName, @Query("fieldValue") @NotNull String fieldValue, @Query("sortBy") @NotNull String sortBy, @Query("sortOrder") @NotNull String sortOrder, @Query("page") int page, @Query("size") int size, @Query("minified") boolean minified, @Query("showHidden") boolean showHidden, @NotNull Continuation<? super List<FileInfoEntity>> continuation);
}
