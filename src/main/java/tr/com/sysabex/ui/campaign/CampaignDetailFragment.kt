/*
 * Shows a campaign detail screen whose layout is bound to CampaignDetailViewModel, which loads
 * campaign data each time the fragment starts. After the view is created, click handlers open the
 * history activity or a web view with the view model's detailsUrl, and two observers react to the
 * view model's LiveData. A null campaign response leads to an error dialog that closes the
 * activity. Changes in introduction-card visibility choose the analytics screen name.
 */
package tr.com.sysabex.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.FragmentCampaignDetailBinding
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.common.webview.WebViewFragment
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.util.extensions.showErrorDialog
import unnamed.LambdaObserver

class CampaignDetailFragment : BaseFragment<CampaignDetailViewModel>() {
    companion object {
        /**
         * Creates an instance with no arguments bundle, so the fragment needs no setup before it
         * is shown.
         */
        fun getInstance(): CampaignDetailFragment {
            return CampaignDetailFragment()
        }
    }

    private lateinit var binding: FragmentCampaignDetailBinding
    override val viewModel: CampaignDetailViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so inflation happens only on the first
        // call; later calls return the same root view with the current view lifecycle owner.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_campaign_detail,
                container,
                false
            )
            binding.viewModel = viewModel
        }
        // Set on every call, so it follows the current view lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the data reloads when the user returns from the web view or the
        // history screen.
        viewModel.getCampaignInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            // Hands the toolbar back button to the activity's normal back handling.
            requireActivity().onBackPressed()
        }

        binding.tvAnalyze.setOnClickListener {
            startActivity(InstaPickHistoryActivity.newIntent(requireContext()))
        }

        binding.tvMore.setOnClickListener {
            // Precondition: detailsUrl is set only after a load returned a non-null entity, and
            // the !! throws if it is still null.
            val webViewFragment = WebViewFragment.newInstance(
                getString(R.string.campaign_detail_title), viewModel.detailsUrl!!
            )
            // Replacing the activity's root content container, together with addToBackStack, lets
            // the back button return to this screen.
            parentFragmentManager.beginTransaction().replace(
                android.R.id.content,
                webViewFragment
            ).addToBackStack(null)
                .commit()
        }

        // Observed with the view lifecycle owner, so a null campaign response shows the dialog once
        // and closing it finishes the activity.
        viewModel.emptyDataEvent.observe(viewLifecycleOwner, LambdaObserver {
            showErrorDialog(
                R.string.empty_string,
                R.string.error
            ) { _, _ ->
                requireActivity().finish()
            }
        })

        // The value is set only when the response has dates, so no screen is logged without them.
        // Each reload from onStart sets it again and logs again.
        viewModel.isIntroductionCardVisible.observe(viewLifecycleOwner, Observer {
            sendAnalyticsScreen(it)
        })
    }

    private fun sendAnalyticsScreen(isIntroductionCardVisible: Boolean) {
        // For example, true gives "Campaign - Detail During" and false gives "Campaign - Detail
        // After".
        val screenName = if (isIntroductionCardVisible) {
            "Campaign - Detail During"
        } else {
            "Campaign - Detail After"
        }

        analytics.firebaseAnalytics.logScreen(screenName)
    }
}
