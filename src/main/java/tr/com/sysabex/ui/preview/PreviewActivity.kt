/*
 * Opens the media preview screen. Every builder in the companion stores one PreviewPhotoModel,
 * wrapped by Parceler, in a single extra. onCreate unwraps that model and creates a
 * PreviewFragment under a fixed tag, but only when none was restored. Five of the six builders go
 * through buildModelIntent. The second newIntent overload builds its model with a different
 * constructor that carries personal album data. After startup the activity mostly relays: Back,
 * full-screen changes and sharing go to the fragment in the content frame, fragment swaps come in
 * through setFragment, and save results become analytics events.
 */
package tr.com.sysabex.ui.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tr.com.sysabex.analytics.obsalio.events.EditObsalioEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.PreviewPhotoModel
import unnamed.AlbumType
import unnamed.BaseActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.FragmentSetter
import tr.com.sysabex.ui.main.home.SetFragmentListener
import unnamed.MediaFileUtils
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R

class PreviewActivity :
    BaseActivity(),
    PreviewActivityMvpView,
    ShareSmashListener,
    FragmentSetter,
    SetFragmentListener,
    ChangeFullScreenListener {
    companion object {
        const val SNACKBAR_MESSAGE_KEY = "EXTRA_SNACKBAR_MESSAGE"
        const val SKIP_GLIDE_CACHE_KEY = "EXTRA_SKIP_GLIDE_CACHE"
        const val APPRATER_ACTION_KEY = "EXTRA_APPRATER_ACTION"
        const val REQUEST_CODE = 444
        /**
         * Private key, written only by this class's builders and read only by onCreate.
         */
        private const val CURRENT_PREVIEW_MODEL_KEY = "EXTRA_CURRENT_PREVIEW_MODEL"
        private const val PREVIEW_FRAGMENT_TAG = "FRAGMENT_PREVIEW"
        const val SINGLE_MEDIA_ITEM_KEY = "EXTRA_SINGLE_MEDIA_ITEM"

        /**
         * Equivalent to createIntentWithMode with isAlbum fixed to false.
         */
        fun newIntent(
            context: Context,
            position: Int,
            cloudKey: String?,
            allFileCount: Int,
            titleRes: Int,
            selectedItem: BaseFileItemVo,
            totalItemCount: Int,
            sortProvider: Int,
            isAlbumView: Boolean,
        ): Intent = buildModelIntent(context, position, false, cloudKey, allFileCount, titleRes, selectedItem, totalItemCount, sortProvider, isAlbumView)

        /**
         * Passes isAlbum through; isDynamic keeps its default of false.
         */
        fun createIntentWithMode(
            context: Context,
            position: Int,
            isAlbum: Boolean,
            cloudKey: String?,
            allFileCount: Int,
            titleRes: Int,
            selectedItem: BaseFileItemVo,
            totalItemCount: Int,
            sortProvider: Int,
            isAlbumView: Boolean,
        ): Intent = buildModelIntent(context, position, isAlbum, cloudKey, allFileCount, titleRes, selectedItem, totalItemCount, sortProvider, isAlbumView)

        /**
         * Arguments go into the model by position, so their order must match the PreviewPhotoModel
         * constructor. isAlbum has a default but comes before required parameters, so a caller can
         * skip it only with named arguments. From selectedItem the model takes the local uuid,
         * hash, content type, local file id, medium thumbnail, name and download URL.
         */
        fun buildModelIntent(
            context: Context,
            position: Int,
            isAlbum: Boolean = false,
            cloudKey: String?,
            allFileCount: Int,
            titleRes: Int,
            selectedItem: BaseFileItemVo,
            totalItemCount: Int,
            sortProvider: Int,
            isAlbumView: Boolean,
            isDynamic: Boolean = false,
        ): Intent {
            val intent =
                Intent(
                    context,
                    PreviewActivity::class.java,
                )
            // Parcels.wrap turns the model into a Parcelable so it fits in one extra; onCreate
            // reverses this with Parcels.unwrap.
            intent.putExtra(
                CURRENT_PREVIEW_MODEL_KEY,
                Parcels.wrap(
                    PreviewPhotoModel(
                        position,
                        isAlbum,
                        cloudKey,
                        allFileCount,
                        titleRes,
                        selectedItem.getUuidIfLocal(),
                        selectedItem.hash,
                        selectedItem.contentType,
                        selectedItem.localFileId,
                        totalItemCount,
                        sortProvider,
                        isAlbumView,
                        isDynamic,
                        selectedItem.thumbnailMedium,
                        selectedItem.name,
                        selectedItem.downloadUrl,
                    ),
                ),
            )
            return intent
        }

        /**
         * Does not use buildModelIntent. It calls a different PreviewPhotoModel constructor that
         * takes personalId and personalType but no thumbnail, name or download URL. Its argument
         * order follows that constructor: itemViewType fills the fifth slot, and titleResId comes
         * after contentType.
         */
        fun newIntent(
            context: Context,
            position: Int,
            cloudKey: String?,
            selectedItem: BaseFileItemVo,
            allFileCount: Int,
            itemViewType: Int,
            titleResId: Int,
            sortBy: Int,
            isAlbumView: Boolean,
            personalId: Long,
            inNewTask: Boolean = false,
            personalType: AlbumType = AlbumType.UNDEFINED_TYPE,
        ): Intent {
            val intent =
                Intent(
                    context,
                    PreviewActivity::class.java,
                )
            intent.putExtra(
                CURRENT_PREVIEW_MODEL_KEY,
                Parcels.wrap(
                    PreviewPhotoModel(
                        position,
                        false,
                        cloudKey,
                        allFileCount,
                        itemViewType,
                        selectedItem.getUuidIfLocal(),
                        selectedItem.hash,
                        selectedItem.contentType,
                        titleResId,
                        sortBy,
                        isAlbumView,
                        personalId,
                        personalType,
                    ),
                ),
            )
            // Only on request: marks the screen as opened from the preview bottom info menu.
            if (inNewTask) BaseActivity.Companion.putOpenedFromPreviewExtra(intent)
            return intent
        }

        /**
         * Shortest form: isAlbum is false, and the remaining defaults are filled in by
         * createIntentWithDefaultTitle.
         */
        fun newIntent(
            context: Context,
            index: Int,
            selectedItem: BaseFileItemVo,
            allFilesSize: Int,
            viewType: Int,
            isDynamic: Boolean = false,
        ): Intent = createIntentWithDefaultTitle(context, index, false, selectedItem, allFilesSize, viewType, isDynamic)

        /**
         * Supplies an empty cloudKey, zero for allFileCount and R.id.menu_sort_type_name_a_z as
         * titleRes. allFilesSize lands in totalItemCount, viewType in sortProvider, and
         * isAlbumView is false.
         */
        fun createIntentWithDefaultTitle(
            context: Context,
            index: Int,
            isAlbum: Boolean,
            selectedItem: BaseFileItemVo,
            allFilesSize: Int,
            viewType: Int,
            isDynamic: Boolean = false,
        ): Intent = buildModelIntent(context, index, isAlbum, "", 0, R.id.menu_sort_type_name_a_z, selectedItem, allFilesSize, viewType, false, isDynamic)
    }

    @InjectPresenter
    lateinit var presenter: PreviewActivityPresenter

    /**
     * Returns whatever fragment fills the content frame, or null before one is attached; the add
     * in onCreate commits asynchronously.
     */
    private fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)

    fun onHideMoreMenuDialog() {
    }

    /**
     * A PreviewFragment in the content frame takes over Back through prepareForDismiss, and the
     * default handling is not called. When another fragment, such as one added through
     * setFragment, or no fragment is shown, super.onBackPressed runs and can pop the back stack.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (currentFragment != null && currentFragment is PreviewFragment) {
            currentFragment.prepareForDismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onImageSaveError() {
        // Save results are used only for analytics: a failure sends an edit event marked Failure.
        analytics.obsalioAnalytics.sendEvent(EditObsalioEvent("Failure"))
    }

    override fun onImageSaved(v: Uri?) {
        // The saved Uri, which may be null, is not used; only the success event is sent.
        analytics.obsalioAnalytics.sendEvent(EditObsalioEvent("Success"))
    }

    /**
     * Precondition: the fragment in the content frame implements ShareSmashListener, because the
     * call goes through a plain cast with no type check.
     */
    override fun shareSmash() {
        (getCurrentFragment() as ShareSmashListener).shareSmash()
    }

    fun enableEdgeToEdge() {
        // Same dark black system-bar styling as the photo edit screen; onCreate calls it before
        // super.onCreate.
        enableEdgeToEdge(SystemBarStyle.dark(ContextCompat.getColor(this, android.R.color.black)))
    }

    /**
     * Replaces whatever fills the content frame, including the PreviewFragment. With
     * addToBackStack, the entry is named after the fragment's class, so Back later returns to the
     * previous fragment.
     */
    override fun setFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, fragment, tag)

        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }

        transaction.commit()
    }

    // The file actions open the album picker through this (they ask for a SetFragmentListener).
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) = setFragment(fragment, addToBackStack, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Activity.setTranslucent exists only from API 30, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_campaign)

        val intent = intent
        // The typed getParcelableExtra overload exists from API 33, and older versions use the
        // untyped one. Both ask for a plain Parcelable and let Parcels.unwrap produce the
        // PreviewPhotoModel.
        val unwrappedPhotoModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Parcels.unwrap<PreviewPhotoModel>(
                    intent.getParcelableExtra(CURRENT_PREVIEW_MODEL_KEY, Parcelable::class.java),
                )
            } else {
                Parcels.unwrap<PreviewPhotoModel>(
                    intent.getParcelableExtra<Parcelable>(CURRENT_PREVIEW_MODEL_KEY),
                )
            }

        // Only a fresh start creates the fragment; a restored fragment keeps the arguments it was
        // created with.
        val fragment = supportFragmentManager.findFragmentByTag(PREVIEW_FRAGMENT_TAG)
        if (fragment == null) {
            // The model extra is required here: if unwrapping yields null, !! throws.
            val fragment = PreviewFragment.newInstance(unwrappedPhotoModel!!)
            // add rather than replace, since the FragmentManager holds no fragment for the content
            // frame yet.
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, fragment, PREVIEW_FRAGMENT_TAG)
                .commit()
        }

        // Runs on every onCreate, recreations included, because it sits outside the creation
        // check. It logs only when the content type is known and the model is not a dynamic link.
        // Types accepted by MediaFileUtils.isImageMime count as Photo, and every other type counts
        // as Video.
        if (unwrappedPhotoModel!!.contentType != null && !unwrappedPhotoModel.isDynamicLink) {
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "Click",
                if (MediaFileUtils.isImageMime(unwrappedPhotoModel.contentType)) "Photo" else "Video",
            )
        }
    }

    override fun changeFullScreen(isFullScreen: Boolean) {
        val fragment = getCurrentFragment()
        // Forwards only when the current fragment implements ChangeFullScreenListener; otherwise
        // the call does nothing.
        if (fragment is ChangeFullScreenListener) {
            fragment.changeFullScreen(isFullScreen)
        }
    }

    override fun switchFullScreen() {
        val fragment = getCurrentFragment()
        // Same forwarding rule as changeFullScreen, for the toggle variant.
        if (fragment is ChangeFullScreenListener) {
            fragment.switchFullScreen()
        }
    }
}
