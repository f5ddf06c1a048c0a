/*
 * Declares Retrofit reads of remote config entries for a client code, either all parameters or
 * those matching one parameter name. The results come as an RxJava Single or from a suspend call.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.RemoteConfigEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;

public interface RemoteConfigApi {
    @NotNull
    @GET
    Single<List<RemoteConfigEntity>> getRemoteConfigParameters(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("client") int client);

    /**
     * Even for one named parameter the reply is parsed as a list, so the caller takes an entry
     * from it and has to handle an empty list.
     */
    @NotNull
    @GET
    Single<List<RemoteConfigEntity>> getRemoteConfigParameter(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("client") int client, @NotNull @Query("parameter") String parameter);

    @GET
    Object getRemoteConfigParameterAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("client") int client, @NotNull @Query("parameter") String parameter, @NotNull Continuation<? super List<RemoteConfigEntity>> $completion);
}
