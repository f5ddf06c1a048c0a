/*
 * Lists storage offers, one per quota group, and sends a chosen offer to one of three purchase
 * channels. The presenter pushes a SubscriptionInfoVo into setSubscriptionInfo, which also stores
 * it on the binding. Later handlers, such as the group tap, the purchase callbacks and showError,
 * read offers, user name and error text back from binding.subscriptionInfoVo, so onViewCreated
 * seeds it before any of them run. Google Play purchases go through the BillingProcessor created
 * in onViewCreated, which reports to onProductPurchased or onBillingError. Charge-to-bill and card
 * purchases run in other activities and return through onActivityResult under their own request
 * codes.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

import java.io.EOFException

import timber.log.Timber

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.FirebaseAnalyticConstants
import tr.com.sysabex.analytics.obsalio.events.PackageChannelClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PackageClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PackagePurchaseObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.PromocodeActivatedObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.SubscriptionInfoVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.mystorage.MyStorageFragment
import tr.com.sysabex.ui.settings.cardpurchase.PaycellPurchaseActivity
import tr.com.sysabex.ui.settings.profile.ProfileFragment
import tr.com.sysabex.ui.settings.usage.UsageInfoFragment
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener
import tr.com.sysabex.ui.settings.verifypurchase.ViewPurchaseSuccessfulBinding
import tr.com.sysabex.ui.verifypurchase.VerifyPurchaseActivity
import tr.com.sysabex.ui.view.SubscriptionItemDecorator
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.log.LogUtils
import tr.com.sysabex.widget.LifeboxAppWidget

/**
 * Shows one cheapest offer per quota group in a list; tapping a group opens a dialog with every
 * offer for that quota, and each offer goes to Google Play billing, a Sysabex charge-to-bill
 * screen or a Paycell card screen.
 */
class SubscriptionsFragment : BaseMvpFragment(), SubscriptionsMvpView, SubscriptionButtonClickListener,
	BillingProcessor.IBillingHandler,
	ChooseSubscriptionPackageAdapter.Listener {

	/**
	 * Overrides the base fragment's screen code for Obsalio analytics.
	 */
	override var obsalioScreenEventCode: String? = "wss"

	/**
	 * Kept for the fragment's whole life because onCreateView inflates only once, so coming back
	 * from the back stack reuses the same view tree, adapter and click listeners.
	 */
	internal lateinit var binding: SubscriptionsFragmentBinding

	@InjectPresenter
	lateinit var presenter: SubscriptionsPresenter

	/**
	 * Created in onViewCreated and released in onDestroy; the !! uses in the purchase and
	 * activity-result paths need onViewCreated to have run first.
	 */
	private var billingProcessor: BillingProcessor? = null

	/**
	 * Product id of the last Google Play subscription started; onBillingError uses it to tag the
	 * failure event and falls back to an empty id when none was started.
	 */
	private var googlePlaySubscriptionProductId: String? = null
	/**
	 * Dialog listing every offer for one quota; replaced on each group tap and dismissed when an
	 * offer is picked.
	 */
	private var chooseSubscriptionPackageDialog: Dialog? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Guard so the layout and the three navigation listeners are set up only on the first
		// call.
		if (!::binding.isInitialized) {
			binding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_subscriptions,
				container,
				false
			)
			// Each header row opens its screen through showScreen, which adds a back-stack entry
			// under the same tag.
			binding.includeProfileDetails.clContent.setOnClickListener {
				showScreen("PROFILE_FRAGMENT", ProfileFragment.newInstance())
			}
			binding.includeUsage.clContent.setOnClickListener {
				showScreen(
					"FRAGMENT_USAGE_INFO",
					UsageInfoFragment.getInstance()
				)
			}
			binding.includeMyPackages.clContent.setOnClickListener {
				showScreen(
					"FRAGMENT_MY_STORAGE",
					MyStorageFragment.getInstance()
				)
			}
		}
		return binding.root
	}

	/**
	 * Each quota group contributes its lowest-originalPrice offer to the top list: a quota with
	 * offers priced 10 and 8 shows the 8 one, and tapping it later lists all offers for that
	 * quota. Each group must be non-empty and every offer needs an originalPrice, or the !! calls
	 * throw.
	 */
	override fun setSubscriptionInfo(subscriptionInfoVo: SubscriptionInfoVo) {
		//one package per quota group
		val packagesByDisplayName =
			subscriptionInfoVo.subscriptionsGroupedByQuota.map { subscriptionOffersForQuota ->
				//get cheapest package
				val forUi = subscriptionOffersForQuota.value.minBy { it.originalPrice!! }
				forUi!!

			}

		val rvPackages = binding.rvPackages
		// The first call creates the adapter and adds the item decorator. Later calls only swap
		// items, so the decorator is added once.
		val adapter = rvPackages.adapter as? SubscriptionsAdapter
		if (adapter == null) {
			val subscriptionsAdapter = SubscriptionsAdapter(packagesByDisplayName.toMutableList(), this)
			binding.rvPackages.adapter = subscriptionsAdapter
			binding.rvPackages.addItemDecoration(
				SubscriptionItemDecorator(
					subscriptionsAdapter.listAll,
					resources.getDimensionPixelOffset(R.dimen.std_margin_huge)
				)
			)
		} else {
			adapter.setItems(packagesByDisplayName)
		}
		// Stored after the list so the click handlers and purchase callbacks can read the full
		// offer set from the binding.
		binding.subscriptionInfoVo = subscriptionInfoVo
	}

	override fun onSubscriptionButtonClick(subscriptionItemVo: SubscriptionItemVo) {
		val subscriptionsGroupedByQuota = binding.subscriptionInfoVo!!.subscriptionsGroupedByQuota
		// getValue throws NoSuchElementException if the tapped item's quota is not a key of the
		// grouped map.
		val subscriptionsForUiWithQuota = subscriptionsGroupedByQuota.getValue(subscriptionItemVo.quota)
		// A fresh dialog is built on every tap and overwrites the field, so only the most recent
		// dialog can be dismissed later.
		chooseSubscriptionPackageDialog = Dialog(requireContext())
		val dialogBinding = DataBindingUtil.inflate<ChooseSubscriptionPackageDialogBinding>(
				LayoutInflater.from(context),
				R.layout.dialog_choose_subscription_package, null, false)
		val dialog = chooseSubscriptionPackageDialog!!
		dialog.setContentView(dialogBinding.root)
		dialogBinding.subscriptionVo = subscriptionItemVo
		// Dismisses through the field, that is, whichever dialog is current when the close button
		// is tapped.
		RxView.clicks(dialogBinding.tvClose).map(AnyToUnit).subscribe {
			chooseSubscriptionPackageDialog!!.dismiss()
		}
		dialogBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
		// Offers are ordered by SubscriptionTypeComparator, and this fragment is the listener, so
		// a pick lands in onPurchaseItemClick.
		dialogBinding.rvList.adapter =
			ChooseSubscriptionPackageAdapter(
				requireContext(),
				subscriptionsForUiWithQuota.sortedWith(SubscriptionTypeComparator()),
				this
			)
		val chooseSubscriptionPackageDialog = this.chooseSubscriptionPackageDialog!!
		chooseSubscriptionPackageDialog.show()

		analytics.obsalioAnalytics.sendEvent(PackageClickObsalioEvent(subscriptionItemVo.nameWithoutSpecialSymbols))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Returning from the back stack keeps the old binding with its SubscriptionInfoVo, so the
		// setup below runs once per fragment instance: one billing processor and one back-button
		// subscription.
		if (binding.subscriptionInfoVo != null) return
		binding.presenter = presenter
		val layoutManager = LinearLayoutManager(context)
		binding.rvPackages.layoutManager = layoutManager

		// An empty SubscriptionInfoVo is seeded so the !! reads of binding.subscriptionInfoVo
		// elsewhere find an object before the presenter delivers data.
		binding.subscriptionInfoVo = SubscriptionInfoVo()

		// Showing the loader also hides any earlier promocode error, as showPreloadDialog below
		// does.
		showPreloadDialog(true)

		// initialize() starts the billing connection, and onBillingInitialized then requests
		// packages.
		billingProcessor =
			BillingProcessor(context, APPLICATION_PUBLIC_KEY, this).apply { initialize() }

		RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe {
			requireActivity().onBackPressed()
		}
	}

	override fun onStart() {
		super.onStart()
		analytics.firebaseAnalytics.logScreen("Packages")
		// Packages are requested on every start and again once billing initializes, so on a first
		// open they can load twice.
		presenter.requestSubscriptionPackages()
	}

	override fun onDestroy() {
		// The processor lives as long as the fragment instance, not its view, so it is released
		// here rather than in onDestroyView.
		billingProcessor?.release()
		super.onDestroy()
	}

	override fun showPreloadDialog(show: Boolean) {
		if (show) {
			// Clears the inline promocode error whenever loading starts, so a new request does not
			// keep showing the old message.
			binding.vPromocode.tvPromocodeError.visibility = View.GONE
		}
		super.showPreloadDialog(show)
	}

	override fun onPromocodeActivated() {
		// Successful activation clears the field, confirms with a toast, hides the keyboard, then
		// logs a success event.
		binding.vPromocode.etPromocode.setText("")
		Toast.makeText(activity, R.string.promocode_activated, Toast.LENGTH_SHORT).show()
		ActivityUtils.closeKeyboard(activity)
		analytics.obsalioAnalytics.sendEvent(PromocodeActivatedObsalioEvent("Success"))
	}

	override fun sendPromocodeActionFailedAnalytics() {
		analytics.obsalioAnalytics.sendEvent(PromocodeActivatedObsalioEvent("Failure"))
	}

	/**
	 * Empty input and a reported invalid code use an error dialog, while server precondition
	 * errors are shown inline by showError.
	 */
	override fun onPromocodeEmpty() {
		showErrorDialog(R.string.enter_promocode)
	}

	override fun onPromocodeInvalid() {
		binding.vPromocode.etPromocode.setText("")
		showErrorDialog(R.string.invalid_promocode)
	}

	/**
	 * Overload for string resources; the String overload further down shows billing messages.
	 */
	private fun showErrorDialog(@StringRes errorMessageRes: Int) {
		DialogManager.getInstance()
			.showErrorDialog(requireActivity(), R.string.error, errorMessageRes, null)
	}

	/**
	 * Marks the host activity's result OK, then sends Adjust and Facebook revenue events for every
	 * offer whose inAppPurchaseId equals productId, so offers sharing one product id each send
	 * their own pair. Matching is on the cleaned name: an offer named 50GB sends the 50GB pair,
	 * and names other than the four sizes below send none.
	 */
	override fun onInAppPurchaseComplete(productId: String, orderId: String) {
		activity?.setResult(Activity.RESULT_OK)
		LogUtils.inAppPurchaseLog("onInAppPurchaseComplete %s", productId)

		// The !! needs the presenter to have delivered the offer list before a purchase completes.
		val subscriptionsForUi = binding.subscriptionInfoVo!!.subscriptions!!
		val relatedSubscriptions = subscriptionsForUi.filter { it.inAppPurchaseId == productId }
		for (subscription in relatedSubscriptions) {
			val subscriptionDisplayName = subscription.nameWithoutSpecialSymbols
			val price = subscription.price!!.toDouble()
			val currency = subscription.currencyForAnalytics
			if (subscriptionDisplayName == "50GB") {

				analytics.sendAdjustPurchaseEvent(
					"qwklva",
					price,
					currency
				)
				analytics.sendFacebookPurchaseEvent(
					"PURCHASE_50_GB_NONTURKCELL",
					price,
					currency
				)

			} else if (subscriptionDisplayName == "100GB") {

				analytics.sendAdjustPurchaseEvent(
					"qw96k7",
					price,
					currency
				)
				analytics.sendFacebookPurchaseEvent(
					"PURCHASE_100_GB_NONTURKCELL",
					price,
					currency
				)

			} else if (subscriptionDisplayName == "500GB") {

				analytics.sendAdjustPurchaseEvent(
					"pxwjey",
					price,
					currency
				)
				analytics.sendFacebookPurchaseEvent(
					"PURCHASE_500_GB_NONTURKCELL",
					price,
					currency
				)

			} else if (subscriptionDisplayName == "25TB") {

				analytics.sendAdjustPurchaseEvent(
					"a93i20",
					price,
					currency
				)
				analytics.sendFacebookPurchaseEvent(
					"PURCHASE_25_TB_NONTURKCELL",
					price,
					currency
				)

			}
		}

		// Firebase and Obsalio get one purchase event, from the first matching offer only.
		val bestSubscription =
			binding.subscriptionInfoVo!!.subscriptions!!.find { it.inAppPurchaseId == productId }

		// With no matching offer, no Firebase or Obsalio success event is sent, but the reload and
		// widget refresh below still run.
		if (bestSubscription != null) {
			//firebase
			analytics.firebaseAnalytics.logPurchaseSuccess(
				"inApp",
				productId,
				bestSubscription.displayName!!,
				bestSubscription.price!!.toDouble(),
				bestSubscription.currency!!,
				orderId
			)
			analytics.obsalioAnalytics.sendEvent(
				PackagePurchaseObsalioEvent(
					"Success",
					"InAppStorePurchase",
					bestSubscription.nameWithoutSpecialSymbols
				)
			)
		}

		// Reloads packages so the new quota shows and asks the widget service to refresh its
		// state.
		presenter.requestSubscriptionPackages()
		LifeboxAppWidget.startWidgetServiceToUpdateState(requireContext())
	}

	override fun onInAppPurchaseFailure(productId: String) {
		// Null when no offer matches, for example with the empty id that onBillingError passes
		// when no purchase was started; the failure event is sent either way.
		var packageNameOrderPriority: String? =
			binding.subscriptionInfoVo!!.subscriptions?.find { it.inAppPurchaseId == productId }?.nameWithoutSpecialSymbols

		analytics.obsalioAnalytics.sendEvent(
			PackagePurchaseObsalioEvent(
				"Failure",
				"InAppStorePurchase",
				packageNameOrderPriority
			)
		)
	}

	/**
	 * Too many attempts is shown inline through the binding's errorMessage, not in a dialog.
	 */
	override fun manyRequestPromocode() {
		binding.vPromocode.etPromocode.setText("")
		binding.subscriptionInfoVo!!.errorMessage = getString(R.string.too_many_attempts_promocode)
		binding.vPromocode.tvPromocodeError.visibility = View.VISIBLE
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			// Request code 0 is the Sysabex verify screen; only RESULT_OK reloads packages and
			// updates the widget.
			REQUEST_CODE_SUBSCRIPTION_SYSABEX -> if (resultCode == Activity.RESULT_OK) {
				activity?.setResult(Activity.RESULT_OK)
				presenter.requestSubscriptionPackages()
				LifeboxAppWidget.startWidgetServiceToUpdateState(requireContext())
			}

			else -> {
				// Paycell success shows a dialog titled with the returned result name, and
				// EXTRA_RESULT_NAME must be present or the !! throws. Unlike the charge-to-bill
				// branch, packages are not reloaded here.
				if (requestCode == REQUEST_CODE_PAYCELL && resultCode == Activity.RESULT_OK) {
					val resultName = data!!.getStringExtra("EXTRA_RESULT_NAME")!!
					showPaycellSuccessfulScreen(resultName)
					activity?.setResult(Activity.RESULT_OK)
					LifeboxAppWidget.startWidgetServiceToUpdateState(requireContext())
				}
				// the billing processor gets every other result as well
				if (!billingProcessor!!.handleActivityResult(
						requestCode,
						resultCode,
						data
					)
				) super.onActivityResult(requestCode, resultCode, data)
			}
		}
	}

	/**
	 * Non-cancellable confirmation whose only button just closes it.
	 */
	private fun showPaycellSuccessfulScreen(title: String) {
		val activity = requireActivity()
		val viewPurchaseSuccessfulBinding =
			DataBindingUtil.inflate<ViewPurchaseSuccessfulBinding>(
				LayoutInflater.from(activity),
				R.layout.view_purchase_successful,
				null,
				false
			)
		viewPurchaseSuccessfulBinding.setTitle(title)
		AlertDialog.Builder(activity)
			.setView(viewPurchaseSuccessfulBinding.root)
			.setPositiveButton(com.meltemex.cropysdk.R.string.ok, null)
			.setCancelable(false)
			.show()
	}

	/**
	 * Restored purchases need no handling on this screen.
	 */
	override fun onPurchaseHistoryRestored() = Unit

	//subscriptions
	override fun onPurchaseItemClick(subscription: SubscriptionItemVo) {
		// The flags are checked in the order Google Play, charge-to-bill, Paycell, so an offer
		// with more than one flag uses the first. An offer with none starts nothing and logs
		// nothing, since sendProductClickAnalytics checks the same flags.
		if (chooseSubscriptionPackageDialog != null) chooseSubscriptionPackageDialog!!.dismiss()
		if (subscription.isGooglePlaySubscription) {
			LogUtils.inAppPurchaseLog(
				"onSubscriptionButtonClick %s",
				subscription.inAppPurchaseId
			)
			showBuyGooglePlaySubscriptionDialog(subscription)
		} else if (subscription.isSysabex) {
			showBuySysabexOfferDialog(subscription)
		} else if (subscription.isPaycell) {
			startActivityForResult(
				PaycellPurchaseActivity.newIntent(
					requireContext(),
					subscription.paycellOfferId!!,
					subscription.getPackageName(requireContext())!!,
					subscription.nameWithoutSpecialSymbols
				), REQUEST_CODE_PAYCELL
			)
		}
		sendProductClickAnalytics(subscription)
	}

	private fun showBuyGooglePlaySubscriptionDialog(subscription: SubscriptionItemVo) {
		// The developer payload is built from the offer and userName, which must be set. The
		// product id is saved first so onBillingError can name the failed offer.
		val developerPayload =
			subscription.getDeveloperPayload(binding.subscriptionInfoVo!!.userName!!)
		googlePlaySubscriptionProductId = subscription.inAppPurchaseId
		billingProcessor!!.subscribe(
			activity, subscription.inAppPurchaseId,
			developerPayload
		)
	}

	/**
	 * Mirrors the channel order of onPurchaseItemClick. Google Play clicks use inAppPurchaseId as
	 * the product id, and the other two use offerId; each channel logs a product click, a
	 * Functions event labelled by channel and an Obsalio channel event.
	 */
	private fun sendProductClickAnalytics(subscription: SubscriptionItemVo) {
		if (subscription.isGooglePlaySubscription) {
			analytics.firebaseAnalytics.logProductClickEvent(
				subscription.inAppPurchaseId!!,
				subscription.displayName!!,
				subscription.price!!.toDouble(),
				subscription.currency!!,
				"In App Package"
			)
			analytics.firebaseAnalytics.logEvent(
				"Functions",
				"Click Quota Purchase",
				String.format(
					"Google Play - %s",
					subscription.nameWithoutSpecialSymbols
				)
			)
			analytics.obsalioAnalytics.sendEvent(
				PackageChannelClickObsalioEvent(
					"InAppStorePurchase",
					subscription.nameWithoutSpecialSymbols
				)
			)
		} else if (subscription.isSysabex) {
			analytics.firebaseAnalytics.logProductClickEvent(
				subscription.offerId.toString(),
				subscription.displayName!!,
				subscription.price!!.toDouble(),
				subscription.currency!!,
				"Sysabex Package"
			)
			analytics.firebaseAnalytics.logEvent(
				"Functions",
				"Click Quota Purchase",
				String.format(
					"Charge to Bill - %s",
					subscription.nameWithoutSpecialSymbols
				)
			)
			analytics.obsalioAnalytics.sendEvent(
				PackageChannelClickObsalioEvent(
					"ChargeToBill",
					subscription.nameWithoutSpecialSymbols
				)
			)
		} else if (subscription.isPaycell) {
			analytics.firebaseAnalytics.logProductClickEvent(
				subscription.offerId.toString(),
				subscription.displayName!!,
				subscription.price!!.toDouble(),
				subscription.currency!!,
				"Paycell Package"
			)
			analytics.firebaseAnalytics.logEvent(
				"Functions",
				"Click Quota Purchase",
				String.format(
					"Credit Card - %s",
					subscription.nameWithoutSpecialSymbols
				)
			)
			analytics.obsalioAnalytics.sendEvent(
				PackageChannelClickObsalioEvent(
					"CreditCard",
					subscription.nameWithoutSpecialSymbols
				)
			)
		}
	}

	private fun showBuySysabexOfferDialog(subscription: SubscriptionItemVo) {
		// Opens VerifyPurchaseActivity for the charge-to-bill offer; its result comes back to
		// onActivityResult under REQUEST_CODE_SUBSCRIPTION_SYSABEX.
		startActivityForResult(
			VerifyPurchaseActivity.newIntent(
				requireContext(),
				subscription.offerId.toString(),
				subscription.getPackageName(requireContext())!!,
				subscription.quota,
				subscription.getPackageName(requireContext())!!,
				subscription.price!!,
				subscription.currency!!
			), REQUEST_CODE_SUBSCRIPTION_SYSABEX
		)
	}

	//billing
	override fun onProductPurchased(productId: String, details: TransactionDetails?) {
		LogUtils.inAppPurchaseLog("onProductPurchased %s", productId)
		// Null details skip validation; otherwise the purchase token and order id go to the
		// presenter for server-side validation.
		details?.apply {
			val purchaseToken = purchaseInfo.purchaseData.purchaseToken
			val orderId = purchaseInfo.purchaseData.orderId
			presenter.sendInAppPurchaseValidation(productId, purchaseToken, orderId)
		}
	}

	private fun showScreen(tag: String, fragment: Fragment) {
		// Replaces the activity's whole content area, not this fragment's container. Going back
		// returns here and reuses the kept binding.
		parentFragmentManager.beginTransaction()
				.replace(android.R.id.content, fragment, tag)
				.addToBackStack(tag)
				.commit()
	}

	/**
	 * Every error clears the promocode field and logs a purchase failure first, and an
	 * EOFException stops there without a message. A PreconditionFailedException maps its
	 * errorEntity value to an inline promocode message: PROMO_IS_INACTIVE sets promocode_inactive
	 * and shows tvPromocodeError. Unknown or null codes get the generic invalid-promocode text,
	 * and all other errors go to the base handler.
	 */
	override fun showError(throwable: Throwable) {
		binding.vPromocode.etPromocode.setText("")
		analytics.firebaseAnalytics.logEvent(
			"Enhanced Ecommerce",
			"Purchase",
			"Failure"
		)
		if (throwable is EOFException) {
			return
		}
		if (throwable is PreconditionFailedException) {
			val errorEntity = throwable.errorEntity
			val subscriptionInfoVo = binding.subscriptionInfoVo!!
			if (errorEntity.value != null) {
				when (errorEntity.value as String) {
					"INVALID_PROMOCODE" -> subscriptionInfoVo.errorMessage =
							getString(R.string.invalide_promocode)
					"PROMO_CODE_HAS_BEEN_EXPIRED" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_expired)
					"PROMO_CODE_HAS_BEEN_ALREADY_ACTIVATED" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_already_activated)
					"PROMO_CODE_IS_NOT_CREATED_FOR_THIS_ACCOUNT" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_not_create_for_account)
					"ACCOUNT_NOT_FOUND" -> subscriptionInfoVo.errorMessage =
							getString(R.string.account_not_found)
					"CURRENT_JOB_IS_FINISHED_OR_CANCELLED" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_job_finished)
					"THERE_IS_AN_ACTIVE_JOB_RUNNING" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_in_running)
					"PROMO_NOT_ALLOWED_FOR_MULTIPLE_USE" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_for_multiple)
					"PROMO_HAS_NOT_STARTED" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_not_started)
					"PROMO_IS_INACTIVE" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_inactive)
					"PROMO_IS_NOT_ACTIVATED" -> subscriptionInfoVo.errorMessage =
							getString(R.string.promocode_not_activated)
					else -> subscriptionInfoVo.errorMessage = getString(R.string.invalid_promocode)
				}
			} else {
				subscriptionInfoVo.errorMessage = getString(R.string.invalid_promocode)
			}

			binding.vPromocode.tvPromocodeError.visibility = View.VISIBLE
		} else {
			super.showError(throwable)
		}
	}

	/**
	 * Once billing is ready, packages are requested again so Play offers can be matched to the
	 * processor.
	 */
	override fun onBillingInitialized() = presenter.requestSubscriptionPackages()

	override fun onBillingError(errorCode: Int, error: Throwable?) {
		// A non-empty message is shown and logged as is. Otherwise only the code is logged,
		// translated by FirebaseAnalyticConstants when it knows the code. Either way a failure
		// event is sent for the last Play product id.
		if (error?.message != null && error.message?.isNotEmpty() == true) {
			showErrorDialog(error.message!!)
			analytics.firebaseAnalytics.logEvent(
				"Errors",
				"Payment Errors",
				error.message!!
			)
		} else analytics.firebaseAnalytics.logEvent(
			"Errors",
			"Payment Errors",
			FirebaseAnalyticConstants.getBillingErrorDescriptionByCode(errorCode) ?: errorCode.toString()
		)
		Timber.w(error, "BillingError ErrorCode=%d", errorCode)
		onInAppPurchaseFailure(googlePlaySubscriptionProductId ?: "")
	}

	private fun showErrorDialog(errorMessage: String) {
		DialogManager.getInstance().showErrorDialog(
			requireActivity(),
			getString(R.string.error),
			errorMessage,
			null
		)
	}

	companion object {

		/**
		 * Because the when in onActivityResult matches this code first, its results never reach
		 * the billing processor.
		 */
		private const val REQUEST_CODE_SUBSCRIPTION_SYSABEX = 0
		private const val REQUEST_CODE_PAYCELL = 111

		// Google Play licensing public key
		private const val APPLICATION_PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"

		/**
		 * Plain factory with no arguments.
		 */
		fun getInstance(): SubscriptionsFragment = SubscriptionsFragment()
	}

}
