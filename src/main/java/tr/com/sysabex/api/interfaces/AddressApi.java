/*
 * Declares Retrofit endpoints for cities, districts, saved addresses and orders, each taking its
 * full request URL and per-call headers from the caller instead of fixed paths. City, district,
 * address and order-detail reads and the order submission are Kotlin suspend functions, which Java
 * sees as an extra Continuation parameter and an Object return. The order list and address
 * creation and update return RxJava Singles instead. Which endpoint a call reaches depends
 * entirely on the URL string passed in, so the caller builds it.
 */
package tr.com.sysabex.api.interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import tr.com.sysabex.data.network.AddressInfoEntity;
import tr.com.sysabex.data.network.CityAndDistrictEntity;
import tr.com.sysabex.data.network.OrderDetailEntity;
import tr.com.sysabex.data.network.PhotoPrintOrderEntity;
import tr.com.sysabex.data.network.PostAddressEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;
import kotlin.Unit;

public interface AddressApi {
    @GET
    Object getCities(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super List<CityAndDistrictEntity>> continuation);

    /**
     * Same signature and element type as getCities; only the URL the caller passes decides which
     * data comes back.
     */
    @GET
    Object getDistrict(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super List<CityAndDistrictEntity>> continuation);

    @GET
    Object getAddress(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super List<AddressInfoEntity>> continuation);

    @GET
    Object getOrderDetail(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super ArrayList<OrderDetailEntity>> continuation);

    /**
     * Unlike the order detail call, this one returns an Single rather than suspending, so
     * callers must subscribe for the request to run.
     */
    @GET
    @NotNull
    Single<ArrayList<OrderDetailEntity>> getOrderList(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers);

    /**
     * Resumes with Unit once a 2xx response arrives, so any response body is discarded; a non-2xx
     * status is thrown to the suspending caller as an exception.
     */
    @POST
    Object postOrder(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull PhotoPrintOrderEntity requestBody,
            @NotNull Continuation<? super Unit> continuation);

    @NotNull
    @POST
    Single<AddressInfoEntity> postAddress(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull PostAddressEntity requestBody);

    /**
     * Takes the same body type as postAddress and differs only in using PUT; both emit the address
     * decoded from the response.
     */
    @NotNull
    @PUT
    Single<AddressInfoEntity> putAddress(
            @Url @NotNull String url,
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull PostAddressEntity requestBody);

}
