/*
 * Declares one suspend GET that resumes with the decoded list of collage entries; Java callers
 * pass a Continuation and get back an Object that is either the result or the coroutine suspension
 * marker.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.CollageEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CollageApi {
    @GET
    Object getCollagesThumbnails(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super List<CollageEntity>> continuation);

}
