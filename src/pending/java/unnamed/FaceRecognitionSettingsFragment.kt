/*
 * Shows face recognition and Facebook tagging settings through a data-bound
 * SettingFaceRecognitionVo that the presenter fills and updates via the view callbacks. On first
 * creation, onViewCreated builds an empty VO, takes the Facebook flag from remote config and wires
 * the switch and click streams. The switch filters write a new value into the VO and pass it on
 * only when it differs, so a switch that merely reflects a value already in the VO is not
 * reported. loadSettings runs on each start, and again when the view is recreated with the binding
 * from an earlier view.
 */
package unnamed

import android.content.Intent
import com.arellomobile.mvp.presenter.InjectPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.FaceImageGroupingObsalioEvent
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.widget.LifeboxAppWidget
import tr.com.sysabex.akillidepo.R

class FaceRecognitionSettingsFragment : BaseMvpFragment(), FaceRecognitionSettingView {

    @InjectPresenter
    lateinit var presenter: FaceRecognitionPresenter

    // region Binding
    private var binding: FaceRecognitionSettingsBinding? = null
    // endregion

    private val remoteConfig: FirebaseRemoteConfig by inject()

    /**
     * Initial screen event code; setObsalioScreenEventCode can replace it, including with null.
     */
    private var screenName: String? = "nmu"
    override fun setSettingVo(settingFaceRecognitionVo: SettingFaceRecognitionVo) {
        // binding is non-null only after onCreateView, so presenter callbacks must arrive after
        // the view exists.
        binding!!.setSettingFaceRecognitionVo(settingFaceRecognitionVo)
    }

    override fun getObsalioScreenEventCode(): String? {
        return screenName
    }

    override fun onFaceImageAllowedChanged(allowed: Boolean) {
        binding!!.getSettingFaceRecognitionVo()!!.setFaceImageFeatureAllowed(allowed)
        // Also refreshes the home-screen widgets, since they depend on this setting.
        LifeboxAppWidget.updateWidgets(requireContext())
    }

    override fun onFacebookTagChanged(aLong: Boolean) {
        binding!!.getSettingFaceRecognitionVo()!!.setFacebookTag(aLong)
    }

    override fun setObsalioScreenEventCode(screenEventCode: String?) {
        screenName = screenEventCode
    }

    override fun openSubscriptions() {
        val subscriptionsIntent: Intent = SubscriptionsActivity.LAUNCHER.createBecomePremiumIntent(requireContext())
        startActivity(subscriptionsIntent)
    }

    override fun trackFaceRecognition(isOn: Boolean) {
        // The event tracker receives "true" or "false", while the other tracker receives "On" or
        // "Off".
        getAnalyticsManager().getEventTracker().trackEvent("Functions", "Face Recognition", isOn.toString())
        if (isOn) {
            getAnalyticsManager().getObsalioTracker().sendEvent(FaceImageGroupingObsalioEvent("On"))
        } else {
            getAnalyticsManager().getObsalioTracker().sendEvent(FaceImageGroupingObsalioEvent("Off"))
        }
    }

    override fun onImportFacebookChanged(importFacebook: Boolean) {
        binding!!.getSettingFaceRecognitionVo()!!.setImportFacebook(importFacebook)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout.
        binding = binding ?: DataBindingUtil.inflate(inflater, R.layout.face_recognition_settings, container, false)

        // Return root view.
        return binding!!.getRoot()
    }

    override fun onStart() {
        super.onStart()
        presenter.loadSettings()
        getAnalyticsManager().getEventTracker().trackScreen("Face & Image Grouping")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null VO means this binding was already wired, so only fresh settings are
        // requested.
        if (binding!!.getSettingFaceRecognitionVo() != null) {
            presenter.loadSettings()
        } else {
            binding!!.setSettingFaceRecognitionVo(SettingFaceRecognitionVo())
            binding!!.getSettingFaceRecognitionVo()!!.setFacebookEnabled(remoteConfig.getBoolean("lifebox_facebook_enable"))
            // skipInitialValue drops the state emitted on subscription, so only later changes
            // reach the filter.
            RxCompoundButton.checkedChanges(binding!!.faceRecognitionSwitch).skipInitialValue()
                    .filter { aBoolean -> updateFaceRecognition(aBoolean) }
                    .subscribe { aBoolean -> onFaceRecognitionToggled(aBoolean) }
            RxCompoundButton.checkedChanges(binding!!.facebookRecognitionSwitch).skipInitialValue()
                    .filter { aBoolean -> updateFacebookTag(aBoolean) }
                    .subscribe { aBoolean -> onFacebookTagToggled(aBoolean) }
            RxView.clicks(binding!!.toolbar.navigationButton).subscribe { onBackClicked(it) }
            RxView.clicks(binding!!.importFromFacebookView).subscribe { openPhotosSettings(it) }
            RxView.clicks(binding!!.premiumButton).subscribe { onPremiumClicked(it) }
        }
    }

    override fun setFaceRecognitionEnabled(enabled: Boolean) {
        binding!!.getSettingFaceRecognitionVo()!!.setFaceRecognition(enabled)
    }

    //region Listeners
    private fun onPremiumClicked(aObject: Any?) {
        presenter.onPremiumClicked()
    }

    private fun onFacebookTagToggled(aBoolean: Boolean) {
        presenter.changeFacebookTag(aBoolean, binding!!.getSettingFaceRecognitionVo()!!.isFaceRecognition())
    }

    /**
     * The snackbar appears only when turning on. Each toggle also passes the other flag's current
     * value to the presenter.
     */
    private fun onFaceRecognitionToggled(aBoolean: Boolean) {
        if (aBoolean) {
            showMessage()
        }
        presenter.changeFaceRecognition(aBoolean, binding!!.getSettingFaceRecognitionVo()!!.isFacebookTag())
    }

    private fun onBackClicked(aObject: Any?) {
        requireActivity().onBackPressed()
    }

    private fun openPhotosSettings(aObject: Any?) {
        (getActivity() as SetFragmentListener).setFragment(ConnectedAccountsFragment.newInstance(), true)
    }
    //endregion
    private fun updateFacebookTag(next: Boolean): Boolean {
        // Example: the VO holds false and the switch turns on, so the VO becomes true and true is
        // passed on. A switch set to false while the VO is already false returns false and is
        // dropped.
        if (next != binding!!.getSettingFaceRecognitionVo()!!.isFacebookTag()) {
            binding!!.getSettingFaceRecognitionVo()!!.setFacebookTag(next)
            return true
        }
        return false
    }

    private fun updateFaceRecognition(next: Boolean): Boolean {
        if (next != binding!!.getSettingFaceRecognitionVo()!!.isFaceRecognition()) {
            binding!!.getSettingFaceRecognitionVo()!!.setFaceRecognition(next)
            return true
        }
        return false
    }

    private fun showMessage() {
        getSnackBarManager().showSnackbar(binding!!.getRoot(), getString(R.string.P_snack_setting_saved))
    }

    companion object {
        /**
         * Takes no arguments, so settings come only from the presenter and remote config.
         */
        fun newInstance(): FaceRecognitionSettingsFragment {
            val fragment = FaceRecognitionSettingsFragment()
            return fragment
        }
    }
}
