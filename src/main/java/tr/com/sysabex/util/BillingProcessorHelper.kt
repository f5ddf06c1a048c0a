/*
 * Connects a BillingProcessor to RxJava streams. The processor begins initializing in the
 * constructor. initialize() completes at once when the processor is already initialized; otherwise
 * it creates a Completable whose subscribe stores the emitter and starts initialization again, so
 * onBillingInitialized or onBillingError later finishes it. getSkuDetails runs its lookup after
 * that Completable. getActiveSubscriptionsDetails reloads owned purchases and emits the purchase
 * data of each owned subscription. The two emitter fields are the state through which the
 * library's callbacks reach the Rx subscribers.
 */
package tr.com.sysabex.util

import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import timber.log.Timber
import unnamed.AndroidUtils

/**
 * Helps with communication to Google Play Billing service.
 *
 * [getSkuDetails] and [getActiveSubscriptionsDetails] methods can be used to query the Billing service.
 */
class BillingProcessorHelper(private val context: Context) : BillingProcessor.IBillingHandler, CompletableOnSubscribe {
    private val billingProcessor = BillingProcessor.newBillingProcessor(
            context,
            "YOUR_BILLING_LICENSE_KEY", this
    )

    /**
     * Holds the emitter from the latest subscribe call; each new subscription replaces it, so
     * callbacks reach only the most recent one.
     */
    private var initializationEmitter: CompletableEmitter? = null
    /**
     * Set by getSkuDetails so that onBillingError can fail a pending lookup; nothing in this class
     * clears it afterwards.
     */
    private var skuDetailsEmitter: MaybeEmitter<SkuDetails>? = null

    init {
        billingProcessor.initialize()
    }

    private fun initialize(): Completable {
        if (billingProcessor.isInitialized) {
            return Completable.complete()
        }
        return Completable.create(this)
    }

    /**
     *
     * @param skuId A unique ID that identifies an subscription product or subscription offer. If the SKU is not
     * available in the app portfolio, this method will return "Maybe.empty()".
     */
    fun getSkuDetails(skuId: String): Maybe<SkuDetails> {
        return initialize().andThen(Maybe.create { emitter ->
            skuDetailsEmitter = emitter

            // A null listing makes the Maybe complete empty rather than fail.
            billingProcessor.getSubscriptionListingDetails(skuId).let { skuDetails: SkuDetails? ->
                if (skuDetails != null) {
                    emitter.onSuccess(skuDetails)
                } else {
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     *
     * @return active user's subscriptions on billing service
     */
    fun getActiveSubscriptionsDetails(): Observable<PurchaseData> {
        // toSingle reads listOwnedSubscriptions only after this action completes, so the listing
        // always follows the reload.
        return Completable.fromAction { billingProcessor.loadOwnedPurchasesFromGoogle() }
                .toSingle { billingProcessor.listOwnedSubscriptions() }
                .flatMapObservable { Observable.fromIterable(it) }
                .map {
                    // The !! assertions throw when a listed subscription has no transaction
                    // details or purchase info, which ends the Observable with an error.
                    val transactionDetails = billingProcessor.getSubscriptionTransactionDetails(it)!!
                    transactionDetails.purchaseInfo!!.purchaseData
                }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        initializationEmitter = emitter

        // When Google Play services are unavailable, the Completable fails right away with
        // SERVICE_DISABLED.
        if (AndroidUtils.isGmsAvailable(context)) {
            billingProcessor.initialize()
        } else {
            initializationEmitter!!.onError(GooglePlayServicesNotAvailableException(
                    ConnectionResult.SERVICE_DISABLED
            ))
        }
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {

    }

    override fun onPurchaseHistoryRestored() {

    }

    /**
     * The error is logged, and a null error is replaced by a Throwable that carries the code, so
     * subscribers receive a non-null exception.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        val message = "BillingError: errorCode = $errorCode"
        Timber.w(message)
        val exception = error ?: Throwable(message)

        // A disposed initialization emitter passes the error on to the SKU details emitter
        initializationEmitter?.let {
            if (it.isDisposed.not()) {
                it.onError(exception)
                return
            }
        }

        skuDetailsEmitter?.let {
            if (it.isDisposed.not()) {
                it.onError(exception)
            }
        }
    }

    override fun onBillingInitialized() {
        // When initialize() was never subscribed, the field is still null and this call does
        // nothing.
        initializationEmitter?.onComplete()
    }
}
