/*
 * Gates the photo print flow for a selection and forwards progress, errors, disposables and
 * lifecycle events to a CommonFragmentDelegate. Services come lazily from Koin, while the print
 * limits and flags are read fresh from session storage and remote config on every access.
 * startPhotoPrintCases filters the selection and checks package, quota, media type and count in a
 * fixed order. Depending on the first check that matches, it shows an error dialog or a warning
 * dialog, or it opens an activity. The delegate is created in onAttach, so members that use it
 * work only after attach.
 */
package unnamed

import tr.com.sysabex.util.ErrorHandler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.getKoin
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import tr.com.sysabex.data.ui.SelectableItemVo
import tr.com.sysabex.data.ui.PrintedPhotoItemVoKt
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.photoPrint.PhotoPrintActivity
import tr.com.sysabex.ui.main.photoPrint.printed.PrintedPhotoActivity
import io.reactivex.disposables.Disposable
import com.arellomobile.mvp.MvpAppCompatFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import org.parceler.Parcels
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.common.CommonFragmentDelegate
import tr.com.sysabex.util.annotations.NavigateActionDef

abstract class BaseMvpFragment: MvpAppCompatFragment(), BaseFragmentView,
    PhotoPrintListener, PhotoPrintConfirmListener {
    /**
     * Each service below is resolved from Koin on first read and cached, and SYNCHRONIZED makes
     * concurrent first reads share one instance.
     */
    protected val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    protected val snackBarManager: SnackBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    private val errorHandler: ErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    protected val userSessionStorage: UserSessionStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    private val remoteConfig: FirebaseRemoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    private var photoPrintInfoDialogFragment: PhotoPrintInfoDialogFragment? = null

    /**
     * This has no backing field, so a changed session value takes effect on the next read without
     * recreating the fragment.
     */
    private val photoPrintMaxSelection: Int
        get() = userSessionStorage.photoPrintMaxSelection.toInt()


    private val photoPrintRemaining: Int
        get() = userSessionStorage.photoPrintSendRemaining.toInt()


    private val isTurkishAccount: Boolean
        get() = userSessionStorage.isTurkishAccount

    /**
     * toInt truncates the remote double, so 1.9 becomes 1 before it is passed on as the quality
     * threshold for printed items.
     */
    private val printQualityMinMb: Int
        get() = remoteConfig.getDouble("Print_Photo_Quality_Min_MB").toInt()

    fun hasPhotoPrintPackage(): Boolean = userSessionStorage.isPhotoPrintPackageEnabled

    // A selection containing any file item is returned as it is; otherwise every item
    // is taken as a media item and only those with sync state 4 are kept.
    private fun filterSyncedMedia(
        items: List<BaseFileItemVo>
    ): List<BaseFileItemVo> {

        // all is true on an empty list, so an empty selection takes this branch and yields an
        // empty list. With three media items in sync states 4, 4 and 2, two are kept.
        return if (items.all { it !is FileItemVo }) {
            items.filter {
                (it as MediaItemVo).syncState == 4
            }
        } else items
    }

    private var photoPrintWarningDialogFragment: PhotoPrintWarningDialogFragment? = null

    /**
     * Holds the converted selection between handlePrintSelection and the warning dialog's confirm
     * callback, and is emptied once the printed-photo screen is launched.
     */
    private var listForPrintedPhotos: List<PrintedPhotoItemVo> = emptyList()

    protected open var obsalioScreenEventCode: String? = null

    /**
     * Assigned in onAttach, and any member reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var commonFragmentDelegate: CommonFragmentDelegate

    protected val delegateRouter: RxPermissions
        get() = commonFragmentDelegate.getRxPermissions()

    protected val isNewPhotoPrintEnabled: Boolean
        get() = remoteConfig.getBoolean("new_photoprint_enabled")

    protected fun askPermissions(vararg permissions: String) {
        // The subscription is handed to the delegate's registry, and the grant result is not
        // observed here.
        commonFragmentDelegate.registerDisposable(delegateRouter.request(*permissions).subscribe())
    }

    private fun handlePrintSelection(items: List<BaseFileItemVo>) {

        listForPrintedPhotos = PrintedPhotoItemVoKt.toPrintedPhotoItems(items, printQualityMinMb)

        // Callers reach this only with 1..max items, so a non-zero difference means fewer than the
        // maximum. With a maximum of 10, picking 3 shows the warning, while picking 10 goes
        // straight to the printed-photo screen.
        if (photoPrintMaxSelection - items.size != 0) {
            photoPrintWarningDialogFragment =
                PhotoPrintWarningDialogFragment.newInstance(
                    count = photoPrintMaxSelection,
                    totalFiles = items.size,
                    listener = this
                )
            photoPrintWarningDialogFragment?.show(
                childFragmentManager, "PHOTO_PRINT_WARNING_DIALOG_FRAGMENT"
            )
        } else {
            openPrintedPhotos(listForPrintedPhotos)
        }
    }

    private fun openPhotoPrintFlow() {
        // Logged-out users first see an info dialog, whose confirm callback launches the same
        // activity as the logged-in path.
        if (!LifeBoxApplication.getInstance().isLoggedIn()) {
            photoPrintInfoDialogFragment = PhotoPrintInfoDialogFragment.newInstance(
                photoPrintMaxSelection, this
            )
            photoPrintInfoDialogFragment?.show(
                childFragmentManager, "PHOTO_PRINT_INFO_DIALOG_FRAGMENT"
            )
            return
        }

        PhotoPrintActivity.launch(requireContext(), photoPrintMaxSelection)
    }

    private fun openPrintedPhotos(listForPrintedPhotos: List<PrintedPhotoItemVo>) {
        val intent = Intent(requireContext(), PrintedPhotoActivity::class.java).apply {
            putExtra(
                "RESULT_URIS_PRINTED",
                Parcels.wrap(listForPrintedPhotos)
            )
            putExtra("ARG_PHOTO_COUNT", photoPrintMaxSelection)
            putExtra("ARG_IS_CAME_FROM_MAIN_ACTIVITY", true)
        }
        // The parameter shadows the field, hence the qualified name. The list is already wrapped
        // into the intent, so this only drops the stored reference.
        this@BaseMvpFragment.listForPrintedPhotos = emptyList()
        startActivity(intent)
    }

    override fun onPhotoPrintInfoConfirmed() {
        photoPrintInfoDialogFragment?.dismiss()
        PhotoPrintActivity.launch(requireContext(), photoPrintMaxSelection)
    }

    override fun setProgressVisible(visible: Boolean) = commonFragmentDelegate.showPreloadDialog(visible)

    fun photosPrintPhotoActivityMenuVisibility(
        selectedItems: List<SelectableItemVo>,
        forceSync: Boolean = false
    ): OptionState {
        // Checks run top to bottom. With the flag on, a Turkish account and only file items
        // selected, the result is Disabled unless forceSync is true.
        return when {
            !isNewPhotoPrintEnabled -> OptionState.Hidden
            !isTurkishAccount -> OptionState.Hidden
            selectedItems.isEmpty() -> OptionState.Disabled
            selectedItems.any { (it as? MediaItemVo)?.syncState == 4 } -> OptionState.Enabled
            forceSync -> OptionState.Enabled
            else -> OptionState.Disabled
        }
    }

    override fun onPhotoPrintWarningConfirmed() {
        photoPrintWarningDialogFragment?.dismiss()
        // Reads the list stored by handlePrintSelection before this confirm arrived.
        openPrintedPhotos(listForPrintedPhotos)
    }

    protected fun startMainWithAction(@NavigateActionDef navigateAction: String, context: Context?) =
        context?.let {
            // A null context starts nothing and the expression yields Unit.
            it.startActivity(MainActivity.newNotificationIntent(it, navigateAction))
        } ?: Unit

    fun addDisposable(disposable: Disposable) = commonFragmentDelegate.registerDisposable(disposable)

    fun startPhotoPrintCases(selectedItems: List<BaseFileItemVo> = emptyList()) {
        val validSelection = filterSyncedMedia(selectedItems)
        val hasVideoOrGif = validSelection.any {
            MediaFileUtils.isVideoMime(it.contentType)
                    || MediaFileUtils.isGifMime(it.contentType)
        }

        when {
            // Order matters, since each later branch assumes the earlier ones failed. The checks
            // go package, remaining quota, maximum selection, media type, then count, and an empty
            // filtered selection falls through to the else branch.
            !hasPhotoPrintPackage() -> {
                PhotoPrintNoPackageStatusDialogFragment.newInstance()
                    .show(childFragmentManager, "PHOTO_PRINT_NO_PACKAGE_STATUS_DIALOG_FRAGMENT")
            }

            // The remaining-send quota and the maximum selection (next branch) both being zero
            // lead to the same empty-quota dialog.
            photoPrintRemaining == 0 -> {
                PhotoPrintOutOfLimitDialogFragment.newInstance(
                    PrintPhotoErrorBottomSheetDialog.FROM_EMPTY_QUOTA
                ).show(
                    childFragmentManager,
                    "PHOTO_PRINT_USER_HAS_PACKAGE_BUT_OUT_OF_LIMIT_DIALOG_FRAGMENT"
                )
            }

            photoPrintMaxSelection == 0 -> {
                PhotoPrintOutOfLimitDialogFragment.newInstance(
                    PrintPhotoErrorBottomSheetDialog.FROM_EMPTY_QUOTA
                ).show(
                    childFragmentManager,
                    "PHOTO_PRINT_USER_HAS_PACKAGE_BUT_OUT_OF_LIMIT_DIALOG_FRAGMENT"
                )
            }

            // Only the filtered selection is checked, so unsynced videos dropped by
            // filterSyncedMedia do not trigger this.
            hasVideoOrGif -> {
                PhotoPrintOutOfLimitDialogFragment.newInstance(
                    PrintPhotoErrorBottomSheetDialog.FROM_QUOTA_MEDIA_TYPE
                ).show(
                    childFragmentManager,
                    "PHOTO_PRINT_USER_HAS_PACKAGE_BUT_OUT_OF_LIMIT_DIALOG_FRAGMENT"
                )
            }

            // The maximum is passed to the dialog so it can state the allowed count.
            validSelection.size > photoPrintMaxSelection -> {
                PhotoPrintOutOfLimitDialogFragment.newInstance(
                    PrintPhotoErrorBottomSheetDialog.FROM_QUOTA_LIMIT, photoPrintMaxSelection
                ).show(
                    childFragmentManager,
                    "PHOTO_PRINT_USER_HAS_PACKAGE_BUT_OUT_OF_LIMIT_DIALOG_FRAGMENT"
                )
            }

            // 1..max excludes zero, leaving empty selections to openPhotoPrintFlow.
            validSelection.size in 1..photoPrintMaxSelection -> handlePrintSelection(
                validSelection
            )

            else -> openPhotoPrintFlow()
        }
    }

    override fun onFragmentReady() = commonFragmentDelegate.showPreloadDialog(false)

    override fun handleError(error: Throwable) = commonFragmentDelegate.showError(error)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity succeeds here because super.onAttach has already attached the fragment.
        commonFragmentDelegate = CommonFragmentDelegate(requireActivity(), errorHandler, analytics)
    }

    override fun onDestroy() {
        // The delegate is torn down before the superclass destroy runs.
        commonFragmentDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Gives the simple name of the concrete subclass, not BaseMvpFragment.
        val name = this::class.java.simpleName
        commonFragmentDelegate.onStart(name)
        // A screen event is sent only when a subclass sets a code.
        obsalioScreenEventCode?.run { analytics.obsalioAnalytics.sendScreenEvent(this) }
    }
}
