/*
 * Shows the contacts of one backup as a paged, searchable list grouped under letter headers. The
 * arguments set in getInstance are turned into a ContactsVo once in setBinding. Search typing, the
 * keyboard Done action, pull-to-refresh and scrolling to the end all either reset or advance
 * nextPage and then call sendRequest, which asks the presenter for one page. The presenter answers
 * through updateListContacts, clearItems and removeContact. Each of these edits the shared list
 * and then notifies the adapter. nextPage and sectionSymbol carry the paging position and the
 * current header letter from one answer to the next.
 */
package tr.com.sysabex.ui.contacts.list

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.data.ui.ContactsVo
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.data.ui.contacts.BaseContactItemVo
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.data.ui.contacts.FooterItemContactsVo
import tr.com.sysabex.data.ui.contacts.HeaderItemVo
import tr.com.sysabex.ui.contacts.BaseBackupContactsFragment
import tr.com.sysabex.ui.contacts.ListContactsFragmentBinding
import tr.com.sysabex.ui.contacts.details.ContactDetailsFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.android.activity.ActivityUtils

class ListContactsFragment : BaseBackupContactsFragment(), ItemClickListener,
    ListContactsView, EndlessRecyclerView.EndlessScrollListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ListContactsFragmentBinding
    private lateinit var listContactsAdapter: ListContactsAdapter
    @InjectPresenter
    lateinit var presenter: ListContactsPresenter
    override var obsalioScreenEventCode: String? = "eoa"
    /**
     * First character of the contact that last got a header. After a clear it is empty, so
     * contacts with no name add no header until a named contact appears.
     */
    private var sectionSymbol = ""
    /**
     * Page number sent with the next request. It starts at 1 and grows by one after each page that
     * reports more. It becomes REJECT_PAGE (-1) after the last page or a clear, which makes
     * onLoadMore do nothing.
     */
    private var nextPage = START_PAGE
    /**
     * Rows per request, measured from the RecyclerView in calculatePageSize; it is 0 until that
     * runs.
     */
    private var pageSize = 0
    /**
     * Backing list handed to the adapter, so every change must be followed by a notify call. It
     * mixes HeaderItemVo, ContactItemVo and a trailing FooterItemContactsVo.
     */
    val list = ArrayList<BaseContactItemVo>()

    override val restoreButton: View get() = binding.tvRestore

    companion object {

        private const val START_PAGE = 1
        private const val REJECT_PAGE = -1
        private const val DEBOUNCE_TIME: Long = 300

        private const val ARG_CONTACTS_COUNT = "ARG_CONTACTS_COUNT"
        private const val ARG_LAST_BACK_UP = "ARG_LAST_BACK_UP"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"
        private const val ARG_CONTACT_BACKUP_KEY = "ARG_CONTACT_BACKUP_KEY"
        private const val ARG_CONTACT_BACKUP_ID = "ARG_CONTACT_BACKUP_ID"

        /**
         * setBinding reads these keys back and uses !! on the id and key, so the fragment must be
         * created here.
         */
        fun getInstance(
            contactBackupId: String,
            contactBackupKey: String,
            contactsCount: Int,
            lastBackUp: Long,
            @StringRes titleResId: Int
        ): Fragment {
            val fragment = ListContactsFragment()
            val args = Bundle().apply {
                putInt(ARG_CONTACTS_COUNT, contactsCount)
                putLong(ARG_LAST_BACK_UP, lastBackUp)
                putInt(ARG_TITLE_ID, titleResId)
                putString(ARG_CONTACT_BACKUP_KEY, contactBackupKey)
                putString(ARG_CONTACT_BACKUP_ID, contactBackupId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a second call the same root is returned, so the rows and listeners built earlier
        // survive while the fragment's view is recreated.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_contacts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBinding()
    }

    private fun setBinding() {
        // The binding is kept across view recreation, so set it up only once
        if (binding.contactsVo == null) {
            val contactsVo = ContactsVo()
            val contactsCount = requireArguments().getInt(ARG_CONTACTS_COUNT)
            val lastBackUp = requireArguments().getLong(ARG_LAST_BACK_UP)
            val backupId = requireArguments().getString(ARG_CONTACT_BACKUP_ID)!!
            val backupKey = requireArguments().getString(ARG_CONTACT_BACKUP_KEY)!!
            val backupHistoryItemVo = BackupHistoryItemVo().apply {
                this.backupId = backupId
                this.backupTime = lastBackUp
                this.contactsCount = contactsCount
                this.key = backupKey
            }
            contactsVo.backupHistoryItemVo = backupHistoryItemVo
            contactsVo.contactsCount = contactsCount
            contactsVo.backupTime = lastBackUp
            contactsVo.titleResId = requireArguments().getInt(ARG_TITLE_ID)
            binding.contactsVo = contactsVo

            initAdapter()
            with(binding.rvContacts) {
                setEndlessScrollListener(this@ListContactsFragment)
                // Endless scrolling stays off until a page arrives with hasNextPage set.
                calculatePageSize()
                setEndlessScrollEnable(false)
            }

            binding.srlContacts.setOnRefreshListener(this)

            // RxBinding emits the current text as soon as it subscribes, so this stream also
            // triggers the first load 300 ms later. Each later change restarts from page 1 after
            // 300 ms of quiet. observeOn is needed because debounce emits on RxJava's computation
            // scheduler.
            RxTextView.textChanges(binding.etSearch)
                .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe {
                    nextPage = START_PAGE
                    sendRequest()
                }

            // Searches at once instead of waiting for the debounce. Returning true consumes the
            // Done action.
            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ActivityUtils.closeKeyboard(activity)
                    nextPage = START_PAGE
                    sendRequest()
                    true
                } else {
                    false
                }
            }
            binding.includeToolbar.ivToolbarBack.setOnClickListener {
                ActivityUtils.closeKeyboard(activity)
                requireActivity().onBackPressed()
            }

            // Pull-to-refresh works only while the app bar is fully expanded (offset 0). When it
            // is collapsed, a downward drag moves the app bar instead of starting a refresh.
            binding.ablContacts.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.srlContacts.isEnabled = verticalOffset == 0
            })

            binding.includeToolbar.ivMore.setOnClickListener {
                showPopupMenu(binding.includeToolbar.ivMore)
            }
        }
    }

    /**
     * Valid only after setBinding has filled contactsVo from the arguments.
     */
    override fun getSelectedBackupHistoryItemVo() = binding.contactsVo!!.backupHistoryItemVo!!

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("ContactListScreen")
    }

    /**
     * Restore first asks for contacts permissions and passes the resulting pair to
     * handleRestoreContactsPermission. Every click returns true, so it counts as handled.
     */
    fun showPopupMenu(view: View) {
        val context = requireContext()
        PopupMenu(context, view).run {
            menuInflater.inflate(R.menu.menu_list_contacts, menu)
            show()
            changeColorDeleteItem(this)
            setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.menu_restore_backup_contacts -> requestContactsPermissions().subscribe {
                        handleRestoreContactsPermission(it.first, it.second)
                    }
                    R.id.menu_delete_all_contacts -> showDeleteContactDialog()
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * The span covers the whole title, from 0 to its length.
     */
    private fun changeColorDeleteItem(popupMenu: PopupMenu) {
        val deleteItem = popupMenu.menu.findItem(R.id.menu_delete_all_contacts)
        val s = SpannableString(deleteItem.title)
        s.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.delete_all_menu_item_contact)),
            0, s.length, 0
        )
        deleteItem.title = s
    }

    private fun initAdapter() {
        binding.rvContacts.layoutManager = LinearLayoutManager(context)
        listContactsAdapter =
            ListContactsAdapter(
                list,
                requireContext(),
                this
            )
        binding.rvContacts.adapter = listContactsAdapter
    }

    /**
     * The cast expects only contact rows to report clicks.
     */
    override fun onItemClick(item: BaseContactItemVo) {
        (requireActivity() as SetFragmentListener).setFragment(
            ContactDetailsFragment.getInstance(item as ContactItemVo), true
        )
        ActivityUtils.closeKeyboard(activity)
    }

    /**
     * clearItems is set for a fresh first page and replaces the list; otherwise rows are appended.
     * For example, page 1 with hasNextPage sets nextPage to 2. A last page sets REJECT_PAGE and
     * adds a footer row.
     */
    override fun updateListContacts(contacts: List<ContactItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        if (clearItems) {
            list.clear()
            sectionSymbol = ""
        }

        binding.srlContacts.isRefreshing = false

        // Headers are added before each contact, so the order of the list follows the order of the
        // response. For example, "anna", "Ali", "Bora" gives header A, anna, Ali, header B, Bora:
        // the compare ignores case and the header is uppercased.
        contacts.filterNotNull().map {
            addHeader(it)
            list.add(it)
        }

        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = REJECT_PAGE
            list.add(FooterItemContactsVo())
        }
        binding.rvContacts.setEndlessScrollEnable(hasNextPage)
        listContactsAdapter.notifyDataSetChanged()
    }

    private fun addHeader(item: ContactItemVo) {
        val itemSymbol = contactName(item.displayName)

        if (!sectionSymbol.equals(itemSymbol, true)) {
            sectionSymbol = itemSymbol
            list.add(HeaderItemVo(itemSymbol.uppercase(Locale.ROOT)))
        }
    }

    /**
     * Returns an empty string for null or empty names; otherwise it returns the first character.
     */
    private fun contactName(displayName: String?): String {
        return if (displayName.isNullOrEmpty())
            ""
        else
            displayName[0].toString()
    }

    override fun showProgress(show: Boolean) {
        binding.srlContacts.isRefreshing = show
    }

    override fun onLoadMore() {
        if (nextPage == REJECT_PAGE)
            return
        sendRequest()
    }

    /**
     * Sends the current text of the search field held in contactsVo, together with nextPage and
     * pageSize.
     */
    private fun sendRequest() {
        presenter.getListContacts(
            getSelectedBackupHistoryItemVo().backupId, binding.contactsVo!!.search.get(), nextPage, pageSize
        )
    }

    override fun onRefresh() {
        nextPage = START_PAGE
        sendRequest()
    }

    /**
     * Unlike a last page, this adds no footer. Paging stays stopped until something resets
     * nextPage to START_PAGE.
     */
    override fun clearItems() {
        list.clear()
        nextPage = REJECT_PAGE
        sectionSymbol = ""
        binding.rvContacts.setEndlessScrollEnable(false)
        listContactsAdapter.notifyDataSetChanged()
    }

    fun calculatePageSize() {
        pageSize = ViewUtils.getPageSize(binding.rvContacts)
    }

    /**
     * For example, take [header A, Ali, header B, Bora]. Removing Bora (index 3) finds a header
     * before it and the end of the list after it, so header B at index 2 goes too. Removing Ali
     * also drops header A, because header B follows it.
     */
    override fun removeContact(item: ContactItemVo) {
        analytics.firebaseAnalytics.logEvent("Functions", "Contact", "Delete")
        if (!list.contains(item)) {
            return
        }
        val index = list.indexOf(item)
        val isPreviousHeaderItem = index > 0 && list[index - 1].isHeader
        val isNextHeaderOrInvalidIndex =
            index + 1 >= list.size || list[index + 1].isHeader

        // Drop the section header too when this was the only contact under it
        if (isPreviousHeaderItem && isNextHeaderOrInvalidIndex) {
            list.removeAt(index - 1)
        }
        list.remove(item)
        listContactsAdapter.notifyDataSetChanged()
    }

    /**
     * Empties the search first so that the reload from page 1 covers all contacts.
     */
    override fun contactsRestored() {
        binding.etSearch.setText("")
        onRefresh()
    }

    override fun sendErrorAnalytics() {
        analytics.firebaseAnalytics.logEvent("Functions", "Contact Restore", "Failure")
        analytics.obsalioAnalytics.sendEvent(ContactObsalioEvent("Restore", "Failure"))
    }
}
