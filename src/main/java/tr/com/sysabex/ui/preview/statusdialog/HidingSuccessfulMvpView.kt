/*
 * Declares the one view command specific to this dialog. OneExecutionStateStrategy means the call
 * is applied once and then dropped from the saved commands.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface HidingSuccessfulMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean)
}
