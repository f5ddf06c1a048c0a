/*
 * Shows and edits the details of one file or folder. The fragment reads a uuid, a project id and
 * an edit flag from its arguments, asks the presenter for details, and renders the returned
 * FileInfoVo through data binding. Typing in the name field sets or clears a change flag by
 * comparing the text with the initial name. The save button hands the bound object to the
 * presenter, and its fileRenamed callback resets that flag and posts a ChangedItemEvent. The
 * sharing controls and member clicks open other screens under one request code, and any OK result
 * reloads the details using the same arguments.
 */
package tr.com.sysabex.ui.main.info

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import org.greenrobot.eventbus.EventBus

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.PrivateShareInfoObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.ui.FileInfoVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessActivity
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersActivity
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.android.activity.ActivityUtils

class FileInfoFragment : BaseMvpFragment(), FileInfoMvpView, PrivateShareMemberClickListener {
    /**
     * Inflated only once (see onCreateView), so the bound data outlives a destroyed and recreated
     * view while the fragment instance lives.
     */
    private lateinit var binding: FileInfoFragmentBinding

    @InjectPresenter
    internal lateinit var presenter: FileInfoPresenter

    companion object {
        private const val ARG_FILE_UUID = "ARG_FILE_UUID"
        private const val ARG_PROJECT_ID = "ARG_PROJECT_ID"
        private const val ARG_EDIT_MODE = "ARG_EDIT_MODE"
        /**
         * One code is shared by the add, members and member-access screens, so onActivityResult
         * needs a single branch to reload.
         */
        private const val REQUEST_CODE_FILE_INFO_CHANGED = 101

        /**
         * The uuid must be set because onViewCreated reads it with !!. The projectId may be null
         * and is passed through unchanged.
         */
        fun getInstance(
            uuid: String,
            projectId: String?,
            isEditMode: Boolean
        ): Fragment {
            val fragment: Fragment =
                FileInfoFragment()
            val bundle = Bundle(3)
            bundle.putString(ARG_FILE_UUID, uuid)
            bundle.putString(ARG_PROJECT_ID, projectId)
            bundle.putBoolean(ARG_EDIT_MODE, isEditMode)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the existing binding when the view is recreated, keeping its FileInfoVo and
        // listeners.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_info, container, false)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().theme.applyStyle(R.style.SearchViewTheme, true);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null FileInfoVo means this binding was already set up, so subscriptions, listeners
        // and the details request are not repeated.
        if (binding.fileInfoVo != null) {
            return
        }

        // An empty placeholder lets the listeners' !! reads succeed before the presenter delivers
        // real details.
        binding.fileInfoVo =
            FileInfoVo()

        binding.memberClickListener = this

        val projectId = requireArguments().getString(ARG_PROJECT_ID)
        val fileUuid = requireArguments().getString(ARG_FILE_UUID)!!
        // The contacts permission is checked at call time. A later grant is only picked up by the
        // reload in onActivityResult.
        presenter.getFileDetails(fileUuid, projectId, rxPermissions.isGranted(Manifest.permission.READ_CONTACTS))

        // RxTextView.textChanges emits the current text right away on subscribe, so
        // onFileNameChanged runs once before any typing.
        registerDisposable(RxTextView.textChanges(binding.etName).subscribe {
            onFileNameChanged(it)
        })

        registerDisposable(RxView.clicks(binding.ivBack).subscribe {
            requireActivity().onBackPressed()
        })

        registerDisposable(RxView.clicks(binding.ivSetting).subscribe {
            onSaveClick()
        })

        if (requireArguments().getBoolean(ARG_EDIT_MODE)) {
            ActivityUtils.showKeyboard(requireContext(), binding.etName)
        }

        binding.includeSharingInfoPrivateShare.ivPlus.setOnClickListener {
            binding.fileInfoVo!!.let {
                val uuid = it.uuid
                val contentType = it.contentType
                startActivityForResult(SelectContactsPrivateShareActivity.newIntent(
                    requireContext(), arrayListOf(uuid), arrayListOf(contentType)),
                    REQUEST_CODE_FILE_INFO_CHANGED)
            }
        }

        binding.includeSharingInfoPrivateShare.tvExtraMembersCount.setOnClickListener {
            showMembersInfoScreen()
        }

        binding.includeSharingInfoPrivateShare.ivArrow.setOnClickListener {
            showMembersInfoScreen()
        }
    }

    private fun showMembersInfoScreen() {
        binding.fileInfoVo!!.let {
            startActivityForResult(
                PrivateShareMembersActivity.createIntent(
                    requireContext(),
                    it.uuid,
                    it.projectId,
                    it.contentType
                ),
                REQUEST_CODE_FILE_INFO_CHANGED
            )
        }
    }

    private fun onFileNameChanged(name: CharSequence) {
        val fileInfoVO = binding.fileInfoVo
        val initName = fileInfoVO!!.initNameWithoutExtension

        // Empty text leaves the flag untouched. Example: the initial name "report" becomes
        // "reports" and the flag turns true; deleting back to "report" turns it false and moves
        // the cursor to the end.
        if (name.isNotEmpty()) {
            if (initName == name.toString()) {
                fileInfoVO.setChangeName(false)
                binding.etName.setSelection(name.length)
            } else {
                fileInfoVO.setChangeName(true)
            }
        }
    }

    private fun onSaveClick() {
        val newName = binding.fileInfoVo!!.baseName.get()!!

        // An empty name is not sent for renaming; the save click behaves like the back button
        // instead.
        if (newName.isEmpty()) {
            binding.ivBack.performClick()
            return
        }

        presenter.changeFileName(binding.fileInfoVo!!)
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)

        super.onDestroyView()
    }

    override fun onFileDetailsReceived(fileInfoVo: FileInfoVo) {
        val contentType = fileInfoVo.contentType
        val screenName: String
        // The checks run in order folder, image, video, audio, so a folder is never logged as
        // media and unmatched types fall back to Document_Info.
        if (fileInfoVo.isFolder) {
            screenName = "Folder_Info"
        } else if (FileUtils.isImage(contentType)) {
            screenName = "Photo_Info"
        } else if (FileUtils.isVideo(contentType)) {
            screenName = "Video_Info"
        } else if (FileUtils.isAudio(contentType)) {
            screenName = "Music_Info"
        } else {
            screenName = "Document_Info"
        }

        // When sharing contacts are shown, the private-share event and screen are logged in
        // addition to the type-specific screen.
        if (fileInfoVo.sharingInfoVo.isSharingContactsVisible(fileInfoVo.sharingInfoVo.contacts)) {
            analytics.obsalioAnalytics.sendEvent(PrivateShareInfoObsalioEvent())
            analytics.firebaseAnalytics.logScreen("Private Share Info")
        }

        analytics.firebaseAnalytics.logScreen(screenName)

        // Replaces the placeholder and rebinds the whole layout to the received details.
        binding.fileInfoVo = fileInfoVo
    }

    override fun fileRenamed(fileName: String, isSharedWithMe: Boolean) {
        if (isSharedWithMe) {
            analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel(
                "Shared Folder",
                "Rename",
                binding.fileInfoVo!!.contentType)
        }
        binding.etName.clearFocus()

        // The keyboard is only closed while attached, since activity may be null otherwise.
        if (isAdded) {
            ActivityUtils.closeKeyboard(activity)
        }

        val fileInfoVo = binding.fileInfoVo!!
        // The renamed value becomes the new baseline, so later edits are compared against it
        // rather than the original name.
        fileInfoVo.initName = fileName
        fileInfoVo.setChangeName(false)

        // The event carries the bound object's fileName and not the fileName parameter directly.
        EventBus.getDefault().post(ChangedItemEvent(fileInfoVo.uuid, fileInfoVo.fileName))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from the sharing screens are ignored and no reload happens.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            // Sharing settings changed, reload the file details
            REQUEST_CODE_FILE_INFO_CHANGED -> {
                val projectId = requireArguments().getString(ARG_PROJECT_ID)
                val fileUuid = requireArguments().getString(ARG_FILE_UUID)!!
                presenter.getFileDetails(fileUuid, projectId, rxPermissions.isGranted(Manifest.permission.READ_CONTACTS))
            }
        }
    }

    /**
     * The contact must have a non-null id, plus a phone number or else a non-null email, which is
     * used as the identifier when the phone is absent.
     */
    override fun onMemberClick(sharingContentVo: SharingContactVo) {
        binding.fileInfoVo!!.let {
            startActivityForResult(
                PrivateShareFileAccessActivity.createIntent(
                    requireContext(),
                    it.projectId,
                    it.uuid,
                    it.contentType,
                    sharingContentVo.info.id!!,
                    sharingContentVo.info.userName,
                    sharingContentVo.info.phoneNumber ?: sharingContentVo.info.email!!
                ),
                REQUEST_CODE_FILE_INFO_CHANGED
            )
        }
    }
}
