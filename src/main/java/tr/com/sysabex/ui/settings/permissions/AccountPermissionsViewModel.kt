/*
 * Holds the on/off, approval and pending state of three account permissions (ETK, global and
 * mobile payment) as LiveData, loads that state through accountModel, and sends switch changes
 * back to it. A generic switch change is applied to its LiveData first, sent with
 * updatePermission, and followed on success by getAllowedPermissions reloading all three groups;
 * on failure the switch is reverted. Mobile payment switches go through UI events instead: turning
 * off waits for a confirmation popup, and turning on opens a details screen with the stored URL.
 * The class also builds the permission texts with clickable spans.
 */
package tr.com.sysabex.ui.settings.permissions

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.livedata.Event

class AccountPermissionsViewModel(private val accountModel: AccountModel) : BaseViewModel() {

    /**
     * Each permission has three LiveData: allowed, the approval value to display, and whether
     * approval is pending.
     */
    val etkPermissionAllowed = MutableLiveData(false)
    val etkPermissionApproved = MutableLiveData(false)
    val etkPermissionPending = MutableLiveData(false)

    val globalPermissionAllowed = MutableLiveData(false)
    val globalPermissionApproved = MutableLiveData(false)
    val globalPermissionPending = MutableLiveData(false)

    val mobilePaymentPermissionAllowed = MutableLiveData(false)
    val mobilePaymentPermissionApproved = MutableLiveData(false)
    val mobilePaymentPermissionPending = MutableLiveData(false)
    val mobilePaymentPermissionCheckedChanged = MutableLiveData<Boolean>()
    val showMobilePaymentDisablePopup = MutableLiveData<Event<Unit>>()
    val showMobilePaymentDetailsScreenEvent = MutableLiveData<Event<String?>>()
    /**
     * Starts as an empty string and changes only when a loaded mobile payment entry has a non-null
     * eulaURL, so a later null keeps the previous URL.
     */
    var mobilePaymentPermissionUrl: String? = ""

    fun permissionChanged(
        checked: Boolean,
        type: String,
        permissionLiveData: MutableLiveData<Boolean>
    ) {
        // A value equal to the current one sends no request, so repeating the same state is
        // ignored.
        if (checked == permissionLiveData.value) {
            return
        }

        // The switch takes the new value before the request completes, so the UI reflects it at
        // once.
        permissionLiveData.value = checked

        viewModelScope.launch {
            showPreloadDialog(true)

            try {
                accountModel.updatePermission(type, checked)

                // The reload refreshes approval and pending state for all permissions and hides
                // the preload dialog in its own coroutine, which is why only the failure path
                // hides it here.
                getAllowedPermissions()
            } catch (t: Throwable) {
                showError(t)

                // Revert the switch to its previous state
                permissionLiveData.value = !checked
                showPreloadDialog(false)
            }
        }
    }

    fun mobilePaymentPermissionChanged(
        checked: Boolean,
        permissionLiveData: MutableLiveData<Boolean>
    ) {
        // Every incoming value is published here, including ones equal to the current state.
        mobilePaymentPermissionCheckedChanged.value = checked
        if (checked == permissionLiveData.value) {
            return
        }

        if (!checked) {
            // Keep the switch on until the user confirms in the popup
            permissionLiveData.value = true
            showMobilePaymentDisablePopup.value = Event(Unit)
        } else {
            permissionLiveData.value = checked
            // The URL may still be empty if no permissions have been loaded yet.
            showMobilePaymentDetailsScreenEvent.value = Event(mobilePaymentPermissionUrl)
        }
    }

    fun getAllowedPermissions() {
        viewModelScope.launch {
            showPreloadDialog(true)

            try {
                val serviceResponse = accountModel.getAccountPermissionsAsync()

                // Matching is case-sensitive, entries with a null type are skipped, the first
                // match wins, and a missing entry leaves the existing LiveData unchanged.
                val etkPermission = serviceResponse.firstOrNull { it.type?.equals("ETK") == true }

                // While approval is pending, the opposite of the stored approval state is shown
                if (etkPermission != null) {
                    etkPermissionAllowed.value = etkPermission.allowed
                    // Example: approved true with approvalPending true shows false; with
                    // approvalPending false it shows true.
                    etkPermissionApproved.value =
                        if (etkPermission.approvalPending) !etkPermission.approved
                        else etkPermission.approved
                    etkPermissionPending.value = etkPermission.approvalPending
                }

                val globalPermission = serviceResponse.firstOrNull {
                    it.type?.equals("GLOBAL_PERMISSION") == true
                }

                if (globalPermission != null) {
                    globalPermissionAllowed.value = globalPermission.allowed
                    globalPermissionApproved.value =
                        if (globalPermission.approvalPending) !globalPermission.approved
                        else globalPermission.approved
                    globalPermissionPending.value = globalPermission.approvalPending
                }

                val mobilePaymentPermission = serviceResponse.firstOrNull {
                    it.type?.equals("MOBILE_PAYMENT") == true
                }

                if (mobilePaymentPermission != null) {
                    mobilePaymentPermissionAllowed.value = mobilePaymentPermission.allowed
                    mobilePaymentPermissionApproved.value =
                        if (mobilePaymentPermission.approvalPending) !mobilePaymentPermission.approved
                        else mobilePaymentPermission.approved
                    mobilePaymentPermissionPending.value = mobilePaymentPermission.approvalPending

                    mobilePaymentPermission.eulaURL?.let {
                        mobilePaymentPermissionUrl = it
                    }
                }
            } catch (t: Throwable) {
                showError(t)
            }

            // Runs after both success and failure, so the dialog is always hidden once loading
            // ends.
            showPreloadDialog(false)
        }
    }

    fun getEtkPermissionText(
        context: Context,
        sysabexRedirectSpanListener: ClickableSpan,
        commercialMessagesSpanListener: ClickableSpan
    ): SpannableString {
        // Each Pair joins a substring resource of terms_etk_main to the span that handles its
        // clicks.
        return TextUtils.applyClickableSpans(
            context, R.string.terms_etk_main,
            Pair(R.string.terms_etk_sysabex_group, sysabexRedirectSpanListener),
            Pair(R.string.terms_etk_commercial_messages, commercialMessagesSpanListener)
        )
    }

    /**
     * Same as the ETK text but with a single clickable EULA link.
     */
    fun getMobilePaymentPermissionText(context: Context, mobilePaymentEulaSpanListener: ClickableSpan) =
        TextUtils.applyClickableSpans(
            context, R.string.mobile_payment_permission_item_desc,
            Pair(R.string.mobile_payment_permission_item_desc_eula_link, mobilePaymentEulaSpanListener)
        )
}
