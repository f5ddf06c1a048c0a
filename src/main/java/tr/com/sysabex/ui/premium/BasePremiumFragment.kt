package tr.com.sysabex.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.PremiumVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener

/**
 * Premium offers screen base: the presenter, the offer button and the Google Play purchase of an
 * offer, whose token the presenter validates with the server. A completed purchase closes the
 * screen with RESULT_OK.
 */
abstract class BasePremiumFragment : BaseMvpFragment(), PremiumMvpView, SubscriptionButtonClickListener,
    BillingProcessor.IBillingHandler {

    @InjectPresenter
    lateinit var premiumPresenter: PremiumPresenter

    private var billingProcessor: BillingProcessor? = null

    private var purchasingProductId: String? = null

    abstract fun getPremiumVo(): PremiumVo?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (billingProcessor == null) {
            billingProcessor = BillingProcessor(context, APPLICATION_PUBLIC_KEY, this).apply { initialize() }
        }
    }

    override fun onDestroy() {
        billingProcessor?.release()
        super.onDestroy()
    }

    override fun onSubscriptionButtonClick(subscriptionItemVo: SubscriptionItemVo) {
        purchasingProductId = subscriptionItemVo.inAppPurchaseId
        billingProcessor!!.subscribe(activity, subscriptionItemVo.inAppPurchaseId)
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        details?.apply {
            premiumPresenter.sendInAppPurchaseValidation(productId, purchaseInfo.purchaseData.purchaseToken,
                purchaseInfo.purchaseData.orderId)
        }
    }

    override fun onPurchaseHistoryRestored() = Unit

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        onInAppPurchaseFailure(purchasingProductId ?: "")
    }

    override fun onBillingInitialized() = Unit

    override fun onInAppPurchaseComplete(productId: String, orderId: String) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onInAppPurchaseFailure(productId: String) {
        analytics.firebaseAnalytics.logEvent("Errors", "Payment Errors", productId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (billingProcessor?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val APPLICATION_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"
    }
}
