/*
 * Loads account info, available offers, authority role type and quota into one SubscriptionInfoVo
 * and hands it to the view; it also activates promocodes and validates in-app purchases.
 * requestSubscriptionPackages drives requestSubscriptionInfo, which maps the account info, sets
 * the user name, then fetches the offers. Each Google Play offer gets price, currency, period and
 * description from its SKU details or is dropped, and role type and quota are zipped in last.
 * Promocode activation reloads the same chain, and showError turns its HTTP failures into specific
 * view callbacks.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AccountQuotaInfoEntity
import tr.com.sysabex.data.ui.SubscriptionInfoVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.BillingProcessorHelper
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SubscriptionsPresenter : MvpPresenter<SubscriptionsMvpView>() {

    /**
     * Holds the running info load; null or disposed means none is running, which
     * requestSubscriptionPackages checks to avoid overlapping loads.
     */
    private var subscriptionDisposable: Disposable? = null

    private val accountModel: AccountModel = koin.rootScope.get()
    private val subscriptionModel: SubscriptionModel = koin.rootScope.get()
    private val userSessionStorage: UserSessionStorage = koin.rootScope.get()
    private val gson: Gson = koin.rootScope.get()
    private val billingProcessorHelper: BillingProcessorHelper = koin.rootScope.get()

    internal fun requestSubscriptionPackages() {
        // A call made while a load is still running is ignored.
        if (!RxUtils.isDisposed(subscriptionDisposable)) return
        // The subscription is stored when subscribed and cleared on success or error, so the next
        // call can load again.
        requestSubscriptionInfo()
                .doOnSubscribe { subscriptionDisposable = it }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .doOnEvent { _: SubscriptionInfoVo?, _: Throwable? ->
                    subscriptionDisposable = null
                }
                .subscribe(
                        viewState::setSubscriptionInfo,
                        viewState::showError
                )
    }

    /**
     * Steps run in sequence: account info, then offers, then role type and quota combined with
     * Single.zip; a failure in any step fails the whole Single.
     */
    private fun requestSubscriptionInfo(): Single<SubscriptionInfoVo> {
        return accountModel.getInfo()
                .map {
                    TypeMapper.convert(it, SubscriptionInfoVo::class.java)
                }
                .doOnSuccess {
                    // The user name comes from local session storage, not from getInfo.
                    it.userName = userSessionStorage.userName
                }
                .flatMap { subscriptionInfoVo ->
                    getAvailableOffers()
                            .toList()
                            .flatMap { filterGooglePlayPackages(it) }
                            .doOnSuccess {
                                // Replaces the subscriptions with the filtered list, in the same
                                // order as the offers.
                                subscriptionInfoVo.subscriptions = it
                            }.map {
                                subscriptionInfoVo
                            }
                }
                .flatMap {
                    Single.zip(
                            accountModel.getAuthorityRoleType(),
                            accountModel.getQuotaInfo(),
                            additionSubscriptionInfoVo(it))
                }
    }

    /**
     * Mutates and returns the same VO instance passed in, so every step of the chain fills one
     * object.
     */
    private fun additionSubscriptionInfoVo(subscriptionInfoVo: SubscriptionInfoVo): BiFunction<Int, AccountQuotaInfoEntity, SubscriptionInfoVo> {
        return BiFunction { roleType: Int, quotaInfo: AccountQuotaInfoEntity ->
            subscriptionInfoVo.authorityRoleType = roleType

            subscriptionInfoVo.totalBytes = quotaInfo.quotaBytes.toLong()
            subscriptionInfoVo.usedBytes = quotaInfo.bytesUsed.toLong()

            subscriptionInfoVo
        }
    }

    /**
     * concatMap keeps input order, and items flagged false are removed; for example [A not Play, B
     * Play with details, C Play whose lookup fails] becomes [A, B].
     */
    fun filterGooglePlayPackages(subscriptionItems: List<SubscriptionItemVo>): Single<List<SubscriptionItemVo>> {
        return Observable.fromIterable(subscriptionItems)
                .concatMap {
                    setInfoFromGooglePlay(it)
                }.filter { it.second }
                .map { it.first }
                .toList()
    }

    // The flag tells whether the item stays in the list
    private fun setInfoFromGooglePlay(subscriptionItemVo: SubscriptionItemVo): Observable<Pair<SubscriptionItemVo, Boolean>> {
        // Items not sold through Google Play are kept unchanged.
        return if (!subscriptionItemVo.isGooglePlaySubscription) {
            Observable.just(Pair(subscriptionItemVo, true))
        } else {
            // If no SKU details arrive or the lookup fails, the item is flagged false, so a failed
            // store query hides that offer instead of failing the whole load.
            billingProcessorHelper
                    .getSkuDetails(subscriptionItemVo.inAppPurchaseId!!)
                    .map { skuDetails ->
                        subscriptionItemVo.price = skuDetails.priceValue.toDouble().toString()
                        subscriptionItemVo.currency = skuDetails.currency
                        // P1M is the ISO 8601 one-month period; any other value, such as P1Y,
                        // makes isMonthlyPeriod false.
                        subscriptionItemVo.isMonthlyPeriod = "P1M" == skuDetails.subscriptionPeriod
                        subscriptionItemVo.description = skuDetails.description

                        Pair(subscriptionItemVo, true)
                    }
                    .defaultIfEmpty(Pair(subscriptionItemVo, false))
                    .onErrorReturnItem(Pair(subscriptionItemVo, false))
                    .toObservable()
        }
    }

    /**
     * Flattens the offers list into single items, each converted to SubscriptionItemVo; an empty
     * list gives an empty stream and later an empty list.
     */
    fun getAvailableOffers(): Observable<SubscriptionItemVo> {
        return subscriptionModel.getAvailableOffers()
                .flatMapObservable {
                    Observable.fromIterable(it)
                }.map {
                    TypeMapper.convert(it, SubscriptionItemVo::class.java)
                }
    }

    fun activatePromocode(code: String) {

        // An empty code is rejected locally without a network call.
        if (code.isEmpty()) {
            viewState.onPromocodeEmpty()
        } else {
            // On success the full info is reloaded and shown. On failure showError updates the
            // view first, then the error consumer sends analytics. This path does not use
            // subscriptionDisposable.
            subscriptionModel.activatePromocode(code)
                    .flatMap { requestSubscriptionInfo() }
                    .doOnError { showError(it) }
                    .compose(PreloadDialogVisibilityTransformer(viewState))
                    .subscribe({

                        viewState.onPromocodeActivated()
                        viewState.setSubscriptionInfo(it)
                    }, {
                        viewState.sendPromocodeActionFailedAnalytics()
                    })
        }
    }

    /**
     * 400 parses the error body as JSON into PreconditionErrorEntity and shows it wrapped. 429 and
     * 500 call promocode-specific callbacks. Any other error, HTTP or not, goes to the view's
     * generic showError.
     */
    private fun showError(error: Throwable) {

        if (error is HttpException) {
            val httpException = error as HttpException

            if (httpException.code() == 400) {
                val body = httpException.response()!!.errorBody()
                val json = body!!.string()
                val errorViewEntity = gson.fromJson(json, PreconditionErrorEntity::class.java)

                viewState.showError(PreconditionFailedException(errorViewEntity))
                return
            } else if (httpException.code() == 429) {
                viewState.manyRequestPromocode()
                return
            } else if (httpException.code() == 500) {
                viewState.onPromocodeInvalid()
                return
            }
        }
        viewState.showError(error)
    }

    /**
     * Only productId and purchaseToken are sent for validation; orderId is just passed back to the
     * view on success.
     */
    internal fun sendInAppPurchaseValidation(productId: String, purchaseToken: String, orderId: String) {
        LogUtils.inAppPurchaseLog("sendInAppPurchaseValidation %s", productId)
        subscriptionModel.validateInAppPurchase(productId, purchaseToken)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        {
                            viewState.onInAppPurchaseComplete(productId, orderId)
                        },
                        { e ->
                            viewState.onInAppPurchaseFailure(productId)
                            viewState.showError(e)
                        }
                )
    }
}
