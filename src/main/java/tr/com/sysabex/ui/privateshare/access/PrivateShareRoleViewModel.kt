/*
 * Holds the dialog's inputs and the currently checked role as observable state. The state is
 * seeded with the role passed in, so the screen opens with that role selected.
 */
package tr.com.sysabex.ui.privateshare.access

import androidx.lifecycle.MutableLiveData

import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.annotations.PrivateShareRoleScreenStateDef
import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef

class PrivateShareRoleViewModel(
    val name: String?,
    val title: String?,
    @PrivateShareRoleTypeDef val role: String,
    val duration: Long?,
    @PrivateShareRoleScreenStateDef val screenState: Int
) : BaseViewModel() {

    val currentCheckedRole = MutableLiveData<String>(role)

    /**
     * Each call triggers the dialog's observer, which forwards the role to the target fragment.
     */
    fun setCurrentCheckedRole(@PrivateShareRoleTypeDef role: String) {
        currentCheckedRole.value = role
    }
}
