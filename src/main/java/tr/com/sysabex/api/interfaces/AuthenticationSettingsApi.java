/*
 * Declares Retrofit calls that read and write account authentication settings, two-factor state
 * and the auto-sync status, each with a URL and headers from the caller. The read parses an
 * AuthenticationSettingsEntity. The writes post a JSON body and return Completable, so only
 * success or failure comes back.
 */
package tr.com.sysabex.api.interfaces;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AuthenticationSettingsEntity;
import tr.com.sysabex.data.network.AutoSyncStatusEntity;
import tr.com.sysabex.data.network.TwoFactorAuthEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface AuthenticationSettingsApi {

    @GET()
    @NotNull
    Single<AuthenticationSettingsEntity> getSettingsInfo(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * Posts the same entity type that getSettingsInfo returns, so a read-modify-write round trip
     * needs no mapping.
     */
    @POST()
    @NotNull
    Completable setSettingsInfo(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull AuthenticationSettingsEntity body
    );

    @POST()
    @NotNull
    Completable saveTwoFactorAuth(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull TwoFactorAuthEntity body
    );

    @POST()
    @NotNull
    Completable sendAutoSyncStatus(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull AutoSyncStatusEntity body
    );
}
