/*
 * Declares the Retrofit calls for listing packages and offers, activating a promocode, and
 * starting, validating and verifying purchases. packageList and getAvailableOffers each have a
 * Kotlin suspend twin ending in Async. Each twin takes only the URL and headers, so the query
 * parameters of its Rx form are not sent.
 */
package tr.com.sysabex.api.interfaces;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.FeaturePackEntity;
import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.PromocodeActivateEntity;
import tr.com.sysabex.data.network.SignUpValueEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.network.ValidateInAppPurchaseEntity;
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity;

import io.reactivex.Single;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Completable;

public interface SubscriptionApi {

    @GET
    @NotNull
    Single<List<SubscriptionEntity>> packageList(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("includeSardisSubscriptions") boolean includeSardisSubscriptions, @Query("includeSardisPrice") boolean includeSardisPrice);

    /**
     * A null affiliate is omitted from the query string by Retrofit.
     */
    @GET
    @NotNull
    Single<List<FeaturePackEntity>> getAvailableOffers(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Query("affiliate") @Nullable String affiliate);

    @GET
    Object packageListAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super List<SubscriptionEntity>> continuation);

    @GET
    @NotNull
    Single<List<FeaturePackEntity>>  getFeaturePackOffers(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);

    @GET
    Object getAvailableOffersAsync(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super List<FeaturePackEntity>> continuation);

    /**
     * Takes a prebuilt okhttp RequestBody, which is sent without the converter, so the caller sets
     * its media type. initOfferPurchase works the same way.
     */
    @POST
    @NotNull
    Single<PromocodeActivateEntity> activatePromocode(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull RequestBody body);

    @POST
    @NotNull
    Single<HttpResponseEntity<SignUpValueEntity>> initOfferPurchase(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull RequestBody body);

    /**
     * Using Object as the type argument leaves the response data untyped after decoding.
     */
    @POST
    @NotNull
    Single<HttpResponseEntity<Object>> validateInAppPurchase(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull ValidateInAppPurchaseEntity purchase);

    @POST
    @NotNull
    Completable verifyOfferPurchase(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers, @Body @NotNull VerifyPhoneNumberEntity verification);

    /**
     * Has no body parameter, so only the URL and headers vary from call to call.
     */
    @POST
    @NotNull
    Single<HttpResponseEntity<Object>> validateInAppPurchaseForHMS(@Url @NotNull String url, @HeaderMap @NotNull Map<String, String> headers);
}
