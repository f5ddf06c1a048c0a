/*
 * Decides once, in init, which campaign banner the info dialog shows, based on whether analyses
 * are free or remaining and on the campaign's daily allowance. It also stores whether the
 * congratulations banner has been seen. The fragment observes bannerType for analytics and
 * openResultScreenEvent to skip the dialog.
 */
package tr.com.sysabex.ui.instapick.campaigninfo

import androidx.lifecycle.MutableLiveData
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.livedata.Event

class PhotopickCampaignInfoViewModel(userSessionStorage: UserSessionStorage, photopickIsFree: Boolean, photopickRemaining: Int, campaignDailyRemaining: Int, campaignDailyUsed: Int, campaignImageUrl: String) : BaseViewModel() {

    val imageUrl = MutableLiveData<String>(campaignImageUrl)
    val dailyUsed = MutableLiveData<Int>(campaignDailyUsed)
    val bannerType = MutableLiveData<Int>(BANNER_TYPE_BECOME_PREMIUM)
    val openResultScreenEvent = MutableLiveData<Event<Unit>>()

    companion object {
        const val BANNER_TYPE_BECOME_PREMIUM = 0
        const val BANNER_TYPE_CONGRATS = 1
        const val BANNER_TYPE_USED = 2
    }

    init {
        // Any day with allowance left clears the seen flag, so the congratulations banner can
        // appear again when the allowance next reaches zero.
        if (campaignDailyRemaining > 0) {
            userSessionStorage.setPhotoPickCampaignCongratsBannerShown(false)
        }
        // Example: not free, 3 remaining, 0 daily remaining and flag unset gives CONGRATS and sets
        // the flag, and the same values on the next open fire the event; daily remaining 2 gives
        // USED.
        if (photopickIsFree || photopickRemaining > 0) {
            if (campaignDailyRemaining == 0) {
                if (userSessionStorage.isPhotoPickCampaignCongratsBannerShown()) {
                    openResultScreenEvent.value = Event(Unit)
                } else {
                    bannerType.value = BANNER_TYPE_CONGRATS
                }
                userSessionStorage.setPhotoPickCampaignCongratsBannerShown(true)
            } else {
                bannerType.value = BANNER_TYPE_USED
            }
        } else {
            bannerType.value = BANNER_TYPE_BECOME_PREMIUM
        }
    }

}
