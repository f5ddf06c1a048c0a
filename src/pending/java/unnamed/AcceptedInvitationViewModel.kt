/*
 * Fetches a page of registered accounts through invitationModel in viewModelScope, converts each
 * one to SharingContactInfoVo, and publishes the accumulated list and a has-more flag as LiveData,
 * setting loading state around the call and sending failures to handleError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.InvitationRegisteredEntity
import tr.com.sysabex.data.ui.SharingContactInfoVo

class AcceptedInvitationViewModel(
    private val invitationModel: InvitationModel
) : BaseViewModel() {

    val contactsLiveData: MutableLiveData<List<SharingContactInfoVo>> =
        MutableLiveData<List<SharingContactInfoVo>>(listOf())

    /**
     * Fetched pages are appended here rather than replacing earlier ones, so each successful fetch
     * grows the list published to contactsLiveData.
     */
    val contacts: MutableList<SharingContactInfoVo> = mutableListOf()
    var hasMore: MutableLiveData<Boolean> = MutableLiveData(false)

    var offset: Int = 0
    var limit: Int = 100

    fun getAcceptedAccounts() {
        viewModelScope.launch {
            setLoading(true)
            // runCatching turns any exception from the fetch into a failed Result, so the loading
            // flag below is still reset.
            val result: Result<InvitationRegisteredEntity?> = kotlin.runCatching {
                invitationModel.fetchRegisteredList(offset, limit)
            }

            result.onSuccess { body ->
                body?.accountsAlt?.map {
                    TypeMapper.convert(it, SharingContactInfoVo::class.java)
                }?.let { contacts.addAll(it.toList()) }
                // A null body sets hasMore to null.
                hasMore.value = body?.hasMoreAlt

                // Posts the same contacts list instance each time, not a copy.
                contactsLiveData.postValue(contacts)
            }

            result.onFailure { handleError(it) }
            setLoading(false)
        }
    }
}
