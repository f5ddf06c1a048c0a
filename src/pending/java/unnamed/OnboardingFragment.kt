/*
 * Shows an onboarding pager over a fixed list of landing screens and tracks each page the user
 * selects. A button click then routes to a destination picked by the integer that newInstance
 * stored in the arguments. The host activity must implement AuthNavigator, because onAttach casts
 * it, and several routes start a new activity and finish the current one. The fragment has to be
 * built through newInstance, since the click handler reads its arguments with requireArguments,
 * which throws when none were set.
 */
package unnamed

import android.content.Context
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import tr.com.sysabex.data.ui.LandingVo
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity

class OnboardingFragment : BaseMvpFragment(), OnboardingListener,
        AutoSyncView {

    lateinit var binding: OnboardingBinding

    private lateinit var onChangeScreenListener: AuthNavigator

    @InjectPresenter
    lateinit var presenter: OnboardingPresenter

    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    /**
     * The order of this list is the page order, so it also fixes the zero-based positions that
     * onPageSelected tracks.
     */
    private val screens = listOf(
            LandingItem.START_SCREEN,
            LandingItem.FACE_IMAGE_SCREEN,
            LandingItem.CONTACT_BACK_UP_SCREEN,
            LandingItem.BACK_UP_FILES_SCREEN,
            LandingItem.DISCOVER_OFFERS_SCREEN,
            LandingItem.PHOTO_PICK_SCREEN
    )

    override fun openMainScreen() {
        startActivityAndFinish(MainActivity.FACTORY.createMainIntent(requireContext()))
    }

    override fun openAutoSync(isLoginToAnotherAccount: Boolean) {
        startActivityAndFinish(AutoSyncActivity.newIntent(requireContext(), isLoginToAnotherAccount))
    }

    /**
     * Finishing the host right after starting the intent takes onboarding off the back stack, so
     * pressing back does not return to it.
     */
    private fun startActivityAndFinish(intent: Intent) {
        requireActivity().run {
            startActivity(intent)
            finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AuthNavigator, or a null activity, makes this cast throw
        // at attach time.
        onChangeScreenListener = activity as AuthNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131558632, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = LandingVo()
        binding.vpOnBoarding.adapter = LandingAdapter(this, screens)
        binding.dotsIndicator.g(binding.vpOnBoarding)
        binding.vpOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The non-null assertion relies on viewModel having been set in onViewCreated
                // before any page can be selected.
                binding.viewModel!!.setCurrentScreen((binding.vpOnBoarding.adapter as LandingAdapter).getItem(position))
                // Firebase event names are one-based, so position 0 logs "new_onboarding_1", while
                // trackPage gets the zero-based position.
                analytics.firebaseTracker.trackEvent("new_onboarding_${position + 1}")
                analytics.obsalioTracker.trackPage(position)
            }
        })
        ViewClicks.clicks(binding.button).subscribe {

            // The presenter is notified before the routing below, so it sees every click whatever
            // branch follows.
            presenter.onScreenChangeRequested()
            // Next screen codes as passed to newInstance
            when (requireArguments().getInt(KEY_NEXT_SCREEN)) {
                // Codes that match none of these branches, including the 0 that getInt returns for
                // a missing key, fall to showOnBoardingScreen with the stored token, which may be
                // null.
                12 -> startActivityAndFinish(PasscodeAndTouchIdActivity.newIntent(requireContext(), true))
                13 -> startActivityAndFinish(MainActivity.FACTORY.createMainIntent(requireContext()))
                11 -> autoSyncFeaturePresenter.onPermissionResult(
                        false,
                        PermissionHelper.isGranted(requireContext()),
                        PermissionHelper.getResourceHelper(requireContext()))
                10 -> onChangeScreenListener.hideKeyboard()
                15 -> onChangeScreenListener.goBack()
                else -> onChangeScreenListener.showOnBoardingScreen(
                        requireArguments().getString(KEY_INVITATION_TOKEN))
            }
        }
    }


    companion object {

        private const val KEY_NEXT_SCREEN = "ARG_NEXT_SCREEN"
        private const val KEY_INVITATION_TOKEN = "ARG_INVITATION_TOKEN"


        fun newInstance(@OnBoardingView nextScreen: Int, invitationToken: String?): OnboardingFragment {
            val fragment = OnboardingFragment()
            // The capacity of 2 matches the two entries written below.
            val args = Bundle(2)
            args.putInt(KEY_NEXT_SCREEN, nextScreen)
            args.putString(KEY_INVITATION_TOKEN, invitationToken)
            fragment.arguments = args
            return fragment
        }
    }
}
