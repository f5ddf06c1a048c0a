/*
 * Gives contact screens a shared error handler that turns ContactException codes into a result
 * screen, a permission prompt, a storage-quota prompt or the base error display. The result screen
 * is swapped in through setFragment, which asks the parent fragment or, failing that, the activity
 * to replace the current fragment. The permission dialog is cached in contactPermissionDialog and
 * dismissed in onStop, while the quota dialog is rebuilt on every call.
 */
package tr.com.sysabex.ui.contacts

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.exceptions.ContactException
import tr.com.sysabex.exceptions.NoInternetConnectionException
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import unnamed.AndroidUtils
import tr.com.sysabex.util.annotations.ContactSyncResultDef

abstract class BaseContactsFragment : BaseMvpFragment(), BaseMvpView {

    /**
     * Built on the first permission error and reused afterwards; it stays null until then.
     */
    private var contactPermissionDialog: AlertDialog? = null

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is ContactException -> {
                when (throwable.errorType) {
                    // These error types open the result screen, and the type itself is forwarded
                    // as errorType.
                    0,
                    1,
                    2,
                    3,
                    5 -> {
                        showResultScreen(
                            when (throwable.contactAction) {
                                // Example: contactAction 1 with errorType 2 opens a result screen
                                // of type 4 carrying errorType 2; any action other than 0 or 1
                                // gives type -1.
                                0 -> 3
                                1 -> 4
                                else -> -1
                            },
                            errorType = throwable.errorType
                        )
                    }

                    4 -> {
                        // Type 4 is shown as a NoInternetConnectionException, so the base handler
                        // treats it like any connectivity error, not as a contact error.
                        super.showError(NoInternetConnectionException())
                    }

                    6 -> {
                        showContactPermissionDialog()
                    }

                    7 -> {
                        showQuotaIsFullDialog()
                    }

                    else -> {
                        // Unlisted error types and non-contact throwables fall through to the base
                        // handler unchanged.
                        super.showError(throwable)
                    }
                }
            }

            else -> {
                super.showError(throwable)
            }
        }
    }

    protected fun showResultScreen(@ContactSyncResultDef resultType: Int, contactsCount: Int? = null,
                                   errorType: Int? = null) {
        val fragment = ContactsSyncResultFragment.getInstance(resultType, contactsCount, errorType)
        setFragment(fragment)
    }

    /**
     * A parent that implements SetFragmentListener is used first; otherwise the activity is cast,
     * which throws ClassCastException if it does not implement the listener.
     */
    protected fun setFragment(fragment: Fragment) {
        val parent: Fragment? = parentFragment
        if (parent is SetFragmentListener) {
            (parent as SetFragmentListener).setFragment(fragment, true)
        } else {
            (activity as SetFragmentListener).setFragment(fragment, true)
        }
    }

    protected fun showContactPermissionDialog() {
        // Reusing the cached dialog keeps repeated permission errors from stacking new dialogs.
        contactPermissionDialog.let {
            if (it == null) {
                contactPermissionDialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.contact_phase2_permission_denied_dialog_title)
                        .setMessage(R.string.contact_phase2_permission_denied_dialog_description)
                        .setPositiveButton(R.string.settings)
                        { _, _ ->
                            AndroidUtils.openAppSettings(requireContext())
                        }
                        .setCancelable(true)
                        .show()
            } else {
                it.show()
            }
        }
    }

    /**
     * Each button logs a Firebase event before starting its activity from the context captured
     * when the dialog was built.
     */
    private fun showQuotaIsFullDialog() {
        val context = requireContext()
        AlertDialog.Builder(context)
            .setTitle(R.string.contact_phase2_error_depo_popup_title)
            .setMessage(R.string.contact_phase2_error_depo_popup_description)
            .setPositiveButton(R.string.expand_my_storage)
            { _, _ ->

                //Log the expand my storage button pressed
                analytics.firebaseAnalytics.logEvent("POP UP", "Quota Limit Full Contact Restore", "Expand My Storage")

                val subscriptionsActivityIntent = SubscriptionsActivity.newIntent(context)
                context.startActivity(subscriptionsActivityIntent)
            }
            .setNegativeButton(R.string.dialog_contact_sync_vcf_error_lower_button)
            { _, _ ->

                //Log the delete files button pressed
                analytics.firebaseAnalytics.logEvent("POP UP", "Quota Limit Full Contact Restore", "Delete Files")

                val notificationIntent = MainActivity.newNotificationIntent(context, "photos_videos")
                context.startActivity(notificationIntent)
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Only the cached permission dialog is dismissed here; a quota dialog left open is not
     * tracked.
     */
    override fun onStop() {
        contactPermissionDialog?.dismiss()
        super.onStop()
    }

}
