/*
 * Loads the available feature packs once, when the view model is created, and answers each
 * displayOffers call with a one-shot CampaignEvent on offersState. The loading and pendingDisplay
 * flags let a request made before the load ends wait, and the load callback answers it on success
 * or failure.
 */
package tr.com.sysabex.ui.specialcampaignv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.data.network.FeaturePackEntity
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.livedata.Event
import unnamed.SubscriptionRepository

class SpecialCampaignV2ViewModel(private val subscriptionModel: SubscriptionRepository) : BaseViewModel() {

    private val mutableOffersState = MutableLiveData<Event<CampaignEvent>>()
    val offersState: LiveData<Event<CampaignEvent>>
        get() = mutableOffersState

    private val featurePacks = MutableLiveData<List<FeaturePackEntity>>()
    /**
     * Starts true because init begins the load, and both outcomes set it to false.
     */
    private var loading = true
    /**
     * Set only by displayOffers during loading, and cleared once that waiting request has been
     * answered.
     */
    private var pendingDisplay = false

    init {
        getAvailableCampaignOffers()
    }

    private fun getAvailableCampaignOffers() {
        viewModelScope.launch {
            runCatching { subscriptionModel.getAvailableOffersSuspend() }.onSuccess {
                featurePacks.postValue(it)
                loading = false
                if (pendingDisplay) {
                    pendingDisplay = false
                    emitOffersState(it.orEmpty())
                }
            }.onFailure { error ->
                loading = false
                if (pendingDisplay) {
                    pendingDisplay = false
                    // On failure, a waiting request gets Idle in place of the Loading it was
                    // shown, and the error then goes to showError.
                    mutableOffersState.postValue(Event<CampaignEvent>(CampaignEvent.Idle.instance))
                }
                showError(error)
            }
        }
    }

    /**
     * ShowPackages if at least one pack has giftCodeCampaign set, otherwise JoinFailed, so an
     * empty list gives JoinFailed.
     */
    private fun emitOffersState(list: List<FeaturePackEntity>) {
        if (list.any { it.giftCodeCampaign }) {
            mutableOffersState.postValue(Event<CampaignEvent>(CampaignEvent.ShowPackages.instance))
        } else {
            mutableOffersState.postValue(Event<CampaignEvent>(CampaignEvent.JoinFailed.instance))
        }
    }

    fun displayOffers() {
        if (loading) {
            mutableOffersState.postValue(Event<CampaignEvent>(CampaignEvent.Loading.instance))
            pendingDisplay = true
        } else {
            featurePacks.value?.let { emitOffersState(it) }
                ?: showError(IllegalStateException("Offers not available after load."))
        }
    }
}
