/*
 * Shows the account's usage statistics screen: the fragment builds its data-bound layout once, and
 * on each resume asks UsageInfoPresenter for fresh stats, which come back through setStats. The
 * bound UsageVo is the shared state. It is created in onViewCreated, replaced by each setStats
 * result, and updated by the circular progress view's callback. Its currentProgress is copied into
 * each new object so a refresh does not lose the value the progress view last reported. setStats
 * relies on onViewCreated having run first, because it dereferences the bound UsageVo with !!.
 */
package tr.com.sysabex.ui.settings.usage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.UsageVo
import tr.com.sysabex.ui.settings.usage.data.InternetDataPageAdapter
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.view.UsageStorageProgressView

class UsageInfoFragment : BaseMvpFragment(), UsageInfoMvpView, UsageStorageProgressView.CurrentProgressChangedListener {

    @InjectPresenter
    internal lateinit var presenter: UsageInfoPresenter

    private lateinit var binding: UsageInfoFragmentBinding

    override var obsalioScreenEventCode: String? = "lde"


    companion object {

        fun getInstance(): UsageInfoFragment = UsageInfoFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a recreated view reuses the same inflated root instead
        // of inflating the layout again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage_info, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null UsageVo means a previous onViewCreated already ran on this binding; returning
        // here keeps click handlers and the progress listener from being attached twice.
        if (binding.usageVo != null) {
            return
        }

        binding.usageVo = UsageVo()

        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe { requireActivity().onBackPressed() })

        RxView.clicks(binding.tvUpgrade).subscribe {
            startActivity(SubscriptionsActivity.newIntent(requireContext()))
        }

        binding.circleProgressBar.setCurrentProgressChangeListener(this)

        // The hosting activity's result is set to OK whenever this screen first sets up its view.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Usage Info")
    }

    override fun onResume() {
        super.onResume()
        // Stats are requested on every resume, so returning from the subscriptions screen reloads
        // them.
        presenter.getUsageStats()
    }

    override fun setStats(usageVo: UsageVo) {
        // Carries the last reported progress into the new object; the !! throws if setStats
        // arrives before onViewCreated created the initial UsageVo.
        usageVo.currentProgress = binding.usageVo!!.currentProgress
        binding.usageVo = usageVo

        val internetDataUsageItems = usageVo.internetDataUsageItems

        if (!internetDataUsageItems.isNullOrEmpty()) {
            val internetDataPageAdapter = InternetDataPageAdapter(childFragmentManager, internetDataUsageItems)
            binding.vpDataUsage.adapter = internetDataPageAdapter
            binding.ciProgress.setViewPager(binding.vpDataUsage)
        }

        // The page indicator appears only for two or more pages: with one item it is GONE, and
        // with three it is VISIBLE.
        val visibility = !internetDataUsageItems.isNullOrEmpty() && internetDataUsageItems.size >= 2
        binding.ciProgress.visibility = if (visibility) View.VISIBLE else View.GONE

        // Set after the new object is bound, so the flag lands on the UsageVo now shown.
        binding.usageVo!!.emptyInternetData = internetDataUsageItems.isNullOrEmpty()
    }

    override fun currentProgressChanged(currentProgress: Float) {
        // Keeps the bound object in sync with the progress view, so the next setStats can carry
        // the value over.
        binding.usageVo!!.currentProgress = currentProgress
    }
}
