/*
 * Shows the people who have access to a shared file, using the file uuid, project id and content
 * type passed in as fragment arguments. The view model is built from the uuid and project id and
 * bound to the layout. Its memberInfoItems LiveData feeds the list adapter. Tapping a member opens
 * a file access screen for a result. When that screen returns RESULT_OK, the host activity's
 * result is set to OK and the members are loaded again. If the list goes from non-empty to empty,
 * the host activity closes with RESULT_OK.
 */
package tr.com.sysabex.ui.privateshare.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.sysabex.R
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessActivity
import tr.com.sysabex.common.viewmodel.BaseFragment

class PrivateShareMembersFragment : BaseFragment<PrivateShareMembersViewModel>(),
    PrivateShareMembersAdapter.OnItemClickListener {
    private lateinit var binding: PrivateShareInfoFragmentBinding

    /**
     * The arguments are read lazily, the first time viewModel is used, so they must already be set
     * (as newInstance does) or requireArguments throws.
     */
    override val viewModel by viewModel<PrivateShareMembersViewModel> {
        parametersOf(
            requireArguments().getString(FILE_UUID_KEY),
            requireArguments().getString(PROJECT_ID_KEY)
        )
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    private fun onMembersChanged(list: List<PrivateShareMemberInfoVo>) {
        // The cast only works because onViewCreated installs this adapter before it registers the
        // observer that calls this method.
        val adapter = binding.rvPeople.adapter as PrivateShareMembersAdapter

        // On the first emission adapter.items may be null or empty, so an empty list is simply
        // shown. For example, items [a] followed by [] closes the screen, while null followed by
        // [] shows an empty list.
        val tmp = adapter.items
        // The last member was removed: report the change and close the screen
        if (tmp != null && tmp.isNotEmpty() && list.isEmpty()) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
    }

    fun createBinding(): PrivateShareMembersViewModel {
        return viewModel
    }

    override fun onItemClick(memberVo: PrivateShareMemberInfoVo) {
        // newInstance always stores a non-null id under this key, which the not-null assertion
        // relies on.
        val fileuuid = requireArguments().getString(FILE_UUID_KEY)!!
        val projectId = requireArguments().getString(PROJECT_ID_KEY)
        val contentType = requireArguments().getString(CONTENT_TYPE_KEY)
        val context = requireContext()

        startActivityForResult(
            PrivateShareFileAccessActivity.createIntent(
                context,
                projectId,
                fileuuid,
                contentType,
                memberVo.identifier,
                memberVo.username,
                memberVo.msisdnOrEmail
            ), REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks are needed so that cancelled screens and results for other requests do not
        // trigger a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            requireActivity().setResult(Activity.RESULT_OK)
            createBinding().getMembersInfo(rxPermissions.isGranted(android.Manifest.permission.READ_CONTACTS))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_private_share_members,
            container,
            false
        )

        // Setting viewLifecycleOwner lets bound LiveData stop updating once the view is destroyed,
        // even while the fragment lives on.
        binding.viewModel = createBinding()
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.obsalioAnalytics.sendScreenEvent("guu")
        analytics.firebaseAnalytics.logScreen("Who has Access")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPeople.apply {
            // This must run before the observer below is registered, or onMembersChanged would
            // find no adapter to cast.
            adapter = PrivateShareMembersAdapter(
                this@PrivateShareMembersFragment
            )

            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }

        binding.includeToolbar.ivToolbarBack.setOnClickListener(this::onCloseClicked)

        viewModel.memberInfoItems.observe(viewLifecycleOwner, Observer { onMembersChanged(it.orEmpty()) })

        // The first load. The contacts permission state is passed each time members are fetched.
        createBinding().getMembersInfo(rxPermissions.isGranted(android.Manifest.permission.READ_CONTACTS))
    }

    companion object {
        private const val FILE_UUID_KEY = "ARG_FILE_UUID"
        private const val PROJECT_ID_KEY = "ARG_PROJECT_ID"
        private const val CONTENT_TYPE_KEY = "ARG_CONTENT_TYPE"

        /**
         * Matched in onActivityResult to pick out results from the file access screen.
         */
        private const val REQUEST_CODE = 102

        fun newInstance(
            id: String,
            projectId: String?,
            contentType: String?
        ): PrivateShareMembersFragment {
            // The capacity of 3 matches the three argument keys stored below.
            val bundle = Bundle(3)
            bundle.putString(FILE_UUID_KEY, id)
            bundle.putString(PROJECT_ID_KEY, projectId)
            bundle.putString(CONTENT_TYPE_KEY, contentType)

            return PrivateShareMembersFragment().apply {
                arguments = bundle
            }
        }
    }
}
