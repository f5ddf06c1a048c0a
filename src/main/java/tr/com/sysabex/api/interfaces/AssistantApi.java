/*
 * Declares Retrofit calls for assistant cards and campaigns, each taking the full URL and headers
 * from the caller. Card and campaign lists come back parsed in a Single. The two themed cards come
 * back as an Observable of the raw Response, so the caller sees the HTTP status. Save and delete
 * calls return Completable.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.CampaignsCardEntity;
import tr.com.sysabex.data.network.CardEntity;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AssistantApi {

    @GET()
    @NotNull
    public Single<List<CardEntity>> getListCards(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * Response<ResponseBody> keeps the status code and headers. A non-2xx reply is emitted as a
     * value rather than an error, and the body is left unparsed.
     */
    @GET()
    @NotNull
    public Observable<Response<ResponseBody>> getWinterThemedVideoCard(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @GET()
    @NotNull
    public Observable<Response<ResponseBody>> getYearEndTimeLineCard(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @POST()
    @NotNull
    public Completable saveYearEndTimeLineCard(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @GET()
    @NotNull
    public Single<List<CampaignsCardEntity>> getCampaigns(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    /**
     * Neither this call nor saveCard sends a body, so the URL alone picks the card.
     */
    @DELETE()
    @NotNull
    public Completable deleteCard(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );

    @PUT()
    @NotNull
    public Completable saveCard(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers
    );
}
