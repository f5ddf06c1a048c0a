/*
 * Reports how many photo pick analyses remain to analytics. The no-argument method fetches the
 * count from InstaPickModel on the "io" scheduler and delivers it on the "observe" scheduler. It
 * then forwards isFree and remaining to the two-argument overload. Errors are only logged as
 * warnings, so a failed fetch sends nothing. The overload can also be called directly when the
 * values are already known.
 */
package tr.com.sysabex.ui.main.common

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Scheduler
import org.koin.core.qualifier.named
import timber.log.Timber
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.util.extensions.inject

class PhotoPickCampaignAnalyticsPresenter : MvpPresenter<BaseMvpView>() {

    private val instaPickModel: InstaPickModel by inject()
    private val analytics: Analytics by inject()
    private val subscribeOn: Scheduler by inject(named("io"))
    private val observeOn: Scheduler by inject(named("observe"))

    fun sendPhotoPickLeftAnalytics() {
        instaPickModel.getAnalysesCount()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    sendPhotoPickLeftAnalytics(it.isFree, it.remaining)
                }, {
                    Timber.w(it)
                })
    }

    /**
     * Reports the remaining photo pick analyses to Obsalio.
     */
    fun sendPhotoPickLeftAnalytics(isFree: Boolean, remaining: Int) {
        // The analytics setter takes remaining first and isFree second, the reverse of this
        // method's parameters.
        analytics.obsalioAnalytics.user.setPhotopickLeftAnalysis(remaining, isFree)
    }
}
