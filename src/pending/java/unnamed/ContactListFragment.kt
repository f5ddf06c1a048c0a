/*
 * Shows the contacts of one backup as a paged, searchable list grouped under letter headers. The
 * arguments packed by newInstance are read once in onViewCreated into a ContactsVo bound to the
 * layout. loadContacts sends the backup id, current search text, page and scroll position to the
 * presenter, which answers through showContacts, clearList and setRefreshing. The items list is
 * shared with the adapter, and page and lastHeaderLetter hold the paging state. Search, the
 * keyboard done action and pull-to-refresh reset page to the first page; endless scrolling loads
 * the next page only while page is not the no-more-pages value.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import tr.com.sysabex.ui.main.home.SetFragmentListener
import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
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
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.data.ui.ContactsVo
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.data.ui.contacts.BaseContactItemVo
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.data.ui.contacts.FooterItemContactsVo
import tr.com.sysabex.data.ui.contacts.HeaderItemVo
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.akillidepo.R

class ContactListFragment: BaseFragment(), ContactClickListener, ContactListView, EndlessRecyclerView.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var listContactsAdapter: PersonalContactsAdapter
    private lateinit var binding: ContactListBinding
    /**
     * Captured by updateScrollPosition and forwarded to the presenter with every load request.
     */
    private var scrollPosition = 0
    private var screenName: String? = "eoa"
    /**
     * Letter of the last header appended; it is reset to empty whenever items is cleared so the
     * next contact starts a fresh group.
     */
    private var lastHeaderLetter: String = ""
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    val items: ArrayList<BaseContactItemVo> = ArrayList()
    /**
     * Page to request next: FIRST_PAGE after a reset, incremented after each page that has a
     * successor, and NO_MORE_PAGES once loading must stop.
     */
    private var page: Int = FIRST_PAGE

    @InjectPresenter
    lateinit var presenter: ContactListPresenter

    /**
     * Compares ignoring case, so "adam" after a header "A" adds nothing, while "Bob" then adds
     * "B"; headers stay unique only when contacts arrive grouped by first letter. A null or empty
     * name yields "", which matches the reset value and adds no header.
     */
    private fun addLetterHeader(item: ContactItemVo) {
        val letter = item.displayName.firstLetter()

        if (!lastHeaderLetter.equals(letter, true)) {
            lastHeaderLetter = letter

            val headerItemVo = HeaderItemVo(letter.uppercase())
            items.add(headerItemVo)
        }
    }

    /**
     * Colors the whole delete title red by spanning from 0 to its full length.
     */
    private fun tintMenuItem(popupMenu: PopupMenu) {
        val item = popupMenu.menu.findItem(R.id.delete)
        val s = SpannableString(item.title)
        s.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
            0,
            s.length,
            0
        );
        item.title = s;
    }

    private fun String?.firstLetter() = if (this.isNullOrEmpty()) {
        ""
    } else {
        this[0].toString()
    }

    private fun setupRecyclerView() {
        binding.rvContacts.layoutManager = LinearLayoutManager(context)

        listContactsAdapter = PersonalContactsAdapter(
            items,
            requireContext(),
            this
        )
        binding.rvContacts.adapter = listContactsAdapter
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun clearSearchAndRefresh() {
        binding.searchView.setText("")
        onRefresh()
    }

    override fun getScreenName(): String? = screenName

    /**
     * Marking NO_MORE_PAGES and disabling endless scroll keeps onLoadMore from firing on the empty
     * list until a refresh resets page.
     */
    override fun clearList() {
        items.clear()
        page = NO_MORE_PAGES
        lastHeaderLetter = ""
        binding.rvContacts.setEndlessScrollEnable(false)
        listContactsAdapter.notifyDataSetChanged()
    }

    override fun onLoadMore() {
        if (page == NO_MORE_PAGES)
            return

        loadContacts()
    }

    /**
     * The analytics event is sent even when the item is no longer in the list.
     */
    override fun deleteContact(item: ContactItemVo) {
        analytics().tracker().trackEvent("Functions", "Contact", "Delete")

        if (!items.contains(item)) {
            return
        }
        var index = items.indexOf(item)

        // Drop the letter header when the removed contact was the only one under it
        val isPreviousItemHeader = index > 0 && items[index - 1].isHeader
        // True when the next slot is a header or past the end; e.g. in [A, Adam, B, Bob], deleting
        // Adam (index 1) sees header B at index 2, and deleting Bob (index 3) sees index 4 past
        // the end, so either removes its header.
        val isNextItemHeaderOrEndOfTheList = !(index + 1 < items.size && !items[index + 1].isHeader)

        if (isPreviousItemHeader && isNextItemHeaderOrEndOfTheList) {
            // The header goes first, but the contact is then removed by value, so the shifted
            // index does not matter.
            items.remove(items[index - 1])
        }

        items.remove(item)
        listContactsAdapter.notifyDataSetChanged()
    }

    fun updateScrollPosition() {
        scrollPosition = RecyclerViewUtils.calculateScrollPosition(binding.rvContacts)
    }

    /**
     * The item must be a ContactItemVo and the host activity must implement SetFragmentListener,
     * or the casts throw.
     */
    override fun onContactSelected(item: BaseContactItemVo) {
        val fragmentListener = requireActivity() as SetFragmentListener
        fragmentListener.setFragment(
            ContactDetailFragment.newInstance(item as ContactItemVo), true
        )
        requireActivity().hideKeyboard()
    }

    override fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun showMoreMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.menu_contact_list, popupMenu.menu)

        popupMenu.show()
        tintMenuItem(popupMenu)

        // Restore waits for the permission stream and passes each emitted value to
        // restoreContacts; the listener returns true for every item, consuming the click.
        popupMenu.setOnMenuItemClickListener { item ->
            when(item.itemId){
                R.id.delete -> {
                    deleteBackup()
                }
                R.id.restore -> {
                    requestRestorePermission().subscribe{
                        restoreContacts(it)
                    }
                }
            }
            true
        }
    }

    override fun getRestoreView(): View {
        return binding.tvRestore
    }

    /**
     * Valid only after onViewCreated has set contactsVo; an earlier call throws on the non-null
     * assertions.
     */
    override fun getBackupHistory(): BackupHistoryItemVo {
        return binding.contactsVo!!.backupHistoryItemVo!!
    }

    /**
     * A refresh replaces the list, otherwise the page is appended. E.g. page 1 with hasNextPage
     * true makes page 2; with false, page becomes NO_MORE_PAGES and a footer row closes the list.
     */
    override fun showContacts(
        contacts: List<ContactItemVo>,
        isRefresh: Boolean,
        hasNextPage: Boolean
    ) {
        if(isRefresh){
            items.clear()
            lastHeaderLetter = ""
        }
        binding.swipeRefresh.isRefreshing = false

        contacts.filterNotNull().forEach{
            addLetterHeader(it)
            items.add(it)
        }

        if (hasNextPage) {
            page++
        } else {
            page = NO_MORE_PAGES
            items.add(FooterItemContactsVo())
        }
        binding.rvContacts.setEndlessScrollEnable(hasNextPage)
        listContactsAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the fragment's view, so a recreated view reuses it together with
        // its bound ContactsVo.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.contact_list, container, false)
        }
        return binding.root
    }

    override fun onRefresh() {
        page = FIRST_PAGE
        loadContacts()
    }

    override fun onStart() {
        super.onStart()
        analytics().tracker().trackScreen("ContactListScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A ContactsVo already bound means the adapter and listeners were wired on this binding
        // before, so setup is skipped.
        if(binding.contactsVo != null)
            return

        val contactsVo = ContactsVo()
        val contactCount = requireArguments().getInt(ARG_CONTACTS_COUNT)
        val lastBackup = requireArguments().getLong(ARG_LAST_BACK_UP)
        // Backup id and key must be present in the arguments, or the assertions throw.
        val backupId = requireArguments().getString(ARG_CONTACT_BACKUP_ID)!!
        val backupKey = requireArguments().getString(ARG_CONTACT_BACKUP_KEY)!!

        val backupHistoryItemVo = BackupHistoryItemVo().apply {
            this.backupId = backupId
            this.backupTime = lastBackup
            this.contactsCount = contactCount
            this.key = backupKey
        }

        contactsVo.backupHistoryItemVo = backupHistoryItemVo
        contactsVo.contactsCount = contactCount
        contactsVo.backupTime = lastBackup
        contactsVo.titleResId = requireArguments().getInt(ARG_TITLE_ID)

        binding.contactsVo = contactsVo

        setupRecyclerView()

        binding.rvContacts.setEndlessScrollListener(this)
        updateScrollPosition()
        // Endless scrolling stays off until showContacts reports a next page.
        binding.rvContacts.setEndlessScrollEnable(false)
        binding.swipeRefresh.setOnRefreshListener(this)

        // Emissions are debounced by DEBOUNCE_MILLIS and observed on the main thread; each one
        // restarts loading from the first page with the current search text.
        binding.searchView.o()
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { s -> s.toString() }
            .subscribe {
                page = FIRST_PAGE
                loadContacts()
            }

        binding.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireActivity().hideKeyboard()
                page = FIRST_PAGE
                loadContacts()
                true
            } else {
                false
            }
        }

        binding.toolbar.backButton.setOnClickListener{
            requireActivity().hideKeyboard()
            requireActivity().onBackPressed()
        }

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward pull inside a collapsed bar is not taken as a refresh.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        })

        binding.toolbar.ivMore.setOnClickListener {
            showMoreMenu(binding.toolbar.ivMore)
        }
    }

    override fun onRestoreFailure() {
        analytics().tracker().trackEvent("Functions", "Contact Restore", "Failure")
        analytics().obsalio().sendEvent(ContactObsalioEvent("Restore", "Failure"))
    }

    /**
     * Uses page as it stands; callers set or advance it first, and the search text is read from
     * the bound ContactsVo at call time.
     */
    private fun loadContacts() {
        val backupId = getBackupHistory().backupId
        presenter.loadContacts(
            backupId,
            binding.contactsVo!!.search.get(),
            page,
            scrollPosition
        )
    }

    companion object {
        private const val ARG_CONTACTS_COUNT = "ARG_CONTACTS_COUNT"
        private const val ARG_LAST_BACK_UP = "ARG_LAST_BACK_UP"
        private const val ARG_CONTACT_BACKUP_ID = "ARG_CONTACT_BACKUP_ID"
        private const val ARG_CONTACT_BACKUP_KEY = "ARG_CONTACT_BACKUP_KEY"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"

        private const val FIRST_PAGE = 1
        /**
         * Negative sentinel that can never equal a real page number.
         */
        private const val NO_MORE_PAGES = -1
        private const val DEBOUNCE_MILLIS = 300L

        /**
         * Values are stored under the ARG_ keys that onViewCreated reads back; the id and key are
         * non-null here, which the assertions there rely on.
         */
        fun newInstance(
            contactBackupId: String,
            contactBackupKey: String,
            contactsCount: Int,
            lastBackup: Long,
            @StringRes titleResId: Int
        ): Fragment {
            val f: Fragment = ContactListFragment()

            val args = Bundle()
            args.putInt(ARG_CONTACTS_COUNT, contactsCount)
            args.putLong(ARG_LAST_BACK_UP, lastBackup)
            args.putInt(ARG_TITLE_ID, titleResId)
            args.putString(ARG_CONTACT_BACKUP_KEY, contactBackupKey)
            args.putString(ARG_CONTACT_BACKUP_ID, contactBackupId)
            f.arguments = args

            return f
        }
    }
}
