/*
 * Starts deleting duplicate contacts when its view is first set up and shows progress through a
 * DeleteDuplicateContactsVo bound to the layout. On completion it logs analytics and replaces the
 * activity content with a result screen that carries the count given to getInstance. Back
 * navigation asks the presenter to cancel, and the activity closes only when the presenter answers
 * with stopAnalyze.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent
import tr.com.sysabex.data.ui.DeleteDuplicateContactsVo
import tr.com.sysabex.ui.contacts.BaseContactsFragment
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment
import tr.com.sysabex.ui.main.common.BackPressedListener

class DeleteDuplicateContactsFragment : BaseContactsFragment(), DeleteDuplicateContactsMvpView, BackPressedListener {

    @InjectPresenter
    lateinit var presenter: DeleteDuplicateContactsPresenter
    private lateinit var binding: DeleteDuplicateContactsFragmentBinding

    companion object {
        private const val ARG_DELETED_CONTACTS = "ARG_DELETED_CONTACTS"
        /**
         * The count is kept in the arguments Bundle so that showDeleteContactsSuccessfully can
         * read it back later. That read throws if the arguments are absent.
         */
        fun getInstance(countContacts: Int): DeleteDuplicateContactsFragment {
            val fragment = DeleteDuplicateContactsFragment()
            val args = Bundle(1)
            args.putInt(ARG_DELETED_CONTACTS, countContacts)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the existing binding when the view is recreated, so the bound Vo and its progress
        // carry over instead of being rebuilt.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_duplicate_contact, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Vo that is already bound means setup ran for this binding. Returning here keeps the
        // delete from starting a second time and keeps the back listener from being reattached.
        if (binding.duplicateVo != null) {
            return
        }

        val duplicateVo = DeleteDuplicateContactsVo()
        binding.duplicateVo = duplicateVo
        presenter.deleteDuplicateContacts()
        binding.toolbar.ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }


    override fun deleteFinished() {

        analytics.firebaseAnalytics.logEvent("Functions","Phonebook","Delete of Duplicate")
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete Duplicate"))

        sendDeleteDuplicateAnalytics(true)
        showDeleteContactsSuccessfully()
    }

    override fun deleteFailed() {
        sendDeleteDuplicateAnalytics(false)
    }

    override fun updateProgress(progress: Int) {
        // Has no effect while no Vo is bound.
        binding.duplicateVo?.progress = progress
    }

    override fun stopAnalyze() {
        activity?.finish()
    }

    /**
     * Always consumes the back press. The screen closes only after cancellation succeeds and
     * stopAnalyze finishes the activity.
     */
    override fun onBackPressed(): Boolean {
        presenter.cancelAnalyze()
        return true
    }

    private fun showDeleteContactsSuccessfully() {
        // Passes 1 as the first argument, together with the count stored by getInstance.
        requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, ContactsSyncResultFragment.getInstance(1, arguments!!.getInt(ARG_DELETED_CONTACTS))).commit()
    }

    private fun sendDeleteDuplicateAnalytics(isSuccessful: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        val netStatus = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEvent(ContactObsalioEvent("DeleteDuplicate", status))
        analytics.firebaseAnalytics.logEvent("Functions","Delete Duplicate",netStatus)
    }
}
