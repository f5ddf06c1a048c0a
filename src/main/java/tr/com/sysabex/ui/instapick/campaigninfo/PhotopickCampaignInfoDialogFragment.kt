/*
 * Shows a full-screen campaign info dialog built from its launch arguments, then hands those
 * arguments back to the host activity when the user moves on to the results. getInstance packs the
 * detail list and counters into the argument bundle, and the injected view model gets five of them
 * to choose a banner or to skip straight to results. The results button, the view model's event, a
 * back-key release and a successful premium purchase all go through showResultScreen, which calls
 * the listener captured in onAttach and then dismisses. The bundle is the shared state, so it must
 * be set before viewModel or showResultScreen is used.
 */
package tr.com.sysabex.ui.instapick.campaigninfo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseDialogFragment
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import unnamed.LambdaObserver

class PhotopickCampaignInfoDialogFragment : BaseDialogFragment<PhotopickCampaignInfoViewModel>() {

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_PHOTOPICK_TOTAL = "ARG_PHOTOPICK_TOTAL"
        private const val ARG_IS_FREE = "ARG_IS_FREE"
        private const val ARG_REMAINING = "ARG_REMAINING"
        private const val ARG_DAILY_REMAINING = "ARG_DAILY_REMAINING"
        private const val ARG_DAILY_USED = "ARG_DAILY_USED"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"

        /**
         * Each value put here is read back by key in viewModel or showResultScreen, so a new value
         * needs a key, a put here and a read there. photopickTotal never reaches the view model
         * and only returns through the listener.
         */
        fun getInstance(details: List<InstaPickDetailsVo>, photopickIsFree: Boolean, photopickTotal: Int, photopickRemaining: Int, campaignDailyRemaining: Int, campaignDailyUsed: Int, campaignImageUrl: String?): PhotopickCampaignInfoDialogFragment {
            val fragment = PhotopickCampaignInfoDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_ITEMS, Parcels.wrap(details))
            args.putInt(ARG_PHOTOPICK_TOTAL, photopickTotal)
            args.putBoolean(ARG_IS_FREE, photopickIsFree)
            args.putInt(ARG_REMAINING, photopickRemaining)
            args.putInt(ARG_DAILY_REMAINING, campaignDailyRemaining)
            args.putInt(ARG_DAILY_USED, campaignDailyUsed)
            args.putString(ARG_IMAGE_URL, campaignImageUrl)
            fragment.arguments = args
            return fragment
        }

        /**
         * Matches the premium activity's result in onActivityResult.
         */
        private const val REQUEST_CODE_BECOME_PREMIUM = 500
    }

    /**
     * Assigned in onCreateView; the listeners set in onViewCreated depend on that order.
     */
    private lateinit var binding: PhotopickCampaignInfoDialogFragmentBinding

    /**
     * The five values go to the view model's constructor in order after its first parameter, so
     * they must keep that order. A missing image URL is passed as an empty string, since a
     * non-null String is declared.
     */
    override val viewModel: PhotopickCampaignInfoViewModel by inject {
        parametersOf(
            arguments!!.getBoolean(ARG_IS_FREE),
            arguments!!.getInt(ARG_REMAINING),
            arguments!!.getInt(ARG_DAILY_REMAINING),
            arguments!!.getInt(ARG_DAILY_USED),
            arguments!!.getString(ARG_IMAGE_URL) ?: ""
        )
    }

    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Stays null when the host does not implement the interface, in which case showResultScreen
     * only dismisses.
     */
    private var listener: ShowResultScreenListener? = null

    /**
     * setStyle has to run before the dialog is created, so it runs at construction.
     */
    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShowResultScreenListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photopick_campaign_info, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PhotopickCampaignInfoDialogFragment.viewModel
            // Sizes the root to the activity's visible frame, so the frameless dialog fills the
            // area not covered by system bars; for example, a 2280-pixel-high screen with an
            // 80-pixel status bar gives a minimum height of 2200.
            val visibleRect = Rect()
            val window = requireActivity().window
            window.decorView.getWindowVisibleDisplayFrame(visibleRect)
            root.minimumWidth = visibleRect.width()
            root.minimumHeight = visibleRect.height()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEditProfile.setOnClickListener {
            startActivity(SettingsActivity.factory.createIntentWithAction(requireContext(), "direct_open_profile"))
        }
        binding.tvPremiumButton.setOnClickListener {
            startActivityForResult(PremiumActivity.newIntent(requireContext(), 0), REQUEST_CODE_BECOME_PREMIUM)
        }
        binding.btnShowResults.setOnClickListener {
            showResultScreen()
        }
        // The view model may set this event in its init, before the view exists; LiveData delivers
        // that pending value once the observer is active, so the dialog can close right after
        // opening.
        viewModel.openResultScreenEvent.observe(this, LambdaObserver {
            showResultScreen()
        })
        // bannerType starts with a value, so one screen is logged as soon as observing begins and
        // again on each change.
        viewModel.bannerType.observe(this, Observer { bannerType ->
            sendAnalyticsScreen(bannerType)
        })
        // Key-down is passed on, but the release is consumed, so the dialog's default cancel on
        // back does not run and the user reaches the results instead.
        requireDialog().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    showResultScreen()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK moves on; if the user leaves the premium screen without buying, the
            // dialog stays open.
            REQUEST_CODE_BECOME_PREMIUM -> if (resultCode == Activity.RESULT_OK) {
                showResultScreen()
            }
        }
    }

    /**
     * Any banner type outside the three constants maps to null and logs nothing.
     */
    private fun sendAnalyticsScreen(bannerType: Int) {
        val screenName: String?
        when (bannerType) {
            PhotopickCampaignInfoViewModel.BANNER_TYPE_BECOME_PREMIUM -> screenName = "Campaign - Samsung POP-UP Become Premium"
            PhotopickCampaignInfoViewModel.BANNER_TYPE_CONGRATS -> screenName = "Campaign - Samsung POP-UP First"
            PhotopickCampaignInfoViewModel.BANNER_TYPE_USED -> screenName = "Campaign - Samsung POP-UP Last"
            else -> screenName = null
        }
        screenName ?: return //early return if there's no banner type
        analytics.firebaseAnalytics.logScreen(screenName)
    }

    private fun showResultScreen() {
        // The original arguments are passed here, not the view model's state.
        listener?.showResultScreen(
            Parcels.unwrap(arguments!!.getParcelable<Parcelable>(ARG_ITEMS)),
            arguments!!.getInt(ARG_PHOTOPICK_TOTAL),
            arguments!!.getInt(ARG_REMAINING),
            arguments!!.getBoolean(ARG_IS_FREE)
        )
        // Runs even without a listener, so every route closes the dialog.
        dismiss()
    }

    /**
     * onAttach checks the host context for this interface.
     */
    interface ShowResultScreenListener {
        fun showResultScreen(details: List<InstaPickDetailsVo>, analysesTotal: Int, analysesLeft: Int, isFree: Boolean)
    }

}
