/*
 * Loads campaign info from InstaPickModel and spreads it across LiveData fields that a screen
 * observes. loadCampaignInfo wraps the work in setLoading calls. applyCampaign fills titles, text
 * lines, date flags and usage counts, or fires finishEvent when there is no campaign.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tr.com.sysabex.data.network.PhotoPickCampaignEntity

class CampaignDetailViewModel(private val instaPickModel: InstaPickModel) : BaseViewModel() {
    val campaignTitle = MutableLiveData<String>()
    val usageTotal = MutableLiveData<Int>()
    val usageRemaining = MutableLiveData<Int>()
    val isActive = MutableLiveData<Boolean>()
    val isFinished = MutableLiveData<Boolean>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val isLoading = MutableLiveData<Boolean>()
    var campaignId: String? = null

    fun loadCampaignInfo() {
        setLoading(true)
        // viewModelScope cancels this work when the ViewModel is cleared. setLoading(false) runs
        // after either the success or the failure branch.
        viewModelScope.launch {
            runCatching {
                instaPickModel.loadCampaignInfo()
            }.onSuccess { campaignUiModel ->
                applyCampaign(campaignUiModel)
            }.onFailure { ex ->
                handleError(ex)
            }
            setLoading(false)
        }
    }

    /**
     * A null campaign fires finishEvent once and leaves every other field unchanged.
     */
    private fun applyCampaign(campaignUiModel: PhotoPickCampaignEntity?) {
        if (campaignUiModel != null) {
            isLoading.value=true
            campaignTitle.value = campaignUiModel.imageUrl
            campaignId = campaignUiModel.detailsUrl
            // postValue queues the update for the main thread, so these text fields arrive after
            // the values set directly in this same call.
            headline.postValue(campaignUiModel.text?.descriptionValue)
            // Each line is null when the steps list has fewer items than its position.
            detailLine1.postValue(campaignUiModel.text?.stepsValue?.getOrNull(0))
            detailLine2.postValue(campaignUiModel.text?.stepsValue?.getOrNull(1))
            detailLine3.postValue(campaignUiModel.text?.stepsValue?.getOrNull(2))
            // Both flags use the same currentTime. If dates is null, isActive and isFinished keep
            // their earlier values.
            campaignUiModel.dates?.run {
                val currentTime = System.currentTimeMillis()
                isActive.value = DateFormatUtil.isWithinRange(
                    currentTime,
                    startDateValue,
                    endDateValue
                )
                isFinished.value = DateFormatUtil.isWithinRange(
                    currentTime,
                    endDateValue,
                    launchDateValue
                )
            }
           // When usage is null, the previous usage counts stay in place.
           campaignUiModel.usage?.run {
               usageTotal.value = totalUsed
               usageRemaining.value = dailyRemaining
           }
        } else {
            finishEvent.value = Event(Unit)
        }
    }


    /**
     * These fields are declared after the methods but are set up at construction, before any load
     * can post to them.
     */
    var headline = MutableLiveData<String>()
    var detailLine1 = MutableLiveData<String>()
    var detailLine2 = MutableLiveData<String>()
    var detailLine3 = MutableLiveData<String>()
}
