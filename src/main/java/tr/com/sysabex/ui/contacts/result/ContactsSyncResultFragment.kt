/*
 * Shows the outcome of a contact sync and ends the hosting activity with a result. getInstance
 * packs the result type, plus an optional count and error, into the arguments. onViewCreated turns
 * those arguments, or a saved copy, into a ContactsSyncResultVo held on the binding, which every
 * later callback reads. The presenter's auto-backup period is written into that same object. The
 * back press and the backup-now card can finish the activity with RESULT_OK and extras.
 */
package tr.com.sysabex.ui.contacts.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.ContactsSyncResultVo
import tr.com.sysabex.ui.contacts.BaseContactSyncAutoBackupFragment
import tr.com.sysabex.ui.main.common.BackPressedListener
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.util.annotations.ContactSyncResultDef

class ContactsSyncResultFragment :
    BaseContactSyncAutoBackupFragment(),
    ContactsSyncResultMvpView,
    VisibleScreenListener,
    BackPressedListener {

    @InjectPresenter
    internal lateinit var presenter: ContactsSyncResultPresenter

    private lateinit var binding: ContactsSyncResultFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so the bound value object
        // survives a trip through the back stack.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_contacts_sync_result,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value object that is already bound means the view was reused, so this skips rebuilding
        // it and the rest of the setup below.
        if (binding.contactsSyncResultVo != null) return

        // Saved state takes priority over the arguments, so a restore keeps the whole value
        // object, including any backup period already written into it.
        if (savedInstanceState?.containsKey(STATE_CONTACT_SYNC_RESULT) == true) {
            val contactsSyncResultVo =
                Parcels.unwrap<ContactsSyncResultVo>(savedInstanceState.getParcelable(STATE_CONTACT_SYNC_RESULT))
            binding.contactsSyncResultVo = contactsSyncResultVo
        } else {
            val contactsSyncResultVo = ContactsSyncResultVo().apply {
                // Bundle.getInt yields 0 for keys that getInstance skipped, so
                // getInstance(resultType) with no count gives contactsCount 0 and errorType 0.
                this.contactsCount = requireArguments().getInt(ARG_CONTACTS_COUNT)
                this.errorType = requireArguments().getInt(ARG_ERROR_TYPE)
                this.resultType = requireArguments().getInt(ARG_RESULT_TYPE)
            }
            binding.contactsSyncResultVo = contactsSyncResultVo
        }


        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.includeContactCardAutoBackUp.tvAutoBackUp.setOnClickListener {
            showAutoBackupPeriodDialog()
        }
        binding.includeContactCardBackupContacts.tvBackupNow.setOnClickListener {
            finishActivityAndStartBackup()
        }
        // Requested only after the value object exists, because updateContactsAutoBackupPeriod
        // writes into it with a non-null assertion.
        presenter.getAutoBackupPeriod()
    }

    override val baseContactSyncAutoBackupPresenter: ContactsSyncResultPresenter
        get() = this.presenter

    override fun onSaveInstanceState(outState: Bundle) {
        // Both checks are needed, because state can be saved before onCreateView has run or before
        // a value object is bound.
        if (::binding.isInitialized && binding.contactsSyncResultVo != null) {
            outState.putParcelable(
                STATE_CONTACT_SYNC_RESULT,
                Parcels.wrap(binding.contactsSyncResultVo)
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun getDisplayingScreen(): Int {
        return 12
    }

    override fun onBackPressed(): Boolean {
        // Assumes onViewCreated already bound the value object; a back press before that would
        // throw.
        val contactsSyncResultVo = binding.contactsSyncResultVo!!
        // Only resultType 1 finishes the activity with the count as an extra and consumes the
        // press; any other type returns false and leaves the press to the caller.
        if (contactsSyncResultVo.resultType != null && contactsSyncResultVo.resultType == 1) {
            finishActivityWithResult(
                Intent().putExtra(
                    "EXTRA_RESULT_DUPLICATES_DELETED_COUNT",
                    contactsSyncResultVo.contactsCount
                )
            )
            return true
        }
        return false
    }

    override fun updateContactsAutoBackupPeriod(period: Int) {
        binding.contactsSyncResultVo!!.backupPeriod = period
    }

    private fun finishActivityAndStartBackup() {
        val intent = Intent().putExtra(EXTRA_RESULT_START_BACKUP, true)
        finishActivityWithResult(intent)
    }

    private fun finishActivityWithResult(intent: Intent) {
        val activity = requireActivity()
        // The result is set before finish so that the calling activity receives RESULT_OK together
        // with the extras.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    companion object {
        const val EXTRA_RESULT_START_BACKUP = "EXTRA_RESULT_START_BACKUP"
        private const val ARG_CONTACTS_COUNT = "ARG_CONTACTS_COUNT"
        private const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"
        private const val ARG_RESULT_TYPE = "ARG_RESULT_TYPE"
        private const val STATE_CONTACT_SYNC_RESULT = "STATE_CONTACT_SYNC_RESULT"
        /**
         * A null count or error is left out of the arguments instead of being stored, and
         * onViewCreated then reads it as 0.
         */
        fun getInstance(
            @ContactSyncResultDef resultType: Int,
            contactsCount: Int? = null,
            errorType: Int? = null
        ): Fragment {
            return ContactsSyncResultFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_RESULT_TYPE, resultType)
                    contactsCount?.let { putInt(ARG_CONTACTS_COUNT, it) }
                    errorType?.let { putInt(ARG_ERROR_TYPE, it) }
                }
            }
        }
    }
}
