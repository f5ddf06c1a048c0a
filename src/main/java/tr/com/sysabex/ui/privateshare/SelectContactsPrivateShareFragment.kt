/*
 * Lets the user pick contacts to privately share a set of files with, set each contact's role and
 * one expiry duration, add an optional message, then confirm. onCreateView inflates the data
 * binding once, and onViewCreated connects four RecyclerViews, the debounced search field, click
 * handlers and the view model's error events to LiveData held by
 * SelectContactsPrivateShareViewModel. User actions go to view model methods; results come back as
 * list updates, information dialogs, or the activity finishing with RESULT_OK. READ_CONTACTS
 * decides whether device contacts are searched, and newInstance must supply both argument lists.
 */
package tr.com.sysabex.ui.privateshare

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.sysabex.R
import tr.com.sysabex.analytics.obsalio.events.ShareObsalioEvent
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.DurationPrivateShareVo
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.util.rx.ContactPermissionObsalioUserAttributeTransformer
import tr.com.sysabex.util.CoroutinesUtils
import tr.com.sysabex.ui.privateshare.duration.DurationPrivateShareAdapter
import tr.com.sysabex.ui.main.common.BackPressedListener
import unnamed.LambdaObserver
import tr.com.sysabex.util.android.activity.ActivityUtils
import unnamed.PrivateShareDecoration
import tr.com.sysabex.ui.privateshare.access.PrivateShareRoleDialogFragment
import tr.com.sysabex.ui.privateshare.access.PrivateShareRoleChangeListener
import tr.com.sysabex.ui.privateshare.select.SelectPeoplePrivateShareAdapter
import tr.com.sysabex.ui.privateshare.selected.SelectedContactPrivateShareAdapter
import tr.com.sysabex.ui.privateshare.select.OnItemClickListener
import tr.com.sysabex.ui.privateshare.selected.OnSelectedItemClickListener
import tr.com.sysabex.data.ui.BasePrivateShareVo
import unnamed.setDebouncedClickListener
import unnamed.showInformationDialog

class SelectContactsPrivateShareFragment : BaseFragment<SelectContactsPrivateShareViewModel>(),
    PrivateShareRoleChangeListener, BackPressedListener {

    /**
     * The view model is built by Koin with the file id list from the arguments; requireArguments
     * throws if the fragment was created without a bundle, so instances should come from
     * newInstance.
     */
    override val viewModel: SelectContactsPrivateShareViewModel by viewModel {
        parametersOf(requireArguments().getStringArrayList(ITEMS_ARG_KEY))
    }

    lateinit var binding: SelectContactsPrivateShareFragmentBinding

    // Set once the contacts permission was denied, so focusing the search field does not ask again
    private var permissionRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation: on later calls the existing root is returned as it
        // is, so the view model and lifecycle owner assignments below run only on the first
        // inflation.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_contacts_private_share,
                container,
                false
            )
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup method assigns its adapter and registers its own LiveData observer on
        // viewLifecycleOwner.
        setupSelectPeopleList()
        setupSuggestionList()
        setupSelectedContactsList()
        setupDurationList()
        // Search input is debounced before the results are filtered
        viewModel.searchText.observe(
            viewLifecycleOwner,
            CoroutinesUtils.debounce(
                200L,
                viewModel.viewModelScope,
                ::onSearchTextChanged
            )
        )

        // Every message change writes its character count back into the view model.
        viewModel.message.observe(viewLifecycleOwner) { updateMessageLength(it) }

        binding.tvShare.setOnClickListener(::onShareConfirmed)
        binding.ivPlus.setDebouncedClickListener { onAddContactClicked() }
        // Once the view model signals isFilesShared, the content types are logged and the host
        // activity finishes with RESULT_OK.
        viewModel.isFilesShared.observe(viewLifecycleOwner, LambdaObserver {
            finishWithContentTypes(it)
        })

        binding.includeToolbar.ivToolbarBack.setOnClickListener(::onBackButtonClicked)
        binding.tvDefaultRole.setOnClickListener(::onShareButtonClicked)
        binding.etSearch.setOnFocusChangeListener(::onSearchFocusChanged)
        binding.etSearch.setOnEditorActionListener(::onSearchEditorAction)

        // Each of these five events ignores its payload and shows one information dialog with a
        // fixed string resource.
        viewModel.showPhoneNumberWarningPopupEvent.observe(viewLifecycleOwner, LambdaObserver {
            showLoadFailureToast(it)
        })
        viewModel.errorInvalidSharingSubject.observe(viewLifecycleOwner, LambdaObserver {
            showSendFailureToast(it)
        })
        viewModel.errorInvalidSharingMessage.observe(viewLifecycleOwner, LambdaObserver {
            showNoContactsToast(it)
        })
        viewModel.errorSharingItemsCount.observe(viewLifecycleOwner, LambdaObserver {
            showUploadFailureToast(it)
        })
        viewModel.errorSharingContactsCount.observe(viewLifecycleOwner, LambdaObserver {
            showLinkFailureToast(it)
        })

        // Suggestions are loaded up front only when contacts access is already granted; otherwise
        // loading waits until the search field gains focus, which is where the permission is
        // requested.
        if (rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel.getSuggestion(true)
        }
    }

    /**
     * onShareButtonClicked opens the role dialog without a contact id, while onEditRoleClick
     * passes the contact's id; either way the result is forwarded to setRole unchanged.
     */
    override fun onRoleChanged(contactId: String?, title: String?, newRole: String) {
        viewModel.setRole(contactId, title, newRole)
    }

    /**
     * Back is handled in order: a non-empty search is cleared first, then pending selections
     * trigger an exit confirmation, and only with neither does false let the host apply its
     * default behaviour.
     */
    override fun onBackPressed(): Boolean {
        if (binding.etSearch.text.isNotEmpty()) {
            ActivityUtils.closeKeyboard(binding.etSearch)
            viewModel.clearSearchText()
            return true
        }
        if (!viewModel.selectedContacts.value.isNullOrEmpty()) {
            showExitConfirmDialog()
            return true
        }
        return false
    }

    /**
     * Delegates to the activity's onBackPressed rather than finishing the activity directly.
     */
    private fun onBackButtonClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onShareButtonClicked(view: View) {
        // The !! throws if defaultRole holds no value yet; the dialog is opened at position 0 with
        // no contact details.
        showShareDialogFragment(viewModel.defaultRole.value!!, 0)
    }

    private fun showExitConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.private_share_exit_confirm_dialog_title)
            .setPositiveButton(
                R.string.private_share_exit_confirm_dialog_confirm,
                this::finishActivityOnConfirm
            )
            .setNegativeButton(R.string.msisdn_dialog_cancel, null)
            .show()
    }

    /**
     * The positive button finishes the whole activity and drops the current selections; the
     * negative button has a null listener, so it only dismisses.
     */
    private fun finishActivityOnConfirm(dialog: DialogInterface, which: Int) {
        requireActivity().finish()
    }

    private fun showMessageDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    private fun showShareDialogFragment(
        role: String,
        position: Int,
        name: String? = null,
        title: String? = null,
        id: String? = null,
        timestamp: Long? = null
    ) {
        val dialog = PrivateShareRoleDialogFragment.getInstance(
            role, position, name, title, id, timestamp
        )
        // The dialog gets this fragment as its target, and this fragment implements
        // PrivateShareRoleChangeListener.
        dialog.setTargetFragment(this, 0)
        dialog.show(
            parentFragmentManager,
            PrivateShareRoleDialogFragment::class.java.simpleName
        )
    }

    private fun setupDurationList() {
        binding.rvShareDuration.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            viewModel.durations.observe(viewLifecycleOwner) { updateDurationList(this, it) }
            // Defaults are seeded only when the view model holds no durations, so a recreated view
            // keeps the earlier choice. NO_EXPIRE starts checked, which gives onShareConfirmed's
            // first { it.isChecked } a match. Observers on viewLifecycleOwner receive values only
            // once the view is started, so the adapter assigned below is already in place when
            // updateDurationList casts it.
            if (viewModel.durations.value.isNullOrEmpty()) {
                viewModel.setDuration(
                    listOf(
                        DurationPrivateShareVo(getString(R.string.private_share_no_expire), "NO_EXPIRE", true),
                        DurationPrivateShareVo(getString(R.string.label_hour_full), "ONE_HOUR", false),
                        DurationPrivateShareVo(getString(R.string.label_day_full), "ONE_DAY", false),
                        DurationPrivateShareVo(getString(R.string.label_week_full), "ONE_WEEK", false),
                        DurationPrivateShareVo(getString(R.string.label_month_full), "ONE_MONTH", false),
                        DurationPrivateShareVo(getString(R.string.label_year_full), "ONE_YEAR", false)
                    )
                )
            }
            adapter = DurationPrivateShareAdapter()
        }
    }

    /**
     * Every emission replaces the whole list and redraws all rows.
     */
    private fun updateDurationList(view: RecyclerView, items: List<DurationPrivateShareVo>) {
        (view.adapter as DurationPrivateShareAdapter).apply {
            this.items = items
            notifyDataSetChanged()
        }
    }

    private fun setupSelectPeopleList() {
        binding.rvSelectPeople.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            val listener = object : OnItemClickListener {
                override fun onItemClick(item: ContactDataPrivateShareVo) {
                    // The phonebook click is logged before the contact is added, and the keyboard
                    // is closed so the list is not hidden behind it.
                    analytics.firebaseAnalytics.logEvent("Shared Folder", "Click", "Phonebook Suggestion")
                    ActivityUtils.closeKeyboard(binding.etSearch)
                    viewModel.addPeopleForShare(item)
                }
            }

            val adapter = SelectPeoplePrivateShareAdapter(listener)
            this.adapter = adapter
            // Any decoration at index 0 is removed first, so reusing the retained binding does not
            // stack a second PrivateShareDecoration on the list.
            if (itemDecorationCount > 0)
                removeItemDecorationAt(0)
            val itemDecoration = PrivateShareDecoration(requireContext())
            addItemDecoration(itemDecoration)
            // The adapter and the decoration receive the same list on each emission, so the
            // decoration always sees the rows currently shown.
            viewModel.people.observe(viewLifecycleOwner) {
                updateSelectPeopleList(adapter, itemDecoration, it)
            }
        }
    }

    private fun updateSelectPeopleList(
        adapter: SelectPeoplePrivateShareAdapter,
        decoration: PrivateShareDecoration,
        items: List<BasePrivateShareVo>
    ) {
        adapter.items = items
        decoration.items = items
        adapter.notifyDataSetChanged()
    }

    private fun setupSelectedContactsList() {
        binding.rvShareWith.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            adapter = SelectedContactPrivateShareAdapter(object : OnSelectedItemClickListener {
                override fun removeFromSelected(item: ContactDataPrivateShareVo) {
                    ActivityUtils.closeKeyboard(binding.etSearch)
                    viewModel.removeSelectedPerson(item)
                }

                override fun onEditRoleClick(item: ContactDataPrivateShareVo) {
                    // Opens the role dialog for this contact at position 0 with no timestamp; the
                    // contact's id, name and title go with it so the change can be attributed.
                    showShareDialogFragment(item.role, 0, item.name, item.title, item.id)
                }
            })

            viewModel.selectedContacts.observe(viewLifecycleOwner) {
                updateSelectedContactsList(this, it)
            }
        }
    }

    private fun updateSelectedContactsList(
        list: RecyclerView,
        data: List<ContactDataPrivateShareVo>
    ) {
        val adapter = list.adapter as SelectedContactPrivateShareAdapter
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    private fun setupSuggestionList() {
        binding.rvSuggestion.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            val listener = object : OnItemClickListener {
                override fun onItemClick(item: ContactDataPrivateShareVo) {
                    // Logged as an API suggestion, unlike the phonebook list, and added through
                    // addPeopleForShareFromSuggestion.
                    analytics.firebaseAnalytics.logEvent("Shared Folder", "Click", "API Suggestion")
                    ActivityUtils.closeKeyboard(binding.etSearch)
                    viewModel.addPeopleForShareFromSuggestion(item)
                }
            }
            val adapter = SelectPeoplePrivateShareAdapter(listener)

            this.adapter = adapter
            if (itemDecorationCount > 0)
                removeItemDecorationAt(0)
            val itemDecoration = PrivateShareDecoration(requireContext())
            addItemDecoration(itemDecoration)
            viewModel.suggestedContacts.observe(viewLifecycleOwner) {
                updateSuggestionList(this, itemDecoration, it)
            }
        }
    }

    private fun updateSuggestionList(
        list: RecyclerView,
        decoration: PrivateShareDecoration,
        data: List<BasePrivateShareVo>
    ) {
        val adapter = list.adapter as SelectPeoplePrivateShareAdapter
        // toList gives the adapter its own copy of the emitted list, while the decoration keeps
        // the emitted list itself.
        adapter.items = data.toList()
        decoration.items = data
        adapter.notifyDataSetChanged()
    }

    private fun onSearchTextChanged(it: String) {
        // Debounced emissions that arrive while the field lacks focus are dropped, and the
        // permission is read fresh on each search.
        if (binding.etSearch.hasFocus()) {
            val permitted = rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)
            viewModel.searchTextChanged(it, permitted)
        }
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.searchWasInFocus()

            // Three cases follow: granted loads contacts; denied and not yet refused in this
            // fragment requests the permission and defers to onPermissionResult; denied after a
            // refusal loads without contacts and does not ask again.
            val permitted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
            if (!permitted) {
                if (permissionRequested == false) {
                    // The request result passes through
                    // ContactPermissionObsalioUserAttributeTransformer, which is given analytics,
                    // before reaching onPermissionResult.
                    rxPermissions.request(Manifest.permission.READ_CONTACTS)
                        .compose(
                            ContactPermissionObsalioUserAttributeTransformer(
                                analytics, rxPermissions, Manifest.permission.READ_CONTACTS
                            )
                        )
                        .subscribe(this::onPermissionResult)
                } else {
                    viewModel.getContactsOrSuggestion(permitted)
                }
            } else {
                viewModel.getContactsOrSuggestion(permitted)
            }
        }
    }

    /**
     * Both outcomes load contacts or suggestions with the result; only a denial sets
     * permissionRequested, which stops later focus changes from requesting again.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            viewModel.getContactsOrSuggestion(granted)
        } else {
            permissionRequested = true
            viewModel.getContactsOrSuggestion(granted)
        }
    }

    /**
     * Only IME_ACTION_DONE while the plus button is active adds the typed entry; returning false
     * leaves the action unconsumed, so the editor's default handling still runs.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (viewModel.isPlusButtonActive.value == true) {
                ActivityUtils.closeKeyboard(binding.etSearch)
                rxPermissions.isGranted(Manifest.permission.READ_CONTACTS).let { permission ->
                    viewModel.addEnteredPerson(permission)
                }
            }
        }
        return false
    }

    private fun showLoadFailureToast(it: Unit) {
        showInformationDialog(requireContext(), getString(R.string.share_error_load_failed))
    }

    private fun showSendFailureToast(it: Unit) {
        showInformationDialog(requireContext(), getString(R.string.share_error_send_failed))
    }

    private fun showNoContactsToast(it: Unit) {
        showInformationDialog(requireContext(), getString(R.string.share_error_no_contacts))
    }

    private fun showUploadFailureToast(it: Unit) {
        showInformationDialog(requireContext(), getString(R.string.share_error_upload_failed))
    }

    private fun showLinkFailureToast(it: Unit) {
        showInformationDialog(requireContext(), getString(R.string.share_error_link_failed))
    }

    private fun showErrorDialog(success: Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.share_error_general)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    private fun updateMessageLength(it: String) {
        // The count is the string length, so "hello" stores 5.
        viewModel.messageDigitCount.value = it.length
    }

    private fun onShareConfirmed(view: View) {
        // The !! throws if no durations are set, and first throws if none is checked; the checked
        // duration's period is sent to both analytics backends.
        viewModel.durations.value!!.first { it.isChecked }.apply {
            analytics.obsalioAnalytics.sendEvent(
                ShareObsalioEvent(
                    method = "Private Share",
                    duration = period
                )
            )
            analytics.firebaseAnalytics.logEvent("Shared Folder", "Duration", period)
        }
        // Only whether a message was entered is logged, as "filled" or "not filled", never its
        // text.
        analytics.firebaseAnalytics.logEvent("Shared Folder", "Message", viewModel.message.value.let { value ->
            if (value.isNullOrEmpty()) "not filled" else "filled"
        })
        // The share is started after the analytics events; completion comes back through the
        // isFilesShared observer.
        viewModel.shareFiles()
    }

    private fun onAddContactClicked() {
        // Same add path as the editor's DONE action, but gated only on non-empty search text
        // rather than on isPlusButtonActive.
        if (!binding.etSearch.text.isNullOrEmpty()) {
            ActivityUtils.closeKeyboard(binding.etSearch)
            rxPermissions.isGranted(Manifest.permission.READ_CONTACTS).let { permission ->
                viewModel.addEnteredPerson(permission)
            }
        }
    }

    /**
     * The !! throws if the content-type argument is missing; newInstance always sets it.
     */
    private fun finishWithContentTypes(it: Unit) {
        analytics.firebaseAnalytics.logPrivateShareContentTypes(
            requireArguments().getStringArrayList(CONTENT_TYPES_ARG_KEY)!!
        )
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val ITEMS_ARG_KEY = "ARG_ITEMS"
        private const val CONTENT_TYPES_ARG_KEY = "ARG_CONTENT_TYPES"

        /**
         * fileIds reach the view model through ITEMS_ARG_KEY, while fileContentTypes are read only
         * when finishing, for analytics.
         */
        fun newInstance(fileIds: ArrayList<String>, fileContentTypes: ArrayList<String>): SelectContactsPrivateShareFragment {
            return SelectContactsPrivateShareFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ITEMS_ARG_KEY, fileIds)
                    putStringArrayList(CONTENT_TYPES_ARG_KEY, fileContentTypes)
                }
            }
        }
    }
}
