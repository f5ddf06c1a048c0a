/*
 * Shows the user's active storage subscriptions in a list and, when a subscription's button is
 * tapped, explains how to cancel it. On view creation it asks the presenter for packages and seeds
 * the binding with an empty MyStorageVo. The view callbacks setAuthorityRoleType and
 * setSubscriptionInfo then update that object or replace it, and feed the filtered subscriptions
 * to a SubscriptionsAdapter. Button taps come back through onSubscriptionButtonClick, which logs
 * an event and picks a message dialog or a help page from the subscription's type string.
 */
package tr.com.sysabex.ui.mystorage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.PackageCancelClickObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.MyStorageVo
import tr.com.sysabex.data.ui.SubscriptionInfoVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.ui.accountdetails.AccountDetailActivity
import tr.com.sysabex.ui.common.webview.WebViewActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsAdapter
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener
import tr.com.sysabex.ui.view.SubscriptionItemDecorator
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef

class MyStorageFragment : BaseMvpFragment(), MyStorageMvpView, SubscriptionButtonClickListener {

    /**
     * Assigned by the generated MyStorageFragment$$PresentersBinder rather than constructed here.
     */
    @InjectPresenter
    lateinit var presenter: MyStoragePresenter

    /**
     * Set only in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: MyStorageFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_storage, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is attached here, but the adapter is only attached on the first
        // setSubscriptionInfo call.
        binding.rvContainerSubscription.layoutManager = LinearLayoutManager(requireContext())
        RxView.clicks(binding.includeToolbarMyStorage.ivToolbarBack)
                .subscribe { requireActivity().onBackPressed() }
        presenter.requestSubscriptionPackages()
        // Both view callbacks read this object through !!, so it must be set before either of them
        // runs.
        binding.myStorageVo = MyStorageVo()
        binding.presenter = presenter
        binding.includeToolbarMyStorage.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.includeUserRole.clContent.setOnClickListener {
            startActivity(AccountDetailActivity.LAUNCHER.createIntent(requireContext(), false))
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so returning to the screen logs it again.
        analytics.firebaseAnalytics.logScreen("My Storage")
    }

    companion object {
        const val FRAGMENT_MY_STORAGE = "FRAGMENT_MY_STORAGE"

        fun getInstance(): MyStorageFragment {
            return MyStorageFragment()
        }

    }

    /**
     * Only the first matching branch shows a dialog; if both checks are true, only the Ukrainian
     * message appears, and if neither is true, nothing is shown.
     */
    override fun setSubscriptionInfo(subscriptionInfoVo: SubscriptionInfoVo) {
        when {
            subscriptionInfoVo.hasUkrainianSubscription() -> {
                showSubscriptionInfoDialog(R.string.settings_package_ukraine_ok)
            }
            subscriptionInfoVo.hasCyprusSubscription() -> {
                showSubscriptionInfoDialog(R.string.settings_package_cyprus_ok)
            }
        }
        // A new object replaces the old one, so the role type set earlier by setAuthorityRoleType
        // is copied over to keep it.
        val myStorageVo = MyStorageVo()
        myStorageVo.subscriptionInfoVo = subscriptionInfoVo
        myStorageVo.authorityRoleType = binding.myStorageVo!!.authorityRoleType
        // Throws if subscriptions is null. The list keeps active items and drops feature packages
        // that grant neither premium nor mid authority. For example, an active feature package
        // with ["AUTH_MID_USER"] is kept, one with ["AUTH_X"] is dropped, and an active
        // non-feature package is kept whatever its authorities.
        val subscriptions = subscriptionInfoVo.subscriptions!!
                .filter {
                    return@filter it.isActiveSubscription
                }
                .filter {
                    return@filter !(it.isFeaturePackage && it.authorities.none {
                        it == "AUTH_PREMIUM_USER" || it == "AUTH_MID_USER"
                    })
                }

        (binding.rvContainerSubscription.adapter as? SubscriptionsAdapter)?.run {
            setItems(subscriptions)
        } ?: run {
            val subscriptionsAdapter = SubscriptionsAdapter(subscriptions.toMutableList(), this)
            binding.rvContainerSubscription.adapter = subscriptionsAdapter
            binding.rvContainerSubscription.addItemDecoration(
                    SubscriptionItemDecorator(subscriptionsAdapter.listAll,
                            resources.getDimensionPixelOffset(R.dimen.default_size)))
        }
        // Assigned last, so the layout only sees the fully built object.
        binding.myStorageVo = myStorageVo
    }

    override fun setAuthorityRoleType(@AuthorityRoleTypeDef authorityRoleType: Int) {
        // Changes the current object in place rather than replacing it; the next
        // setSubscriptionInfo carries this value forward.
        binding.myStorageVo!!.authorityRoleType = authorityRoleType
    }

    fun showErrorDialog(text: String) {
        DialogManager.getInstance().showErrorDialog(requireActivity(), getString(R.string.error), text, null)
    }

    /**
     * Shared by the info branches below; the single OK button only dismisses the dialog.
     */
    private fun showSubscriptionInfoDialog(@StringRes messageRes: Int) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.info_dialog_title)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { di, _ ->
                    di.dismiss()
                }.setMessage(messageRes)
                .create()
                .show()
    }

    /**
     * The name is inserted into the formatted cancel message.
     */
    private fun showCancelSysabexSubscriptionDialog(name: String?) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.info)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { di, _ ->
                    di.dismiss()
                }.setMessage(getString(R.string.subscription_cancel_info, name))
                .create()
                .show()
    }

    override fun onSubscriptionButtonClick(subscriptionItemVo: SubscriptionItemVo) {
        // Free items do nothing at all, not even the analytics event.
        if (subscriptionItemVo.isFree) {
            return
        }
        // Sent before branching, so every non-free tap is logged, including types that fall to the
        // else branch.
        analytics.obsalioAnalytics
                .sendEvent(PackageCancelClickObsalioEvent(subscriptionItemVo.type,
                        subscriptionItemVo.displayName))

        // Each branch shows exactly one message or opens one page and then returns; the type
        // strings are matched exactly.
        when (subscriptionItemVo.type) {
            "SLCM" -> {
                showCancelSysabexSubscriptionDialog(subscriptionItemVo.nameWithoutSpecialSymbols)
                return
            }
            "PAYCELL_SLCM" -> {
                showSubscriptionInfoDialog(R.string.settings_package_paycell_slcm_cancel)
                return
            }
            "GOOGLE" -> {
                var intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid"))
                // If no installed app can handle the view intent, the same page opens in the
                // in-app WebViewActivity instead.
                if (intent.resolveActivity(requireContext().packageManager) == null) {
                    intent = WebViewActivity.newIntent(requireContext(),
                            "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid")
                }
                startActivity(intent)
                return
            }
            "APPLE" -> {
                showSubscriptionInfoDialog(R.string.settings_package_apple_cancel)
                return
            }
            "KKTCELL" -> {
                showSubscriptionInfoDialog(R.string.settings_package_cyprus_cancel)
                return
            }
            "LIFECELL" -> {
                showSubscriptionInfoDialog(R.string.settings_package_ukraine_cancel)
                return
            }
            "ALBTELECOM" -> {
                showSubscriptionInfoDialog(R.string.settings_package_albanian_cancel)
                return
            }
            "LIFE" -> {
                showSubscriptionInfoDialog(R.string.settings_package_belarusian_cancel)
                return
            }
            "MOLDCELL" -> {
                showSubscriptionInfoDialog(R.string.settings_package_moldcell_cancel)
                return
            }
            "FREE_OF_CHARGE" -> {
                showSubscriptionInfoDialog(R.string.settings_package_free_of_charge_cancel)
                return
            }
            "DIGICELL_FWI" -> {
                // For this type, the message still depends on the item's regional flag; when the
                // flag is false, the default message is shown.
                if (subscriptionItemVo.isFrenchWestIndies) {
                    showSubscriptionInfoDialog(R.string.settings_package_digicell_fwi_cancel)
                } else {
                    showSubscriptionInfoDialog(R.string.settings_package_default_cancel)
                }
                return
            }
            "DIGICELL_JAMAICA" -> {
                if (subscriptionItemVo.isJamaican) {
                    showSubscriptionInfoDialog(R.string.settings_package_digicell_jamaica_cancel)
                } else {
                    showSubscriptionInfoDialog(R.string.settings_package_default_cancel)
                }
                return
            }
            "PROMO" -> {
                showSubscriptionInfoDialog(R.string.settings_package_promo_cancel)
                return
            }
            "PAYCELL_ALL_ACCESS" -> {
                showSubscriptionInfoDialog(R.string.settings_package_paycell_all_access_cancel)
                return
            }
            else -> {
                // Any other type looks up a string resource named by the item's
                // cancelTextStringKey; an id of 0 counts as not found and falls back to the
                // default message.
                val infoStringId = TextUtils.getStringIdByKeyName(requireContext(),
                        subscriptionItemVo.cancelTextStringKey)
                if (infoStringId != 0) {
                    showSubscriptionInfoDialog(infoStringId)
                } else {
                    showSubscriptionInfoDialog(R.string.settings_package_default_cancel)
                }
                return
            }
        }
    }

    /**
     * Intentionally left empty; this view does nothing with the offer id.
     */
    override fun sendPlatinUserAnalytics(slcmOfferId: String?) {
        //NOP
    }

}
