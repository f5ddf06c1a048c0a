/*
 * Declares the calls a presenter makes on the settings-info screen, adding user info, profile
 * image, passcode and premium updates to the logout view contract.
 */
package tr.com.sysabex.ui.settings.info

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.SettingInfoVo
import tr.com.sysabex.ui.settings.logout.BaseLogoutMvpView
import android.net.Uri

interface SettingsInfoMvpView : BaseLogoutMvpView {

    /**
     * Each method here is delivered once to an attached view and then dropped from the replay
     * queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUserInfo(settingInfoVo: SettingInfoVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateImage(uri: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasscode(passcodeEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPremium(isPremium: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPremiumScreen()
}
