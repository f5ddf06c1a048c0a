/*
 * Subclasses supply the PremiumVo, and the fragment owns a BillingProcessor from onCreate to
 * onDestroy. A tap on an offer stores its product id and starts a subscription purchase through
 * the processor. The store's reply comes through onActivityResult to the processor, which calls
 * back onProductPurchased or onBillingError. A purchased product's token and order id go to
 * premiumPresenter. The outcome returns through the view methods: onInAppPurchaseComplete closes
 * the screen, and onInAppPurchaseFailure only logs.
 */
package tr.com.sysabex.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.arellomobile.mvp.presenter.InjectPresenter
import timber.log.Timber
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.PremiumVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener
import tr.com.sysabex.util.log.LogUtils

/**
 * The purchase side of the become-premium screen: an offer's button starts the store purchase,
 * and a purchase the store reports goes to the server for validation through PremiumPresenter.
 */
abstract class BasePremiumFragment : BaseMvpFragment(), PremiumMvpView, SubscriptionButtonClickListener,
    BillingProcessor.IBillingHandler {

    /**
     * Filled by BasePremiumFragment$$PresentersBinder with a LOCAL PremiumPresenter.
     */
    @InjectPresenter
    lateinit var premiumPresenter: PremiumPresenter

    /**
     * Null until onCreate. Every use goes through ?., so a click or result arriving without it
     * does nothing.
     */
    private var billingProcessor: BillingProcessor? = null

    // Kept so a billing error can name the product that failed.
    private var purchaseProductId: String? = null

    abstract fun getPremiumVo(): PremiumVo?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the processor's IBillingHandler, so purchase results come back to the
        // overrides below.
        billingProcessor = BillingProcessor(context, APPLICATION_PUBLIC_KEY, this).apply { initialize() }
    }

    override fun onSubscriptionButtonClick(subscriptionItemVo: SubscriptionItemVo) {
        // An offer without an in-app purchase id is ignored: nothing is logged and the stored
        // product id is left as it was.
        val productId = subscriptionItemVo.inAppPurchaseId ?: return
        LogUtils.inAppPurchaseLog("onSubscriptionButtonClick %s", productId)
        purchaseProductId = productId
        // The user name is passed as the purchase's developer payload; it is null when
        // getPremiumVo returns none.
        billingProcessor?.subscribe(activity, productId, getPremiumVo()?.userName)
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        LogUtils.inAppPurchaseLog("onProductPurchased %s", productId)
        // Without transaction details nothing goes to the server, so the screen stays open.
        details?.apply {
            premiumPresenter.sendInAppPurchaseValidation(
                productId,
                purchaseInfo.purchaseData.purchaseToken,
                purchaseInfo.purchaseData.orderId
            )
        }
    }

    override fun onInAppPurchaseComplete(productId: String, orderId: String) {
        // The caller reloads its premium state on RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onInAppPurchaseFailure(productId: String) {
        // Only logged; the screen stays open.
        LogUtils.inAppPurchaseLog("onInAppPurchaseFailure %s", productId)
    }

    override fun onPurchaseHistoryRestored() = Unit

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Timber.w(error, "BillingError ErrorCode=%d", errorCode)
        // When no offer has been tapped yet, there is no stored id to name.
        onInAppPurchaseFailure(purchaseProductId ?: "")
    }

    override fun onBillingInitialized() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The processor returns true only for its own purchase flow's result. Any other result, or
        // a missing processor, goes to super.
        if (billingProcessor?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the billing connection ends with the fragment.
        billingProcessor?.release()
        super.onDestroy()
    }

    companion object {
        // Google Play licensing public key
        private const val APPLICATION_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"
    }
}
