/*
 * Builds the account settings screen around a data-bound SettingInfoVo, sends each click to a
 * sub-screen (by replacing android.R.id.content in the parent fragment manager or by starting an
 * activity), and asks the presenter for user info. The presenter answers through the
 * SettingsInfoMvpView callbacks. setUserInfo also runs the one-shot navigation action given to
 * getInstance. A new profile photo goes through permission requests, the camera or a content
 * picker, onActivityResult and then presenter.uploadFile. The SettingInfoVo is saved in
 * onSaveInstanceState and restored in onViewCreated. EventBus is registered only between onStart
 * and onStop, so profile change events reload user info while the screen is started.
 */
package tr.com.sysabex.ui.settings.info

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.parceler.Parcels

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.UserProfileChangedEvent
import tr.com.sysabex.data.ui.SettingInfoVo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupActivity
import tr.com.sysabex.ui.mystorage.MyStorageFragment
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.settings.SettingsInfoFragmentBinding
import tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncFragment
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragment
import tr.com.sysabex.ui.settings.feedback.ContactUsActivity
import tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragment
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity
import tr.com.sysabex.ui.settings.logout.BaseLogoutMvpFragment
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragment
import tr.com.sysabex.ui.settings.password.ChangePasswordFragment
import tr.com.sysabex.ui.settings.permissions.AccountPermissionFragment
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsActivity
import tr.com.sysabex.ui.settings.privacy.TermsAndPrivacySettingsFragment
import tr.com.sysabex.ui.settings.profile.ProfileFragment
import tr.com.sysabex.ui.settings.timeline.TimelineFragment
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.annotations.NavigateActionDef
import tr.com.sysabex.util.debugmenu.DebugMenu
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

class SettingsInfoFragment : BaseLogoutMvpFragment(), SettingsInfoMvpView {
    /**
     * Survives view recreation: onCreateView inflates only when this is uninitialized, so a
     * fragment returning from the back stack reuses the same binding and the SettingInfoVo it
     * holds.
     */
    lateinit var binding: SettingsInfoFragmentBinding

    @InjectPresenter
    internal lateinit var presenter: SettingsInfoPresenter

    /**
     * Creates the temporary camera output file and reports MIME types for uploads.
     */
    private val filesStorage: FilesStorage by inject()

    private val debugMenu: DebugMenu by inject()

    /**
     * True only for a Sysabex user with a null or empty email. Throws if settingInfoVo has not
     * been set yet.
     */
    private val isEmailDialogRequired: Boolean
        get() {
            val infoVo = binding.settingInfoVo
            val email = infoVo!!.email
            var isEmailDialogRequired = false
            if (email.isNullOrEmpty() && infoVo.isSysabexUser) {
                isEmailDialogRequired = true
            }

            return isEmailDialogRequired
        }

    override var obsalioScreenEventCode: String? = "tiu"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The first onCreateView inflates; later calls on the same instance return the old root,
        // keeping its bound data and click wiring.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_settings, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null SettingInfoVo means this binding was already set up, so restoring, reloading
        // and click wiring are skipped. A recreated fragment has a fresh binding with a null
        // value, so it goes through the full setup below.
        if (binding.settingInfoVo != null) {
            return
        }

        // The saved parcel is present only if onSaveInstanceState had a non-null SettingInfoVo.
        // Otherwise an empty SettingInfoVo is bound until the presenter's setUserInfo replaces it.
        val settingsInfoVoParcel: Parcelable? = savedInstanceState?.getParcelable(STATE_SETTINGS_INFO)
        val settingInfo = if (settingsInfoVoParcel != null) {
            Parcels.unwrap<Any>(settingsInfoVoParcel) as SettingInfoVo
        } else {
            SettingInfoVo()
        }

        binding.settingInfoVo = settingInfo

        initDebugMenu()
        // The result comes back through setUserInfo, which also runs any pending navigation
        // action.
        presenter.getUserInfo()

        RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe { requireActivity().onBackPressed() }

        RxView.clicks(binding.llLogout).subscribe { showLogoutConfirmDialog() }

        RxView.clicks(binding.btnAutoUpload).subscribe { setSettingFragment(SettingsAutoSyncFragment.getInstance()) }

        RxView.clicks(binding.llTimeline).subscribe { setSettingFragment(TimelineFragment.getInstance()) }

        RxView.clicks(binding.ivAvatar).subscribe { showEditProfileDialog() }

        RxView.clicks(binding.lConnectedAccounts).subscribe { showConnectedAccountsScreen() }

        RxView.clicks(binding.btnContactsAutoBackup).subscribe { showContactsAutoBackupScreen() }

        RxView.clicks(binding.llHelpAndSupport).subscribe { setSettingFragment(HelpAndSupportFragment.newInstance()) }

        RxView.clicks(binding.tvLeaveFeedback).subscribe { showContactUsScreen() }

        RxView.clicks(binding.llPasscode).subscribe { showPasscodeAndTouchId() }

        RxView.clicks(binding.llLoginSettings).subscribe { showLoginSettings() }

        RxView.clicks(binding.llImageRecognition).subscribe { showFaceImageRecognition() }

        RxView.clicks(binding.tvBecomePremium).subscribe { presenter.getPremiumAndOpenPremiumScreen() }

        RxView.clicks(binding.tvAccountDetails).subscribe { showSubscriptionsScreen() }

        RxView.clicks(binding.llTermsOfUseAndPrivacy).subscribe { setSettingFragment(TermsAndPrivacySettingsFragment.getInstance()) }

        RxView.clicks(binding.lPermissions).subscribe { showPermissionsScreen() }
    }

    /**
     * The chosen entry is matched by its text, not its index, so each branch's string must equal
     * an entry in items. An entry with no branch ends in the RuntimeException.
     */
    private fun showEditProfileDialog() {
        val items = arrayOf<CharSequence>(getString(R.string.profile_details_edit_profile_dialog),
                getString(R.string.edit_profile_photo_edit_profile_dialog),
                getString(R.string.settings_btn_account_details))

        AlertDialog.Builder(requireContext())
                .setTitle(R.string.edit_profile_setting_info)
                .setItems(items) { dialog, item ->
                    when (items[item]) {
                        getString(R.string.profile_details_edit_profile_dialog) -> onEditProfileClick()
                        getString(R.string.edit_profile_photo_edit_profile_dialog) -> showSelectPhotoDialog()
                        getString(R.string.settings_btn_account_details) -> showSubscriptionsScreen()
                        else -> throw RuntimeException("item isn't processed")
                    }
                }
                .setCancelable(true)
                .show()
    }

    private fun initDebugMenu() {
        binding.debugMenu = debugMenu
    }

    private fun showPermissionsScreen() {
        setSettingFragment(AccountPermissionFragment.getInstance())
    }

    private fun showSubscriptionsScreen() {
        // Started for result with REQUEST_CODE_UPDATE_PREMIUM_STATE, so user info is reloaded on
        // return whatever the result code.
        startActivityForResult(SubscriptionsActivity.newIntent(requireContext()), REQUEST_CODE_UPDATE_PREMIUM_STATE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the view was never created or no SettingInfoVo is bound.
        // onViewCreated then falls back to an empty SettingInfoVo.
        if (::binding.isInitialized && binding.settingInfoVo != null) {
            outState.putParcelable(STATE_SETTINGS_INFO, Parcels.wrap<SettingInfoVo>(binding.settingInfoVo))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the register call in onStart, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()

        analytics.firebaseAnalytics.logScreen("Settings")

        // Because the subscriber is sticky, a UserProfileChangedEvent posted while this fragment
        // was stopped (for example while a profile sub-screen was open) is delivered right after
        // registration.
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserProfileChanged(event: UserProfileChangedEvent) {
        // Removing the sticky event stops it from being delivered again at the next onStart and
        // triggering another reload.
        EventBus.getDefault().removeStickyEvent(event)
        presenter.getUserInfo()
    }

    /**
     * Called by the presenter after each getUserInfo: on first load, on a profile change event,
     * and on return from the premium or subscriptions screens.
     */
    override fun setUserInfo(settingInfoVo: SettingInfoVo) {
        binding.settingInfoVo = settingInfoVo
        fillUsageStats(settingInfoVo)

        val fragmentArgs = arguments
        if (fragmentArgs != null) {
            val navigateTo = fragmentArgs.getString(ARG_NAVIGATE_ACTION)
            // The action is removed before it runs, so it fires only on the first setUserInfo.
            // Example: getInstance("faq") opens HelpAndSupportFragment once, and later reloads
            // find null and do nothing.
            fragmentArgs.remove(ARG_NAVIGATE_ACTION)

            if (navigateTo != null) {
                // Strings not listed fall through with no effect. "email" and "profile_edit" both
                // open ProfileFragment.
                when (navigateTo) {
                    "face_image_recognition" -> showFaceImageRecognition()
                    "change_password" -> openChangePasswordScreen()
                    "email" -> onEditProfileClick()
                    "faq" -> setSettingFragment(HelpAndSupportFragment.newInstance())
                    "my_storage" -> openMyStorageScreen()
                    "security_question" -> navigateToSecurityQuestion()
                    "login_settings" -> showLoginSettings()
                    "permissions" -> showPermissionsScreen()
                    "passcode" -> setPasscodeSettings()
                    "profile_edit" -> onEditProfileClick()
                }
            }
        }

    }

    private fun openMyStorageScreen() {
        val myStorageFragment = MyStorageFragment.getInstance()
        // Uses the fragment's class name as the back-stack entry name. setSettingFragment adds an
        // unnamed entry instead. In both cases back returns here.
        parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, myStorageFragment)
                .addToBackStack(myStorageFragment.javaClass.name)
                .commit()
    }

    private fun openChangePasswordScreen() {
        val changePasswordFragment = ChangePasswordFragment.getInstance()
        parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, changePasswordFragment)
                .addToBackStack(changePasswordFragment.javaClass.name)
                .commit()
    }

    /**
     * Shared by most sub-screens: it replaces whatever is in android.R.id.content and adds the
     * transaction to the back stack, so this fragment's view is destroyed while its instance and
     * binding remain.
     */
    private fun setSettingFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
    }

    private fun showConnectedAccountsScreen() {
        val intent = ConnectedAccountsActivity.newIntent(requireContext())
        startActivity(intent)
    }

    /**
     * Premium-state requests reload user info whatever the result, so a cancelled subscriptions
     * screen still refreshes. Every other request is ignored unless the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        if (requestCode == REQUEST_CODE_UPDATE_PREMIUM_STATE) {
            presenter.getUserInfo()
            return
        } else if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CAMERA -> {
                // The camera writes to the EXTRA_OUTPUT uri stored in the SettingInfoVo before
                // launch, so that stored uri is read here rather than the result intent.
                val photoFileUri = binding.settingInfoVo!!.photoFileUri
                if (photoFileUri != null) {
                    sendImage(photoFileUri)
                }
            }
            // The content picker returns the chosen image's uri in the intent's data. A null
            // intent or uri uploads nothing.
            SELECT_FILE -> if (imageReturnedIntent != null) {
                val uri = imageReturnedIntent.data
                if (uri != null) {
                    sendImage(uri)
                }
            }
            // Reached only after PasscodeAndTouchIdActivity returns RESULT_OK, so the settings
            // open only after that screen succeeds.
            REQUEST_OPEN_PASSCODE_SETTINGS -> setPasscodeSettings()
        }
    }

    private fun showSelectPhotoDialog() {
        val items = arrayOf<CharSequence>(getString(R.string.take_photo),
                getString(R.string.choose_from_librarie))

        // When the storage permission is already granted, the choice goes straight to getPhoto(…,
        // true). Otherwise a non-cancelable notice is shown first, and its OK calls getPhoto(…,
        // false), which makes requestPermissionIfNeed ask the system.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.change_photo)
                .setCancelable(true)
                .setItems(items) { dialog, item ->
                    if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        getPhoto(items[item], true)
                    } else {
                        AlertDialog.Builder(requireContext())
                                .setMessage(R.string.need_gallery_permission)
                                .setCancelable(false)
                                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
                                    getPhoto(items[item], false)
                                }
                                .show()
                    }
                }
                .show()
    }

    /**
     * Selects the source by comparing the item text with the same string resources used to build
     * the dialog. The analytics event is logged even when neither text matches.
     */
    internal fun getPhoto(name: CharSequence, hasPermission: Boolean) {
        when (name) {
            getString(R.string.choose_from_librarie) -> takePhotoFromLibrary(hasPermission)
            getString(R.string.take_photo) -> takePhotoFromCamera(hasPermission)
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Profile Photo", "Click")
    }

    /**
     * Emits true at once when hasPermission is true. Otherwise it emits the system request's
     * result, passed through AppPermissionObsalioEventTransformer along with analytics.
     */
    private fun requestPermissionIfNeed(hasPermission: Boolean): Observable<Boolean> {

        return if (!hasPermission) {
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            Observable.just(true)
        }
    }

    private fun takePhotoFromCamera(hasPermission: Boolean) {
        // Storage permission comes first, then camera permission. A false at either filter ends
        // the chain without launching the camera. The subscription is handed to
        // registerDisposable.
        registerDisposable(requestPermissionIfNeed(hasPermission)
                .filter({ it })
                .flatMap {
                    rxPermissions
                            .request(Manifest.permission.CAMERA)
                            .compose<Boolean>(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.CAMERA))
                }
                .filter({ it })
                .subscribe {
                    val imageFile: File
                    try {
                        // If the temporary file cannot be created, the subscriber returns and the
                        // camera is not started.
                        imageFile = filesStorage.createTempPhotoFile()
                    } catch (e: IOException) {
                        return@subscribe
                    }

                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val uri = FileUtils.getUriForFile(requireContext(), imageFile)
                    val settingInfoVo = binding.settingInfoVo
                    // The uri is kept in the SettingInfoVo because the camera result intent does
                    // not carry it back. onActivityResult reads it under REQUEST_CAMERA.
                    settingInfoVo!!.photoFileUri = uri
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA)
                })
    }

    private fun takePhotoFromLibrary(hasPermission: Boolean) {
        registerDisposable(requestPermissionIfNeed(hasPermission)
                .filter({ it })
                .subscribe {
                    val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
                    // The MIME filter limits the picker to images, and the result arrives as
                    // SELECT_FILE.
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, SELECT_FILE)
                })
    }

    private fun showLoginSettings() {
        // Both arguments need a non-null SettingInfoVo: the isEmailDialogRequired getter and the
        // !! here throw otherwise.
        startActivity(LoginSettingsActivity.Companion.createIntent(requireContext(), isEmailDialogRequired, binding.settingInfoVo!!.isSysabexUser))
    }

    private fun showContactsAutoBackupScreen() {
        startActivity(ContactsAutoBackupActivity.newIntent(requireContext()))
    }

    override fun updateImage(uri: Uri) {
        val settingInfoVo = binding.settingInfoVo
        settingInfoVo!!.avatar = uri.toString()
    }

    private fun showPasscodeAndTouchId() {
        presenter.shouldShowPasscode()
    }

    /**
     * With a passcode enabled, PasscodeAndTouchIdActivity opens first, and a RESULT_OK for
     * REQUEST_OPEN_PASSCODE_SETTINGS then opens the settings. Without one, the passcode settings
     * open directly.
     */
    override fun showPasscode(passcodeEnabled: Boolean) {
        if (passcodeEnabled) {
            startActivityForResult(PasscodeAndTouchIdActivity.newIntent(requireContext(), 5, false), REQUEST_OPEN_PASSCODE_SETTINGS)
        } else {
            setPasscodeSettings()
        }
    }

    private fun showContactUsScreen() {
        startActivity(ContactUsActivity.LAUNCHER.createIntent(requireContext()))
    }

    override fun setPremium(isPremium: Boolean) {
        binding.settingInfoVo!!.setPremium(isPremium)
    }

    override fun showPremiumScreen() {
        // Shares the premium-state request code, so returning from either premium screen reloads
        // user info.
        startActivityForResult(PremiumActivity.newIntent(requireContext(), 0),
                REQUEST_CODE_UPDATE_PREMIUM_STATE)
    }

    private fun showFaceImageRecognition() {
        setSettingFragment(SettingFaceRecognitionFragment.getInstance())
    }

    /**
     * Needs a bound SettingInfoVo: both the !! and the isEmailDialogRequired getter throw on null.
     */
    private fun setPasscodeSettings() {
        val settingInfoVo = binding.settingInfoVo
        val isSysabex = settingInfoVo!!.isSysabexUser
        setSettingFragment(SettingPasscodeFragment.getInstance(isEmailDialogRequired, isSysabex))
    }

    private fun onEditProfileClick() {
        val profileFragment = ProfileFragment.newInstance()
        parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, profileFragment)
                .addToBackStack(profileFragment.javaClass.name)
                .commit()
    }

    private fun navigateToSecurityQuestion() {
        // Same transaction as onEditProfileClick, but ProfileFragment is built with the
        // "security_question" action.
        val profileFragment = ProfileFragment.createWithAction("security_question")
        parentFragmentManager.beginTransaction()
                .replace(android.R.id.content, profileFragment)
                .addToBackStack(profileFragment.javaClass.name)
                .commit()
    }

    private fun showLogoutConfirmDialog() {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.are_you_sure_logout)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before logout starts, and the analytics event is
                    // logged right after calling presenter.logout.
                    presenter.logout()
                    analytics.firebaseAnalytics.logEvent("Functions", "Logout", "Success")
                }
                .setNegativeButton(com.meltemex.cropysdk.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun fillUsageStats(settingInfoVo: SettingInfoVo) {
        binding.settingInfoVo = settingInfoVo
    }

    private fun sendImage(photoFileUri: Uri) {
        // A uri whose MIME type cannot be determined is neither uploaded nor logged.
        val mimeType = filesStorage.getMimeType(photoFileUri)
        if (mimeType != null) {
            presenter.uploadFile(photoFileUri, mimeType)
            analytics.firebaseAnalytics.logEvent("Functions", "Profile Photo", "Upload")
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Upload"))
        }
    }

    override fun onDestroyView() {
        // Passes false to showPreloadDialog before the base class tears down the view.
        showPreloadDialog(false)
        super.onDestroyView()
    }

    companion object {

        /**
         * Request codes 1, 2, 10 and 45668 are distinct, which lets onActivityResult tell the
         * results apart.
         */
        private const val REQUEST_CAMERA = 1
        private const val SELECT_FILE = 2
        private const val REQUEST_CODE_UPDATE_PREMIUM_STATE = 45668

        private const val STATE_SETTINGS_INFO = "STATE_SETTINGS_INFO"
        private const val ARG_NAVIGATE_ACTION = "ARG_NAVIGATION_ACTION"
        private const val REQUEST_OPEN_PASSCODE_SETTINGS = 10

        /**
         * A null navigateAction is stored as null, so setUserInfo reads null and performs no
         * navigation.
         */
        fun getInstance(@NavigateActionDef navigateAction: String?): Fragment {
            val fragmentArgs = Bundle(1)

            fragmentArgs.putString(ARG_NAVIGATE_ACTION, navigateAction)

            val settingInfoFragment =  SettingsInfoFragment()
            settingInfoFragment.arguments = fragmentArgs

            return settingInfoFragment
        }
    }
}
