/*
 * Shows the contacts auto-backup screen and keeps the chosen backup period in the bound
 * ContactsAutoBackupVo. When the view is created, it asks the presenter for the stored period,
 * which comes back through setContactsAutoBackupVo. Each tap on the switch goes through the
 * contacts permission check, then sets the period to daily or -1, or turns the switch back off if
 * permission is refused. The period is saved only in onDetach, which passes it to the presenter
 * and sends an analytics event. That save dereferences the bound object with !!, so
 * setContactsAutoBackupVo must have run before the fragment detaches.
 */
package tr.com.sysabex.ui.contacts.autobackup

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.sysabex.contactsync.SyncSettings
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.PeriodicContactSyncObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.ContactsAutoBackupVo
import tr.com.sysabex.util.rx.ContactPermissionObsalioUserAttributeTransformer

class ContactsAutoBackupFragment : BaseMvpFragment(), ContactsAutoBackupMvpView {

    /**
     * A fresh fragment is built on each read of instance.
     */
    companion object {
        /**
         * A new instance on every access, so no screen gets a fragment left from another activity.
         */
        val instance: Fragment get() = ContactsAutoBackupFragment()
    }

    @InjectPresenter
    lateinit var presenter: ContactsAutoBackupPresenter

    var binding: ContactsAutoBackupFragmentBinding? = null

    override var obsalioScreenEventCode: String? = "lil"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so it is inflated once and the same root is returned when
        // the view is created again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_auto_backup, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The answer arrives asynchronously through setContactsAutoBackupVo, which fills the
        // binding used by the switch handler.
        presenter.getContactSyncParameters()

        val toolbarBack = binding!!.includeToolbar.ivToolbarBack
        RxView.clicks(toolbarBack)
            .subscribe { requireActivity().onBackPressed() }

        // rxPermissions.ensure turns each tap into one Boolean that is true only if both contacts
        // permissions are granted, and the transformer receives the same permission pair.
        RxView.clicks(binding!!.swAutoSync)
            .compose(rxPermissions.ensure(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .compose(ContactPermissionObsalioUserAttributeTransformer(
                analytics, rxPermissions, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            .subscribe { permissionGranted ->
                if (permissionGranted) {
                    // The state is read when the permission result arrives, after the tap has
                    // already flipped the switch.
                    if (binding!!.swAutoSync.isChecked) {
                        // default backup type is daily
                        binding!!.contactAutoBackupVo!!.autoBackupPeriod = SyncSettings.BackupPeriod.DAILY.value
                    } else {
                        analytics.obsalioAnalytics.sendEvent(PeriodicContactSyncObsalioEvent("Off"))
                        // -1 marks backup as off; the presenter treats any value of zero or less
                        // as disabled.
                        binding!!.contactAutoBackupVo!!.autoBackupPeriod = -1
                    }
                } else {
                    if (binding!!.swAutoSync.isChecked) {
                        // A refused permission undoes the tap, so the stored period stays as it
                        // was.
                        binding!!.swAutoSync.isChecked = false
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Contacts Sync")
    }

    override fun setContactsAutoBackupVo(contactAutoBackupVo: ContactsAutoBackupVo) {
        binding!!.contactAutoBackupVo = contactAutoBackupVo
    }

    override fun onDetach() {
        // This is the period set by the switch handler, or the loaded value if the user never
        // tapped the switch.
        val autoSyncType = binding!!.contactAutoBackupVo!!.autoBackupPeriod
        presenter.saveContactsAutoBackupType(autoSyncType)

        var obsalioEnum: String? = null
        // For example, EVERY7 becomes "Weekly" with status "On", while -1 or any unlisted value
        // leaves obsalioEnum null and sends "Off".
        if (autoSyncType == SyncSettings.BackupPeriod.DAILY.value) {
            obsalioEnum = "Daily"
        } else if (autoSyncType == SyncSettings.BackupPeriod.EVERY7.value) {
            obsalioEnum = "Weekly"
        } else if (autoSyncType == SyncSettings.BackupPeriod.EVERY30.value) {
            obsalioEnum = "Monthly"
        }
        val obsalioStatus = if (obsalioEnum == null) "Off" else "On"
        analytics.obsalioAnalytics.sendEvent(PeriodicContactSyncObsalioEvent(obsalioStatus, obsalioEnum))
        // The save and the event run before the superclass detaches the fragment.
        super.onDetach()
    }
}
