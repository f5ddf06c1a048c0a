/*
 * Shows the user's contact backups as a selectable list and lets them open or delete one.
 * onCreateView inflates the binding once and reuses it when the view is recreated, and
 * onViewCreated wires the list and buttons on the first pass only. Each onStart asks the presenter
 * for backup versions, and the presenter's results come back through updateAdapter. The adapter's
 * selectedIndex holds the current choice, which getSelectedBackupHistoryItemVo reads for the base
 * class's restore and delete actions.
 */
package tr.com.sysabex.ui.contacts.history

import tr.com.sysabex.akillidepo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.data.ui.contacts.BackupHistoryVo
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.ui.contacts.BaseBackupContactsFragment
import tr.com.sysabex.ui.contacts.list.ListContactsFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener

class BackupHistoryFragment : BaseBackupContactsFragment(), BackupHistoryMvpView, BackupHistoryItemClickListener {

    @InjectPresenter
    lateinit var presenter: BackupHistoryPresenter

    private lateinit var binding: BackupHistoryFragmentBinding

    companion object Factory {
        fun newInstance(): Fragment{
            return BackupHistoryFragment()
        }
    }

    /**
     * Replaces this screen with a contact list built from the chosen backup's id, key, count and
     * time, titled with the backups string.
     */
    override fun showHistory(backupHistoryItemVo: BackupHistoryItemVo) {
        (requireActivity() as SetFragmentListener).setFragment(
            ListContactsFragment.getInstance(
                backupHistoryItemVo.backupId,
                backupHistoryItemVo.key,
                backupHistoryItemVo.contactsCount,
                backupHistoryItemVo.backupTime,
                R.string.fragment_backups_title
            ),
            true
        )
    }

    /**
     * An empty result leaves the screen. Otherwise a stale selection is reset, for example
     * selectedIndex 4 with a new list of 3 items gives 4 > 2, so it becomes 0.
     */
    override fun updateAdapter(items: MutableList<BackupHistoryItemVo>) {
        if (items.isEmpty()){
            requireActivity().onBackPressed()
        }else{
            (binding.rvHistory.adapter as? BackupHistoryAdapter)?.run {
                this.items = items
                if (selectedIndex > this.items.size - 1) {
                    selectedIndex = 0
                }
                notifyDataSetChanged()
            }
        }

    }

    override fun onItemSelected(backupHistoryItemVo: BackupHistoryItemVo) {
        (binding.rvHistory.adapter as? BackupHistoryAdapter)?.apply {
            // indexOf gives -1 when the item is not in the current list, and the selected item
            // would then fail on that index.
            selectedIndex = items.indexOf(backupHistoryItemVo)
        }
    }

    override val restoreButton: View
        get() = binding.tvRestoreBackup

    /**
     * The !! throws if the list's adapter is not a BackupHistoryAdapter. The read depends on
     * updateAdapter having kept selectedIndex inside the list.
     */
    override fun getSelectedBackupHistoryItemVo(): BackupHistoryItemVo =
            (binding.rvHistory.adapter as? BackupHistoryAdapter)!!
                .run {
                    items[selectedIndex]
                }

    /**
     * Returning the same root on later calls keeps the adapter, its items and the selection when
     * the view is rebuilt, for example on return from the contact list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
        = (if (::binding.isInitialized){
            binding
        }else{
            DataBindingUtil.inflate<BackupHistoryFragmentBinding>(inflater, R.layout.fragment_backup_history, container, false)
                .also { binding = it }
        }).root

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("BackupsScreen")
        // Because this runs on every start, the list is reloaded each time the screen becomes
        // visible again.
        presenter.getBackupVersions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null backupVo marks a binding already set up by an earlier onViewCreated;
        // skipping prevents a second divider decoration and a fresh adapter that would lose the
        // selection.
        if (binding.backupVo != null) {
            return
        }
        binding.backupVo = BackupHistoryVo()
        setupRecyclerView()

        // The restore button is wired by BaseBackupContactsFragment (restoreButton).
        binding.tvDeleteBackup.setOnClickListener { showDeleteBackupDialog() }
        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets this fragment as its BackupHistoryItemClickListener, so item clicks
            // reach this fragment.
            val adapter = BackupHistoryAdapter(this@BackupHistoryFragment)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            this.adapter = adapter
        }
    }
}
