/*
 * Holds the invitation screen's state as LiveData that two coroutine entry points fill from
 * InvitationModel. Each entry point brackets its calls with setLoading. Each model call is wrapped
 * in runCatching, so a failure is sent to reportError and the remaining calls and
 * setLoading(false) still run. loadInviteData fetches earned packages, then the registered-account
 * page picked by offset and limit, then campaign details, one after another.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.InvitationCampaignEntity
import tr.com.sysabex.data.network.InvitationShareEntity
import tr.com.sysabex.data.ui.SharingContactInfoVo
import tr.com.sysabex.data.ui.SubscriptionItemVo

class InviteViewModel(private val invitationModel: InvitationModel) : BaseViewModel() {

    var offset: Int = 0
    /**
     * Read on each loadInviteData call, so changing it before the call changes the page that is
     * requested.
     */
    var limit: Int = 100
    val subscriptions = MutableLiveData<List<SubscriptionItemVo>>(emptyList())
    val shareMessage = MutableLiveData<String>()
    val shareEnabled = MutableLiveData<Boolean>()
    val contacts = MutableLiveData<List<SharingContactInfoVo>>(emptyList())
    val registeredCount = MutableLiveData<Int>()
    val campaignText = MutableLiveData("")

    private fun applyCampaign(entity: InvitationCampaignEntity?) {
        // A null entity leaves the previous text, which starts as "".
        if (entity != null) campaignText.value = entity.contentAlt
    }

    private fun applyShare(entity: InvitationShareEntity?) {
        // A null entity leaves both shareEnabled and shareMessage at their previous values.
        if (entity != null) {
            shareEnabled.value = entity.isShareable
            shareMessage.value = entity.readUrl()
        }
    }

    fun fetchSharedData() {
        viewModelScope.launch {
            setLoading(true)
            runCatching { invitationModel.fetchSharedData() }.onSuccess(::applyShare).onFailure(::reportError)
            setLoading(false)
        }
    }

    fun loadInviteData() {
        viewModelScope.launch {
            setLoading(true)
            // A null package list is posted as an empty list.
            runCatching { invitationModel.fetchEarnedPackages() }.onSuccess { p ->
                subscriptions.postValue(p.orEmpty().map { TypeMapper.convert2(it, SubscriptionItemVo::class.java) })
            }.onFailure(::reportError)
            // offset is the page number and limit the page size, as in AcceptedInvitationViewModel.
            runCatching { invitationModel.fetchRegisteredList(offset, limit) }.onSuccess { c ->
                val accounts = c?.accountsAlt?.map { TypeMapper.convert2(it, SharingContactInfoVo::class.java) }
                registeredCount.value = c?.totalAccountAlt
                // If the response or its account list is null, `accounts!!` throws inside
                // runCatching and the error goes to reportError. By then registeredCount has
                // already been set, to null if the whole response was null.
                contacts.postValue(accounts!!)
            }.onFailure(::reportError)
            // This still runs after either earlier fetch fails.
            runCatching { invitationModel.fetchCampaignDetail() }.onSuccess(::applyCampaign).onFailure(::reportError)
            setLoading(false)
        }
    }
}
