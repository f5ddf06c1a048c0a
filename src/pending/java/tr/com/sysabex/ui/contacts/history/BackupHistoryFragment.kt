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
import unnamed.BackupHistoryAdapter
import unnamed.BackupHistoryBinding
import unnamed.BackupHistoryListener
import unnamed.BackupHistoryListener2
import unnamed.BackupHistoryPresenter
import unnamed.BaseFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.ContactListFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener

class BackupHistoryFragment : BaseFragment(), BackupHistoryListener, BackupHistoryListener2 {

    @InjectPresenter
    lateinit var presenter: BackupHistoryPresenter

    private lateinit var binding: BackupHistoryBinding

    override var title: String? = "bgh"

    companion object Factory {
        fun newInstance(): Fragment{
            return BackupHistoryFragment()
        }
    }

    override fun resetSelection() {
        super.resetSelection()
        (binding.rvHistory.adapter as? BackupHistoryAdapter)?.selectedPosition = 0
    }

    override fun onHistoryItemRestore(backupHistoryItemVo: BackupHistoryItemVo) {
        (requireActivity() as SetFragmentListener).setFragment(
            ContactListFragment.newInstance(
                backupHistoryItemVo.backupId,
                backupHistoryItemVo.key,
                backupHistoryItemVo.contactsCount,
                backupHistoryItemVo.backupTime,
                R.string.fragment_backups_title
            ),
            true
        )
    }

    override fun showBackups(items: List<BackupHistoryItemVo>) {
        // An empty history leaves nothing to show or restore, so the screen closes itself.
        if (items.isEmpty()){
            requireActivity().onBackPressed()
        }else{
            (binding.rvHistory.adapter as? BackupHistoryAdapter)?.run {
                this.items = items
                // Keeps the selection inside the new list; after a shrink, for example from 5
                // items to 3 with position 4 selected, it falls back to 0 so selectedItem does not
                // index past the end.
                if (selectedPosition > this.items.size - 1) {
                    selectedPosition = 0
                }
                notifyDataSetChanged()
            }
        }

    }

    override fun onHistoryItemDelete(backupHistoryItemVo: BackupHistoryItemVo) {
        (binding.rvHistory.adapter as? BackupHistoryAdapter)?.apply {
            // indexOf gives -1 when the item is not in the current list, and selectedItem would
            // then fail on that index.
            selectedPosition = items.indexOf(backupHistoryItemVo)
        }
    }

    override val restoreButton: View
        get() = binding.tvRestoreBackup

    /**
     * Throws when the adapter is not a BackupHistoryAdapter, or when items is empty.
     */
    override val selectedItem: BackupHistoryItemVo
        get() =
            (binding.rvHistory.adapter as? BackupHistoryAdapter)!!
                .run {
                    items[selectedPosition]
                }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
        = (if (::binding.isInitialized){
            binding
        }else{
            DataBindingUtil.inflate<BackupHistoryBinding>(inflater, R.layout.backup_history, container, false)
                .also { binding = it }
        }).root

    override fun onStart() {
        super.onStart()
        analyticsManager().tracker().trackScreen("BackupsScreen")
        // Reloads on every start, so returning from the contact list refreshes the backups.
        presenter.loadBackups()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null backupHistoryVo marks a binding already set up by an earlier onViewCreated;
        // skipping prevents a second divider decoration and a fresh adapter that would lose the
        // selection.
        if (binding.backupHistoryVo != null) {
            return
        }
        binding.backupHistoryVo = BackupHistoryVo()
        setupRecyclerView()

        binding.btnRestore.setOnClickListener { this.onRestoreClicked() }
        binding.toolbar.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(requireContext())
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
