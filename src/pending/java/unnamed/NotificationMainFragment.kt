/*
 * A notification list screen that shows a filtered list, a card strip and a selection options bar,
 * all on one data-bound layout. Two flags, unreadOnly and filterEnabled, are set from bottom sheet
 * callbacks; each change exits selection and resubmits a list rebuilt from
 * viewModel.currentNotifications(). showOptionsBar and hideOptionsBar keep four things in step:
 * the view model's selection flag, the shared view model's card visibility and count, the options
 * list adapter and the notification adapter's selection mode. The lazy notificationAdapter reads
 * binding, so nothing may touch it before onCreateView assigns binding.
 */
package unnamed

import tr.com.sysabex.ui.common.OptionsBarListener

import tr.com.sysabex.common.viewmodel.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tr.com.sysabex.data.network.NotificationEntityItem
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SelectNotificationCardVo
import tr.com.sysabex.akillidepo.R

/**
 * Acts as listener for the cards, the notification adapter, the filter bottom sheet and the
 * options list, so most of its methods are callbacks routed back into the same few helpers.
 */
class NotificationMainFragment : BaseFragment<NotificationViewModel>(), CardListener,
    NotificationAdapterListener, NotificationBottomSheet.Listener,
    OptionsAdapter.Listener, OptionsBarListener {

    companion object {
        fun newInstance(): Fragment {
            return NotificationMainFragment()
        }
    }

    private lateinit var binding: NotificationMainBinding
    /**
     * Set by onReadToggled; when true, filterNotifications drops read items.
     */
    private var unreadOnly = false
    /**
     * Set by onAlertToggled; when true, filterNotifications keeps only PLANNED_AND_PLANNED_FOR
     * items.
     */
    private var filterEnabled = false

    // Dependencies provided by Koin
    override val viewModel: NotificationViewModel = get()
    private val remoteConfig: FirebaseRemoteConfig by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val cardManager: CardViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Holds a single card; setupCards later looks it up again by its type string to keep a typed
     * reference.
     */
    private val cards: List<CardVo> = listOf(SelectNotificationCardVo())
    /**
     * Read once, on first use of notificationAdapter, so later remote config changes do not reach
     * an adapter that is already built.
     */
    private val unreadToReadDelay by lazy { readDelayFromConfig(remoteConfig = remoteConfig) }
    private val notificationAdapter by lazy { notificationAdapterOf(binding = binding, delay =  unreadToReadDelay) }
    private val optionsAdapter by lazy { createOptionsAdapter() }
    private var selectedCard: SelectNotificationCardVo? = null
    private val sharedViewModel: SharedStateViewModel by sharedViewModel()

    /**
     * Index 1 matters: updateOptionsSelection rewrites that entry's type between mark-selected and
     * delete-selected, and its title stays 0.
     */
    private val options: List<OptionItemVo> =
        listOf(
            OptionItemVo(
                title = R.string.notification_mark_all_as_read,
                iconRes = R.drawable.ic_read_list_24,
                titleColorRes = null,
                type = R.id.markAllGroupChildName
            ),
            OptionItemVo(
                title = 0,
                iconRes = R.drawable.ic_check_24,
                titleColorRes = R.color.primary_violet,
                type = R.id.markSelectedGroupChildName
            )
        )

    /**
     * The config value is multiplied by 1000 before it reaches the adapter, so a config value of 3
     * becomes a selectionDelay of 3000.
     */
    private fun notificationAdapterOf(
        binding: NotificationMainBinding,
        delay: Long
    ): NotificationAdapter = NotificationAdapter(
        recyclerView = binding.recyclerViewNotification,
        listener = this@NotificationMainFragment,
        selectionDelay = delay * 1000
    )

    private fun readDelayFromConfig(remoteConfig: FirebaseRemoteConfig): Long =
        remoteConfig.getLong("notification_unread_to_read_time")

    /**
     * A fresh RecycledViewPool is made each time this runs, so views are not shared with other
     * lists.
     */
    private fun setupRecyclerView() {
        binding.recyclerViewNotification.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            setItemViewCacheSize(15)
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            adapter = notificationAdapter
        }
    }

    private fun setupToolbar() {
        binding.toolbar.let { toolbar ->
            toolbar.ivToolbarBack.setDebouncedClickListener {
                requireActivity().onBackPressed()
            }

            toolbar.ivMore.setDebouncedClickListener {
                // an empty list offers no options unless a filter is active
                if (viewModel.emptyState().value != true
                    || filterEnabled
                    || unreadOnly
                ) showMoreOptions()
            }
        }
    }

    private fun showMoreOptions() {
        NotificationBottomSheet.newInstance(unreadOnly, filterEnabled)
            .show(childFragmentManager, "NotificationBottomSheet")
    }

    /**
     * If the card found is not a SelectNotificationCardVo, the cast yields null and
     * updateCardCount then does nothing.
     */
    private fun setupCards() {
        cardManager.attach(binding.rvCards, this)

        // Create cards
        cardManager.setCards(cards)

        cardManager.findCard("SELECT_NOTIFICATION_CARD")
            .also { selectedCard = it as? SelectNotificationCardVo }
    }

    /**
     * The collector runs in the view lifecycle scope but restarts with the fragment's STARTED
     * state; collectLatest cancels an unfinished block when a newer state arrives.
     */
    private fun observeState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            this@NotificationMainFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationsState().collectLatest { result ->
                    viewModel.setLoading(result == UiState.Loading)
                    when (result) {
                        is UiState.Success<*> -> {
                            // The list comes from the view model, not from the Success payload, and
                            // filters set by the bottom sheet are applied here.
                            notificationAdapter
                                .submitList(filterNotifications())
                        }

                        is UiState.Failure -> result.exception?.let {
                            viewModel.setLoading(false)
                        }

                        is UiState.Loading -> {}
                    }
                }
            }
        }

        // Observe shared view model
        sharedViewModel.cardSelectionVisible().observe(viewLifecycleOwner) { persistCardSelection(it) }
        // A null count is written to the card as is.
        sharedViewModel.selectedCount().observe(viewLifecycleOwner) { updateCardCount(it) }

        // Observe notification view model
        viewModel.selectionMode().observe(viewLifecycleOwner) { toggleOptionsVisibility(it) }
        viewModel.emptyState().observe(viewLifecycleOwner) { toggleEmptyState(it) }
    }

    /**
     * Mutates the stored card in place and then hands it back to cardManager so the strip redraws.
     */
    private fun updateCardCount(fileCount: Int?) {
        selectedCard?.let { card ->
            card.totalFilesCount = fileCount
            cardManager.updateCard(card)
        }
    }

    /**
     * A null LiveData value leaves visibility unchanged.
     */
    private fun toggleOptionsVisibility(hasSelection: Boolean?) {
        hasSelection?.let { hasSelection ->
            binding.rvOptions.visibility = if (hasSelection) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null value leaves both views as they are; otherwise exactly one of the list and the empty
     * screen is visible.
     */
    private fun toggleEmptyState(isEmpty: Boolean?) {
        isEmpty?.let { isEmpty ->
            binding.recyclerViewNotification.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            binding.emptyScreen.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun persistCardSelection(selected: Boolean) {
        cardManager.setCardVisible(
            "SELECT_NOTIFICATION_CARD",
            selected
        )
    }

    /**
     * Needs at least two options. toMutableList copies the list but not its items, so option is
     * the same object the adapter holds; the old type must be read before it is overwritten.
     */
    private fun updateOptionsSelection() {
        val options = optionsAdapter.items.toMutableList()
        val oldOptionType = optionsAdapter.items[1].type
        val option = options[1]

        // For example, if every row is selected, the type becomes delete-selected; it differs from
        // mark-selected, so the list is rebuilt and row 1 is rebound.
        option.type =
            if (notificationAdapter.areAllSelected()) {
                R.id.deleteSelectedGroupChildName
            } else {
                R.id.markSelectedGroupChildName
            }

        if (oldOptionType != option.type) {
            // remove & add to move at the end
            options.removeAt(1)
            options.add(option)

            optionsAdapter.items = options
            optionsAdapter.notifyItemChanged(1)
        }
    }

    /**
     * Uses the adapter's current selection; with nothing selected, neither the view model nor the
     * list is touched.
     */
    private fun markVisibleAsRead() {
        notificationAdapter
            .selectedItems
            .also { items ->
                if (items.isNotEmpty()) {
                    viewModel.markAsRead(items)
                    // Drops the rows locally right away rather than waiting for a new state from
                    // the view model.
                    notificationAdapter.removeItems(items)
                }
            }
    }

    private fun createOptionsAdapter(): OptionsAdapter =
        OptionsAdapter(options = options, listener = this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so a recreated view reuses the first inflated layout
        // instead of inflating again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.notification_main,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets selection state that lives in the shared and notification view models, which
        // outlive this view.
        hideOptionsBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setDecoration(NotificationItemDecoration())

        // Starts every new view outside selection mode. Cards are set up before observers, because
        // updateCardCount needs selectedCard. The recycler gets its adapter before any state is
        // collected.
        hideOptionsBar()
        setupCards()
        setupToolbar()
        setupRecyclerView()
        observeState()
    }

    override fun onPageSelected(isFirstPage: Boolean, position: Int) {
        // Stores the page position as the selected count, which the observer forwards to the
        // card's totalFilesCount.
        sharedViewModel.selectedCount().value = position
        updateOptionsSelection()
    }

    override fun onSelectAllChanged(isSelected: Boolean) {
        updateOptionsSelection()
    }

    // Adapter callbacks:
    override fun onNotificationRead(notificationItem: NotificationEntityItem) {
        viewModel.markAsRead(listOf(notificationItem))
    }

    /**
     * Selects every row, then marks them read and removes them; deleteNotification is not called
     * here.
     */
    override fun onDeleteAllSelected() {
        notificationAdapter.selectAll()
        markVisibleAsRead()
    }

    override fun onNotificationDeleteRequested(notificationItem: NotificationEntityItem) {
        viewModel.deleteNotification(notificationItem)
    }

    override fun onEnterSelectionMode() {
        showOptionsBar(optionsAdapter)
    }

    /**
     * Clears the count, detaches the options list, turns selection mode off in both view models
     * and finally leaves selection in the adapter.
     */
    override fun hideOptionsBar() {
        sharedViewModel.selectedCount().value = 0
        binding.rvOptionsList.adapter = null
        viewModel.setSelectionMode(false)
        sharedViewModel.cardSelectionVisible().value = false
        notificationAdapter.exitSelectionMode()
    }

    /**
     * The grid has one column per option, so with two options both sit in a single row.
     */
    override fun showOptionsBar(adapter: RecyclerView.Adapter<*>) {
        viewModel.setSelectionMode(true)
        sharedViewModel.cardSelectionVisible().value = true
        // Runs before the adapter enters selection mode, so the second option reflects the
        // adapter's selection at that moment.
        updateOptionsSelection()
        binding.rvOptionsList.apply {
            layoutManager = GridLayoutManager(
                requireContext(),
                adapter.itemCount
            )
            this.adapter = adapter
        }
        notificationAdapter.enterSelectionMode()
    }

    /**
     * Leaves selection first so no stale selection survives the new list; the callback scrolls to
     * the top once the new list is applied.
     */
    override fun onAlertToggled(isEnabled: Boolean) {
        hideOptionsBar()
        filterEnabled = isEnabled
        notificationAdapter
            .submitList(filterNotifications()) {
                binding.recyclerViewNotification.scrollToPosition(0)
            }
    }

    override fun onFilterCancelled() {
        hideOptionsBar()
    }

    override fun onReadToggled(isRead: Boolean) {
        hideOptionsBar()

        // The flag takes the toggle value as it arrives, so true means only unread items are
        // shown.
        unreadOnly = isRead

        notificationAdapter
            .submitList(filterNotifications()) {
                binding.recyclerViewNotification.scrollToPosition(0)
            }
    }

    /**
     * Acts as a toggle: the same callback enters or leaves selection mode, depending on the view
     * model's current flag.
     */
    override fun onSelectModeSelected() {
        if (viewModel.selectionMode().value == true) {
            // Deselect mode
            hideOptionsBar()
        } else {
            showOptionsBar(optionsAdapter)
        }
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        when (optionItemVo.type) {
            R.id.markSelectedGroupChildName,
            R.id.deleteSelectedGroupChildName -> markVisibleAsRead()
            // After selectAll, showOptionsBar recomputes the second option, which then turns into
            // delete-selected.
            R.id.markAllGroupChildName -> {
                notificationAdapter.selectAll()
                showOptionsBar(optionsAdapter)
            }
        }
    }

    /**
     * With both flags set, only unread planned items stay. For example, unreadOnly true with
     * filterEnabled false keeps every unread item of any category, and with both false the whole
     * list is kept.
     */
    private fun filterNotifications(): List<NotificationEntityItem> {
        return viewModel.currentNotifications()
            .toMutableList()
            .filter {
                when {
                    unreadOnly && filterEnabled -> it.isRead.not() &&
                            it.category() == NotificationCategory.PLANNED_AND_PLANNED_FOR

                    filterEnabled -> it.category() == NotificationCategory.PLANNED_AND_PLANNED_FOR
                    unreadOnly -> it.isRead.not()
                    else -> true
                }
            }
    }

    /**
     * Removes the card and leaves selection; it always returns false.
     */
    override fun onCardRemoved(
        cardVo: CardVo,
        index: Int
    ): Boolean {
        cardManager.removeCard(cardVo)
        hideOptionsBar()
        return false
    }

    override fun onCardSelected(cardVo: CardVo) {
        // Only the select-notification card ends selection; any other card is ignored here.
        if ("SELECT_NOTIFICATION_CARD" == cardVo.type) hideOptionsBar()
    }
}
