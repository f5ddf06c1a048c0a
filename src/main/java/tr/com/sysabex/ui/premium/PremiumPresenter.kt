/*
 * Loads the premium screen's subscription offers and sends purchase validations to the server,
 * reporting results to the view state. Fetched offers are mapped one by one to SubscriptionItemVo,
 * and Google Play offers are filled in with store details. Offers whose store lookup fails are
 * dropped, and the rest go to the view with the user name. Dependencies are resolved lazily from
 * Koin's root scope on first use. Both requests pass through preload-dialog transformers bound to
 * viewState, and errors go to showError.
 */
package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PremiumPurchaseException
import tr.com.sysabex.util.BillingProcessorHelper
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class PremiumPresenter : MvpPresenter<PremiumMvpView>() {

    private val subscriptionModel: SubscriptionModel by lazy {
        koin.rootScope.get<SubscriptionModel>(SubscriptionModel::class, null, null)
    }

    private val userSessionStorage: UserSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>()
    }

    private val billingProcessorHelper: BillingProcessorHelper by lazy {
        koin.rootScope.get<BillingProcessorHelper>()
    }

    /**
     * Changes the given item in place and pairs it with a keep flag. Non-Google-Play items are
     * always kept. Google Play items are kept only when the SKU lookup succeeds, and get false if
     * it errors or completes empty. A null inAppPurchaseId on a Google Play item throws before any
     * stream is built.
     */
    private fun setInfoFromGooglePlay(subscriptionItemVo: SubscriptionItemVo): Observable<Pair<SubscriptionItemVo, Boolean>> {
        return if (subscriptionItemVo.isGooglePlaySubscription) {
            billingProcessorHelper.getSkuDetails(subscriptionItemVo.inAppPurchaseId!!)
                .map { skuDetails ->
                    subscriptionItemVo.price = skuDetails.priceValue.toString()
                    subscriptionItemVo.currency = skuDetails.currency
                    // Only the exact ISO 8601 period "P1M" counts as monthly, so "P3M" or "P1Y"
                    // gives false.
                    subscriptionItemVo.isMonthlyPeriod = "P1M" == skuDetails.subscriptionPeriod
                    subscriptionItemVo.description = skuDetails.description
                    return@map Pair(subscriptionItemVo, true)
                }.onErrorReturnItem(Pair(subscriptionItemVo, false))
                .defaultIfEmpty(Pair(subscriptionItemVo, false))
                .toObservable()
        } else {
            Observable.just(Pair(subscriptionItemVo, true))
        }
    }

    /**
     * orderId is only passed to the success callback. On failure the view gets both the failure
     * callback and the error.
     */
    fun sendInAppPurchaseValidation(productId: String, purchaseToken: String, orderId: String) {
        subscriptionModel.validateInAppPurchase(productId, purchaseToken)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({
                viewState.onInAppPurchaseComplete(productId, orderId)
            }, {
                viewState.onInAppPurchaseFailure(productId)
                viewState.showError(it)
            })
    }

    /**
     * Gets Offers for Premium purchase, related data for Google Play and User Name
     */
    fun getUserInfoAndOffers() {
        val offerDataSingle = subscriptionModel.getFeaturePackOffers()
            .doOnError {
                // Throwing inside doOnError makes RxJava deliver a CompositeException holding both
                // the original error and this one.
                throw PremiumPurchaseException(true)
            }
            .doOnSuccess {
                // An empty offer list becomes an error with flag true, the same as a fetch
                // failure.
                if (it.isEmpty()) { // service returns empty list
                    throw PremiumPurchaseException(true)
                }
            }
            .flatMapObservable { t -> Observable.fromIterable(t) }
            .map { TypeMapper.convert(it, SubscriptionItemVo::class.java) }
            .concatMap(::setInfoFromGooglePlay)
            .filter { it.second }
            .map { it.first }
            .toList()
            .doOnSuccess {
                // This check runs after filtering, so flag false means offers existed but none
                // survived. For example, two Google Play offers with failed lookups give an empty
                // list here.
                if (it.isEmpty()) {
                    throw PremiumPurchaseException(false) // no offer available
                }
            }

        offerDataSingle
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({ subscriptionItemVoList ->
                viewState.setSubscriptionOffersInfo(subscriptionItemVoList, userSessionStorage.userName)
            }, viewState::showError)
    }
}
