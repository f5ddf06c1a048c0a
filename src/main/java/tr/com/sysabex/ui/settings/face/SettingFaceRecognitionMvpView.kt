/*
 * Declares the calls that the face recognition settings screen accepts, on top of those in
 * BaseMvpView.
 */
package tr.com.sysabex.ui.settings.face

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo

interface SettingFaceRecognitionMvpView : BaseMvpView {
    /**
     * With OneExecutionStateStrategy, each call is queued while no view is attached and runs once
     * on the next attached view, and it is never replayed after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun setFaceRecognitionEnable(checked: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun setFacebookTagEnable(checked: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun setImportFacebookEnable(facebookEnabled: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun sendAnalytics(checked: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun setFaceImageFeatureAllowed(allowed: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun showPremiumScreen()
    @StateStrategyType(OneExecutionStateStrategy::class) fun setSettingFaceRecognitionVo(settingFaceRecognitionVo: SettingFaceRecognitionVo)
}
