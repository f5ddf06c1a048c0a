/*
 * Loads the account's permission flags from the account model into per-type LiveData holders and
 * exposes them to switches by type key. loadAllowedPermissions fills the shared permissionStates
 * map plus the EULA URL and remote-config texts. permissionChanged writes a switch change to the
 * server and then calls loadAllowedPermissions again, so the map is refreshed from the server
 * after every successful update. onSwitchToggled does not save a change itself; it only emits a
 * dialog or navigation event.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.akillidepo.R

class AccountPermissionsViewModel(
    private val accountModel: AccountModel,
    private val remoteConfigModel: RemoteConfigModel,
) : BaseViewModel() {

    /**
     * Keys are the permission type names the server returns. Permissions with any other type name
     * are skipped when loading.
     */
    private val permissionStates = mutableMapOf(
        "ETK" to PermissionState(),
        "ETK_SMS" to PermissionState(),
        "ETK_CALL" to PermissionState(),
        "ETK_EMAIL" to PermissionState(),
        "GLOBAL_PERMISSION" to PermissionState(),
        "MOBILE_PAYMENT" to PermissionState(),
        "KVKK" to PermissionState(),
    )

    data class PermissionState(
        var allowed: MutableLiveData<Boolean> = MutableLiveData(false),
        var approved: MutableLiveData<Boolean> = MutableLiveData(false),
        var pending: MutableLiveData<Boolean> = MutableLiveData(false),
    )

    val etkDescription = MutableLiveData("")
    val kvkkText = MutableLiveData("")

    val loading = MutableLiveData<Boolean>()
    val dialogEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<String?>>()

    /**
     * Kept from the last load that returned a MOBILE_PAYMENT EULA address; a load without one
     * leaves the previous value.
     */
    var mobilePaymentEulaUrl: String? = ""

    fun loadAllowedPermissions() {
        viewModelScope.launch {
            setLoading(true)
            try {

                val permissions = accountModel.getPermissionsAsync()

                permissions.forEach { permission ->
                    permissionStates[permission.typeName]?.let {
                        it.allowed.value = permission.isAllowed
                        // while approval is pending, the approved switch shows the inverted state
                        it.approved.value = if (permission.isApprovalPending) !permission.isApproved else permission.isApproved
                        it.pending.value = permission.isApprovalPending
                    }

                    // Runs for every permission, including ones without a map entry, so the extra
                    // texts depend only on the type name being present.
                    when (permission.typeName) {
                        "MOBILE_PAYMENT" -> {
                            permission.eulaAddress?.let { mobilePaymentEulaUrl = it }
                        }

                        "ETK" -> {
                            etkDescription.value = remoteConfigModel.getRemoteConfigValue("etk_permission_description")
                        }

                        "KVKK" -> {
                            kvkkText.value = remoteConfigModel.getRemoteConfigValue("kvkk_toggle_text")
                        }
                    }

                }

            } catch (e: Throwable) {
                handleError(e)
            }
            setLoading(false)
        }
    }

    fun buildMobilePaymentEula(context: Context, mobilePaymentEulaSpanListener: ClickableSpan): SpannableString {
        return HtmlTextUtils.formatWithSpan(context, R.string.profile_permission_mobile_payment_eula,
            R.string.profile_permission_mobile_payment_eula_clickable_part to mobilePaymentEulaSpanListener)
    }

    /**
     * An unknown type gets a new LiveData that is not stored in the map, so later loads never
     * update it.
     */
    fun getAllowedLiveData(type: String) = permissionStates[type]?.allowed ?: MutableLiveData(false)

    fun getApprovedLiveData(type: String) = permissionStates[type]?.approved ?: MutableLiveData(false)

    fun getPendingLiveData(type: String) = permissionStates[type]?.pending ?: MutableLiveData(false)

    fun onSwitchToggled(value: Boolean, permissionLiveData: MutableLiveData<Boolean>) {
        loading.value = value

        // A call that repeats the stored value does nothing more.
        if (value == permissionLiveData.value) return

        // Neither branch applies the requested value. For example, moving a false switch to true
        // resets it to false and opens the EULA, while moving a true switch to false resets it to
        // true and asks for a dialog.
        if (value.not()) {
            permissionLiveData.value = true
            dialogEvent.value = Event(Unit)
        } else {
            permissionLiveData.value = false
            navigateEvent.value = Event(mobilePaymentEulaUrl)
        }
    }

    fun permissionChanged(value: Boolean, type: String, permissionLiveData: MutableLiveData<Boolean>) {
        if (value == permissionLiveData.value) return
        // Shows the new value at once, before the server confirms it.
        permissionLiveData.value = value

        viewModelScope.launch {
            setLoading(true)
            try {

                accountModel.updatePermission(type, value)
                // On success loading is cleared by the reload's own coroutine, not here.
                loadAllowedPermissions()

            } catch (e: Throwable) {
                handleError(e)
                // Puts the switch back to its previous value when the update fails.
                permissionLiveData.value = value.not()
                setLoading(false)
            }
        }
    }
}
