/*
 * Shows who can access one shared file and lets the user change or remove each person's role. The
 * arguments set by getInstance are read once into a PrivateShareFileAccessVo kept in the binding,
 * and updatePage uses it to ask the presenter for the access list. The presenter answers through
 * the MVP view callbacks. A received list replaces the RecyclerView adapter. A role update or
 * removal logs an event, sets the activity result to OK, shows a message and reloads the list.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo
import tr.com.sysabex.data.ui.PrivateShareFileAccessVo

class PrivateShareFileAccessFragment : BaseMvpFragment(), PrivateShareFileAccessMvpView, RoleChangeClickListener {

    /**
     * Moxy creates and attaches this through the annotation, and onViewCreated exposes it to the
     * layout as a binding variable.
     */
    @InjectPresenter
    lateinit var presenter: PrivateShareFileAccessPresenter

    lateinit var binding: PrivateShareFileAccessFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the first binding when the view is recreated, so the bound vo and the list survive
        // a return from the back stack.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_private_share_file_access, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A vo already on the binding means this view was set up before, so the arguments are not
        // read again and the list is not fetched again.
        if (binding.privateShareFileAccessVo != null) {
            return
        }

        val privateShareFileAccessVo = PrivateShareFileAccessVo()
        val arguments = requireArguments()
        privateShareFileAccessVo.userName = arguments.getString(ARG_USER_NAME, null)
        // User login, user project id and file uuid must be present or !! throws; the other three
        // may be null, matching getInstance's parameter types.
        privateShareFileAccessVo.userLogin = arguments.getString(ARG_USER_LOGIN)!!
        privateShareFileAccessVo.userProjectId = arguments.getString(ARG_USER_PROJECT_ID)!!
        privateShareFileAccessVo.fileProjectId = arguments.getString(ARG_FILE_PROJECT_ID)
        privateShareFileAccessVo.fileUuid = arguments.getString(ARG_FILE_UUID)!!
        privateShareFileAccessVo.fileContentType = arguments.getString(ARG_FILE_CONTENT_TYPE)
        binding.privateShareFileAccessVo = privateShareFileAccessVo
        binding.presenter = presenter
        binding.includeToolbar.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }

        // Init controls
        binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())

        updatePage()
    }

    override fun onStart() {
        super.onStart()
        analytics.obsalioAnalytics.sendScreenEvent("zuk")
        analytics.firebaseAnalytics.logScreen("Access")
    }

    override fun onRoleClicked(item: PrivateShareFileAccessItemVo, menuItem: MenuItem) {
        val vo = binding.privateShareFileAccessVo!!
        when (menuItem.itemId) {
            // Removal needs confirmation: deleteRole runs only on OK, and cancel or dismissal does
            // nothing.
            R.id.menu_action_change_role_remove -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.private_share_access_remove_confirmation)
                    .setCancelable(true)
                    .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
                        presenter.deleteRole(vo.fileProjectId, item.uuid!!, item.id)
                    }
                    .setNegativeButton(com.meltemex.cropysdk.R.string.cancel) { _, _ ->  }
                    .show()
            }
            // Role changes go straight to the presenter, using the same role strings that
            // onRoleUpdated checks.
            R.id.menu_action_change_role_editor -> presenter.updateRole(vo.fileProjectId, item.uuid!!,
                    item.id, "EDITOR")
            R.id.menu_action_change_role_viewer -> presenter.updateRole(vo.fileProjectId, item.uuid!!,
                    item.id, "VIEWER")
        }
    }

    /**
     * Fetches the access list for the file in the bound vo; file uuid and user project id must be
     * non-null.
     */
    private fun updatePage() {
        val vo = binding.privateShareFileAccessVo!!
        presenter.getFileAccessInfo(vo.fileProjectId, vo.fileUuid!!, vo.fileContentType, vo.userProjectId!!)
    }

    override fun onFileAccessInfoReceived(items: List<PrivateShareFileAccessItemVo>) {
        // An empty list closes the whole host activity instead of showing an empty page.
        if (items.isEmpty()) {
            requireActivity().finish()
            return
        }
        // Each result gets a new adapter, so the rows reflect the latest list.
        binding.rvFiles.adapter = PrivateShareFileAccessAdapter(items, this)
    }

    override fun onRoleUpdated(newRole: String) {
        // Only EDITOR and VIEWER are logged; any other role string skips analytics but still
        // reports success.
        when (newRole) {
            "EDITOR" -> analytics.firebaseAnalytics.logEvent("Shared Folder", "Role Change from Viewer to Editor")
            "VIEWER" -> analytics.firebaseAnalytics.logEvent("Shared Folder", "Role Change from Editor to Viewer")
        }

        // RESULT_OK tells the activity's caller that access changed, and updatePage then reloads
        // the list.
        requireActivity().setResult(Activity.RESULT_OK)
        snackBarManager
            .showNonCriticalMessage(view, R.string.private_share_access_role_change_success)
        updatePage()
    }

    override fun onRoleDeleted() {
        analytics.firebaseAnalytics.logEvent("Shared Folder", "Remove User")

        // Same steps as a role update, with a removal event and message.
        requireActivity().setResult(Activity.RESULT_OK)
        snackBarManager
                .showNonCriticalMessage(view, R.string.private_share_info_access_role_remove)
        updatePage()
    }

    companion object {
        private const val ARG_FILE_PROJECT_ID = "ARG_FILE_PROJECT_ID"
        private const val ARG_FILE_UUID = "ARG_FILE_UUID"
        private const val ARG_FILE_CONTENT_TYPE = "ARG_FILE_CONTENT_TYPE"
        private const val ARG_USER_PROJECT_ID = "ARG_USER_PROJECT_ID"
        private const val ARG_USER_NAME = "ARG_USER_NAME"
        private const val ARG_USER_LOGIN = "ARG_USER_LOGIN"

        /**
         * Nullable parameters are stored as they are, and onViewCreated reads them back by the
         * same keys.
         */
        fun getInstance(fileProjectId: String?, fileUuid: String, fileContentType: String?,
                        userProjectId: String, userName: String?, userLogin: String): PrivateShareFileAccessFragment {
            val args = Bundle()
            args.putString(ARG_FILE_PROJECT_ID, fileProjectId)
            args.putString(ARG_FILE_UUID, fileUuid)
            args.putString(ARG_FILE_CONTENT_TYPE, fileContentType)
            args.putString(ARG_USER_PROJECT_ID, userProjectId)
            args.putString(ARG_USER_NAME, userName)
            args.putString(ARG_USER_LOGIN, userLogin)
            val result = PrivateShareFileAccessFragment()
            result.arguments = args
            return result
        }
    }
}
