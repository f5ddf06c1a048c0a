/*
 * Declares a single sticker listing as a Kotlin suspend function. Its Continuation receives the
 * list, filtered by type and language and paged by page and size.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.StickerEntity;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface StickerApi {

    @GET
    Object getStickers(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("type") @NotNull String type, @Query("language") @NotNull String language, @Query("page") int page, @Query("size") int size, @NotNull Continuation<? super List<StickerEntity>> continuation);

}
