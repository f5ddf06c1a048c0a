/*
 * Builds the subscription screen for the storage page and lets the user restore Google Play
 * subscriptions. A load first sends the account's authority role type to the view, then fetches
 * account info and converts it to a SubscriptionInfoVo carrying the session user name. It then
 * attaches the list of active packages, each filtered and, for Play items, filled with price
 * details. restoreSubscriptions validates every active Play subscription with the backend and then
 * reruns the full load.
 */
package tr.com.sysabex.ui.mystorage

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Single
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SubscriptionInfoVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.util.BillingProcessorHelper
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class MyStoragePresenter : MvpPresenter<MyStorageMvpView>() {
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val userSessionStorage: UserSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }
    private val subscriptionModel: SubscriptionModel by lazy { koin.rootScope.get<SubscriptionModel>() }
    private val billingProcessorHelper: BillingProcessorHelper by lazy { koin.rootScope.get<BillingProcessorHelper>() }

    internal fun requestSubscriptionPackages() {

        // The role type reaches the view before the info request starts; a failure in either step
        // ends the chain in showError.
        accountModel
                .getAuthorityRoleType()
                .doOnSuccess { viewState.setAuthorityRoleType(it) }
                .flatMap { requestSubscriptionInfo() }
                .compose(PreloadDialogVisibilityTransformer<SubscriptionInfoVo>(viewState))
                .subscribe(
                        { viewState.setSubscriptionInfo(it) },
                        { viewState.showError(it) }
                )
    }

    /**
     * Every package gets isRecommended set to false, and toList gathers them all, giving an empty
     * list when there are no active packages.
     */
    private fun requestSubscriptionInfo(): Single<SubscriptionInfoVo> {
        return accountModel
                .getInfo()
                .map { TypeMapper.convert(it, SubscriptionInfoVo::class.java) }
                .doOnSuccess { it!!.userName = userSessionStorage.userName }
                .flatMap { subscriptionInfoVo ->
                    getActivePackages()
                            .flatMap { this.setInfoFromGooglePlay(it) }
                            .doOnNext { subscription -> subscription.isRecommended = false }
                            .toList()
                            .map { subscriptions ->
                                subscriptionInfoVo.subscriptions = subscriptions
                                subscriptionInfoVo
                            }
                }
    }

    /**
     * Packages that are not feature packs always pass. A feature pack passes only if at least one
     * of its authority types is AUTH_PREMIUM_USER or AUTH_MID_USER. For example, a feature pack
     * listing only other types, or no types at all, is dropped.
     */
    private fun getActivePackages(): Observable<SubscriptionItemVo> {
        return subscriptionModel
                .getAllActivePackages()
                .filter { subscriptionEntity ->
                    // Feature packs are kept only when they grant premium or mid user authority
                    if (subscriptionEntity.subscriptionPlan.isFeaturePackValue) {
                        val availableAuthorities =
                                subscriptionEntity
                                        .subscriptionPlan
                                        .authoritiesValue
                                        .map { it.authorityType }
                        if (availableAuthorities.isEmpty()) return@filter false

                        availableAuthorities.forEach {
                            if (it == "AUTH_PREMIUM_USER" || it == "AUTH_MID_USER") return@filter true
                        }
                        return@filter false
                    }
                    return@filter true
                }
                .map { TypeMapper.convert(it, SubscriptionItemVo::class.java) }
    }

    /**
     * Mutates and returns the same item. A SKU priceValue of 9.99 becomes the string "9.99", and a
     * subscriptionPeriod of "P1M" sets isMonthlyPeriod to true while "P1Y" sets it to false. If
     * the lookup finds nothing or fails, the item passes on unchanged.
     */
    private fun setInfoFromGooglePlay(subscriptionItemVo: SubscriptionItemVo): Observable<SubscriptionItemVo> {
        return if (subscriptionItemVo.isGooglePlaySubscription) {
            // A Play item needs a non-null inAppPurchaseId; a null throws before this stream is
            // built.
            billingProcessorHelper.getSkuDetails(subscriptionItemVo.inAppPurchaseId!!)
                    .map {
                        subscriptionItemVo.apply {
                            price = it.priceValue.toDouble().toString()
                            currency = it.currency
                            isMonthlyPeriod = "P1M" == it.subscriptionPeriod
                        }
                    }
                    .defaultIfEmpty(subscriptionItemVo)
                    .onErrorReturnItem(subscriptionItemVo)
                    .toObservable()
        } else {
            Observable.just(subscriptionItemVo)
        }
    }

    /**
     * All active subscriptions must validate before the reload runs. The first validation failure
     * hides the dialog and shows the error.
     */
    fun restoreSubscriptions() {
        billingProcessorHelper
                .getActiveSubscriptionsDetails()
                .flatMapCompletable { subscriptionModel.validateInAppPurchase(it.productId, it.purchaseToken) }
                .doOnSubscribe { viewState.showPreloadDialog(true) }
                .subscribe(
                        { this.requestSubscriptionPackages() },
                        {
                            viewState.showPreloadDialog(false)
                            viewState.showError(it)
                        }
                )
    }
}
