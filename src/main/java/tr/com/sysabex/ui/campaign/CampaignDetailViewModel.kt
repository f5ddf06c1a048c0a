/*
 * Loads campaign info through InstaPickModel and spreads it over LiveData fields that the
 * fragment's layout and observers read. getCampaignInfo shows a preload dialog and runs the call
 * in viewModelScope. It passes a result to setCampaignInfo or a failure to showError, then hides
 * the dialog.
 */
package tr.com.sysabex.ui.campaign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import tr.com.sysabex.util.TimeUtils
import tr.com.sysabex.util.livedata.Event

class CampaignDetailViewModel(
    private val instaPickModel: InstaPickModel
) : BaseViewModel() {

    val imageUrl: MutableLiveData<String?> = MutableLiveData()
    val dailyRemaining: MutableLiveData<Int> = MutableLiveData()
    val totalUsed: MutableLiveData<Int> = MutableLiveData()
    val isIntroductionCardVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isInfoCardVisible: MutableLiveData<Boolean?> = MutableLiveData()
    val emptyDataEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val isCampaignInfoLoaded: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * This is a plain field, not LiveData, because the fragment reads it only when a click
     * happens.
     */
    var detailsUrl: String? = null

    fun getCampaignInfo() {
        showPreloadDialog(true)

        viewModelScope.launch {
            runCatching {
                instaPickModel.getCampaignInfoAsync()
            }.onSuccess {
                setCampaignInfo(it)
            }.onFailure {
                showError(it)
            }
            // Placed after both callbacks, so the dialog is hidden on both success and failure.
            showPreloadDialog(false)
        }
    }

    private fun setCampaignInfo(photoPickCampaignEntity: PhotoPickCampaignEntity?) {
        // A null entity only fires emptyDataEvent, and the other fields keep their earlier values.
        if (photoPickCampaignEntity != null) {
            isCampaignInfoLoaded.value = true
            imageUrl.value = photoPickCampaignEntity.imageUrl
            detailsUrl = photoPickCampaignEntity.detailsUrl

            // Both checks use the same timestamp. If now lies between start and end, the
            // introduction card shows; if it lies between end and launch, the info card shows.
            photoPickCampaignEntity.dates?.let { date ->
                val time = System.currentTimeMillis()
                isIntroductionCardVisible.value =
                    TimeUtils.isDateInPeriod(time, date.startDateValue, date.endDateValue)

                isInfoCardVisible.value =
                    TimeUtils.isDateInPeriod(time, date.endDateValue, date.launchDateValue)
            }

            // A null usage leaves the earlier counts unchanged.
            photoPickCampaignEntity.usage?.let { usage ->
                dailyRemaining.value = usage.dailyRemaining
                totalUsed.value = usage.totalUsed
            }
        } else {
            emptyDataEvent.value = Event(Unit)
        }
    }
}
