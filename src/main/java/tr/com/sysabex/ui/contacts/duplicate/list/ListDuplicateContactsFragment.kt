/*
 * Shows the duplicate contacts handed in through the arguments, grouped by compare name, and lets
 * the user confirm their deletion. newInstance wraps the list with Parceler, and onViewCreated
 * unwraps it. It then merges entries that share nameForCompare into one item each and feeds those
 * items to the adapter. It also stores the group count in the binding's DuplicateContactsVo. The
 * delete button opens a confirmation dialog, and OK replaces the screen with
 * DeleteDuplicateContactsFragment, passing it that count. Back presses go to the presenter's
 * cancelAnalyze, and stopAnalyze finishes the host activity.
 */
package tr.com.sysabex.ui.contacts.duplicate.list

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.DuplicateContactItemVo
import tr.com.sysabex.data.ui.DuplicateContactsVo
import tr.com.sysabex.ui.contacts.BaseContactsFragment
import tr.com.sysabex.ui.contacts.duplicate.DuplicateContactsFragmentBinding
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsMvpView
import tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsFragment
import tr.com.sysabex.ui.contacts.duplicate.list.adapter.DuplicateContactsAdapter
import tr.com.sysabex.ui.main.common.BackPressedListener

class ListDuplicateContactsFragment : BaseContactsFragment(),
         DuplicateContactsMvpView, DuplicateContactsAdapter.Listener, BackPressedListener {

    @InjectPresenter
    lateinit var presenter: ListDuplicateContactsPresenter
    private lateinit var binding: DuplicateContactsFragmentBinding
    override var obsalioScreenEventCode:String? = "lxb"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so the layout is inflated once and the same root
        // is returned on later calls.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_contacts, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A set duplicateVo means the list, adapter and listeners were already built on this
        // reused binding, so setup is skipped.
        if (binding.duplicateVo != null) {
            return
        }

        val duplicateVo = DuplicateContactsVo()
        // Only works when the fragment came from newInstance; a missing argument throws here.
        val listDuplicate = Parcels.unwrap<List<DuplicateContactItemVo>>(arguments!!.getParcelable<Parcelable>(ARG_LIST_DUPLICATE)!!)!!
        val viewItems = sortListContacts(listDuplicate)

        binding.rvContacts.adapter = DuplicateContactsAdapter(requireContext(), viewItems, this)
        binding.rvContacts.layoutManager = LinearLayoutManager(context)

        // This counts distinct groups, not input entries: five entries under two names give 2.
        duplicateVo.countContacts = viewItems.size
        binding.duplicateVo = duplicateVo

        binding.toolbar.ivToolbarBack.setOnClickListener { onBackPressed() }
        binding.deleteDuplicateBtn.setOnClickListener { showDeleteDialog() }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Delete Duplicate")
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.contact_phase2_delete_duplicates_confirm_popup_title)
                .setMessage(R.string.contact_phase2_delete_duplicates_confirm_popup_description)
                .setPositiveButton(R.string.ok) { dialog, _ -> showDeleteDuplicate(dialog) }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.show()
    }

    private fun showDeleteDuplicate(dialog: DialogInterface) {
        dialog.dismiss()
        requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, DeleteDuplicateContactsFragment.getInstance(binding.duplicateVo!!.countContacts))
                .commit()
    }

    private fun sortListContacts(listContacts: List<DuplicateContactItemVo>): List<DuplicateContactItemVo> {
        // Keyed by nameForCompare; the first item seen for a key stands for its whole group.
        // HashMap order means the result does not keep input order.
        val viewItems = HashMap<Any?, DuplicateContactItemVo>()

        for (contactItem in listContacts) {
            val compare = contactItem.nameForCompare
            // For names A, B, A: A's first item gets countSameContacts raised by one, B is stored
            // untouched, and two items are returned.
            if (viewItems.containsKey(compare)) {
                val item = viewItems[compare]
                item?.let { it.countSameContacts = it.countSameContacts + 1 };
            } else {
                viewItems[contactItem.nameForCompare] = contactItem
            }
        }
        // With an empty input no groups exist, so deletion is disabled.
        binding.deleteDuplicateBtn.isEnabled = viewItems.values.isNotEmpty()
        return viewItems.values.toList()
    }

    override fun stopAnalyze() {
        activity?.finish()
    }

    override fun deleteDuplicateContact(vo: DuplicateContactItemVo) {
        // no op
    }

    /**
     * Always reports the press as handled; leaving the screen is left to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.cancelAnalyze()
        return true
    }

    companion object {
        private const val ARG_LIST_DUPLICATE = "ARG_LIST_DUPLICATE"

        fun newInstance(contactsToDelete: List<DuplicateContactItemVo>): ListDuplicateContactsFragment {
            val fragment = ListDuplicateContactsFragment()
            val bundle = Bundle()
            // The list is wrapped by Parceler so it can travel in the Bundle as a Parcelable.
            bundle.putParcelable(ARG_LIST_DUPLICATE, Parcels.wrap<Any>(contactsToDelete))
            fragment.arguments = bundle
            return fragment
        }
    }
}
