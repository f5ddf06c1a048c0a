/*
 * Wraps the subscription HTTP API so callers get ready-to-use reactive or suspend calls. Each call
 * takes its URL from ApiEndpoints.instance and its headers from HeaderHelper; the Rx variants also
 * do their work on the subscribeOn scheduler and deliver on observeOn. Several URLs are picked by
 * comparing the stored service type with ServiceType.GMS, and anything else falls to the Huawei
 * endpoint. The purchase-validation calls log each successful response through Timber without
 * changing it. The suspend variants hand their Continuation straight to the API and apply no
 * schedulers.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tr.com.sysabex.api.interfaces.SubscriptionApi;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.FeaturePackEntity;
import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.PromocodeActivateEntity;
import tr.com.sysabex.data.network.SignUpValueEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.network.ValidateInAppPurchaseEntity;
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.Observable;
import timber.log.Timber;
import io.reactivex.ObservableSource;

/**
 * Holds no mutable state, so one instance can serve many concurrent calls.
 */
public final class SubscriptionRepository {
   @NotNull
   private final SubscriptionApi subscriptionApi;
   @NotNull
   private final HeaderHelper headerHelper;
   @NotNull
   private final Scheduler subscribeOn;
   @NotNull
   private final Scheduler observeOn;
   @NotNull
   private final UserSessionStorage userSessionStorage;

   public SubscriptionRepository(@NotNull SubscriptionApi subscriptionApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn, @NotNull UserSessionStorage userSessionStorage) {
      Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionApi");
      Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
      Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
      Intrinsics.checkNotNullParameter(observeOn, "observeOn");
      Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
      this.subscriptionApi = subscriptionApi;
      this.headerHelper = headerHelper;
      this.subscribeOn = subscribeOn;
      this.observeOn = observeOn;
      this.userSessionStorage = userSessionStorage;
   }

   /**
    * Both fields are passed to Timber's %s placeholders, so a null status or value is logged as
    * the text "null".
    */
   private static final Unit logHmsValidation(HttpResponseEntity response) {
      Timber.d("status %s, value %s ", response.getStatus(), response.getValue());
      return Unit.INSTANCE;
   }

   private static final void invokeHmsLogger(Function1 logger, Object response) {
      logger.invoke(response);
   }

   /**
    * Turns the fetched list into a stream with one emission per element; an empty list completes
    * without emitting.
    */
   private static final ObservableSource packagesToObservable(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Observable.fromIterable(it);
   }

   private static final ObservableSource applyPackagesMapper(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)mapper.invoke(p0);
   }

   private static final ObservableSource offersToObservable(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Observable.fromIterable(it);
   }

   private static final ObservableSource applyOffersMapper(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)mapper.invoke(p0);
   }

   /**
    * Returns a whole formatted URL rather than a bare code: the default locale's language (for
    * example "tr" on a Turkish device) is the single argument placed into the GMS or Huawei offers
    * template.
    */
   private final String getLanguageCode() {
      Locale locale = Locale.getDefault();
      return this.userSessionStorage.getStorageHelper() == ServiceType.GMS
         ? String.format(ApiEndpoints.instance.getAvailableOffersAndroidUrl(), Arrays.copyOf(new Object[]{locale.getLanguage()}, 1))
         : String.format(ApiEndpoints.instance.getAvailableOffersHuaweiUrl(), Arrays.copyOf(new Object[]{locale.getLanguage()}, 1));
   }

   /**
    * Unlike the offers URL, the feature-pack path takes no locale argument.
    */
   private final String getFeaturePackOffersPath() {
      return this.userSessionStorage.getStorageHelper() == ServiceType.GMS
         ? ApiEndpoints.instance.getFeaturePacksAndroidUrl()
         : ApiEndpoints.instance.getFeaturePacksHuaweiUrl();
   }

   private static final Unit logPurchaseValidation(String referer, HttpResponseEntity response) {
      String status = response.getStatus();
      Object value = response.getValue();
      // A null or empty referer both log as false, so the log cannot tell these two cases apart.
      boolean isReferrer = !(referer == null || referer.length() == 0);
      Timber.d("status " + status + ", value " + value + ", isReferrer: " + isReferrer + " ");
      return Unit.INSTANCE;
   }

   private static final void invokePurchaseLogger(Function1 logger, Object response) {
      logger.invoke(response);
   }

   // Default-argument bridge: bit 2 of the mask means no referer was passed.
   public static Single validateInAppPurchase$default(
      SubscriptionRepository repository, String productId, String purchaseToken, String referer, int mask, Object marker
   ) {
      if ((mask & 4) != 0) {
         referer = null;
      }

      return repository.validateInAppPurchase(productId, purchaseToken, referer);
   }

   @NotNull
   public final Single<HttpResponseEntity<Object>> validateHmsPurchase() {
      // Takes no purchase details; the request carries only the endpoint and auth headers.
      Single request = this.subscriptionApi.validateInAppPurchaseForHMS(ApiEndpoints.instance.getHmsValidatePurchaseUrl(), this.headerHelper.authHeaders());
      Function1 logger = (Function1<HttpResponseEntity, Unit>) response -> logHmsValidation(response);
      // doOnSuccess logs only successful responses; errors skip the logger and reach the
      // subscriber unchanged.
      Single result = request.doOnSuccess(value -> invokeHmsLogger(logger, value)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Completable verifyOfferPurchase(@NotNull VerifyPhoneNumberEntity verifyPhoneNumberEntity) {
      Intrinsics.checkNotNullParameter(verifyPhoneNumberEntity, "verifyPhoneNumberEntity");
      Completable result = this.subscriptionApi
         .verifyOfferPurchase(ApiEndpoints.instance.getVerifyOfferPurchaseUrl(), this.headerHelper.authHeaders(), verifyPhoneNumberEntity)
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<PromocodeActivateEntity> activatePromocode(@NotNull String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // The code is sent raw as a text/plain body, not wrapped in JSON.
      RequestBody body = RequestBody.Companion.create(code, MediaType.Companion.parse("text/plain"));
      Single<PromocodeActivateEntity> result = this.subscriptionApi
         .activatePromocode(ApiEndpoints.instance.getPromoActivateUrl(), this.headerHelper.authHeaders(), body)
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @Nullable
   public final Object getPackageListSuspend(@NotNull Continuation<? super List<SubscriptionEntity>> $completion) {
      // No scheduler is applied here, so the API's suspend call decides where it runs; the result
      // is either the list or the coroutine suspension marker.
      return this.subscriptionApi
         .packageListAsync(ApiEndpoints.instance.getActiveSubscriptionsUrl(), this.headerHelper.authHeaders(), $completion);
   }

   @NotNull
   public final Observable<SubscriptionEntity> getPackageListStream() {
      // The two true flags are the only difference in the request from getPackageListSingle, which
      // passes false for both.
      Single request = this.subscriptionApi.packageList(ApiEndpoints.instance.getActiveSubscriptionsUrl(), this.headerHelper.authHeaders(), true, true);
      Function1 mapper = (Function1<List, ObservableSource>) list -> packagesToObservable(list);
      // Subscribers receive each SubscriptionEntity separately and never see list boundaries.
      Observable result = request.flatMapObservable(value -> applyPackagesMapper(mapper, value))
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<List<SubscriptionEntity>> getPackageListSingle() {
      Single<List<SubscriptionEntity>> result = this.subscriptionApi
         .packageList(ApiEndpoints.instance.getActiveSubscriptionsUrl(), this.headerHelper.authHeaders(), false, false)
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<List<FeaturePackEntity>> getAvailableOffers(@Nullable String referer) {
      String languageCode = this.getLanguageCode();
      // A null referer is passed straight through to the API.
      Single availableOffers = this.subscriptionApi.getAvailableOffers(languageCode, this.headerHelper.authHeaders(), referer);
      Function1 mapper = (Function1<List, ObservableSource>) list -> offersToObservable(list);
      // Flattening and then collecting with toList rebuilds a list of the same elements in order;
      // an empty response yields an empty list instead of an error.
      Single result = availableOffers.flatMapObservable(value -> applyOffersMapper(mapper, value))
         .toList()
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @Nullable
   public final Object getAvailableOffersSuspend(@NotNull Continuation<? super List<FeaturePackEntity>> $completion) {
      String languageCode = this.getLanguageCode();
      // Uses the same locale-dependent URL as getAvailableOffers, but sends no referer.
      return this.subscriptionApi.getAvailableOffersAsync(languageCode, this.headerHelper.authHeaders(), $completion);
   }

   @NotNull
   public final Single<List<FeaturePackEntity>> getFeaturePackOffers() {
      String path = this.getFeaturePackOffersPath();
      Single<List<FeaturePackEntity>> result = this.subscriptionApi.getFeaturePackOffers(path, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<HttpResponseEntity<SignUpValueEntity>> initOfferPurchase(@NotNull String offerId) {
      Intrinsics.checkNotNullParameter(offerId, "offerId");
      // The offer id travels as a text/plain body in the same way as the promo code.
      RequestBody body = RequestBody.Companion.create(offerId, MediaType.Companion.parse("text/plain"));
      // Uses the JSON auth headers instead of the plain auth ones that every other call here sends.
      Single<HttpResponseEntity<SignUpValueEntity>> result = this.subscriptionApi
         .initOfferPurchase(ApiEndpoints.instance.getInitOfferPurchaseUrl(), this.headerHelper.authJsonHeaders(), body)
         .subscribeOn(this.subscribeOn)
         .observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }

   @NotNull
   public final Single<HttpResponseEntity<Object>> validateInAppPurchase(@NotNull String productId, @NotNull String purchaseToken, @Nullable String referer) {
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      // The entity takes the token first and the product id second, the reverse of this method's
      // parameter order.
      Single request = this.subscriptionApi
         .validateInAppPurchase(
            ApiEndpoints.instance.getGoogleValidatePurchaseUrl(),
            this.headerHelper.authHeaders(),
            new ValidateInAppPurchaseEntity(purchaseToken, productId, referer)
         );
      // The lambda captures referer so the log line can say whether the purchase came with one.
      Function1 logger = (Function1<HttpResponseEntity, Unit>) response -> logPurchaseValidation(referer, response);
      Single result = request.doOnSuccess(value -> invokePurchaseLogger(logger, value)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
      Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
      return result;
   }
}
