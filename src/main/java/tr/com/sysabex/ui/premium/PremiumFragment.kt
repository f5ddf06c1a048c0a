/*
 * Shows the premium purchase screen. On the first view setup it builds a PremiumVo from the action
 * argument, prepares the offer list and asks the presenter for user info and offers. The
 * presenter's callback, setSubscriptionOffersInfo, then fills the view object and the list. The
 * binding is kept across view recreation, and a non-null premiumVo marks setup as done. A
 * successful result from the subscriptions screen is passed back to the host activity.
 */
package tr.com.sysabex.ui.premium

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseSubscriptionItemVo
import tr.com.sysabex.data.ui.DividerOfferItemVo
import tr.com.sysabex.data.ui.PremiumVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.exceptions.PremiumPurchaseException
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionAndOfferAdapter
import tr.com.sysabex.util.annotations.PremiumActionDef

/**
 * Premium fragment for MVP architecture.
 *
 */
class PremiumFragment : BasePremiumFragment() {
    /**
     * Inflated once and then reused, so the views and the bound PremiumVo survive repeated
     * onCreateView calls on the same fragment instance.
     */
    lateinit var binding: BecomePremiumFragmentBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_become_premium,
                    container,
                    false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null premiumVo means setup already ran on this binding, so listeners, the adapter
        // and the offer request are not repeated.
        if (binding.premiumVo != null) {
            return
        }
        binding.rvOffer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOffer.adapter = SubscriptionAndOfferAdapter(this, true)
        val premiumVo = PremiumVo()
        // Needs the arguments set by getInstance; if arguments is null, the !! throws.
        premiumVo.action = arguments!!.getInt(ARG_ACTION)
        binding.premiumVo = premiumVo
        analytics.firebaseAnalytics.logScreen("Become Premium")
        analytics.obsalioAnalytics.sendScreenEvent("qmb")
        binding.toolbar.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }
        // The subscriptions screen's result returns through onActivityResult under
        // REQUEST_CORE_ON_PREMIUM_STATE_CHANGED.
        binding.tvSeeAll
                .setOnClickListener { startActivityForResult(SubscriptionsActivity.newIntent(requireContext()), REQUEST_CORE_ON_PREMIUM_STATE_CHANGED) }
        premiumPresenter.getUserInfoAndOffers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is forwarded: the host activity also reports RESULT_OK and a back press
        // follows, while any other result leaves the screen open.
        if (requestCode == REQUEST_CORE_ON_PREMIUM_STATE_CHANGED && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.onBackPressed()
        }
    }

    override fun setSubscriptionOffersInfo(
            subscriptionItems: List<SubscriptionItemVo>,
            userName: String
    ) {
        // Assumes onViewCreated already set premiumVo; otherwise the !! throws.
        val vo = binding.premiumVo
        vo!!.setSubscriptionItems(subscriptionItems)
        vo.setUserName(userName)
        val adapter = binding.rvOffer.adapter as SubscriptionAndOfferAdapter
        // Clearing first means a repeated callback replaces the offers instead of appending to
        // them.
        adapter.items.clear()
        // Cheapest regular offer first, then the cheapest recommended one, with a divider between them
        val recommendedItem =
            subscriptionItems.filter { obj: SubscriptionItemVo -> obj.isRecommended }.minByOrNull { it.price!! }
        val regularItem =
            subscriptionItems.filter { obj: SubscriptionItemVo -> !obj.isRecommended }.minByOrNull { it.price!! }
        // Example: regular offers at 10 and 8 plus a recommended one at 12 give the list regular
        // 8, divider, recommended 12.
        val items =
            mutableListOf<BaseSubscriptionItemVo?>(regularItem, recommendedItem).filterNotNull().toMutableList()
        // The divider is added only when both offers exist; one offer gives a single item, and
        // none gives an empty list.
        if (items.size == 2) {
            items.add(1, DividerOfferItemVo())
        }
        // Authorities come from the regular offer alone, so null is passed when there is no
        // regular offer.
        vo.setAuthorities(regularItem?.authorities)
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Pending state shows a title and the pending message, otherwise the nothing-to-purchase
     * message appears; in both cases OK triggers a back press.
     */
    private fun showErrorDialogAndExit(isPurchasePendingState: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        if (isPurchasePendingState) {
            alertDialogBuilder.setTitle(R.string.dialog_header_premium_pending)
            alertDialogBuilder.setMessage(R.string.dialog_message_premium_pending)
        } else {
            alertDialogBuilder.setMessage(R.string.feature_package_error_nothing_to_purchase)
        }
        alertDialogBuilder.setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
            requireActivity().onBackPressed()
        }
        alertDialogBuilder.show()
    }

    override fun getPremiumVo(): PremiumVo? {
        return binding.premiumVo
    }

    /**
     * For PremiumPurchaseException, the exception's isRecoverable selects the pending-state
     * dialog; all other errors go to the base handling.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is PremiumPurchaseException) {
            showErrorDialogAndExit(throwable.isRecoverable)
        } else {
            super.showError(throwable)
        }
    }

    companion object {
        const val ARG_ACTION = "ARG_ACTION"
        private const val REQUEST_CORE_ON_PREMIUM_STATE_CHANGED = 1000
        /**
         * The action travels in the arguments bundle, so onViewCreated can read it even after the
         * system recreates the fragment.
         */
        fun getInstance(@PremiumActionDef action: Int): PremiumFragment {
            val fragment = PremiumFragment()
            val args = Bundle()
            args.putInt(ARG_ACTION, action)
            fragment.arguments = args
            return fragment
        }
    }
}
