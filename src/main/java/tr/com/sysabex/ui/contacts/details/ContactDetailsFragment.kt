/*
 * Shows one contact's details in a scrolling list. getInstance wraps the contact with Parceler
 * into the fragment arguments. onViewCreated unwraps it, binds it to the layout, and builds a flat
 * list in which phones, emails and addresses each form a block closed by a divider. It then hands
 * that list to ContactDetailsAdapter on the RecyclerView, and the toolbar back icon forwards to
 * the activity's back handling.
 */
package tr.com.sysabex.ui.contacts.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.data.ui.contacts.details.BaseContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo
import tr.com.sysabex.data.ui.contacts.details.DividerItemVo
import tr.com.sysabex.ui.contacts.details.adapter.ContactDetailsAdapter

class ContactDetailsFragment : BaseMvpFragment() {

    private lateinit var binding: ContactDetailsFragmentBinding

    companion object {
        private const val ARG_CONTACT_ITEM = "ARG_CONTACT_ITEM"
        fun getInstance(contactItemVo: ContactItemVo): Fragment =
            ContactDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONTACT_ITEM, Parcels.wrap(contactItemVo))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation
        if (!::binding.isInitialized) {
            // attachToRoot is false because the fragment manager adds the returned root view
            // itself.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_contact_details,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read the contact from the arguments
        val contactVo =
            Parcels.unwrap<ContactItemVo>(arguments!!.getParcelable<Parcelable>(ARG_CONTACT_ITEM))
        // Setting contactVo lets the layout's data-binding expressions render the header. The
        // unwrap above relies on arguments set by getInstance, since the !! throws when they are
        // absent.
        binding.contactVo = contactVo
        initAdapter(contactVo)

        // Back click
        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initAdapter(contactVo: ContactItemVo) {
        // Example: two phones, no emails and one address give phone, phone, divider, address,
        // divider; a category that is null or empty adds nothing, not even a divider.
        val items = mutableListOf<BaseContactDetailsItemVo>().apply {
            // Add phone items
            addCategoryItems(this, contactVo.phones)
            // Add email items
            addCategoryItems(this, contactVo.emails)
            // Add address items
            addCategoryItems(this, contactVo.addresses)
        }
        val adapter = ContactDetailsAdapter(requireContext())
        // Items are filled before the adapter is attached on the next lines, so no change
        // notification is needed.
        adapter.items.addAll(items)
        binding.rvInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInfo.adapter = adapter
    }

    private fun addCategoryItems(
        result: MutableList<BaseContactDetailsItemVo>,
        items: List<ContactDetailsItemVo>?
    ) {
        if (!items.isNullOrEmpty()) {
            result.addAll(items)
            result.add(DividerItemVo())
        }
    }
}
