/*
 * Shows the face and image grouping settings screen, keeping its switch state in a
 * SettingFaceRecognitionVo held by the data binding. Each switch change first passes a filter that
 * updates the VO, and only then goes to the presenter. The presenter answers through the MvpView
 * callbacks below, which write the VO, refresh the widget or post sticky stream-refresh events.
 * The binding is kept across view recreation, so listeners are attached only when the VO is first
 * created, and the presenter reloads the stored state on every start.
 */
package tr.com.sysabex.ui.settings.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.FaceImageGroupingObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.UpdateMyStreamPhotoEvent
import tr.com.sysabex.data.bus.UpdateMyStreamVideoEvent
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment
import tr.com.sysabex.widget.LifeboxAppWidget

class SettingFaceRecognitionFragment : BaseMvpFragment(),
    SettingFaceRecognitionMvpView {

//region Variable
    private var binding: SettingFaceRecognitionFragmentBinding? = null

    /**
     * Filled by the MVP library through the presenter binder before the fragment uses it.
     */
    @InjectPresenter
    lateinit var presenter: SettingFaceRecognitionPresenter

    override var obsalioScreenEventCode: String? = "nmu"

//endregion

//region Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once; later calls return the retained root again.
        if (binding == null) {
            binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_setting_face_recognition, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null VO means listeners are already attached to these retained views, and
        // attaching them again would forward each change twice, so only the state is refreshed.
        if (binding!!.settingFaceRecognitionVo != null) {
            presenter.getMarkFaceRecognition()
            return
        }
        binding!!.settingFaceRecognitionVo = SettingFaceRecognitionVo()

        //faceImageGrouping
        RxCompoundButton
                .checkedChanges(binding!!.swFaceRecognition)
                .skipInitialValue()
                .filter { aBoolean ->
                    val vo = binding!!.settingFaceRecognitionVo!!
                    // Drops values the VO already holds, so only real changes reach the presenter;
                    // for example, with isFaceRecognition true, an incoming true is dropped, while
                    // false updates the VO and passes.
                    if (aBoolean != vo.isFaceRecognition) {
                        vo.isFaceRecognition = aBoolean
                        return@filter true
                    }
                    false
                }
                .subscribe { checked ->
                    if (checked) {
                        // The explanatory message appears only when grouping is switched on.
                        showPopup()
                    }
                    // Sends the current tag flag along so the presenter receives both flags
                    // together.
                    presenter.setFaceImageRecognitionEnable(checked, binding!!.settingFaceRecognitionVo!!.isFacebookTag)
                }

        //faceImageTagging
        RxCompoundButton
                .checkedChanges(binding!!.swFacebookRecognition)
                .skipInitialValue()
                .filter { aBoolean ->
                    val vo = binding!!.settingFaceRecognitionVo!!
                    // Same dedupe as the grouping switch, checked against the tag flag.
                    if (aBoolean != vo.isFacebookTag()) {
                        vo.setFacebookTag(aBoolean)
                        return@filter true
                    }
                    false
                }
                .subscribe { checked -> presenter.setFacebookTagEnable(checked, binding!!.settingFaceRecognitionVo!!.isFaceRecognition) }

        //backPress
        RxView
                .clicks(binding!!.includeToolbar.ivToolbarBack)
                .subscribe { requireActivity().onBackPressed() }

        RxView
                .clicks(binding!!.tvImportFromFacebook)
                .subscribe {
                    (activity as SetFragmentListener).setFragment(ConnectedAccountsFragment.newInstance(), true)
                }

        RxView
                .clicks(binding!!.tvPremiumButton)
                .subscribe { presenter.getPremiumAndOpenPremiumScreen() }
    }

    /**
     * Runs on every start, including returns from other screens, so the switches reflect the
     * stored state.
     */
    override fun onStart() {
        super.onStart()
        //detectSwitch
        presenter.getMarkFaceRecognition()
        //analytics
        analytics.firebaseAnalytics.logScreen("Face & Image Grouping")
    }
//endregion

//region NonOverride
    private fun showPopup() {
        snackBarManager.showCriticalMessage(binding!!.root, R.string.grouping_desc)
    }
//endregion

//region Implemented
    override fun setSettingFaceRecognitionVo(settingFaceRecognitionVo: SettingFaceRecognitionVo) {
        binding!!.settingFaceRecognitionVo = settingFaceRecognitionVo
    }

    /**
     * Records whether the feature is permitted and asks the app widget to update its state.
     */
    override fun setFaceImageFeatureAllowed(allowed: Boolean) {
        val vo = binding!!.settingFaceRecognitionVo!!
        vo.faceImageFeatureAllowed = allowed
        val context = requireContext()
        LifeboxAppWidget.startWidgetServiceToUpdateState(context)
    }

    override fun setFaceRecognitionEnable(checked: Boolean) {
        val vo = binding!!.settingFaceRecognitionVo!!
        vo.isFaceRecognition = checked
        // Sticky posts stay on the bus, so stream screens that register later still receive the
        // refresh.
        EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent())
        EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent())
    }

    override fun showPremiumScreen() {
        val context = requireContext()
        startActivity(PremiumActivity.newIntent(context, 0))
    }

    override fun sendAnalytics(checked: Boolean) {
        analytics.firebaseAnalytics.logEvent("Functions",
                "Face Recognition",
                checked.toString())

        // Firebase gets "true" or "false", while the grouping event gets "On" or "Off".
        if (checked) {
            analytics.obsalioAnalytics
                    .sendEvent(FaceImageGroupingObsalioEvent("On"))
        } else {
            analytics.obsalioAnalytics
                    .sendEvent(FaceImageGroupingObsalioEvent("Off"))
        }
    }

    override fun setFacebookTagEnable(checked: Boolean) {
        val vo = binding!!.settingFaceRecognitionVo!!
        vo.setFacebookTag(checked)
        EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent())
        EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent())
    }

    /**
     * Only the import flag changes here; unlike the other setters, no events are posted.
     */
    override fun setImportFacebookEnable(facebookEnabled: Boolean) {
        val vo = binding!!.settingFaceRecognitionVo!!
        vo.setImportFacebook(facebookEnabled)
    }
    //endregion

//region Static
    companion object {
        fun getInstance(): SettingFaceRecognitionFragment {
            return SettingFaceRecognitionFragment()
        }
    }
//endregion
}
