/*
 * Collects a phone number and country dial code for sign-in and routes to the next screen as the
 * presenters direct. The bound MsisdnEntryVo starts with the device's default dial code, and the
 * CountryFragment dialog can replace it through onActivityResult. MsisdnEntryPresenter calls back
 * through MsisdnEntryMvpView, and prepareToShowAutoSyncScreen hands over to
 * AutoSyncFeaturePresenter, whose callbacks open the auto-sync or main screen and finish the host.
 * Create the fragment with getInstance, because showVerifyPhoneScreen reads the LoginNeedEntity
 * from the arguments and passes it, with the full number, to the host's OnChangeScreenListener.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView

import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.MsisdnEntryVo
import tr.com.sysabex.ui.authentication.AuthenticationActivity
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.country.CountryFragment
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BackPressedListener
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.android.activity.ActivityUtils

class MsisdnEntryFragment : BaseMvpFragment(), MsisdnEntryMvpView, AutoSyncFeatureMvpView,
    BackPressedListener {
    /**
     * Kept across view recreation so onCreateView reuses the inflated layout; the methods below
     * dereference it with !!.
     */
    internal var binding: MsisdnEntryFragmentBinding? = null

    @InjectPresenter
    lateinit var presenter: MsisdnEntryPresenter

    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    private var onChangeScreenListener: OnChangeScreenListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (isAdded && activity is AuthenticationActivity) {
            (activity as AuthenticationActivity?)!!.setToolbarVisible(false)
        }
        if (binding == null) {
            binding =
                DataBindingUtil.inflate<MsisdnEntryFragmentBinding>(inflater,
                                                                    R.layout.fragment_msisdn_entry,
                                                                    container,
                                                                    false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new value object is bound on every view creation, so the dial code restarts from the
        // device default; a default of 44, for example, gives "+44".
        val vo = MsisdnEntryVo()
        vo.phoneCode = "+" + LocaleUtils.getDefaultDialCode(requireContext())
        binding!!.presenter = presenter
        binding!!.msisdnEntryVo = vo

        // Each tap on the dial code field opens the country picker.
        RxView.clicks(binding!!.etNumberCode)?.subscribe(
            { unit: Any -> showCountryDialog() }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnChangeScreenListener makes this cast throw
        // ClassCastException.
        onChangeScreenListener = context as OnChangeScreenListener?
    }

    override fun prepareToShowAutoSyncScreen() {
        // The keyboard is closed first, and the outcome of the check comes back through the
        // AutoSyncFeatureMvpView callbacks.
        ActivityUtils.closeKeyboard(requireActivity())
        autoSyncFeaturePresenter.checkAutoSyncFeatureStatus()
    }

    override fun showAutoSyncScreen() {
        val activity = requireActivity()
        activity.startActivity(AutoSyncActivity.Companion.newIntent(activity))
        // Finishing the host, here and in startMainScreen, means Back cannot return to this
        // screen.
        activity.finish()
    }

    override fun startMainScreen() {
        val activity = requireActivity()
        activity.startActivity(MainActivity.newIntent(activity))
        activity.finish()
    }

    override fun showPasscodeScreen() {
        // The host is not finished, so it stays beneath the passcode screen.
        startActivity(PasscodeAndTouchIdActivity.newIntent(requireContext(), true))
    }

    private fun showCountryDialog() {
        val dialog: DialogFragment = CountryFragment.Companion.newInstance()
        // The target fragment and request code route the picker's result into onActivityResult.
        dialog.setTargetFragment(this, REQUEST_CODE_SELECT_COUNTRY)
        dialog.show(parentFragmentManager, dialog.javaClass.name)
    }

    override fun showError(errorCode: Int) {
        // Nothing is shown while the fragment is detached, since requireActivity would throw;
        // codes other than ERROR_WRONG_GSM_NUMBER and 429 are ignored.
        if (isAdded) {
            when (errorCode) {
                MsisdnEntryMvpView.Companion.ERROR_WRONG_GSM_NUMBER -> showErrorDialog(R.string.gsm_number_is_invalid)
                429 -> showErrorDialog(R.string.too_many_requests)
            }
        }
    }

    private fun showErrorDialog(@StringRes messageResId: Int) {
        DialogManager.Companion.getInstance()
            .showErrorDialog(requireActivity(), R.string.error, messageResId, null)
    }

    override fun showVerifyPhoneScreen(signUpResultEntity: SignUpResultEntity) {
        // The entity is the Parceler wrapper stored by getInstance; without those arguments the !!
        // throws.
        val loginNeedEntity =
            Parcels.unwrap<LoginNeedEntity>(arguments!!.getParcelable<Parcelable>(ARG_LOGIN_ENTITY))
        val vo = binding!!.msisdnEntryVo
        // The dial code and the typed digits are joined with no separator, so "+44" and
        // "7700900123" give "+447700900123".
        loginNeedEntity.phoneNumber = vo!!.phoneCode.toString() + vo.phoneNumber.get()
        onChangeScreenListener!!.showVerifyScreen(signUpResultEntity,
                                                  loginNeedEntity,
                                                  null,
                                                  null,
                                                  false,
                                                  false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_COUNTRY -> {
                    val countryCode = data!!.getStringExtra("CODE_COUNTRY")
                    // The CODE_COUNTRY extra replaces phoneCode as delivered; a result with null
                    // data throws on the !!.
                    binding!!.msisdnEntryVo!!.phoneCode = countryCode
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        private const val REQUEST_CODE_SELECT_COUNTRY = 2
        private const val ARG_LOGIN_ENTITY = "ARG_LOGIN_ENTITY"

        /**
         * Parceler wraps the entity so it fits in the Bundle and is restored with the fragment's
         * arguments.
         */
        fun getInstance(loginNeedEntity: LoginNeedEntity): Fragment {
            val args = Bundle(1)
            args.putParcelable(ARG_LOGIN_ENTITY, Parcels.wrap(loginNeedEntity))
            val fragment: Fragment = MsisdnEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
