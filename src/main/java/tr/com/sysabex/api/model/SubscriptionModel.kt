/*
 * Wraps SubscriptionApi calls for offer purchases, promo codes, in-app purchase validation and
 * package lookups, each sent with a token header. Results come back as RxJava types that are
 * subscribed on one injected scheduler and observed on the other. Offer ids and promo codes are
 * sent as raw text/plain bodies. Package lookups build on each other: getAllActivePackages turns
 * the list response into a stream of single packages, and activePackageByRoleType filters that
 * stream for one role. allActivePackagesAsync is a coroutine path to the same endpoint and does
 * not use the schedulers.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.SubscriptionApi
import tr.com.sysabex.data.network.FeaturePackEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.PromocodeActivateEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.data.network.SubscriptionEntity
import tr.com.sysabex.data.network.ValidateInAppPurchaseEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef
import tr.com.sysabex.util.constants.AuthorityRoleType
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.network.RequestUrl

class SubscriptionModel(
        private val subscriptionApi: SubscriptionApi, private val headerHelper: HeaderHelper,
        private val subscribeOn: Scheduler, private val observeOn: Scheduler) {

    fun initOfferPurchase(offerId: String): Single<HttpResponseEntity<SignUpValueEntity>> {
        // The offer id goes out as plain text, not JSON. Only this call uses
        // headerWithTokenAndTypeApplication.
        val body = offerId.toRequestBody("text/plain".toMediaTypeOrNull())
        return subscriptionApi.initOfferPurchase(RequestUrl.INIT_OFFER_PURCHASE,
                headerHelper.headerWithTokenAndTypeApplication, body)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun verifyOfferPurchase(verifyPhoneNumberEntity: VerifyPhoneNumberEntity): Completable {
        return subscriptionApi.verifyOfferPurchase(RequestUrl.VERIFY_OFFER_PURCHASE,
                headerHelper.headerWithToken, verifyPhoneNumberEntity)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun activatePromocode(code: String) : Single<PromocodeActivateEntity> {
        // The promo code is sent as a raw text/plain body, the same way the offer id is.
        val body = code.toRequestBody("text/plain".toMediaTypeOrNull())
        return subscriptionApi.activatePromocode(RequestUrl.ACTIVATE_PROMOCODE,
                headerHelper.headerWithToken, body)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun validateInAppPurchase(productId: String, purchaseToken: String): Completable {
        // The purchase token is passed first, the product id second, and null third.
        val responseObservable = subscriptionApi.validateInAppPurchase(RequestUrl.VALIDATE_IN_APP_PURCHASE, headerHelper.headerWithToken, ValidateInAppPurchaseEntity(purchaseToken, productId, null))
        // The response status and value are logged and then dropped by ignoreElement, so callers
        // only see completion or an error.
        return responseObservable
                .doOnSuccess { t -> LogUtils.inAppPurchaseLog("status %s, value %s ", t.status, t.value) }
                .ignoreElement()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getAllActivePackages(): Observable<SubscriptionEntity> {
        // The single list response is split into one emission per package. An empty list completes
        // without emitting anything.
        return subscriptionApi.packageList(RequestUrl.SUBSCRIPTIONS_LIST, headerHelper.headerWithToken, true, true)
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * Returns the whole list at once and runs in the caller's coroutine context, because no
     * scheduler is applied here.
     */
    suspend fun allActivePackagesAsync(): List<SubscriptionEntity> =
        subscriptionApi.packageListAsync(RequestUrl.SUBSCRIPTIONS_LIST, headerHelper.headerWithToken)

    /**
     * The int role is turned into its string form, and the first package holding that role wins.
     * The Maybe completes empty if no package matches, and errors from the list call pass through.
     */
    fun activePackageByRoleType(@AuthorityRoleTypeDef authorityRoleType: Int): Maybe<SubscriptionEntity> =
            getAllActivePackages().filter {
                it.hasPackageWithAuthorityRole(AuthorityRoleType.getStringValue(authorityRoleType))
            }
                    .firstElement()
                    .observeOn(observeOn)

    fun getAvailableOffers(): Single<List<FeaturePackEntity>> {
        // Flattening and then collecting with toList gives back a list with the same elements. An
        // empty response yields an empty list.
        return subscriptionApi.getAvailableOffers(RequestUrl.AVAILABLE_OFFERS, headerHelper.headerWithToken, null)
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .toList()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getFeaturePackOffers(): Single<List<FeaturePackEntity>> {
        // Unlike getAvailableOffers, this returns the list as delivered, with no flattening step.
        return subscriptionApi.getFeaturePackOffers(RequestUrl.SUBSCRIPTION_FEATURE_PACKAGES, headerHelper.headerWithToken)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)

    }
}
