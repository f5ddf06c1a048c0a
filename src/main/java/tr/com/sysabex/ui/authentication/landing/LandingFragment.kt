/*
 * Shows the welcome pages and routes the user onward when the start button is tapped.
 * onViewCreated builds a LandingAdapter over the screen ids, reversed for right-to-left layouts,
 * and ties the progress indicator to the pager. It also copies each selected page into the bound
 * LandingVo and into analytics. A tap records through LandingPresenter that the pages were shown.
 * It then picks the next step from the argument set in getInstance: a call on the host's
 * OnChangeScreenListener, an auto sync check, or starting another activity and finishing this one.
 */
package tr.com.sysabex.ui.authentication.landing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.LandingVo
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.util.annotations.NextScreenActionDef

class LandingFragment : BaseMvpFragment(), LandingMvpView, AutoSyncFeatureMvpView {

    companion object {

        private const val ARG_NEXT_SCREEN = "ARG_NEXT_SCREEN"

        /**
         * Stores the next-screen code in the arguments so it survives fragment re-creation; it is
         * read only when the start button is tapped.
         */
        fun getInstance(@NextScreenActionDef nextScreen: Int): LandingFragment {
            return LandingFragment().apply {
                arguments = Bundle(1).apply {
                    putInt(ARG_NEXT_SCREEN, nextScreen)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: LandingPresenter

    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    // Screen ids shown as pages, in display order (see LandingItemFragment)
    private var items = listOf(0, 1, 5, 4, 2, 6, 7)


    lateinit var binding: LandingFragmentBinding

    private lateinit var onChangeScreenListener: OnChangeScreenListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnChangeScreenListener, or this cast throws
        // ClassCastException on attach.
        onChangeScreenListener = activity as OnChangeScreenListener
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.landingVo = LandingVo()
        // For right-to-left layouts the list is reversed and the pager starts on its last page, so
        // the first screen id still shows first: reversed, the list is 7,6,2,4,5,1,0 and position
        // 6 holds id 0.
        if (resources.configuration.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            binding.vpOnBoarding.adapter = LandingAdapter(childFragmentManager, items.reversed())
            // Mirrors the page indicator so its dots run the same way as the reversed pages.
            binding.ciProgress.rotationY = 180f
            binding.vpOnBoarding.setCurrentItem(items.size - 1, false)
        } else {
            binding.vpOnBoarding.adapter = LandingAdapter(childFragmentManager, items)
        }

        binding.ciProgress.setViewPager(binding.vpOnBoarding)
        // pageSelections also emits the current position on subscribe, so currentScreen is set
        // before any swipe. The adapter maps the position back to a screen id, which absorbs the
        // reversed order.
        RxViewPager.pageSelections(binding.vpOnBoarding).subscribe { position ->
            binding.landingVo!!.currentScreen = (binding.vpOnBoarding.adapter as LandingAdapter).getItemByPosition(position)

            // The logged number is the adapter position plus one, so under right-to-left the first
            // page seen logs 7.
            analytics.firebaseAnalytics.logScreen("Welcome Page -${position + 1}")
            analytics.obsalioAnalytics.sendWelcomeScreenEvent(position)
        }
        RxView.clicks(binding.tvStartUsing).subscribe {
            // The shown flag is saved before the branch, so it is recorded whichever way the user
            // goes; a missing argument reads as 0 and falls to the else branch.
            presenter.setShowOnBoarding()
            // Next screen action codes passed to getInstance
            when (requireArguments().getInt(ARG_NEXT_SCREEN)) {
                10 -> {
                    onChangeScreenListener.showEmailEntryScreenAndNavigateToAutoSync()
                }
                11 -> {
                    autoSyncFeaturePresenter.checkAutoSyncFeatureStatus()
                }
                12 -> {
                    startNextActivity(
                            PasscodeAndTouchIdActivity.newIntent(
                                    requireContext(),
                                    true
                            )
                    )
                }
                13 -> {
                    startMainScreen()
                }
                15 -> {
                    onChangeScreenListener.showTermsScreen()
                }
                else -> {
                    onChangeScreenListener.showOnBoardingScreen()
                }
            }
        }
    }

    override fun showAutoSyncScreen() {
        startNextActivity(AutoSyncActivity.newIntent(
                requireContext()
        ))
    }

    override fun startMainScreen() {
        startNextActivity(MainActivity.newIntent(requireContext()))
    }


    /**
     * Finishing the host after starting the next activity removes the landing screen from the back
     * stack.
     */
    private fun startNextActivity(intent: Intent) {
        val activity = requireActivity()
        activity.startActivity(intent)
        activity.finish()
    }

}
