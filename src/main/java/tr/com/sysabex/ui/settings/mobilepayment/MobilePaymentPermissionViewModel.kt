/*
 * Keeps the checked state of a mobile payment permission toggle. On approval it shows a preload
 * dialog, asks the account model to set "MOBILE_PAYMENT" to true, and then either posts an
 * approval event or reports the error.
 */
package tr.com.sysabex.ui.settings.mobilepayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.livedata.Event

class MobilePaymentPermissionViewModel(private val accountModel: AccountModel) : BaseViewModel() {

    /**
     * Starts unchecked and only onCheckedChanged changes it. approvePermission does not read it.
     */
    val mobilePaymentPermissionChecked = MutableLiveData<Boolean>(false)
    val permissionApprovedEvent = MutableLiveData<Event<Unit>>()

    fun onCheckedChanged(checked: Boolean) {
        mobilePaymentPermissionChecked.value = checked
    }

    fun approvePermission() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                accountModel.updatePermission("MOBILE_PAYMENT", true)
            }.onSuccess {
                showPreloadDialog(false)
                // The dialog is hidden first, so it is already gone when observers react to the
                // event.
                permissionApprovedEvent.value = Event(Unit)
            }.onFailure { e ->
                showError(e)
                showPreloadDialog(false)
            }
        }
    }

}
