/*
 * Screen that runs the duplicate contact analysis. On the first view creation it gives the binding
 * a new progress model and the presenter, then starts the analysis. The presenter reports back
 * through the view interface, updating progress and storing in that model the contacts found for
 * merging and for deletion. When the analysis finishes, the stored delete list decides the next
 * step: an empty list ends with a count of zero, otherwise the list screen replaces this one. Back
 * presses go to the presenter's cancel, and a stop request finishes the activity.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.DuplicateContactItemVo
import tr.com.sysabex.data.ui.ObtainDuplicateContactsVo
import tr.com.sysabex.ui.contacts.BaseContactsFragment
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsFragment
import tr.com.sysabex.ui.main.common.BackPressedListener

class ObtainDuplicateContactsFragment : BaseContactsFragment(),
        ObtainDuplicateContactsMvpView,
        BackPressedListener {

    companion object {

        fun getInstance() = ObtainDuplicateContactsFragment()

    }

    private lateinit var binding: ObtainDuplicateContactsFragmentBinding

    @InjectPresenter
    lateinit var presenter: ObtainDuplicateContactsPresenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Keeps the first inflated binding, so a recreated view reuses the same model and does not
        // restart the analysis.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_obtain_duplicate_contact, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A model that is already set means the analysis has started for this binding, so
        // returning here avoids a second run.
        if (binding.duplicateVo != null)
            return

        val vo = ObtainDuplicateContactsVo()

        binding.duplicateVo = vo
        binding.presenter = presenter

        presenter.analyzeDuplicates()

        binding.toolbar.ivToolbarBack
                .setOnClickListener { onBackPressed() }
    }

    override fun updateProgress(progress: Int) {
        // Expects onViewCreated to have set the model already; if it has not, this line throws.
        binding.duplicateVo!!.progress = progress
    }

    override fun setDuplicateList(
            contactsForMerge: HashMap<String, Int>,
            contactsToDelete: List<DuplicateContactItemVo>
    ) {
        binding.duplicateVo!!.contactsForMerge = contactsForMerge
        binding.duplicateVo!!.contactsToDelete = contactsToDelete
    }

    override fun finishAnalyze() {

        val activity = requireActivity()
        val contactsToDelete = binding.duplicateVo!!.contactsToDelete

        if (contactsToDelete.isNullOrEmpty()) {
            // Reports success with a count of 0 deleted duplicates before cancelling the analysis.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT_DUPLICATES_DELETED_COUNT", 0))
            presenter.cancelAnalyze()
            return
        }

        activity
                .supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, ListDuplicateContactsFragment.newInstance(binding.duplicateVo!!.contactsToDelete!!))
                .commit()
    }

    override fun stopAnalyze() {
        activity?.finish()
    }

    override fun onBackPressed(): Boolean {
        presenter.cancelAnalyze()
        return true
    }
}
