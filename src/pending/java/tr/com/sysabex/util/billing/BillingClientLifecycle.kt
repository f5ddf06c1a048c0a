/*
 * Wraps the Play Billing client as one shared instance that loads subscription product details,
 * starts purchase flows and publishes purchases as LiveData. The constructor builds a client and
 * starts its connection. queryProductDetails first waits on ensureConnected, which ends when
 * onBillingSetupFinished completes the stored emitter, and then fetches details inside a Maybe.
 * Purchases from a launched flow come back through onPurchasesUpdated and are acknowledged before
 * being posted to purchaseResults, while purchases returned by queryPurchases go to purchases.
 * Failures are logged, sent to analytics and posted as error resources.
 */
package tr.com.sysabex.util.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import unnamed.AcknowledgeParams
import unnamed.AnalyticsManager
import unnamed.BillingAvailability
import unnamed.BillingConnectionListener
import unnamed.BillingErrorLabels
import timber.log.Timber
import unnamed.PurchaseQueryListener
import unnamed.PurchaseUpdateListener
import unnamed.PurchasesQueryParams
import unnamed.Resource
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import unnamed.SingleLiveEvent

/**
 * Acts as its own client's purchase listener, connection listener and purchases-query listener,
 * and as the Completable source used while waiting for setup.
 */
class BillingClientLifecycle private constructor(
    private val application: Application,
    private val analytics: AnalyticsManager
) : LifecycleObserver, PurchaseUpdateListener, BillingConnectionListener, PurchaseQueryListener, CompletableOnSubscribe {

    /**
     * Set in init, so it is non-null after construction; each initBillingClient call replaces it
     * with a fresh client.
     */
    private var billingClient: BillingClient? = null
    /**
     * Holds the emitter of the latest ensureConnected wait; onBillingSetupFinished completes it,
     * and a later wait overwrites it.
     */
    private var emitter: CompletableEmitter? = null
    /**
     * Results of purchase flows: a success after acknowledgement, or an error carrying the
     * response code name.
     */
    private val purchaseResults = SingleLiveEvent<Resource<Purchase>>()
    /**
     * Values are posted one by one with postValue, so an observer may see only the last purchase
     * of a batch.
     */
    private val purchases: MutableLiveData<Purchase> = MutableLiveData()

    init {
        initBillingClient()
    }

    /**
     * The label is the debug message when present, else BillingErrorLabels' label, else the code
     * as text; e.g. a null message with code 7 and no label sends "7".
     */
    private fun reportPaymentError(responseCode: Int, debugMessage: String?) {
        if (debugMessage != null) {
            analytics.eventTracker().sendEvent(
                "Errors", "Payment Errors",
                debugMessage
            )
        } else {
            analytics.eventTracker().sendEvent(
                "Errors", "Payment Errors",
                BillingErrorLabels.labelFor(responseCode) ?: responseCode.toString()
            )
        }
        Timber.e(
            "BillingError ErrorCode=%d, ErrorMessage=%s", responseCode,
            debugMessage ?: ""
        )
    }

    /**
     * OK and any code not listed map to an empty string.
     */
    private fun responseCodeName(errorCode: Int): String {
        return when (errorCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            else -> ""
        }
    }

    /**
     * Used when a product-details query fails; the Throwable carries the code, its name and the
     * debug message.
     */
    private fun createBillingError(responseCode: Int, responseMessage: String?): Throwable {
        return Throwable("BillingError: responseCode = $responseCode, responseCodeDescription = ${responseCodeName(responseCode)}, responseDebugMessage = $responseMessage")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val responseMessage = billingResult.debugMessage
        Timber.d("BillingLifecycle,onPurchasesUpdated: $responseCode $responseMessage")

        // Both conditions are needed: an OK result with a null list takes the error branch, and
        // since responseCodeName(OK) is empty, the posted error has an empty message.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            acknowledgeUnacknowledged(purchases)
        } else {
            reportPaymentError(responseCode, responseMessage)
            purchaseResults.postValue(Resource.error(responseCodeName(responseCode)))
        }
    }

    /**
     * Only purchased, unacknowledged entries are acknowledged, and success is posted only after
     * the acknowledgement returns OK. Pending or already acknowledged purchases therefore post
     * nothing here.
     */
    private fun acknowledgeUnacknowledged(purchaseList: List<Purchase>?) {
        purchaseList?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val acknowledge = AcknowledgeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(acknowledge) { result ->

                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        processNewPurchase(purchase)
                    }
                }
            }
        }
    }

    // Completes at once when the client is ready, otherwise waits for the setup callback.
    private fun ensureConnected(): Completable {
        return if (billingClient?.isReady == true) {
            Completable.complete()
        } else {
            // For each subscriber, Completable.create calls subscribe on this object, which stores
            // the emitter for onBillingSetupFinished.
            Completable.create(this)
        }
    }

    /**
     * Purchases from a query go to the purchases LiveData without acknowledgement, unlike new
     * purchases.
     */
    private fun processExistingPurchase(purchase: Purchase) {
        Timber.d("BillingLifecycle,processExistingPurchasesOrderId: ${purchase.orderId}")
        purchases.postValue(purchase)
    }

    private fun processNewPurchase(purchase: Purchase) {
        Timber.d("BillingLifecycle,processNewPurchasesOrderId: ${purchase.orderId}")
        purchaseResults.postValue(Resource.success(purchase))
    }

    /**
     * The billing result's code is not checked; an empty list posts nothing.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: List<Purchase>) {
        purchasesList.forEach { processExistingPurchase(it) }
    }

    /**
     * Completes the waiting emitter whatever the response code, so a failed setup still lets
     * queryProductDetails go on to its query.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val responseMessage = billingResult.debugMessage
        emitter?.onComplete()
        Timber.d("BillingLifecycle,onBillingSetupFinished: $responseCode $responseMessage")
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("BillingLifecycle,onBillingServiceDisconnected")
    }

    /**
     * When billing is unavailable on the device, the wait completes at once after an analytics
     * report, so the chain continues instead of failing.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        this.emitter = emitter

        if (BillingAvailability.isAvailable(application.applicationContext)) {
            initBillingClient()
            ensureConnected()
        } else {
            emitter.onComplete()
            analytics.eventTracker()
                .sendEvent("Errors", "Payment Errors", "LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE")
        }
    }

    /**
     * Calls on the new client's purchase listener and on startConnection both come back to this
     * object.
     */
    fun initBillingClient() {
        Timber.d("BillingLifecycle,ON_CREATE")
        billingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        if (billingClient?.isReady == false) {
            Timber.d("BillingLifecycle,BillingClient: Start connection...")
            billingClient?.startConnection(this)
        }
    }

    fun getPurchaseResults(): SingleLiveEvent<Resource<Purchase>> =
        purchaseResults

    fun getPurchases(): MutableLiveData<Purchase> =
        purchases

    companion object Factory {
        private const val TAG = "BillingLifecycle"
        @Volatile
        private var instance: BillingClientLifecycle? = null

        /**
         * Double-checked locking: the unlocked read of the volatile field skips the lock once the
         * instance exists, and the second read inside the lock stops two threads from both
         * constructing one. Later calls ignore their arguments.
         */
        fun obtain(app: Application, analytics: AnalyticsManager): BillingClientLifecycle {
            var i = instance
            if (i==null) {
                synchronized(this) {
                    i = instance
                    if (i==null) {
                        i = BillingClientLifecycle(app, analytics)
                        instance = i
                    }
                }
            }
            return i!!
        }

        /**
         * Queries a single product id as a subscription and hands the callback result to
         * onProductDetailsResult.
         */
        private fun requestProductDetails(
            skuId: String,
            lifecycle: BillingClientLifecycle,
            emitter: MaybeEmitter<ProductDetails>
        ) {

            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuId)
                .setProductType("subs")
                .build()

            val productList = listOf(product)

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)

            lifecycle.billingClient?.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
                onProductDetailsResult(lifecycle, emitter, billingResult, productDetailsList)
            }
        }

        private fun onProductDetailsResult(
            lifecycle: BillingClientLifecycle,
            emitter: MaybeEmitter<ProductDetails>,
            billingResult: BillingResult, productDetailsList: List<ProductDetails>
        ) {
            Timber.i("BillingLifecycle,queryProductDetailsAsync")
            // An OK result emits the first details entry, or completes empty when the list is
            // empty; any other code ends the Maybe with a billing error.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsList.firstOrNull()?.let {
                    emitter.onSuccess(it)
                } ?: run {
                    emitter.onComplete()
                }

            } else {
                emitter.onError(lifecycle.createBillingError(billingResult.responseCode, billingResult.debugMessage))
            }
        }
    }

    /**
     * Timber.d returns Unit, so run only puts the log before the chain. Nothing runs until
     * subscription; the query starts only after the connection wait completes.
     */
    fun queryProductDetails(skuId: String): Maybe<ProductDetails> =
        Timber.d("BillingLifecycle,queryProductDetails")
            .run {
                ensureConnected()
                    .andThen(
                        Maybe.create<ProductDetails> { emitter ->
                            requestProductDetails(skuId, this@BillingClientLifecycle, emitter)
                        }
                    )
            }

    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String
    ) {
        // A client that is not ready is only logged; the flow is still attempted.
        if (billingClient?.isReady == false) {
            Timber.i("BillingLifecycle,: BillingClient is not ready")
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // This result is only logged; the purchase outcome arrives later through
        // onPurchasesUpdated.
        val result = billingClient?.launchBillingFlow(activity, billingFlowParams)
        val responseCode = result?.responseCode
        val responseMessage = result?.debugMessage

        Timber.d("BillingLifecycle,launchBillingFlow: BillingResponse $responseCode $responseMessage")
    }

    fun queryPurchases() {
        if (billingClient?.isReady == false) {
            Timber.i("BillingLifecycle,queryPurchases: BillingClient is not ready")
        }
        Timber.d("BillingLifecycle,queryPurchases: SUBS")

        // Passing this object as the listener routes the answer to onQueryPurchasesResponse.
        billingClient?.queryPurchasesAsync(
            PurchasesQueryParams.newBuilder().setProductType("subs").build(),
            this
        )
    }
}
