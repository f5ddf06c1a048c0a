/*
 * Adds one screen call to BaseMvpView: notice that a photo was written to a file, delivered once
 * through the command queue.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.io.File

import tr.com.sysabex.common.mvp.BaseMvpView

interface InstaPickAnalyzeDetailsMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhotoSaved(file: File)

}
