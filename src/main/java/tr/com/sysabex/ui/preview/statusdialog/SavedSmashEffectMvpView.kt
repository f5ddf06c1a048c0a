/*
 * Lists the commands the presenter can send to the view. It adds the two face-recognition flags to
 * the base view's commands.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface SavedSmashEffectMvpView : BaseMvpView {

    /**
     * With this strategy, the command runs on the views attached at that moment and is not
     * replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFaceImageRecognitionStatus(isFaceImageRecognitionEnabled: Boolean, isFaceImageRecognitionAllowed: Boolean)
}
