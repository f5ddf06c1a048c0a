/*
 * Collects a new folder's name on a screen whose layout is bound to a NewFolderVo and to the
 * presenter. It closes the host activity once the presenter reports that the folder was created.
 * The folder and project ids travel from getInstance through the arguments into a fresh
 * NewFolderVo. On recreation, the saved NewFolderVo is used instead. Presenter errors open
 * dialogs, and success returns RESULT_OK with the folder's id and name.
 */
package tr.com.sysabex.ui.main.create.folder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.NewFolderVo
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.showErrorDialog

class NewFolderFragment : BaseMvpFragment(), NewFolderMvpView {

    /**
     * Moxy fills this through the PresentersBinder, and onViewCreated then hands the same instance
     * to the layout binding.
     */
    @InjectPresenter
    lateinit var presenter: NewFolderPresenter

    lateinit var binding: NewFolderFragmentBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        // The binding is inflated only once per fragment instance, so a view rebuilt on the same
        // fragment reuses that binding and its bound NewFolderVo.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<NewFolderFragmentBinding>(
                    inflater, R.layout.fragment_new_folder, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means first creation, so the ids come from the arguments set by
        // getInstance, and either of them may be null.
        val newFolderVo = if (savedInstanceState == null) {
            val currentFolderId = requireArguments().getString(ARG_CURRENT_FOLDER_ID, null)
            val currentProjectId = requireArguments().getString(ARG_CURRENT_PROJECT_ID, null)
            NewFolderVo().apply {
                this.currentFolderId = currentFolderId
                this.currentProjectId = currentProjectId
            }
        } else {
            // Restores the NewFolderVo written by onSaveInstanceState instead of rebuilding it
            // from the arguments.
            Parcels.unwrap<NewFolderVo>(savedInstanceState.getParcelable(STATE_NEW_FOLDER))
        }
        binding.newFolderVo = newFolderVo
        binding.presenter = presenter

        (requireActivity() as AppCompatActivity).apply {
            // The toolbar comes from the included layout, with its title hidden and an up arrow
            // shown, and onOptionsItemSelected turns that arrow into a back press.
            setSupportActionBar(binding.includeToolbar.toolbar)
            supportActionBar!!.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the binding was never inflated or holds no NewFolderVo.
        if (::binding.isInitialized && binding.newFolderVo != null) {
            outState.putParcelable(STATE_NEW_FOLDER, Parcels.wrap(binding.newFolderVo))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)
        super.onDestroyView()
    }

    override fun onFolderCreated(folderId: String, folderName: String?, isSharedWithMe: Boolean) {

        // Shared and own folders are logged under different events; the presenter sets
        // isSharedWithMe by comparing the project id with the signed-in account.
        when {
            isSharedWithMe -> {
                analytics.firebaseAnalytics.logEvent("Shared Folder", "Create New Folder")
            }

            else -> {
                analytics.firebaseAnalytics.logEvent("Functions", "New Folder")
            }
        }

        // The caller reads the new folder from these extras after the activity finishes with
        // RESULT_OK, and folderName may be null.
        val intent = Intent().apply {
            putExtra("EXTRA_CURRENT_FOLDER_ID", folderId)
            putExtra("EXTRA_CURRENT_FOLDER_NAME", folderName)
        }

        requireActivity().apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun showErrorEmptyFolder() {
        showErrorDialog(R.string.error, R.string.text_empty)
    }

    override fun showErrorInvalidFolderName() {
        showErrorDialog(R.string.error, R.string.invalid_folder_name)
    }

    companion object {

        /** Arguments */
        private const val ARG_CURRENT_FOLDER_ID = "ARG_CURRENT_FOLDER_ID"
        private const val ARG_CURRENT_PROJECT_ID = "ARG_CURRENT_PROJECT_ID"

        /** Saved instance state */
        private const val STATE_NEW_FOLDER = "STATE_NEW_FOLDER"

        /**
         * Both ids go into the arguments as given, so a null id is read back as null in
         * onViewCreated.
         */
        fun getInstance(currentFolderId: String?, currentProjectId: String?): Fragment = NewFolderFragment().apply {
            arguments = Bundle(2).apply {
                putString(ARG_CURRENT_FOLDER_ID, currentFolderId)
                putString(ARG_CURRENT_PROJECT_ID, currentProjectId)
            }
        }
    }
}
